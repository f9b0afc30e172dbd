package com.pribenia.games.galaxytwins.utils;

/**
 * Small math helpers shared by the game objects.
 */
public final class ExtensionFunctions {

    private ExtensionFunctions() { }

    /**
     * Maps value linearly from [inMin, inMax] onto [outMin, outMax]; values outside the input range
     * map outside the output range.
     */
    public static float Map(float value, float inMin, float inMax, float outMin, float outMax) {
        return outMin + (value - inMin) * (outMax - outMin) / (inMax - inMin);
    }
}
