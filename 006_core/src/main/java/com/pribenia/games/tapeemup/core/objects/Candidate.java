/*
 * Represents one candidate in a hole as a small state machine. It rises by revealing more rows of
 * its texture, speaks by switching between closed and open mouth textures, then falls, or shivers
 * after being taped. Touch input, timings from GameData and sounds from GameSoundManager decide
 * the score and the end of the game. Tapping a candidate of the player's own party ends the game,
 * and so does letting an opposing candidate finish speaking. Results go back to the Arena through
 * ArenaCalback. Drawing crops the texture to cutLength rows and adds offsets from running shake
 * animations.
 */
package com.pribenia.games.tapeemup.core.objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.pribenia.games.tapeemup.core.animations.BaseAnimation;
import com.pribenia.games.tapeemup.core.animations.ShakeAnimation;
import com.pribenia.games.tapeemup.core.loaders.GameAssetManager;
import com.pribenia.games.tapeemup.core.loaders.GameData;
import com.pribenia.games.tapeemup.core.loaders.GameInfra;
import com.pribenia.games.tapeemup.core.loaders.GameSoundManager;
import com.pribenia.games.tapeemup.core.utils.SoundPair;

import java.util.ArrayList;

public class Candidate extends Widget {
	
	public interface ArenaCalback {
		void shutUpSpoken();
		void setFocusAtGameEnd(Vector2 focus, boolean isOwnParty);
	}
	public enum Party {
		MODI, MAMTA, RAHUL, KEJRI;
		/**
		 * random(int) is inclusive, so random(3) picks an index from 0 to 3, covering all four
		 * values.
		 */
		public static Party getRandomParty() {
			return values()[MathUtils.random(values().length - 1)];
		}
	}
	
	public Party party;
	public enum CandidateState {
		OPEN, CLOSED, TAPED;
	}
	public CandidateState currState;
	private SoundPair chipmunkPair;
	
	public enum CandidateAction {
		RISING, FALLING, SPEAKING, SHIVERING;
	}
	public CandidateAction currAction;
	
	private TextureAtlas.AtlasRegion closeTex;
	private TextureAtlas.AtlasRegion openTex;
	private TextureAtlas.AtlasRegion tapedTex;
	private TextureAtlas.AtlasRegion currTex;
	
	private ArenaCalback callback;
	private float openFreq;
	private float shiverDuration;
	private float elapsed;
	
	/**
	 * Set once the candidate has sunk completely in actFalling.
	 */
	public boolean isDead;
	private Vector2 revealedPos;
	/**
	 * Number of texture rows currently shown, from 0 (hidden) up to the region height.
	 */
	private float cutLength;
	private float riseSpeed;
	private float fallSpeed;
	
	private ArrayList<BaseAnimation> anims;
	
	public boolean isReasonForGameEnd;

	public Candidate(Party party, Vector2 candPos, float targetWidth, ArenaCalback callback) {
		this.party = party;
		this.callback = callback;
		setTextures(party);
		setWidth(targetWidth);
		
		openFreq = 0.1f;
		shiverDuration = 0.3f;
		elapsed = 0;
		setCurrState(CandidateState.CLOSED);
		
		currAction = CandidateAction.RISING;
		isDead = false;
		
		revealedPos = new Vector2(candPos.x, candPos.y);
		cutLength = 0;
		setPosition(revealedPos.x, revealedPos.y);
		
		// Rows per second: a region 200 high with a riseTime of 0.5 gives 400 rows per second, so
		// the candidate is fully shown after 0.5 s.
		riseSpeed = (currTex.getRegionHeight()) / GameData.getInstance().riseTime;
		fallSpeed = (currTex.getRegionHeight()) / GameData.getInstance().fallTime;
		
		anims = new ArrayList<>();
		isReasonForGameEnd = false;
				
		addUIListeners();
	}
	
