/*
 * Maps 127 drawable names to int ids. All of them share the 0x7f02 upper half, and together they
 * take every low half from 0x0000 to 0x007e exactly once, so no two names point at the same image.
 * A lookup with one of these ints is resolved against the app's packaged resources, so each value
 * has to equal the id those resources assign. Because these are static final int constants, each
 * reading class gets its own copy of the value when it compiles, so a change here reaches only
 * callers that are recompiled.
 */
package com.game.plane.client;

/** Auto-generated resource identifiers. */
public final class R$drawable {
    /**
     * Values follow the names in alphabetical order, not the order written here. gc_bg_small sorts
     * before every other name and gets 0x0000. The twelve gc_billing_ names follow at 0x0001 to
     * 0x000c. Then gc_cmgc_logo_s, gc_gamehall, gc_logo, gc_more_game and icon take 0x000d to
     * 0x0011.
     */
    public static final int gc_bg_small            = 0x7f020000;
    /**
     * gc_cmgc_logo_s sorts right after every gc_b name ('c' follows 'b'), hence 0x0d, although it
     * is declared second.
     */
    public static final int gc_cmgc_logo_s         = 0x7f02000d;
    /**
     * icon sorts after every gc_ name, so it holds the top of this group, 0x11; the umeng_ names
     * below start at 0x12 because 'u' sorts after 'i'.
     */
    public static final int icon                   = 0x7f020011;
    public static final int gc_logo                = 0x7f02000f;
    public static final int gc_billing_blue        = 0x7f020001;
    public static final int gc_billing_blue_selector= 0x7f020002;
    public static final int gc_billing_cancel      = 0x7f020003;
    public static final int gc_billing_cancel_hl   = 0x7f020004;
    public static final int gc_billing_cancel_selector= 0x7f020005;
    public static final int gc_billing_cancel_unenabled= 0x7f020006;
    public static final int gc_billing_green       = 0x7f020007;
    public static final int gc_billing_green_selector= 0x7f020008;
    public static final int gc_billing_red         = 0x7f02000a;
    /**
     * Worked case: right after the gc_billing_ prefix, 'h' sorts after the 'g' of
     * gc_billing_green_selector (0x08) and before the 'r' of gc_billing_red (0x0a). So this entry
     * gets 0x09, even though it is declared below the red entry.
     */
    public static final int gc_billing_hl          = 0x7f020009;
    public static final int gc_billing_red_selector= 0x7f02000b;
    public static final int gc_billing_unenabled   = 0x7f02000c;
    /**
     * The alphabetical rule holds here too: gamehall, logo and more_game sort in that order,
     * giving 0x0e, 0x0f and 0x10, whatever order they are written in.
     */
    public static final int gc_more_game           = 0x7f020010;
    public static final int gc_gamehall            = 0x7f02000e;
    
