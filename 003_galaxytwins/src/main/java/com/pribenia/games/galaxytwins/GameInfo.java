/*
 * Central store of static tuning values and shared mutable game state used by the sprites and
 * gameplay code: screen size, font sizes, scoring, speed limits, fever-mode timings and fever
 * patterns. The mutable fields `speed`, `isRunning`, `nearMissTime`, `offsetUp` and
 * `laneGenerationOffset` are read and written directly by other classes rather than passed around.
 * `getGenerationRate` turns the current `speed` into a generation value through
 * `ExtensionFunctions.Map`. `setupOffset` re-rolls the stored random offset and direction, while
 * the two `getRandom*` helpers return fresh values without touching that stored state.
 */
package com.pribenia.games.galaxytwins;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.pribenia.games.galaxytwins.utils.ExtensionFunctions;

public class GameInfo
{
    public static final int WindowWidth = 480;
    public static final int WindowHeight = 800;
    public static int laneGenerationOffset;
    /**
     * Float copies of the window size used in lane arithmetic. The lane sprites divide `WIDTH` by
     * 8 to find lane centres, so changing it moves every lane.
     */
    public static float WIDTH = 480;
    public static float HEIGHT = 800;
    /**
     * Inclusive bounds for the random lane generation offset. Both `setupOffset` and
     * `getRandomLaneGenerationOffset` can produce any whole number from 50 to 90.
     */
    private static final int minOffsetRange = 50;
    private static final int maxOffsetRange = 90;
    public static int offsetUp;

    // Button dimensions
    public static float HowToPlayTextureWidth = 0;
    public static float HowToPlayTextureHeight = 0;
    public static float BigPlayButtonHeight = 0;

    public static final float timeFactor = 1f;
    public static final int loaderFontSize = 60;
    public static final int loaderNumberFontSize = 40;
    public static final int gameNameFontSize = 50;

    public static final int scoreFontSize = 25;
    public static final int nearMissFontSize = 25;
    public static final int inGameScoreFontSize = 30;

    public static final Color ScoreBoardTextColor = new Color(234f / 255f, 234f / 255f, 234f / 255f, 1f); // EAEAEA
    public static final float nearMissHeight = 100f;
    public static final int nearMissOffset = 50;

    public static final int headerFontSize = 30;
    public static final int thinTextFontSize = 20;

    // Near Miss Stats
    public static final float nearMissDisplayTime = 0.5f;
    public static final float textAlphaFadeRate = 1f;
    public static final float textScaleRate = 1f;

    public static final int ScorePerSecond = 10;
    public static final int CircleCollisionScore = 10;

    public static final int nearMissScoreBoost = 100;

    public static final int extraSquareWidth = 30;
    public static final int extraSquareHeight = 60;

    public static final float minSpeed = 350f;
    /**
     * Current scroll speed, shared by every falling object and by the car's sideways motion. It
     * starts at `minSpeed`, and other code changes it at runtime.
     */
    public static float speed = minSpeed;
    public static final float speedIncrementAmount = 3f;
    public static final float maxSpeed = 900f;
    public static final float minSpeedDuration = 7f;

    /**
     * The "min" rate is numerically larger than the "max" rate. At `minSpeed` the generation value
     * pairs with 1.3, and at `maxSpeed` it pairs with 0.3.
     */
    public static final float minGenerationRate = 1.3f;
    public static final float maxGenerationRate = 0.3f;
    public static boolean isRunning = false;
    public static final int StartDelay = 4;

    public static float nearMissTime = -1f;

    // Fever mode variables
    public static final float feverModeSpriteAlphaChangeRate = 0.33333333333f;
    /**
     * Evaluates to 2.
     */
    public static final float FlashAlphaChangeRate = 1f / 0.5f;
    public static final int circleFlashCount = 4;
    public static final float circleFlashTime = 0.2f;
    public static final float SlowFlashAlpha = 0.7f;
    public static final float FastFlashAlpha = 0.5f;
    public static final float feverModeActivationCount = 30;
    public static final float feverModeTime = 7f;
    public static final int feverDisableBufferTime = 3;
    public static final float feverSpeedDecelerationRate = 200f;
    public static final float feverModeGenerationSpeed = 0.4f;
    public static final float feverModeSpeed = 700f;
    /**
     * Six patterns, each a list of two to four rows of two values. Every value lies in 0..3, the
     * same range as the lane indices used by the four-entry `laneX` tables in the sprite classes.
     */
    public static final int[][][] feverPatterns = {new int[][]{new int[]{1, 2}, new int[]{0, 3}},
            new int[][]{new int[]{1, 2}, new int[]{0, 2}},
            new int[][]{new int[]{0, 2}, new int[]{0, 2}, new int[]{1, 3}, new int[]{1, 3},},
            new int[][]{new int[]{1, 3}, new int[]{0, 2}},
            new int[][]{new int[]{1, 3}, new int[]{1, 2}, new int[]{1, 3}},
            new int[][]{new int[]{0, 2}, new int[]{1, 2}, new int[]{0, 2}},};

    /**
     * A private constructor, so the class is only ever used through its static members.
     */
    private GameInfo()
    {
        // EMPTY
    }

    public static float getGenerationRate()
    {
        // Passes `speed` with its bounds 350..900 and the generation bounds in reversed order, so
        // `minSpeed` is paired with 1.3 and `maxSpeed` with 0.3.
        return ExtensionFunctions.Map(speed, minSpeed, maxSpeed, minGenerationRate, maxGenerationRate);
    }

    public static void setupOffset()
    {
        // Picks a direction of -1 or +1 with equal odds.
        offsetUp = Math.random() < 0.5 ? -1 : 1;
        // `MathUtils.random()` is in [0,1), so this is floor(50 + r·41), which gives 50..90. For
        // example, r=0.5 gives floor(70.5)=70.
        laneGenerationOffset = MathUtils.floor((float) minOffsetRange + MathUtils.random() * (float) (Math.abs(maxOffsetRange - minOffsetRange) + 1));
    }

    public static float getRandomLaneGenerationOffset()
    {
        // Same formula as `setupOffset`, but the result is returned as a float and not stored in
        // `laneGenerationOffset`.
        return MathUtils.floor((float)minOffsetRange + MathUtils.random() * (float)(Math.abs(maxOffsetRange-minOffsetRange) + 1));
    }

    public static int getRandomOffset()
    {
        return MathUtils.random() < 0.5f ? -1 : 1;
    }
}
