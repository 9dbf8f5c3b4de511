/*
 * Holds 129 view ids sharing the 0x7f0a upper half. Their low halves cover 0x0000 through 0x0080
 * with no gap and no repeat: 129 values for 129 names. Android view lookups such as findViewById
 * compare these ints with the ids carried by inflated layouts and return null when none matches,
 * so each value must equal the id the packaged layouts use. Unlike the drawable ids, these values
 * follow neither alphabetical nor declaration order.
 */
package com.game.plane.client;

/** Auto-generated resource identifiers. */
public final class R$id {

	/**
	 * The unprefixed ids are scattered across the range: header is 0x3f, listView 0x20, and the
	 * pull_to_refresh_ ids 0x65 to 0x68. Where an id is written here says nothing about its
	 * numeric neighbours.
	 */
	public static final int header                                      = 0x7f0a003f;
	public static final int listView                                    = 0x7f0a0020;
	public static final int progress_bar_parent                         = 0x7f0a004e;
	/**
	 * The pull_to_refresh_ values differ from the written order: progress is 0x65, image 0x66,
	 * text 0x67 and updated_at 0x68.
	 */
	public static final int pull_to_refresh_image                       = 0x7f0a0066;
	public static final int pull_to_refresh_progress                    = 0x7f0a0065;
	public static final int pull_to_refresh_text                        = 0x7f0a0067;
	public static final int pull_to_refresh_updated_at                  = 0x7f0a0068;
	public static final int search_text                                 = 0x7f0a001f;
	public static final int section                                     = 0x7f0a001b;
	public static final int slideBar                                    = 0x7f0a0021;
	/**
	 * title (0x1e) and umeng_socialize_title (0x40) are separate ids, so passing the wrong one to
	 * a lookup finds a different view or none.
	 */
	public static final int title                                       = 0x7f0a001e;
	
