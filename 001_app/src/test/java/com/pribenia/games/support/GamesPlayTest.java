package com.pribenia.games.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pribenia.games.support.ui.LibGdxGameUI;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

/**
 * Each game played with its own files on a 480x800 screen at 60 frames a second: the taps that
 * take it from its first screen into play (the tutorial, Tape 'Em Up's party), a few more, then no
 * input until the game's own rule ends the round (the spikes, a square, a missed fish, a missile,
 * a missed opponent), which reports the score through MegaCallbacks.gameOver.
 */
@RunWith(Parameterized.class)
public class GamesPlayTest {

    /** Taps as x, y (screen pixels from the top left) and the frames that follow each. */
    @Parameterized.Parameters(name = "{0}")
    public static Collection<Object[]> games() {
        return Arrays.asList(new Object[][] {
                {"002_doNotTouchTheSpikes", "com.pribenia.games.doNotTouchTheSpikes.GameMain",
                        new int[][] {{240, 400, 300}, {240, 400, 20}, {240, 400, 20}}},
                {"003_galaxytwins", "com.pribenia.games.galaxytwins.GameMain",
                        new int[][] {{240, 770, 120}, {120, 600, 20}, {360, 600, 20}}},
                {"004_core", "com.pribenia.games.nomnom.core.NomNom",
                        new int[][] {{240, 690, 60}, {120, 600, 20}}},
                {"005_planevsmissiles", "com.pribenia.games.planevsmissiles.GameMain",
                        new int[][] {{240, 400, 300}, {300, 400, 20}}},
                {"006_core", "com.pribenia.games.tapeemup.core.TapeEmUp",
                        new int[][] {{245, 750, 30}, {63, 204, 30}, {245, 750, 60}}}});
    }

    private final String folder;
    private final String className;
    private final int[][] taps;

    public GamesPlayTest(String folder, String className, int[][] taps) {
        this.folder = folder;
        this.className = className;
        this.taps = taps;
    }

    @Test
    public void playsUntilItsRuleEndsTheRound() throws Exception {
        HeadlessGdx.start();
        HeadlessGdx.Screen screen = new HeadlessGdx.Screen();
        try {
            List<Object[]> events = HeadlessGdx.events();
            MegaServices services = HeadlessGdx.services(folder, events);
            MegaGame game = (MegaGame) Class.forName(className).getConstructor(MegaServices.class).newInstance(services);
            game.setGameUIManager(new LibGdxGameUI(services));
            game.create();
            game.resize(480, 800);
            screen.frames(game, 10);
            for (int[] tap : taps) {
                screen.tap(game, tap[0], tap[1]);
                screen.frames(game, tap[2]);
            }
            Object[] over = null;
            for (int i = 0; i < 60 * 60 && over == null; i++) {
                screen.frames(game, 1);
                for (Object[] e : events) if (e[0] == MegaCallbacks.Event.GAME_OVER) over = e;
            }
            assertTrue(events.stream().anyMatch(e -> e[0] == MegaCallbacks.Event.GAME_STARTED));
            assertNotNull(over);
            assertEquals(services.getHighScore(), Math.max(0L, (Long) over[1]));
        } finally {
            screen.restore();
        }
    }
}
