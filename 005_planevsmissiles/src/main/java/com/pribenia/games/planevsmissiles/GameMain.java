/*
 * Runs the libGDX application: create sets up three cameras over 480 by 800 ExtendViewports, the
 * batches, the shared assets, four background managers and the singleton screens, then starts
 * looping music. Each render frame first draws the background, the world and the HUD, and only
 * then updates backgrounds, objects, touch input and cameras, so state changed in one frame shows
 * up in the next frame's drawing. A ScreenState value decides which screen draws and updates.
 * Screen changes happen on button results in renderHudToScreen, when loading finishes in
 * updateHudObjects, and when the main screen reports the end of play in updateObjects. The
 * viewport world size and the main camera zoom are copied into GameInfo for other classes to read.
 */
package com.pribenia.games.planevsmissiles;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.pribenia.games.planevsmissiles.gameObjects.ObjectType;
import com.pribenia.games.planevsmissiles.managers.BackgroundManager;
import com.pribenia.games.planevsmissiles.managers.SharedTextureAndSoundsManager;
import com.pribenia.games.planevsmissiles.screens.GameOverScreen;
import com.pribenia.games.planevsmissiles.screens.HomeScreen;
import com.pribenia.games.planevsmissiles.screens.LoadingScreen;
import com.pribenia.games.planevsmissiles.screens.MainScreen;
import com.pribenia.games.planevsmissiles.screens.TutorialScreen;
import com.pribenia.games.planevsmissiles.ui.CameraShaker;
import com.pribenia.games.support.MegaGame;
import com.pribenia.games.support.MegaServices;

/**
 * Every lifecycle override calls the MegaGame version first, except render, which calls it last,
 * after its own drawing and updating.
 */
public class GameMain extends MegaGame {

    //--------------------------------------------------------------------------
    //--------------------------------------------------------------------------
    //                              - Variables -
    //--------------------------------------------------------------------------
    //--------------------------------------------------------------------------
    
    private HomeScreen _homeScreen;
    private LoadingScreen _loadingScreen;
    private MainScreen _mainScreen;
    private GameOverScreen _gameOverScreen;
    private TutorialScreen _tutorialScreen;
    
    private SpriteBatch _gameBatch;
    private SpriteBatch _hudBatch;
    
    // Cameras
    private OrthographicCamera _mainCamera;
    private Viewport _gameViewport;
    private Music _backgroundMusic;
    private ShapeRenderer _shapeRenderer;
    /**
     * Cached once per frame in render and also passed to the main screen's particle drawing.
     */
    private float _deltaTime;
    
    /**
     * Written in updateHudObjects, which runs after the HUD is drawn, so the home screen's drawHud
     * sees the touch from the previous frame.
     */
    private boolean _screenTouched;

    private BackgroundManager _bottomFeverBackgroundManager;
    private BackgroundManager _topFeverBackgroundManager;
    private BackgroundManager _topNormalBackgroundManager;
    private BackgroundManager _bottomNormalBackgroundManager;

    private OrthographicCamera _hudCamera;
    private Viewport _hudViewport;
    private OrthographicCamera _backgroundCamera;
    private Viewport _backgroundViewport;

    /**
     * Both vectors are replaced with fresh zero vectors every frame, so a screen that receives
     * them when nothing was touched gets the origin (0, 0, 0).
     */
    private Vector3 _justTouchPosition;
    private Vector3 _continuousTouchPosition;

    private CameraShaker _cameraShaker;

    // Servies and Callbacks
    private MegaServices _megaServices;
    private FileHandleResolver _fileResolver;
    
    /**
     * The current value chooses which screen draws and updates. Only the code in this class
     * changes it.
     */
    private enum ScreenState { HOME, TUTORIAL, LOADING, MAIN, GAME_OVER }
    private ScreenState _currentScreen;
    
    /**
     * When true, render adds green line outlines of the main screen's objects after all updates
     * have run.
     */
    private boolean _drawDebugShapes;
    
