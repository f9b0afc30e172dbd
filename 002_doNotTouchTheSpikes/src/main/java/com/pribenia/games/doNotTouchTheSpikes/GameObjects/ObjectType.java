/*
 * Keys the textures and sounds in SharedTextureSoundsManager's lookups; None and Max sit at either
 * end of the real entries.
 */
package com.pribenia.games.doNotTouchTheSpikes.GameObjects;

public enum ObjectType
{
	None,
	Particle,
	Orb,
	SpikeEdge,
	SpikeSide,
	BirdDead,
	Bird_1,
	Bird_2,
	ReplayButtonImage,
	ScoreBoxImage,
	CenterCircle,
	TutorialScreen,
	TutorialButton,
	AlphaWhiteSquare,
	WingSound,
	ClickSound,
	BirdDeathSound,
	WallTouch_1_Sound,
	WallTouch_2_Sound,
	CoinCollectionSound,
	Max
}
