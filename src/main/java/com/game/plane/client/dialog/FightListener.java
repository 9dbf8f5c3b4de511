/*
 * Starts a level from the prepare screen. A press swaps in the pressed fight image unless the
 * confirm dialog is open. A release plays the click sound, commits the chosen options and the coin
 * balance to SaveData, saves, and asks the owning MainMenuScreen to start the level.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.app.game.core.audio.ItemQueue;
import com.game.util.AppContext;
import com.game.plane.client.save.SaveData;
import com.game.plane.client.screens.MainMenuScreen;

class FightListener extends ClickListener
{
  final PrepareScreen screen;

  FightListener(PrepareScreen paramPrepareScreen)
  {
    this.screen = paramPrepareScreen;
  }

  @Override
  public boolean touchDown(InputEvent paramInputEvent, float paramFloat1, float paramFloat2, int paramInt1, int paramInt2)
  {
    // Returning false while the dialog is open means this press gets no touchUp.
    if (this.screen.dialogOpen) return false;
    this.screen.fightClickButton.a(true);

    return super.touchDown(paramInputEvent, paramFloat1, paramFloat2, paramInt1, paramInt2);
  }

  @Override
  public void touchUp(InputEvent paramInputEvent, float paramFloat1, float paramFloat2, int paramInt1, int paramInt2)
  {
    if (!this.screen.dialogOpen) {
      super.touchUp(paramInputEvent, paramFloat1, paramFloat2, paramInt1, paramInt2);
      this.screen.fightClickButton.a(false);
      ItemQueue.instance.play(MainMenuScreen.clickSound, 0.5F);

      // The levels array itself is handed over, not a copy.
      SaveData.boughtItems = this.screen.levels;
      SaveData.coins = this.screen.coins;
      SaveData.save();

      if (AppContext.instance.getMode() == 13) {
        AppContext.store.writeInt(4);
      }
      ((MainMenuScreen)this.screen.getScreen()).startLevel();
    }
  }
}
