/*
 * Handles the minus button of the last option row. Each press takes one unit off the shared levels
 * count, refunds its cost to the screen's coin balance and refreshes the count and coin labels.
 * The work happens on press, so touchUp only restores the button.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class OptionMinusListener extends ClickListener
{
  final PrepareScreen screen;
  private final Image button;
  private final int index;

  OptionMinusListener(PrepareScreen paramPrepareScreen, Image paramAnonymousImage, int paramInt)
  {
    this.screen = paramPrepareScreen;
    this.button = paramAnonymousImage;
    this.index = paramInt;
  }

  @Override
  public boolean touchDown(InputEvent paramInputEvent, float paramFloat1, float paramFloat2, int paramInt1, int paramInt2)
  {
    this.button.j(1.5F);

    // At zero the press changes nothing else, so the count never goes below 0. For example, level
    // 3 with a cost of 2000 becomes level 2, and coins rise by 2000.
    if (this.screen.levels[this.index] > 0) {
      this.screen.levels[this.index]--;
      this.screen.countLabel.setValue(this.screen.levels[this.index]);
      this.screen.coins += this.screen.costs[this.index];
      this.screen.coinLabel.setTarget(this.screen.coins);
      if (this.screen.levels[this.index] == 0) {
        this.screen.optionButtons[this.index].a(false);
      }
    }

    return super.touchDown(paramInputEvent, paramFloat1, paramFloat2, paramInt1, paramInt2);
  }

  @Override
  public void touchUp(InputEvent paramInputEvent, float paramFloat1, float paramFloat2, int paramInt1, int paramInt2)
  {
    this.button.j(1.0F);
    super.touchUp(paramInputEvent, paramFloat1, paramFloat2, paramInt1, paramInt2);
  }
}
