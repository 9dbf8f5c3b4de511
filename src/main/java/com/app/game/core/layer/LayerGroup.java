/*
 * Builds a fixed array of layers from a directory node, picking the subclass by each child's type
 * number, and updates them each frame. While playing, layers in the waiting state 1 are counted
 * and skipped, except the first. Once every layer waits, the group stays finished until reset.
 */
package com.app.game.core.layer;

import com.game.util.Disposable;
import com.game.util.GameUtils;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.utils.av;

/**
 * Container for the different kind of layers and the logic used to show them. 
 */
public class LayerGroup extends e implements Disposable {

	private boolean playing;
	private boolean finished;
	private Layer[] layers;
	private int layerCount;

	private int id;
	
	public LayerGroup(av dirNode) {
		id = dirNode.g("id");
		layerCount = dirNode.g("layerCount");
		layers = new Layer[layerCount];

		Layer newLayer = null;
		for (int i = 0; i < layerCount; i++) {
			av	layerNode = dirNode.a(i);
			int type = layerNode.g("type");
			newLayer = null;
			
			// Create layer from type.
			switch(type)
			{
			case 0:
				newLayer = new ScrollLayer(layerNode);
				break;
			case 1:
				newLayer = new LeftLayer(layerNode);
				break;
			case 2:
				newLayer = new RightLayer(layerNode);
				break;
			case 3:
				newLayer = new RandomXLayer(layerNode);
				break;
			case 4:
				newLayer = new CenterLayer(layerNode);
				break;
			case 5:
				newLayer = new TransitionLayer(layerNode);
				break;
			}

			layers[i] = newLayer;
			b(newLayer);
		}
	}

	/**
	 * Update the groups logic.
	 */
	private void updateLayers() {

		Layer layer;
		int count = 0;
		
		for (int i = 0; i < layerCount; i++) {
			layer = layers[i];
			if (playing) {
				// Every layer is marked visible while playing.
				layer.setVisible(true);
				if (layer.getState() == 1) {
					count++;
					// Finished layers stop updating, except the first one.
					if (i != 0) { continue; }
				}
			}
			// When not playing, every layer updates whatever its state, and nothing is counted.
			layer.updateState();
		}
		// Example: with three layers all waiting, count reaches 3 and finished is set. With zero
		// layers it is set on the first update.
		if (count == layerCount) {
			finished = true;
		}
	}

	@Override
	public void a(float delta) {
		updateLayers();
	}

	@Override
	public void dispose(boolean release) {
		GameUtils.disposeAll(layers, release);
		layers = null;
		a();
	}	
	
	public void setPlaying(boolean playing) {
		this.playing = playing;
	}

	/**
	 * Each layer's own rewind runs before finished is cleared and playing is switched off.
	 */
	public void reset() {
		for (int i = 0; i < layerCount; i++) {
			layers[i].rewind();
		}
		finished = false;
		setPlaying(false);
	}

	public boolean isFinished() {
		return finished;
	}

	public int getId() {
		return id;
	}
	
	public boolean isPlaying() {
		return playing;
	}
	
}
