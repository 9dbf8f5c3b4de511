/*
 * Ten style ids, 0x7f070000 to 0x7f070009, each used once. Theme_billing_dialog holds the lowest
 * value, and the two Theme_UM styles hold the two highest even though they are declared first.
 */
package com.game.plane.client;

/** Auto-generated resource identifiers. */
public final class R$style {
    public static final int Theme_UMDefault        = 0x7f070009;
    public static final int Theme_UMDialog         = 0x7f070008;
    public static final int Theme_billing_dialog   = 0x7f070000;
	public static final int umeng_socialize_action_bar_item_im=0x7f070002;
	public static final int umeng_socialize_action_bar_item_tv=0x7f070003;
	public static final int umeng_socialize_action_bar_itemlayout=0x7f070001;
	public static final int umeng_socialize_popup_dialog=0x7f070005;
	public static final int umeng_socialize_popup_dialog_anim=0x7f070004;
	public static final int umeng_socialize_dialog_animations=0x7f070006;
	public static final int umeng_socialize_dialog_anim_fade=0x7f070007;
}
