/*
 * Loads the texture atlas and the score font through a shared libGDX AssetManager in one blocking
 * pass. It then copies the needed regions and a label style into public fields that other game
 * code reads directly. The singleton's init must run before any field is read, and the manager it
 * is given must already have the FreeType loaders registered for .ttf files. Until then, every
 * field is null.
 */
package com.pribenia.games.tapeemup.core.loaders;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.ArrayList;

public class GameAssetManager {
    /**
     * Created eagerly, so every caller shares this one instance.
     */
    private static final GameAssetManager _myInstance = new GameAssetManager();
    
    public static GameAssetManager getInstance() {
    	return _myInstance;
    }
    
    // DO NOT touch this directly
    private AssetManager manager;
    
    // specified assets
    public ArrayList<TextureAtlas.AtlasRegion> grass;
        
    public TextureAtlas.AtlasRegion rahul_closed;
    public TextureAtlas.AtlasRegion rahul_open;
    public TextureAtlas.AtlasRegion rahul_taped;
    public TextureAtlas.AtlasRegion rahul_unselect;
    public TextureAtlas.AtlasRegion rahul_select;
    
    public TextureAtlas.AtlasRegion modi_closed;
    public TextureAtlas.AtlasRegion modi_open;
    public TextureAtlas.AtlasRegion modi_taped;
    public TextureAtlas.AtlasRegion modi_unselect;
    public TextureAtlas.AtlasRegion modi_select;

    public TextureAtlas.AtlasRegion kejri_closed;
    public TextureAtlas.AtlasRegion kejri_open;
    public TextureAtlas.AtlasRegion kejri_taped;   
    public TextureAtlas.AtlasRegion kejri_unselect;
    public TextureAtlas.AtlasRegion kejri_select;
    
    public TextureAtlas.AtlasRegion mamta_closed;
    public TextureAtlas.AtlasRegion mamta_open;
    public TextureAtlas.AtlasRegion mamta_taped;   
    public TextureAtlas.AtlasRegion mamta_unselect;
    public TextureAtlas.AtlasRegion mamta_select;
    
    public TextureAtlas.AtlasRegion hole_bg;
    public TextureAtlas.AtlasRegion hole_fg;
    
    public TextureAtlas.AtlasRegion youLoseBanner;
    public TextureAtlas.AtlasRegion tapedOwnBanner;
    public TextureAtlas.AtlasRegion missedOpponentBanner;
    public TextureAtlas.AtlasRegion partySelectTitle;
    
    public TextureAtlas.AtlasRegion playButtTexReg;
    public TextureAtlas.AtlasRegion playButtTexRegDisabled;
    public TextureAtlas.AtlasRegion tutTexReg;
    public Label.LabelStyle scoreLabelStyle;
    public TextureAtlas.AtlasRegion bg;

    /**
     * Stored so other code can read the pixel size the font was generated at.
     */
    public int scoreFontSize;


    /**
     * Package-private: only loader classes in this package can start loading, in a fixed order of
     * queuing, finishing and then extracting.
     */
    void init(AssetManager manager) {
    	this.manager = manager;
    	// A fresh list on each init keeps the three grass regions from piling up if init runs
    	// again.
    	grass = new ArrayList<TextureAtlas.AtlasRegion> ();

        loadAssets();
        
        /* everything is loaded at once */
        this.manager.finishLoading();
        
        getAssets();
    }
    
    private void loadAssets() {
        /* load atlas */
        manager.load("texAtlas.txt", TextureAtlas.class);

        /* generate fonts */
        FreetypeFontLoader.FreeTypeFontLoaderParameter scoreFontLoader = new FreetypeFontLoader.FreeTypeFontLoaderParameter();
        // The BitmapFont below is requested under this same path, which the .ttf loader set up by
        // GameInfra turns into a generated font.
        scoreFontLoader.fontFileName = "mega.games/fonts/GothamRounded-Medium.ttf";
        scoreFontLoader.fontParameters.minFilter = Texture.TextureFilter.Linear;
        scoreFontLoader.fontParameters.magFilter = Texture.TextureFilter.Linear;
        // Each colour component is its 0 to 255 value divided by 256.
        scoreFontLoader.fontParameters.color = new Color(72/256.0f, 24/256.0f, 4/256.0f, 1);
        scoreFontSize = 20;
        // The size is read back from scoreFontSize, so the two values always match.
        scoreFontLoader.fontParameters.size = scoreFontSize;
        manager.load("mega.games/fonts/GothamRounded-Medium.ttf", BitmapFont.class, scoreFontLoader);

    }
    
    private void getAssets() {
        /* create label styles using fonts */
        this.scoreLabelStyle = new Label.LabelStyle();
        // The key and type must match the ones given to manager.load, or get throws.
        this.scoreLabelStyle.font = manager.get("mega.games/fonts/GothamRounded-Medium.ttf", BitmapFont.class);

        /* extract specified assets */
        TextureAtlas atlas = manager.get("texAtlas.txt", TextureAtlas.class);

        // findRegion returns null for a missing name, so a renamed atlas entry shows up only as a
        // null field.
        this.rahul_closed  = atlas.findRegion("rahul_closed");
        this.rahul_open  = atlas.findRegion("rahul_open");
        this.rahul_taped  = atlas.findRegion("rahul_taped");
        
        this.modi_closed  = atlas.findRegion("modi_closed");
        this.modi_open  = atlas.findRegion("modi_open");
        this.modi_taped  = atlas.findRegion("modi_taped");
        
        this.kejri_closed  = atlas.findRegion("kejri_closed");
        this.kejri_open  = atlas.findRegion("kejri_open");
        this.kejri_taped  = atlas.findRegion("kejri_taped");
        
        this.mamta_closed  = atlas.findRegion("mamta_closed");
        this.mamta_open  = atlas.findRegion("mamta_open");
        this.mamta_taped  = atlas.findRegion("mamta_taped");
        
        this.hole_bg  = atlas.findRegion("hole_bg");
        this.hole_fg  = atlas.findRegion("hole_fg");
        
        this.youLoseBanner = atlas.findRegion("lostBanner");
        this.tapedOwnBanner = atlas.findRegion("tocBanner");
        this.missedOpponentBanner = atlas.findRegion("mocBanner");
        this.partySelectTitle = atlas.findRegion("selectTitle");
        
        this.kejri_select = atlas.findRegion("kejri_select");
        this.modi_select = atlas.findRegion("modi_select");
        this.mamta_select = atlas.findRegion("mamta_select");
        this.rahul_select = atlas.findRegion("rahul_select");
        
        this.kejri_unselect = atlas.findRegion("kejri_unselect");
        this.modi_unselect = atlas.findRegion("modi_unselect");
        this.mamta_unselect = atlas.findRegion("mamta_unselect");
        this.rahul_unselect = atlas.findRegion("rahul_unselect");
        
        playButtTexReg = atlas.findRegion("playButtTex");
        playButtTexRegDisabled = atlas.findRegion("playButtTex_disabled");
        tutTexReg = atlas.findRegion("tut");
        
        this.bg = atlas.findRegion("bg");
        
        // Kept in list order, so index 0 to 2 match the atlas regions numbered 1 to 3.
        grass.add(atlas.findRegion("grass1"));
        grass.add(atlas.findRegion("grass2"));
        grass.add(atlas.findRegion("grass3"));
    }
}