    //--------------------------------------------------------------------------
    //--------------------------------------------------------------------------
    //                              - Methods -
    //--------------------------------------------------------------------------
    //--------------------------------------------------------------------------
    public GameMain(MegaServices megaServices) {
        // The services and the file resolver are stored here, before create, because create and
        // the screens it builds read _fileResolver and _megaServices.
        super(megaServices);
        _drawDebugShapes = false;
        _megaServices = megaServices;
        _fileResolver = _megaServices.fileResolver();
    }

    /**
     * Function called to force game over *
     */
    public void forceGameOver() {
        // This moves to the TUTORIAL state, not GAME_OVER, so no game-over screen is shown.
        _currentScreen = ScreenState.TUTORIAL;
        _megaServices.callbacks().gameOver(_mainScreen.getScore());
        resetGame();
    }

    /**
     * Goes straight to LOADING. resetGame also switches normal background scrolling back on.
     */
    public void restartGame() {
        _currentScreen = ScreenState.LOADING;
        resetGame();
    }
    
    @Override
    public void create() {
        super.create();
        
        _mainCamera = new OrthographicCamera(
                GameInfo.WindowWidth,
                GameInfo.WindowHeight);
        // setToOrtho puts the origin at the bottom left with y pointing up. The camera is then
        // centred on (240, 400), the middle of the 480 by 800 window.
        _mainCamera.setToOrtho(false, GameInfo.WindowWidth, GameInfo.WindowHeight);
        _mainCamera.position.set(GameInfo.WindowWidth/2f, GameInfo.WindowHeight/2f, 0);
        
        // ExtendViewport keeps at least 480 by 800 world units visible and extends one axis to
        // match the screen's aspect ratio. The true centres the camera.
        _gameViewport = new ExtendViewport(GameInfo.WindowWidth, GameInfo.WindowHeight, _mainCamera);
        _gameViewport.update(GameInfo.WindowWidth, GameInfo.WindowHeight, true);     // true - center camera

        // Setup Hud Camera
        _hudCamera = new OrthographicCamera(
                GameInfo.WindowWidth,
                GameInfo.WindowHeight);
        _hudCamera.setToOrtho(false, GameInfo.WindowWidth, GameInfo.WindowHeight);
        _hudCamera.position.set(GameInfo.WindowWidth/2f, GameInfo.WindowHeight/2f, 0);

        _hudViewport = new ExtendViewport(GameInfo.WindowWidth, GameInfo.WindowHeight, _hudCamera);
        _hudViewport.update(GameInfo.WindowWidth, GameInfo.WindowHeight, true);      // true - center camera

        // A separate background camera lets the cloud layers zoom with fever mode while the HUD
        // camera stays at zoom 1.
        _backgroundCamera = new OrthographicCamera(
                GameInfo.WindowWidth,
                GameInfo.WindowHeight
        );
        _backgroundCamera.setToOrtho(false, GameInfo.WindowWidth, GameInfo.WindowHeight);
        _backgroundCamera.position.set(GameInfo.WindowWidth / 2f, GameInfo.WindowHeight / 2f, 0);

        _backgroundViewport = new ExtendViewport(
                GameInfo.WindowWidth,
                GameInfo.WindowHeight,
                _backgroundCamera
        );
        _backgroundViewport.update(GameInfo.WindowWidth, GameInfo.WindowHeight, true);

        // Copied after the first viewport update and before createScreens, so the screens are
        // built with the extended world size already in GameInfo.
        GameInfo.ActualWindowWidth = _gameViewport.getWorldWidth();
        GameInfo.ActualWindowHeight = _gameViewport.getWorldHeight();
        
        _cameraShaker = CameraShaker.getInstance();
        _shapeRenderer = new ShapeRenderer();
        _gameBatch = new SpriteBatch();
        _hudBatch = new SpriteBatch();

        // Shared textures and sounds are loaded before the background managers and the screens are
        // created.
        SharedTextureAndSoundsManager.loadAllTexturesAndSounds(_fileResolver);
        
        createBackgrounds();
        createScreens();

        // The game starts in the tutorial state, not on the home screen.
        _currentScreen = ScreenState.TUTORIAL;

        // Load music
        _backgroundMusic = Gdx.audio.newMusic(_fileResolver.resolve("music/Plane.mp3"));
        _backgroundMusic.setLooping(true);
        _backgroundMusic.play();
        
        // The normal cloud layers stay still until a transition into LOADING calls
        // StartNormalBackgroundScrolling or resetGame.
        StopNormalBackgroundScrolling();
        // The loaded callback fires last, after every camera, screen and music object exists.
        _megaServices.callbacks().loaded();
    }
    