	/**
	 * From here on the names are written in sorted order and each value is one more than the
	 * previous one. Position therefore gives the value: an entry n places below this one holds
	 * 0x12 + n.
	 */
	public static final int umeng_common_gradient_green=0x7f020012;
	public static final int umeng_common_gradient_orange=0x7f020013;
	public static final int umeng_common_gradient_red=0x7f020014;
	public static final int umeng_socialize_action_item_bg=0x7f020015;
	public static final int umeng_socialize_action_like=0x7f020016;
	public static final int umeng_socialize_action_personal_icon=0x7f020017;
	public static final int umeng_socialize_action_personal_normal=0x7f020018;
	public static final int umeng_socialize_action_personal_selected=0x7f020019;
	public static final int umeng_socialize_action_share_icon=0x7f02001a;
	public static final int umeng_socialize_action_share_normal=0x7f02001b;
	public static final int umeng_socialize_action_share_selected=0x7f02001c;
	public static final int umeng_socialize_action_unlike=0x7f02001d;
	public static final int umeng_socialize_actionbar_bg=0x7f02001e;
	public static final int umeng_socialize_at_button=0x7f02001f;
	public static final int umeng_socialize_at_label_bg=0x7f020020;
	public static final int umeng_socialize_at_normal=0x7f020021;
	public static final int umeng_socialize_at_search_bg=0x7f020022;
	public static final int umeng_socialize_at_selected=0x7f020023;
	public static final int umeng_socialize_bind_bg=0x7f020024;
	public static final int umeng_socialize_bind_bt=0x7f020025;
	public static final int umeng_socialize_bind_select_bg=0x7f020026;
	public static final int umeng_socialize_button_blue=0x7f020027;
	public static final int umeng_socialize_button_grey=0x7f020028;
	public static final int umeng_socialize_button_grey_blue=0x7f020029;
	public static final int umeng_socialize_button_red=0x7f02002a;
	public static final int umeng_socialize_button_red_blue=0x7f02002b;
	public static final int umeng_socialize_button_white=0x7f02002c;
	public static final int umeng_socialize_button_white_blue=0x7f02002d;
	public static final int umeng_socialize_checked=0x7f02002e;
	public static final int umeng_socialize_comment_bg=0x7f02002f;
	public static final int umeng_socialize_comment_icon=0x7f020030;
	public static final int umeng_socialize_comment_item_bg_shape=0x7f020031;
	public static final int umeng_socialize_comment_normal=0x7f020032;
	public static final int umeng_socialize_comment_selected=0x7f020033;
	public static final int umeng_socialize_commnet_header_bg=0x7f020034;
	public static final int umeng_socialize_default_avatar=0x7f020035;
	public static final int umeng_socialize_divider_line=0x7f020036;
	public static final int umeng_socialize_douban_off=0x7f020037;
	public static final int umeng_socialize_douban_on=0x7f020038;
	public static final int umeng_socialize_facebook=0x7f020039;
	public static final int umeng_socialize_fetch_image=0x7f02003a;
	public static final int umeng_socialize_fetch_image_disabled=0x7f02003b;
	public static final int umeng_socialize_fetch_location=0x7f02003c;
	public static final int umeng_socialize_fetch_location_disabled=0x7f02003d;
	/**
	 * Traced example: this entry is 44 places below umeng_common_gradient_green, so its value is
	 * 0x12 + 44 = 18 + 44 = 62 = 0x3e.
	 */
	public static final int umeng_socialize_gmail=0x7f02003e;
	public static final int umeng_socialize_google=0x7f02003f;
	public static final int umeng_socialize_input_bar=0x7f020040;
	public static final int umeng_socialize_light_bar_bg=0x7f020041;
	public static final int umeng_socialize_light_bar_bg_pad=0x7f020042;
	public static final int umeng_socialize_location_grey=0x7f020043;
	public static final int umeng_socialize_location_ic=0x7f020044;
	public static final int umeng_socialize_location_mark=0x7f020045;
	public static final int umeng_socialize_location_off=0x7f020046;
	public static final int umeng_socialize_location_on=0x7f020047;
	public static final int umeng_socialize_nav_bar_bg=0x7f020048;
	public static final int umeng_socialize_nav_bar_bg_pad=0x7f020049;
	public static final int umeng_socialize_oauth_check=0x7f02004a;
	public static final int umeng_socialize_oauth_check_off=0x7f02004b;
	public static final int umeng_socialize_oauth_check_on=0x7f02004c;
	public static final int umeng_socialize_pulltorefresh_arrow=0x7f02004d;
	public static final int umeng_socialize_pv=0x7f02004e;
	public static final int umeng_socialize_qq_login=0x7f02004f;
	public static final int umeng_socialize_qzone_off=0x7f020050;
	public static final int umeng_socialize_qzone_on=0x7f020051;
	public static final int umeng_socialize_renren_off=0x7f020052;
	public static final int umeng_socialize_renren_on=0x7f020053;
	public static final int umeng_socialize_search_icon=0x7f020054;
	public static final int umeng_socialize_shape_bt=0x7f020055;
	public static final int umeng_socialize_shape_cyan=0x7f020056;
	public static final int umeng_socialize_shape_hollow_grey=0x7f020057;
	public static final int umeng_socialize_shape_red=0x7f020058;
	public static final int umeng_socialize_shape_solid_black=0x7f020059;
	public static final int umeng_socialize_shape_solid_grey=0x7f02005a;
	public static final int umeng_socialize_shape_yellow=0x7f02005b;
	public static final int umeng_socialize_share_music=0x7f02005c;
	public static final int umeng_socialize_share_pic=0x7f02005d;
	public static final int umeng_socialize_share_to_button=0x7f02005e;
	public static final int umeng_socialize_share_transparent_corner=0x7f02005f;
	public static final int umeng_socialize_share_video=0x7f020060;
	public static final int umeng_socialize_sidebar_normal=0x7f020061;
	public static final int umeng_socialize_sidebar_selected=0x7f020062;
	public static final int umeng_socialize_sidebar_selector=0x7f020063;
	public static final int umeng_socialize_sina_off=0x7f020064;
	public static final int umeng_socialize_sina_on=0x7f020065;
	public static final int umeng_socialize_slate_bg=0x7f020066;
	public static final int umeng_socialize_sms=0x7f020067;
	public static final int umeng_socialize_switchbutton_bottom=0x7f020068;
	public static final int umeng_socialize_switchbutton_btn_pressed=0x7f020069;
	public static final int umeng_socialize_switchbutton_btn_unpressed=0x7f02006a;
	public static final int umeng_socialize_switchbutton_frame=0x7f02006b;
	public static final int umeng_socialize_switchbutton_mask=0x7f02006c;
	public static final int umeng_socialize_title_back_bt=0x7f02006d;
	public static final int umeng_socialize_title_back_bt_normal=0x7f02006e;
	public static final int umeng_socialize_title_back_bt_selected=0x7f02006f;
	public static final int umeng_socialize_title_right_bt=0x7f020070;
	public static final int umeng_socialize_title_right_bt_normal=0x7f020071;
	public static final int umeng_socialize_title_right_bt_selected=0x7f020072;
	public static final int umeng_socialize_title_tab_button_left=0x7f020073;
	public static final int umeng_socialize_title_tab_button_right=0x7f020074;
	public static final int umeng_socialize_title_tab_left_normal=0x7f020075;
	public static final int umeng_socialize_title_tab_left_pressed=0x7f020076;
	public static final int umeng_socialize_title_tab_right_normal=0x7f020077;
	public static final int umeng_socialize_title_tab_right_pressed=0x7f020078;
	public static final int umeng_socialize_twitter=0x7f020079;
	public static final int umeng_socialize_tx_off=0x7f02007a;
	public static final int umeng_socialize_tx_on=0x7f02007b;
	public static final int umeng_socialize_ucenter_hbg=0x7f02007c;
	public static final int umeng_socialize_window_shadow_pad=0x7f02007d;
	/**
	 * This is the last and highest drawable id, 0x7e. Every value from 0x00 to 0x7e is already
	 * taken, so a new drawable cannot reuse any value in that range without two names sharing one
	 * image.
	 */
	public static final int umeng_socialize_x_button=0x7f02007e;

}
