package com.pribenia.games.doNotTouchTheSpikes.utils;

import com.badlogic.gdx.math.Rectangle;

/**
 * Small helpers shared by the game objects.
 */
public final class ExtensionFunctions {

    private ExtensionFunctions() { }

    /**
     * A collision box whose bottom-left corner is at (x, y).
     */
    public static Rectangle createRectangle(float x, float y, float width, float height) {
        return new Rectangle(x, y, width, height);
    }
}
