package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

import java.util.ArrayList;
import java.util.List;
import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for libGDX ParticleEffect (obfuscated members). It reads each emitter's delay,
 * duration, longest particle life, continuous flag and image from a ParticleEditor text file; no
 * particles are simulated. Drawing advances the effect's clock and records each running emitter's
 * image at the effect's position; the effect is complete once every non-continuous emitter is past
 * its delay, duration and the longest life of a particle.
 */
public class ParticleEffect {
    private static final class Emitter {
        String name;
        float delay;
        float duration;
        float life;
        boolean continuous;
        String imagePath;
        ae image;

        Emitter() {
        }

        Emitter(Emitter e) {
            name = e.name;
            delay = e.delay;
            duration = e.duration;
            life = e.life;
            continuous = e.continuous;
            imagePath = e.imagePath;
            image = e.image;
        }

        float endTime() {
            return delay + duration + life;
        }
    }

    private final List<Emitter> emitters = new ArrayList<>();
    private float x, y;
    private float elapsedMillis;

    public ParticleEffect() {
    }

    public ParticleEffect(ParticleEffect effect) {
        for (Emitter e : effect.emitters) emitters.add(new Emitter(e));
    }

    /** load(effectFile, imagesDir) */
    public void a(FileHandle effectFile, FileHandle imagesDir) {
        emitters.clear();
        Emitter current = null;
        String section = null;
        boolean delayActive = false;
        for (String raw : effectFile.readString().split("\r?\n")) {
            String line = raw.trim();
            if (line.isEmpty()) {
                current = null;
                continue;
            }
            if (current == null) {
                current = new Emitter();
                current.name = line;
                emitters.add(current);
                section = null;
                continue;
            }
            if (line.startsWith("- ") && line.endsWith("-")) {
                section = line.substring(1, line.length() - 1).trim();
                continue;
            }
            if ("Image Path".equals(section)) {
                String name = line.replace('\\', '/');
                current.imagePath = name.substring(name.lastIndexOf('/') + 1);
                continue;
            }
            int colon = line.indexOf(':');
            if (colon < 0) continue;
            String key = line.substring(0, colon).trim();
            String value = line.substring(colon + 1).trim();
            if ("Delay".equals(section)) {
                if (key.equals("active")) delayActive = Boolean.parseBoolean(value);
                else if (key.equals("lowMin") && delayActive) current.delay = Float.parseFloat(value);
            } else if ("Duration".equals(section) && key.equals("lowMin")) {
                current.duration = Float.parseFloat(value);
            } else if ("Life".equals(section) && (key.equals("highMin") || key.equals("highMax"))) {
                current.life = Math.max(current.life, Float.parseFloat(value));
            } else if ("Options".equals(section) && key.equals("continuous")) {
                current.continuous = Boolean.parseBoolean(value);
            }
        }
        for (Emitter e : emitters) {
            if (e.imagePath != null) {
                e.image = new ae(new Texture(imagesDir.child(e.imagePath)));
            }
        }
    }

    /** start */
    public void a() {
        elapsedMillis = 0;
    }

    /** setPosition */
    public void a(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** draw(batch, delta): advances the clock and records each running emitter */
    public void a(SpriteBatch batch, float delta) {
        elapsedMillis += delta * 1000;
        for (Emitter e : emitters) {
            if (e.image != null && (e.continuous || elapsedMillis < e.endTime())) {
                batch.recordDraw("particle:" + e.image.getName(), x - e.image.r() / 2f, y - e.image.s() / 2f, e.image.r(), e.image.s());
            }
        }
    }

    /** dispose: the textures of the images that load read */
    public void dispose() {
        for (Emitter e : emitters) {
            if (e.image != null) e.image.k().d();
        }
    }

    /** isComplete */
    public boolean b() {
        for (Emitter e : emitters) {
            if (e.continuous || elapsedMillis < e.endTime()) return false;
        }
        return true;
    }
}
