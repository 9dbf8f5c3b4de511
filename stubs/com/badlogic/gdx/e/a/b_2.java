package com.badlogic.gdx.e.a;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.a;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Stand-in for libGDX scene2d Actor (obfuscated name {@code e.a.b_2}): position, size, origin,
 * scale, rotation, colour, visibility, parent, actions and listeners.
 * <p>
 * The game calls and overrides some members under both namings: act as {@code a(float)} and
 * {@code act}, draw as {@code a(u, float)} and {@code draw}, setPosition as {@code c(float, float)}
 * and {@code setPosition}, moveBy as {@code d(float, float)} and {@code moveBy}. Each such pair is
 * one method: the base body of the name called first hands the call to the other name, and the
 * base body reached that way does the work. So an override of either name runs, whichever name
 * is called, and a {@code super} call never loops. The other readable names pass the call to the
 * obfuscated one.
 */
public class b_2 {
    float x, y, width, height;
    float originX, originY;
    float scaleX = 1, scaleY = 1;
    float rotation;
    private final Color color = new Color(1, 1, 1, 1);
    boolean visible = true;
    e parent;
    private final a<a_2> actions = new a<a_2>(0);
    final a<ClickListener> listeners = new a<ClickListener>(0);

    private boolean inAct, inDraw, inPosition, inMove;

    public b_2() {
    }

    /** act(delta) */
    public void a(float delta) {
        if (inAct) {
            actSelf(delta);
            return;
        }
        inAct = true;
        try {
            act(delta);
        } finally {
            inAct = false;
        }
    }

    public void act(float delta) {
        if (inAct) {
            actSelf(delta);
            return;
        }
        inAct = true;
        try {
            a(delta);
        } finally {
            inAct = false;
        }
    }

    /** The work of act: runs the actions in the order added; one that is done is removed. */
    void actSelf(float delta) {
        for (int i = 0; i < actions.b; i++) {
            a_2 action = actions.a(i);
            if (action.act(delta)) {
                int index = actions.b(action, true);
                if (index != -1) {
                    actions.b(index);
                    if (index <= i) i--;
                }
            }
        }
    }

    /** draw(batch, parentAlpha); a bare actor draws nothing. */
    public void a(SpriteBatch batch, float parentAlpha) {
        if (inDraw) {
            drawSelf(batch, parentAlpha);
            return;
        }
        inDraw = true;
        try {
            draw(batch, parentAlpha);
        } finally {
            inDraw = false;
        }
    }

    public void draw(SpriteBatch batch, float parentAlpha) {
        if (inDraw) {
            drawSelf(batch, parentAlpha);
            return;
        }
        inDraw = true;
        try {
            a(batch, parentAlpha);
        } finally {
            inDraw = false;
        }
    }

    /** The work of draw: a bare actor draws nothing, a group its children, an image its region. */
    protected void drawSelf(SpriteBatch batch, float parentAlpha) {
    }

    /** remove(): takes the actor out of its parent. */
    public boolean a() {
        return parent != null && parent.removeChild(this);
    }

    /** setVisible */
    public void a(boolean visible) {
        this.visible = visible;
    }

    /** isVisible */
    public boolean i() {
        return visible;
    }

    /** addAction */
    public void a(a_2 action) {
        action.setActor(this);
        actions.a(action);
    }

    public void addAction(a_2 action) {
        a(action);
    }

    /** getActions (the live list) */
    public a<a_2> c() {
        return actions;
    }

    /** clearActions */
    public void d() {
        actions.c();
    }

    public void clearActions() {
        d();
    }

    /** addListener */
    public boolean b(ClickListener listener) {
        if (listeners.a(listener, true)) return false;
        listeners.a(listener);
        return true;
    }

    /** getListeners (the live list) */
    public a<ClickListener> b() {
        return listeners;
    }

    /** hasParent */
    public boolean f() {
        return parent != null;
    }

    public boolean hasParent() {
        return f();
    }

