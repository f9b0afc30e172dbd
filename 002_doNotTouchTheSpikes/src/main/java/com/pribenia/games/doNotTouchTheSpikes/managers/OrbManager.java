/*
 * Runs the collectible orb: it places it at random spots, draws it as a looping floating
 * animation, and scores the bird's pickups as streaks and coins. create must run after
 * SharedTextureSoundsManager has loaded textures, because it takes the orb texture from that
 * shared map; the atlas it loads itself is freed by dispose. draw moves the collision sprite to
 * the orb's position, checkBirdCollision scores a hit and moves the orb, and birdChangedDirection
 * checks whether any orb was taken since its previous call and cuts the streak if not. reset
 * clears the per-game totals, while resetScoreStreak clears only the running streak.
 */
package com.pribenia.games.doNotTouchTheSpikes.managers;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.pribenia.games.doNotTouchTheSpikes.GameInfo;
import com.pribenia.games.doNotTouchTheSpikes.GameObjects.ObjectType;

public class OrbManager extends ApplicationAdapter
{
	/**
	 * Owned by the shared texture map; dispose here does not free it.
	 */
	private Texture _orbTexture;
	/**
	 * Used only for its bounding rectangle in collision checks; the visible orb is drawn from the
	 * animation instead.
	 */
	private Sprite _orbSprite;
	private TextureAtlas _orbAnimationTextureAtlas;
	private Animation<TextureRegion> _orbAnimation;
	private float _xPosition, _yPosition;
	/**
	 * Captured at the moment of a pickup, before the orb is moved, so it still holds the taken
	 * orb's spot afterwards.
	 */
	private float _prevXPosition, _prevYPosition;
	private int _streakCount = 0;
	private int _maxStreak = 0;
	/**
	 * Grows by 5 per pickup and is halved on a turn with no pickup.
	 */
	private int _streakScore = 0;
	private float _coinsScore = 0;
	private int _coinsCollected = 0;
	/**
	 * Set by a pickup and cleared by birdChangedDirection, so it records whether an orb was taken
	 * since the last direction change.
	 */
	private boolean _didBirdCollide;
	private float _averageStreak = 0f;
	private int _streakMissedCount = 0;
	private int _currentStreakTotal = 0; // used for computing the overall total streak amount (for computing average)
	/**
	 * True after a missed turn, so a run of consecutive misses adds only one sample to the streak
	 * average.
	 */
	private boolean _previousStreakDecremented;

	private boolean _isOrbDisplayed;

	private static final float FloatingFrequency = 7f; // higher number, faster the orb moves up/down
	private static final float FloatingAmplitude = 7f; // higher number, orb moves more up/down

	public void create(final FileHandleResolver fileResolver)
	{
		this._orbTexture = SharedTextureSoundsManager.textures.get(ObjectType.Orb);
		this._orbSprite = new Sprite(this._orbTexture);
		this._orbAnimationTextureAtlas = new TextureAtlas(fileResolver.resolve(AssetManager.OrbTextureAtlas));
		// 0.125 seconds per frame gives eight atlas frames per second, looping forever.
		this._orbAnimation = new Animation<TextureRegion>(0.125f, this._orbAnimationTextureAtlas.getRegions(), Animation.PlayMode.LOOP);
	}

	/**
	 * Returns false for a null rectangle. The orb rectangle sits where the last draw placed it,
	 * without the floating offset. Example: three pickups in a row give streak scores 5, 10 and
	 * 15, so coinsScore rises by 30.
	 */
	public boolean checkBirdCollision(Rectangle birdRectangle)
	{
		if(birdRectangle == null)
		{
			return false;
		}

		if(this._orbSprite.getBoundingRectangle().overlaps(birdRectangle))
		{
			this._prevXPosition = this._xPosition;
			this._prevYPosition = this._yPosition;
			this._didBirdCollide = true;

			this._streakCount ++;
			this._streakScore += 5;
			this._coinsCollected ++;
			this._coinsScore += this._streakScore;

			if(this._streakCount > this._maxStreak)
			{
				this._maxStreak = this._streakCount;
			}

			// The orb moves only after scoring, so the previous position saved above is the spot
			// that was hit.
			this.generateRandomOrbPosition();
			return true;
		}

		return false;
	}

