package com.pribenia.games.planevsmissiles.screens;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.math.Vector3;
import com.pribenia.games.planevsmissiles.GameInfo;
import com.pribenia.games.planevsmissiles.gameObjects.ObjectType;
import com.pribenia.games.planevsmissiles.managers.SharedTextureAndSoundsManager;
import com.pribenia.games.planevsmissiles.ui.UiImageButton;
import com.pribenia.games.planevsmissiles.ui.UiTextNode;

/**
 * Singleton shown after a game ends. create() must run before any other method, because every
 * field stays null until then. Positions are derived from GameInfo.ActualWindowWidth/Height, so
 * call updateObjectsPositions() after those change.
 */
public class GameOverScreen extends ApplicationAdapter {

    ////////////////////// FIELDS //////////////////////
    private FileHandleResolver _fileHandleResolver;

    // Other fields
    private Vector3 _mouseTouchPosition;
    private int _bestScore;

    // UI related
    private UiTextNode _headerText;
    private UiTextNode _bestText;
    private UiTextNode _gameScoreText;
    private UiTextNode _bestScoreText;
    private UiImageButton _replayButton;
    private UiImageButton _homeScreenButton;
    private Sprite _scoreBackgroundSprite;

    // Textures
    private Texture _scoreBackgroundTexture;

    // Fonts
    private BitmapFont _headerFont;
    private BitmapFont _otherDisplayFont;
    //////////////////// END FIELDS ////////////////////

    public enum GameOverScreenButtonClicked {
        /**
         * drawHud returns MAX.
         */
        HOME_BUTTON, REPLAY_BUTTON, MAX
    }

    ////////////////// SINGLETON //////////////////
    public static GameOverScreen getInstance() {
        return ourInstance;
    }
    /**
     * Created eagerly when the class loads, and the private constructor leaves getInstance() as
     * the only way in. The one instance keeps its text and button state between games.
     */
    private static final GameOverScreen ourInstance = new GameOverScreen();
    private GameOverScreen() { }
    ////////////////// END SINGLETON //////////////////


    //////////////// INITIALIZATION ////////////////
    public void create(FileHandleResolver fileHandleResolver) {

        // Other initializations
        _fileHandleResolver = fileHandleResolver;
        _mouseTouchPosition = new Vector3();

        // Set the correct textures filters for the score bar
        _scoreBackgroundTexture = SharedTextureAndSoundsManager.textures.get(ObjectType.BackgroundBlack);
        // The texture comes from the shared manager, so this filter applies wherever that texture
        // is drawn.
        _scoreBackgroundTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // Create the score bar sprite and update its position and size
        _scoreBackgroundSprite = new Sprite(_scoreBackgroundTexture);
        // Centred vertically: y = H/2 - h/2, e.g. H = 800 and h = 100 gives 350.
        _scoreBackgroundSprite.setPosition(0.0f,
                                           (GameInfo.ActualWindowHeight / 2.0f) - (_scoreBackgroundSprite.getHeight() / 2.0f)
        );
        // Stretched to the full window width while keeping the texture's own height.
        _scoreBackgroundSprite.setSize(GameInfo.ActualWindowWidth, _scoreBackgroundSprite.getHeight());

        // Create the in-game buttons
        createButtons();

        // Create the fonts and text related objects
        createFonts();
    }

    private void createButtons() {

        // Get some frequently used window axes
        float x = GameInfo.ActualWindowWidth / 2.0f;
        float y = GameInfo.ActualWindowHeight / 2.0f;

        // Create in-game buttons
        _replayButton = new UiImageButton();
        // Buttons sit 60 either side of centre and 150 below it, e.g. width 480 puts replay at x =
        // 300 and home at x = 180. updateObjectsPositions() must use the same offsets.
        _replayButton.create(1.0f, x + 60.0f, y - 150.0f, ObjectType.SmallPlayButton);
        _replayButton.activateButton();
        _homeScreenButton = new UiImageButton();
        _homeScreenButton.create(1.0f, x - 60.0f, y - 150.0f, ObjectType.HomeButton);
        _homeScreenButton.activateButton();
    }

