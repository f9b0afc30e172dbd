/*
 * Owns the shared camera, the two viewports and the sprite batch, and starts asset loading.
 * setMegaServices must be called before init. init builds the rendering objects, then loads assets
 * through one AssetManager, tells the host that loading is done, and gives the services to
 * GameData, which checks the config. The camera helpers either put the camera back to its base
 * zoom and centre, or save its state and restore it later. The fitToExtend methods map
 * fit-viewport coordinates into the wider extend-viewport space.
 */
package com.pribenia.games.tapeemup.core.loaders;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGeneratorLoader;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.pribenia.games.support.MegaServices;

public class GameInfra {
    private static final GameInfra _myInstance = new GameInfra();
    
    public static GameInfra getInstance() {
    	return _myInstance;
    }
    
    public OrthographicCamera orthoCam;
 
    public ExtendViewport extendViewport;
    public FitViewport fitViewport;
    public SpriteBatch batch;
    
    public MegaServices megaServices;

    /**
     * Filled only by setCamToOriginal and read by resetCamToPrevZoom, so the restore needs a save
     * first.
     */
    private float oldCamZoom;
    private Vector2 oldCamPos;


    public void init() {
        batch = new SpriteBatch();
        // Both viewports share this camera, so updating either one moves the same view.
        orthoCam = new OrthographicCamera(GameData._virtualWidth, GameData._virtualHeight);        
		fitViewport = new FitViewport(GameData._virtualWidth, GameData._virtualHeight, orthoCam);
		extendViewport = new ExtendViewport(GameData._virtualWidth, GameData._virtualHeight, orthoCam);       
        // Sizes the camera to the extend viewport's current world size, with y pointing up.
        orthoCam.setToOrtho(false, extendViewport.getWorldWidth(), extendViewport.getWorldHeight());

    	// Every loader resolves files through the host's resolver. The .ttf loader lets a
    	// BitmapFont be requested straight from a font file.
    	AssetManager manager = new AssetManager(megaServices.fileResolver());
    	manager.setLoader(FreeTypeFontGenerator.class, new FreeTypeFontGeneratorLoader(megaServices.fileResolver()));
    	manager.setLoader(BitmapFont.class, ".ttf", new FreetypeFontLoader(megaServices.fileResolver()));

    	// Both managers get the same AssetManager, and this order is the order in which they queue
    	// and load.
    	GameAssetManager.getInstance().init(manager);
    	GameSoundManager.getInstance().init(manager);
    	
    	megaServices.callbacks().loaded();
    	// This comes after loading, so config validation and its analytics event happen once
    	// assets are ready.
    	GameData.getInstance().setMegaServices(megaServices);
    }

    /**
     * Saves the current zoom and position before centring at zoom 1. The batch takes the new
     * projection so drawing follows at once.
     */
    public void setCamToOriginal() {
		this.oldCamZoom = orthoCam.zoom;
		this.oldCamPos = new Vector2(orthoCam.position.x, orthoCam.position.y);

        this.orthoCam.zoom = 1.0f;
		this.orthoCam.position.set(GameData._virtualWidth / 2, GameData._virtualHeight / 2, 1.0f);
		this.orthoCam.update();
		
		this.batch.setProjectionMatrix(orthoCam.combined);
    }
    
    /***
     * @param posX
     * @return The corresponding extendViewport's X position for the given fitViewport's X position
     */
    public float fitToExtendX(float posX) {    	
    	// Each ratio is the virtual size over the extend world size. The smaller one shows which
    	// axis the extend viewport grew along.
    	Vector2 fitExtendRatio = new Vector2(GameData._virtualWidth/extendViewport.getWorldWidth(), GameData._virtualHeight/extendViewport.getWorldHeight());
    	    	
    	if(fitExtendRatio.x < fitExtendRatio.y) {
    		// For example, a 360×480 extend world gives ratios (0.75, 1). Then widthRatio is 270
    		// and the shift is 45, so fit x 0 maps to 45.
    		float widthRatio = GameData._virtualWidth/fitExtendRatio.y;
    		float widthChange = (extendViewport.getWorldWidth() - widthRatio)/2;
    		return (posX + widthChange);
    	} else {
    		return posX;
    	}
    }
    /***
     * @param posY
     * @return The corresponding extendViewport's Y position for the given fitViewport's Y position
     */
    public float fitToExtendY(float posY) {
    	// Same method as fitToExtendX, but the shift is applied to y, for when the extend viewport
    	// grew vertically.
    	Vector2 fitExtendRatio = new Vector2(GameData._virtualWidth/extendViewport.getWorldWidth(), GameData._virtualHeight/extendViewport.getWorldHeight());
    	    	
    	if(fitExtendRatio.x < fitExtendRatio.y) {
    		return posY;
    	} else {
    		float heightRatio = GameData._virtualHeight/fitExtendRatio.x;
    		float heightChange = (extendViewport.getWorldHeight() - heightRatio)/2;
    		return (posY + heightChange);
    	}
    }

    public void resetCamToPrevZoom() {
    	this.orthoCam.zoom = this.oldCamZoom;
    	this.orthoCam.position.set(oldCamPos.x, oldCamPos.y, 1.0f);
    	this.orthoCam.update();
    	
    	this.batch.setProjectionMatrix(orthoCam.combined);
    }
    
    /**
     * Centres on the virtual screen at zoom 1 without saving the previous state, unlike
     * setCamToOriginal.
     */
    public void resetCam() {
    	this.orthoCam.zoom = 1.0f;
    	this.orthoCam.position.set(GameData._virtualWidth / 2, GameData._virtualHeight / 2, 1.0f);
    	this.orthoCam.update();
    	
    	this.batch.setProjectionMatrix(orthoCam.combined);
    }
    
    public void setMegaServices(MegaServices megaServ) {
    	this.megaServices = megaServ;
    }
}
