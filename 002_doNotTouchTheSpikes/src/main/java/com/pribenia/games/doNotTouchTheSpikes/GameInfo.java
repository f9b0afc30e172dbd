/*
 * Holds the game's shared constants: window and viewport sizes, font sizes, flash and fade rates,
 * bird speeds, score increments and colours. It also has helpers for the bird's start positions
 * and a table that pairs score thresholds with spike sizes. The Actual and Large viewport sizes
 * are public non-final statics, so other code can overwrite them at run time. The score table
 * stays null until SetupGameScoreSpikeData runs, so that call must come before GetScoreSpikeData.
 * The class cannot be instantiated.
 */
package com.pribenia.games.doNotTouchTheSpikes;

import com.badlogic.gdx.graphics.Color;

public class GameInfo
{
	public final static int WindowWidth = 480;
	public final static int WindowHeight = 800;
	public final static int ViewportWidth = 700;
	/**
	 * 800 + 400 gives a world height of 1200.
	 */
	public final static int ViewportHeight = GameInfo.WindowHeight + 400;
	/**
	 * These start at the fixed 700 x 1200 viewport and are read by game objects for wall and edge
	 * positions.
	 */
	public static float ActualViewportWidth = ViewportWidth;
	public static float ActualViewportHeight = ViewportHeight;
	public static float LargeViewportWidth = ViewportWidth;
	public static float LargeViewportHeight = ViewportHeight;

	public static final int LoaderNumberFont = 60;
	public static final int LoaderFont = 90;
	public static final int MediumTextFont = 48;
	public static final int ThinTextFont = 48;
	public static final int HugeTextFont = 100;
	public static final int GameNameFont = 60;
	public static final int GameOverScoreFont = 38;
	public static final int OrbTextFont = 48;

	public static final float FlashAlphaChangeRate = 2;
	public static final float SlowFlashAlpha = 0.7f;
	public static final float FastFlashAlpha = 0.5f;
	public static final float OrbTextScaleRate = 0.5f;
	public static final float OrbTextFadeRate = 1.5f;

	/**
	 * Scales with the world height, so 1200 * 1.5 gives 1800 units per second.
	 */
	public static final float BirdDownwardVelocity = ViewportHeight * 1.5f;
	public static final float BirdUpwardVelocity = 700;
	public static final float BirdHorizontalVelocity = 400;
	public static final float BirdAnimationTime = 0.125f;
	public static final float BirdDeadVelocity = 500;
	public static final float BirdRotationSpeed = 1000;
	public static final float BirdMenuVelocity = 50;
	
	public static final float BottomSpikePosition = 0;

	public static final int PerTapScoreIncrement = 1;
	public static final int OrbStreakScoreIncrement = 5;
	public static final int WallCollisionScoreIncrement = 10;

	public static final int GameStartTimer = 4;

	/**
	 * Components are written as 0 to 255 and divided by 255 to fit libGDX's 0 to 1 colour range.
	 */
	public static final Color BackgroundColor = new Color(
			96f / 255f,
			6f / 255f,
			114f / 255f,
			1
			);	
	public static final Color ScoreTextCircleColor = new Color(
			1,
			187f / 255f,
			187f / 255f,
			1
			);
	public static final Color OrbScoreTextColor = new Color(
			1,
			191f / 255f,
			241f / 255f,
			1);
	public static final Color GameRedColor = new Color(
			242f / 255f,
			99f / 255f,
			111f / 255f,
			1
			);
	// The colour of the READY, SET, GO text (the loader font's white).
	public static final Color readySetGoColor = new Color(Color.WHITE);
	
	/**
	 * Shifts the bird 45 units left of centre, so a width of 700 gives 305.
	 */
	public static float GetBirdMenuPosition(float width)
	{
		return (width / 2) - 45;
	}
	
	public static float GetBirdInitialX(float width)
	{
		return width / 2;
	}
	
	/**
	 * Places the bird 30 units below centre, so a height of 1200 gives 570.
	 */
	public static float GetBirdInitialY(float height)
	{
		return (height / 2) - 30;
	}
	
	public final static int MaxParticleListSize = 5;
	
	static class ScoreSpikeData
	{
		public int gameScore;
		public int spikeSize;
	}
	
	/**
	 * The table is sized by MaxParticleListSize, which is 5, and holds one entry per threshold.
	 */
	private static final ScoreSpikeData[] _gameScoreSpikes = new ScoreSpikeData[MaxParticleListSize];
	/**
	 * Fills the table in ascending score order, from 100 to 1000, with spike sizes rising from 2
	 * to 6.
	 */
	public static void SetupGameScoreSpikeData()
	{
		_gameScoreSpikes[0] = new ScoreSpikeData();
		_gameScoreSpikes[0].gameScore = 100;
		_gameScoreSpikes[0].spikeSize = 2;
		
		_gameScoreSpikes[1] = new ScoreSpikeData();
		_gameScoreSpikes[1].gameScore = 350;
		_gameScoreSpikes[1].spikeSize = 3;
		
		_gameScoreSpikes[2] = new ScoreSpikeData();
		_gameScoreSpikes[2].gameScore = 500;
		_gameScoreSpikes[2].spikeSize = 4;
		
		_gameScoreSpikes[3] = new ScoreSpikeData();
		_gameScoreSpikes[3].gameScore = 750;
		_gameScoreSpikes[3].spikeSize = 5;
		
		_gameScoreSpikes[4] = new ScoreSpikeData();
		_gameScoreSpikes[4].gameScore = 1000;
		_gameScoreSpikes[4].spikeSize = 6;
	}
	
	/**
	 * Returns the internal array itself, so any change a caller makes alters the shared table.
	 */
	public static ScoreSpikeData[] GetScoreSpikeData()
	{
		return _gameScoreSpikes;
	}
	
	public static final float textScaleRate = 1;
	public static final float textAlphaFadeRate = 1;
	
	private GameInfo()
	{
		
	}
}
