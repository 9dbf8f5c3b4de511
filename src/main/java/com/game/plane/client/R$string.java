/*
 * Holds 89 string ids sharing the 0x7f06 upper half, whose low halves cover 0x00 through 0x58 with
 * none skipped or repeated. A lookup with one of these ints reads the text from the packaged
 * resources; the ints themselves carry no text, and each must equal the id assigned there.
 * g_class_name and the gc_billing_ entries take 0x00 to 0x3b, and the app names and the remaining
 * entries fill 0x3c to 0x58.
 */
package com.game.plane.client;

/** Auto-generated resource identifiers. */
public final class R$string {

    /**
     * g_class_name holds 0x00, the lowest string id. The gc_billing_ ids then rise by one per
     * entry through 0x07 and continue into the block below.
     */
    public static final int g_class_name                                    = 0x7f060000;
    public static final int gc_billing_package_id                           = 0x7f060001;
    public static final int gc_billing_package_name                         = 0x7f060002;
    public static final int gc_billing_islow_version                        = 0x7f060003;
    public static final int gc_billing_is_no_sound                          = 0x7f060004;
    public static final int gc_billing_title                                = 0x7f060005;
    public static final int gc_billing_title_2                              = 0x7f060006;
    public static final int gc_billing_sending                              = 0x7f060007;

    /** China Mobile Sms Billing Info **/
    public static final int gc_billing_info_sms_1                           = 0x7f060008;
    /**
     * The sms_ suffixes skip 5, but the values do not: sms_4 is 0x0b and sms_6 is 0x0c. A suffix
     * therefore cannot be turned into an offset from sms_1.
     */
    public static final int gc_billing_info_sms_2                           = 0x7f060009;
    public static final int gc_billing_info_sms_3                           = 0x7f06000a;
    public static final int gc_billing_info_sms_4                           = 0x7f06000b;
    public static final int gc_billing_info_sms_6                           = 0x7f06000c;
    public static final int gc_billing_info_sms_7                           = 0x7f06000d;
    public static final int gc_billing_info_sms_8                           = 0x7f06000e;
    public static final int gc_billing_info_sms_9                           = 0x7f06000f;
    public static final int gc_billing_info_sms_a                           = 0x7f060010;


    /** not have the network service or network problem **/
    public static final int gc_billing_error_network                        = 0x7f060011;
    /**  billing success **/
    public static final int gc_billing_ok                                   = 0x7f060012;
    /**
     * ok_history continues at 0x13. The commented entries just above still take values (network
     * error 0x11, ok 0x12), so counting only uncommented entries gives wrong offsets.
     */
    public static final int gc_billing_ok_history                           = 0x7f060013;
    public static final int gc_billing_fail                                 = 0x7f060014;
    public static final int gc_billing_require                              = 0x7f060015;
    /** not have the SimCards  **/
    public static final int gc_billing_no_simcard                           = 0x7f060016;
    /** SimCard State  **/
    public static final int gc_billing_simcard_unavailable                  = 0x7f060017;
    public static final int gc_billing_check_network                        = 0x7f060018;
    public static final int gc_billing_network_airplane                     = 0x7f060019;
    public static final int gc_billing_network_multi                        = 0x7f06001a;
    public static final int gc_billing_cmgc_game_tag                        = 0x7f06001b;
    public static final int gc_billing_invalid_china_mobile_card            = 0x7f06001c;


    /**
     * A run of thirteen entries is numbered consecutively from 0x1d (fail_phone) to 0x29
     * (net_contacts_error). For example, net_verifycode_1 is 0x23, six past the start.
     */
    public static final int gc_billing_fail_phone                           = 0x7f06001d;
    public static final int gc_billing_fail_vericode                        = 0x7f06001e;
    public static final int gc_billing_no_charge                            = 0x7f06001f;
    public static final int gc_billing_no_vericode                          = 0x7f060020;
    public static final int gc_billing_no_phone_number                      = 0x7f060021;
    public static final int gc_billing_net_verifycode                       = 0x7f060022;
    public static final int gc_billing_net_verifycode_1                     = 0x7f060023;
    public static final int gc_billing_net_verifycode_2                     = 0x7f060024;
    public static final int gc_billing_net_phone                            = 0x7f060025;
    public static final int gc_billing_net_phone_2                          = 0x7f060026;
    public static final int gc_billing_more_time_error                      = 0x7f060027;
    public static final int gc_billing_net_contacts                         = 0x7f060028;
    public static final int gc_billing_net_contacts_error                    = 0x7f060029;

