/*
 * Actor group that shows a number as a row of digit images over a base image, with up to three
 * optional overlays at a shared position. The constructor stores the digits and adds the children,
 * setImages supplies the digit images and their offset, and the a(batch, parentAlpha) override
 * draws the children and then the digits. setState and showHighlight switch overlays through
 * a(true) and a(false), while setNumber changes only the digits.
 */
package com.game.plane.client.screens.widgets;

import com.badlogic.gdx.e.a.b.a;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.game.resource.ResourceManager;

/**
 * Shows a number drawn from digit images on top of a base image with state overlays.
 */
public class DigitDisplay extends e {
    private ae[] digitImages;
    private int offsetX,offsetY;
    private char[] digits;

    private int state;
    private String text;
    private int mode;

    public int value;
    public int defaultValue;

    private a baseImage;

    private a overlay1;
    private a overlay2;
    private a overlay3;

    public DigitDisplay(String base, int mode, int value, int defaultValue, String overlay1, String overlay2, String overlay3, int overlayX, int overlayY) {
        this.mode = mode;
        this.value = value;
        this.defaultValue = defaultValue;
        // A value of 0 shows defaultValue instead, e.g. a value of 0 with a defaultValue of 5
        // displays 5.
        if (value == 0) {
            setNumber(defaultValue);
        } else {
            setNumber(value);
        }

        baseImage = new a(ResourceManager.instance.getSprite(base));
        b(baseImage);

        if (overlay1 != null) {
            this.overlay1 = new a(ResourceManager.instance.getSprite(overlay1));
            this.overlay1.c(overlayX, overlayY);
            b(this.overlay1);
        }

        // overlay2 and overlay3 start with a(false), while overlay1 keeps the state it was created
        // with.
        if (overlay2 != null) {
            this.overlay2 = new a(ResourceManager.instance.getSprite(overlay2));
            this.overlay2.c(overlayX, overlayY);
            this.overlay2.a(false);
            b(this.overlay2);
        }

        if (overlay3 != null) {
            this.overlay3 = new a(ResourceManager.instance.getSprite(overlay3));
            this.overlay3.c(overlayX, overlayY);
            this.overlay3.a(false);
            b(this.overlay3);
        }

    }

    public void setState(int state) {
        this.state = state;
        // State 1 in mode 0 calls b().c() and leaves only overlay3 set to a(true); every other
        // combination sets overlay1 true and overlay2 false.
        if (this.state == 1) {

            if (mode == 0) {
                b().c();

                if (overlay1 != null) {
                    overlay1.a(false);
                }

                if (overlay2 != null) {
                    overlay2.a(false);
                }

                if (overlay3 != null) {
                    overlay3.a(true);
                }
            } else {
                overlay1.a(true);
                overlay2.a(false);
            }
        } else {
            overlay1.a(true);
            overlay2.a(false);
        }
    }

    @Override
    public void a(SpriteBatch batch, float parentAlpha) {
        super.a(batch, parentAlpha);

        // Digits are drawn only after setImages has supplied a non-null array.
        if (digitImages != null) {
            final int length = digits.length;
            final char[] chars = digits;
            final ae[] images = digitImages;
            int xOffset = 0;
            for (int i = 0; i < length; i++) {
                // Each character picks images[chars[i] - '0'], so digits must hold only '0' to '9'
                // and digitImages needs an entry for each of them. Positions step by 14, e.g. 305
                // draws images 3, 0 and 5 at xOffset 0, 14 and 28.
                batch.a(images[chars[i] - '0'], j() + offsetX + xOffset, k() + offsetY);
                xOffset += 14;
            }
        }

    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImages(ae[] digits, int offsetX, int offsetY) {
        this.digitImages = digits;
        this.offsetX = offsetX;
        this.offsetY = offsetY;

    }

    /**
     * Passes its argument to setState, so it changes overlays rather than the digits.
     */
    public void setValue(int value) {
        setState(value);

    }

    public void setNumber(int value) {
        // Rebuilds digits from the decimal string of value; the public value field is not updated.
        this.digits = ("" + value).toCharArray();
    }

    public void showHighlight() {
        if (overlay2 != null) {
            overlay2.a(true);
        }

        if (overlay1 != null) {
            overlay1.a(false);
        }
    }


    public String getText() {
        return this.text;
    }
}
