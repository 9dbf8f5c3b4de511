/*
 * Title menu screen that owns the menu layers and the title audio. load registers the title sound
 * and music files and pushes a hidden loading screen. layout then builds every layer, shows the
 * home layer, and starts the title music and menu sounds. onKey switches between layers and
 * records the previous state, and onBack maps the back key onto those switches. Each frame,
 * prepareFrame updates the audio and the active layer and carries out any exit request. startLevel
 * leaves this screen for a ModeScreen that runs the chosen plane.
 */
package com.game.plane.client.screens;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.game.plane.client.dialog.AboutScreen;
import com.game.plane.client.dialog.HelpScreen;
import com.game.plane.client.dialog.OptionsScreen;
import com.game.plane.client.dialog.PrepareScreen;
import com.game.plane.client.dialog.ScoreScreen;
import com.game.plane.client.dialog.ShopScreen;
import com.game.plane.client.dialog.WarScreen;
import com.game.resource.ResourceManager;
import com.a.a.scene.ScreenManager;
import com.app.game.core.audio.ItemQueue;
import com.app.game.core.audio.MusicPlayer;
import com.game.screen.PlainStageScreen;
import com.game.screen.layer.SceneLayer;
import com.game.util.AppContext;
import com.game.util.GameUtils;

/**
 * Title menu that switches among layers by state 0..7. State 7 exists only in mode 11, where
 * aboutScreen is built.
 */
public class MainMenuScreen extends PlainStageScreen {
    /**
     * Both players are singletons that layout sets and release disposes and nulls; the null checks
     * in pause, resume and prepareFrame cover calls made outside that span.
     */
    MusicPlayer audioManager;
    ItemQueue soundPlayer;

    private SceneLayer homeScreen;
    private WarScreen planeSelectScreen;
    private SceneLayer optionsScreen;
    private SceneLayer prepareScreen;
    private SceneLayer scoreScreen;
    private SceneLayer shopScreen;
    private SceneLayer helpScreen;

    private SceneLayer aboutScreen;

    private int state;
    private SceneLayer currentScreen;

    /**
     * Static and public; layout sets them and release nulls them, so any read outside that span
     * sees null.
     */
    public static Music titleMusic;
    public static Sound clickSound;
    public static Sound buySound;
    public static Sound noMoneySound;

    /**
     * One buffer reused every frame; prepareFrame empties it with setLength(0) before appending.
     */
    static StringBuffer fpsText = new StringBuffer();

    private com.badlogic.gdx.e.a.j inputProcessor;
    private com.badlogic.gdx.scenes.scene2d.ui.Label fpsLabel;

    /**
     * Stays -1 only until layout's first onKey(0), which sets it to the then-current state 0.
     * onBack on the shop layer reads it to return where the player came from, and getScreenId
     * returns it.
     */
    private int previousState = -1;
    /** One listener for every layer: a stage adds it once, however often its layer is shown. */
    private final BackKeyListener backKeyListener = new BackKeyListener(this);

    /**
     * onBack sets this on the home layer and the next prepareFrame consumes it. So exitGame runs
     * during the frame update, after the active layer has updated, and not from inside the key
     * listener.
     */
    boolean exitRequested = false;

    /**
     * Mode 13 skips the store's close(), so back on the home layer does nothing further there.
     */
    private void exitGame(){
        System.out.println("exitGame");

        if (AppContext.instance.getMode() != 13) {
            AppContext.store.close();
        }
    }

