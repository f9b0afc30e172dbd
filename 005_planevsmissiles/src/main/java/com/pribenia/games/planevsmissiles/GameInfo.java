/*
 * Holds the game's tuning values as static fields, each assigned exactly once in the static
 * initializer the first time the class is used. The private constructor keeps anyone from creating
 * an instance. Most fields are final, but ActualWindowWidth, ActualWindowHeight,
 * CurrentFeverModeTime and the private cameraZoom can change while the game runs. The two
 * zoom-scaled getters multiply the window size most recently stored by the zoom most recently set,
 * so their results follow whatever was last written to those fields.
 */
package com.pribenia.games.planevsmissiles;

import com.badlogic.gdx.graphics.Color;

/**
 * Game-wide constants and settings
 *
 */
public class GameInfo {

    //--------------------------------------------------------------------------
    //--------------------------------------------------------------------------
    //                              - Variables -
    //--------------------------------------------------------------------------
    //--------------------------------------------------------------------------
    
    public static final float DarkMissileMovementSpeed;
    public static final float DarkMissileTurnSpeed;
    public static final float DarkMissileLifetime;
    
    public static final float NormalMissileMovementSpeed;
    public static final float NormalMissileTurnSpeed;
    public static final float NormalMissileLifetime;
    
    public static final float PlaneMovementSpeed;
    public static final float PlaneLerpRate;
    public static final float PlaneTurnSpeed;
    public static final float PlaneExplosionTime;
    
    public static final float TargetMoveMinimumDistance;
    public static final float MissileMinDistanceCheck;
    public static final float PlaneMissileMinDistanceCheck;
    
    public static final int DisplayPlayerBufferWidth;
    public static final int DisplayPlayerBufferHeight;
    
    public static final float MissileSucideDestructionRadius;
    /**
     * This value is in squared units. The static block sets it to the radius times itself (100 *
     * 100 = 10000), so it must be compared against squared distances, not plain ones.
     */
    public static final float MissileSucideDestructionRadiusSqr;
    public static final float MissileMovementSlowdownRate;
    
    /**
     * Both fever thresholds are squared distances, even though only the first has Sqr in its name:
     * 57 * 57 = 3249 and 157 * 157 = 24649.
     */
    public static final float FeverDistanceSqr;
    public static final float FeverDistanceSlowdown;
    
    public static final int MinWaveMissileCount;
    public static final int MaxWaveTogetherCount;
    public static final int StartMissileWaveCount;
    public static final int MaxPoolSize;
    
    public static final float IncrementMissileWaveCountTime;
    public static final float MissileWaveCreationTimeDiff;
    public static final float StarCreationTimeDiff;
    
    public static final int WindowWidth;
    public static final int WindowHeight;
    /**
     * These start out equal to WindowWidth and WindowHeight. GameMain overwrites them with the
     * viewport's world size in create, in every render and in resize, so they can be larger than
     * 480 by 800 on screens with another aspect ratio.
     */
    public static float ActualWindowWidth;         // These window widths & heights are the actual ones,
    public static float ActualWindowHeight;        // not the one set on the start
    
    public static final float BackgroundBufferLeftRightChangeAmount;
    public static final float BackgroundBufferTopBottomChangeAmount;
    
    public static final float AttackAngleTolerance;
    public static final float PlaneAngleTolerance;
    
    public static final int StartDelayTime;
    public static final int ScoreFontSize;
    public static final int HeaderFontSize;
    public static final int GeneralDisplayFontSize;
    public static final int LoaderNumberFont;
    public static final int LargeTextFontSize;
    
    public static final Color NormalModeBackgroundColor;
    public static final Color FeverModeBackgroundColor;
    public static final Color FeverObjectsColor;
    
    public static final int ScorePerSecond;
    public static final int ScorePerNormalMissileExplosionPoint;
    public static final int ScorePerDarkMissileExplosionPoint;

    public static final float TimeDifferenceBetweenMissile;

    public static final float ShieldCreationTimeDiff;

    public static final int MaxActiveShields;
    public static final int MaxActiveStars;

    public static final float FeverModeTrailLength;
    public static final float FeverModeIncrementAmount;
    public static final float FeverModeScore;

    public static final float FeverModeMissileLaunchDelay;
    /**
     * This is one of the few non-final fever values. The static block starts it at 1, the same as
     * MinFeverActivationTime.
     */
    public static float CurrentFeverModeTime;
    public static final float MaxFeverModeTime;
    public static final float MinFeverActivationTime;
    public static final float MaxFeverModeDeActivationTime;
    public static final float MaxFeverModeMissileLaunchTime;

    public static final int BronzeStarPoint;
    public static final int SilverStarPoints;
    public static final int GoldStarPoints;

    // Camera zoom Levels
    public static final float NormalCameraZoom;
    public static final float FeverCameraZoom;
    /**
     * Starts at NormalCameraZoom (1), so until setCameraZoom is called the two getters below
     * return the plain actual window size.
     */
    private static float cameraZoom;
    /**
     * Example: with ActualWindowWidth at 480 and the zoom at FeverCameraZoom (1.5), this returns
     * 720, the world width visible through the zoomed camera.
     */
    public static float getWindowWidthCameraZoom() { return ActualWindowWidth * cameraZoom; }
    public static float getWindowHeightCameraZoom() { return ActualWindowHeight * cameraZoom; }
    public static void setCameraZoom(float zoom) { cameraZoom = zoom; }

    // Flash times and alpha values
    public static final float FlashTextDisplayTime;
    public static final float FlashAlphaChangeRate;
    public static final float FastFlashAlpha;
    public static final float SlowFlashAlpha;

    // Scaling of text
    public static final float TextScaleRate;
    public static final float TextAlphaFadeRate;

