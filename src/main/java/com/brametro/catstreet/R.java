package com.brametro.catstreet;

public final class R {
	public static final class attr {
		public static final int adSize = 0x7f010000;
		public static final int adSizes = 0x7f010001;
		public static final int adUnitId = 0x7f010002;
		public static final int buttonSize = 0x7f010006;
		public static final int circleCrop = 0x7f010005;
		public static final int colorScheme = 0x7f010007;
		public static final int imageAspectRatio = 0x7f010004;
		public static final int imageAspectRatioAdjust = 0x7f010003;
		public static final int scopeUris = 0x7f010008;
	}
	public static final class color {
		public static final int common_google_signin_btn_text_dark = 0x7f060008;
		public static final int common_google_signin_btn_text_dark_default = 0x7f060000;
		public static final int common_google_signin_btn_text_dark_disabled = 0x7f060001;
		public static final int common_google_signin_btn_text_dark_focused = 0x7f060002;
		public static final int common_google_signin_btn_text_dark_pressed = 0x7f060003;
		public static final int common_google_signin_btn_text_light = 0x7f060009;
		public static final int common_google_signin_btn_text_light_default = 0x7f060004;
		public static final int common_google_signin_btn_text_light_disabled = 0x7f060005;
		public static final int common_google_signin_btn_text_light_focused = 0x7f060006;
		public static final int common_google_signin_btn_text_light_pressed = 0x7f060007;
		public static final int common_google_signin_btn_tint = 0x7f06000a;
	}
	public static final class drawable {
		public static final int common_full_open_on_phone = 0x7f020000;
		public static final int common_google_signin_btn_icon_dark = 0x7f020001;
		public static final int common_google_signin_btn_icon_dark_focused = 0x7f020002;
		public static final int common_google_signin_btn_icon_dark_normal = 0x7f020003;
		public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f020004;
		public static final int common_google_signin_btn_icon_disabled = 0x7f020005;
		public static final int common_google_signin_btn_icon_light = 0x7f020006;
		public static final int common_google_signin_btn_icon_light_focused = 0x7f020007;
		public static final int common_google_signin_btn_icon_light_normal = 0x7f020008;
		public static final int common_google_signin_btn_icon_light_normal_background = 0x7f020009;
		public static final int common_google_signin_btn_text_dark = 0x7f02000a;
		public static final int common_google_signin_btn_text_dark_focused = 0x7f02000b;
		public static final int common_google_signin_btn_text_dark_normal = 0x7f02000c;
		public static final int common_google_signin_btn_text_dark_normal_background = 0x7f02000d;
		public static final int common_google_signin_btn_text_disabled = 0x7f02000e;
		public static final int common_google_signin_btn_text_light = 0x7f02000f;
		public static final int common_google_signin_btn_text_light_focused = 0x7f020010;
		public static final int common_google_signin_btn_text_light_normal = 0x7f020011;
		public static final int common_google_signin_btn_text_light_normal_background = 0x7f020012;
		public static final int googleg_disabled_color_18 = 0x7f020013;
		public static final int googleg_standard_color_18 = 0x7f020014;
		public static final int ic_plusone_medium_off_client = 0x7f020015;
		public static final int ic_plusone_small_off_client = 0x7f020016;
		public static final int ic_plusone_standard_off_client = 0x7f020017;
		public static final int ic_plusone_tall_off_client = 0x7f020018;
	}
	public static final class id {
		public static final int adView = 0x7f07000a;
		public static final int adjust_height = 0x7f070001;
		public static final int adjust_width = 0x7f070002;
		public static final int auto = 0x7f070007;
		public static final int crash_reporting_present = 0x7f070000;
		public static final int dark = 0x7f070008;
		public static final int icon_only = 0x7f070004;
		public static final int light = 0x7f070009;
		public static final int none = 0x7f070003;
		public static final int standard = 0x7f070005;
		public static final int wide = 0x7f070006;
	}
	public static final class integer {
		public static final int google_play_services_version = 0x7f080000;
	}
	public static final class layout {
		public static final int main = 0x7f040000;
	}
	public static final class mipmap {
		public static final int ic_launcher = 0x7f030000;
	}
	public static final class string {
		public static final int accept = 0x7f050000;
		public static final int ad_all = 0x7f05001b;
		public static final int ad_banner = 0x7f05001c;
		public static final int ad_video = 0x7f05001d;
		public static final int app_id = 0x7f05001e;
		public static final int app_misconfigured = 0x7f05001f;
		public static final int app_name = 0x7f050020;
		public static final int common_google_play_services_enable_button = 0x7f050001;
		public static final int common_google_play_services_enable_text = 0x7f050002;
		public static final int common_google_play_services_enable_title = 0x7f050003;
		public static final int common_google_play_services_install_button = 0x7f050004;
		public static final int common_google_play_services_install_text = 0x7f050005;
		public static final int common_google_play_services_install_title = 0x7f050006;
		public static final int common_google_play_services_notification_ticker = 0x7f050007;
		public static final int common_google_play_services_unknown_issue = 0x7f050008;
		public static final int common_google_play_services_unsupported_text = 0x7f050009;
		public static final int common_google_play_services_update_button = 0x7f05000a;
		public static final int common_google_play_services_update_text = 0x7f05000b;
		public static final int common_google_play_services_update_title = 0x7f05000c;
		public static final int common_google_play_services_updating_text = 0x7f05000d;
		public static final int common_google_play_services_wear_update_text = 0x7f05000e;
		public static final int common_open_on_phone = 0x7f05000f;
		public static final int common_signin_button_text = 0x7f050010;
		public static final int common_signin_button_text_long = 0x7f050011;
		public static final int create_calendar_message = 0x7f050012;
		public static final int create_calendar_title = 0x7f050013;
		public static final int debug_menu_ad_information = 0x7f050014;
		public static final int debug_menu_creative_preview = 0x7f050015;
		public static final int debug_menu_title = 0x7f050016;
		public static final int debug_menu_troubleshooting = 0x7f050017;
		public static final int decline = 0x7f050018;
		public static final int default_web_client_id = 0x7f050021;
		public static final int firebase_database_url = 0x7f050022;
		public static final int gamehelper_app_misconfigured = 0x7f050023;
		public static final int gamehelper_license_failed = 0x7f050024;
		public static final int gamehelper_sign_in_failed = 0x7f050025;
		public static final int gamehelper_unknown_error = 0x7f050026;
		public static final int gcm_defaultSenderId = 0x7f050027;
		public static final int google_api_key = 0x7f050028;
		public static final int google_app_id = 0x7f050029;
		public static final int google_crash_reporting_api_key = 0x7f05002a;
		public static final int google_storage_bucket = 0x7f05002b;
		public static final int leaderboard_1 = 0x7f05002c;
		public static final int leaderboard_2 = 0x7f05002d;
		public static final int leaderboard_3 = 0x7f05002e;
		public static final int leaderboard_4 = 0x7f05002f;
		public static final int license_failed = 0x7f050030;
		public static final int sign_in_failed = 0x7f050031;
		public static final int signin_other_error = 0x7f050032;
		public static final int store_picture_message = 0x7f050019;
		public static final int store_picture_title = 0x7f05001a;
		public static final int unity_id = 0x7f050033;
		public static final int unity_video_1 = 0x7f050034;
		public static final int unity_video_2 = 0x7f050035;
		public static final int unknown_error = 0x7f050036;
		public static final int vungle_id = 0x7f050037;
		public static final int webclient_id = 0x7f050038;
	}
	public static final class style {
		public static final int Theme_IAPTheme = 0x7f090000;
	}
	public static final class styleable {
		public static final int[] AdsAttrs = { 0x7f010000, 0x7f010001, 0x7f010002 };
		/**
		  <p>This symbol is the offset where the {@link com.brametro.catstreet.R.attr#adSize}
		  attribute's value can be found in the {@link #AdsAttrs} array.


		  @attr name com.brametro.catstreet:adSize
		*/
		public static final int AdsAttrs_adSize = 0;
		/**
		  <p>This symbol is the offset where the {@link com.brametro.catstreet.R.attr#adSizes}
		  attribute's value can be found in the {@link #AdsAttrs} array.


		  @attr name com.brametro.catstreet:adSizes
		*/
		public static final int AdsAttrs_adSizes = 1;
		/**
		  <p>This symbol is the offset where the {@link com.brametro.catstreet.R.attr#adUnitId}
		  attribute's value can be found in the {@link #AdsAttrs} array.


		  @attr name com.brametro.catstreet:adUnitId
		*/
		public static final int AdsAttrs_adUnitId = 2;
		public static final int[] LoadingImageView = { 0x7f010003, 0x7f010004, 0x7f010005 };
		/**
		  <p>This symbol is the offset where the {@link com.brametro.catstreet.R.attr#circleCrop}
		  attribute's value can be found in the {@link #LoadingImageView} array.


		  @attr name com.brametro.catstreet:circleCrop
		*/
		public static final int LoadingImageView_circleCrop = 2;
		/**
		  <p>This symbol is the offset where the {@link com.brametro.catstreet.R.attr#imageAspectRatio}
		  attribute's value can be found in the {@link #LoadingImageView} array.


		  @attr name com.brametro.catstreet:imageAspectRatio
		*/
		public static final int LoadingImageView_imageAspectRatio = 1;
		/**
		  <p>This symbol is the offset where the {@link com.brametro.catstreet.R.attr#imageAspectRatioAdjust}
		  attribute's value can be found in the {@link #LoadingImageView} array.


		  @attr name com.brametro.catstreet:imageAspectRatioAdjust
		*/
		public static final int LoadingImageView_imageAspectRatioAdjust = 0;
		public static final int[] SignInButton = { 0x7f010006, 0x7f010007, 0x7f010008 };
		/**
		  <p>This symbol is the offset where the {@link com.brametro.catstreet.R.attr#buttonSize}
		  attribute's value can be found in the {@link #SignInButton} array.


		  @attr name com.brametro.catstreet:buttonSize
		*/
		public static final int SignInButton_buttonSize = 0;
		/**
		  <p>This symbol is the offset where the {@link com.brametro.catstreet.R.attr#colorScheme}
		  attribute's value can be found in the {@link #SignInButton} array.


		  @attr name com.brametro.catstreet:colorScheme
		*/
		public static final int SignInButton_colorScheme = 1;
		/**
		  <p>This symbol is the offset where the {@link com.brametro.catstreet.R.attr#scopeUris}
		  attribute's value can be found in the {@link #SignInButton} array.


		  @attr name com.brametro.catstreet:scopeUris
		*/
		public static final int SignInButton_scopeUris = 2;
	};
}