    //--------------------------------------------------------------------------
    //--------------------------------------------------------------------------
    //                              - Updaters -
    //--------------------------------------------------------------------------
    //--------------------------------------------------------------------------
    
    //--------------------------------------------------------------------------
    //                             + Initialization +
    //--------------------------------------------------------------------------
    private void createBackgrounds() {
        _bottomNormalBackgroundManager = new BackgroundManager();
        _bottomNormalBackgroundManager.create(
                ObjectType.BottomCloudBackgroundNormal,
                300f
        );

        _topNormalBackgroundManager = new BackgroundManager();
        _topNormalBackgroundManager.create(
                ObjectType.TopCloudBackgroundNormal,
                350f
        );

        _bottomFeverBackgroundManager = new BackgroundManager();
        _bottomFeverBackgroundManager.create(
                ObjectType.BottomCloudBackgroundFever,
                200f
        );

        _topFeverBackgroundManager = new BackgroundManager();
        _topFeverBackgroundManager.create(
                ObjectType.TopCloudBackgroundFever,
                400f
        );
    }
    
    /**
     * Each screen is a singleton fetched with getInstance and created once here. resize calls
     * updateObjectsPositions on all five, so all five must exist before libGDX first calls resize,
     * which it does after create.
     */
    private void createScreens() {
        _mainScreen = MainScreen.getInstance();
        // The main screen receives this game object, which exposes the public background scrolling
        // methods and forceGameOver.
        _mainScreen.create(_fileResolver, _megaServices.analytics(), this);

        _homeScreen = HomeScreen.getInstance();
        _homeScreen.create(_megaServices);
        
        _gameOverScreen = GameOverScreen.getInstance();
        _gameOverScreen.create(_fileResolver);
        
        _loadingScreen = LoadingScreen.getInstance();
        _loadingScreen.create(_fileResolver);
        
        _tutorialScreen = TutorialScreen.getInstance();
        _tutorialScreen.create(_fileResolver, _megaServices);
    }
    
    //--------------------------------------------------------------------------
    //                                + Render +
    //--------------------------------------------------------------------------
    @Override
    public void render() {
        // All three viewports are updated with the same screen size, so the GL viewport left by
        // the last apply matches the other two.
        _gameViewport.apply();
        _hudViewport.apply();
        _backgroundViewport.apply();

        // Refreshed every frame, so GameInfo always holds the current extended world size.
        GameInfo.ActualWindowWidth = _gameViewport.getWorldWidth();
        GameInfo.ActualWindowHeight = _gameViewport.getWorldHeight();
        
        //clear the screen - color vals: R, G, B, Alpha, black is default
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        _deltaTime = Gdx.graphics.getDeltaTime();
        
        if(Gdx.input.isKeyJustPressed(Keys.ESCAPE)) {
            Gdx.app.exit();
        }

        // Drawing comes before updating, so each frame shows the state produced by the previous
        // frame's updates.
        renderBackground();
        renderGameObjectsToScreen();
        renderHudToScreen();

        // Update each of the objects happenings
        updateBackground(_deltaTime);
        updateObjects(_deltaTime);
        updateHudObjects(_deltaTime);
        updateCameras(_deltaTime);
        
        // Draw debug Shapes
        if(_drawDebugShapes) { drawDebugOutlines(); }
        
        // MegaGame's render runs after all of this class's drawing and updating.
        super.render();
    }

