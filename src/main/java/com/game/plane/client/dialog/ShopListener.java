/*
 * Opens the shop from the prepare screen when no dialog is open. A press swaps the shop image for
 * its pressed one. A release swaps it back, refunds the picked options through resetPurchases so
 * the spent coins return to the balance, sends key 5 to the owning screen and then plays the click
 * sound.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.app.game.core.audio.ItemQueue;
import com.game.plane.client.screens.MainMenuScreen;

class ShopListener extends ClickListener
{
  final PrepareScreen screen;

  ShopListener(PrepareScreen paramPrepareScreen)
  {
    this.screen = paramPrepareScreen;
  }

  @Override
  public boolean touchDown(InputEvent paramInputEvent, float paramFloat1, float paramFloat2, int paramInt1, int paramInt2)
  {
    if (!this.screen.dialogOpen) {
      this.screen.shopButton.a(false);
      this.screen.shopClickButton.a(true);
      return super.touchDown(paramInputEvent, paramFloat1, paramFloat2, paramInt1, paramInt2);
    }
    // While the dialog is open the press is declined, so no touchUp follows it.
    return false;
  }

  @Override
  public void touchUp(InputEvent paramInputEvent, float paramFloat1, float paramFloat2, int paramInt1, int paramInt2)
  {
    if (!this.screen.dialogOpen) {
      super.touchUp(paramInputEvent, paramFloat1, paramFloat2, paramInt1, paramInt2);
      this.screen.shopButton.a(true);
      this.screen.shopClickButton.a(false);
      this.screen.resetPurchases();

      this.screen.getScreen().onKey(5);
      ItemQueue.instance.play(MainMenuScreen.clickSound, 0.5F);
    }
  }
}
