/*
 * Loads the game's single texture atlas and one score font through a shared AssetManager. It then
 * keeps direct references to each named atlas region, so drawing code reads them as fields. init
 * must run once before any field is read: it queues the files, blocks until loading ends, and then
 * pulls the regions and the font out. The background to draw is tracked separately and switched
 * between the normal and the blast image by two setters.
 */
package com.pribenia.games.nomnom.core.assetLoaders;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * Normal game assets manager, using the built libgdx assetLoader.
 * 
 */

public class GameAssetManager
{
	public TextureAtlas.AtlasRegion sittingCat1Body;
	public TextureAtlas.AtlasRegion sittingCat1Tail;
	public TextureAtlas.AtlasRegion eatingCat1;
	public TextureAtlas.AtlasRegion burntCat1Body;
	public TextureAtlas.AtlasRegion burntCat1Eyes;
	public TextureAtlas.AtlasRegion cryingCat1_Body;
	public TextureAtlas.AtlasRegion cryingCat1_Eyes;
	public TextureAtlas.AtlasRegion cryingCat1_Tail;
	public TextureAtlas.AtlasRegion cryingCat1_Tears;
	

	public TextureAtlas.AtlasRegion sittingCat2Body;
	public TextureAtlas.AtlasRegion sittingCat2Tail;
	public TextureAtlas.AtlasRegion eatingCat2;
	public TextureAtlas.AtlasRegion burntCat2Body;
	public TextureAtlas.AtlasRegion burntCat2Eyes;
	public TextureAtlas.AtlasRegion cryingCat2_Body;
	public TextureAtlas.AtlasRegion cryingCat2_Eyes;
	public TextureAtlas.AtlasRegion cryingCat2_Tail;
	public TextureAtlas.AtlasRegion cryingCat2_Tears;

	public TextureAtlas.AtlasRegion smallFish;
	public TextureAtlas.AtlasRegion goldFish;
	public TextureAtlas.AtlasRegion redFish;
	public TextureAtlas.AtlasRegion bomb;
	public TextureAtlas.AtlasRegion explosion;
	/**
	 * Both backgrounds stay private, and callers read the active one through getCurrBG.
	 */
	private TextureAtlas.AtlasRegion bg;
	private TextureAtlas.AtlasRegion blastBG;
	private TextureAtlas.AtlasRegion currBG; // either blastBG or bg
	public TextureAtlas.AtlasRegion tutTex;
	public TextureAtlas.AtlasRegion playButtTex;

	public Label.LabelStyle scoreLabelStyle;
	/**
	 * Public so callers can read the size the font was generated at, which loadAssets sets to 20.
	 */
	public int scoreFontSize;
	
	private AssetManager assetManager;

	public GameAssetManager(final AssetManager assetManager)
	{
		this.assetManager = assetManager;
	}

	public void init()
	{
		// Order matters because AssetManager.get throws for an asset that has not finished
		// loading, so finishLoading must come between queuing and fetching.
		loadAssets();
		assetManager.finishLoading();
		getAssets();
	}

	private void loadAssets()
	{
		// The atlas path is looked up through the file resolver the AssetManager was built with.
		assetManager.load("texAtlas.txt", TextureAtlas.class);
		
		// These parameters feed the FreeType loader registered for .ttf BitmapFonts. The font is
		// rasterised at load time, so its size and colour cannot change later without reloading.
		final FreetypeFontLoader.FreeTypeFontLoaderParameter scoreFontLoader = new FreetypeFontLoader.FreeTypeFontLoaderParameter();
		// The asset name passed to load and fontFileName are the same path, so getAssets fetches
		// the generated font back under that name.
		scoreFontLoader.fontFileName = "mega.games/fonts/GothamRounded-Medium.ttf";
		// Linear filtering keeps the glyphs smooth when the viewport scales them.
		scoreFontLoader.fontParameters.minFilter = Texture.TextureFilter.Linear;
		scoreFontLoader.fontParameters.magFilter = Texture.TextureFilter.Linear;
		scoreFontLoader.fontParameters.color = new Color(0.28125f, 0.09375f, 0.015625f, 1);
		scoreFontSize = 20;
		scoreFontLoader.fontParameters.size = scoreFontSize;
		assetManager.load("mega.games/fonts/GothamRounded-Medium.ttf", BitmapFont.class, scoreFontLoader);
	}

	private void getAssets()
	{
		final TextureAtlas texAtlas = assetManager.get("texAtlas.txt", TextureAtlas.class);
		// findRegion returns null for a name that is not in the atlas, and that null is stored
		// without a check.
		sittingCat1Body = texAtlas.findRegion("cat1_sitting_body");
		sittingCat1Tail = texAtlas.findRegion("cat1_sitting_tail");
		eatingCat1 = texAtlas.findRegion("cat1_eating_body");
		burntCat1Body = texAtlas.findRegion("cat1_burnt_body");
		burntCat1Eyes = texAtlas.findRegion("cat1_burnt_eyes");
		cryingCat1_Body = texAtlas.findRegion("cat1_crying_body");
		cryingCat1_Eyes = texAtlas.findRegion("cat1_crying_eyes");
		cryingCat1_Tail = texAtlas.findRegion("cat1_crying_tail");
		cryingCat1_Tears = texAtlas.findRegion("cat1_crying_tears");

		sittingCat2Body = texAtlas.findRegion("cat2_sitting_body");
		sittingCat2Tail = texAtlas.findRegion("cat2_sitting_tail");
		eatingCat2 = texAtlas.findRegion("cat2_eating_body");
		burntCat2Body = texAtlas.findRegion("cat2_burnt_body");
		burntCat2Eyes = texAtlas.findRegion("cat2_burnt_eyes");
		cryingCat2_Body = texAtlas.findRegion("cat2_crying_body");
		cryingCat2_Eyes = texAtlas.findRegion("cat2_crying_eyes");
		cryingCat2_Tail = texAtlas.findRegion("cat2_crying_tail");
		cryingCat2_Tears = texAtlas.findRegion("cat2_crying_tears");
		
		smallFish = texAtlas.findRegion("small_fish");
		goldFish = texAtlas.findRegion("gold_fish");
		redFish = texAtlas.findRegion("red_fish");
		bomb = texAtlas.findRegion("bomb");
		explosion = texAtlas.findRegion("explosion");
		bg = texAtlas.findRegion("bg");
		blastBG = texAtlas.findRegion("blast_bg");
		// Each run of init resets the active background to the normal one.
		currBG = bg; // background TextureAtlas.AtlasRegion to be rendered
		tutTex = texAtlas.findRegion("tut");
		playButtTex = texAtlas.findRegion("playButtTex");
		
		scoreLabelStyle = new Label.LabelStyle();
        // The style carries only the font, so its text colour is the one baked into the generated
        // glyphs.
        scoreLabelStyle.font = assetManager.get("mega.games/fonts/GothamRounded-Medium.ttf", BitmapFont.class);
	}
	
	public TextureAtlas.AtlasRegion getCurrBG()
	{
		return currBG;
	}
	
	public void setBlastBG()
	{
		currBG = blastBG;
	}
	
	public void setNormalBG()
	{
		currBG = bg;
	}
}