    /**
     * The solid colour fill uses the HUD camera, which is never zoomed. Its rectangle from (0, 0)
     * to the actual window size therefore always covers the screen.
     */
    private void renderBackground() {
        // Update render shader
        _shapeRenderer.setTransformMatrix(_hudCamera.view);
        _shapeRenderer.setProjectionMatrix(_hudCamera.projection);

        _shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

        if(_mainScreen.isFeverModeActive()) {
            _shapeRenderer.setColor(GameInfo.FeverModeBackgroundColor);
        }
        else {
            _shapeRenderer.setColor(GameInfo.NormalModeBackgroundColor);
        }

        // Draw Solid Background
        _shapeRenderer.rect(
                0,
                0,
                GameInfo.ActualWindowWidth,
                GameInfo.ActualWindowHeight
        );

        _shapeRenderer.end();

        // Draw Background Textures
        _hudBatch.setProjectionMatrix(_backgroundCamera.combined);
        _hudBatch.begin();
        if(_mainScreen.isFeverModeActive()) {
            _bottomFeverBackgroundManager.draw(_hudBatch);
            _topFeverBackgroundManager.draw(_hudBatch);
        }
        else {
            _bottomNormalBackgroundManager.draw(_hudBatch);
            _topNormalBackgroundManager.draw(_hudBatch);
        }
        _hudBatch.end();
    }

    /**
     * The batch begins and ends every frame, but only the MAIN state draws world objects and
     * particles with it.
     */
    private void renderGameObjectsToScreen() {
        // Update game batch projection matrix
        _gameBatch.setProjectionMatrix(_mainCamera.combined);
        
        _gameBatch.begin();
            switch(_currentScreen) {
                case MAIN:
                    _mainScreen.draw(_gameBatch);
                    _mainScreen.drawParticleEffects(_deltaTime, _gameBatch);
                    break;

                default:
                    break;
            }
        _gameBatch.end();
    }

    private void renderHudToScreen() {
        // Set hud batch projection matrix
        _hudBatch.setProjectionMatrix(_hudCamera.combined);
        
        _hudBatch.begin();
            switch(_currentScreen) {
                case HOME:
                    // _screenTouched still holds the previous frame's value here, because
                    // updateHudObjects runs after this method.
                    boolean isPlayButtonTouched = _homeScreen.drawHud(_hudBatch, _screenTouched);
                    if(isPlayButtonTouched) {
                        // When the services ask for the tutorial, the next state is TUTORIAL and
                        // background scrolling stays unchanged. Otherwise play goes straight to
                        // LOADING with the clouds scrolling. This path does not call resetGame.
                        if(_megaServices.showTutorial()) {
                            _currentScreen = ScreenState.TUTORIAL;
                        }
                        else {
                            _currentScreen = ScreenState.LOADING;
                            StartNormalBackgroundScrolling();
                        }
                    }
                    break;

                case TUTORIAL:
                    isPlayButtonTouched = _tutorialScreen.drawHud(_hudBatch);
                    if(isPlayButtonTouched) {
                        _currentScreen = ScreenState.LOADING;
                        StartNormalBackgroundScrolling();
                        // resetGame also activates normal scrolling, so calling both is harmless.
                        resetGame();
                    }
                    break;
                case LOADING:
                    _loadingScreen.drawHud(_hudBatch);
                    break;
                case MAIN:
                    _mainScreen.drawHud(_hudBatch);
                    break;

                case GAME_OVER:
                    // Any result other than the two buttons falls through to the break and the
                    // ordinary batch end.
                    GameOverScreen.GameOverScreenButtonClicked gameState = _gameOverScreen.drawHud(_hudBatch);

                    switch(gameState) {
                        case HOME_BUTTON:
                            _currentScreen = ScreenState.HOME;
                            resetGame();
                            // This must come after resetGame, which turns normal scrolling back
                            // on. Otherwise the home screen would show moving clouds.
                            StopNormalBackgroundScrolling();
                            // The early return skips the end call at the bottom, so the batch has
                            // to be ended here.
                            _hudBatch.end();
                            return;

                        case REPLAY_BUTTON:
                            resetGame();
                            if(_megaServices.showTutorial()) {
                                _currentScreen = ScreenState.TUTORIAL;
                                // As on the home path, scrolling is stopped after resetGame so the
                                // tutorial shows still clouds.
                                StopNormalBackgroundScrolling();
                            }
                            else {
                                _currentScreen = ScreenState.LOADING;
                                StartNormalBackgroundScrolling();
                            }

                            _hudBatch.end();
                            return;
                    }
                    break;

                default:
                    break;
            }

        _hudBatch.end();
    }
    
