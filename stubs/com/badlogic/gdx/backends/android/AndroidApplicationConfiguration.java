package com.badlogic.gdx.backends.android;

/** Stand-in for libGDX AndroidApplicationConfiguration: the switches the game sets. */
public class AndroidApplicationConfiguration {
    public boolean useAccelerometer = true;
    public boolean useCompass = true;
    public boolean useGL20 = false;
    public boolean useWakelock = false;
}
