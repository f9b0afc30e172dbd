/*
 * Runs the title screen as a single shared instance, plus a tutorial overlay that replaces it
 * until the player taps. create must run before any other call. It builds the static plane, the
 * play and tutorial buttons, two fonts with their text nodes, and the tutorial sprite from the
 * shared texture map, all placed from GameInfo's window size. Each frame the caller passes the
 * touch point to updateHud and then calls drawHud, whose result says whether play was pressed.
 * After a resize, updateObjectsPositions recomputes every position with the same formulas create
 * used.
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
import com.badlogic.gdx.math.Vector3;
import com.pribenia.games.planevsmissiles.GameInfo;
import com.pribenia.games.planevsmissiles.gameObjects.ObjectType;
import com.pribenia.games.planevsmissiles.gameObjects.Plane;
import com.pribenia.games.planevsmissiles.managers.SharedTextureAndSoundsManager;
import com.pribenia.games.planevsmissiles.ui.UiImageButton;
import com.pribenia.games.planevsmissiles.ui.UiTextNode;
import com.pribenia.games.support.MegaServices;

public class HomeScreen extends ApplicationAdapter {

    ////////////////////// FIELDS //////////////////////
    // Handles
    private FileHandleResolver _fileHandleResolver;

    // Game Objects
    private Plane _staticPlane;

    // Other fields
    private Vector3 _touchPosition;

    /**
     * Chooses which view drawHud renders: false shows the title view, true shows the tutorial
     * overlay. It is set from the tutorial button's draw result and cleared by a tap while the
     * overlay is showing.
     */
    private boolean _isTutorialActive;

    // UI related
    private UiImageButton _playButton;
    private UiImageButton _tutorialButton;
    private UiTextNode _gameName;
    private UiTextNode _continueText;

    // Textures
    private Sprite _tutorialSprite;

    // Fonts
    private BitmapFont _headerNameFont;
    private BitmapFont _continueFont;

    // Services
    private MegaServices _megaServices;
    //////////////////// END FIELDS ////////////////////


    ////////////////// SINGLETON //////////////////
    public static HomeScreen getInstance() {
        return _instance;
    }
    /**
     * Built eagerly when the class loads, and the private constructor leaves getInstance as the
     * only way in, so every caller shares these fields.
     */
    private static final HomeScreen _instance = new HomeScreen();
    private HomeScreen() { }
    ////////////////// END SINGLETON //////////////////


    //////////////// INITIALIZATION ////////////////
    public void create(final MegaServices megaServices) {

        // Init vector
        _touchPosition = new Vector3();

        _megaServices = megaServices;

        // Get the file handle resolver from the services
        _fileHandleResolver = megaServices.fileResolver();

        // Static plane
        _staticPlane = new Plane();
        // This plane is only drawn and recentred by this class.
        _staticPlane.create(true);

        // Create ingame buttons
        final float x = GameInfo.ActualWindowWidth / 2.0f;
        final float y = GameInfo.ActualWindowHeight / 2.0f;
        _playButton = new UiImageButton();
        // The play button sits on the horizontal centre, 250 units below the vertical centre; with
        // an 800-high window that puts it at y = 150.
        _playButton.create(1.0f, x, y - 250.0f, ObjectType.BigPlayButton);
        _playButton.activateButton();
        _tutorialButton = new UiImageButton();
        // The tutorial button is pinned 60 units in from the right edge and 60 up from the bottom,
        // so on resize it follows the right edge rather than the centre.
        _tutorialButton.create(1.0f, GameInfo.ActualWindowWidth - 60.0f, 60.0f, ObjectType.TutorialButton);
        _tutorialButton.activateButton();

        // Create fonts and text related functions
        createFonts();

        // Create background objects
        createTextures();
    }
    /**
     * Builds both fonts first and then the text nodes that draw with them, so text creation has to
     * stay after font generation.
     */
    private void createFonts() {

        // Create new free type font generator and parameters
        final FreeTypeFontGenerator boldFontGenerator =
                new FreeTypeFontGenerator(_fileHandleResolver.resolve("mega.games/fonts/RobotoCondensed-Bold.ttf"));
        final FreeTypeFontGenerator thinFontGenerator =
                new FreeTypeFontGenerator(_fileHandleResolver.resolve("mega.games/fonts/RobotoCondensed-Light.ttf"));
        final FreeTypeFontGenerator.FreeTypeFontParameter fontParameters = new FreeTypeFontGenerator.FreeTypeFontParameter();

        // Set the correct MipMap as well as Mag & Min Filters
        fontParameters.genMipMaps = true;
        fontParameters.minFilter = Texture.TextureFilter.MipMapLinearNearest;
        fontParameters.magFilter = Texture.TextureFilter.Linear;

        // Generate fonts
        fontParameters.size = 50;
        // The title font is bold at size 50 and the prompt font is light at size 30. Both share
        // one parameter object, so the size is set again before each generateFont call.
        _headerNameFont = boldFontGenerator.generateFont(fontParameters);
        fontParameters.size = 30;
        _continueFont = thinFontGenerator.generateFont(fontParameters);
        // The generators are released as soon as the fonts exist; the generated BitmapFonts stay
        // in use until dispose.
        boldFontGenerator.dispose();
        thinFontGenerator.dispose();

        // Create the text related functions
        _continueText = new UiTextNode();
        // The prompt is centred horizontally at a fixed height of 200, below the tutorial image's
        // bottom edge at 250.
        _continueText.create(_continueFont, "TAP TO CONTINUE", GameInfo.ActualWindowWidth / 2.0f, 200);
        _gameName = new UiTextNode();
        _gameName.create(
        		_headerNameFont, "Go Plane", GameInfo.ActualWindowWidth / 2.0f, GameInfo.ActualWindowHeight - 100);
    }

    private void createTextures() {

        // The tutorial image is read from the shared texture map, so that map must already hold it
        // when create runs.
        final Texture tutorialTexture = SharedTextureAndSoundsManager.textures.get(ObjectType.TutorialScreen);
        _tutorialSprite = new Sprite(tutorialTexture);
        // Centred horizontally with its bottom edge at y = 250. For a 720-wide window and a
        // 400-wide image, x = 360 − 200 = 160.
        _tutorialSprite.setPosition(
        		GameInfo.ActualWindowWidth / 2.0f - _tutorialSprite.getWidth() / 2.0f, 250
        );
    }
    //////////////// END INITIALIZATION ////////////////


    //////////////// PER FRAME METHODS ////////////////
    public boolean drawHud(final SpriteBatch spriteBatch, final boolean justTouched) {
        // Title view: both buttons are drawn and tested against the last touch point, then the
        // plane and the title are drawn.
        if(!_isTutorialActive) {
            
            // _touchPosition starts as a zero vector in create, so a draw before the first
            // updateHud tests the buttons against (0, 0).
            final boolean isPlayButtonTouched = _playButton.draw(spriteBatch, _touchPosition.x, _touchPosition.y);
            if(isPlayButtonTouched) {
                Gdx.app.log("Home Screen", "Play Button Touched");
                // The button is reset straight after its touch is seen, before the caller acts on
                // the true result.
                _playButton.resetButton();
            }

            // A tutorial touch switches the view from the next call on; this frame still finishes
            // drawing the title view.
            _isTutorialActive = _tutorialButton.draw(spriteBatch, _touchPosition.x, _touchPosition.y);
            if(_isTutorialActive) {
                Gdx.app.log("Home Screen", "Tutorial Button Touched");
                _tutorialButton.resetButton();
            }
            
            _staticPlane.draw(spriteBatch);
            _gameName.draw(spriteBatch);

            // Only a play press returns true; a tutorial press returns false.
            return isPlayButtonTouched;
        }
        
        else {
            // Tutorial view: the overlay and prompt are drawn, and the title view's buttons are
            // neither drawn nor tested.
            _tutorialSprite.draw(spriteBatch);
            _continueText.draw(spriteBatch);

            // Any tap the caller flags ends the tutorial and informs the services' callbacks. The
            // title view returns on the next call.
            if (justTouched) {
                _megaServices.callbacks().tutorialCompleted();
                _isTutorialActive = false;
            }
            // This view never reports a play press.
            return false;
        }
    }

    public void updateHud(final float dt, final Vector3 touchPosition) {

        // Stores the caller's vector itself, not a copy, so later changes the caller makes to it
        // are seen by drawHud.
        _touchPosition = touchPosition;
    }
    //////////////// END PER FRAME METHODS ////////////////


    //////////////// CLEANUP ////////////////
    @Override public void dispose() {

        // Frees the two fonts generated in createFonts.
        _headerNameFont.dispose();
        _continueFont.dispose();
    }
    //////////////// END CLEANUP ////////////////


    //////////////// GETTERS/SETTERS ////////////////
    public void resetButtons() {
        // Only the play button is reset here; the tutorial button is reset inside drawHud when it
        // is pressed.
        _playButton.resetButton();
    }
    //////////////// END GETTERS/SETTERS ////////////////


    //////////////// OTHER METHODS ////////////////
    public void updateObjectsPositions() {

        // Get some frequently used window axes
        final float x = GameInfo.ActualWindowWidth / 2.0f;
        final float y = GameInfo.ActualWindowHeight / 2.0f;

        // Reposition the in-game buttons accordingly
        _playButton.updateButtonPosition(x, y - 250.0f);
        // Uses the same right-edge and bottom offsets as create, so the button keeps its corner
        // after a resize.
        _tutorialButton.updateButtonPosition(GameInfo.ActualWindowWidth - 60.0f, 60.0f);

        // Reposition the UI text/fade text related objects accordingly
        _continueText.updateTextPosition(x, 200);
        _gameName.updateTextPosition(x, GameInfo.ActualWindowHeight - 100);
        _tutorialSprite.setPosition(
        		x - _tutorialSprite.getWidth() / 2.0f, 250
        );

        // The plane recentres itself against the new window size.
        _staticPlane.reCenterPlane();
    }
    //////////////// END OTHER METHODS ////////////////
}