    //--------------------------------------------------------------------------
    //                                + Update +
    //--------------------------------------------------------------------------
    private void updateBackground(float deltaTime) {
        float playerRotation = _mainScreen.getPlayerRotation();

        _bottomNormalBackgroundManager.update(deltaTime, playerRotation);
        _topNormalBackgroundManager.update(deltaTime, playerRotation);

        _bottomFeverBackgroundManager.update(deltaTime, playerRotation);
        _topFeverBackgroundManager.update(deltaTime, playerRotation);
    }

    // Update the game objects and follow the player with the main camera
    private void updateObjects(float deltaTime) {
        // The shake is advanced here, before updateCameras reads its offset later in the same
        // frame.
        if(_cameraShaker.isShakeActive()) {
            _cameraShaker.shakeUpdate(deltaTime);
        }

        boolean switchScreens;
        switch(_currentScreen) {
            case MAIN:
                // update returns true when play has ended.
                switchScreens = _mainScreen.update(deltaTime);
                Vector2 playerPosition = _mainScreen.getPlayerPosition();

                // The main camera follows the player only when the main screen returns a position.
                if (playerPosition != null) { _mainCamera.position.set(playerPosition, 0); }
                if (switchScreens) {
                    _currentScreen = ScreenState.GAME_OVER;
                    StopNormalBackgroundScrolling();
                    // resetCameras runs after the follow step above, so it overrides the
                    // player-centred position with the window centre and zoom 1 before the
                    // game-over screen appears.
                    resetCameras();
                    _megaServices.callbacks().gameOver(_mainScreen.getScore());
                }
                break;

            default:
                break;
        }

    }

    private void updateHudObjects(float deltaTime) {
        // Find whether user has touched the screen, and add it to Vector3
        _justTouchPosition = Vector3.Zero.cpy();
        _continuousTouchPosition = Vector3.Zero.cpy();
        _screenTouched = false;

        if(Gdx.input.justTouched()) {
            _screenTouched = true;
            _justTouchPosition.set(Gdx.input.getX(), Gdx.input.getY(), 0);
            // unproject turns the pixel position, whose y axis points down, into HUD world
            // coordinates with y pointing up.
            _hudCamera.unproject(_justTouchPosition);
        }

        // Holding a finger down keeps updating this position, so the main screen can steer from a
        // continuous touch.
        if(Gdx.input.isTouched() || Gdx.input.justTouched()) {
            _continuousTouchPosition.set(Gdx.input.getX(), Gdx.input.getY(), 0);
            _hudCamera.unproject(_continuousTouchPosition);
        }

        boolean switchScreens = false;
        switch (_currentScreen) {
            case HOME:
                _homeScreen.updateHud(deltaTime, _justTouchPosition);
                break;
                
            case LOADING:
                switchScreens = _loadingScreen.update(deltaTime);
                if(switchScreens) {
                    // Finishing the loading screen starts play and reports playStarted to the
                    // callbacks.
                    _currentScreen = ScreenState.MAIN;
                    _megaServices.callbacks().playStarted();
                }
                break;
                
            case MAIN:
                _mainScreen.updateHud(deltaTime, _continuousTouchPosition);
                // Re-centring the HUD and background cameras every frame in MAIN undoes the
                // previous frame's shake translation, so updateCameras adds only one frame's
                // offset on top of the centre.
                _hudCamera.position.set(GameInfo.ActualWindowWidth/2f, GameInfo.ActualWindowHeight/2f, 0);
                _backgroundCamera.position.set(GameInfo.ActualWindowWidth/2f, GameInfo.ActualWindowHeight/2f, 0);
                break;

            case GAME_OVER:
                _gameOverScreen.updateHud(deltaTime, _justTouchPosition);
                break;

            default:
                break;
        }
        
    }

