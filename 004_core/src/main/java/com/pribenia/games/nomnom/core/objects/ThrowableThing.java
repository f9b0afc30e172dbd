/*
 * Sets up a ballistic throw from the far screen edge that lands on the target after a random
 * flight time and peaks at a random height. It also keeps the remaining flight time, which
 * ThingGenerator reads to space out throws, and a score value that rises with both random rolls.
 * The type and size must be set before initThrowable, because both are read there.
 */
package com.pribenia.games.nomnom.core.objects;

import com.badlogic.gdx.math.Vector2;
import com.pribenia.games.nomnom.core.data.GameData;
import com.pribenia.games.nomnom.core.data.WorldData;

public class ThrowableThing extends Thing
{
    private Vector2 target;
    private float flightTime;

    ThrowableThing(){}

    void initThrowable(Vector2 target, float minTime)
    {
        this.target = target;
        float totalMinTime = minTime + GameData.getInstance().minTimeBetweenEating;
        Vector2 hBounds = GameData.getInstance().maxHeightBounds;

        float heightRand = (float)Math.random();
        // The peak's absolute height is random within maxHeightBounds, and heightAttained is how
        // far that is above the target.
        float heightAttained = hBounds.x + (hBounds.y - hBounds.x) * heightRand - target.y;
        System.out.println(heightAttained);

        // The flight must last at least the previous landing time plus the eating gap; if that
        // exceeds the upper bound, the time is fixed at that minimum.
        float tLower = Math.max(totalMinTime, GameData.getInstance().flightTimeBounds.x);
        float tUpper = Math.max(tLower, GameData.getInstance().flightTimeBounds.y);

        float timeRand = (float)Math.random();
        flightTime = tLower + (tUpper - tLower) * timeRand;

        float g = WorldData.getInstance().gravity;
        // The fall from peak to target takes sqrt(2h/g), and the rest of the flight is the rise.
        // With g=10, h=5 and T=3, the fall takes 1 s and velY is 20.
        float velY = g * (flightTime - (float)Math.sqrt(2f * heightAttained / g));
        float velX;

        // left targets are thrown from the right screen edge, right targets from the left edge
        if (isTargetLeft())
            velX = -(getWidth() / 2f + 270f - target.x) / flightTime;
        else
            velX = (getWidth() / 2f + target.x) / flightTime;

        enableGravityEffects();
        // The start height relative to the target follows from the same motion. In the example, t
        // is -1 and throwHeight is -15, so the object starts 15 below the target, rises 20 and
        // falls 5.
        float t = flightTime - ((velY * 2f) / g);
        float throwHeight = velY * t + g * t * t / 2f;
        vel = new Vector2(velX, velY);

        float startX;
        if (isTargetLeft())
            startX = getWidth() / 2f + 270f;
        else
            startX = -getWidth() / 2f;

        setPosition(startX, target.y + throwHeight);

        float baseScoreVal = 0;
        switch (getType())
        {
            case Small_Fish: baseScoreVal = GameData.getInstance().smallFishBaseScore; break;
            case RedFish: baseScoreVal = GameData.getInstance().redFishBaseScore; break;
            case GoldFish: baseScoreVal = GameData.getInstance().goldFishBaseScore; break;
        }
        // Bombs have no case here and score 0; other types get between 1 and 3 times their base
        // value.
        scoreVal = baseScoreVal * (1f + timeRand + heightRand);
    }

    boolean isTargetLeft()
    {
        return target.x < 135;
    }

    float getFlightTime()
    {
        return flightTime;
    }

    @Override
    public void update(float dt)
    {
        super.update(dt);
        // Counts down, so after launch this is the time left until landing on the target.
        flightTime -= dt;
    }
}
