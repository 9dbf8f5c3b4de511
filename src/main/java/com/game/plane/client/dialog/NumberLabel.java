/*
 * Draws a non-negative integer as a row of digit images from PrepareScreen.digitFrames: setValue
 * stores the decimal digits as chars, and draw maps each one to a frame by its value.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

class NumberLabel extends Actor
{
  char[] digits;
  final PrepareScreen screen;

  public NumberLabel(PrepareScreen paramPrepareScreen, int paramInt)
  {
    this.screen = paramPrepareScreen;
    setValue(paramInt);
  }

  public void setValue(int paramInt) {
    // For 250 this gives {'2','5','0'}.
    this.digits = ("" + paramInt).toCharArray();
  }

  // draws each digit from the digit frames, 14 px apart
  @Override
  public void draw(SpriteBatch paramSpriteBatch, float paramFloat)
  {
    int i = 0;
    int j = 0; for (int k = this.digits.length; j < k; j++) {
      paramSpriteBatch.a(this.screen.digitFrames[(this.digits[j] - '0')], j() + i, k());

      i += 14;
    }
  }
}
