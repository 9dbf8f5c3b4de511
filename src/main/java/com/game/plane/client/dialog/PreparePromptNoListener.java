/*
 * Handles the no button of the not-enough-coins dialog. A press swaps in the pressed image, and a
 * release calls hideConfirm, which clears dialogOpen so the gated listeners act on touches again.
 * Picked options and the balance stay as they were.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PreparePromptNoListener extends ClickListener
{
  final PrepareScreen screen;

  PreparePromptNoListener(PrepareScreen paramPrepareScreen)
  {
    this.screen = paramPrepareScreen;
  }

  @Override
  public boolean touchDown(InputEvent paramInputEvent, float paramFloat1, float paramFloat2, int paramInt1, int paramInt2)
  {
    this.screen.noButton.a(false);
    this.screen.noClickButton.a(true);

    return super.touchDown(paramInputEvent, paramFloat1, paramFloat2, paramInt1, paramInt2);
  }

  @Override
  public void touchUp(InputEvent paramInputEvent, float paramFloat1, float paramFloat2, int paramInt1, int paramInt2)
  {
    super.touchUp(paramInputEvent, paramFloat1, paramFloat2, paramInt1, paramInt2);
    this.screen.hideConfirm();
  }
}
