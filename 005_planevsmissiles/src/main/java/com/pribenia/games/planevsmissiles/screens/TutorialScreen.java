/*
 * Shows a standalone tutorial picture with a TAP TO CONTINUE prompt, as a single shared instance.
 * create needs the shared texture map already loaded. It places the picture and builds a light
 * size-30 font for the prompt. drawHud renders both each frame. On a new touch, read directly from
 * libGDX input, it tells the services' callbacks the tutorial is done and returns true so the
 * caller can move on.
 */
package com.pribenia.games.planevsmissiles.screens;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.pribenia.games.planevsmissiles.GameInfo;
import com.pribenia.games.planevsmissiles.gameObjects.ObjectType;
import com.pribenia.games.planevsmissiles.managers.SharedTextureAndSoundsManager;
import com.pribenia.games.planevsmissiles.ui.UiTextNode;
import com.pribenia.games.support.MegaServices;

public class TutorialScreen extends ApplicationAdapter {

	////////////////////// FIELDS //////////////////////

    //Services
    private MegaServices _megaServices;

    // UI
    private UiTextNode _continueText;

    //Textures/Sprites
    private Texture _tutorialTexture;
    private Sprite _tutorialSprite;

    // Fonts
    private BitmapFont _continueFont;
	//////////////////////END FIELDS//////////////////////

	
    ////////////////// SINGLETON //////////////////
    public static TutorialScreen getInstance() {
        return _instance;
    }
    
    /**
     * Built eagerly when the class loads; getInstance is the only way to reach it.
     */
    private static final TutorialScreen _instance = new TutorialScreen();
    private TutorialScreen() { }
    ////////////////// END SINGLETON //////////////////


    ////////////////////// INITIALIZATION //////////////////////
    public void create(final FileHandleResolver fileHandleResolver, final MegaServices megaServices) {

        // Services
        _megaServices = megaServices;

        // Textures/Sprites
        _tutorialTexture = SharedTextureAndSoundsManager.textures.get(ObjectType.TutorialScreen);
        // The picture is centred horizontally with its bottom edge fixed at y = 250, the same
        // placement the home screen uses for its tutorial overlay.
        _tutorialSprite = new Sprite(_tutorialTexture);
        _tutorialSprite.setPosition(
        		GameInfo.ActualWindowWidth / 2.0f - _tutorialSprite.getWidth() / 2.0f, 250
        );

        // Fonts
        // Create new font generator
        final FreeTypeFontGenerator fontGenerator =
                new FreeTypeFontGenerator(fileHandleResolver.resolve("mega.games/fonts/RobotoCondensed-Light.ttf"));

        // Create new font parameters and set the correct MipMap as well as Mag & Min Filters
        FreeTypeFontGenerator.FreeTypeFontParameter fontParameters = new FreeTypeFontGenerator.FreeTypeFontParameter();
        fontParameters.genMipMaps = true;
        fontParameters.minFilter = Texture.TextureFilter.MipMapLinearNearest;
        fontParameters.magFilter = Texture.TextureFilter.Linear;

        // UI
        fontParameters.size = 30;
        // The generator is freed right after making its one font; the font itself stays in use
        // until dispose.
        _continueFont = fontGenerator.generateFont(fontParameters);
        fontGenerator.dispose();
        _continueText = new UiTextNode();
        // The prompt is centred at a fixed height of 200, just below the picture's bottom edge.
        _continueText.create(_continueFont, "TAP TO CONTINUE", GameInfo.ActualWindowWidth / 2.0f, 200);
    }
    //////////////////////END INITIALIZATION//////////////////////
    

    //////////////////////PER FRAME METHODS//////////////////////
    public boolean drawHud(final SpriteBatch spriteBatch) {
        
        _tutorialSprite.draw(spriteBatch);
        _continueText.draw(spriteBatch);

        // Reads touch state directly instead of taking it as a parameter, so a tap counts only on
        // the frame libGDX reports it as new.
        if(Gdx.input.justTouched()) {
            _megaServices.callbacks().tutorialCompleted();
            
            // The picture and prompt are still drawn and the callback has run before true is
            // returned; the caller decides what comes next.
            return true;
        }
        
        // Without a new touch the tutorial stays on screen.
        return false;
    }
	//////////////////////END PER FRAME METHODS//////////////////////


    ////////////////// CLEANUP //////////////////
    @Override public void dispose() {
        // Only the font is freed here; the tutorial texture comes from the shared texture map.
        _continueFont.dispose();
    }
    //////////////// END CLEANUP ////////////////

    
    //////////////////////OTHER METHODS//////////////////////
	public void updateObjectsPositions() {
        float x = GameInfo.ActualWindowWidth / 2.0f;

        // Only x changes on resize; the picture and prompt keep their fixed heights of 250 and
        // 200.
        _tutorialSprite.setPosition(
        		x - _tutorialSprite.getWidth() / 2.0f, 250
        );

        _continueText.updateTextPosition(x, 200);
    }
	//////////////////////END OTHER METHODS//////////////////////
}
