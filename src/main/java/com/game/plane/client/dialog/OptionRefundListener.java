/*
 * Refunds an option when its pick button is released, unless the confirm dialog is open. The last
 * option, which counts several units, gets back count times cost and resets its counter label.
 * Every other option gets back one cost, since a row tap buys it only at level 1.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class OptionRefundListener extends ClickListener
{
  final PrepareScreen screen;
  private final int index;
  private final int count;

  OptionRefundListener(PrepareScreen paramPrepareScreen, int paramInt1, int paramInt2)
  {
    this.screen = paramPrepareScreen;
    this.index = paramInt1;
    this.count = paramInt2;
  }

  @Override
  public void touchUp(InputEvent paramInputEvent, float paramFloat1, float paramFloat2, int paramInt1, int paramInt2)
  {
    if (!this.screen.dialogOpen) {
      super.touchUp(paramInputEvent, paramFloat1, paramFloat2, paramInt1, paramInt2);

      if (this.index == this.count - 1) {
        // For example, level 3 at 2000 each returns 6000.
        this.screen.coins += this.screen.levels[this.index] * this.screen.costs[this.index];
        this.screen.levels[this.index] = 0;
        this.screen.countLabel.setValue(this.screen.levels[this.index]);
      } else {
        this.screen.levels[this.index] = 0;
        this.screen.coins += this.screen.costs[this.index];
      }
      this.screen.optionButtons[this.index].a(false);
      this.screen.coinLabel.setTarget(this.screen.coins);
    }
  }
}