    /**
     * Hides the old layer, picks the new one, attaches the shared back listener to its stage and
     * shows it. previousState takes the state being left: going from plane select (1) to the shop
     * (5) leaves previousState 1. A state outside 0..7 leaves currentScreen as it was, so that
     * layer is hidden and shown again.
     */
    @Override
    public void onKey(int state) {
        previousState = this.state;
        this.state = state;

        if (currentScreen != null) {
            currentScreen.hide();
        }

        switch (this.state) {
            case 0:
                currentScreen = homeScreen;
                break;
            case 1:
                currentScreen = planeSelectScreen;
                break;
            case 2:
                currentScreen = optionsScreen;
                break;
            case 3:
                currentScreen = scoreScreen;
                break;
            case 4:
                currentScreen = prepareScreen;
                break;
            case 5:
                currentScreen = shopScreen;
                break;
            case 6:
                currentScreen = helpScreen;
                break;
            case 7:
                currentScreen = aboutScreen;
                break;
            default:
        }

        currentScreen.getStage().a(backKeyListener);

        currentScreen.show();
    }

    @Override
    public void pause() {
        super.pause();

        if (audioManager != null) {
            audioManager.pause();
        }
    }

    /**
     * The active layer resumes after the base screen and the music.
     */
    @Override
    public void resume() {
        super.resume();

        if (audioManager != null) {
            audioManager.resume();
        }

        if (currentScreen != null) {
            currentScreen.resume();
        }
    }

    /**
     * Collects title sound and title music files in .ogg, .wav and .mp3 from the resource index
     * and registers all six lists before pushing the loading screen. That loading screen is made
     * invisible, so this pass shows no loading visuals.
     */
    @Override
    public void load() {
        super.load();

        LoadingScreen loadingScreen = new LoadingScreen(false);
        loadingScreen.setVisible(false);

        com.badlogic.gdx.utils.a<String> resourceIndex = ResourceManager.instance.getResourceIndex();

        //sound
        com.badlogic.gdx.utils.a<String> filteredSoundLinks_ogg =
                GameUtils.filterNames(resourceIndex, "audio/sound/title", ".ogg", null, null);

        com.badlogic.gdx.utils.a<String> filteredSoundLinks_wav =
                GameUtils.filterNames(resourceIndex, "audio/sound/title", ".wav", null, null);

        com.badlogic.gdx.utils.a<String> filteredSoundLinks_mp3 =
                GameUtils.filterNames(resourceIndex, "audio/sound/title", ".mp3", null, null);

        //music
        com.badlogic.gdx.utils.a<String> filteredMusicLinks_ogg =
                GameUtils.filterNames(resourceIndex, "audio/music/title", ".ogg", null, null);

        com.badlogic.gdx.utils.a<String> filteredMusicLinks_wav =
                GameUtils.filterNames(resourceIndex, "audio/music/title", ".wav", null, null);

        com.badlogic.gdx.utils.a<String> filteredMusicLinks_mp3 =
                GameUtils.filterNames(resourceIndex, "audio/music/title", ".mp3", null, null);

        ResourceManager.instance.registerAll(
                filteredSoundLinks_ogg,
                filteredSoundLinks_wav,
                filteredSoundLinks_mp3,
                filteredMusicLinks_ogg,
                filteredMusicLinks_wav,
                filteredMusicLinks_mp3);

        ScreenManager.instance.push(loadingScreen, true);
    }

    @Override
    public void draw() {
        if (currentScreen != null) {
            currentScreen.draw(renderer);
        }

        if (inputProcessor != null) {
            inputProcessor.a();
        }
    }

    /**
     * Every layer must exist before onKey(0), which reads homeScreen and shows it. The music is
     * added to the player before play, and each sound is added to the queue as soon as it is
     * fetched by name.
     */
    @Override
    public void layout() {
        homeScreen = new com.game.plane.client.dialog.MainMenuScreen(this);
        planeSelectScreen = new WarScreen(this);
        optionsScreen = new OptionsScreen(this);
        prepareScreen = new PrepareScreen(this);
        scoreScreen = new ScoreScreen(this);
        shopScreen = new ShopScreen(this);
        helpScreen = new HelpScreen(this);

        if (AppContext.instance.getMode() == 11) {
            aboutScreen = new AboutScreen(this);
        }

        onKey(0);

        audioManager = MusicPlayer.getInstance();
        audioManager.setMode(1);

        titleMusic = ResourceManager.instance.getMusic("title");

        audioManager.addEntry(titleMusic);
        audioManager.play(titleMusic);

        soundPlayer = ItemQueue.getInstance();

        clickSound = ResourceManager.instance.getSound("mclick");
        this.soundPlayer.add(clickSound);

        buySound = ResourceManager.instance.getSound("buy");
        this.soundPlayer.add(buySound);

        noMoneySound = ResourceManager.instance.getSound("noMoney");
        this.soundPlayer.add(noMoneySound);
    }

