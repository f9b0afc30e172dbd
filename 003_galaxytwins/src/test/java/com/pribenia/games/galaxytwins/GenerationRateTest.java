/*
 * Checks that GameInfo.getGenerationRate goes linearly from minGenerationRate to maxGenerationRate
 * as GameInfo.speed goes from minSpeed to maxSpeed, at both ends and at the midpoint.
 */
package com.pribenia.games.galaxytwins;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GenerationRateTest {

    @Test
    public void newLanesComeSoonerAsTheCarsSpeedUp() {
        float speed = GameInfo.speed;
        try {
            GameInfo.speed = GameInfo.minSpeed;
            assertEquals(GameInfo.minGenerationRate, GameInfo.getGenerationRate(), 1e-4f);
            GameInfo.speed = (GameInfo.minSpeed + GameInfo.maxSpeed) / 2f;
            assertEquals((GameInfo.minGenerationRate + GameInfo.maxGenerationRate) / 2f, GameInfo.getGenerationRate(), 1e-4f);
            GameInfo.speed = GameInfo.maxSpeed;
            assertEquals(GameInfo.maxGenerationRate, GameInfo.getGenerationRate(), 1e-4f);
        } finally {
            // speed is static and shared, so it is restored even when an assertion fails.
            GameInfo.speed = speed;
        }
    }
}
