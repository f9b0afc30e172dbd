/*
 * Static relative paths for images, particle effects, sounds and fonts, together with two lookups
 * that turn an ObjectType into a texture path or a sound path. Image paths are built from
 * ImagesDirectory. Particle, music and font paths use their own roots. Any ObjectType a lookup
 * does not handle yields an empty string rather than an exception. The private constructor keeps
 * the class as a static holder only.
 */
package com.pribenia.games.planevsmissiles.managers;

import com.pribenia.games.planevsmissiles.gameObjects.ObjectType;

public class AssetManager
{
	//Image assets
	
	public static final String ImagesDirectory = "images";
	
	/**
	 * All of these are compile-time constants, because ImagesDirectory is itself a constant, so
	 * getTexture can return constants declared further down the class.
	 */
	public static final String AlphaWhiteSquare = ImagesDirectory + "/Alpha White Square.png";
	public static final String TopCloudBackgroundNormalImage = ImagesDirectory + "/Top Layer Clouds Normal.png";
	public static final String BottomCloudBackgroundNormalImage = ImagesDirectory + "/Bottom Layer Clouds Normal.png";
	public static final String TopCloudBackgroundFeverImage = ImagesDirectory + "/Top Layer Clouds Fever.png";
	public static final String BottomCloudBackgroundFeverImage = ImagesDirectory + "/Bottom Layer Clouds Fever.png";
	
	public static final String BronzeStarImage = ImagesDirectory + "/Bronze_Coins.png";
	public static final String SilverStarImage = ImagesDirectory + "/Silver_Coin.png";
	public static final String GoldStarImage = ImagesDirectory + "/Gold_Coin.png";
	public static final String ShieldCollectibleImage = ImagesDirectory + "/GlowShield.png";
	public static final String ShieldImage = ImagesDirectory + "/Shield.png";
	public static final String ParticleImage = ImagesDirectory + "/particle.png";
	public static final String RippleImage = ImagesDirectory + "/Ripple.png";
	public static final String FeverTextImage = ImagesDirectory + "/Fever_Text.png";
	public static final String MissileFeverImage = ImagesDirectory + "/Missile_Fever.png";
	public static final String PlaneFever = ImagesDirectory + "/Plane_Fever.png";
	public static final String TutorialScreenImage = ImagesDirectory + "/Tutorial_goplane.png";
	public static final String GamePadArrowImage = ImagesDirectory + "/arrow.png";
	public static final String GamePadImage = ImagesDirectory + "/Gamepad.png";
	public static final String GamePadDirectionImage = ImagesDirectory + "/Gamepad Direction.png";
	
	/**
	 * Marker images for missiles and the default marker; Star uses the DefaultMarker type for its
	 * off-screen HUD marker.
	 */
	public static final String MissileMarker_1_Image = ImagesDirectory + "/Marker red.png";
	public static final String MissileMarker_2_Image = ImagesDirectory + "/Marker yellow.png";
	public static final String DefaultMarkerImage = ImagesDirectory + "/marker default.png";
	
	/**
	 * Particle effect files are loaded from their own "particle effects" folder, not from
	 * ImagesDirectory.
	 */
	public static final String MissileExplosion = "particle effects/Missile Explosion.particle";
	public static final String MissileTrailWhite = "particle effects/Missile Trail White.particle";
	public static final String MissileTrailDark = "particle effects/Missile Trail Dark.particle";
	public static final String PlaneExplosion = "particle effects/Plane Explosion.particle";
	
	//Sound assets
	
	public static final String MissileExplosionSound_1 = "music/Missle-To-Missile Opt1-Small.mp3";
	/**
	 * Sound paths live under "music"; getSound hands out six of them.
	 */
	public static final String MissileExplosionSound_2 = "music/Missle-To-Missile Opt2-Small.mp3";
	public static final String PlaneDestroyedSound = "music/Airplane Down-Small.mp3";
	public static final String PlaneFeverModeSound = "music/Airplane Power Mode-Small.mp3";
	public static final String PlaneItemCollectionSound = "music/Coin Collection-Small.mp3";
	public static final String CountdownSound = "music/CountDown 3-2-1-Go-Small.mp3";
	/**
	 * BackgroundMusic has no ObjectType case in getSound, so it can only be reached through this
	 * constant directly.
	 */
	public static final String BackgroundMusic = "music/Plane.mp3";
	
	//fonts
	
	public static final String BoldFont = "mega.games/fonts/RobotoCondensed-Bold.ttf";
	/**
	 * The fonts sit under a separate "mega.games/fonts" root, unrelated to ImagesDirectory.
	 */
	public static final String ThinFont = "mega.games/fonts/RobotoCondensed-Light.ttf";
			
