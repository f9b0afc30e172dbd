/*
 * Checks GameData rounds on a headless setup whose services record each callback into events.
 * Ending a round and then calling setGameOver twice reports GAME_OVER just once, with the score.
 * Calls to update move timeBetweenFeeds and bombProb from their starting values to the configured
 * limits.
 */
package com.pribenia.games.nomnom.core.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pribenia.games.support.HeadlessGdx;
import com.pribenia.games.support.MegaCallbacks;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class NomNomRoundTest {

    private final List<Object[]> events = HeadlessGdx.events();

    private GameData start(Map<String, Object> config) {
        HeadlessGdx.start();
        // GameData comes from getInstance, so each test gives it its own services before init.
        GameData data = GameData.getInstance();
        data.setMegaServices(HeadlessGdx.services(config, events));
        data.init();
        return data;
    }

    @Test
    public void anEndedRoundReportsItsScoreOnceAtGameOver() {
        GameData data = start(new HashMap<>());
        data.score += 40;

        data.setGameEnded();
        assertTrue(data.getIsGameEnded());
        data.setGameOver();
        data.setGameOver();

        long gameOvers = events.stream().filter(e -> e[0] == MegaCallbacks.Event.GAME_OVER).count();
        // The second setGameOver adds no report.
        assertEquals(1, gameOvers);
        // The last event's second entry is the reported score, 40, as a long.
        assertEquals(40L, events.get(events.size() - 1)[1]);
    }

    @Test
    public void feedsComeFasterAndBombsMoreOftenAsTimeGoesOn() {
        Map<String, Object> config = new HashMap<>();
        config.put("minTimeBetweenFeeds", "0.3");
        config.put("minBombProbability", "0.1");
        config.put("maxBombProbability", "0.5");
        config.put("minFlightTime", "0.9");
        config.put("redFishProbability", "0.1");
        config.put("goldFishProbability", "0.05");
        config.put("goldFishSchoolSize", "5");
        config.put("leftCatFeedProbability", "0.5");
        config.put("smallFishBaseScore", "10");
        config.put("goldFishBaseScore", "20");
        config.put("redFishBaseScore", "30");
        GameData data = start(config);

        data.update(0f);
        // At time 0 the feed gap is 1.0 and the bomb chance is the configured minimum, 0.1.
        assertEquals(1.0f, data.timeBetweenFeeds, 1e-4f);
        assertEquals(0.1f, data.bombProb, 1e-4f);
        data.update(1000f);
        // After update(1000) both values have reached the configured limits: a gap of 0.3 and a
        // bomb chance of 0.5.
        assertEquals(0.3f, data.timeBetweenFeeds, 1e-3f);
        assertEquals(0.5f, data.bombProb, 1e-3f);
    }
}
