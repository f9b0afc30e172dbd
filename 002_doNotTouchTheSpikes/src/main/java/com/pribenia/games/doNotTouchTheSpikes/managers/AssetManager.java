/*
 * Maps game object types to the file paths of their textures and sounds, and keeps those paths,
 * plus atlas and font paths, as constants. GetTextures and GetSounds each return an empty string
 * for any type that has no asset of that kind, and SharedTextureSoundsManager relies on that empty
 * string to skip loading. CountdownSound, BackgroundMusic, OrbTextureAtlas and the four font paths
 * are not returned by either lookup, so code that needs them reads the constant by name;
 * OrbManager does this for the orb atlas.
 */
package com.pribenia.games.doNotTouchTheSpikes.managers;

import com.pribenia.games.doNotTouchTheSpikes.GameObjects.ObjectType;

public class AssetManager
{
	/**
	 * Returns the image path for a type, or "" when the type has no image. Adding a new textured
	 * type needs a case here as well as a constant, or the loader silently skips it.
	 */
	public static String GetTextures(final ObjectType type)
	{
		switch(type)
		{
			// None and Max mark the ends of the enum rather than real objects, so they get no
			// texture; the loader also skips them before calling here.
			case None:
			case Max:
			{
				return "";
			}
			case AlphaWhiteSquare:
			{
				return AssetManager.AlphaWhiteSquare;
			}
			case TutorialButton:
			{
				return AssetManager.TutorialButton;
			}
			case TutorialScreen:
			{
				return AssetManager.TutorialScreen;
			}
			case CenterCircle:
			{
				return AssetManager.CenterCircle;
			}
			case ReplayButtonImage:
			{
				return AssetManager.ReplayButtonImage;
			}
			case ScoreBoxImage:
			{
				return AssetManager.ScoreBoxImage;
			}
			case Particle:
			{
				return AssetManager.ParticleImage;
			}
			case Orb:
			{
				return AssetManager.OrbImage;
			}
			case SpikeEdge:
			{
				return AssetManager.SpikesEdges;
			}
			case SpikeSide:
			{
				return AssetManager.SpikesSides;
			}
			case BirdDead:
			{
				return AssetManager.BirdDead;
			}
			case Bird_1:
			{
				return AssetManager.Bird_1;
			}
			case Bird_2:
			{
				return AssetManager.Bird_2;
			}
			// Sound types and any other type without an image end up here with "".
			default:
			{
				return "";
			}
		}
	}

	/**
	 * Same pattern as GetTextures: the path for a sound type, or "" for every type without a
	 * sound, including None and Max.
	 */
	public static String GetSounds(final ObjectType type)
	{
		switch(type)
		{
			case ClickSound:
			{
				return AssetManager.ClickSound;
			}
			case WallTouch_1_Sound:
			{
				return AssetManager.WallTouch_1_Sound;
			}
			case WallTouch_2_Sound:
			{
				return AssetManager.WallTouch_2_Sound;
			}
			case WingSound:
			{
				return AssetManager.WingSound;
			}
			case BirdDeathSound:
			{
				return AssetManager.BirdDeathSound;
			}
			case CoinCollectionSound:
			{
				return AssetManager.CoinCollectionSound;
			}
			default:
			{
				return "";
			}
		}
	}

	/**
	 * Paths are relative to whatever FileHandleResolver the loaders are given, not absolute
	 * locations.
	 */
	public static final String ClickSound = "sounds/click.mp3";
	public static final String BirdDeathSound = "sounds/hit.mp3";
	public static final String WingSound = "sounds/wings.mp3";
	public static final String WallTouch_2_Sound = "sounds/wall_1.mp3";
	public static final String WallTouch_1_Sound = "sounds/wall_1.mp3";
	public static final String CountdownSound = "sounds/CountDown 3-2-1-Go-Small.mp3";
	public static final String BackgroundMusic = "sounds/bird.mp3";
	public static final String CoinCollectionSound = "sounds/coin collection.mp3";

	public static final String AlphaWhiteSquare = "images/Alpha White Square.png";
	public static final String TutorialButton = "images/Tutorial Button.png";
	public static final String TutorialScreen = "images/Tutorial_Birds_Screen.png";
	public static final String CenterCircle = "images/circle.png";
	public static final String ReplayButtonImage = "images/play_replay button.png";
	public static final String ScoreBoxImage = "images/score box.png";
	public static final String ParticleImage = "images/particle.png";
	public static final String OrbImage = "images/orb.png";
	/**
	 * A multi-frame atlas rather than a single texture, so it is loaded by OrbManager.create
	 * instead of going through the shared texture map.
	 */
	public static final String OrbTextureAtlas = "images/Orb Animation/Orb Animation.atlas";
	public static final String SpikesEdges = "images/spikes_edge.png";
	public static final String SpikesSides = "images/spike_side.png";
	public static final String BirdDead = "images/bird_dead.png";
	public static final String Bird_1 = "images/bird_1.png";
	public static final String Bird_2 = "images/bird_2.png";

	/**
	 * Font paths sit outside both lookups and are never loaded by SharedTextureSoundsManager.
	 */
	public static final String RoundedBoldFont = "fonts/Cabin-Bold.ttf";
	public static final String MediumFont = "mega.games/fonts/RobotoCondensed-Regular.ttf";
	public static final String ThinFont = "mega.games/fonts/RobotoCondensed-Light.ttf";
	public static final String BoldFont = "mega.games/fonts/RobotoCondensed-Bold.ttf";

	// private constructor
	private AssetManager(){}
}
