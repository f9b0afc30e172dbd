package com.pribenia.games.planevsmissiles.utils;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Vector2;

/**
 * Math and collision helpers shared by the game objects.
 */
public final class ExtensionFunctions {

    private ExtensionFunctions() { }

    /**
     * Maps value linearly from [inMin, inMax] onto [outMin, outMax]; values outside the input range
     * map outside the output range.
     */
    public static float map(float value, float inMin, float inMax, float outMin, float outMax) {
        return outMin + (value - inMin) * (outMax - outMin) / (inMax - inMin);
    }

    /**
     * The same angle in degrees, brought into [0, 360).
     */
    public static float to360Angle(float angle) {
        float result = angle % 360f;
        return result < 0f ? result + 360f : result;
    }

    /**
     * True when the circle touches the polygon (as placed, rotated and scaled): its centre lies
     * inside, or an edge passes within its radius.
     */
    public static boolean overlapPolygonCircle(Polygon polygon, Circle circle) {
        float[] vertices = polygon.getTransformedVertices();
        if (Intersector.isPointInPolygon(vertices, 0, vertices.length, circle.x, circle.y)) {
            return true;
        }
        Vector2 center = new Vector2(circle.x, circle.y);
        Vector2 start = new Vector2();
        Vector2 end = new Vector2();
        float squareRadius = circle.radius * circle.radius;
        for (int i = 0; i < vertices.length; i += 2) {
            start.set(vertices[i], vertices[i + 1]);
            end.set(vertices[(i + 2) % vertices.length], vertices[(i + 3) % vertices.length]);
            if (Intersector.intersectSegmentCircle(start, end, center, squareRadius)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A point at distance radius from the origin, at a random angle (degrees) between minAngle and
     * maxAngle.
     */
    public static Vector2 randomPointOnArc(float minAngle, float maxAngle, float radius) {
        float angle = MathUtils.random(minAngle, maxAngle);
        return new Vector2(MathUtils.cosDeg(angle) * radius, MathUtils.sinDeg(angle) * radius);
    }
}
