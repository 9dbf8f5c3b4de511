/*
 * Mutable 2D coordinate; GameUtils builds it from "x,y" config text, and mirrorPoints negates x
 * either in place or on copies made with the copy constructor.
 */
package com.game.util;

public class Point {
    private float x, y;

    public Point() {
    }

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Point(Point p) {
        x = p.x;
        y = p.y;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    @Override
    public String toString() {
        return "point.x: " + x + " point.y: " + y;
    }
}
