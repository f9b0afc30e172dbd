/*
 * Shows a full-screen tutorial image with a play button over it; tapping the button calls the
 * owner's completion callback. Each frame, the image is drawn straight onto the shared batch
 * across the 270x480 area, and the stage then draws the button on top. As with the other screens,
 * construction makes the stage the input processor.
 */
package com.pribenia.games.tapeemup.core.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.pribenia.games.tapeemup.core.loaders.GameAssetManager;
import com.pribenia.games.tapeemup.core.loaders.GameInfra;

public class TutorialScreen implements Screen {
    private Stage stage;
    private Button butt;
    private TextureAtlas.AtlasRegion tutTexReg;
    private TutorialActions callback;

    public interface TutorialActions {
        void onTutorialComplete ();
    }

    public TutorialScreen(TutorialActions callback) {
        this.callback = callback;

        // get texture regions
        tutTexReg = GameAssetManager.getInstance().tutTexReg;

        // create stage
        stage = new Stage(GameInfra.getInstance().fitViewport, GameInfra.getInstance().batch);

        // create UI
        butt = new Button(new TextureRegionDrawable(GameAssetManager.getInstance().playButtTexReg));
        // The listener only reacts to touches, so attaching it before sizing and positioning makes
        // no difference.
        addUIListeners();
        butt.setSize(128, 31);
        butt.setPosition(75, 45 - butt.getHeight());

        stage.addActor(butt);

        // set stage as input processor
        Gdx.input.setInputProcessor(stage);
    }

    private void addUIListeners () {
        butt.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // This is called on every tap with no guard, so taps made before the screen is
                // replaced call it again.
                callback.onTutorialComplete();
                return true;
            }
        });
    }

    @Override
    public void show() {
        Gdx.app.log("GameEvent", "TutorialScreen Set");
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        GameInfra.getInstance().batch.setProjectionMatrix(GameInfra.getInstance().orthoCam.combined);
        // The begin/end pair must close before stage.draw, because the stage begins the same batch
        // itself, and a batch that is already drawing rejects a second begin.
        GameInfra.getInstance().batch.begin();

        // The region is stretched to the full 270x480 virtual area whatever its pixel size.
        GameInfra.getInstance().batch.draw(
                tutTexReg, 0, 0, 270, 480
        );

        GameInfra.getInstance().batch.end();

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
        // Only the stage is released here; the tutorial region comes from the asset manager.
        stage.dispose();
    }
}
