package com.pribenia.games.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.pribenia.games.support.MegaGame;
import com.pribenia.games.support.MegaServices;
import com.pribenia.games.support.ui.LibGdxGameUI;

/**
 * The host's part on the desktop, no more: builds the support's own MegaServices (it resolves files
 * from the class path, where the game's assets and the host's mega.games files stand), loads the
 * game class by name and calls its (MegaServices) constructor as app/bundle/BundleLoader does, sets
 * the game UI manager and runs the game in a window through libGDX's LWJGL3 backend.
 */
public final class DesktopLauncher {
    public static void main(String[] args) throws Exception {
        MegaServices services = new MegaServices();
        MegaGame game = (MegaGame) Class.forName(args[0]).getConstructor(MegaServices.class).newInstance(services);
        LibGdxGameUI ui = new LibGdxGameUI(services);
        ui.setOnPlayAgainListener(() -> { game.restartGame(); return kotlin.Unit.INSTANCE; });
        ui.setOnQuitListener(() -> { Gdx.app.exit(); return kotlin.Unit.INSTANCE; });
        game.setGameUIManager(ui);

        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle(args[0]);
        config.setWindowedMode(480, 800);
        new Lwjgl3Application(game, config);
    }
}
