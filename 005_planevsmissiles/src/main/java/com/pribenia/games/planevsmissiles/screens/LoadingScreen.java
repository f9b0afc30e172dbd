/*
 * Runs a three-second READY, SET, GO countdown before play, as a single shared instance. create
 * sets the timer to 4 seconds, fetches the countdown sound from the shared map, and builds the
 * plane, the screen flasher and two bold fonts with their text nodes. Each frame the caller runs
 * update, which counts down, changes the texts, and starts the flashes and the sound, then drawHud
 * to render the result. update returns true when the countdown ends. By then it has already
 * rewound the timer and stopped the sound, so the same instance can run the next countdown.
 */
package com.pribenia.games.planevsmissiles.screens;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.math.MathUtils;
import com.pribenia.games.planevsmissiles.GameInfo;
import com.pribenia.games.planevsmissiles.gameObjects.ObjectType;
import com.pribenia.games.planevsmissiles.gameObjects.Plane;
import com.pribenia.games.planevsmissiles.managers.SharedTextureAndSoundsManager;
import com.pribenia.games.planevsmissiles.ui.ScreenFlasher;
import com.pribenia.games.planevsmissiles.ui.UiFadeTextNode;
import com.pribenia.games.planevsmissiles.ui.UiTextNode;

public class LoadingScreen extends ApplicationAdapter {

    ////////////////////// FIELDS //////////////////////
    // Handles
    private FileHandleResolver _fileHandleResolver;

    // Game Objects
    private ScreenFlasher _screenFlasher;
    private Plane _staticPlane;
    
    // UI related
    private UiFadeTextNode _timerText;
    private UiTextNode _loadingText;
    
    // Other fields
    private float _currentLoadingTime;
    /**
     * Whole seconds left, the floor of _currentLoadingTime. It is kept between calls so update can
     * spot when the displayed second changes. It starts at 0 and is not reset at the end, so with
     * a frame time under a second the first frame of each countdown sees it change to 3 and
     * flashes.
     */
    private int _normalizedLoadingTime;
    
    /**
     * Lets the countdown sound start only once per countdown; update clears it when the countdown
     * ends.
     */
    private boolean _countdownSoundPlaying;

    // Sounds
    private Sound _countdownSound;
    
    // Fonts
    private BitmapFont _timerFont;
    private BitmapFont _loadingFont;
    //////////////////// END FIELDS ////////////////////


    ////////////////// SINGLETON //////////////////
    public static LoadingScreen getInstance() {
        return _instance;
    }
    /**
     * Built eagerly when the class loads; getInstance is the only way to reach it.
     */
    private static LoadingScreen _instance = new LoadingScreen();
    private LoadingScreen() { }
    ////////////////// END SINGLETON //////////////////


    //////////////// INITIALIZATION ////////////////
    public void create(final FileHandleResolver fileHandleResolver) {

        // Starting at 4.0 and stopping once a second or less is left gives three displayed
        // seconds: 3, 2 and 1.
        _currentLoadingTime = 4.0f;

        // Initialize fields
        _fileHandleResolver = fileHandleResolver;
        _screenFlasher = new ScreenFlasher();
        _screenFlasher.create();
        _staticPlane = new Plane();
        _staticPlane.create(true);
        // The sound comes from the shared map, which must already be loaded when create runs.
        _countdownSound = SharedTextureAndSoundsManager.sounds.get(ObjectType.CountdownSound);

        // Create fonts and text related functions
        createFonts();
    }
    private void createFonts() {

        // Create new free type font generator and parameters
        final FreeTypeFontGenerator boldFontGenerator =
        		new FreeTypeFontGenerator(_fileHandleResolver.resolve("mega.games/fonts/RobotoCondensed-Bold.ttf"));
        final FreeTypeFontGenerator.FreeTypeFontParameter fontParameters = new FreeTypeFontGenerator.FreeTypeFontParameter();

        // Set the correct MipMap as well as Mag & Min Filters
        fontParameters.genMipMaps = true;
        fontParameters.minFilter = Texture.TextureFilter.MipMapLinearNearest;
        fontParameters.magFilter = Texture.TextureFilter.Linear;

        // Generate fonts
        fontParameters.size = 40;
        // The timer text uses size 40 and the cue word size 50, both from one bold generator that
        // is freed once both fonts exist.
        _timerFont = boldFontGenerator.generateFont(fontParameters);
        fontParameters.size = 50;
        _loadingFont = boldFontGenerator.generateFont(fontParameters);
        boldFontGenerator.dispose();

        // Create the text related functions
        createText();
    }
    private void createText() {

        // Get some frequently used window axes
        final float x = GameInfo.ActualWindowWidth / 2.0f;
        final float y = GameInfo.ActualWindowHeight / 2.0f;

        // Create timer text
        _timerText = new UiFadeTextNode();
        // Both texts start empty; update fills them on its first call.
        _timerText.create(_timerFont, "", x, y - 50.0f);

        // Create loading text
        _loadingText = new UiTextNode();
        _loadingText.create(_loadingFont, "", x, y + 150.0f);
    }
    //////////////// END INITIALIZATION ////////////////


