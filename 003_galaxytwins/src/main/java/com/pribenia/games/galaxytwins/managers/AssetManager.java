/*
 * Holds the game's asset paths as static string constants and maps ObjectType values to them.
 * getTexture and getSound are the lookups the shared loader runs over every ObjectType: a
 * non-empty path means an asset to load for that type, and an empty string means none. The font,
 * atlas and particle-effect paths are plain constants that neither lookup returns, so they are not
 * reached through either method.
 */
package com.pribenia.games.galaxytwins.managers;

import com.pribenia.games.galaxytwins.gameObjects.ObjectType;

public class AssetManager
{
    /**
     * Private constructor: the class is only a namespace for constants and static lookups and is
     * never instantiated.
     */
    private AssetManager () { }

    // Fonts
    public static final String ThinFont = "mega.games/fonts/RobotoCondensed-Light.ttf";
    public static final String BoldFont = "mega.games/fonts/RobotoCondensed-Bold.ttf";
    public static final String MediumFont = "mega.games/fonts/RobotoCondensed-Regular.ttf";

    // Textures
    public static final String TexturesFolder = "textures";
    public static final String ScoreBoardImage = "textures/score board.png";
    public static final String BackgroundImage = "textures/Background.png";
    public static final String OverlayImage = "textures/Background Overlay.png";
    public static final String BigPlayButton = "textures/play big.png";
    public static final String SmallPlayButton = "textures/play small.png";
    public static final String MusicButton = "textures/music.png";
    public static final String SoundButton = "textures/sound.png";
    public static final String HomeButton = "textures/home.png";
    public static final String AlphaWhiteSquare = "textures/Alpha White Square.png";
    public static final String HowToPlayImage = "textures/how to play.png";
    public static final String TutorialButtonImage = "textures/Tutorial Button.png";
    public static final String LaneImage = "textures/line.png";
    public static final String Car1Circle = "textures/car 1 circle.png";
    public static final String Car1Square = "textures/car 1 square.png";
    public static final String Car1 = "textures/car 1.png";
    public static final String Car2Circle = "textures/car 2 circle.png";
    public static final String Car2Square = "textures/car 2 square.png";
    public static final String Car2 = "textures/car 2.png";

    /**
     * Single image path that getTexture returns for FeverSizeAdjustableCollectibleImage; the atlas
     * path below is a separate file that getTexture does not return.
     */
    public static final String FeverSizeAdjustedCollectibleImage = "textures/FeverModeCollectible/a1.png";
    public static final String FeverModeCollectibleTexture = "textures/FeverModeCollectible/FeverModeCollectible.atlas";

    public static final String FeverModeSpeedLines = "textures/SpeedLines/SpeedLines.atlas";

    // Particle Effects
    public static final String Car1Particles = "Particle Effects/Car 1 Particles";
    public static final String Car2Particles = "Particle Effects/Car 2 Particles";
    public static final String Car1ParticlesFeverMode = "Particle Effects/Car 1 Particles Fever Mode";
    public static final String Car2ParticlesFeverMode = "Particle Effects/Car 2 Particles Fever Mode";
    public static final String Car1Explosion = "Particle Effects/Car 1 Explosion";
    public static final String Car2Explosion = "Particle Effects/Car 2 Explosion";

    // Audios
    public static final String BackgroundMusic = "audio/Bg music 2 cars.mp3";
    public static final String CircleCollisionSound = "audio/CoinFast.mp3";
    public static final String SquareCollisionSound = "audio/Explosion.mp3";
    public static final String CountdownSound = "audio/CountDown 3-2-1-Go-Small.mp3";
    public static final String FeverModeSound = "audio/Airplane Power Mode-Small.mp3";

    /**
     * Gets the texture path for the given objectType
     * @param objectType
     * @return
     */
    public static String getTexture(ObjectType objectType)
    {
        // Each texture-backed type returns its own constant. None, Max and any type without a case
        // return an empty string, which the loader treats as no texture. As with any switch on an
        // enum, a null objectType throws NullPointerException.
        switch (objectType)
        {
            case None: return "";
            case ScoreBoard: return ScoreBoardImage;
            case Background: return BackgroundImage;
            case BigPlayButton: return BigPlayButton;
            case SmallPlayButton: return SmallPlayButton;
            case MusicButton: return MusicButton;
            case SoundButton: return SoundButton;
            case HomeButton: return HomeButton;
            case OverlayImage: return OverlayImage;
            case AlphaWhiteSquare: return AlphaWhiteSquare;
            case HowToPlay: return HowToPlayImage;
            case TutorialButton: return TutorialButtonImage;
            case LaneImage: return LaneImage;
            case Car1Circle: return Car1Circle;
            case Car1Square: return Car1Square;
            case Car1: return Car1;
            case Car2Circle: return Car2Circle;
            case Car2Square: return Car2Square;
            case Car2: return Car2;
            case FeverSizeAdjustableCollectibleImage: return FeverSizeAdjustedCollectibleImage;
            case Max: return "";
            default: return "";
        }
    }

    /**
     * Gets the audio path for the given objectType
     * @param objectType
     * @return
     */
    public static String getSound(ObjectType objectType)
    {
        // Only three types have a sound path, and none of them has a case in getTexture. Every
        // other value, including all texture types, returns an empty string, so the loader creates
        // no Sound for it.
        switch (objectType)
        {
            case CircleCollisionSound: return CircleCollisionSound;
            case SquareCollisionSound: return SquareCollisionSound;
            case CountdownSound: return CountdownSound;
            default: return "";
        }
    }
}
