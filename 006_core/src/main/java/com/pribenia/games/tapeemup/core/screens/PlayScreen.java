/*
 * Runs one round of play. The constructor builds the arena and HUD on a stage that uses the shared
 * batch and viewport, takes input, starts the music and tells the external services that play
 * began. Each frame after the first advances the shared game data and then the stage. Once the
 * game has ended, actors keep updating for gameEndLag seconds before the game is marked over;
 * after that, render returns at once.
 */
package com.pribenia.games.tapeemup.core.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.pribenia.games.tapeemup.core.loaders.GameData;
import com.pribenia.games.tapeemup.core.loaders.GameInfra;
import com.pribenia.games.tapeemup.core.loaders.GameSoundManager;
import com.pribenia.games.tapeemup.core.objects.Arena;
import com.pribenia.games.tapeemup.core.objects.Background;
import com.pribenia.games.tapeemup.core.objects.HUD;

public class PlayScreen implements Screen {
    private Background bg;
    private Stage stage;
    private Batch batch;
    private float timeSinceGameEnd;
    private boolean skipFrame;

    public PlayScreen() {
        Arena arena = new Arena();

        batch = GameInfra.getInstance().batch;
        stage = new Stage(GameInfra.getInstance().fitViewport, batch);

        bg = new Background();
        // The first render call is skipped, so its delta never reaches the game data or actors.
        skipFrame = true;

        // create HUD
        HUD hud = new HUD();

        // The HUD is added after the arena so that it draws on top.
        stage.addActor(arena);
        stage.addActor(hud);
        Gdx.input.setInputProcessor(stage);

        // start music
        GameSoundManager.getInstance().playMusic();

        // start playing
        GameInfra.getInstance().megaServices.callbacks().playStarted();
    }

    @Override
    public void show() {
        Gdx.app.log("GameEvent", "PlayScreen Set");
    }

    private void update (float dt) {
        GameData.getInstance().update(dt);
        // For example, with gameEndLag 2, the frame that pushes timeSinceGameEnd past 2 sets game
        // over and returns without acting the stage.
        if (GameData.getInstance().getIsGameEnded() && !GameData.getInstance().getIsGameOver()) {
            timeSinceGameEnd += dt;
            if (timeSinceGameEnd > GameData.getInstance().gameEndLag) {
                GameData.getInstance().setGameOver();
                return;
            }
        }
        stage.act(dt);
    }

    @Override
    public void render(float delta) {
        if (skipFrame) {
            skipFrame = false;
            return;
        }

        // Once the game is over, each frame returns before updating, clearing or drawing.
        if (GameData.getInstance().getIsGameOver()) {
            return;
        }

        update(delta);

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        batch.setProjectionMatrix(GameInfra.getInstance().orthoCam.combined);
        bg.draw();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        // Disposing the stage leaves the shared batch it was given untouched.
        stage.dispose();
    }
}