    //////////////// PER FRAME METHODS ////////////////
    public void drawHud(final SpriteBatch spriteBatch) {

        _staticPlane.draw(spriteBatch);
        _timerText.draw(spriteBatch);
        _loadingText.draw(spriteBatch);
        // The flasher is drawn last, so its flash covers the plane and the texts.
        _screenFlasher.draw(spriteBatch);
    }

    public boolean update(final float dt) {
        
        
        final int previousNormalizedTime = _normalizedLoadingTime;
        _currentLoadingTime -= dt;
        // Example: from 4.0 with dt 0.016 the time becomes 3.984, whose floor is 3, so the first
        // frame already shows 3 and READY.
        _normalizedLoadingTime = MathUtils.floor(_currentLoadingTime);
        final int currentNormalizedTime = _normalizedLoadingTime;
        
        // Update timer text
        _timerText.updateText(String.valueOf(_normalizedLoadingTime));
        
        // With any positive dt the value drops below 4 on the first frame, so the sound starts on
        // the first update of each countdown, and the flag stops it from restarting.
        if (_normalizedLoadingTime < 4 && !_countdownSoundPlaying) {
            _countdownSound.play();
            _countdownSoundPlaying = true;
        }
        
        // When the displayed second changes, flash the screen and fade the timer text
        if(currentNormalizedTime != previousNormalizedTime) {
            // The change to 1, the GO second, gets the stronger 0.7 flash; every other change of
            // second gets 0.5.
            if(currentNormalizedTime == 1) {
                _screenFlasher.startFlash(0.7f);
            }
            else {
                _screenFlasher.startFlash(0.5f);
            }
            // The timer text restarts its fade on every new second.
            _timerText.startFading();
        }

        // Update loading text
        switch(_normalizedLoadingTime) {
            case 1:
                _loadingText.updateText("GO");
                break;
            case 2:
                _loadingText.updateText("SET");
                break;
            case 3:
                _loadingText.updateText("READY");
                break;
            // Covers 0 and anything above 3, leaving the cue blank.
            default:
                _loadingText.updateText("");
                break;
        }

        // Determine whether to break out of the loading screen
        if(_currentLoadingTime <= 1.0f) {
            // Rewinds the timer and the sound flag so the next call starts a fresh countdown
            // without calling create again.
            _currentLoadingTime = 4.0f;
            _countdownSoundPlaying = false;
            _countdownSound.stop();
            // Returns before the fade and the flash are advanced, so this last frame does not step
            // them.
            return true;
        }
        
        // Update UI related objects
        _timerText.update(dt);
        _screenFlasher.update(dt);
        
        return false;
    }
    //////////////// END PER FRAME METHODS ////////////////

    
    //////////////// CLEANUP ////////////////
    @Override public void dispose() {

        // Frees the two generated fonts; the sound comes from the shared map.
        _loadingFont.dispose();
        _timerFont.dispose();
    }
    //////////////// END CLEANUP ////////////////

    
    //////////////// OTHER METHODS ////////////////
    public void updateObjectsPositions() {

        // Get some frequently used window axes
        final float x = GameInfo.ActualWindowWidth / 2.0f;
        final float y = GameInfo.ActualWindowHeight / 2.0f;
        
        // Reposition the UI text/fade text related objects accordingly
        _timerText.updateTextPosition(x, y - 50.0f);
        _loadingText.updateTextPosition(x, y + 150.0f);
        
        // The plane recentres itself against the new window size.
        _staticPlane.reCenterPlane();
    }
    //////////////// END OTHER METHODS ////////////////
}
