/*
 * Pauses the GameScreen it was built with as soon as a touch goes down, before ClickListener's own
 * press handling; release adds nothing.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.game.plane.client.screen.game.GameScreen;

class PauseListener extends ClickListener
{
  final GameScreen owner;

  PauseListener(GameScreen paramGameScreen)
  {
    this.owner = paramGameScreen;
  }

  @Override
  public boolean touchDown(InputEvent paramInputEvent, float paramFloat1, float paramFloat2, int paramInt1, int paramInt2)
  {
    this.owner.pause();

    return super.touchDown(paramInputEvent, paramFloat1, paramFloat2, paramInt1, paramInt2);
  }
}
