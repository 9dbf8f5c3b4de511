/*
 * Two color ids; the one declared first holds the higher value, 0x7f080001.
 */
package com.game.plane.client;

/** Auto-generated resource identifiers. */
public final class R$color {
    public static final int umeng_socialize_color_group=0x7f080001;
    public static final int umeng_socialize_comments_bg=0x7f080000;
}
