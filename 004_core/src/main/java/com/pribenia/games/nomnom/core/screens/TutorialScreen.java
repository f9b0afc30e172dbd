/*
 * Shows a full-screen tutorial image with a play button near the bottom centre. Touching the
 * button reports tutorialCompleted through the service callbacks and then calls the supplied
 * callback. The button is scaled by the same factor that fits the tutorial image to the virtual
 * height, so it keeps its size relative to the image.
 */
package com.pribenia.games.nomnom.core.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.pribenia.games.nomnom.core.DependencyInjector;
import com.pribenia.games.nomnom.core.data.GameData;

public class TutorialScreen implements Screen {

	/**
	 * Supplied by the caller and run from the button's touchDown, so it fires again on each touch
	 * that reaches the button.
	 */
	public interface onTutorialComplete {
		public void onComplete();
	}

	private DependencyInjector injector;
	private onTutorialComplete callback;
	private OrthographicCamera cam;
	private TextureAtlas.AtlasRegion tutTex;
	private Stage stage;
	private Button butt;
	
	public TutorialScreen(DependencyInjector injector, onTutorialComplete callback) {
		this.injector = injector;
		this.callback = callback;
		
		
		cam = injector.getCam();
		tutTex = injector.getGameAssetManager().tutTex;
		stage = new Stage(injector.getViewport(),injector.getBatch());
		
		butt = new Button(new TextureRegionDrawable(new TextureRegion(injector.getGameAssetManager().playButtTex)));
		addUIListeners(); 
		
		// The button height is scaled by virtualHeight over the image height, and the width
		// follows to keep the aspect ratio. Example: a region of 200x100, an image 800 high and
		// virtualHeight 400 give a height of 50 and a width of 100.
		float buttHeight = injector.getGameAssetManager().playButtTex.getRegionHeight();
		float tutTexHeight = tutTex.getRegionHeight();
		buttHeight *= GameData.getInstance().virtualHeight / tutTexHeight;
		float buttWidth = ((injector.getGameAssetManager().playButtTex.getRegionWidth() * buttHeight) / injector.getGameAssetManager().playButtTex.getRegionHeight());
		
		
		// Centred horizontally, 11 units above the bottom edge.
		butt.setPosition(GameData.getInstance().virtualWidth / 2  - (buttWidth / 2),11);
		butt.setSize(buttWidth,buttHeight);
		
		stage.addActor(butt);
		// The stage must receive input for the button listener to fire.
		Gdx.input.setInputProcessor(stage);
	}
	private void addUIListeners() {
		butt.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				
				System.out.println(y);
				
				// The service is notified before the callback, which may replace this screen.
				injector.getMegaService().callbacks().tutorialCompleted();
				
				callback.onComplete();
				
				return true;
			}
			
		
		

		});
	}
	@Override
	public void show() {
		
		
	}

	@Override
	public void render(float delta) {
		// The viewport is applied and the camera reset to the world size every frame, before the
		// projection matrix is set.
		injector.getViewport().apply();
		injector.getCam().setToOrtho(false,injector.getViewport().getWorldWidth(),injector.getViewport().getWorldHeight());
		
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		injector.getBatch().setProjectionMatrix(cam.combined);
		injector.getBatch().begin();
		// The tutorial image is stretched to the full virtual width and height.
		injector.getBatch().draw(injector.getGameAssetManager().tutTex,0,0,GameData.getInstance().virtualWidth,GameData.getInstance().virtualHeight);
		injector.getBatch().end();
		// The stage is drawn after the batch pass ends, so the button appears over the image.
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		injector.getViewport().update(width,height);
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
		System.out.println("PLay Screen Disposed");
		
		// Only the stage is disposed; the batch, viewport and camera belong to the injector.
		stage.dispose();
	}

}
