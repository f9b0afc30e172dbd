package com.pribenia.games.support;

import static org.junit.Assert.assertTrue;

import com.pribenia.games.support.ui.LibGdxGameUI;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

/**
 * Each game, loaded by class name and built with a MegaServices as the host does, starts with the
 * files its bundle holds (<game folder>/assets) and the host's mega.games files, draws its first
 * screens and reports its score through MegaCallbacks.gameOver when the host ends the play.
 */
@RunWith(Parameterized.class)
public class GamesStartTest {

    @Parameterized.Parameters(name = "{0}")
    public static Collection<Object[]> games() {
        return Arrays.asList(new Object[][] {
                {"002_doNotTouchTheSpikes", "com.pribenia.games.doNotTouchTheSpikes.GameMain"},
                {"003_galaxytwins", "com.pribenia.games.galaxytwins.GameMain"},
                {"004_core", "com.pribenia.games.nomnom.core.NomNom"},
                {"005_planevsmissiles", "com.pribenia.games.planevsmissiles.GameMain"},
                {"006_core", "com.pribenia.games.tapeemup.core.TapeEmUp"}});
    }

    private final String folder;
    private final String className;

    public GamesStartTest(String folder, String className) {
        this.folder = folder;
        this.className = className;
    }

    @Test
    public void startsWithItsFilesAndReportsTheScore() throws Exception {
        HeadlessGdx.start();
        List<Object[]> events = HeadlessGdx.events();
        MegaServices services = HeadlessGdx.services(folder, events);

        MegaGame game = (MegaGame) Class.forName(className).getConstructor(MegaServices.class).newInstance(services);
        game.setGameUIManager(new LibGdxGameUI(services));
        game.create();
        game.resize(480, 800);
        for (int i = 0; i < 5; i++) game.render();
        assertTrue(has(events, MegaCallbacks.Event.GAME_LOADED));

        game.forceGameOver();
        for (int i = 0; i < 5; i++) game.render();
        assertTrue(has(events, MegaCallbacks.Event.GAME_OVER));
    }

    private static boolean has(List<Object[]> events, MegaCallbacks.Event event) {
        for (Object[] e : events) if (e[0] == event) return true;
        return false;
    }
}
