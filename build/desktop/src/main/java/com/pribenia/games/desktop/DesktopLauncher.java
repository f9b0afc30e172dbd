package com.pribenia.games.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3WindowAdapter;
import com.pribenia.games.support.LaunchGameCallback;
import com.pribenia.games.support.MegaGame;
import com.pribenia.games.support.MegaServices;
import com.pribenia.games.support.multiplay.MatchMakerConfig;
import com.pribenia.games.support.multiplay.MultiPlayClientImpl;
import com.pribenia.games.support.multiplay.MultiPlayerServerConfig;
import com.pribenia.games.support.ui.LibGdxGameUI;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import standin.tables.TableServer;

/**
 * The host's part on the desktop, no more: builds the support's own MegaServices (it resolves files
 * from the class path, where the game's assets and the host's mega.games files stand), loads the
 * game class by name and calls its (MegaServices) constructor as app/bundle/BundleLoader does, sets
 * the game UI manager and runs the game in a window through libGDX's LWJGL3 backend. A table game
 * (the second argument names it, as poker) gets the multiplayer client too, on the Nakama stand-in's
 * relay, whose table-server stand-in deals the table's game; once matched, the game joins that table.
 */
public final class DesktopLauncher {
    public static void main(String[] args) throws Exception {
        MegaServices services = new MegaServices();
        // the versions the app's table host gives its games
        services.setVersions("0.11.9", "7.7.9", 292);
        MegaGame game = (MegaGame) Class.forName(args[0]).getConstructor(MegaServices.class).newInstance(services);
        LibGdxGameUI ui = new LibGdxGameUI(services);
        ui.setOnPlayAgainListener(() -> { game.restartGame(); return kotlin.Unit.INSTANCE; });
        ui.setOnQuitListener(() -> { Gdx.app.exit(); return kotlin.Unit.INSTANCE; });
        game.setGameUIManager(ui);

        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle(args[0]);
        // the rummy table is laid out for a landscape screen; a mini-game gets a phone's 9:16, tall
        // enough for the host's Game Over screen (its rows are sized in pixels, for a phone's screen)
        if (args.length > 1 && args[1].equals("rummy")) config.setWindowedMode(1280, 720);
        else if (args.length > 1 && args[1].equals("none")) config.setWindowedMode(504, 896);
        else config.setWindowedMode(480, 800);
        if (args.length > 1 && !args[1].equals("none")) {
            TableServer.INSTANCE.setDefaultGame(args[1]);
            services.initMultiPlayerClient(new MultiPlayerServerConfig("", "127.0.0.1", 7350, false),
                    new MatchMakerConfig(1, 1, "*", Collections.emptyMap(), Collections.emptyMap()));
            // the table is joined once the game has been created, from its first frame
            CountDownLatch windowCreated = new CountDownLatch(1);
            config.setWindowListener(new Lwjgl3WindowAdapter() {
                @Override public void created(Lwjgl3Window window) { windowCreated.countDown(); }
            });
            new Thread(() -> {
                try { windowCreated.await(); } catch (InterruptedException e) { return; }
                Gdx.app.postRunnable(() -> joinTable(services, game));
            }).start();
        }
        new Lwjgl3Application(game, config);
    }

    /** Creates a match on the relay, joins it and adds its table to the game, as the app's host does. */
    private static void joinTable(MegaServices services, MegaGame game) {
        MultiPlayClientImpl client = (MultiPlayClientImpl) services.getMultiPlayClient();
        String[] matchId = new String[1];
        client.initGame(new LaunchGameCallback() {
            @Override public void onMatchCreated(String matchResponse) {
                matchId[0] = matchResponse;
                client.joinMatch(matchResponse, Collections.emptyMap());
            }
            @Override public void startGame() { game.addTable(matchId[0]); }
        }, "Private", "create_match", "");
    }
}