    /**
     * A shake moves all three cameras by the same offset and also raises the main camera zoom by
     * 0.1 per second.
     */
    private void updateCameras(float deltaTime) {
        if(_cameraShaker.isShakeActive()) {
            _mainCamera.translate(_cameraShaker.getShakePosition());
            _hudCamera.translate(_cameraShaker.getShakePosition());
            _backgroundCamera.translate(_cameraShaker.getShakePosition());
            _mainCamera.zoom += 0.1f * deltaTime;
        }

        // If in fever mode camera zoom in
        if(_mainScreen.isFeverModeActive()) {
            // In fever mode the main and background zoom rise by 1 per second until they reach
            // 1.5, then are clamped to it. Starting from 1.0, this takes about 0.5 seconds.
            if(_mainCamera.zoom < GameInfo.FeverCameraZoom) {
                _mainCamera.zoom += deltaTime;
            }
            if(_backgroundCamera.zoom < GameInfo.FeverCameraZoom) {
                _backgroundCamera.zoom += deltaTime;
                Gdx.app.log("GameMain", "Camera Zoom: " + _backgroundCamera.zoom);
            }

            if(_mainCamera.zoom > GameInfo.FeverCameraZoom) { _mainCamera.zoom = GameInfo.FeverCameraZoom; }
            if(_backgroundCamera.zoom > GameInfo.FeverCameraZoom) { _backgroundCamera.zoom = GameInfo.FeverCameraZoom; }
        }
        else {
            // Zoom returns toward 1 at the same rate only while no shake is active, so a shake's
            // extra zoom is kept until the shake ends.
            if(!_cameraShaker.isShakeActive()) {
                if(_mainCamera.zoom > GameInfo.NormalCameraZoom) { _mainCamera.zoom -= deltaTime; }
                if(_backgroundCamera.zoom > GameInfo.NormalCameraZoom) { _backgroundCamera.zoom -= deltaTime; }

                if(_mainCamera.zoom < GameInfo.NormalCameraZoom) { _mainCamera.zoom = GameInfo.NormalCameraZoom; }
                if(_backgroundCamera.zoom < GameInfo.NormalCameraZoom) { _backgroundCamera.zoom = GameInfo.NormalCameraZoom; }
            }
        }

        // Stores the main camera zoom so GameInfo.getWindowWidthCameraZoom and
        // getWindowHeightCameraZoom report the world area that is actually visible.
        GameInfo.setCameraZoom(_mainCamera.zoom);

        // The matrices are recomputed after all position and zoom changes, so the next frame draws
        // with them.
        _mainCamera.update();
        _hudCamera.update();
        _backgroundCamera.update();
    }
    
