/*
 * Ends the round from GameOverPanel's OK button. On release it banks the round's shown coins,
 * records the score in the save tables when it ranks, and saves once. It then either pops the
 * screen and pushes a new MainMenuScreen or hides the panel and shows gameScreen.continuePanel,
 * depending on mode.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.game.plane.client.save.SaveData;
import com.game.plane.client.screens.MainMenuScreen;
import com.a.a.scene.ScreenManager;
import com.game.util.AppContext;
import com.game.util.GameUtils;

import java.util.Calendar;

//确定按钮监听事件
class OkButtonListener extends ClickListener {
    final GameOverPanel panel;

    OkButtonListener(GameOverPanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean a(InputEvent event, float x, float y, int pointer, int button) {
        panel.okButtonClick.a(true);
        return super.a(event, x, y, pointer, button);
    }

    @Override
    public void b(InputEvent event, float x, float y, int pointer, int button) {
        super.b(event, x, y, pointer, button);
        // This adds gameScreen's coinScore value, not the panel's own label, to
        // SaveData.coins.
        SaveData.coins += panel.gameScreen.coinScore.getShownValue();
        // pos is -1 when the score does not enter topScores. Otherwise scoreDates and scorePlanes
        // are shifted at pos so they stay parallel to it.
        int pos = GameUtils.insertSorted(SaveData.topScores, panel.gameScreen.gameScore.getValue(), true);
        if (pos != -1) {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so adding 1 gives the usual month number.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // Shifts entries from pos onward one slot right and drops the last. With length 5 and
            // pos 2, indices 2..3 move to 3..4 and old index 4 is lost. pos must be a valid index
            // of both arrays, or arraycopy throws.
            System.arraycopy(SaveData.scoreDates, pos, SaveData.scoreDates, pos + 1, SaveData.scoreDates.length - pos - 1);
            SaveData.scoreDates[pos] = null;
            SaveData.scoreDates[pos] = year + "/" + month + "/" + day;

            System.arraycopy(SaveData.scorePlanes, pos, SaveData.scorePlanes, pos + 1, SaveData.scorePlanes.length - pos - 1);
            SaveData.scorePlanes[pos] = panel.gameScreen.getPlaneType();
        }
        // Saved once, after the coin total and the score tables are both updated.
        SaveData.save();
        panel.okButtonClick.a(false);

        //非 Amazon(1) / Google(2) 渠道时返回主菜单
        int mode = AppContext.instance.getMode();
        if (mode != 1 && mode != 2) {
            ScreenManager.instance.pop(false);
            ScreenManager.instance.push(new MainMenuScreen(), true);
        } else {
            panel.hide();
            panel.gameScreen.continuePanel.show();
        }
    }

}