    /** more game , and purchase **/
    public static final int gc_billing_more                                 = 0x7f06002a;
    /**
     * These are declared out of numeric order: gc_billing_more is 0x2a, gamehall 0x2b and purchase
     * 0x2c, so purchase is written before the lower gamehall value.
     */
    public static final int gc_billing_purchase                             = 0x7f06002c;
    public static final int gc_billing_gamehall                             = 0x7f06002b;
    public static final int gc_billing_get_vericode                         = 0x7f06002d;

    /**
     * exit_tip takes 0x30 after no_network_tip (0x2e) and open_network_tip (0x2f), and
     * is_no_network_tip follows at 0x31.
     */
    public static final int gc_billing_exit_tip                             = 0x7f060030;
    public static final int gc_billing_no_network_tip                       = 0x7f06002e;
    public static final int gc_billing_open_network_tip                     = 0x7f06002f;
    public static final int gc_billing_is_no_network_tip                    = 0x7f060031;

    /**
     * The ten dialog_ entries run consecutively from 0x32 (dialog_exit) to 0x3b (dialog_point).
     */
    public static final int gc_billing_dialog_exit                          = 0x7f060032;
    public static final int gc_billing_dialog_sure                          = 0x7f060033;
    public static final int gc_billing_dialog_clear                         = 0x7f060034;
    public static final int gc_billing_dialog_reject                        = 0x7f060035;
    public static final int gc_billing_dialog_positive                      = 0x7f060036;
    public static final int gc_billing_dialog_cancel                        = 0x7f060037;
    public static final int gc_billing_dialog_getverifycode_again           = 0x7f060038;
    public static final int gc_billing_dialog_getting_verifycode            = 0x7f060039;
    public static final int gc_billing_dialog_handling                      = 0x7f06003a;
    public static final int gc_billing_dialog_point                         = 0x7f06003b;

    /** app name **/
    public static final int app_name_cn                                        = 0x7f06003e;
    /**
     * app_name_en is 0x3f, one above app_name_cn. The plain app_name at 0x3d and hello at 0x3c sit
     * just below both.
     */
    public static final int app_name_en                                     = 0x7f06003f;

	public static final int app_name=0x7f06003d;
	public static final int hello=0x7f06003c;
	/**
	 * The remaining ids, 0x40 to 0x58, are written alphabetically but numbered differently:
	 * umeng_common_action_info_exist is 0x40, while this first pull_to_refresh_ label is 0x48.
	 */
	public static final int pull_to_refresh_pull_label=0x7f060048;
	public static final int pull_to_refresh_refreshing_label=0x7f06004a;
	public static final int pull_to_refresh_release_label=0x7f060049;
	public static final int pull_to_refresh_tap_label=0x7f06004b;
	public static final int umeng_common_action_cancel=0x7f060044;
	public static final int umeng_common_action_continue=0x7f060043;
	public static final int umeng_common_action_info_exist=0x7f060040;
	public static final int umeng_common_action_pause=0x7f060042;
	public static final int umeng_common_download_failed=0x7f060047;
	public static final int umeng_common_download_notification_prefix=0x7f060045;
	public static final int umeng_common_info_interrupt=0x7f060041;
	public static final int umeng_common_network_break_alert=0x7f060046;
	public static final int umeng_socialize_back=0x7f06004e;
	public static final int umeng_socialize_comment=0x7f06004d;
	public static final int umeng_socialize_friends=0x7f060050;
	/**
	 * msg_hor, msg_min and msg_sec are numbered in reverse of how they are written: 0x56, 0x55,
	 * 0x54.
	 */
	public static final int umeng_socialize_msg_hor=0x7f060056;
	public static final int umeng_socialize_msg_min=0x7f060055;
	public static final int umeng_socialize_msg_sec=0x7f060054;
	public static final int umeng_socialize_near_At=0x7f06004f;
	public static final int umeng_socialize_network_break_alert=0x7f06004c;
	public static final int umeng_socialize_send=0x7f060051;
	public static final int umeng_socialize_tip_blacklist=0x7f060052;
	public static final int umeng_socialize_tip_loginfailed=0x7f060053;
	public static final int umeng_socialize_ucenter_login_title_guide=0x7f060057;
	public static final int umeng_socialize_ucenter_login_title_platform=0x7f060058;
}
