/*
 * Handles the plus button of the last option row on press. When the balance covers the option's
 * cost, it deducts the cost, plays the buy sound and raises the shared count; otherwise it opens
 * the confirm dialog through showConfirm. The first unit bought also runs the same actions on the
 * option button as a row tap in OptionTouchListener.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.app.game.core.audio.ItemQueue;
import com.game.plane.client.screens.MainMenuScreen;

class OptionPlusListener extends ClickListener
{
  final PrepareScreen screen;
  private final Image button;
  private final int index;

  OptionPlusListener(PrepareScreen paramPrepareScreen, Image paramAnonymousImage, int paramInt)
  {
    this.screen = paramPrepareScreen;
    this.button = paramAnonymousImage;
    this.index = paramInt;
  }

  @Override
  public boolean touchDown(InputEvent paramInputEvent, float paramFloat1, float paramFloat2, int paramInt1, int paramInt2)
  {
    this.button.j(1.5F);

    // With 2500 coins and a cost of 2000, the first press leaves 500; the next press fails this
    // check and shows the dialog.
    if (this.screen.coins >= this.screen.costs[this.index]) {
      this.screen.coins -= this.screen.costs[this.index];
      this.screen.coinLabel.setTarget(this.screen.coins);
      // Only the step from 0 to 1 touches the option button; later units just raise the count.
      if (this.screen.levels[this.index] == 0) {
        this.screen.optionButtons[this.index].a(true);
        this.screen.optionButtons[this.index].a(Actions.a(0.5F, 0.5F));
        this.screen.optionButtons[this.index].a(Actions.c(1.0F, 1.0F, 0.2F, Interpolation.F));
      }
      ItemQueue.instance.play(MainMenuScreen.buySound, 0.5F);
      this.screen.levels[this.index]++;
      this.screen.countLabel.setValue(this.screen.levels[this.index]);
    }
    else {
      this.screen.showConfirm();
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