	/**
	 * The ten umeng_common_ ids take the lowest values, 0x00 to 0x09, in an order unrelated to
	 * their names: app is 0x00, appIcon 0x01, progress_text 0x02 and notification_controller 0x03.
	 */
	public static final int umeng_common_app=0x7f0a0000;
	public static final int umeng_common_appIcon=0x7f0a0001;
	public static final int umeng_common_description=0x7f0a0008;
	public static final int umeng_common_notification=0x7f0a0006;
	public static final int umeng_common_notification_controller=0x7f0a0003;
	public static final int umeng_common_progress_bar=0x7f0a0009;
	public static final int umeng_common_progress_text=0x7f0a0002;
	public static final int umeng_common_rich_notification_cancel=0x7f0a0005;
	public static final int umeng_common_rich_notification_continue=0x7f0a0004;
	public static final int umeng_common_title=0x7f0a0007;
	/**
	 * Each _im id is followed by its _tv id at the next value: comment 0x0c/0x0d, share 0x14/0x15,
	 * user_center 0x17/0x18 and pv 0x19/0x1a.
	 */
	public static final int umeng_socialize_action_comment_im=0x7f0a000c;
	public static final int umeng_socialize_action_comment_tv=0x7f0a000d;
	public static final int umeng_socialize_action_like_tv=0x7f0a0011;
	public static final int umeng_socialize_action_pv_im=0x7f0a0019;
	public static final int umeng_socialize_action_pv_tv=0x7f0a001a;
	public static final int umeng_socialize_action_share_im=0x7f0a0014;
	public static final int umeng_socialize_action_share_tv=0x7f0a0015;
	public static final int umeng_socialize_action_user_center_im=0x7f0a0017;
	public static final int umeng_socialize_action_user_center_tv=0x7f0a0018;
	public static final int umeng_socialize_alert_body=0x7f0a0024;
	public static final int umeng_socialize_alert_button=0x7f0a0026;
	public static final int umeng_socialize_alert_footer=0x7f0a0025;
	public static final int umeng_socialize_avatar_imv=0x7f0a001c;
	public static final int umeng_socialize_bind_cancel=0x7f0a002d;
	public static final int umeng_socialize_bind_douban=0x7f0a002b;
	public static final int umeng_socialize_bind_no_tip=0x7f0a002c;
	/**
	 * The seven bind_ ids share the block 0x27 to 0x2d: qzone 0x27, tel 0x28, sina 0x29, renren
	 * 0x2a, douban 0x2b, no_tip 0x2c and cancel 0x2d.
	 */
	public static final int umeng_socialize_bind_qzone=0x7f0a0027;
	public static final int umeng_socialize_bind_renren=0x7f0a002a;
	public static final int umeng_socialize_bind_sina=0x7f0a0029;
	public static final int umeng_socialize_bind_tel=0x7f0a0028;
	public static final int umeng_socialize_comment_avatar=0x7f0a0033;
	public static final int umeng_socialize_comment_bt=0x7f0a000b;
	public static final int umeng_socialize_comment_item=0x7f0a0031;
	public static final int umeng_socialize_comment_item_content=0x7f0a0035;
	public static final int umeng_socialize_comment_item_has_location=0x7f0a0036;
	public static final int umeng_socialize_comment_item_name=0x7f0a0034;
	public static final int umeng_socialize_comment_item_profile_gp=0x7f0a0032;
	public static final int umeng_socialize_comment_item_time=0x7f0a0037;
	public static final int umeng_socialize_comment_list=0x7f0a003d;
	public static final int umeng_socialize_comment_list_progress=0x7f0a003e;
	public static final int umeng_socialize_comment_more_root=0x7f0a0038;
	public static final int umeng_socialize_comment_write=0x7f0a003c;
	public static final int umeng_socialize_content=0x7f0a0039;
	/**
	 * This is the highest id in the class, 0x80, the 129th value counting from 0x00.
	 */
	public static final int umeng_socialize_divider=0x7f0a0080;
	public static final int umeng_socialize_first_area=0x7f0a0043;
	public static final int umeng_socialize_first_area_title=0x7f0a0042;
	public static final int umeng_socialize_follow=0x7f0a004b;
	public static final int umeng_socialize_follow_check=0x7f0a004c;
	public static final int umeng_socialize_full_alert_dialog_divider=0x7f0a0049;
	public static final int umeng_socialize_full_alert_dialog_item_icon=0x7f0a0046;
	public static final int umeng_socialize_full_alert_dialog_item_status=0x7f0a0048;
	public static final int umeng_socialize_full_alert_dialog_item_text=0x7f0a0047;
	/**
	 * 0x0a fills the slot right after the umeng_common_ block, although this name is declared far
	 * below those entries.
	 */
	public static final int umeng_socialize_funcation_area=0x7f0a000a;
	public static final int umeng_socialize_ic=0x7f0a0073;
	public static final int umeng_socialize_icon=0x7f0a007d;
	public static final int umeng_socialize_info=0x7f0a0030;
	/**
	 * The like-button views take consecutive values: like_bt 0x0e, like_bt_show 0x0f and like_icon
	 * 0x10. action_like_tv is 0x11, this like_bt_progress is 0x12, and share_bt continues at 0x13.
	 */
	public static final int umeng_socialize_like_bt=0x7f0a000e;
	public static final int umeng_socialize_like_bt_progress=0x7f0a0012;
	public static final int umeng_socialize_like_bt_show=0x7f0a000f;
	public static final int umeng_socialize_like_icon=0x7f0a0010;
	public static final int umeng_socialize_load_error=0x7f0a007c;
	public static final int umeng_socialize_location_ic=0x7f0a0054;
	public static final int umeng_socialize_location_progressbar=0x7f0a0055;
	public static final int umeng_socialize_loginAddr=0x7f0a0078;
	public static final int umeng_socialize_loginButton=0x7f0a0077;
	public static final int umeng_socialize_loginNm=0x7f0a0075;
	public static final int umeng_socialize_login_switch=0x7f0a0076;
	public static final int umeng_socialize_map=0x7f0a002e;
	public static final int umeng_socialize_map_invisable=0x7f0a002f;
	public static final int umeng_socialize_msg=0x7f0a007e;
	public static final int umeng_socialize_pb=0x7f0a003b;
	public static final int umeng_socialize_post_comment_bottom_area=0x7f0a0050;
	public static final int umeng_socialize_post_comment_edittext=0x7f0a0057;
	public static final int umeng_socialize_post_comment_fetch_img=0x7f0a0051;
	public static final int umeng_socialize_post_comment_location=0x7f0a0052;
	public static final int umeng_socialize_post_comment_previewImg=0x7f0a0053;
	public static final int umeng_socialize_post_comment_titlebar=0x7f0a004f;
	public static final int umeng_socialize_post_cws_ic=0x7f0a0058;
	public static final int umeng_socialize_post_cws_selected=0x7f0a0059;
	public static final int umeng_socialize_post_fetch_image=0x7f0a005d;
	public static final int umeng_socialize_post_ws_area=0x7f0a0056;
	public static final int umeng_socialize_progress=0x7f0a0022;
	public static final int umeng_socialize_second_area=0x7f0a0045;
	public static final int umeng_socialize_second_area_title=0x7f0a0044;
	public static final int umeng_socialize_share_area=0x7f0a0079;
	public static final int umeng_socialize_share_at=0x7f0a005f;
	public static final int umeng_socialize_share_bottom_area=0x7f0a005c;
	public static final int umeng_socialize_share_bt=0x7f0a0013;
	public static final int umeng_socialize_share_config_area=0x7f0a007b;
	public static final int umeng_socialize_share_edittext=0x7f0a0064;
	public static final int umeng_socialize_share_location=0x7f0a005e;
	public static final int umeng_socialize_share_previewImg=0x7f0a0061;
	public static final int umeng_socialize_share_previewImg_progressbar=0x7f0a0063;
	public static final int umeng_socialize_share_previewImg_remove=0x7f0a0062;
	public static final int umeng_socialize_share_root=0x7f0a005a;
	public static final int umeng_socialize_share_titlebar=0x7f0a005b;
	public static final int umeng_socialize_share_tv=0x7f0a007a;
	public static final int umeng_socialize_share_word_num=0x7f0a0060;
	public static final int umeng_socialize_spinner_img=0x7f0a0069;
	public static final int umeng_socialize_spinner_txt=0x7f0a006a;
	public static final int umeng_socialize_text=0x7f0a003a;
	public static final int umeng_socialize_text_view=0x7f0a001d;
	public static final int umeng_socialize_tipinfo=0x7f0a0023;
	public static final int umeng_socialize_title=0x7f0a0040;
	/**
	 * The title bar ids run consecutively from 0x6b to 0x71 in the order leftBt, middleTv,
	 * middle_tab, title_middle_left, title_middle_right, rightBt, rightBt_progress. That order
	 * differs from the alphabetical order written here.
	 */
	public static final int umeng_socialize_title_bar_leftBt=0x7f0a006b;
	public static final int umeng_socialize_title_bar_middleTv=0x7f0a006c;
	public static final int umeng_socialize_title_bar_middle_tab=0x7f0a006d;
	public static final int umeng_socialize_title_bar_rightBt=0x7f0a0070;
	public static final int umeng_socialize_title_bar_rightBt_progress=0x7f0a0071;
	public static final int umeng_socialize_title_middle_left=0x7f0a006e;
	public static final int umeng_socialize_title_middle_right=0x7f0a006f;
	public static final int umeng_socialize_title_tv=0x7f0a0074;
	public static final int umeng_socialize_titlebar=0x7f0a004a;
	public static final int umeng_socialize_toggle=0x7f0a007f;
	public static final int umeng_socialize_ucenter_info=0x7f0a0072;
	public static final int umeng_socialize_user_center_bt=0x7f0a0016;
	/**
	 * umeng_xp_ScrollView (0x41) and webView (0x4d) fall inside the span the umeng_socialize_ ids
	 * use, so the name prefixes do not mark separate numeric blocks.
	 */
	public static final int umeng_xp_ScrollView=0x7f0a0041;
	public static final int webView=0x7f0a004d;


}