	/**
	 * Returns the image path for a visual object type. None, Max and every type without a case
	 * here, such as the sound types, fall through to an empty string.
	 */
	public static String getTexture( final ObjectType objectType )
	{
		switch ( objectType )
		{
			case None:
				return ( "" );
			
			case BronzeStar:
				return ( BronzeStarImage );
			
			case SilverStar:
				return ( SilverStarImage );
			
			case GoldStar:
				return ( GoldStarImage );
				
			case ShieldCollectible:
				return ( ShieldCollectibleImage );
				
			case Shield:
				return ( ShieldImage );
				
			case Particle:
				return ( ParticleImage );
				
			case Ripple:
				return ( RippleImage );
				
			case FeverText:
				return ( FeverTextImage );
				
			// ScoreBoardImage and the button, missile and plane paths used below are declared
			// after this method, which is allowed because they are static constants.
			case ScoreBoard:
				return ( ScoreBoardImage );
				
			case BackgroundBlack:
				return ( BackgroundBlack );
				
			case BigPlayButton:
				return ( BigPlayButtonImage );
				
			case SmallPlayButton:
				return ( SmallPlayButtonImage );
				
			case HomeButton:
				return ( HomeButtonImage );
				
			case TutorialButton:
				return ( TutorialButton );
				
			case NormalMissile:
				return ( NormalMissile );
				
			case DarkMissile:
				return ( DarkMissile );
				
			case MissileFever:
				return ( MissileFeverImage );
				
			case Plane:
				return ( PlaneImage );
				
			case PlaneFever:
				return ( PlaneFever );
				
			case TopCloudBackgroundNormal:
				return ( TopCloudBackgroundNormalImage );
				
			case BottomCloudBackgroundNormal:
				return ( BottomCloudBackgroundNormalImage );
				
			case TopCloudBackgroundFever:
				return ( TopCloudBackgroundFeverImage );
				
			case BottomCloudBackgroundFever:
				return ( BottomCloudBackgroundFeverImage );
				
			case TutorialScreen:
				return ( TutorialScreenImage );
				
			case AlpahWhiteSquare:
				return ( AlphaWhiteSquare );
				
			case DefaultMarker:
				return ( DefaultMarkerImage );
				
			case MissileMarker_1:
				return ( MissileMarker_1_Image );
				
			case MissileMarker_2:
				return ( MissileMarker_2_Image );
				
			case GamePadArrow:
				return ( GamePadArrowImage );
				
			case GamePad:
				return ( GamePadImage );
				
			case GamePadDirection:
				return ( GamePadDirectionImage );
				
			case Max:
				return ( "" );
			
			default:
				return ( "" );
		}
	}
	
	/**
	 * Only the six sound types map to files; image types and anything else return an empty string,
	 * so getTexture and getSound answer disjoint sets of types.
	 */
	public static String getSound( final ObjectType objectType )
	{
		switch ( objectType )
		{
		
			case MissileExplosion_1_Sound:
				return ( MissileExplosionSound_1 );
			
			case MissileExplosion_2_Sound:
				return ( MissileExplosionSound_2 );
			 
			case PlaneDestroyedSound:
				return ( PlaneDestroyedSound );
				
			case PlaneFeverSound:
				return ( PlaneFeverModeSound );
				
			case PlaneItemCollectionSound:
				return ( PlaneItemCollectionSound );
				
			case CountdownSound:
				return ( CountdownSound );
			
			default:
				return ( "" );
		}
	}
	
	//button images
	
	public static final String BigPlayButtonImage = ImagesDirectory + "/play big.png";
	/**
	 * Button and overlay images, returned by getTexture for the matching button and background
	 * types.
	 */
	public static final String SmallPlayButtonImage = ImagesDirectory + "/play small.png";
	public static final String HomeButtonImage = ImagesDirectory + "/home.png";
	public static final String TutorialButton = ImagesDirectory + "/Tutorial Button.png";
	public static final String BackgroundBlack = ImagesDirectory + "/Background Black Alpha.png";
	
	//Missile/Player image
	
	public static final String NormalMissile = ImagesDirectory + "/Missiles/Normal Missile.png";
	/**
	 * Missile and plane sprites; MissileFever and PlaneFever are declared with the other images
	 * above.
	 */
	public static final String DarkMissile = ImagesDirectory + "/Missiles/Dark Missile.png";
	public static final String PlaneImage = ImagesDirectory + "/Planes/Plane01_PBG.png";
	
	//Score board
	
	public static final String ScoreBoardImage = ImagesDirectory + "/score board.png";
	
	/**
	 * Private so that no instance can be made; every member is static.
	 */
	private AssetManager()
	{
	}
}
