/*
 * Twenty-nine layout ids share the 0x7f03 upper half, with low halves 0x00 to 0x1c each used once.
 * Each value must match the layout id in the packaged resources. Since these are compile-time
 * constants, code that reads them keeps the old number until it is recompiled.
 */
package com.game.plane.client;

/** Auto-generated resource identifiers. */
public final class R$layout {
    /**
     * Numbers follow the names in alphabetical order. activity_start_app sorts first and gets
     * 0x00, and main gets 0x01, so main is declared first but numbered second. The umeng_ layouts
     * then take 0x02 to 0x1c one by one, in the order written.
     */
    public static final int main                        = 0x7f030001;
    public static final int activity_start_app          = 0x7f030000;
    

	public static final int umeng_common_download_notification=0x7f030002;
	public static final int umeng_socialize_actionbar=0x7f030003;
	public static final int umeng_socialize_at_item=0x7f030004;
	public static final int umeng_socialize_at_overlay=0x7f030005;
	public static final int umeng_socialize_at_view=0x7f030006;
	public static final int umeng_socialize_base_alert_dialog=0x7f030007;
	public static final int umeng_socialize_base_alert_dialog_button=0x7f030008;
	public static final int umeng_socialize_bind_select_dialog=0x7f030009;
	public static final int umeng_socialize_comment_detail=0x7f03000a;
	public static final int umeng_socialize_comment_detail_nomap=0x7f03000b;
	public static final int umeng_socialize_comment_item=0x7f03000c;
	public static final int umeng_socialize_comment_more=0x7f03000d;
	public static final int umeng_socialize_comment_view=0x7f03000e;
	public static final int umeng_socialize_composer_header=0x7f03000f;
	public static final int umeng_socialize_failed_load_page=0x7f030010;
	public static final int umeng_socialize_full_alert_dialog=0x7f030011;
	public static final int umeng_socialize_full_alert_dialog_item=0x7f030012;
	public static final int umeng_socialize_full_curtain=0x7f030013;
	public static final int umeng_socialize_oauth_dialog=0x7f030014;
	public static final int umeng_socialize_post_comment=0x7f030015;
	public static final int umeng_socialize_post_comment_platform=0x7f030016;
	public static final int umeng_socialize_post_share=0x7f030017;
	public static final int umeng_socialize_pull_to_refresh_header=0x7f030018;
	public static final int umeng_socialize_simple_spinner_item=0x7f030019;
	public static final int umeng_socialize_titile_bar=0x7f03001a;
	public static final int umeng_socialize_ucenter=0x7f03001b;
	public static final int umeng_socialize_ucenter_platform_item=0x7f03001c;


}
