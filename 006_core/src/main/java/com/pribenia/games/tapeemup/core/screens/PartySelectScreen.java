/*
 * Lets the player pick one of four candidates before play. Four portrait images, a title and a
 * play button sit on a stage drawn over a shared background. Tapping a portrait records that
 * party, plays its voice, marks only that portrait as selected, gives the play button its enabled
 * look and vibrates briefly. Tapping play does nothing until a party has been picked; after that
 * it plays a select sound and hands the party to the owner's callback. Constructing the screen
 * makes its stage the input processor, replacing whatever processor was set before.
 */
package com.pribenia.games.tapeemup.core.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.pribenia.games.tapeemup.core.loaders.GameAssetManager;
import com.pribenia.games.tapeemup.core.loaders.GameInfra;
import com.pribenia.games.tapeemup.core.loaders.GameSoundManager;
import com.pribenia.games.tapeemup.core.objects.Background;
import com.pribenia.games.tapeemup.core.objects.Candidate;

public class PartySelectScreen implements Screen {
    private Background bg;
    private Stage stage;
    private Button butt;
    /**
     * Receives the chosen party; this screen never switches screens itself.
     */
    private PartySelectActions callback;
    private Image modi_select, kejri_select, mamta_select, rahul_select;
    /**
     * Null until the first portrait tap, which is what the play listener checks.
     */
    private Candidate.Party currParty;

    /**
     * Implemented by the owner and called on each play tap made after a party is chosen, so it can
     * be called more than once.
     */
    public interface PartySelectActions {
        void setSelectedParty (Candidate.Party party);
    }

    public PartySelectScreen (PartySelectActions callback) {
        this.callback = callback;

        // create stage
        stage = new Stage(GameInfra.getInstance().fitViewport, GameInfra.getInstance().batch);

        // create bg
        bg = new Background();

        // create title etc
        Image title = new Image();
        title.setDrawable(new TextureRegionDrawable(GameAssetManager.getInstance().partySelectTitle));
        title.setSize(242, 52);
        // Layout uses a 270x480 virtual space with y pointing up, so positions subtract the height
        // to fix the top edge; the title's top sits at 465.
        title.setPosition(16, 465 - title.getHeight());

        modi_select = new Image();
        modi_select.setDrawable(new TextureRegionDrawable(GameAssetManager.getInstance().modi_unselect));
        // Portraits are drawn at half their region size: a 200x240 region shows at 100x120, and
        // its bottom is set 120 below y=380, so its top sits at 380.
        modi_select.setSize( GameAssetManager.getInstance().modi_unselect.getRegionWidth() / 2f, GameAssetManager.getInstance().modi_unselect.getRegionHeight() / 2f);
        modi_select.setPosition(6, 380 - modi_select.getHeight());

        rahul_select = new Image();
        rahul_select.setDrawable(new TextureRegionDrawable(GameAssetManager.getInstance().rahul_unselect));
        rahul_select.setSize( GameAssetManager.getInstance().rahul_unselect.getRegionWidth() / 2f, GameAssetManager.getInstance().rahul_unselect.getRegionHeight() / 2f);
        rahul_select.setPosition(112, 419 - rahul_select.getHeight());

        kejri_select = new Image();
        kejri_select.setDrawable(new TextureRegionDrawable(GameAssetManager.getInstance().kejri_unselect));
        kejri_select.setSize( GameAssetManager.getInstance().kejri_unselect.getRegionWidth() / 2f, GameAssetManager.getInstance().kejri_unselect.getRegionHeight() / 2f);
        kejri_select.setPosition(153, 240 - kejri_select.getHeight());

        mamta_select = new Image();
        mamta_select.setDrawable(new TextureRegionDrawable(GameAssetManager.getInstance().mamta_unselect));
        mamta_select.setSize( GameAssetManager.getInstance().mamta_unselect.getRegionWidth() / 2f, GameAssetManager.getInstance().mamta_unselect.getRegionHeight() / 2f);
        mamta_select.setPosition(1, 209 - mamta_select.getHeight());

        // create UI
        butt = new Button(new TextureRegionDrawable(GameAssetManager.getInstance().playButtTexRegDisabled));
        // The button starts with the disabled texture, but it still receives taps; an early tap is
        // filtered by the null check in its listener.
        butt.setSize(128, 31);
        butt.setPosition(75, 45 - butt.getHeight());

        stage.addActor(title);
        stage.addActor(modi_select);
        stage.addActor(kejri_select);
        stage.addActor(rahul_select);
        stage.addActor(mamta_select);
        // Only actors added here get input, while the background is drawn separately in render.
        stage.addActor(butt);

        // event listeners
        addEventListeners();

        // set stage as input processor
        Gdx.input.setInputProcessor(stage);
    }