    // Missile Marker variables
    public static final float MissileFlickerRate;
    public static final float MissileFlickerStartTime;
    public static final float MissileSpawnArcAngle;
    public static final float MissileMarkerSwitchTime;

    // Missile collider buffer
    public static final float MissileColliderBuffer;

    // Fever mode circle
    public static final float FeverCircleRadius;

    //--------------------------------------------------------------------------
    //--------------------------------------------------------------------------
    //                               - Methods -
    //--------------------------------------------------------------------------
    //--------------------------------------------------------------------------
    private GameInfo() { }
    
    //--------------------------------------------------------------------------
    //                          + Initialize Variables +
    //--------------------------------------------------------------------------
    static {
        // Set Dark Missile variables
        DarkMissileMovementSpeed = 510.0f;
        DarkMissileTurnSpeed = 170.0f;
        DarkMissileLifetime = 10.0f;

        // Set Normal Missile variables
        NormalMissileMovementSpeed = 490.0f;
        NormalMissileTurnSpeed = 150.0f;
        NormalMissileLifetime = 7.0f;
        
        PlaneMovementSpeed = 400.0f;
        PlaneTurnSpeed = 720.0f;
        PlaneLerpRate = 21.0f;
        PlaneExplosionTime = 3.0f;
        
        TargetMoveMinimumDistance = 10.0f;
        MissileMinDistanceCheck = 2000.0f;
        PlaneMissileMinDistanceCheck = 3000.0f;

        DisplayPlayerBufferWidth = 1000;
        DisplayPlayerBufferHeight = 1000;
        
        MissileSucideDestructionRadius = 100f;
        // The radius is read through the qualified name GameInfo.X, which Java allows before the
        // field is assigned. If this line were moved above the radius assignment, it would still
        // compile but would compute 0.
        MissileSucideDestructionRadiusSqr = GameInfo.MissileSucideDestructionRadius * GameInfo.MissileSucideDestructionRadius;
        MissileMovementSlowdownRate = 100;
        
        // FeverCircleRadius further down is also 57, the square root of 3249. The two are separate
        // literals, so changing one does not change the other.
        FeverDistanceSqr = 3249;         // Mean distance of 57
        FeverDistanceSlowdown = 24649;   // Mean distance of 157
        
        MinWaveMissileCount = 3;
        MaxWaveTogetherCount = 2;
        StartMissileWaveCount = 3;

        MaxPoolSize = 30;

        IncrementMissileWaveCountTime = 30.0f;
        MissileWaveCreationTimeDiff = 2.0f;
        ShieldCreationTimeDiff = 7f;
        StarCreationTimeDiff = 7f;
        
        // This 480 by 800 portrait size is the minimum world size GameMain gives its
        // ExtendViewports. On other aspect ratios, one axis of the world grows beyond it.
        WindowWidth = 480;
        WindowHeight = 800;
        ActualWindowWidth = (float)WindowWidth;
        ActualWindowHeight = (float)WindowHeight;
        
        BackgroundBufferLeftRightChangeAmount = 110f;
        BackgroundBufferTopBottomChangeAmount = 110f;
        
        AttackAngleTolerance = 7f;
        PlaneAngleTolerance = 7f;
        
        StartDelayTime = 4;
        ScoreFontSize = 30;
        HeaderFontSize = 45;
        GeneralDisplayFontSize = 35;
        LoaderNumberFont = 40;
        LargeTextFontSize = 50;
        
        // Colour channels are normalized from 0 to 1 with alpha 1 (opaque). The fever objects
        // colour below writes the same kind of value as byte channels divided by 255.
        NormalModeBackgroundColor = new Color(0.49411765f, 0.8352941f, 0.84313726f, 1);
        FeverModeBackgroundColor = new Color(0.20392157f, 0.16078432f, 0.22745098f, 1);
        FeverObjectsColor = new Color(245f/255f, 216f/255f, 49f/255f, 1);
        
        // Booster Levels
        MaxFeverModeTime = 1.5f;
        MinFeverActivationTime = 1f;
        MaxFeverModeDeActivationTime = 5f;
        MaxFeverModeMissileLaunchTime = 3f;
        CurrentFeverModeTime = 1f;
        
        FeverModeTrailLength = 75.0f;
        FeverModeIncrementAmount = 0.1f;
        FeverModeScore = 10f;
        FeverModeMissileLaunchDelay = 0.2f;
        
        // Star Info
        MaxActiveStars = 5;
        BronzeStarPoint = 20;
        SilverStarPoints = 35;
        GoldStarPoints = 50;

        ScorePerSecond = 10;
        ScorePerNormalMissileExplosionPoint = 10;
        ScorePerDarkMissileExplosionPoint = 20;
        TimeDifferenceBetweenMissile = 0.5f;

        MaxActiveShields = 2;

        // Camera variables
        NormalCameraZoom = 1f;
        // GameMain raises the main and background camera zoom toward this value while fever mode
        // is active. On an orthographic camera, a zoom above 1 shows more of the world.
        FeverCameraZoom = 1.5f;
        cameraZoom = NormalCameraZoom;

        // Flash Times and values
        FastFlashAlpha = 0.5f;
        SlowFlashAlpha = 0.7f;
        FlashTextDisplayTime = 1.5f;
        FlashAlphaChangeRate = 2f;

        // Text scaling parameters
        TextScaleRate = 1f;
        TextAlphaFadeRate = 1f;

        // Missile Marker values
        MissileFlickerRate = 0.1f;
        MissileFlickerStartTime = 2f;
        MissileSpawnArcAngle = 30f;
        MissileMarkerSwitchTime = 0.125f;

        // Missile Collider buffer
        MissileColliderBuffer = 5f;

        // Fever mode circle
        FeverCircleRadius = 57f;
    }    
}
