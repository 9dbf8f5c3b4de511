package com.badlogic.gdx.e.a;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.af;

import java.util.ArrayList;

/**
 * Stand-in for libGDX scene2d Group (obfuscated name {@code e.a.e}): an actor holding children in
 * drawing order. It acts and draws them in that order, the children in its own coordinates
 * (position, origin and scale), and skips those outside its culling area when one is set.
 */
public class e extends b_2 {
    private final ArrayList<b_2> children = new ArrayList<b_2>();
    private af cullingArea;

    public e() {
    }

    @Override
    void actSelf(float delta) {
        super.actSelf(delta);
        for (b_2 child : children.toArray(new b_2[0])) {
            child.a(delta);
        }
    }

    @Override
    protected void drawSelf(SpriteBatch batch, float parentAlpha) {
        float[] saved = batch.getTransform();
        float tx = saved[0], ty = saved[1], sx = saved[2], sy = saved[3];
        batch.setTransform(tx + sx * (x + originX - originX * scaleX), ty + sy * (y + originY - originY * scaleY),
                sx * scaleX, sy * scaleY);
        float alpha = parentAlpha * s().r;
        for (b_2 child : children.toArray(new b_2[0])) {
            if (!child.visible) continue;
            if (cullingArea != null && (child.x > cullingArea.x + cullingArea.width
                    || child.y > cullingArea.y + cullingArea.height || child.x + child.width < cullingArea.x
                    || child.y + child.height < cullingArea.y)) continue;
            child.a(batch, alpha);
        }
        batch.setTransform(tx, ty, sx, sy);
    }

    /** addActor: a child already in a group leaves it first. */
    public void b(b_2 actor) {
        if (actor.parent != null) actor.parent.removeChild(actor);
        children.add(actor);
        actor.a(this);
    }

    /** addActorBefore(anchor, actor): the actor is drawn just under the anchor. */
    public void a(b_2 anchor, b_2 actor) {
        if (actor.parent != null) actor.parent.removeChild(actor);
        children.add(children.indexOf(anchor), actor);
        actor.a(this);
    }

    /** clearChildren */
    public void v() {
        for (b_2 child : children) {
            child.a((e) null);
        }
        children.clear();
    }

    /** setCullingArea, in this group's coordinates */
    public void a(af area) {
        cullingArea = area;
    }

    boolean removeChild(b_2 actor) {
        if (!children.remove(actor)) return false;
        actor.a((e) null);
        return true;
    }

    @Override
    b_2 hit(float px, float py) {
        float[] point = new float[2];
        for (int i = children.size() - 1; i >= 0; i--) {
            b_2 child = children.get(i);
            if (!child.visible) continue;
            point[0] = px;
            point[1] = py;
            child.parentToLocal(point);
            b_2 hit = child.hit(point[0], point[1]);
            if (hit != null) return hit;
        }
        return super.hit(px, py);
    }
}
