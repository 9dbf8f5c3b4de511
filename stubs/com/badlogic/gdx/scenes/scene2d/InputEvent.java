package com.badlogic.gdx.scenes.scene2d;

/**
 * Stand-in for libGDX scene2d InputEvent: the event handed to listeners along with the touch or
 * key, with the stage that sent it; the point and key travel as the listener's arguments.
 */
public class InputEvent {
    private Stage stage;

    /** The stage that sent the event. */
    public Stage getStage() {
        return stage;
    }

    public void setStage(Stage stage) {
        this.stage = stage;
    }
}
