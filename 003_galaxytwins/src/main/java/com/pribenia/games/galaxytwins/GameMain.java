package com.pribenia.games.galaxytwins;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.pribenia.games.galaxytwins.managers.SharedTextureAndSoundsManager;
import com.pribenia.games.support.MegaGame;
import com.pribenia.games.support.MegaServices;

/**
 * Root game object: owns the batch and the input, loads the shared textures and sounds, and starts
 * GamePlay. A tap on the left half of the screen (or the left key) moves the left car, one on the
 * right half (or the right key) the right car.
 */
public class GameMain extends MegaGame {

	public SpriteBatch batch;

	private final MegaServices megaServices;
	private GamePlay gamePlay;

	private final InputAdapter inputListener = new InputAdapter() {
		@Override
		public boolean touchDown(int screenX, int screenY, int pointer, int button) {
			if (screenX < Gdx.graphics.getWidth() / 2) {
				gamePlay.LeftClicked();
			} else {
				gamePlay.RightClicked();
			}
			return true;
		}

		@Override
		public boolean keyDown(int keycode) {
			if (keycode == Keys.LEFT) {
				gamePlay.LeftClicked();
			} else if (keycode == Keys.RIGHT) {
				gamePlay.RightClicked();
			} else {
				return false;
			}
			return true;
		}
	};

	public GameMain(MegaServices megaServices) {
		super(megaServices);
		this.megaServices = megaServices;
	}

	@Override
	public void create() {
		super.create();
		batch = new SpriteBatch();
		SharedTextureAndSoundsManager.loadAllTexturesAndSounds(megaServices.fileResolver());
		gamePlay = new GamePlay(this, megaServices.fileResolver(), megaServices);
		setScreen(gamePlay);
	}

	public void attachInputListener() {
		Gdx.input.setInputProcessor(inputListener);
	}

	public void removeInputListener() {
		Gdx.input.setInputProcessor(null);
	}

	@Override
	public void forceGameOver() {
		removeInputListener();
		megaServices.callbacks().gameOver(MathUtils.floor(gamePlay.getScore()));
		gamePlay.resetGame(false);
	}

	@Override
	public void restartGame() {
		gamePlay.resetGame(false);
	}

	@Override
	public void dispose() {
		super.dispose();
		gamePlay.dispose();
		batch.dispose();
		SharedTextureAndSoundsManager.disposeAllTexturesAndSounds();
	}
}
