/*
 * Replaces AppActivity's video callbacks under Robolectric, so each call only appends its own name
 * to reported. AppActivityTest reads that list through Shadow.extract to check which callbacks ran
 * and in what order.
 */
package com.brametro.catstreet;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands for the game's native side: records each native callback that AppActivity makes.
 */
@Implements(AppActivity.class)
public class ShadowAppActivity extends ShadowActivity {

	/**
	 * Held per shadow instance, so each newly built activity starts with an empty list.
	 */
	final List<String> reported = new ArrayList<>();

	@Implementation
	protected void videoManekiCompleted() {
		reported.add("videoManekiCompleted");
	}

	@Implementation
	protected void videoClickCompleted() {
		reported.add("videoClickCompleted");
	}

	@Implementation
	protected void videoProduceCompleted() {
		reported.add("videoProduceCompleted");
	}

	@Implementation
	protected void videoCompleted() {
		reported.add("videoCompleted");
	}

	@Implementation
	protected void videoLoadFail() {
		reported.add("videoLoadFail");
	}
}
