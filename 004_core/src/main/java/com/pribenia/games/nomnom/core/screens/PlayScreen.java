/*
 * Runs one round of the cat-feeding game on a stage that shares the camera, viewport and batch
 * taken from the injector, with two cats and a score label on it. Each frame, render calls update.
 * update advances the game data, spawns a thing at one cat's mouth once per feed interval, moves
 * all things and checks them against both cats. render then draws the background, the stage, the
 * things and, in debug mode, outline boxes. A non-fish thing that a cat misses ends the game.
 * After gameEndLag seconds the game is marked over and render stops drawing.
 */
package com.pribenia.games.nomnom.core.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.pribenia.games.nomnom.core.DependencyInjector;
import com.pribenia.games.nomnom.core.assetLoaders.GameAssetManager;
import com.pribenia.games.nomnom.core.data.GameData;
import com.pribenia.games.nomnom.core.objects.Background;
import com.pribenia.games.nomnom.core.objects.Cat;
import com.pribenia.games.nomnom.core.objects.CatBody.CatState;
import com.pribenia.games.nomnom.core.objects.Thing;
import com.pribenia.games.nomnom.core.objects.ThingGenerator;

import java.util.ArrayList;

public class PlayScreen implements Screen{

	private DependencyInjector injector;
	/**
	 * True until the first render call, which returns without drawing anything.
	 */
	private boolean skipFrame;
	private OrthographicCamera cam;
	private Viewport viewport;
	private SpriteBatch batch;
	private ShapeRenderer renderer;
	private GameAssetManager gameAssetManager;
	private GameData gameData;
	private Stage stage;

	/**
	 * Starts at -2, so the first feed waits two seconds longer than the usual interval; with
	 * timeBetweenFeeds 1.5 the first thing appears after 3.5 seconds.
	 */
	private float timeSinceLastFeed;
	/**
	 * Counts seconds after the game ends and is compared with gameEndLag.
	 */
	private float timeSinceGameOver;
	
	private Background bg;
	private Label scoreLabel;
	
	private Cat cat1;
	private Cat cat2;
	
	/**
	 * Refers to the generator's own list rather than a copy, so removals in testCollisions change
	 * the generator's list as well.
	 */
	private ArrayList<Thing> things;
	
	public PlayScreen(DependencyInjector injector) {
		this.injector = injector;
		injector.getGameSoundManager().startMusic();
		ThingGenerator.getInstance().init();
		
		skipFrame = true; // the first rendered frame is skipped
		cam = injector.getCam();
		viewport = injector.getViewport();
		batch = injector.getBatch();
		renderer = injector.getRenderer();
		gameAssetManager = injector.getGameAssetManager();

		gameData = GameData.getInstance();
		
		stage = new Stage(viewport,batch);
		
		timeSinceLastFeed = -2;
		timeSinceGameOver = 0;
		
		bg = new Background(injector);
		
		scoreLabel = new Label("0", injector.getGameAssetManager().scoreLabelStyle);
		scoreLabel.setAlignment(Align.center);
		// The label spans the full virtual width and sits one font-size tall at the top edge.
		scoreLabel.setPosition(0, GameData.getInstance().virtualHeight - gameAssetManager.scoreFontSize);
		scoreLabel.setSize(GameData.getInstance().virtualWidth,gameAssetManager.scoreFontSize);
		
		cat1 = new Cat(injector,true);
		cat2 = new Cat(injector,false);
		
		things = ThingGenerator.getInstance().things;
		
		stage.addActor(cat1);
		stage.addActor(cat2);
		stage.addActor(scoreLabel);
		
		addUIListeners();
		
		// The stage must receive input for the cat listeners below to fire.
		Gdx.input.setInputProcessor(stage);
		
		injector.getMegaService().callbacks().playStarted();
	}
	
