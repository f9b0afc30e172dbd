/*
 * Keys for the shared texture lookup in `GameObject`'s constructor, covering UI, lane and car
 * images, with sound entries in the same enum.
 */
package com.pribenia.games.galaxytwins.gameObjects;

public enum ObjectType {
    None,
    ScoreBoard,
    Background,
    BigPlayButton,
    SmallPlayButton,
    MusicButton,
    SoundButton,
    HomeButton,
    OverlayImage,
    AlphaWhiteSquare,
    HowToPlay,
    TutorialButton,
    LaneImage,
    Car1Circle,
    Car1Square,
    Car1,
    Car2Circle,
    Car2Square,
    Car2,
    FeverSizeAdjustableCollectibleImage,
    CircleCollisionSound,
    SquareCollisionSound,
    CountdownSound,
    Max
}