	private void addUIListeners() {
		addListener(new InputListener() {
			// Returning true keeps this listener on the rest of the touch; candidateTouched itself
			// ignores touches unless the candidate is rising or speaking.
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				candidateTouched();
				return true;
			}
		});
	}
	
	private void setGameEnded() {
		isReasonForGameEnd = true;
		callback.setFocusAtGameEnd(revealedPos.add(getWidth()/2, getHeight()/2), party == GameData.getInstance().currParty);
		GameData.getInstance().setGameEnded();
	}
	
	private void candidateTouched() {		
		if (currAction == CandidateAction.RISING || currAction == CandidateAction.SPEAKING) {
			if (party == GameData.getInstance().currParty) {
				setGameEnded();
				GameSoundManager.getInstance().playNoo();
			} else {
				Gdx.input.vibrate(50);
				// A super tape happens on a tap while rising or within superTapeTime of starting
				// to speak. elapsed is still 0 while rising, so a tap then earns the full
				// baseSuperTapeScore. With initSuperTapeTime 1, base 100 and elapsed 0.25, the tap
				// earns 75, truncated to a long.
				if (currAction == CandidateAction.RISING || elapsed < GameData.getInstance().superTapeTime) {
					GameData.getInstance().score += (long)((GameData.getInstance().initSuperTapeTime - elapsed) * GameData.getInstance().baseSuperTapeScore / GameData.getInstance().initSuperTapeTime);
					
					GameData.getInstance().reduceSuperTapeTime();
					GameData.getInstance().currConsSuperTapes++;
				} else {
					// A normal tape breaks the streak, and its score falls linearly from
					// baseTapeScore at elapsed 0 to 0 at fallLagBounds.x.
					GameData.getInstance().currConsSuperTapes = 0;
					GameData.getInstance().score += (long)((GameData.getInstance().fallLagBounds.x - elapsed) * GameData.getInstance().baseTapeScore / GameData.getInstance().fallLagBounds.x);
				}
				
				// A strict comparison: with a streak length of 3, the fourth consecutive super
				// tape triggers the bonus, and shutUpSpoken makes the Arena tape every other
				// opposing candidate.
				if (GameData.getInstance().currConsSuperTapes > GameData.getInstance().superTapeStreakLength) {
					GameSoundManager.getInstance().playShutUp();
					callback.shutUpSpoken();
					GameData.getInstance().currConsSuperTapes = 0;
					GameData.getInstance().score += GameData.getInstance().baseSuperTapeStreakScore; 
				} else {
					GameSoundManager.getInstance().playShhh();
				}
			}
			// Runs for both own-party and opposing taps, so the touched candidate always ends up
			// taped and shivering.
			setTaped();
		}
	}
	
	/**
	 * Also reached from the Arena's streak handler. Own-party and opposing candidates get
	 * different shake settings. elapsed is reset so that actShivering times from the moment of
	 * taping.
	 */
	public void setTaped() {
		if (chipmunkPair != null)      // stop the chipmunk voice if it was started
			GameSoundManager.getInstance().stopChipmunk(chipmunkPair);
		
		ShakeAnimation shake;
		if (party == GameData.getInstance().currParty) {
			shake = new ShakeAnimation(new Vector2(1.5f, 0), 0.1f);
		} else {
			shake = new ShakeAnimation(new Vector2(1.2f, 0), 0.5f);
		}
		
		shake.start();
		anims.add(shake);
		
		setCurrState(CandidateState.TAPED);
		elapsed = 0;
		currAction = CandidateAction.SHIVERING;
	}

	private void setTextures(Party party) {
		switch(party) {
		case MAMTA:
			closeTex = GameAssetManager.getInstance().mamta_closed;
			openTex = GameAssetManager.getInstance().mamta_open;
			tapedTex = GameAssetManager.getInstance().mamta_taped;
			break;
		case MODI:
			closeTex = GameAssetManager.getInstance().modi_closed;
			openTex = GameAssetManager.getInstance().modi_open;
			tapedTex = GameAssetManager.getInstance().modi_taped;
			break;
		case RAHUL:
			closeTex = GameAssetManager.getInstance().rahul_closed;
			openTex = GameAssetManager.getInstance().rahul_open;
			tapedTex = GameAssetManager.getInstance().rahul_taped;
			break;
		case KEJRI:
			closeTex = GameAssetManager.getInstance().kejri_closed;
			openTex = GameAssetManager.getInstance().kejri_open;
			tapedTex = GameAssetManager.getInstance().kejri_taped;
			break;
		}
	}
	
	
	
	/**
	 * Height is recomputed from the fixed width to keep the texture's aspect ratio: width 120 with
	 * a 240×300 region gives a height of 150.
	 */
	private void setCurrState(CandidateState state) {
		currState = state;
		switch (state) {
		case OPEN:
			currTex = openTex;
			break;
		case CLOSED:
			currTex = closeTex;
			break;
		case TAPED:
			currTex = tapedTex;
			break;
		}
		
		// set dimensions
		float targetHeight = getWidth() * currTex.getRegionHeight() / currTex.getRegionWidth();
		setHeight(targetHeight);
	}

	private void actRising(float dt) {
		cutLength += riseSpeed * dt;
		// When fully risen, the row count is clamped, the candidate starts speaking, a chipmunk
		// voice starts, and elapsed begins counting speaking time.
		if (cutLength > currTex.getRegionHeight()) {
			cutLength = currTex.getRegionHeight();
			currAction = CandidateAction.SPEAKING;
			chipmunkPair = GameSoundManager.getInstance().playChipmunk();
			elapsed = 0;
		}
	}
	
	private void actSpeaking(float dt) {
		elapsed += dt;
		// The mouth switches every openFreq seconds: floor(elapsed/0.1) is even at 0.05 s
		// (closed), odd at 0.15 s (open), and even at 0.25 s (closed).
		if (MathUtils.floor(elapsed / openFreq) % 2 == 0) {
			setCurrState(CandidateState.CLOSED);
		} else {
			setCurrState(CandidateState.OPEN);
		}
		
		// After fallLag every speaker falls. An opposing speaker that was not taped ends the game
		// as a miss and is set to sink within gameEndLag; an own-party speaker simply falls.
		if (elapsed > GameData.getInstance().fallLag) {
			currAction = CandidateAction.FALLING;
			if (party != GameData.getInstance().currParty) {
				fallSpeed = currTex.getRegionHeight() / GameData.getInstance().gameEndLag;    // fall completely within gameEndLag
				GameSoundManager.getInstance().playMissed();
				setGameEnded();
			}
		}
	}
	
	private void actFalling(float dt) {
		cutLength -= fallSpeed * dt;
		// Clamped at 0; the voice is stopped and the animations are cleared, so no shake offset
		// remains on a hidden candidate.
		if (cutLength < 0) {
			cutLength = 0;
			isDead = true;
			
			if (chipmunkPair != null)
				GameSoundManager.getInstance().stopChipmunk(chipmunkPair);
			
			anims.clear();
		}
	}
	
	private void actShivering(float dt) {
		elapsed += dt;
		// Only opposing candidates fall after shiverDuration; a taped own-party candidate stays
		// shivering.
		if (elapsed > shiverDuration && party != GameData.getInstance().currParty)
			currAction = CandidateAction.FALLING;
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		// After the game ends, only the candidate that caused the end keeps updating, so its fall
		// and shake can play while the others freeze.
		if (!GameData.getInstance().getIsGameEnded() || isReasonForGameEnd) {
			switch (currAction) {
			case RISING:
				actRising(delta);
				break;
			case FALLING:
				actFalling(delta);
				break;
			case SPEAKING:
				actSpeaking(delta);
				break;
			case SHIVERING:
				actShivering(delta);
				break;
			}
			for (int i = 0; i < anims.size(); i++) {
				anims.get(i).update(delta);
			}
		}
		
	}

	public void draw(Batch batch, float parentAlpha) {
		Vector2 posDiff = new Vector2(0, 0);
		for (int i = 0; i < anims.size(); i++) {
			posDiff.add(anims.get(i).getPosShift());
		}
		// szRatio is texture pixels per world unit, so the drawn width equals getWidth. The
		// TextureRegion keeps the top cutLength rows of the region, drawn upward from the widget
		// position, so the head shows first as the candidate rises.
		float szRatio = currTex.getRegionWidth() / getWidth();
		TextureRegion texReg = new TextureRegion(currTex, 0, 0, currTex.getRegionWidth(), (int) cutLength);				
		batch.draw(texReg, 
				GameInfra.getInstance().fitToExtendX(getX() + posDiff.x), 
				GameInfra.getInstance().fitToExtendY(getY() + posDiff.y), 
				texReg.getRegionWidth()/szRatio, 
				texReg.getRegionHeight()/szRatio);
	}
	
}
