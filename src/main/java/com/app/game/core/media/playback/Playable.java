/*
 * Contract for starting and stopping playback and polling its state.
 */
package com.app.game.core.media.playback;

public interface Playable {
	public void start();
	public boolean isFinished();
	public boolean isPlaying();
	public void stop();	
}