    private void createFonts() {

        // Create new font generator and free type font parameter
        FreeTypeFontGenerator fontGenerator =
                new FreeTypeFontGenerator(_fileHandleResolver.resolve("mega.games/fonts/RobotoCondensed-Light.ttf"));
        // One parameter object is reused, so each font gets the size set just before its
        // generateFont call.
        FreeTypeFontGenerator.FreeTypeFontParameter fontParameters = new FreeTypeFontGenerator.FreeTypeFontParameter();

        // Set the correct MipMap as well as Mag & Min Filters
        fontParameters.genMipMaps = true;
        // Mipmaps with a mipmapped min filter keep the glyphs smooth when drawn smaller than
        // generated.
        fontParameters.minFilter = Texture.TextureFilter.MipMapLinearNearest;
        fontParameters.magFilter = Texture.TextureFilter.Linear;

        // Generate new fonts
        fontParameters.size = 45;
        _headerFont = fontGenerator.generateFont(fontParameters);
        fontParameters.size = 35;
        _otherDisplayFont = fontGenerator.generateFont(fontParameters);
        fontGenerator.dispose();

        // Create the text related functions
        createText();
    }

    private void createText() {

        // Get some frequently used window axes
        float x = GameInfo.ActualWindowWidth / 2.0f;
        float y = GameInfo.ActualWindowHeight / 2.0f;

        // Create top header text
        _headerText = new UiTextNode();
        _headerText.create(_headerFont, "SCORE", x, GameInfo.ActualWindowHeight - 100.0f);

        // Create game score text
        _gameScoreText = new UiTextNode();
        // This text is replaced by setGameScore().
        _gameScoreText.create(_otherDisplayFont, "44", x, GameInfo.ActualWindowHeight - 200.0f);

        // Create 'best' text
        _bestText = new UiTextNode();
        _bestText.create(_otherDisplayFont, "BEST", x, y + 70.0f);

        // Create best score text
        _bestScoreText = new UiTextNode();
        // The best score starts at 0, also when this one instance is created again for a new game.
        _bestScore = 0;
        _bestScoreText.create(_otherDisplayFont, String.valueOf(0), x, y - 30.0f);
    }
    //////////////// END INITIALIZATION ////////////////


    //////////////// PER FRAME METHODS ////////////////
    public GameOverScreenButtonClicked drawHud(SpriteBatch spriteBatch) {
        return GameOverScreenButtonClicked.MAX;
    }

    public void updateHud(float dt, Vector3 mouseTouchPosition) {
        // Stores the caller's vector itself, so later changes the caller makes to it are seen
        // here.
        _mouseTouchPosition = mouseTouchPosition;
    }
    //////////////// END PER FRAME METHODS ////////////////


    //////////////// CLEANUP ////////////////
    @Override public void dispose() {
        _scoreBackgroundTexture.dispose();
        _homeScreenButton.dispose();
        _replayButton.dispose();
        _headerFont.dispose();
        _otherDisplayFont.dispose();
    }
    //////////////// END CLEANUP ////////////////


    //////////////// GETTERS/SETTERS ////////////////
    public void setGameScore(int score) {
        _gameScoreText.updateText(String.valueOf(score));
        if (score > _bestScore) {
            _bestScore = score;
            _bestScoreText.updateText(String.valueOf(score));
        }
    }

    public void resetButton() {
        _replayButton.resetButton();
        _homeScreenButton.resetButton();
    }
    //////////////// END GETTERS/SETTERS ////////////////


    //////////////// OTHER METHODS ////////////////
    public void updateObjectsPositions() {

        // Get some frequently used window axes
        float x = GameInfo.ActualWindowWidth / 2.0f;
        // Mirrors the offsets used in create()/createButtons()/createText() so layout survives a
        // window size change.
        float y = GameInfo.ActualWindowHeight / 2.0f;

        // Reposition the score background object accordingly
        _scoreBackgroundSprite.setPosition(0.0f, y - (_scoreBackgroundSprite.getHeight() / 2.0f));
        _scoreBackgroundSprite.setSize(GameInfo.ActualWindowWidth, _scoreBackgroundSprite.getHeight());

        // Reposition the in-game buttons accordingly
        _replayButton.updateButtonPosition(x + 60.0f, y - 150.0f);
        _homeScreenButton.updateButtonPosition(x - 60.0f, y - 150.0f);

        // Reposition the UI text/fade text related objects accordingly
        _headerText.updateTextPosition(x, GameInfo.ActualWindowHeight - 100.0f);
        _gameScoreText.updateTextPosition(x, GameInfo.ActualWindowHeight - 200.0f);
        _bestText.updateTextPosition(x, y + 70.0f);
        _bestScoreText.updateTextPosition(x, y - 30.0f);
    }
    //////////////// END OTHER METHODS ////////////////
}
