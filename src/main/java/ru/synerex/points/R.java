package ru.synerex.points;

public final class R {
    public static final class attr {
        /** <p>Must be one of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>banner</code></td><td>0</td><td></td></tr>
<tr><td><code>fullBanner</code></td><td>1</td><td></td></tr>
<tr><td><code>largeBanner</code></td><td>2</td><td></td></tr>
<tr><td><code>mediumRectangle</code></td><td>3</td><td></td></tr>
<tr><td><code>smartBanner</code></td><td>4</td><td></td></tr>
<tr><td><code>wideSkyscraper</code></td><td>5</td><td></td></tr>
<tr><td><code>leaderboard</code></td><td>6</td><td></td></tr>
<tr><td><code>dynamic</code></td><td>7</td><td></td></tr>
<tr><td><code>iab_mrect</code></td><td>8</td><td></td></tr>
<tr><td><code>iab_banner</code></td><td>9</td><td></td></tr>
<tr><td><code>iab_leaderboard</code></td><td>10</td><td></td></tr>
<tr><td><code>iab_wide_skyscraper</code></td><td>11</td><td></td></tr>
</table>
         */
        public static final int adSize=0x7f010000;
        /** The array size must equal the number of comma-separated values in the attribute. Values are strings that represent either custom ad sizes of the form "SmallestWidthxHeight" or "mrec" for a slot that's 300x250.  Example: <pre><code>&lt;com.google.ads.AdView
      android:layout_width="wrap_content"android:layout_height="wrap_content"
      ads:adSizes="200x50,300x60,468x60,728x90,mrec"adUnitId="12345"
      /&gt;</code></pre>
         */
        public static final int adSizes=0x7f010001;
        /** The unique ID for this ad unit that is used in making ad requests.
         */
        public static final int adUnitId=0x7f010002;
        /**
         * Sets the camera bearing (where "up" points on the screen).
         *
         * Must be a float in the range 0 to 360.
         */
        public static final int cameraBearing=0x7f010004;
        /**
         * Sets the latitude of the target the camera points toward.
         *
         * Must be a float in the range -90 to 90.
         */
        public static final int cameraTargetLat=0x7f010005;
        /**
         * Sets the longitude of the target the camera points toward.
         *
         * Must be a float in the range -180 to 180.
         */
        public static final int cameraTargetLng=0x7f010006;
        /**
         * Sets the camera tilt.
         *
         * Must be a float in the range 0 to 90.
         */
        public static final int cameraTilt=0x7f010007;
        /**
         * Sets the camera zoom.
         *
         * Must be a float in the range >= 2.0.
         */
        public static final int cameraZoom=0x7f010008;
        /**
         * Sets the type of map to display.
         *
         * Must be an integer in the range [0, 4].
         */
        public static final int mapType=0x7f010003;
        /**
         * Turns the compass on or off.
         *
         * Must be a boolean value.
         */
        public static final int uiCompass=0x7f010009;
        /**
         * Turns rotate gestures on or off.
         *
         * Must be a boolean value.
         */
        public static final int uiRotateGestures=0x7f01000a;
        /**
         * Turns scroll gestures on or off.
         *
         * Must be a boolean value.
         */
        public static final int uiScrollGestures=0x7f01000b;
        /**
         * Turns tilt gestures on or off.
         *
         * Must be a boolean value.
         */
        public static final int uiTiltGestures=0x7f01000c;
        /**
         * Turns zoom controls on or off.
         *
         * Must be a boolean value.
         */
        public static final int uiZoomControls=0x7f01000d;
        /**
         * Turns zoom gestures on or off.
         *
         * Must be a boolean value.
         */
        public static final int uiZoomGestures=0x7f01000e;
        /** Controls whether map lifecycle is tied to the fragment's view lifecycle or its own
    		 * lifecycle.

    		 * <p>

    		 * By default a map's lifecycle is tied to the view lifecycle and the internal state of the
    		 * view is saved and restored each time the view's lifecycle is paused and resumed. However,
    		 * since the view lifecycle is shorter than the fragment lifecycle, it is occasionally
    		 * necessary to tie the map's lifecycle directly to its own lifecycle in order to preserve
    		 * the map's internal view state. By setting this option to true the saving of the internal
    		 * view state is tied to the fragment's lifecycle. Use this option with cautious, especially
    		 * if you're using multiple maps, because that state restoring is expensive operation and may
    		 * increase activity creation time up to a second.
    		 *
    		 */
        public static final int useViewLifecycle=0x7f01000f;
        /** Controls whether the map is drawn on top of the surface or not (default false)
         */
        public static final int zOrderOnTop=0x7f010010;
    }
    public static final class color {
        public static final int back1_bottom=0x7f040011;
        public static final int back1_top=0x7f040010;
        public static final int common_action_bar_splitter=0x7f040009;
        public static final int common_signin_btn_dark_text_default=0x7f040000;
        public static final int common_signin_btn_dark_text_disabled=0x7f040002;
        public static final int common_signin_btn_dark_text_focused=0x7f040003;
        public static final int common_signin_btn_dark_text_pressed=0x7f040001;
        public static final int common_signin_btn_default_background=0x7f040008;
        public static final int common_signin_btn_light_text_default=0x7f040004;
        public static final int common_signin_btn_light_text_disabled=0x7f040006;
        public static final int common_signin_btn_light_text_focused=0x7f040007;
        public static final int common_signin_btn_light_text_pressed=0x7f040005;
        public static final int common_signin_btn_text_dark=0x7f040012;
        public static final int common_signin_btn_text_light=0x7f040013;
        public static final int line_empty=0x7f04000a;
        public static final int line_false=0x7f04000c;
        public static final int line_true=0x7f04000b;
        public static final int normal_color=0x7f04000e;
        public static final int pressed_color=0x7f04000d;
        public static final int unable=0x7f04000f;
    }
    public static final class dimen {
        /** Default screen margins.
         */
        public static final int activity_horizontal_margin=0x7f080000;
        public static final int activity_vertical_margin=0x7f080001;
    }
    public static final class drawable {
        public static final int arrow_l=0x7f020000;
        public static final int arrow_r=0x7f020001;
        public static final int bot1=0x7f020002;
        public static final int bot2=0x7f020003;
        public static final int bot4=0x7f020004;
        public static final int bot5=0x7f020005;
        public static final int common_signin_btn_icon_dark=0x7f020006;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020007;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020008;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020009;
        public static final int common_signin_btn_icon_disabled_light=0x7f02000a;
        public static final int common_signin_btn_icon_focus_dark=0x7f02000b;
        public static final int common_signin_btn_icon_focus_light=0x7f02000c;
        public static final int common_signin_btn_icon_light=0x7f02000d;
        public static final int common_signin_btn_icon_normal_dark=0x7f02000e;
        public static final int common_signin_btn_icon_normal_light=0x7f02000f;
        public static final int common_signin_btn_icon_pressed_dark=0x7f020010;
        public static final int common_signin_btn_icon_pressed_light=0x7f020011;
        public static final int common_signin_btn_text_dark=0x7f020012;
        public static final int common_signin_btn_text_disabled_dark=0x7f020013;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020014;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020015;
        public static final int common_signin_btn_text_disabled_light=0x7f020016;
        public static final int common_signin_btn_text_focus_dark=0x7f020017;
        public static final int common_signin_btn_text_focus_light=0x7f020018;
        public static final int common_signin_btn_text_light=0x7f020019;
        public static final int common_signin_btn_text_normal_dark=0x7f02001a;
        public static final int common_signin_btn_text_normal_light=0x7f02001b;
        public static final int common_signin_btn_text_pressed_dark=0x7f02001c;
        public static final int common_signin_btn_text_pressed_light=0x7f02001d;
        public static final int h1=0x7f02001e;
        public static final int h2=0x7f02001f;
        public static final int h3=0x7f020020;
        public static final int h4=0x7f020021;
        public static final int h5=0x7f020022;
        public static final int h6=0x7f020023;
        public static final int ic_launcher=0x7f020024;
        public static final int ic_plusone_medium_off_client=0x7f020025;
        public static final int ic_plusone_small_off_client=0x7f020026;
        public static final int ic_plusone_standard_off_client=0x7f020027;
        public static final int ic_plusone_tall_off_client=0x7f020028;
        public static final int icon1=0x7f020029;
        public static final int logo1=0x7f02002a;
        public static final int main_header_selector=0x7f02002b;
        public static final int menu3=0x7f02002c;
        public static final int menu4=0x7f02002d;
        public static final int menu_text1=0x7f02002e;
        public static final int menu_text2=0x7f02002f;
        public static final int moon1=0x7f020030;
        public static final int skulls=0x7f020031;
        public static final int skulls2=0x7f020032;
        public static final int sound3=0x7f020033;
        public static final int sound4=0x7f020034;
        public static final int sound_text2=0x7f020035;
        public static final int star1_small=0x7f020036;
        public static final int star3=0x7f020037;
        public static final int textview_selector=0x7f020038;
    }
    public static final class id {
        public static final int TableLayout1=0x7f050005;
        public static final int action_settings=0x7f050029;
        public static final int hybrid=0x7f050004;
        public static final int imageView1=0x7f05000f;
        public static final int imageView_l=0x7f050025;
        public static final int imageView_r=0x7f050027;
        public static final int none=0x7f050000;
        public static final int normal=0x7f050001;
        public static final int satellite=0x7f050002;
        public static final int tableRow1=0x7f050006;
        public static final int tableRow2=0x7f050008;
        public static final int tableRow3=0x7f05000a;
        public static final int tableRow4=0x7f05000c;
        public static final int tableRow5=0x7f05000e;
        public static final int tableRow6=0x7f05001f;
        public static final int tableRow7=0x7f050024;
        public static final int terrain=0x7f050003;
        public static final int textView1=0x7f050010;
        public static final int textView10=0x7f050018;
        public static final int textView11=0x7f050019;
        public static final int textView12=0x7f05001a;
        public static final int textView13=0x7f05001b;
        public static final int textView14=0x7f05001c;
        public static final int textView15=0x7f05001d;
        public static final int textView16=0x7f05001e;
        public static final int textView17=0x7f050020;
        public static final int textView18=0x7f050021;
        public static final int textView19=0x7f050022;
        public static final int textView2=0x7f050011;
        public static final int textView20=0x7f050023;
        public static final int textView3=0x7f050012;
        public static final int textView4=0x7f050013;
        public static final int textView5=0x7f050014;
        public static final int textView6=0x7f050015;
        public static final int textView7=0x7f050016;
        public static final int textView8=0x7f050017;
        public static final int textView9=0x7f05000d;
        public static final int textViewHelp=0x7f05000b;
        public static final int textViewLogo=0x7f050007;
        public static final int textViewPlay=0x7f050009;
        public static final int textViewSlide=0x7f050026;
        public static final int text_view=0x7f050028;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f070000;
    }
    public static final class layout {
        public static final int aaactivity_mmenu=0x7f030000;
        public static final int activity_gmenu=0x7f030001;
        public static final int activity_mmenu=0x7f030002;
        public static final int gamepage=0x7f030003;
        public static final int helppage=0x7f030004;
        public static final int page=0x7f030005;
        public static final int randpage=0x7f030006;
    }
    public static final class menu {
        public static final int game=0x7f0a0000;
        public static final int mmenu=0x7f0a0001;
    }
    public static final class string {
        public static final int action_settings=0x7f06001b;
        public static final int app_name=0x7f06001a;
        public static final int auth_client_needs_enabling_title=0x7f060015;
        public static final int auth_client_needs_installation_title=0x7f060016;
        public static final int auth_client_needs_update_title=0x7f060017;
        public static final int auth_client_play_services_err_notification_msg=0x7f060018;
        public static final int auth_client_requested_by_msg=0x7f060019;
        public static final int auth_client_using_bad_version_title=0x7f060014;
        public static final int common_google_play_services_enable_button=0x7f060006;
        public static final int common_google_play_services_enable_text=0x7f060005;
        public static final int common_google_play_services_enable_title=0x7f060004;
        public static final int common_google_play_services_install_button=0x7f060003;
        public static final int common_google_play_services_install_text_phone=0x7f060001;
        public static final int common_google_play_services_install_text_tablet=0x7f060002;
        public static final int common_google_play_services_install_title=0x7f060000;
        public static final int common_google_play_services_invalid_account_text=0x7f06000c;
        public static final int common_google_play_services_invalid_account_title=0x7f06000b;
        public static final int common_google_play_services_network_error_text=0x7f06000a;
        public static final int common_google_play_services_network_error_title=0x7f060009;
        public static final int common_google_play_services_unknown_issue=0x7f06000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f060010;
        public static final int common_google_play_services_unsupported_text=0x7f06000f;
        public static final int common_google_play_services_unsupported_title=0x7f06000e;
        public static final int common_google_play_services_update_button=0x7f060011;
        public static final int common_google_play_services_update_text=0x7f060008;
        public static final int common_google_play_services_update_title=0x7f060007;
        public static final int common_signin_button_text=0x7f060012;
        public static final int common_signin_button_text_long=0x7f060013;
        public static final int dialog_title=0x7f060025;
        public static final int hello_world=0x7f06001c;
        public static final int help1=0x7f06001e;
        public static final int help2=0x7f06001f;
        public static final int help3=0x7f060020;
        public static final int help4=0x7f060021;
        public static final int help5=0x7f060022;
        public static final int help6=0x7f060023;
        public static final int later=0x7f060024;
        public static final int no_thanks=0x7f060028;
        public static final int rate=0x7f060026;
        public static final int rate_message=0x7f060027;
        public static final int title_activity_mmenu=0x7f06001d;
    }
    public static final class style {
        /**
        Base application theme.
         */
        public static final int AppBaseTheme=0x7f090000;
        /**  Application theme.
         */
        public static final int AppTheme=0x7f090001;
    }
    public static final class styleable {
        /** Attributes that can be used with a AdsAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #AdsAttrs_adSize ru.synerex.points:adSize}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adSizes ru.synerex.points:adSizes}</code></td><td> The array size must equal the number of comma-separated values in the attribute.</td></tr>
           <tr><td><code>{@link #AdsAttrs_adUnitId ru.synerex.points:adUnitId}</code></td><td> The unique ID for this ad unit that is used in making ad requests.</td></tr>
           </table>
           @see #AdsAttrs_adSize
           @see #AdsAttrs_adSizes
           @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link ru.synerex.points.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.


          <p>Must be one of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>banner</code></td><td>0</td><td></td></tr>
<tr><td><code>fullBanner</code></td><td>1</td><td></td></tr>
<tr><td><code>largeBanner</code></td><td>2</td><td></td></tr>
<tr><td><code>mediumRectangle</code></td><td>3</td><td></td></tr>
<tr><td><code>smartBanner</code></td><td>4</td><td></td></tr>
<tr><td><code>wideSkyscraper</code></td><td>5</td><td></td></tr>
<tr><td><code>leaderboard</code></td><td>6</td><td></td></tr>
<tr><td><code>dynamic</code></td><td>7</td><td></td></tr>
<tr><td><code>iab_mrect</code></td><td>8</td><td></td></tr>
<tr><td><code>iab_banner</code></td><td>9</td><td></td></tr>
<tr><td><code>iab_leaderboard</code></td><td>10</td><td></td></tr>
<tr><td><code>iab_wide_skyscraper</code></td><td>11</td><td></td></tr>
</table>

          @attr name ru.synerex.points:adSize
        */
        public static final int AdsAttrs_adSize = 0;
        /**
          <p>This symbol is the offset where the {@link ru.synerex.points.R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.
          The array size must equal the number of comma-separated values in the attribute. Values are strings that represent either custom ad sizes of the form "SmallestWidthxHeight" or "mrec" for a slot that's 300x250.  Example: <pre><code>&lt;com.google.ads.AdView
      android:layout_width="wrap_content"android:layout_height="wrap_content"
      ads:adSizes="200x50,300x60,468x60,728x90,mrec"adUnitId="12345"
      /&gt;</code></pre>

          @attr name ru.synerex.points:adSizes
        */
        public static final int AdsAttrs_adSizes = 1;
        /**
          <p>This symbol is the offset where the {@link ru.synerex.points.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.
          The unique ID for this ad unit that is used in making ad requests.

          @attr name ru.synerex.points:adUnitId
        */
        public static final int AdsAttrs_adUnitId = 2;
        /** Attributes that can be used with a MapAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #MapAttrs_cameraBearing ru.synerex.points:cameraBearing}</code></td><td>
            Sets the camera bearing (where "up" points on the screen).</td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTargetLat ru.synerex.points:cameraTargetLat}</code></td><td>
            Sets the latitude of the target the camera points toward.</td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTargetLng ru.synerex.points:cameraTargetLng}</code></td><td>
            Sets the longitude of the target the camera points toward.</td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTilt ru.synerex.points:cameraTilt}</code></td><td>
            Sets the camera tilt.</td></tr>
           <tr><td><code>{@link #MapAttrs_cameraZoom ru.synerex.points:cameraZoom}</code></td><td>
            Sets the camera zoom.</td></tr>
           <tr><td><code>{@link #MapAttrs_mapType ru.synerex.points:mapType}</code></td><td>
            Sets the type of map to display.</td></tr>
           <tr><td><code>{@link #MapAttrs_uiCompass ru.synerex.points:uiCompass}</code></td><td>
            Turns the compass on or off.</td></tr>
           <tr><td><code>{@link #MapAttrs_uiRotateGestures ru.synerex.points:uiRotateGestures}</code></td><td>
            Turns rotate gestures on or off.</td></tr>
           <tr><td><code>{@link #MapAttrs_uiScrollGestures ru.synerex.points:uiScrollGestures}</code></td><td>
            Turns scroll gestures on or off.</td></tr>
           <tr><td><code>{@link #MapAttrs_uiTiltGestures ru.synerex.points:uiTiltGestures}</code></td><td>
            Turns tilt gestures on or off.</td></tr>
           <tr><td><code>{@link #MapAttrs_uiZoomControls ru.synerex.points:uiZoomControls}</code></td><td>
            Turns zoom controls on or off.</td></tr>
           <tr><td><code>{@link #MapAttrs_uiZoomGestures ru.synerex.points:uiZoomGestures}</code></td><td>
            Turns zoom gestures on or off.</td></tr>
           <tr><td><code>{@link #MapAttrs_useViewLifecycle ru.synerex.points:useViewLifecycle}</code></td><td> Controls whether map lifecycle is tied to the fragment's view lifecycle or its own<br />
    		 lifecycle.</td></tr>
           <tr><td><code>{@link #MapAttrs_zOrderOnTop ru.synerex.points:zOrderOnTop}</code></td><td> Controls whether the map is drawn on top of the surface or not (default false)</td></tr>
           </table>
           @see #MapAttrs_cameraBearing
           @see #MapAttrs_cameraTargetLat
           @see #MapAttrs_cameraTargetLng
           @see #MapAttrs_cameraTilt
           @see #MapAttrs_cameraZoom
           @see #MapAttrs_mapType
           @see #MapAttrs_uiCompass
           @see #MapAttrs_uiRotateGestures
           @see #MapAttrs_uiScrollGestures
           @see #MapAttrs_uiTiltGestures
           @see #MapAttrs_uiZoomControls
           @see #MapAttrs_uiZoomGestures
           @see #MapAttrs_useViewLifecycle
           @see #MapAttrs_zOrderOnTop
         */
        public static final int[] MapAttrs = {
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010
        };
        /**
          <p>This symbol is the offset where the {@link ru.synerex.points.R.attr#cameraBearing}
          attribute's value can be found in the {@link #MapAttrs} array.
          Sets the camera bearing (where "up" points on the screen).
<p>Must be a float in the range 0 to 360.

          @attr name ru.synerex.points:cameraBearing
        */
        public static final int MapAttrs_cameraBearing = 1;
        /**
          <p>This symbol is the offset where the {@link ru.synerex.points.R.attr#cameraTargetLat}
          attribute's value can be found in the {@link #MapAttrs} array.
          Sets the latitude of the target the camera points toward.
<p>Must be a float in the range -90 to 90.

          @attr name ru.synerex.points:cameraTargetLat
        */
        public static final int MapAttrs_cameraTargetLat = 2;
        /**
          <p>This symbol is the offset where the {@link ru.synerex.points.R.attr#cameraTargetLng}
          attribute's value can be found in the {@link #MapAttrs} array.
          Sets the longitude of the target the camera points toward.
<p>Must be a float in the range -180 to 180.

          @attr name ru.synerex.points:cameraTargetLng
        */
        public static final int MapAttrs_cameraTargetLng = 3;
        /**
          <p>This symbol is the offset where the {@link ru.synerex.points.R.attr#cameraTilt}
          attribute's value can be found in the {@link #MapAttrs} array.
          Sets the camera tilt.
<p>Must be a float in the range 0 to 90.

          @attr name ru.synerex.points:cameraTilt
        */
        public static final int MapAttrs_cameraTilt = 4;
        /**
          <p>This symbol is the offset where the {@link ru.synerex.points.R.attr#cameraZoom}
          attribute's value can be found in the {@link #MapAttrs} array.
          Sets the camera zoom.
<p>Must be a float in the range >= 2.0.

          @attr name ru.synerex.points:cameraZoom
        */
        public static final int MapAttrs_cameraZoom = 5;
        /**
          <p>This symbol is the offset where the {@link ru.synerex.points.R.attr#mapType}
          attribute's value can be found in the {@link #MapAttrs} array.
          Sets the type of map to display.
<p>Must be an integer in the range [0, 4].

          @attr name ru.synerex.points:mapType
        */
        public static final int MapAttrs_mapType = 0;
        /**
          <p>This symbol is the offset where the {@link ru.synerex.points.R.attr#uiCompass}
          attribute's value can be found in the {@link #MapAttrs} array.
          Turns the compass on or off.
<p>Must be a boolean value.

          @attr name ru.synerex.points:uiCompass
        */
        public static final int MapAttrs_uiCompass = 6;
        /**
          <p>This symbol is the offset where the {@link ru.synerex.points.R.attr#uiRotateGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          Turns rotate gestures on or off.
<p>Must be a boolean value.

          @attr name ru.synerex.points:uiRotateGestures
        */
        public static final int MapAttrs_uiRotateGestures = 7;
        /**
          <p>This symbol is the offset where the {@link ru.synerex.points.R.attr#uiScrollGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          Turns scroll gestures on or off.
<p>Must be a boolean value.

          @attr name ru.synerex.points:uiScrollGestures
        */
        public static final int MapAttrs_uiScrollGestures = 8;
        /**
          <p>This symbol is the offset where the {@link ru.synerex.points.R.attr#uiTiltGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          Turns tilt gestures on or off.
<p>Must be a boolean value.

          @attr name ru.synerex.points:uiTiltGestures
        */
        public static final int MapAttrs_uiTiltGestures = 9;
        /**
          <p>This symbol is the offset where the {@link ru.synerex.points.R.attr#uiZoomControls}
          attribute's value can be found in the {@link #MapAttrs} array.
          Turns zoom controls on or off.
<p>Must be a boolean value.

          @attr name ru.synerex.points:uiZoomControls
        */
        public static final int MapAttrs_uiZoomControls = 10;
        /**
          <p>This symbol is the offset where the {@link ru.synerex.points.R.attr#uiZoomGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          Turns zoom gestures on or off.
<p>Must be a boolean value.

          @attr name ru.synerex.points:uiZoomGestures
        */
        public static final int MapAttrs_uiZoomGestures = 11;
        /**
          <p>This symbol is the offset where the {@link ru.synerex.points.R.attr#useViewLifecycle}
          attribute's value can be found in the {@link #MapAttrs} array.
          Controls whether map lifecycle is tied to the fragment's view lifecycle or its own
    		 lifecycle.
<p> <p>
By default a map's lifecycle is tied to the view lifecycle and the internal state of the
view is saved and restored each time the view's lifecycle is paused and resumed. However,
since the view lifecycle is shorter than the fragment lifecycle, it is occasionally
necessary to tie the map's lifecycle directly to its own lifecycle in order to preserve
the map's internal view state. By setting this option to true the saving of the internal
view state is tied to the fragment's lifecycle. Use this option with cautious, especially
if you're using multiple maps, because that state restoring is expensive operation and may
increase activity creation time up to a second.


          @attr name ru.synerex.points:useViewLifecycle
        */
        public static final int MapAttrs_useViewLifecycle = 12;
        /**
          <p>This symbol is the offset where the {@link ru.synerex.points.R.attr#zOrderOnTop}
          attribute's value can be found in the {@link #MapAttrs} array.
          Controls whether the map is drawn on top of the surface or not (default false)

          @attr name ru.synerex.points:zOrderOnTop
        */
        public static final int MapAttrs_zOrderOnTop = 13;
    };
}