    /**
     * Home sets exitRequested instead of exiting at once, and prepare returns to plane select. The
     * shop returns to prepare or plane select when it was entered from one of them, and to home
     * otherwise: home then shop gives previousState 0, so back leads home. Every other layer
     * returns home.
     */
    @Override
    public void onBack() {
        switch (getState()) {
            case 0:
                exitRequested = true;
                break;
            case 4: {
                // Back to plane select
                onKey(1);
            }
            break;
            case 5: {
                // Back to previous screen
                if (this.previousState == 4) {
                    onKey(4);
                } else if (this.previousState == 1) {
                    onKey(1);
                } else {
                    onKey(0);
                }
            }
            break;
            case 6:
            case 7:
            case 1:
            case 2:
            case 3: {
                // Back to first state
                onKey(0);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Returns the state left by the last switch, not a fixed id as the other screens here do.
     */
    @Override
    public int getScreenId() {
        return previousState;
    }

    public int getState() {
        return this.state;
    }

    @Override
    public void prepareFrame() {
        if (fpsLabel != null) {
            // The second value is shifted right by 10, dividing it by 1024 and rounding down,
            // before the kb suffix; 2,097,152 shows as 2048.
            fpsText.setLength(0);
            fpsText.append("FPS: ")
                    .append(com.badlogic.gdx.Gdx.b.f())
                    .append("       ")
                    .append(com.badlogic.gdx.Gdx.a.c() >> 10)
                    .append("kb");

            fpsLabel.a(fpsText.toString());
        }

        if (audioManager != null) {
            audioManager.update();
        }

        if (currentScreen != null) {
            currentScreen.update();
        }

        // Cleared before exitGame, so each request is handled only once.
        if(exitRequested){
            exitRequested = false;

            exitGame();
        }
    }

    /**
     * Disposes the seven layers that are always built, then aboutScreen only when present, then
     * both audio singletons with false, before dropping every reference.
     */
    @Override
    public void release() {
        super.release();

        homeScreen.dispose();
        planeSelectScreen.dispose();
        optionsScreen.dispose();
        prepareScreen.dispose();
        scoreScreen.dispose();
        shopScreen.dispose();
        helpScreen.dispose();

        currentScreen = null;

        homeScreen = null;
        planeSelectScreen = null;
        optionsScreen = null;
        prepareScreen = null;
        scoreScreen = null;
        shopScreen = null;
        helpScreen = null;

        // aboutScreen is built only in mode 11, hence the null check.
        if (aboutScreen != null) {
            aboutScreen.dispose();
            aboutScreen = null;
        }

        titleMusic = null;
        clickSound = null;

        audioManager.dispose(false);
        audioManager = null;

        soundPlayer.dispose(false);
        soundPlayer = null;

        titleMusic = null;
        clickSound = null;
        buySound = null;
        noMoneySound = null;
    }

    /**
     * The selection is read before pop, while planeSelectScreen is still set. planeType is set on
     * ModeScreen before push because its load() and layout() read it.
     */
    public void startLevel() {
        int selectedPlane = planeSelectScreen.getSelected();

        ScreenManager.instance.pop(false);

        ModeScreen modeScreen = new ModeScreen();
        modeScreen.planeType = selectedPlane;

        ScreenManager.instance.push(modeScreen, true);
    }
}
