/*
 * Handles a release on an option row while no dialog is open. An unbought option is bought at
 * level 1 if the balance covers its cost; otherwise the dialog is opened by setting dialogOpen and
 * calling the dialog images directly. A bought option other than the last is released again and
 * its cost refunded. On the last row, a tap on a bought option changes nothing, since the minus
 * and plus buttons handle its count.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.app.game.core.audio.ItemQueue;
import com.game.plane.client.screens.MainMenuScreen;

class OptionTouchListener extends ClickListener
{
  final PrepareScreen screen;
  private final int index;
  private final int count;

  OptionTouchListener(PrepareScreen paramPrepareScreen, int paramInt1, int paramInt2)
  {
    this.screen = paramPrepareScreen;
    this.index = paramInt1;
    this.count = paramInt2;
  }

  @Override
  public void touchUp(InputEvent paramInputEvent, float paramFloat1, float paramFloat2, int paramInt1, int paramInt2)
  {
    if (!this.screen.dialogOpen)
    {
      if (this.screen.levels[this.index] == 0) {
        // With 300 coins and a cost of 400 this fails, and the dialog opens.
        if (this.screen.coins >= this.screen.costs[this.index]) {
          this.screen.coins -= this.screen.costs[this.index];
          this.screen.coinLabel.setTarget(this.screen.coins);
          this.screen.optionButtons[this.index].a(true);
          this.screen.optionButtons[this.index].a(Actions.a(0.5F, 0.5F));
          this.screen.optionButtons[this.index].a(Actions.c(1.0F, 1.0F, 0.2F, Interpolation.F));
          ItemQueue.instance.play(MainMenuScreen.buySound, 0.5F);
          this.screen.levels[this.index] = 1;

          // Only the last row has a counter label to update.
          if (this.index == this.count - 1)
            this.screen.countLabel.setValue(this.screen.levels[this.index]);
        }
        else {
          this.screen.dialogOpen = true;
          this.screen.gotoShopButton.a(true);
          this.screen.confirmButton.a(true);
          this.screen.noButton.a(true);
        }
      } else if (this.index != this.count - 1) {
        this.screen.optionButtons[this.index].a(false);
        this.screen.coins += this.screen.costs[this.index];
        this.screen.coinLabel.setTarget(this.screen.coins);
        this.screen.levels[this.index] = 0;
      }

      super.touchUp(paramInputEvent, paramFloat1, paramFloat2, paramInt1, paramInt2);
    }
  }
}
