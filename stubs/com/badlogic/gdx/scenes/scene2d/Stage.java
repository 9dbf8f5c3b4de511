package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Stand-in for libGDX scene2d Stage under its readable name: a root group of the given size seen
 * through an orthographic camera, acted and drawn through a batch. {@code e.a.j}, the obfuscated
 * name the game builds, extends it and adds the input side.
 */
public class Stage {
    private final float width;
    private final float height;
    private final SpriteBatch batch;
    private final OrthographicCamera camera;
    private final e root = new e();

    /** The stage keeps the size given; the camera looks at its centre. */
    public Stage(float width, float height, boolean keepAspectRatio, SpriteBatch batch) {
        this.width = width;
        this.height = height;
        this.batch = batch;
        camera = new OrthographicCamera(width, height);
    }

    /** draw(): the root through the camera (its position and zoom) */
    public void a() {
        if (!root.i()) return;
        float zoom = camera.o;
        batch.setTransform(width / 2 - camera.a.x / zoom, height / 2 - camera.a.y / zoom, 1 / zoom, 1 / zoom);
        batch.b();
        root.a(batch, 1);
        batch.c();
        batch.setTransform(0, 0, 1, 1);
    }

    /** act(delta) */
    public void a(float delta) {
        root.a(delta);
    }

    /** act() with the frame's delta, at most 1/30 s */
    public void b() {
        a(Math.min(Gdx.b.e(), 1 / 30f));
    }

    /** addActor, to the root */
    public void a(b_2 actor) {
        root.b(actor);
    }

    /** addListener, to the root: key events and touches on no actor reach it */
    public boolean a(ClickListener listener) {
        return root.b(listener);
    }

    /** clear(): drops the actors and the touches under way */
    public void e() {
        root.v();
    }

    /** dispose(): clears the stage; the batch belongs to whoever made it */
    public void d() {
        e();
    }

    /** getWidth */
    public float g() {
        return width;
    }

    /** getHeight */
    public float h() {
        return height;
    }

    /** getCamera */
    public OrthographicCamera i() {
        return camera;
    }

    /** getRoot */
    public e j() {
        return root;
    }
}
