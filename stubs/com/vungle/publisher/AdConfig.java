/*
 * Stand-in for the Vungle SDK's ad configuration: ad services are not rebuilt here.
 */
package com.vungle.publisher;

public class AdConfig {

	boolean incentivized = false;

	public void setIncentivized(boolean incentivized) {
		this.incentivized = incentivized;
	}
}
