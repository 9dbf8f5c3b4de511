/*
 * Four animation resource ids, 0x7f040000 through 0x7f040003, one per constant, rising in the
 * order declared with no repeats.
 */
package com.game.plane.client;

public final class R$anim {
    public static final int umeng_socialize_fade_in=0x7f040000;
    public static final int umeng_socialize_fade_out=0x7f040001;
    public static final int umeng_socialize_slide_in_from_bottom=0x7f040002;
    public static final int umeng_socialize_slide_out_from_bottom=0x7f040003;
}
