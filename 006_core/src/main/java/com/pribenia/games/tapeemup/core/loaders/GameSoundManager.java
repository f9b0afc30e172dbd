/*
 * Loads every game sound through a libGDX AssetManager and offers play and stop calls for them
 * through one shared instance. init must run before any play method: it queues all files, blocks
 * until they are loaded, then fetches each one into a field, so a play call made earlier would hit
 * a null field. The three chipmunk clips sit in a list so that one can be chosen at random and
 * later stopped by its index and playback id. The background track is looping Music; every other
 * entry is a Sound effect.
 */
package com.pribenia.games.tapeemup.core.loaders;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.MathUtils;
import com.pribenia.games.tapeemup.core.utils.SoundPair;

import java.util.ArrayList;

public class GameSoundManager {
	private AssetManager manager;
	
	private Sound selectSound;
	private Sound shhh;
	private Sound shutUp;
	private Sound jump;
	private ArrayList<Sound> chipmunk;
	private Sound missed;
	private Music bg;
	private Sound noo;
	
	private Sound kejriVoice;
	private Sound mamtaVoice;
	private Sound rahulVoice;
	private Sound modiVoice;
	
	private static final GameSoundManager _myInstance = new GameSoundManager();
	public static GameSoundManager getInstance() {
		return _myInstance;
	}

	/**
	 * The order is required: AssetManager.get throws for an asset that has not finished loading,
	 * so finishLoading must sit between queuing and fetching.
	 */
	void init(AssetManager manager) {
		this.manager = manager;
		// The list is rebuilt before getAssets fills it, so it holds exactly the three chipmunk
		// clips after each init.
		this.chipmunk = new ArrayList<>();
		loadAssets();
		manager.finishLoading();
		getAssets();
	}
	
	/**
	 * This only queues paths; nothing is decoded until finishLoading runs.
	 */
	private void loadAssets() {
		manager.load("sounds/shhh.ogg", Sound.class);
		manager.load("sounds/shutUp.ogg", Sound.class);
		manager.load("sounds/jump.ogg", Sound.class);
		manager.load("sounds/chipmunk1.ogg", Sound.class);
		manager.load("sounds/chipmunk2.ogg", Sound.class);
		manager.load("sounds/chipmunk3.ogg", Sound.class);
		manager.load("sounds/missed.ogg", Sound.class);
		manager.load("sounds/noo.ogg", Sound.class);
		manager.load("sounds/bg.ogg", Music.class);
		manager.load("sounds/select.ogg", Sound.class);
		manager.load("sounds/kejriVoice.ogg", Sound.class);
		manager.load("sounds/mamtaVoice.ogg", Sound.class);
		manager.load("sounds/modiVoice.ogg", Sound.class);
		manager.load("sounds/rahulVoice.ogg", Sound.class);
	}
	
	private void getAssets() {
		selectSound = manager.get("sounds/select.ogg", Sound.class);
		shhh = manager.get("sounds/shhh.ogg", Sound.class);
		shutUp = manager.get("sounds/shutUp.ogg", Sound.class);
		jump = manager.get("sounds/jump.ogg", Sound.class);
		chipmunk.add(manager.get("sounds/chipmunk1.ogg", Sound.class));
		chipmunk.add(manager.get("sounds/chipmunk2.ogg", Sound.class));
		chipmunk.add(manager.get("sounds/chipmunk3.ogg", Sound.class));
		missed = manager.get("sounds/missed.ogg", Sound.class);
		bg = manager.get("sounds/bg.ogg", Music.class);
		// Looping is set once here, so after playMusic the track repeats until stopMusic is
		// called.
		bg.setLooping(true);
		noo = manager.get("sounds/noo.ogg", Sound.class);
		kejriVoice = manager.get("sounds/kejriVoice.ogg", Sound.class);
		mamtaVoice = manager.get("sounds/mamtaVoice.ogg", Sound.class);
		rahulVoice = manager.get("sounds/rahulVoice.ogg", Sound.class);
		modiVoice = manager.get("sounds/modiVoice.ogg", Sound.class);
	}
	
	public void playShhh() {
		shhh.play();
	}
	
	public void playShutUp() {
		shutUp.play();
	}
	
	public void playJump() {
		jump.play();
	}
	
	/**
	 * MathUtils.random(int) is inclusive, so with three clips random(2) yields 0, 1 or 2. The
	 * index and the id that play() returned are passed back so that this exact playback can be
	 * stopped later.
	 */
	public SoundPair playChipmunk() {
		int rand = MathUtils.random(chipmunk.size()-1);
		long id = chipmunk.get(rand).play();
		return new SoundPair(rand, id);
	}
	
	/**
	 * Stops only the playback instance with the stored id on the clip at the stored index; other
	 * plays of the same clip keep running.
	 */
	public void stopChipmunk(SoundPair soundNID) {
		chipmunk.get(soundNID.i).stop(soundNID.id);
	}
	
	public void playMusic() {
		bg.play();
	}
	
	public void stopMusic() {
		bg.stop();
	}
	
	public void playNoo() {
		noo.play();
	}

	public void playMissed() {
		missed.play();
	}

	public void playSelect() {
		selectSound.play();
	}
	
	public void playModiVoice() {
		modiVoice.play();
	}
	
	public void playKejriVoice() {
		kejriVoice.play();
	}
	
	public void playMamtaVoice() {
		mamtaVoice.play();
	}
	
	public void playRahulVoice() {
		rahulVoice.play();
	}
	
	public void stopVoices() {
		
	}
}