	public void birdChangedDirection()
	{
		// Example of a missed turn: score 15 and count 3 add 3 to the average, then become 7 and
		// 2; a second miss in a row skips the average and leaves 3 and 1.
		if(!_didBirdCollide)
		{
			// compute average streak score, but not again on consecutive missed streaks
			if(!_previousStreakDecremented)
			{
				computeStreakAverage();
			}

			this._streakScore = Math.max(0, MathUtils.floor(this._streakScore/2f));
			this._streakCount = Math.max(0, this._streakCount - 1);
			this._previousStreakDecremented = true;
		}
		else
		{
			this._previousStreakDecremented = false;
		}
		this._didBirdCollide = false;
	}

	/**
	 * Keeps a running mean of the streak count at each first miss; counts 3 and then 1 give 4 / 2
	 * = 2.0. Because it is public, any outside call also adds a sample.
	 */
	public void computeStreakAverage()
	{
		this._currentStreakTotal += _streakCount;
		_streakMissedCount += 1;
		this._averageStreak = (float)_currentStreakTotal/_streakMissedCount;
	}

	public void draw(final SpriteBatch spriteBatch, final float gameTime)
	{
		// While hidden, the collision sprite is not repositioned either.
		if(!this._isOrbDisplayed)
		{
			return;
		}

		// draw the floating sine wave
		float floatingYPosition = MathUtils.sin(gameTime * FloatingFrequency) * FloatingAmplitude;
		// The animation frame is picked using gameTime as its state time; the sine offset of up to
		// 7 units only moves the picture, not the hit area.
		spriteBatch.draw(this._orbAnimation.getKeyFrame(gameTime), this._xPosition, this._yPosition + floatingYPosition);
		this._orbSprite.setPosition(this._xPosition, this._yPosition);
	}

	public void activateOrbManager()
	{
		this._isOrbDisplayed = true;
		// Each activation puts the orb at a new random spot.
		this.generateRandomOrbPosition();
	}

	public void deactivateOrbManager()
	{
		this._isOrbDisplayed = false;
	}

	public Vector2 getCurrentOrbPosition()
	{
		// A new Vector2 is built on each call, so changing it does not move the orb.
		return new Vector2(this._xPosition, this._yPosition);
	}

	public Vector2 getPrevOrbPosition()
	{
		return new Vector2(this._prevXPosition, this._prevYPosition);
	}

	public int getCurrentStreakScore() {return this._streakScore;}
	public float getAverageStreak(){return this._averageStreak;}
	public float getCoinsScore() {return this._coinsScore;}
	public int getMaxStreak(){return this._maxStreak;}
	public int getCoinsCollected(){return this._coinsCollected;}

	/**
	 * Leaves max streak, average and coin totals untouched.
	 */
	public void resetScoreStreak()
	{
		this._streakCount = 0;
		this._streakScore = 0;
		this._didBirdCollide = false;
	}

	public void reset()
	{
		// Does not clear the current streak count or score; call resetScoreStreak as well for a
		// full restart.
		this._maxStreak = 0;
		this._coinsScore = 0;
		this._coinsCollected = 0;
		this._averageStreak = 0;
		this._streakMissedCount = 0;
		this._currentStreakTotal = 0;
	}

	@Override
	public void dispose()
	{
		// Frees only the atlas; the orb texture belongs to SharedTextureSoundsManager.
		this._orbAnimationTextureAtlas.dispose();
	}

	/**
	 * Margins that keep the orb away from the screen edges and spikes.
	 */
	private static final int BufferWidth = 150;
	private static final int BufferHeight = 250;

	private void generateRandomOrbPosition()
	{
		final float ViewportWidth = GameInfo.ActualViewportWidth;
		final float ViewportHeight = GameInfo.ActualViewportHeight;

		// A random point is floored and then clamped into the margins; for a width of 720, a roll
		// of 0.1 gives 72, which is raised to 150, and every x lands in 150–570.
		this._xPosition = MathUtils.clamp(MathUtils.floor(MathUtils.random() * ViewportWidth), BufferWidth , ViewportWidth - BufferWidth);
		this._yPosition = MathUtils.clamp(MathUtils.floor(MathUtils.random() * ViewportHeight), BufferHeight , ViewportHeight - BufferHeight);
	}
}
