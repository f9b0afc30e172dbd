/*
 * Keys that name each texture and sound asset. Missile uses NormalMissile, MissileFever and the
 * two marker values to look up textures in SharedTextureAndSoundsManager.textures.
 */
package com.pribenia.games.planevsmissiles.gameObjects;

public enum ObjectType
{
    None,
    BronzeStar,
    SilverStar,
    GoldStar,
    ShieldCollectible,
    Shield,
    Particle,
    Ripple,
    FeverText,
    ScoreBoard,
    BackgroundBlack,
    BigPlayButton,
    SmallPlayButton,
    HomeButton,
    TutorialButton,
    NormalMissile,
    DarkMissile,
    MissileFever,
    Plane,
    PlaneFever,
    TopCloudBackgroundNormal,
    BottomCloudBackgroundNormal,
    TopCloudBackgroundFever,
    BottomCloudBackgroundFever,
    TutorialScreen,
    AlpahWhiteSquare,
    DefaultMarker,
    MissileMarker_1,
    MissileMarker_2,
    GamePadArrow,
    GamePad,
    GamePadDirection,
    PlaneDestroyedSound,
    PlaneFeverSound,
    PlaneItemCollectionSound,
    CountdownSound,
    MissileExplosion_1_Sound,
    MissileExplosion_2_Sound,
    Max
}
