/*
 * Builds the options layer on its stage and keeps audio and particle settings in step with
 * SaveData.flagsA, where slot 0 holds music, slot 1 sound and slot 2 the effect level. The
 * constructor must run buildUi before bindListeners, because bindListeners dereferences the actors
 * that buildUi creates. The listener classes in this package read and write the package-private
 * musicButton, soundButton, backButtonPressed and effectLevel fields, and the effect listeners
 * call applyEffectLevel after changing the level. applyEffectLevel saves on its own, while audio
 * changes are saved by OptionsBackListener.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.e.a.b_2;
import com.game.util.AppContext;
import com.a.a.scene.BaseScreen;
import com.app.game.core.audio.ItemQueue;
import com.app.game.core.audio.MusicPlayer;
import com.a.a.a.emitter.Bullet;
import com.game.core.layout.ScreenLayout;
import com.a.a.a.pool.EffectBulletPool;
import com.game.screen.layer.SceneLayer;
import com.game.resource.ResourceManager;
import com.game.resource2.TextureRegionResource;
import com.game.plane.client.save.SaveData;
import com.game.plane.client.bosses.Boss;
import com.game.plane.client.enemy.Enemy;
import com.game.plane.client.player.PlayerPlane;

public class OptionsScreen extends SceneLayer {

    private com.badlogic.gdx.e.a.b.a background;
    private com.badlogic.gdx.e.a.b.a backButton;
    // 音乐开关按钮
    com.badlogic.gdx.e.a.b.a musicButton;
    // 音效开关按钮
    com.badlogic.gdx.e.a.b.a soundButton;

    com.badlogic.gdx.e.a.b.a backButtonPressed;
    // 音乐开关按钮触摸区域
    private b_2 musicIconArea;
    // 音效开关按钮触摸区域
    private b_2 soundIconArea;

    /**
     * These switch areas get the toggle listeners, while the icon areas get the on listeners; see
     * bindListeners.
     */
    private b_2 musicArea;
    private b_2 soundArea;

    /**
     * Each effect button has a twin built from the matching Click sprite and placed at its
     * button's j() and k(); applyEffectLevel calls a(true) only on the twin of the selected level.
     */
    private com.badlogic.gdx.e.a.b.a effectOffButton;
    private com.badlogic.gdx.e.a.b.a effectOffButtonPressed;
    private com.badlogic.gdx.e.a.b.a effectButton;
    private com.badlogic.gdx.e.a.b.a effectButtonPressed;
    private com.badlogic.gdx.e.a.b.a effectOnButton;
    private com.badlogic.gdx.e.a.b.a effectOnButtonPressed;

    /**
     * Holds 0, 1 or 2 as written by the effect listeners, or whatever SaveData.flagsA[2] held when
     * buildUi ran.
     */
    byte effectLevel;

    public OptionsScreen(BaseScreen screen) {
        super(screen);
        buildUi();
        bindListeners();
    }

    /**
     * Resets every effect button and particle flag to a common base before the switch enables the
     * chosen level, so the result depends only on effectLevel and not on the previous level.
     */
    final void applyEffectLevel() {
        effectButton.a(true);
        effectOnButton.a(true);
        effectOffButton.a(true);

        effectButtonPressed.a(false);
        effectOnButtonPressed.a(false);
        effectOffButtonPressed.a(false);

        // Two different Bullet classes are set: the imported emitter Bullet and
        // com.game.scene.bullet.Bullet.
        Bullet.particleEnabled = false;
        PlayerPlane.particlesEnabled = false;
        com.game.scene.bullet.Bullet.showParticles = false;
        Enemy.particlesEnabled = false;
        Boss.particlesEnabled = false;
        EffectBulletPool.particleEnabled = false;

        // Level 1 turns on only the emitter Bullet and PlayerPlane flags, and level 2 turns on all
        // six. Any other value takes the default branch: every flag stays false, all three plain
        // buttons keep a(true) and no pressed twin gets a(true).
        switch (effectLevel) {
            case 0:
                effectOffButton.a(false);
                effectOffButtonPressed.a(true);
                // The same two queued actions, starting from 0.8f, repeat for whichever twin is
                // selected.
                effectOffButtonPressed
                        .a(com.badlogic.gdx.e.a.a.a.a(0.8f, 0.8f));
                effectOffButtonPressed.a(com.badlogic.gdx.e.a.a.a.c(1f, 1f, 0.3f,
                        com.badlogic.gdx.math.Interpolation.F));
                break;
            case 1:
                Bullet.particleEnabled = true;
                PlayerPlane.particlesEnabled = true;

                effectButton.a(false);
                effectButtonPressed.a(true);
                effectButtonPressed
                        .a(com.badlogic.gdx.e.a.a.a.a(0.8f, 0.8f));
                effectButtonPressed.a(com.badlogic.gdx.e.a.a.a.c(1f, 1f, 0.3f,
                        com.badlogic.gdx.math.Interpolation.F));
                break;
            case 2:
                Bullet.particleEnabled = true;
                PlayerPlane.particlesEnabled = true;
                com.game.scene.bullet.Bullet.showParticles = true;
                Enemy.particlesEnabled = true;
                Boss.particlesEnabled = true;
                EffectBulletPool.particleEnabled = true;

                effectOnButton.a(false);
                effectOnButtonPressed.a(true);
                effectOnButtonPressed
                        .a(com.badlogic.gdx.e.a.a.a.a(0.8f, 0.8f));
                effectOnButtonPressed.a(com.badlogic.gdx.e.a.a.a.c(1f, 1f, 0.3f,
                        com.badlogic.gdx.math.Interpolation.F));
                break;
            default:
                break;
        }

        // The level is stored and saved even when no case matched, so an out-of-range value is
        // written back unchanged.
        SaveData.flagsA[2] = effectLevel;
        SaveData.save();
    }

    public void buildUi() {
        // The visible check makes a second call do nothing, so actors are not added to the stage
        // twice.
        if (!visible) {
            com.badlogic.gdx.e.a.j stage = getStage();
            // init sound status
            MusicPlayer.enabled = SaveData.flagsA[0] != 0;
            ItemQueue.enabled = SaveData.flagsA[1] != 0;
            effectLevel = SaveData.flagsA[2];
            // bg
            background = new com.badlogic.gdx.e.a.b.a(((TextureRegionResource) ResourceManager.instance
                    .getResource("optionBg")).getRegion());
            stage.a(background);

            // add touch area for icon
            musicIconArea = new b_2();
            // Both icon areas use x 342 and the 48 by 48 arguments; the sound icon's second
            // argument, designHeight - 329, is 86 less than the music icon's.
            musicIconArea.b(342, ScreenLayout.designHeight - 243, 48.0f, 48.0f);
            stage.a(musicIconArea);

            soundIconArea = new b_2();
            soundIconArea.b(342, ScreenLayout.designHeight - 329, 48.0f, 48.0f);
            stage.a(soundIconArea);

            // add touch area for switch
            musicArea = new b_2();
            musicArea.b(90.0f, ScreenLayout.designHeight - 250, 178.0f, 58.0f);
            stage.a(musicArea);

            soundArea = new b_2();
            soundArea.b(90.0f, ScreenLayout.designHeight - 335, 178.0f, 58.0f);
            stage.a(soundArea);

            // pause
            musicButton = new com.badlogic.gdx.e.a.b.a(
                    ResourceManager.instance.getSprite("btnOption"));
            // Unlike the nonzero test above, a receives true only when slot 0 is exactly 1.
            musicButton.a(SaveData.flagsA[0] == 1);
            // musicButton is offset from musicIconArea by 4 and 3, the sound button from its area
            // by 4 and 4, and f then gets half of each button's l() and m().
            musicButton.c(musicIconArea.j() + 4, musicIconArea.k()
                    + 3);
            musicButton.f(musicButton.l() / 2,
                    musicButton.m() / 2);
            stage.a(musicButton);

            // mute
            soundButton = new com.badlogic.gdx.e.a.b.a(
                    ResourceManager.instance.getSprite("btnOption"));
            soundButton.a(SaveData.flagsA[1] == 1);
            soundButton.c(soundIconArea.j() + 4, soundIconArea.k()
                    + 4);
            soundButton.f(soundButton.l() / 2,
                    soundButton.m() / 2);
            stage.a(soundButton);

            // y starts at designHeight - 424; with designHeight 800 that is 376.
            int y = ScreenLayout.designHeight - 588 + 164;

            effectOffButton = new com.badlogic.gdx.e.a.b.a(
                    ResourceManager.instance.getSprite("effectOff"));
            effectOffButtonPressed = new com.badlogic.gdx.e.a.b.a(
                    ResourceManager.instance.getSprite("effectOffClick"));

            // Each effect button lowers y by 9 plus its own m() before being placed, in the order
            // off, normal, on; with m() returning 50, y goes 376, 317, 258, 199.
            y -= 9 + effectOffButton.m();

            // The first argument is 90 plus half of what l() leaves of 274: with l() 200 it is 90
            // + 37 = 127, and the other two buttons reuse it through effectOffButton.j().
            effectOffButton.c(
                    90
                            + ((274 - effectOffButton.l()) / 2),
                    (int) y);
            effectOffButtonPressed.c(effectOffButton.j(), effectOffButton.k());
            effectOffButtonPressed.a(false);

            stage.a(effectOffButton);
            stage.a(effectOffButtonPressed);

            effectButton = new com.badlogic.gdx.e.a.b.a(
                    ResourceManager.instance.getSprite("effect"));
            effectButtonPressed = new com.badlogic.gdx.e.a.b.a(
                    ResourceManager.instance.getSprite("effectClick"));
            y -= 9 + effectButton.m();

            effectButton.c(effectOffButton.j(), (int) y);
            effectButtonPressed.c(effectButton.j(),
                    effectButton.k());
            effectButtonPressed.a(false);

            stage.a(effectButton);
            stage.a(effectButtonPressed);

            effectOnButton = new com.badlogic.gdx.e.a.b.a(
                    ResourceManager.instance.getSprite("effectOn"));
            effectOnButtonPressed = new com.badlogic.gdx.e.a.b.a(
                    ResourceManager.instance.getSprite("effectOnClick"));
            y -= 9 + effectOnButton.m();

            effectOnButton.c(effectOffButton.j(), (int) y);
            effectOnButtonPressed.c(effectOnButton.j(),
                    effectOnButton.k());
            effectOnButtonPressed.a(false);

            stage.a(effectOnButton);
            stage.a(effectOnButtonPressed);

            backButton = new com.badlogic.gdx.e.a.b.a(
                    ((TextureRegionResource) ResourceManager.instance
                            .getResource("btnBack")).getRegion());
            backButtonPressed = new com.badlogic.gdx.e.a.b.a(
                    ((TextureRegionResource) ResourceManager.instance
                            .getResource("btnBackClick")).getRegion());
            // The second back button coordinate is quarterHeight divided by 4 plus 6, so a
            // quarterHeight of 200 gives 56.
            backButton.b(30.0f);
            backButton
                    .c((ScreenLayout.quarterHeight >> 2) + 6);
            backButtonPressed.b(backButton.j());
            backButtonPressed.c(backButton.k());
            backButtonPressed.a(false);
            stage.a(backButton);
            stage.a(backButtonPressed);

            // Runs last, once all six effect actors exist, because it dereferences each of them.
            applyEffectLevel();

            visible = true;
        }
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.SpriteBatch batch) {

        // Each draw passes the value of Gdx.b.e() to stage.a and then calls the no-argument
        // stage.a.
        float delta = com.badlogic.gdx.Gdx.b.e();
        com.badlogic.gdx.e.a.j stage = getStage();
        stage.a(delta);
        stage.a();
    }

    /**
     * The icon areas get the on listeners, the switch areas the toggle listeners and the two
     * btnOption buttons the off listeners; each effect button gets the listener for its own level.
     */
    public void bindListeners() {
        musicArea.b(new MusicToggleListener(this));

        soundArea.b(new SoundToggleListener(this));

        musicIconArea.b(new MusicOnListener(this));

        soundIconArea.b(new SoundOnListener(this));

        musicButton.b(new MusicOffListener(this));

        soundButton.b(new SoundOffListener(this));

        backButton.b(new OptionsBackListener(this));

        effectButton.b(new EffectListener(this));
        effectOffButton.b(new EffectOffListener(this));
        effectOnButton.b(new EffectOnListener(this));
    }

    @Override
    public void update() {
    }

    @Override
    public void dispose() {
        getStage().d();

        background.a();
        background = null;
        backButton = null;
        backButtonPressed = null;
        super.dispose();
    }

    @Override
    public void show() {
        com.badlogic.gdx.Gdx.d.a(getStage());
        // Mode 13 is the only case that writes to AppContext.store; other modes only pass the
        // stage to Gdx.d.a.
        if (AppContext.instance.getMode() == 13) {
            AppContext.store.writeInt(0);

        }
    }

    @Override
    public void hide() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

}
