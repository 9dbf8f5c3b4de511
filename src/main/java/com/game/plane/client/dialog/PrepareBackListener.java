/*
 * Leaves the prepare screen through the back button. A press swaps in the pressed image unless the
 * dialog is open. On release, it plays the click sound, refunds every option picked here through
 * resetPurchases and calls onBack on the owning screen. Nothing is written to SaveData, so the
 * refund changes only the screen's coins field.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.app.game.core.audio.ItemQueue;
import com.game.plane.client.screens.MainMenuScreen;

class PrepareBackListener extends ClickListener
{
  final PrepareScreen screen;

  PrepareBackListener(PrepareScreen paramPrepareScreen)
  {
    this.screen = paramPrepareScreen;
  }

  @Override
  public boolean touchDown(InputEvent paramInputEvent, float paramFloat1, float paramFloat2, int paramInt1, int paramInt2)
  {
    if (this.screen.dialogOpen) return false;
    this.screen.backClickButton.a(true);

    return super.touchDown(paramInputEvent, paramFloat1, paramFloat2, paramInt1, paramInt2);
  }

  @Override
  public void touchUp(InputEvent paramInputEvent, float paramFloat1, float paramFloat2, int paramInt1, int paramInt2)
  {
    if (!this.screen.dialogOpen) {
      super.touchUp(paramInputEvent, paramFloat1, paramFloat2, paramInt1, paramInt2);
      this.screen.backClickButton.a(false);
      ItemQueue.instance.play(MainMenuScreen.clickSound, 0.5F);
      this.screen.resetPurchases();
      this.screen.getScreen().onBack();
    }
  }
}
