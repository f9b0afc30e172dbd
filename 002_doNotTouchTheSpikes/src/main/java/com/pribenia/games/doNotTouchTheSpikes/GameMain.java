/*
 * Runs a one-screen libGDX bird game in which each frame clears the screen, draws a stretched
 * background through an extend viewport, then draws the playfield through a 700x1200 fit viewport
 * and acts on _gameState. Play moves from TUTORIAL or MENU into a four-second LOADING countdown,
 * then GAME, where the bird is moved and tested against the fixed top and bottom spikes, the side
 * spikes and the orbs. A spike hit switches to DEAD while the death animation plays, and GAME_OVER
 * follows. The score grows by 1 per tap, by 10 per wall bounce and by the orb streak value, and
 * the score table from GameInfo sets how many side spikes exist. MegaServices callbacks report
 * loading, play start, tutorial completion and game over, and resetGameStates prepares every
 * round.
 */
package com.pribenia.games.doNotTouchTheSpikes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.pribenia.games.doNotTouchTheSpikes.GameObjects.Bird;
import com.pribenia.games.doNotTouchTheSpikes.GameObjects.ObjectType;
import com.pribenia.games.doNotTouchTheSpikes.GameObjects.Particle;
import com.pribenia.games.doNotTouchTheSpikes.GameObjects.Spike;
import com.pribenia.games.doNotTouchTheSpikes.managers.OrbManager;
import com.pribenia.games.doNotTouchTheSpikes.managers.SharedTextureSoundsManager;
import com.pribenia.games.doNotTouchTheSpikes.ui.ScreenFlasher;
import com.pribenia.games.doNotTouchTheSpikes.ui.UiFadeTextNode;
import com.pribenia.games.doNotTouchTheSpikes.ui.UiTextNode;
import com.pribenia.games.support.MegaAnalytics;
import com.pribenia.games.support.MegaGame;
import com.pribenia.games.support.MegaServices;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class GameMain extends MegaGame {


    /**
     * The background uses an ExtendViewport so it fills the whole window, while the main
     * FitViewport keeps the 700x1200 playfield whole with bars. render and resize copy each
     * viewport's world size into GameInfo after applying it.
     */
    private Viewport _backgroundViewport;
    private OrthographicCamera _backgroundCamera;
    private Sprite _backgroundSprite;

    private ScreenFlasher _screenFlasher;

    private Texture _centerCircle;

    private Sound _clickSound, _deadWallHitSound;
    private Sound _wallTouch_1_Sound, _wallTouch_2_Sound, _coinCollectionSound;
    /**
     * _countdownSoundPlaying stays false until the countdown clip reports it is playing, so
     * updateLoadingScreen does not call play again on every later frame.
     */
    private Music _countdownSound, _backgroundMusic;
    private boolean _countdownSoundPlaying;
    private UiTextNode _gameName, _tapText, _toPlayText, _readySetText, _bestScoreText, _gameScoreText;


    private UiTextNode _tutorialTapText;

    private UiFadeTextNode _countdownTimerText, _orbPointScoreText;
    private UiTextNode _gameOverBestScoreText, _gameOverScoreText;

    /**
     * Side spikes on the wall the bird is flying toward. Their number can grow on each bounce in
     * checkAndCreateNewSpike, and their rows are drawn again in generateRandomSpikes.
     */
    private Array<Spike> _spikes;
    /**
     * Reused for every top and bottom tooth test, so checkSpikeRectangleCollision creates no
     * rectangles per frame.
     */
    private Rectangle _spikeGeneralRectangle;

    /**
     * Score thresholds paired with spike counts, read once in create. checkAndCreateNewSpike uses
     * the first entry whose gameScore is at least the current score.
     */
    private GameInfo.ScoreSpikeData _scoreSpikes[];

    // Sprite Data
    private Sprite _replayButtonSprite, _scoreSprite, _highScoreSprite;
    private Sprite _tutorialSprite, _rePlayButtonSprite, _tutorialButtonSprite;

    private Sprite _fixedTopSpikesSprite, _fixedBottomSpikesSprite;


    private OrthographicCamera _mainCamera;
    private Viewport _viewport;

    private ShapeRenderer _shapeRenderer;
    private SpriteBatch _gameBatch;

    private BitmapFont _gameOverFont, _gameNameFont, _thinTextFont, _mediumTextFont, _hugeTextFont;
    private BitmapFont _readyStateFont, _loaderTextFont, _loaderNumberTextFont;

    private BitmapFont _orbTextFont;

    /**
     * Last touch in main-camera world units. render sets it on every justTouched frame, before any
     * state handler reads it.
     */
    private Vector3 _touchedPoint;
    private Rectangle _replayButtonRectangle, _tutorialButtonRectangle;

    private OrbManager _orbManager;
    private Random _randomGenerator;
    /**
     * Rows taken by side spikes in the current repositioning pass; _usedSpikeYPositionCount is the
     * write index into this array.
     */
    private int _usedSpikeYPositions[] = new int[11];
    private int _usedSpikeYPositionCount;

    private Bird _bird;

    private int _gameScore = 0;
    private int _bestScore = 0;
    /**
     * _gameTime only advances inside renderGame, so it counts seconds of actual play; _stateTime
     * is an animation clock that render and updateLoadingScreen move up or down depending on the
     * state.
     */
    private float _gameTime, _deltaTime, _stateTime;

    /**
     * Seconds left in the LOADING countdown. It starts at 4 and play begins once it reaches 1 or
     * less, so the countdown on screen lasts three seconds.
     */
    private float _currentStartTimer;

    /**
     * _wallTouchCount is cleared each round and counts bounces before the spike check; _wallHits
     * and _taps only feed the death analytics.
     */
    private int _wallTouchCount;
    private int _wallHits, _taps;

    private boolean _drawDebugShapes = false;
    /**
     * Set when the menu's tutorial button opens the tutorial. While it is set, a tutorial tap goes
     * back to MENU instead of starting the countdown, and render keeps advancing _stateTime.
     */
    private boolean _isForcedTutorial;

    private Array<Particle> _particles;
    /**
     * _makeParticles is the number of wing puffs still to emit after a tap; _timeTillNextParticle
     * spaces them at least 0.08 s apart.
     */
    private float _timeTillNextParticle;
    private int _makeParticles;

    /**
     * render switches on these values once per frame. LOADING is the READY/SET/GO countdown, and
     * DEAD lasts until the bird's death animation reports it is complete.
     */
    private enum GameState {
        MENU,
        TUTORIAL,
        LOADING,
        GAME,
        DEAD,
        GAME_OVER
    }

    private GameState _gameState;

    private MegaServices _megaServices;
    private FileHandleResolver _fileResolver;
    private MegaAnalytics _megaAnalytics;

    /**
     * Keeps the file resolver and analytics from the services, because create and the asset
     * helpers resolve every file through that resolver.
     */
    public GameMain(MegaServices megaServices) {
        super(megaServices);

        _megaServices = megaServices;
        _fileResolver = _megaServices.fileResolver();
        _megaAnalytics = _megaServices.analytics();
    }

    /**
     * Reports the current score as a game over, builds a fresh bird, clears the round and leaves
     * the game on the tutorial screen.
     */
    public void forceGameOver() {
        _megaServices.callbacks().gameOver(_gameScore);
        resetGameStates(true);
        _gameState = GameState.TUTORIAL;
    }

    /**
     * Runs the same reset as forceGameOver, then picks the tutorial or the countdown the way a
     * menu tap does.
     */
    public void restartGame() {
        resetGameStates(true);

        if (_megaServices.showTutorial()) {
            _gameState = GameState.TUTORIAL;
        } else {
            _gameState = GameState.LOADING;
            _currentStartTimer = 4.0f;
        }
    }

    @Override
    public void create() {
        super.create();

        // Shared textures and sounds must be loaded before CreateTextures, CreateSounds and the
        // background sprite look them up in the manager's maps.
        SharedTextureSoundsManager.loadAllTexturesAndSounds(_fileResolver);

        _backgroundCamera = new OrthographicCamera(700f, 1200f);
        _backgroundCamera.setToOrtho(false, 700f, 1200f);
        _backgroundViewport = new ExtendViewport(700f, 1200f, _backgroundCamera);

        _mainCamera = new OrthographicCamera(700f, 1200f);
        _mainCamera.setToOrtho(false, 700f, 1200f);
        _viewport = new FitViewport(700f, 1200f, _mainCamera);

        // Both cameras are centred on 350,600, so world (0,0) is the bottom-left corner of the
        // 700x1200 field.
        _backgroundCamera.position.set(350f, 600f, 0);
        _mainCamera.position.set(350f, 600f, 0);

        _backgroundViewport.update(700, 1200, true);
        _viewport.update(700, 1200, true);

        // CreateTextures places sprites from these GameInfo sizes, so they must be set before it
        // runs.
        GameInfo.ActualViewportWidth = _viewport.getWorldWidth();
        GameInfo.ActualViewportHeight = _viewport.getWorldHeight();

        _screenFlasher = new ScreenFlasher();
        _screenFlasher.create();

        // ---------- Game Difficulty Data Related

        GameInfo.SetupGameScoreSpikeData();
        // SetupGameScoreSpikeData must run first, because GetScoreSpikeData returns the table it
        // builds.
        _scoreSpikes = GameInfo.GetScoreSpikeData();


        // --------- Basic Game Setup Related

        _randomGenerator = new Random();

        _gameBatch = new SpriteBatch();
        _shapeRenderer = new ShapeRenderer();
        // Only the projection is set here; renderFixedElements and showDebugOutlines set the
        // combined matrix before each use.
        _shapeRenderer.setProjectionMatrix(_mainCamera.projection);

        _bird = new Bird(GameInfo.GetBirdMenuPosition(_viewport.getWorldWidth()), GameInfo.GetBirdInitialY(_viewport.getWorldHeight()), _viewport);
        Gdx.app.log("GameMain", "World Height: " + _viewport.getWorldHeight());
        Gdx.app.log("GameMain", "Bird Y Position: " + GameInfo.GetBirdInitialY(_viewport.getWorldHeight()));

        _bird.create();


        _particles = new Array<Particle>();
        _spikes = new Array<Spike>();

        _spikeGeneralRectangle = new Rectangle();

        _orbManager = new OrbManager();
        _orbManager.create(_fileResolver);
        // The orb manager starts inactive and only becomes active when resetGameStates begins a
        // round.
        _orbManager.deactivateOrbManager();

        _backgroundSprite = new Sprite(SharedTextureSoundsManager.textures.get(ObjectType.AlphaWhiteSquare));
        _backgroundSprite.setColor(GameInfo.GameRedColor);
        _backgroundSprite.setPosition(0, 0);
        // Sized from GameInfo.LargeViewport*, which resize sets again from the background viewport
        // once the real window size is known.
        _backgroundSprite.setSize(GameInfo.LargeViewportWidth, GameInfo.LargeViewportHeight);

        // CreateTextures must run before CreateFontsAndText, because the game-over texts are
        // placed from the score box sprites it positions.
        CreateTextures();
        CreateFontsAndText();
        CreateSounds();

        _stateTime = 0;
        _touchedPoint = new Vector3();

        _gameState = GameState.TUTORIAL;

        _backgroundMusic = Gdx.audio.newMusic(_fileResolver.resolve("sounds/bird.mp3"));
        _backgroundMusic.setLooping(true);
        _backgroundMusic.play();

        // The host hears that loading is done only after all assets exist and the music has
        // started.
        _megaServices.callbacks().loaded();
    }

    /**
     * Builds every font from one FreeTypeFontParameter object, changing its size before each
     * generateFont call. The generators are disposed right after, while the fonts they produced
     * stay in use until dispose.
     */
    private void CreateFontsAndText() {
        FreeTypeFontGenerator generatorMedium = new FreeTypeFontGenerator(_fileResolver.resolve("mega.games/fonts/RobotoCondensed-Regular.ttf"));
        FreeTypeFontGenerator generatorThin = new FreeTypeFontGenerator(_fileResolver.resolve("mega.games/fonts/RobotoCondensed-Light.ttf"));
        FreeTypeFontGenerator generatorBold = new FreeTypeFontGenerator(_fileResolver.resolve("mega.games/fonts/RobotoCondensed-Bold.ttf"));
        FreeTypeFontGenerator generatorRoundMedium = new FreeTypeFontGenerator(_fileResolver.resolve("fonts/Cabin-Bold.ttf"));

        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.minFilter = Texture.TextureFilter.Linear;
        parameter.magFilter = Texture.TextureFilter.Linear;


        parameter.size = 48;
        _thinTextFont = generatorThin.generateFont(parameter);

        parameter.size = 100;
        _hugeTextFont = generatorBold.generateFont(parameter);
        _hugeTextFont.setColor(GameInfo.ScoreTextCircleColor);

        parameter.size = 48;
        _mediumTextFont = generatorMedium.generateFont(parameter);

        parameter.size = 48;
        _orbTextFont = generatorRoundMedium.generateFont(parameter);
        _orbTextFont.setColor(GameInfo.OrbScoreTextColor);

        parameter.size = 60;
        _gameNameFont = generatorMedium.generateFont(parameter);

        parameter.size = 38;
        _gameOverFont = generatorMedium.generateFont(parameter);

        parameter.size = 90;
        _loaderTextFont = generatorBold.generateFont(parameter);

        parameter.size = 60;
        _loaderNumberTextFont = generatorBold.generateFont(parameter);

        parameter.size = 60;
        _readyStateFont = generatorMedium.generateFont(parameter);
        _readyStateFont.setColor(GameInfo.ScoreTextCircleColor);

        generatorMedium.dispose();
        generatorThin.dispose();
        generatorBold.dispose();
        generatorRoundMedium.dispose();

        // --------- Creating font objects here :
        float centerX = _viewport.getWorldWidth() / 2;
        float centerY = _viewport.getWorldHeight() / 2;

        _gameName = new UiTextNode();
        _gameName.create(_gameNameFont, "DON'T TOUCH\nTHE NAILS", centerX, (centerY * 2) - 50, true);

        _tapText = new UiTextNode();
        _tapText.create(_thinTextFont, "TAP", centerX, centerY + 140);

        _tutorialTapText = new UiTextNode();
        _tutorialTapText.create(_thinTextFont, "TOUCH TO CONTINUE", centerX, 250);

        _toPlayText = new UiTextNode();
        _toPlayText.create(_thinTextFont, "TO FLY", centerX, centerY + 90);

        _bestScoreText = new UiTextNode();
        _bestScoreText.create(_mediumTextFont, "HIGH SCORE : 0", centerX, 150);

        _gameScoreText = new UiTextNode();
        // The round score is raised above the middle by the font's line height divided by 1.75.
        _gameScoreText.create(_hugeTextFont, String.valueOf(_gameScore), centerX, (_hugeTextFont.getLineHeight() / 1.75f) + centerY);

        // To Display Score When Dead Player
        _gameOverBestScoreText = new UiTextNode();
        // Both game-over texts sit at the horizontal middle of their score box and at 80 % of its
        // height (1 / 1.25). setGameStateDead overwrites these strings.
        _gameOverBestScoreText.create(_gameOverFont, "Some Text", _highScoreSprite.getX() + _highScoreSprite.getWidth() / 2, _highScoreSprite.getY() + _highScoreSprite.getHeight() / 1.25f);

        _gameOverScoreText = new UiTextNode();
        _gameOverScoreText.create(_gameOverFont, "Current Score: 13", _scoreSprite.getX() + _scoreSprite.getWidth() / 2, _scoreSprite.getY() + _scoreSprite.getHeight() / 1.25f);

        _orbPointScoreText = new UiFadeTextNode();
        // Created at 0,0; updateGameObjects moves it to the collected orb before each fade.
        _orbPointScoreText.create(_orbTextFont, "+5 Points", 0, 0);

        _readySetText = new UiTextNode();
        _readySetText.create(_loaderTextFont, "READY", centerX, centerY + 250);

        _countdownTimerText = new UiFadeTextNode();
        // Left empty until updateLoadingScreen writes the countdown digit.
        _countdownTimerText.create(_loaderNumberTextFont, "", centerX, centerY - 150);
    }

    /**
     * Positions UI sprites from GameInfo.ActualViewport*, and copies the replay and tutorial
     * button bounds into hit rectangles. rePositionObjects repeats most of this after a resize and
     * rebuilds the rectangles, because they do not follow the sprites.
     */
    private void CreateTextures() {
        // main screen
        float screenMiddleX = GameInfo.ActualViewportWidth / 2;
        _replayButtonSprite = new Sprite(SharedTextureSoundsManager.textures.get(ObjectType.ReplayButtonImage));
        _highScoreSprite = new Sprite(SharedTextureSoundsManager.textures.get(ObjectType.ScoreBoxImage));
        _scoreSprite = new Sprite(SharedTextureSoundsManager.textures.get(ObjectType.ScoreBoxImage));
        _tutorialSprite = new Sprite(SharedTextureSoundsManager.textures.get(ObjectType.TutorialScreen));
        _rePlayButtonSprite = new Sprite(SharedTextureSoundsManager.textures.get(ObjectType.ReplayButtonImage));
        _tutorialButtonSprite = new Sprite(SharedTextureSoundsManager.textures.get(ObjectType.TutorialButton));

        Texture replayTexture = SharedTextureSoundsManager.textures.get(ObjectType.ReplayButtonImage);
        Texture scoreBoxTexture = SharedTextureSoundsManager.textures.get(ObjectType.ScoreBoxImage);

        _replayButtonSprite.setPosition(screenMiddleX - replayTexture.getWidth() / 2f, GameInfo.ActualViewportHeight / 2 - replayTexture.getHeight() / 2f);
        // Sprite.scale adds to the current scale, so the replay button is drawn at 1.7 times its
        // size around its centre, where the Sprite constructor places the origin.
        _replayButtonSprite.scale(0.7f);

        // The high-score box sits 300 below the top of the field and the score box at y 200.
        _highScoreSprite.setPosition(screenMiddleX - scoreBoxTexture.getWidth() / 2f, GameInfo.ActualViewportHeight - 300);
        _scoreSprite.setPosition(screenMiddleX - scoreBoxTexture.getWidth() / 2f, 200);

        _tutorialSprite.setPosition(GameInfo.ActualViewportWidth / 2 - _tutorialSprite.getWidth() / 2, GameInfo.ActualViewportHeight / 2 - _tutorialSprite.getHeight() / 2);

        _rePlayButtonSprite.setPosition(GameInfo.ActualViewportWidth / 2, 200);
        _tutorialButtonSprite.setPosition(30, 90);
        _replayButtonRectangle = new Rectangle(_replayButtonSprite.getX(), _replayButtonSprite.getY(), _replayButtonSprite.getWidth(), _replayButtonSprite.getHeight());
        _tutorialButtonRectangle = new Rectangle(_tutorialButtonSprite.getX(), _tutorialButtonSprite.getY(), _tutorialButtonSprite.getWidth(), _tutorialButtonSprite.getHeight());


        _fixedTopSpikesSprite = new Sprite(SharedTextureSoundsManager.textures.get(ObjectType.SpikeEdge));
        _fixedBottomSpikesSprite = new Sprite(SharedTextureSoundsManager.textures.get(ObjectType.SpikeEdge));
        // The top strip sits 75 below the top edge. The bottom strip is placed at its height minus
        // 15 and then given a negative height, so it is drawn flipped downward from there; a
        // 90-tall texture, for example, would span y 75 down to -15.
        _fixedTopSpikesSprite.setPosition(screenMiddleX - _fixedTopSpikesSprite.getWidth() / 2, GameInfo.ActualViewportHeight - 75);
        _fixedBottomSpikesSprite.setPosition(screenMiddleX - _fixedBottomSpikesSprite.getWidth() / 2, _fixedBottomSpikesSprite.getHeight() - 15);
        _fixedBottomSpikesSprite.setSize(_fixedBottomSpikesSprite.getWidth(), -_fixedBottomSpikesSprite.getHeight());

        _centerCircle = SharedTextureSoundsManager.textures.get(ObjectType.CenterCircle);
    }

    /**
     * Shared sounds belong to SharedTextureSoundsManager, which releases them in dispose. The
     * countdown Music is created here and disposed by GameMain.
     */
    private void CreateSounds() {
        _clickSound = SharedTextureSoundsManager.sounds.get(ObjectType.ClickSound);
        _deadWallHitSound = SharedTextureSoundsManager.sounds.get(ObjectType.BirdDeathSound);
        _coinCollectionSound = SharedTextureSoundsManager.sounds.get(ObjectType.CoinCollectionSound);

        _wallTouch_1_Sound = SharedTextureSoundsManager.sounds.get(ObjectType.WallTouch_1_Sound);
        _wallTouch_2_Sound = SharedTextureSoundsManager.sounds.get(ObjectType.WallTouch_2_Sound);

        _countdownSound = Gdx.audio.newMusic(_fileResolver.resolve("sounds/CountDown 3-2-1-Go-Small.mp3"));
    }

    /**
     * Row 1 to 9 maps to y = row * 90 + 150, so 240 to 960; row 3 gives 420. UpdateBird calls
     * generateRandomSpikes right after adding, so every spike then gets an unused row.
     */
    private void addSpikeToList() {
        int random = _randomGenerator.nextInt(9) + 1;
        Spike spike = new Spike((random * 90) + 150);
        spike.create();
        _spikes.add(spike);
    }

    @Override
    public void render() {

        // Clears to black before either viewport draws; the colour remains visible only where no
        // sprite covers it.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // update background camera
        _backgroundViewport.apply();
        GameInfo.LargeViewportWidth = _backgroundViewport.getWorldWidth();
        GameInfo.LargeViewportHeight = _backgroundViewport.getWorldHeight();

        renderBackground();

        // update main Camera
        _deltaTime = Gdx.graphics.getDeltaTime();
        _viewport.apply();
        GameInfo.ActualViewportWidth = _viewport.getWorldWidth(); // Update actual ratio based viewport
        GameInfo.ActualViewportHeight = _viewport.getWorldHeight();

        // State time
        if (_gameState == GameState.MENU || _isForcedTutorial) {
            _stateTime += _deltaTime;
        } else if (_gameState == GameState.GAME) {
            if (_stateTime > 0) {
                _stateTime -= _deltaTime;
            }
        }

        if (Gdx.input.isKeyJustPressed(Keys.ESCAPE)) {
            Gdx.app.exit();
        }
        // The touch is turned into main-camera world coordinates once here. Each state handler
        // checks justTouched again and reads _touchedPoint.
        if (Gdx.input.justTouched()) {
            _mainCamera.unproject(_touchedPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            if (_gameState == GameState.GAME) {
                // In GAME a tap scores 1 here and resets _stateTime to 0.24 (6 * 0.04);
                // updateGameObjects applies the flap itself.
                _taps++;
                incrementScore(1);
                _stateTime = 6 * 0.04f;
            }
        }

        // The playfield colour, the fixed spike strips and the centre circle are drawn in every
        // state, beneath the state's own drawing.
        renderFixedElements();

        switch (_gameState) {
            case MENU:
                renderMenu();
                renderMenuElementsMotion(); // change of game state and so forth!
                break;
            case TUTORIAL:
                renderTutorialScreen();
                break;
            case LOADING:
                updateLoadingScreen();
                // The flash is drawn with the background viewport so it covers the whole window,
                // then the main viewport is restored for the countdown texts. GameInfo sizes are
                // refreshed after each apply.
                _backgroundViewport.apply();
                GameInfo.LargeViewportWidth = _backgroundViewport.getWorldWidth();
                GameInfo.LargeViewportHeight = _backgroundViewport.getWorldHeight();
                renderScreenFlasher();
                _viewport.apply();
                GameInfo.ActualViewportWidth = _viewport.getWorldWidth(); // Update actual ratio based viewport
                GameInfo.ActualViewportHeight = _viewport.getWorldHeight();
                renderLoadingScreen();

                break;
            case GAME:
                // Move, then test collisions, then draw. A hit switches to DEAD during this frame,
                // but renderGame still draws it once.
                updateGameObjects();
                checkCollisionWithSpikes();
                renderGame();
                break;
            case DEAD:
                // The gameOver callback fires only once, because
                // displayGameOverOnDeadAnimationComplete switches to GAME_OVER in the same frame.
                boolean birdDeadAnimationComplete = _bird.updateBirdDeadMovement(_deltaTime);
                if (birdDeadAnimationComplete) {
                    // animation is complete show game over screen.
                    _megaServices.callbacks().gameOver(_gameScore);
                    _orbManager.resetScoreStreak();
                    displayGameOverOnDeadAnimationComplete();
                }
                renderPlayerDead();
                break;
            // In GAME_OVER only the background and fixed elements are drawn; restartGame or
            // forceGameOver moves the game on.
            case GAME_OVER:
                break;
        }

        if (_drawDebugShapes) {
            showDebugOutlines();
        }

        super.render();
    }

    private void renderBackground() {
        _gameBatch.setProjectionMatrix(_backgroundCamera.combined);
        _gameBatch.begin();
        _backgroundSprite.draw(_gameBatch);
        _gameBatch.end();
    }

    /**
     * centerY holds the full height and is halved at the draw, so the circle is centred on the
     * field. The filled rectangle covers only the fit viewport, so the background sprite shows in
     * the bars.
     */
    private void renderFixedElements() {
        float centerX = GameInfo.ActualViewportWidth / 2;
        float centerY = GameInfo.ActualViewportHeight;

        _shapeRenderer.setProjectionMatrix(_mainCamera.combined);
        _shapeRenderer.begin(ShapeType.Filled);
        _shapeRenderer.setColor(GameInfo.BackgroundColor);
        _shapeRenderer.rect(0, 0, GameInfo.ActualViewportWidth, GameInfo.ActualViewportHeight);
        _shapeRenderer.end();

        _gameBatch.setProjectionMatrix(_mainCamera.combined);
        _gameBatch.begin();

        _fixedTopSpikesSprite.draw(_gameBatch);
        _fixedBottomSpikesSprite.draw(_gameBatch);

        _gameBatch.draw(_centerCircle, centerX - _centerCircle.getWidth() / 2f, centerY / 2 - _centerCircle.getHeight() / 2f, _centerCircle.getWidth(), _centerCircle.getHeight());

        _gameBatch.end();
    }

    private void renderMenu() {
        _gameBatch.setProjectionMatrix(_mainCamera.combined);
        _gameBatch.begin();

        _bird.displayBirdInMenu(_gameBatch, _stateTime);
        _gameName.render(_gameBatch);
        _tapText.render(_gameBatch);
        _toPlayText.render(_gameBatch);
        _bestScoreText.render(_gameBatch);
        _tutorialButtonSprite.draw(_gameBatch);

        _gameBatch.end();
    }

    /**
     * The tutorial button is tested first and returns early. Any other tap opens the tutorial or
     * starts the countdown, as showTutorial decides. The click sound plays for every tap, and the
     * menu bird keeps moving on frames without a tap.
     */
    private void renderMenuElementsMotion() {
        if (Gdx.input.justTouched()) {
            _clickSound.play();

            if (_tutorialButtonRectangle.contains(_touchedPoint.x, _touchedPoint.y)) {
                _gameState = GameState.TUTORIAL;
                _isForcedTutorial = true;
                return;
            }

            if (_megaServices.showTutorial()) {
                _gameState = GameState.TUTORIAL;
            } else {
                _gameState = GameState.LOADING; // loading screen starting
                _currentStartTimer = 4;
            }
        }

        _bird.updateBirdMovementMenu(_deltaTime);
    }

    /**
     * Spots a whole-second crossing by comparing the floor of the timer before and after
     * subtracting delta. On the first frame 4.0 drops to about 3.98, the floor goes 4 to 3, and a
     * 0.5 s flash starts; crossing into 1 uses a 0.7 s flash instead.
     */
    private void updateLoadingScreen() {
        int flooredTimer = MathUtils.floor(_currentStartTimer);
        _currentStartTimer -= _deltaTime;
        int flooredCurrentTimer = MathUtils.floor(_currentStartTimer);

        if (flooredTimer != flooredCurrentTimer) { // value went to another integer
            // Each new second resets the bird's animation clock to 0.49, which then runs down at a
            // quarter of real time and stops at 0.
            _stateTime = 0.49f;
            if (flooredCurrentTimer == 1)
                _screenFlasher.startFlash(0.7f);
            else
                _screenFlasher.startFlash(0.5f);

            _countdownTimerText.startFading(1, 1);
        }

        _stateTime -= _deltaTime / 4;
        _stateTime = (_stateTime < 0) ? 0 : _stateTime;

        // play is called on each frame until isPlaying reports true.
        if (!_countdownSoundPlaying) {
            Gdx.app.log("GameMain", "CountDown Sound Started Playing");
            _countdownSound.play();
            _countdownSoundPlaying = _countdownSound.isPlaying();
        }

        // From 4 to 3 the digit shows 3, then 2, then 1; READY, SET and GO follow the same bands,
        // and below 1 both texts are cleared.
        _countdownTimerText.updateText(String.valueOf(flooredCurrentTimer));

        if (_currentStartTimer > 3) {
            _readySetText.updateText("READY");
        } else if (_currentStartTimer > 2) {
            _readySetText.updateText("SET");
        } else if (_currentStartTimer > 1) {
            _readySetText.updateText("GO");
        } else {
            _readySetText.updateText("");
            _countdownTimerText.updateText("");
        }

        if (_currentStartTimer <= 1) {
            // false keeps the countdown bird, so play starts from its current spot with the 700
            // upward velocity reset gives.
            resetGameStates(false);

            _countdownSoundPlaying = false;
            _countdownSound.stop();
            _gameState = GameState.GAME;

            _megaServices.callbacks().playStarted();
        }

        // The fade and the flash still advance on the frame that switches to GAME.
        _countdownTimerText.update(_deltaTime);
        _screenFlasher.update(_deltaTime);
    }

    private void renderScreenFlasher() {
        _gameBatch.setProjectionMatrix(_backgroundCamera.combined);
        _gameBatch.begin();
        _screenFlasher.draw(_gameBatch);
        _gameBatch.end();
    }

    private void renderLoadingScreen() {
        _gameBatch.setProjectionMatrix(_mainCamera.combined);
        _gameBatch.begin();
        _readySetText.render(_gameBatch);
        _bird.displayBirdInMenu(_gameBatch, _stateTime);
        _countdownTimerText.render(_gameBatch);
        _gameBatch.end();
    }

    /**
     * Order per frame: bird, side spike growth, particles, orb text fade, orb pickup, then tap. A
     * tap sets the upward velocity to 700 and queues five wing puffs.
     */
    private void updateGameObjects() {
        UpdateBird();
        UpdateSpikes();
        UpdateParticles();
        _orbPointScoreText.update(_deltaTime);

        // A pickup adds the manager's current streak score and shows "+ n" above the position
        // returned by getPrevOrbPosition, raised by 1.5 text heights.
        if (_orbManager.checkBirdCollision(_bird.getBirdRectangle())) {
            Gdx.app.log("ORB MANAGER", "Player Collided With Orb");
            _orbPointScoreText.updateText("+ " + _orbManager.getCurrentStreakScore());
            Vector2 orbPosition = _orbManager.getPrevOrbPosition();
            _orbPointScoreText.updatePosition(orbPosition.x, orbPosition.y + _orbPointScoreText.getTextHeight() * 1.5f);

            incrementScore(_orbManager.getCurrentStreakScore());
            _orbPointScoreText.startFading(1.5f, 0.5f);
            long soundId = _coinCollectionSound.play();
            _coinCollectionSound.setVolume(soundId, 0.5f);
        }

        if (Gdx.input.justTouched()) {
            _bird.velocity.y = 700;
            _makeParticles = 5;
            _bird.playWingSound();
        }
    }

    /**
     * Moves the bird 400 units/s sideways and turns it when x drops below 0 or rises above width -
     * 100. Each turn picks one of two wall sounds 50/50, tells the orb manager, adds 10, and may
     * add a spike before all rows are drawn again.
     */
    private void UpdateBird() {
        if (_bird.isFlyingLeft) {
            _bird.position.x -= _deltaTime * 400;
            if (_bird.position.x < 0) {
                _bird.isFlyingLeft = false;
                _wallHits++;

                float randomSound = MathUtils.random();

                if (randomSound < 0.5f) {
                    _wallTouch_1_Sound.play();
                } else {
                    _wallTouch_2_Sound.play();
                }

                _wallTouchCount++;

                _orbManager.birdChangedDirection();
                // The score is raised before checkAndCreateNewSpike so the new total picks the
                // table entry.
                incrementScore(10);
                checkAndCreateNewSpike();
                generateRandomSpikes();
            }
        } else {
            _bird.position.x += _deltaTime * 400;
            if (_bird.position.x > GameInfo.ActualViewportWidth - 100) {
                _bird.isFlyingLeft = true;
                _wallHits++;

                float randomSound = MathUtils.random();

                if (randomSound < 0.5f) {
                    _wallTouch_1_Sound.play();
                } else {
                    _wallTouch_2_Sound.play();
                }

                _wallTouchCount++;
                _orbManager.birdChangedDirection();
                incrementScore(10);
                checkAndCreateNewSpike();
                generateRandomSpikes();
            }
        }

        // Gravity of -1800 units/s² is applied to velocity before position. A 700 flap therefore
        // stops rising after about 0.39 s, about 136 units higher (700² / 3600).
        _bird.velocity.add(0, _deltaTime * -1800);
        _bird.position.add(0, _bird.velocity.y * _deltaTime);
    }

    /**
     * Spikes grow from 1 at 250 units/s and stop once size is at least 50, which takes about 0.2 s
     * after each reroll. The last step can pass 50 by up to one frame's growth.
     */
    private void UpdateSpikes() {
        for (Spike spike : _spikes) {
            if (spike.size < 50)
                spike.size += _deltaTime * 250;
        }
    }

    private void UpdateParticles() {
        _timeTillNextParticle += _deltaTime;

        if (_timeTillNextParticle > 0.08f && _makeParticles > 0) {
            _timeTillNextParticle = 0;
            _makeParticles--;

            // Puffs start 80 to the right of position.x while flying left and at position.x while
            // flying right.
            if (_bird.isFlyingLeft)
                checkAndAddParticle(_bird.position.x + 80, _bird.position.y);
            else
                checkAndAddParticle(_bird.position.x, _bird.position.y);
        }

        // Walks backward so removeIndex does not skip the element that moves into the freed slot.
        // Each particle loses 30 size and 300 alpha per second and is removed when either reaches
        // 0.
        for (int i = _particles.size - 1; i >= 0; i--) {
            Particle particle = _particles.get(i);

            particle.size -= _deltaTime * 30;
            particle.alpha -= _deltaTime * 300;

            if (particle.size <= 0 || particle.alpha <= 0) {
                particle.dispose();
                _particles.removeIndex(i);
            }
        }
    }

    private void renderGame() {
        _gameTime += _deltaTime;

        _gameBatch.setProjectionMatrix(_mainCamera.combined);
        _gameBatch.begin();

        // Scores below 10 get a leading zero, so 7 shows as "07".
        _gameScoreText.updateText(_gameScore < 10 ? "0" + _gameScore : String.valueOf(_gameScore));
        _gameScoreText.render(_gameBatch);

        for (Spike spike : _spikes) {
            spike.drawSpikePositionBasedOnPlayer(_gameBatch, _bird.isFlyingLeft);
        }

        _bird.displayBirdInGame(_gameBatch, _stateTime);

        for (Particle particle : _particles)
            particle.draw(_gameBatch);

        _orbManager.draw(_gameBatch, _gameTime);
        _orbPointScoreText.render(_gameBatch);

        _gameBatch.end();
    }

    /**
     * Draws the frozen spikes and the last score with the dying bird; _gameTime does not advance
     * here.
     */
    private void renderPlayerDead() {
        _gameBatch.setProjectionMatrix(_mainCamera.combined);
        _gameBatch.begin();

        for (Spike spike : _spikes) {
            spike.drawSpikePositionBasedOnPlayer(_gameBatch, _bird.isFlyingLeft);
        }

        _gameScoreText.render(_gameBatch);
        _bird.displayBirdDead(_gameBatch, _stateTime, _deltaTime);
        _gameBatch.end();
    }

    /**
     * The guard matters because checkCollisionWithSpikes can report several hit boxes in one
     * frame. Only the first sets best score, texts, sound and state, and only it sends analytics.
     */
    private void setGameStateDead() {
        if (_gameState == GameState.DEAD) return;
        _bestScore = Math.max(_bestScore, _gameScore);
        _gameOverBestScoreText.updateText("Best Score : " + _bestScore);
        _bestScoreText.updateText("BEST SCORE : " + _bestScore);
        _gameOverScoreText.updateText("Current Score : " + _gameScore);

        _deadWallHitSound.play();
        _gameState = GameState.DEAD;

        logAndSaveAnalyticsOnDeath();
    }

    private void renderTutorialScreen() {
        _gameBatch.setProjectionMatrix(_mainCamera.combined);
        _gameBatch.begin();

        _tutorialSprite.draw(_gameBatch);
        _tutorialTapText.render(_gameBatch);

        // A tap returns to MENU when the menu button opened the tutorial, and otherwise starts the
        // countdown; tutorialCompleted fires in both cases.
        if (Gdx.input.justTouched()) {
            if (_isForcedTutorial) {
                _gameState = GameState.MENU;
            } else {
                _gameState = GameState.LOADING; // loading screen starting
                _currentStartTimer = 4;
            }

            _megaServices.callbacks().tutorialCompleted();
        }

        _gameBatch.end();
    }

    private void renderGameOverScreen() {
        _gameBatch.setProjectionMatrix(_mainCamera.combined);
        _gameBatch.begin();

        _replayButtonSprite.draw(_gameBatch);

        _highScoreSprite.draw(_gameBatch);
        _scoreSprite.draw(_gameBatch);
        _gameOverBestScoreText.render(_gameBatch);
        _gameOverScoreText.render(_gameBatch);

        if (Gdx.input.justTouched()) {
            if (_replayButtonRectangle.contains(new Vector2(_touchedPoint.x, _touchedPoint.y))) {
                if (_megaServices.showTutorial()) {
                    _gameState = GameState.TUTORIAL;
                } else {
                    _gameState = GameState.LOADING; // loading screen starting
                    _currentStartTimer = 4;
                }
            }
        }

        _gameBatch.end();
    }

    /**
     * The top band is tested only while position.y + 70 > 1050, and the bottom band only while
     * position.y < 150. Each of eight teeth is made of five 3-wide bars of heights 31, 50, 70, 50
     * and 31 that trace a triangle.
     */
    private void checkCollisionWithSpikes() {
        if ((_bird.position.y + 70) > 1050) {
            // spike runs 0.5, 1.5 ... 7.5, so tooth centres fall at 45, 135 ... 675. The first
            // tooth's bars start at x 10, 25, 45, 63 and 80.
            for (float spike = 0.5f; spike < 8; spike++) {
                checkSpikeRectangleCollision(spike * 90 - 35, GameInfo.ActualViewportHeight - 31, 3, 31);
                checkSpikeRectangleCollision(spike * 90 - 20, GameInfo.ActualViewportHeight - 50, 3, 50);
                checkSpikeRectangleCollision(spike * 90, GameInfo.ActualViewportHeight - 70, 3, 70);
                checkSpikeRectangleCollision(spike * 90 + 18, GameInfo.ActualViewportHeight - 50, 3, 50);
                checkSpikeRectangleCollision(spike * 90 + 35, GameInfo.ActualViewportHeight - 31, 3, 31);
            }
        }

        if (_bird.position.y < 150) {
            for (float spike = 0.5f; spike < 8; spike++) {
                checkSpikeRectangleCollision(spike * 90 - 35, 0, 3, 31);
                checkSpikeRectangleCollision(spike * 90 - 20, 0, 3, 50);
                checkSpikeRectangleCollision(spike * 90, 0, 3, 70);
                checkSpikeRectangleCollision(spike * 90 + 18, 0, 3, 50);
                checkSpikeRectangleCollision(spike * 90 + 35, 0, 3, 31);
            }
        }

        // Each side spike returns boxes for the wall the bird is heading to, matching the side it
        // is drawn on.
        for (Spike spike : _spikes) {
            Rectangle sideSpikeCollisionBoxes[] = spike.getSideSpikeCollisionBoxes(_bird.isFlyingLeft);
            for (Rectangle collisionBox : sideSpikeCollisionBoxes) {
                if (_bird.checkSpikeBirdCollision(collisionBox)) {
                    setGameStateDead();
                }
            }
        }
    }

    private void checkSpikeRectangleCollision(float x, float y, float width, float height) {
        _spikeGeneralRectangle.set(x, y, width, height);
        if (_bird.checkSpikeBirdCollision(_spikeGeneralRectangle)) {
            setGameStateDead();
        }
    }

    /**
     * Logs and sends a snapshot of the bird's position and velocity, both orb positions and every
     * side spike's y. The floats are boxed when put, so later bird motion does not change the map.
     */
    private void logAndSaveAnalyticsOnDeath() {
        Vector2 playerPosition = _bird.position;
        Vector2 playerVelocity = _bird.velocity;

        Vector2 currentCoinPosition = _orbManager.getCurrentOrbPosition();
        Vector2 previousCoinPosition = _orbManager.getPrevOrbPosition();

        Gdx.app.log("Analytics", "Elapsed Time: " + _gameTime);
        Gdx.app.log("Analytics", "Player_PosX: " + playerPosition.x);
        Gdx.app.log("Analytics", "Player_PosY: " + playerPosition.y);
        Gdx.app.log("Analytics", "Player_VelX: " + playerVelocity.x);
        Gdx.app.log("Analytics", "Player_VelY: " + playerVelocity.y);
        Gdx.app.log("Analytics", "Coin_PosX: " + previousCoinPosition.x);
        Gdx.app.log("Analytics", "Coin_PosY: " + previousCoinPosition.y);
        Gdx.app.log("Analytics", "Previous_Coin_PosX: " + currentCoinPosition.x);
        Gdx.app.log("Analytics", "Previous_Coin_PosY: " + currentCoinPosition.y);

        HashMap<String, Object> analyticsMap = new HashMap<String, Object>();
        analyticsMap.put("Elapsed_Time", _gameTime);
        analyticsMap.put("Player_PosX", playerPosition.x);
        analyticsMap.put("Player_PosY", playerPosition.y);
        analyticsMap.put("Player_VelX", playerVelocity.x);
        analyticsMap.put("Player_VelY", playerVelocity.y);
        analyticsMap.put("Coin_PosX", currentCoinPosition.x);
        analyticsMap.put("Coin_PosY", currentCoinPosition.y);
        analyticsMap.put("Previous_Coin_PosX", previousCoinPosition.x);
        analyticsMap.put("Previous_Coin_PosY", previousCoinPosition.y);

        ArrayList<Float> spikesPosY = new ArrayList<Float>();
        for (int i = 0; i < _spikes.size; i++) {
            Spike spike = _spikes.get(i);
            spikesPosY.add(spike.yPosition);
        }

        // All side spikes sit on one wall, so their list goes under the key for that wall and the
        // other key gets an empty list.
        if (_bird.isFlyingLeft) {
            analyticsMap.put("Left_Spikes_PosY", spikesPosY);
            analyticsMap.put("Right_Spikes_PosY", new ArrayList<Float>());
        } else {
            analyticsMap.put("Left_Spikes_PosY", new ArrayList<Float>());
            analyticsMap.put("Right_Spikes_PosY", spikesPosY);
        }

        logAndSaveAnalyticsCounters(analyticsMap);
    }

    /**
     * Tap and wall scores are rebuilt from the counters with the same weights incrementScore
     * receives, 1 and 10. computeStreakAverage runs before the average is read. Everything is sent
     * as one "Death" event.
     */
    private void logAndSaveAnalyticsCounters(HashMap<String, Object> analyticsMap) {
        float wallHitScore = _wallHits * 10;
        float tapScore = _taps * 1;

        _orbManager.computeStreakAverage();

        Gdx.app.log("Analytics", "Num_Wall_Hits: " + _wallHits);
        Gdx.app.log("Analytics", "Num_Taps: " + _taps);
        Gdx.app.log("Analytics", "Num_Coins_Collected: " + _orbManager.getCoinsCollected());
        Gdx.app.log("Analytics", "Avg_Streak_Len: " + _orbManager.getAverageStreak());
        Gdx.app.log("Analytics", "Max_Streak_Len: " + _orbManager.getMaxStreak());
        Gdx.app.log("Analytics", "Coin_Score: " + _orbManager.getCoinsScore());
        Gdx.app.log("Analytics", "Tap_Score: " + tapScore);
        Gdx.app.log("Analytics", "Wall_Hit_Score: " + wallHitScore);

        analyticsMap.put("Num_Wall_Hits", _wallHits);
        analyticsMap.put("Num_Taps", _taps);
        analyticsMap.put("Num_Coins_Collected", _orbManager.getCoinsCollected());
        analyticsMap.put("Avg_Streak_Len", _orbManager.getAverageStreak());
        analyticsMap.put("Max_Streak_Len", _orbManager.getMaxStreak());
        analyticsMap.put("Coin_Score", _orbManager.getCoinsScore());
        analyticsMap.put("Tap_Score", tapScore);
        analyticsMap.put("Wall_Hit_Score", wallHitScore);

        _megaAnalytics.logEvent("Death", analyticsMap);
    }

    /**
     * Outlines the same tooth bars the collision test uses, each side spike's own debug shape, and
     * a triangle for its visible shape on the facing wall.
     */
    private void showDebugOutlines() {
        _shapeRenderer.setProjectionMatrix(_mainCamera.combined);
        _shapeRenderer.begin(ShapeType.Line);
        _shapeRenderer.setColor(Color.BLACK);

        _shapeRenderer.rect(0, 0, GameInfo.ActualViewportWidth, 0);
        _shapeRenderer.rect(0, GameInfo.ActualViewportHeight, GameInfo.ActualViewportWidth, 98);

        for (float spike = 0.5f; spike < 8; spike++) {
            _shapeRenderer.rect(spike * 90 - 35, GameInfo.ActualViewportHeight - 31, 3, 31);
            _shapeRenderer.rect(spike * 90 - 20, GameInfo.ActualViewportHeight - 50, 3, 50);
            _shapeRenderer.rect(spike * 90, GameInfo.ActualViewportHeight - 70, 3, 70);
            _shapeRenderer.rect(spike * 90 + 18, GameInfo.ActualViewportHeight - 50, 3, 50);
            _shapeRenderer.rect(spike * 90 + 35, GameInfo.ActualViewportHeight - 31, 3, 31);
        }

        for (float spike = 0.5f; spike < 8; spike++) {
            _shapeRenderer.rect(spike * 90 - 35, 0, 3, 31);
            _shapeRenderer.rect(spike * 90 - 20, 0, 3, 50);
            _shapeRenderer.rect(spike * 90, 0, 3, 70);
            _shapeRenderer.rect(spike * 90 + 18, 0, 3, 50);
            _shapeRenderer.rect(spike * 90 + 35, 0, 3, 31);
        }

        for (Spike spike : _spikes) {
            spike.showSpikeDebugOutlines(_shapeRenderer);
            if (_bird.isFlyingLeft) // showing the actual triangles
                _shapeRenderer.triangle(-10, spike.yPosition + 10, 45, spike.yPosition + 42, -10, spike.yPosition + 74);
            else
                _shapeRenderer.triangle(GameInfo.ActualViewportWidth, spike.yPosition + 10, GameInfo.ActualViewportWidth - 45, spike.yPosition + 42, GameInfo.ActualViewportWidth, spike.yPosition + 74);
        }

        _bird.showBirdDebugOutlines(_shapeRenderer);

        _shapeRenderer.end();
    }

    /**
     * Adds at most one spike per bounce. For example, with entries (10, 1) and (30, 2) and a score
     * of 25, the first entry with gameScore ≥ 25 is (30, 2), so a spike is added if fewer than two
     * exist. Past every threshold the last entry's count applies.
     */
    private void checkAndCreateNewSpike() {
        if (_wallTouchCount == 0) {
            return;
        }

        boolean resultFound = false;
        for (GameInfo.ScoreSpikeData scoreSpike : _scoreSpikes) {
            if (_gameScore > scoreSpike.gameScore) continue;

            if (_spikes.size < scoreSpike.spikeSize) {
                addSpikeToList();
            }

            resultFound = true;
            break;
        }

        if (!resultFound) {
            GameInfo.ScoreSpikeData scoreSpike = _scoreSpikes[_scoreSpikes.length - 1];
            if (_spikes.size < scoreSpike.spikeSize) {
                addSpikeToList();
            }
        }
    }

    /**
     * Together with resetGameStates, the only writer of _gameScore: taps, wall bounces and orbs
     * all pass through here.
     */
    private void incrementScore(int amount) {
        _gameScore += amount;
    }

    /**
     * Gives every spike a distinct row, mapped with y = row * 90 + 150, and sets size to 1 so it
     * grows in again. The used-row count is cleared afterwards so the next pass starts fresh.
     */
    private void generateRandomSpikes() {
        for (Spike spike : _spikes) {
            spike.yPosition = returnUnusedSpikeNumber();
            spike.yPosition *= 90;
            spike.yPosition += 150;
            spike.size = 1;
        }

        _usedSpikeYPositionCount = 0;
    }


    /**
     * Keeps at most five live particles; a puff made while five exist is not added.
     */
    private void checkAndAddParticle(float x, float y) {
        Particle particle = new Particle();
        particle.create(x, y);

        if (_particles.size < 5)
            _particles.add(particle);
    }

    /**
     * Draws a row index from 1 to 9 that no other spike holds in this pass, and retries until it
     * finds a free one. The check covers the first ten slots of _usedSpikeYPositions. Each pick is
     * stored at _usedSpikeYPositionCount, which generateRandomSpikes sets back to 0 after every
     * pass. Unfilled slots hold 0, which a draw of 1 to 9 never matches.
     */
    private int returnUnusedSpikeNumber() {
        boolean doagain = true;
        int spikeNumber = 0;

        while (doagain) {
            doagain = false;
            spikeNumber = _randomGenerator.nextInt(9) + 1;

            for (int i = 0; i < _usedSpikeYPositions.length - 1; i++) {
                if (spikeNumber == _usedSpikeYPositions[i]) {
                    Gdx.app.log("FOUND", "The number : " + spikeNumber + " is used two times!");
                    doagain = true;
                }
            }
        }

        _usedSpikeYPositions[_usedSpikeYPositionCount] = spikeNumber;
        _usedSpikeYPositionCount++;

        return spikeNumber;
    }


    /**
     * Stops the bird, moves it to y 150 and deactivates the orbs, so none are drawn until the next
     * resetGameStates.
     */
    private void displayGameOverOnDeadAnimationComplete() {
        _gameState = GameState.GAME_OVER;

        _bird.velocity.y = 0;
        _bird.velocity.x = 0;
        _bird.position.y = 150;

        _orbManager.deactivateOrbManager();
    }

    /**
     * true, from restartGame and forceGameOver, builds a fresh bird at the menu spot; false, from
     * the countdown, keeps the current bird. Spikes, particles, score, game time and counters are
     * cleared, and the orb manager is reset and activated.
     */
    private void resetGameStates(boolean resetBird) {
        _currentStartTimer = 4;
        if (resetBird) {
            if (_bird != null) _bird.dispose();
            _bird = new Bird(GameInfo.GetBirdMenuPosition(_viewport.getWorldWidth()), GameInfo.GetBirdInitialY(_viewport.getWorldHeight()), _viewport);
            _bird.create();
            _bird.position.x = GameInfo.GetBirdMenuPosition(_viewport.getWorldWidth());
        }
        // Every round opens with a 700 upward hop.
        _bird.velocity.y = 700;

        _wallTouchCount = 0;

        _orbManager.activateOrbManager();

        _spikes.clear();

        _orbPointScoreText.resetFade();

        for (Particle particle : _particles)
            particle.dispose();
        _particles.clear();


        _gameScore = 0;
        _gameTime = 0;

        _wallHits = 0;
        _taps = 0;

        _orbManager.reset();

    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);

        _backgroundViewport.update(width, height, true);
        _backgroundViewport.apply();

        GameInfo.LargeViewportWidth = _backgroundViewport.getWorldWidth();
        GameInfo.LargeViewportHeight = _backgroundViewport.getWorldHeight();

        _backgroundSprite.setPosition(0, 0);
        _backgroundSprite.setSize(GameInfo.LargeViewportWidth, GameInfo.LargeViewportHeight);

        _viewport.update(width, height, true);
        _viewport.apply();
        GameInfo.ActualViewportWidth = _viewport.getWorldWidth(); // Update actual ratio based viewport
        GameInfo.ActualViewportHeight = _viewport.getWorldHeight();

        rePositionObjects();
    }

    /**
     * Lays out the UI again from the current field size and rebuilds both hit rectangles from the
     * moved sprites.
     */
    private void rePositionObjects() {
        float centerX = GameInfo.ActualViewportWidth / 2;
        float centerY = GameInfo.ActualViewportHeight / 2;

        // _gameTime is 0 outside play and at the start of a round, so the bird is only moved back
        // to the menu spot before play has begun.
        if (_gameTime == 0) {
            _bird.position = new Vector2(GameInfo.GetBirdMenuPosition(_viewport.getWorldWidth()), GameInfo.GetBirdInitialY(_viewport.getWorldHeight()));
        }

        _countdownTimerText.updatePosition(centerX, centerY - 150);

        _replayButtonSprite.setPosition(centerX - _replayButtonSprite.getWidth() / 2, centerY - _replayButtonSprite.getHeight() / 2);
        _scoreSprite.setPosition(centerX - _scoreSprite.getWidth() / 2, 200);
        _tutorialSprite.setPosition(centerX - _tutorialSprite.getWidth() / 2, centerY - _tutorialSprite.getHeight() / 2);
        _rePlayButtonSprite.setPosition(centerX, 200);
        _tutorialButtonSprite.setPosition(30, 90);
        _replayButtonRectangle = new Rectangle(_replayButtonSprite.getX(), _replayButtonSprite.getY(), _replayButtonSprite.getWidth(), _replayButtonSprite.getHeight());
        _tutorialButtonRectangle = new Rectangle(_tutorialButtonSprite.getX(), _tutorialButtonSprite.getY(), _tutorialButtonSprite.getWidth(), _tutorialButtonSprite.getHeight());

        _gameName.updatePosition(centerX, (centerY * 2) - 50);
        _tapText.updatePosition(centerX, centerY + 140);
        _tutorialTapText.updatePosition(centerX, 250);
        _toPlayText.updatePosition(centerX, centerY + 90);
        _bestScoreText.updatePosition(centerX, 150);
        _gameScoreText.updatePosition(centerX, (_hugeTextFont.getLineHeight() / 1.75f) + centerY);

        _gameOverBestScoreText.updatePosition(_highScoreSprite.getX() + _highScoreSprite.getWidth() / 2, _highScoreSprite.getY() + _highScoreSprite.getHeight() / 1.25f);
        _gameOverScoreText.updatePosition(_scoreSprite.getX() + _scoreSprite.getWidth() / 2, _scoreSprite.getY() + _scoreSprite.getHeight() / 1.25f);

        _readySetText.updatePosition(centerX, centerY + 250);
    }

    /**
     * Music is paused and resumed with the app; Sound effects are left alone.
     */
    @Override
    public void pause() {
        super.pause();
        _backgroundMusic.pause();
    }

    @Override
    public void resume() {
        super.resume();
        _backgroundMusic.play();
    }

    /**
     * Frees the batch, renderer, orb manager, fonts and both Music objects, then has the manager
     * release the shared textures and sounds.
     */
    @Override
    public void dispose() {
        super.dispose();

        _gameBatch.dispose();
        _shapeRenderer.dispose();

        _orbManager.dispose();

        _thinTextFont.dispose();
        _hugeTextFont.dispose();
        _mediumTextFont.dispose();
        _gameOverFont.dispose();
        _gameNameFont.dispose();
        _readyStateFont.dispose();
        _loaderTextFont.dispose();
        _loaderNumberTextFont.dispose();

        _orbTextFont.dispose();

        _backgroundMusic.dispose();
        _countdownSound.dispose();

        SharedTextureSoundsManager.discardAllTexturesAndSounds();
    }
}
