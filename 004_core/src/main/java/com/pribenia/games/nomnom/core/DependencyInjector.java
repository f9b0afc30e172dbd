/*
 * Builds, in one constructor run, every object the game's screens share: it readies the GameData
 * singleton with the platform services, sets up a 270 by 480 world camera seen through both a
 * fitting and an extending viewport, loads all textures, fonts and sounds into one AssetManager,
 * and creates one sprite batch and one shape renderer. Screens receive this object and pull what
 * they need through its getters. The constructor blocks until every asset has loaded, then reports
 * loading done to the platform callbacks. dispose frees the batch, the renderer and all loaded
 * assets together.
 */
package com.pribenia.games.nomnom.core;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGeneratorLoader;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.pribenia.games.nomnom.core.assetLoaders.GameAssetManager;
import com.pribenia.games.nomnom.core.assetLoaders.GameSoundManager;
import com.pribenia.games.nomnom.core.data.GameData;
import com.pribenia.games.support.MegaServices;

/**
 * Holds the GameAssetManager, GameSoundManager, camera, viewports and renderers shared by the game's screens.
 *
 */

public class DependencyInjector
{
	// uh, usually DI frameworks do a lot more work, hence the name 'Injector'
	private GameAssetManager gameAssetManager;
	private GameSoundManager gameSoundManager;
	
	private SpriteBatch batch;
	private ShapeRenderer renderer;
	
	private GameData gameData;
	
	public DependencyInjector(MegaServices megaServices)
	{
		megaServ = megaServices;
		gameData = GameData.getInstance();
		gameData.setMegaServices(megaServ);
		gameData.init();
		// setToOrtho with yDown false puts the origin at the bottom left and centres the camera at
		// (135, 240). The explicit position set below takes the centre from the viewport's world
		// size, so both agree on that point.
		cam = new OrthographicCamera(270.0f, 480.0f);
		cam.setToOrtho(false, 270.0f, 480.0f);
		viewport = new FitViewport(270.0f, 480.0f, cam);
		extendViewport = new ExtendViewport(270.0f, 480.0f, cam);
		cam.position.set(viewport.getWorldWidth() / 2, viewport.getWorldHeight() / 2, 0f);
		
		FileHandleResolver fileResolver = megaServices.fileResolver();
		assetManager = new AssetManager(fileResolver);

		// Both loaders must be registered before GameAssetManager.init runs, because it queues a
		// .ttf file as a BitmapFont and needs a loader for that type and suffix.
		assetManager.setLoader(FreeTypeFontGenerator.class, new FreeTypeFontGeneratorLoader(megaServices.fileResolver()));
		assetManager.setLoader(BitmapFont.class, ".ttf", new FreetypeFontLoader(megaServices.fileResolver()));

		gameAssetManager = new GameAssetManager(assetManager);
		gameAssetManager.init();

		// Uses the same AssetManager as the texture manager, so one dispose of assetManager frees
		// both sets of assets.
		gameSoundManager = new GameSoundManager(assetManager);
		gameSoundManager.init();

		// Runs only after both managers have finished their blocking loads.
		megaServices.callbacks().loaded();
		
		batch = new SpriteBatch(); // game wide sprite batch
		renderer = new ShapeRenderer();
	}

	private OrthographicCamera cam;
	private FitViewport viewport;
	private ExtendViewport extendViewport;
	private AssetManager assetManager;

	public void dispose()
	{
		batch.dispose();
		renderer.dispose();
		// Unloads every asset that both managers loaded, so their regions, fonts and sounds must
		// not be used afterwards.
		assetManager.dispose();
	}

	public GameAssetManager getGameAssetManager()
	{
		return gameAssetManager;
	}

	public GameSoundManager getGameSoundManager()
	{
		return gameSoundManager;
	}

	public OrthographicCamera getCam()
	{
		return cam;
	}
	
	public FitViewport getViewport()
	{
		return viewport;
	}
	
	public ExtendViewport getExtendViewport()
	{
		return extendViewport;
	}

	public SpriteBatch getBatch()
	{
		return batch;
	}
	
	public ShapeRenderer getRenderer()
	{
		return renderer;
	}

	private MegaServices megaServ;

	public MegaServices getMegaService()
	{
		return megaServ;
	}
}
