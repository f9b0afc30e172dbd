/*
 * Plays rounds of the tape game. setUp gives every candidate image one HeadlessGdx region. start
 * builds services from a config map, with events recorded into the shared list, then starts sounds
 * and GameData and makes MODI the player's party. candidate builds a Candidate whose end-of-game
 * callback records isOwnParty. tap fires a touchDown straight at the candidate on a fresh Stage.
 */
package com.pribenia.games.tapeemup.core.loaders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.pribenia.games.support.HeadlessGdx;
import com.pribenia.games.support.MegaCallbacks;
import com.pribenia.games.support.MegaServices;
import com.pribenia.games.tapeemup.core.objects.Candidate;
import com.pribenia.games.tapeemup.core.objects.Candidate.Party;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;

public class TapeEmUpRoundTest {

    /**
     * Each event is an array holding the event type at 0 and its value at 1, as the GAME_OVER
     * checks read it.
     */
    private final List<Object[]> events = HeadlessGdx.events();
    /**
     * A one-element array, so that the anonymous callback can write to it.
     */
    private final boolean[] endedOnOwnParty = new boolean[1];

    @Before
    public void setUp() {
        HeadlessGdx.start();
        GameAssetManager assets = GameAssetManager.getInstance();
        // The chained assignment gives the closed, open and taped states the same region.
        assets.modi_closed = assets.modi_open = assets.modi_taped = HeadlessGdx.region(40, 60);
        assets.mamta_closed = assets.mamta_open = assets.mamta_taped = HeadlessGdx.region(40, 60);
    }

    private GameData start(Map<String, Object> config) {
        MegaServices services = HeadlessGdx.services(config, events);
        GameSoundManager.getInstance().init(new AssetManager(services.fileResolver()));
        GameData data = GameData.getInstance();
        // The config map reaches GameData only through these services, so they are set ahead of
        // init.
        data.setMegaServices(services);
        data.init();
        // With MODI as the player's party, MAMTA is the opponent, and a MODI tap tapes one of the
        // player's own.
        data.currParty = Party.MODI;
        return data;
    }

    private Candidate candidate(Party party) {
        return new Candidate(party, new Vector2(10, 10), 40, new Candidate.ArenaCalback() {
            @Override public void shutUpSpoken() { }
            @Override public void setFocusAtGameEnd(Vector2 focus, boolean isOwnParty) { endedOnOwnParty[0] = isOwnParty; }
        });
    }

    private static void tap(Candidate candidate) {
        Stage stage = new Stage(new ScreenViewport());
        stage.addActor(candidate);
        InputEvent event = new InputEvent();
        event.setStage(stage);
        event.setType(InputEvent.Type.touchDown);
        // fire hands the event to the candidate's listeners directly, with no hit test on
        // coordinates.
        candidate.fire(event);
    }

    @Test
    public void tapingAnOpponentScoresTapingOneOfYourOwnEndsTheRound() {
        GameData data = start(new HashMap<>());

        tap(candidate(Party.MAMTA));
        // A tap while the opponent rises is a super tape: the whole base super-tape score.
        assertEquals(60, data.score);
        assertFalse(data.getIsGameEnded());

        tap(candidate(Party.MODI));
        assertTrue(data.getIsGameEnded());
        assertTrue(endedOnOwnParty[0]);

        data.setGameOver();
        data.setGameOver();
        long gameOvers = events.stream().filter(e -> e[0] == MegaCallbacks.Event.GAME_OVER).count();
        // Calling setGameOver twice still gives one GAME_OVER. The last event carries the final
        // score, 60, as a Long.
        assertEquals(1, gameOvers);
        assertEquals(60L, events.get(events.size() - 1)[1]);
    }

    @Test
    public void anOpponentTapedWhileSpeakingShiversBeforeItFalls() {
        start(new HashMap<>());
        Candidate opponent = candidate(Party.MAMTA);
        while (opponent.currAction != Candidate.CandidateAction.SPEAKING) opponent.act(0.05f);
        opponent.act(0.4f);

        tap(opponent);
        opponent.act(0.1f);
        assertEquals(Candidate.CandidateAction.SHIVERING, opponent.currAction);
        opponent.act(0.25f);
        // The candidate shivers 0.1 s after the tap and is falling 0.35 s after it.
        assertEquals(Candidate.CandidateAction.FALLING, opponent.currAction);
    }

    @Test
    public void theConfigsStringsSetTheRulesUnlessOneIsBroken() {
        Map<String, Object> config = new HashMap<>();
        config.put("maxFallLag", "2");
        config.put("minFallLag", "0.75");
        config.put("initSuperTapeTime", "0.5");
        config.put("initMaxFilledHoles", "5");
        config.put("maxFilledHoleIncreaseRate", "60");
        config.put("baseTapeScore", "25");
        config.put("baseSuperTapeScore", "50");
        config.put("baseSuperTapeStreakScore", "100");
        // All eight strings parse, so the configured 25 replaces the score seen otherwise.
        assertEquals(25, start(config).baseTapeScore);

        config.put("minFallLag", "3");
        // A minFallLag of 3 above the maxFallLag of 2 makes the whole config give way, so
        // baseTapeScore is 30 rather than 25.
        assertEquals(30, start(config).baseTapeScore);
    }
}
