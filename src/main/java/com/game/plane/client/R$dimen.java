/*
 * Three dimension ids, 0x7f090000 to 0x7f090002, rising in the same order the names are declared.
 */
package com.game.plane.client;

/** Auto-generated resource identifiers. */
public final class R$dimen {
	public static final int alphabet_size       = 0x7f090000;
	public static final int umeng_socialize_pad_window_height=0x7f090001;
	public static final int umeng_socialize_pad_window_width=0x7f090002;
}
