/*
 * Runs one game session as three layers: game, pause and shop. load registers the chosen plane's
 * sprite atlas and the game music and sounds, then pushes a loading screen. layout builds the
 * layers and shows the game layer. onKey switches layers, onBack moves from game to pause and from
 * pause or shop back to game, and resume puts a running game on the pause layer. Only the active
 * layer receives update, draw, pause and resume calls.
 */
package com.game.plane.client.screens;

import com.game.plane.client.screen.game.GameScreen;
import com.game.plane.client.dialog.PauseScreen;
import com.game.plane.client.dialog.ShopScreen;
import com.game.resource.ResourceManager;
import com.a.a.scene.ScreenManager;
import com.game.screen.BatchStageScreen;
import com.game.screen.layer.SceneLayer;
import com.game.util.GameUtils;

/**
 * Hosts the game, pause and shop layers for one game. planeType must be set before load() and
 * layout() run, since both read it.
 */
public class ModeScreen extends BatchStageScreen {
    // 0 - Game screen
    // 1 - Pause screen
    // 2 - Shop screen
    private int stateIndex;

    private SceneLayer currentScreen;
    private SceneLayer gameScreen;
    private SceneLayer pauseScreen;
    private SceneLayer shopScreen;

    public int planeType = 0;
    /**
     * False until the first resume; it lets resume tell the entry right after layout from any
     * later return.
     */
    private boolean started;

    /**
     * Hides the old layer, shows the selected one, and attaches a new KeyHandler to its stage so
     * the back key reaches onBack. A state outside 0..2 still sets stateIndex but keeps
     * currentScreen, so that layer is hidden and shown again.
     */
    @Override
    public void onKey(int state) {
        this.stateIndex = state;
        if (currentScreen != null) {
            currentScreen.hide();
        }

        switch (stateIndex) {
            case 0:
                currentScreen = gameScreen;
                break;
            case 1:
                currentScreen = pauseScreen;
                break;
            case 2:
                currentScreen = shopScreen;
                break;
            default:
                break;
        }

        currentScreen.show();

        currentScreen.getStage().a(new KeyHandler(this));
    }

    @Override
    public void pause() {
        if (currentScreen != null) {
            currentScreen.pause();
        }
    }

    /**
     * Resuming mid-game switches to the pause layer first, so the player comes back paused rather
     * than into running play. The first resume, right after layout(), enters the game unpaused.
     */
    @Override
    public void resume() {
        if (currentScreen == gameScreen && started) {
            onKey(1);
        }
        started = true;

        // Runs after any switch to the pause layer, so a game interrupted mid-play resumes on the
        // pause layer rather than the game layer.
        if (currentScreen != null) {
            currentScreen.resume();
        }
    }

    @Override
    public void load() {
        super.load();

        // The progress bar is off for this pass. It covers this plane's player atlas plus game
        // sound and music in all three formats.
        LoadingScreen loadingScreen = new LoadingScreen(false);

        // The atlas filter depends on planeType: planeType 2 filters names under
        // image/sprite/player2 ending in .ttp.
        com.badlogic.gdx.utils.a<String> resourceIndex = ResourceManager.instance.getResourceIndex();

        //player
        com.badlogic.gdx.utils.a<String> filteredAtlasLinks =
                GameUtils.filterNames(resourceIndex, "image/sprite/player" + planeType, ".ttp", null, null);

        //sound
        com.badlogic.gdx.utils.a<String> filteredSoundLinks_ogg =
                GameUtils.filterNames(resourceIndex, "audio/sound/game", ".ogg", null, null);

        com.badlogic.gdx.utils.a<String> filteredSoundLinks_wav =
                GameUtils.filterNames(resourceIndex, "audio/sound/game", ".wav", null, null);

        com.badlogic.gdx.utils.a<String> filteredSoundLinks_mp3 =
                GameUtils.filterNames(resourceIndex, "audio/sound/game", ".mp3", null, null);

        //music
        com.badlogic.gdx.utils.a<String> filteredMusicLinks_ogg =
                GameUtils.filterNames(resourceIndex, "audio/music/game", ".ogg", null, null);

        com.badlogic.gdx.utils.a<String> filteredMusicLinks_wav =
                GameUtils.filterNames(resourceIndex, "audio/music/game", ".wav", null, null);

        com.badlogic.gdx.utils.a<String> filteredMusicLinks_mp3 =
                GameUtils.filterNames(resourceIndex, "audio/music/game", ".mp3", null, null);

        // Registers the atlas first, then the music, then the sounds; the loading screen pushed
        // next keeps its default visibility.
        ResourceManager.instance.registerAll(
                filteredAtlasLinks,
                filteredMusicLinks_ogg,
                filteredMusicLinks_wav,
                filteredMusicLinks_mp3,
                filteredSoundLinks_ogg,
                filteredSoundLinks_wav,
                filteredSoundLinks_mp3);

        ScreenManager.instance.push(loadingScreen, true);
    }

    @Override
    public void draw() {
        if (currentScreen != null) {
            currentScreen.draw(renderer);
        }
    }

    @Override
    public void layout() {
        // 1st screen
        gameScreen = new GameScreen(this, planeType);
        // 2nd screen
        pauseScreen = new PauseScreen(this);
        // 3rd screen
        shopScreen = new ShopScreen(this);

        // process first screen as default
        onKey(0);
    }

    @Override
    public void onBack() {
        switch (getStateIndex()) {
            case 0:
                // Indicates you are paused
                onKey(1);
                break;
            case 1:
                onKey(0);
                break;
            // Back from the shop goes straight to the game layer, not to pause.
            case 2:
                onKey(0);
                break;
            default:
                break;
        }
    }

    @Override
    public int getScreenId() {
        return 0;
    }

    /**
     * Only the active layer is updated, so the game layer gets no update call while pause or shop
     * is shown.
     */
    @Override
    public void prepareFrame() {
        if (currentScreen != null) {
            currentScreen.update();
        }
    }

    /**
     * The null checks let release run even if layout never built the layers.
     */
    @Override
    public void release() {
        super.release();

        if (gameScreen != null) {
            gameScreen.dispose();
            gameScreen = null;
        }

        if (pauseScreen != null) {
            pauseScreen.dispose();
            pauseScreen = null;
        }

        if (shopScreen != null) {
            shopScreen.dispose();
            shopScreen = null;
        }
    }

    public int getStateIndex() {
        return stateIndex;
    }
}
