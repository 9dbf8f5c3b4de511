/*
 * Base for assistant planes; it holds the actor whose state each subclass reads.
 */
package com.game.plane.client.planes;

import com.a.a.scene.actor.SpriteActor;

public abstract class BasePlane extends SpriteActor {
	SpriteActor wrapped;

	public void setWrapped(SpriteActor wrapped) {
		this.wrapped = wrapped;
	}

	public SpriteActor getWrapped() {
		return wrapped;
	}
}
