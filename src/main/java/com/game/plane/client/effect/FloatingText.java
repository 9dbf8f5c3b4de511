package com.game.plane.client.effect;

import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.e.a.e;
import com.game.core.scene.actor.PhysicsSprite;
import com.game.util.Disposable;

/**
 * Group on the game stage that pops the pickup labels over the player. Each label runs the
 * action it is given and is dropped once that action has run out. HudManager.getInstance()
 * builds the one instance.
 */
public class FloatingText extends e implements Disposable {

	public static FloatingText instance;

	// region prefix per label kind: 0 main gun up, 1 assistant up, 2 assistant gun up, 3 heal
	private static final String[] LABELS = { "shooterUp", "assistantUp", "assistantShooterUp", "hpUp" };

	private com.badlogic.gdx.utils.a labels;

	protected FloatingText() {
		labels = new com.badlogic.gdx.utils.a();
		instance = this;
	}

	/**
	 * Shows label kind at (x, y), animated over frames regions, and runs action on it.
	 */
	@SuppressWarnings("unchecked")
	public void show(int kind, float x, float y, int frames, a_2 action) {
		PhysicsSprite label = new PhysicsSprite(1 / 10f, LABELS[kind], frames);
		label.c(x, y);
		label.a(action);
		labels.a(label);
		b(label);
	}

	@Override
	public void a(float delta) {
		super.a(delta);
		for (int i = 0; i < labels.b; i++) {
			PhysicsSprite label = (PhysicsSprite) labels.a(i);
			if (label.c().b == 0) {
				labels.b(i);
				label.dispose(false);
				i--;
			}
		}
	}

	@Override
	public void dispose(boolean complete) {
		for (int i = 0; i < labels.b; i++) {
			((PhysicsSprite) labels.a(i)).dispose(complete);
		}
		labels.c();
		labels = null;
		instance = null;
		a();
	}
}
