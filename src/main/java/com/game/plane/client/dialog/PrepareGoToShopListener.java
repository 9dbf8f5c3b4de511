/*
 * Handles the confirm button of the not-enough-coins dialog. A press swaps the confirm image for
 * its pressed one. A release swaps it back, passes false to the back and go-to-shop images,
 * refunds the picked options and sends key 5 to the owning screen, the same call the shop button
 * makes.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PrepareGoToShopListener extends ClickListener
{
  final PrepareScreen screen;

  PrepareGoToShopListener(PrepareScreen paramPrepareScreen)
  {
    this.screen = paramPrepareScreen;
  }

  @Override
  public boolean touchDown(InputEvent paramInputEvent, float paramFloat1, float paramFloat2, int paramInt1, int paramInt2)
  {
    this.screen.confirmButton.a(false);
    this.screen.confirmClickButton.a(true);

    return super.touchDown(paramInputEvent, paramFloat1, paramFloat2, paramInt1, paramInt2);
  }

  @Override
  public void touchUp(InputEvent paramInputEvent, float paramFloat1, float paramFloat2, int paramInt1, int paramInt2)
  {
    super.touchUp(paramInputEvent, paramFloat1, paramFloat2, paramInt1, paramInt2);

    this.screen.confirmButton.a(true);
    this.screen.confirmClickButton.a(false);
    this.screen.backButton.a(false);
    this.screen.gotoShopButton.a(false);

    // dialogOpen is not cleared here; show clears it through hideConfirm when the screen is shown
    // again.
    this.screen.resetPurchases();

    this.screen.getScreen().onKey(5);
  }
}