    /**
     * Each portrait listener resets all four drawables, not only its own, so exactly one portrait
     * shows as selected after any tap. New drawable objects are made on every tap.
     */
    private void addEventListeners () {
        modi_select.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                currParty = Candidate.Party.MODI;
                GameSoundManager.getInstance().playModiVoice();

                modi_select.setDrawable(new TextureRegionDrawable(GameAssetManager.getInstance().modi_select));
                rahul_select.setDrawable(new TextureRegionDrawable(GameAssetManager.getInstance().rahul_unselect));
                kejri_select.setDrawable(new TextureRegionDrawable(GameAssetManager.getInstance().kejri_unselect));
                mamta_select.setDrawable(new TextureRegionDrawable(GameAssetManager.getInstance().mamta_unselect));
                // This changes the button's style object in place, so the enabled look stays on
                // later frames.
                butt.getStyle().up = new TextureRegionDrawable(GameAssetManager.getInstance().playButtTexReg);

                Gdx.input.vibrate(50);
                // Returning true claims the touch, so the stage routes later events for this
                // pointer to this listener.
                return true;
            }
        });

        kejri_select.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                currParty = Candidate.Party.KEJRI;
                GameSoundManager.getInstance().playKejriVoice();

                modi_select.setDrawable(new TextureRegionDrawable(GameAssetManager.getInstance().modi_unselect));
                rahul_select.setDrawable(new TextureRegionDrawable(GameAssetManager.getInstance().rahul_unselect));
                kejri_select.setDrawable(new TextureRegionDrawable(GameAssetManager.getInstance().kejri_select));
                mamta_select.setDrawable(new TextureRegionDrawable(GameAssetManager.getInstance().mamta_unselect));
                butt.getStyle().up = new TextureRegionDrawable(GameAssetManager.getInstance().playButtTexReg);

                Gdx.input.vibrate(50);
                return true;
            }
        });

        rahul_select.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                currParty = Candidate.Party.RAHUL;
                GameSoundManager.getInstance().playRahulVoice();

                modi_select.setDrawable(new TextureRegionDrawable(GameAssetManager.getInstance().modi_unselect));
                rahul_select.setDrawable(new TextureRegionDrawable(GameAssetManager.getInstance().rahul_select));
                kejri_select.setDrawable(new TextureRegionDrawable(GameAssetManager.getInstance().kejri_unselect));
                mamta_select.setDrawable(new TextureRegionDrawable(GameAssetManager.getInstance().mamta_unselect));
                butt.getStyle().up = new TextureRegionDrawable(GameAssetManager.getInstance().playButtTexReg);

                Gdx.input.vibrate(50);
                return true;
            }
        });

        mamta_select.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                currParty = Candidate.Party.MAMTA;
                GameSoundManager.getInstance().playMamtaVoice();

                modi_select.setDrawable(new TextureRegionDrawable(GameAssetManager.getInstance().modi_unselect));
                rahul_select.setDrawable(new TextureRegionDrawable(GameAssetManager.getInstance().rahul_unselect));
                kejri_select.setDrawable(new TextureRegionDrawable(GameAssetManager.getInstance().kejri_unselect));
                mamta_select.setDrawable(new TextureRegionDrawable(GameAssetManager.getInstance().mamta_select));
                butt.getStyle().up = new TextureRegionDrawable(GameAssetManager.getInstance().playButtTexReg);

                Gdx.input.vibrate(50);
                return true;
            }
        });

        butt.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // A play tap before any selection is swallowed silently.
                if (currParty != null) {
                    GameSoundManager.getInstance().playSelect();
                    callback.setSelectedParty(currParty);
                }
                return true;
            }
        });
    }

    @Override
    public void show() {
        Gdx.app.log("GameEvent", "PartySelectScreen Set");
    }

    @Override
    public void render(float delta) {
        // Clears to white, unlike the black clear used by the play and tutorial screens.
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The projection is set for the background's use of the shared batch; the stage then
        // applies its own viewport camera when it draws.
        GameInfra.getInstance().batch.setProjectionMatrix(GameInfra.getInstance().orthoCam.combined);
        bg.draw();
        stage.draw();
    }

    /**
     * Empty, so the viewport is not updated here when the window size changes.
     */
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
        // A stage built with an external batch does not dispose that batch, so the shared batch
        // survives.
        stage.dispose();
    }
}
