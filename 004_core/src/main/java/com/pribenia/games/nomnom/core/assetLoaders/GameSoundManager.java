/*
 * Loads the background score and eight sound effects into the shared AssetManager and offers one
 * play method per game event. init queues every file, blocks until all have loaded, sets the
 * master level and then fetches the handles, so it must run before any play call. The music loops
 * until stopMusic is called, while each effect is played once and not tracked.
 */
package com.pribenia.games.nomnom.core.assetLoaders;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

/**
 * Main Sound Manager class.
 * 
 */

public class GameSoundManager
{
	private Music bgMusic;
	private Sound explosion;
	private Sound catEating;
	private Sound bombHiss;
	private Sound catBegin;
	private Sound catCrying;
	private Sound catExploding;
	private Sound fishSpawn;
	private Sound goldFishSpawn;
	private float masterSoundLevel;

	private AssetManager assetManager;

	public GameSoundManager(final AssetManager assetManager)
	{
		this.assetManager = assetManager;
	}

	public void init()
	{
		loadAssets();
		assetManager.finishLoading();
		// Set here before the fetch and never changed within this class, so most effects play at
		// full volume.
		masterSoundLevel = 1;
		getAssets();
	}

	private void loadAssets()
	{
		assetManager.load("sounds/backgroundScore.ogg", Music.class);
		assetManager.load("sounds/cannon.ogg", Sound.class);
		assetManager.load("sounds/bombHiss.ogg", Sound.class);
		assetManager.load("sounds/catEating.ogg", Sound.class);
		assetManager.load("sounds/catCrying.ogg", Sound.class);
		assetManager.load("sounds/catExploding.ogg", Sound.class);
		assetManager.load("sounds/startMeow.ogg", Sound.class);
		assetManager.load("sounds/fishSpawn.ogg", Sound.class);
		assetManager.load("sounds/goldFishSpawn.ogg", Sound.class);
	}

	private void getAssets()
	{
		bgMusic = assetManager.get("sounds/backgroundScore.ogg", Music.class);
		// Looping is set once here, so each startMusic after a stop plays the score on repeat.
		bgMusic.setLooping(true);
		explosion = assetManager.get("sounds/cannon.ogg", Sound.class);
		bombHiss = assetManager.get("sounds/bombHiss.ogg", Sound.class);
		catEating = assetManager.get("sounds/catEating.ogg", Sound.class);
		catCrying = assetManager.get("sounds/catCrying.ogg", Sound.class);
		catExploding = assetManager.get("sounds/catExploding.ogg", Sound.class);
		catBegin = assetManager.get("sounds/startMeow.ogg", Sound.class);
		fishSpawn = assetManager.get("sounds/fishSpawn.ogg", Sound.class);
		goldFishSpawn = assetManager.get("sounds/goldFishSpawn.ogg", Sound.class);
	}

	public void startMusic()
	{
		bgMusic.play();
		// The music starts together with a single meow played at default volume.
		catBegin.play();
	}

	public void stopMusic()
	{
		bgMusic.stop();
	}

	public void playBombExplodeSound()
	{
		// Scaled to a quarter of the master level, so with the level at 1 the explosion plays at
		// volume 0.25.
		explosion.play(masterSoundLevel * 0.25f);
	}

	public void playBombHiss()
	{
		bombHiss.play(masterSoundLevel);
	}

	public void playCatEating()
	{
		catEating.play(masterSoundLevel);
	}

	public void playCatExploding()
	{
		catExploding.play(masterSoundLevel);
	}

	public void playCatCrying()
	{
		catCrying.play(masterSoundLevel);
	}

	public void playGoldFishSpawn()
	{
		// Plays at the default volume rather than at masterSoundLevel.
		goldFishSpawn.play();
	}
	
	public void playFishSpawn()
	{
		fishSpawn.play(masterSoundLevel);
	}
}
