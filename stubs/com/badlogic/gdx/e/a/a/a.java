package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.math.Interpolation;

/**
 * Stand-in for libGDX scene2d Actions (obfuscated name {@code e.a.a.a}): the static builders of
 * the actions the game runs. A timed action takes its start value on the frame it first acts and
 * moves the actor through its overridable setters (moveTo {@code c(x, y)}, moveBy {@code d(dx, dy)},
 * scaleTo {@code g(x, y)}, rotateBy {@code k(degrees)}); alpha is the colour's field {@code r}.
 */
public class a {
    /** alpha(alpha), at once */
    public static a_2 a(float alpha) {
        return c(alpha, 0);
    }

    /** fadeOut(duration) */
    public static a_2 b(float duration) {
        return c(0, duration);
    }

    /** fadeIn(duration) */
    public static a_2 c(float duration) {
        return c(1, duration);
    }

    /** delay(duration) */
    public static a_2 d(float duration) {
        return new Delay(duration, null);
    }

    /** delay(duration, action) */
    public static a_2 a(float duration, a_2 action) {
        return new Delay(duration, action);
    }

    /** repeat(count, action) */
    public static a_2 a(int count, a_2 action) {
        return new Repeat(count, action);
    }

    /** scaleTo(x, y), at once */
    public static a_2 a(float x, float y) {
        return c(x, y, 0, null);
    }

    /** scaleTo(x, y, duration) */
    public static a_2 c(float x, float y, float duration) {
        return c(x, y, duration, null);
    }

    /** scaleTo(x, y, duration, interpolation) */
    public static a_2 c(final float x, final float y, float duration, Interpolation interpolation) {
        return new Temporal(duration, interpolation) {
            private float startX, startY;

            @Override
            protected void begin() {
                startX = actor.p();
                startY = actor.q();
            }

            @Override
            protected void update(float percent) {
                actor.g(startX + (x - startX) * percent, startY + (y - startY) * percent);
            }
        };
    }

    /** alpha(alpha, duration) */
    public static a_2 c(final float alpha, float duration) {
        return new Temporal(duration, null) {
            private float start;

            @Override
            protected void begin() {
                start = actor.s().r;
            }

            @Override
            protected void update(float percent) {
                actor.s().r = start + (alpha - start) * percent;
            }
        };
    }

    /** rotateBy(degrees, duration) */
    public static a_2 b(final float degrees, float duration) {
        return new Relative(duration) {
            @Override
            protected void updateRelative(float percentDelta) {
                actor.k(actor.r() + degrees * percentDelta);
            }
        };
    }

    /** moveTo(x, y, duration) */
    public static a_2 a(float x, float y, float duration) {
        return a(x, y, duration, null);
    }

    /** moveTo(x, y, duration, interpolation) */
    public static a_2 a(final float x, final float y, float duration, Interpolation interpolation) {
        return new Temporal(duration, interpolation) {
            private float startX, startY;

            @Override
            protected void begin() {
                startX = actor.j();
                startY = actor.k();
            }

            @Override
            protected void update(float percent) {
                actor.c(startX + (x - startX) * percent, startY + (y - startY) * percent);
            }
        };
    }

    /** moveBy(dx, dy, duration) */
    public static a_2 b(final float dx, final float dy, float duration) {
        return new Relative(duration) {
            @Override
            protected void updateRelative(float percentDelta) {
                actor.d(dx * percentDelta, dy * percentDelta);
            }
        };
    }

    /** sequence(actions...) */
    public static SequenceAction a(a_2... actions) {
        return new SequenceAction(actions);
    }

    /** parallel(actions...) */
    public static ParallelAction b(a_2... actions) {
        return new ParallelAction(actions);
    }

    /** An action over a duration: each act gives update the share of the time gone by, eased. */
    abstract static class Temporal extends a_2 {
        private final float duration;
        private final Interpolation interpolation;
        private float time;
        private boolean began;
        private boolean complete;

        Temporal(float duration, Interpolation interpolation) {
            this.duration = duration;
            this.interpolation = interpolation;
        }

        @Override
        public boolean act(float delta) {
            if (complete) return true;
            if (!began) {
                begin();
                began = true;
            }
            time += delta;
            complete = time >= duration;
            float percent = complete ? 1 : time / duration;
            if (interpolation != null) percent = interpolation.a(percent);
            update(percent);
            return complete;
        }

        @Override
        public void restart() {
            time = 0;
            began = false;
            complete = false;
        }

        protected void begin() {
        }

        protected abstract void update(float percent);
    }

    /** A timed action that moves the actor by the share of its amount done since the last act. */
    abstract static class Relative extends Temporal {
        private float lastPercent;

        Relative(float duration) {
            super(duration, null);
        }

        @Override
        protected void begin() {
            lastPercent = 0;
        }

        @Override
        protected void update(float percent) {
            updateRelative(percent - lastPercent);
            lastPercent = percent;
        }

        protected abstract void updateRelative(float percentDelta);
    }

    /** Waits for the duration, then runs the action (if any) until it is done. */
    static class Delay extends a_2 {
        private final float duration;
        private final a_2 action;
        private float time;

        Delay(float duration, a_2 action) {
            this.duration = duration;
            this.action = action;
        }

        @Override
        public boolean act(float delta) {
            if (time < duration) {
                time += delta;
                if (time < duration) return false;
                delta = time - duration;
            }
            return action == null || action.act(delta);
        }

        @Override
        public void restart() {
            time = 0;
            if (action != null) action.restart();
        }

        @Override
        public void setActor(b_2 actor) {
            super.setActor(actor);
            if (action != null) action.setActor(actor);
        }
    }

    /** Runs the action count times, starting it over after each run. */
    static class Repeat extends a_2 {
        private final int count;
        private final a_2 action;
        private int executed;

        Repeat(int count, a_2 action) {
            this.count = count;
            this.action = action;
        }

        @Override
        public boolean act(float delta) {
            if (executed == count) return true;
            if (action.act(delta)) {
                executed++;
                if (executed == count) return true;
                action.restart();
            }
            return false;
        }

        @Override
        public void restart() {
            executed = 0;
            action.restart();
        }

        @Override
        public void setActor(b_2 actor) {
            super.setActor(actor);
            action.setActor(actor);
        }
    }
}