    /** getParent */
    public e g() {
        return parent;
    }

    public e getParent() {
        return g();
    }

    /** setParent */
    public void a(e parent) {
        this.parent = parent;
    }

    /** getX */
    public float j() {
        return x;
    }

    public float getX() {
        return j();
    }

    /** getY */
    public float k() {
        return y;
    }

    public float getY() {
        return k();
    }

    /** getWidth */
    public float l() {
        return width;
    }

    public float getWidth() {
        return l();
    }

    /** getHeight */
    public float m() {
        return height;
    }

    public float getHeight() {
        return m();
    }

    /** getOriginX */
    public float n() {
        return originX;
    }

    /** getOriginY */
    public float o() {
        return originY;
    }

    /** getScaleX */
    public float p() {
        return scaleX;
    }

    /** getScaleY */
    public float q() {
        return scaleY;
    }

    /** getRotation */
    public float r() {
        return rotation;
    }

    /** getColor (the live colour; alpha is field r) */
    public Color s() {
        return color;
    }

    /** setX */
    public void b(float x) {
        this.x = x;
    }

    public void setX(float x) {
        b(x);
    }

    /** setY */
    public void c(float y) {
        this.y = y;
    }

    public void setY(float y) {
        c(y);
    }

    /** setPosition */
    public void c(float x, float y) {
        if (inPosition) {
            this.x = x;
            this.y = y;
            return;
        }
        inPosition = true;
        try {
            setPosition(x, y);
        } finally {
            inPosition = false;
        }
    }

    public void setPosition(float x, float y) {
        if (inPosition) {
            this.x = x;
            this.y = y;
            return;
        }
        inPosition = true;
        try {
            c(x, y);
        } finally {
            inPosition = false;
        }
    }

    /** moveBy */
    public void d(float dx, float dy) {
        if (inMove) {
            x += dx;
            y += dy;
            return;
        }
        inMove = true;
        try {
            moveBy(dx, dy);
        } finally {
            inMove = false;
        }
    }

    public void moveBy(float dx, float dy) {
        if (inMove) {
            x += dx;
            y += dy;
            return;
        }
        inMove = true;
        try {
            d(dx, dy);
        } finally {
            inMove = false;
        }
    }

    /** setWidth */
    public void d(float width) {
        this.width = width;
    }

    public void setWidth(float width) {
        d(width);
    }

    /** setHeight */
    public void e(float height) {
        this.height = height;
    }

    public void setHeight(float height) {
        e(height);
    }

    /** setSize */
    public void e(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** setBounds */
    public void b(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** setOrigin */
    public void f(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    /** setScale(scaleX, scaleY) */
    public void g(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /** setScaleX */
    public void h(float scaleX) {
        this.scaleX = scaleX;
    }

    /** setScale */
    public void j(float scale) {
        scaleX = scale;
        scaleY = scale;
    }

    /** setRotation */
    public void k(float degrees) {
        rotation = degrees;
    }

    /**
     * The topmost actor at the point, in this actor's coordinates, or null. A bare actor answers
     * itself when the point lies in its bounds.
     */
    b_2 hit(float px, float py) {
        return px >= 0 && px < width && py >= 0 && py < height ? this : null;
    }

    /** Turns a point of the parent's coordinates into this actor's: {@code point} is rewritten. */
    void parentToLocal(float[] point) {
        float tx = point[0] - x - originX;
        float ty = point[1] - y - originY;
        if (rotation != 0) {
            double rad = Math.toRadians(rotation);
            float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
            float rx = tx * cos + ty * sin;
            ty = -tx * sin + ty * cos;
            tx = rx;
        }
        point[0] = tx / scaleX + originX;
        point[1] = ty / scaleY + originY;
    }

    /** Turns a point of stage coordinates into this actor's, through its parents. */
    void stageToLocal(float[] point) {
        if (parent != null) parent.stageToLocal(point);
        parentToLocal(point);
    }
}