    //--------------------------------------------------------------------------
    //                           + Draw debug outlines +
    //--------------------------------------------------------------------------
    private void drawDebugOutlines() {
        // Update render shader
        _shapeRenderer.setTransformMatrix(_mainCamera.view);
	   _shapeRenderer.setProjectionMatrix(_mainCamera.projection);

        _shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
        _shapeRenderer.setColor(Color.GREEN);

        switch(_currentScreen) {
            case MAIN:
                _mainScreen.drawDebugOutlines(_shapeRenderer);
                break;
                
            default:
                break;
        }

        _shapeRenderer.end();
    }
    
    //--------------------------------------------------------------------------
    //--------------------------------------------------------------------------
    //                          - Lifecycle Callbacks -
    //--------------------------------------------------------------------------
    //--------------------------------------------------------------------------
    @Override
    public void pause() {
        super.pause();
        // Background music pauses and resumes together with the application.
        _backgroundMusic.pause();
    }

    @Override
    public void resume() {
        super.resume();
        _backgroundMusic.play();
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);

        // Each viewport is re-fitted and centred for the new screen size, and then GameInfo is
        // refreshed. The screens reposition their objects only after that, so they read the new
        // size.
        _gameViewport.update(width, height, true);
        _gameViewport.apply();

        _hudViewport.update(width, height, true);
        _hudViewport.apply();

        _backgroundViewport.update(width, height, true);
        _backgroundViewport.apply();

        GameInfo.ActualWindowWidth = _gameViewport.getWorldWidth();
        GameInfo.ActualWindowHeight = _gameViewport.getWorldHeight();

        // Update positions of the objects
        _homeScreen.updateObjectsPositions();
        _tutorialScreen.updateObjectsPositions();
        _loadingScreen.updateObjectsPositions();
        _mainScreen.updateObjectsPositions();
        _gameOverScreen.updateObjectsPositions();
    }

    @Override
    public void dispose() {
        // The screens and local resources are released first, and the shared textures and sounds
        // last.
        super.dispose();
        
        _mainScreen.dispose();
        _gameOverScreen.dispose();
        _homeScreen.dispose();
        _loadingScreen.dispose();
        _tutorialScreen.dispose();
        _backgroundMusic.dispose();
        _shapeRenderer.dispose();
        _gameBatch.dispose();
        _hudBatch.dispose();
        SharedTextureAndSoundsManager.disposeAllTexturesAndSounds();
    }

    /**
     * Only the normal cloud pair is stopped or started. The fever pair is never toggled in this
     * class.
     */
    public void StopNormalBackgroundScrolling() {
        _bottomNormalBackgroundManager.deactivateScrolling();
        _topNormalBackgroundManager.deactivateScrolling();
    }

    public void StartNormalBackgroundScrolling() {
        _bottomNormalBackgroundManager.activateScrolling();
        _topNormalBackgroundManager.activateScrolling();
    }

    /**
     * Puts all three cameras back at the window centre with zoom 1 and updates their matrices at
     * once, without waiting for updateCameras.
     */
    private void resetCameras() {
        _mainCamera.position.set(GameInfo.ActualWindowWidth/2f, GameInfo.ActualWindowHeight/2f, 0);
        _hudCamera.position.set(GameInfo.ActualWindowWidth/2f, GameInfo.ActualWindowHeight/2f, 0);
        _backgroundCamera.position.set(GameInfo.ActualWindowWidth/2f, GameInfo.ActualWindowHeight/2f, 0);
        _mainCamera.zoom = 1;
        _hudCamera.zoom = 1;
        _backgroundCamera.zoom = 1;

        _mainCamera.update();
        _hudCamera.update();
        _backgroundCamera.update();
    }

    /**
     * Resets the level, the home and game-over buttons and the cameras, and re-enables normal
     * scrolling. Callers that want still clouds must stop scrolling after calling this.
     */
    private void resetGame() {
        _mainScreen.resetLevel();
        _homeScreen.resetButtons();
        _gameOverScreen.resetButton();

        resetCameras();

        _topNormalBackgroundManager.activateScrolling();
        _bottomNormalBackgroundManager.activateScrolling();
    }
}
