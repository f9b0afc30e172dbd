package com.pribenia.games.doNotTouchTheSpikes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.pribenia.games.support.HeadlessGdx;
import com.pribenia.games.support.MegaCallbacks;
import com.pribenia.games.support.MegaServices;
import com.pribenia.games.support.ui.LibGdxGameUI;
import java.lang.reflect.Proxy;
import java.util.List;
import org.junit.Test;

/**
 * Plays the game with its own files at 60 frames a second: a tap leaves the tutorial, the count
 * runs, a few taps flap, and the bird, left alone, falls on the spikes, which ends the round and
 * reports the score.
 */
public class SpikesPlayTest {

    private boolean touched;

    @Test
    public void theSpikesEndTheRoundAndTheScoreIsReported() {
        HeadlessGdx.start();
        Graphics graphics = Gdx.graphics;
        Input input = Gdx.input;
        Gdx.graphics = proxy(Graphics.class);
        Gdx.input = proxy(Input.class);
        try {
            List<Object[]> events = HeadlessGdx.events();
            MegaServices services = HeadlessGdx.services("002_doNotTouchTheSpikes", events);
            GameMain game = new GameMain(services);
            game.setGameUIManager(new LibGdxGameUI(services));
            game.create();
            game.resize(480, 800);

            frames(game, 10);
            tap(game);                // leaves the tutorial
            frames(game, 5 * 60);     // the count
            for (int i = 0; i < 3; i++) {
                tap(game);
                frames(game, 20);
            }
            frames(game, 10 * 60);    // no more taps: the bird falls

            Object[] over = null;
            boolean started = false;
            for (Object[] e : events) {
                if (e[0] == MegaCallbacks.Event.GAME_STARTED) started = true;
                if (e[0] == MegaCallbacks.Event.GAME_OVER) over = e;
            }
            assertTrue(started);
            assertTrue(over != null);
            assertEquals(services.getHighScore(), (long) (Long) over[1]);
        } finally {
            Gdx.graphics = graphics;
            Gdx.input = input;
        }
    }

    private void tap(GameMain game) {
        touched = true;
        game.render();
        touched = false;
    }

    private static void frames(GameMain game, int count) {
        for (int i = 0; i < count; i++) game.render();
    }

    /** 480x800 at 60 frames a second; a touch at the middle of the screen while touched is set. */
    @SuppressWarnings("unchecked")
    private <T> T proxy(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, method, args) -> {
            switch (method.getName()) {
                case "getDeltaTime": return 1f / 60;
                case "getWidth": case "getBackBufferWidth": case "getX": return 480 / (method.getName().equals("getX") ? 2 : 1);
                case "getHeight": case "getBackBufferHeight": case "getY": return 800 / (method.getName().equals("getY") ? 2 : 1);
                case "justTouched": case "isTouched": return touched;
                default: break;
            }
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            if (r == float.class) return 0f;
            if (r == double.class) return 0d;
            return null;
        });
    }
}
