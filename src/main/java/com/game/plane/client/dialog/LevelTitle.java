/*
 * Draws a level banner: a stageBg image with the text "Level <level>-<stage>" over it. The
 * constructor sets up the image at 0.6 of designHeight, setLevel builds the text and works out
 * where it goes, and the a(batch, parentAlpha) override draws the image and then the text.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.e.a.b.a;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.game.core.layout.ScreenLayout;
import com.game.resource.ResourceManager;
import com.game.util.Disposable;
import com.game.util.GameUtils;
import com.game.plane.client.screen.game.GameScreen;

public class LevelTitle extends b_2 implements Disposable {
    private BitmapFont font;
    private ae bgRegion;
    private float bgX;
    private float bgY;
    private a bgImage;
    private String text;
    private float textY;
    private float textX;
    final GameScreen owner;
    public LevelTitle(GameScreen level) {
        this.owner = level;
        font = GameUtils.getDefaultFont();

        bgRegion = ResourceManager.instance.getSprite("stageBg");
        bgX = 0;
        // For example, a designHeight of 800 gives a bgY of 480.
        bgY = ScreenLayout.designHeight * 0.6f;
        bgImage = new a(bgRegion);
        bgImage.c(bgX, bgY);
        bgImage.f(bgImage.l()/2, bgImage.m()/2);

    }

    /**
     * text, textX and textY are set only here, so they stay null and 0 until the first call.
     */
    public void setLevel(int level, int stage) {
        text= null;
        StringBuilder str = new StringBuilder();
        str.append("Level ").append(level).append("-").append(stage);
        text = str.toString();
        BitmapFont.TextBounds glyphLayout = font.a(text);
        textX = (ScreenLayout.designWidth - glyphLayout.a) / 2;
        // Example: bgY 480, glyphLayout.b 20 and bgRegion.s() 60 give 480 + 20 + (60 - 20) / 2 =
        // 520; glyphLayout.a 100 with designWidth 480 gives textX (480 - 100) / 2 = 190.
        textY = bgY + glyphLayout.b + (bgRegion.s() - glyphLayout.b) / 2;
    }

    @Override
    public void a(SpriteBatch batch, float parentAlpha) {
        // bgImage receives this actor's p() and q() on every draw, while the text positions from
        // setLevel are used without them.
        bgImage.g(p(),q());
        bgImage.a(batch, parentAlpha);
        font.a(batch, text, textX, textY);
    }

    @Override
    public void dispose(boolean clear) {
        font = null;
        bgRegion = null;
        text = null;
        bgImage = null;
    }

    /**
     * Takes the banner off the HUD stage it was added to.
     */
    public void release() {
        a();
    }
}