	private void addUIListeners() {
		cat1.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				// Returning true makes scene2d deliver the matching touchUp to this listener.
				cat1.setState(CatState.EATING);
				return true;
			}
			@Override
			public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				// The cat only returns to SITTING if it is still eating, so a cat set to CRYING
				// during the touch stays crying.
				if (cat1.getState() == CatState.EATING) {
					cat1.setState(CatState.SITTING);
				}
			}
		
		});
		cat2.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				cat2.setState(CatState.EATING);
				return true;
			}
			@Override
			public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				if (cat2.getState() == CatState.EATING) {
					cat2.setState(CatState.SITTING);
				}
			}
		
		});
	}
	@Override
	public void show() {
		
		
	}

	public void update(float dt) {
		gameData.update(dt);
		// Once the game has ended but is not yet over, the lag timer runs; on the frame it passes
		// gameEndLag the rest of update is skipped.
		if ((GameData.getInstance().getIsGameEnded()) &&  (!GameData.getInstance().getIsGameOver())) {
			timeSinceGameOver += dt;
			if (timeSinceGameOver > gameData.gameEndLag) {
				GameData.getInstance().setGameOver();
				return;
			}
		}
		
		// The feed timer stops after the game ends, so no further feeds come due.
		if (!GameData.getInstance().getIsGameEnded()) {
			timeSinceLastFeed += dt;
		}

		if (timeSinceLastFeed > gameData.timeBetweenFeeds) {
			// Subtracting keeps the leftover time: with an interval of 1.5 and a timer of 1.6, the
			// timer restarts at 0.1 rather than 0.
			timeSinceLastFeed -= gameData.timeBetweenFeeds;
			Vector2 target;
			// The random value decides whether the left cat (cat1) or cat2 is the target.
			if (gameData.getRand() < gameData.leftCatFeedProb) {
				target = cat1.getMouthPos();
			}
			else {
				target = cat2.getMouthPos();
			}
			ThingGenerator.getInstance().generate(injector, target);
		}
		for (int i = 0; i < things.size(); i++) {
			things.get(i).update(dt);
		}
		
		scoreLabel.setText(Long.toString(GameData.getInstance().score));
		
		testCollisions();
	}
	
	/**
	 * Each thing is offered to both cats. Gold and red fish never count as a miss, and through the
	 * else-if at most one cat cries for a given thing.
	 */
	private void testCollisions() {
		for (int i = 0; i < things.size(); i++) {
			Thing th = things.get(i);
			cat1.tryEatingThing(th);
			cat2.tryEatingThing(th);
			
			if (th.getType() != Thing.ThingType.GoldFish && th.getType() != Thing.ThingType.RedFish) {
				if (cat1.missedThing(th)) {
					cat1.setState(CatState.CRYING);
					GameData.getInstance().setGameEnded();
				}
				else if (cat2.missedThing(th)) {
					cat2.setState(CatState.CRYING);
					GameData.getInstance().setGameEnded();
				}
			}
			
			if (th.isDead) {
				// Stepping the index back keeps the element that shifts into slot i from being
				// skipped.
				things.remove(i);
				i--;
			}
		}
	}

	@Override
	public void render(float delta) {
		if (skipFrame) {
			skipFrame=false;
			return;
		}
		
		// Once the game is over, render returns before clearing, updating or drawing.
		if (GameData.getInstance().getIsGameOver()) {
			return;
		}
		
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(cam.combined);
		
		// Updating before act and draw makes this frame show the new state.
		update(delta);
		stage.act(delta);
		bg.draw(batch);
		stage.draw();

		// Things are drawn in their own batch pass after the stage, so they appear on top of the
		// cats.
		batch.begin();
		
		for (int i = 0; i < things.size(); i++) {
			things.get(i).draw(batch);
		}
		
		batch.end();
		
		// Debug outlines show each cat's bounds, a 20x20 square centred on each mouth, and every
		// thing's bounding rectangle.
		if (GameData.getInstance().debugMode) {
			renderer.setProjectionMatrix(cam.combined);
			renderer.begin(ShapeType.Line);
			renderer.rect(cat1.getX(),cat1.getY(),cat1.getWidth(),cat1.getHeight());
			renderer.rect(cat1.getMouthPos().x-10,cat1.getMouthPos().y-10,20,20);

			renderer.rect(cat2.getX(),cat2.getY(),cat2.getWidth(),cat2.getHeight());
			renderer.rect(cat2.getMouthPos().x-10,cat2.getMouthPos().y-10,20,20);
			for (int i = 0; i < things.size(); i++) {
				Thing th = things.get(i);
				Rectangle rect = th.getBoundingRectangle();
				renderer.rect(rect.x,rect.y,rect.width,rect.height);
			}
			renderer.end();
		}
		
	}

	@Override
	public void resize(int width, int height) {
		viewport.update(width, height);
		// The extend viewport from the injector is resized along with the main viewport.
		injector.getExtendViewport().update(width, height);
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
		// Only the stage is disposed; the batch, renderer and camera come from the injector and
		// are left alone.
		stage.dispose();
	}

}
