/*
 * Runs the two-car game screen for libGDX. show builds the camera, fonts, overlay menus, lanes,
 * cars and pooled squares and circles, and render drives each frame by calling update, then
 * drawing the world and the overlays. Squares and circles come from fixed pools per player:
 * GenerateLevel or GenerateFeverModeLevel take items from the inactive lists, and the
 * out-of-screen and collect steps put them back. GameInfo.isRunning gates all play logic. It stays
 * false until the loading countdown ends and calls RestartGame; a square hit or a missed circle
 * sets it false again and starts currentEndTime, after which StopGameDisplayEndScreen reports the
 * score. Overlay buttons move between the home, tutorial, loading and game-over screens, while
 * LeftClicked and RightClicked switch each car's lane.
 */
package com.pribenia.games.galaxytwins;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.pribenia.games.galaxytwins.gameObjects.Car;
import com.pribenia.games.galaxytwins.gameObjects.CollectibleCircle;
import com.pribenia.games.galaxytwins.gameObjects.FeverCollectible;
import com.pribenia.games.galaxytwins.gameObjects.GameObject;
import com.pribenia.games.galaxytwins.gameObjects.ObjectType;
import com.pribenia.games.galaxytwins.gameObjects.Square;
import com.pribenia.games.galaxytwins.managers.SharedTextureAndSoundsManager;
import com.pribenia.games.galaxytwins.ui.CameraShaker;
import com.pribenia.games.galaxytwins.ui.OverlayScreen;
import com.pribenia.games.galaxytwins.ui.ScreenFlasher;
import com.pribenia.games.support.MegaAnalytics;
import com.pribenia.games.support.MegaServices;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class GamePlay implements Screen {

	/**
	 * Half-transparent white that CreateMusicAndSfx applies to home-screen button 2.
	 */
	private static final Color LightButtonColor = new Color(1f, 1f, 1f,
			0.4f);
	private static final Color WhiteColor = Color.WHITE;
	/**
	 * Nearly opaque black backing shared by all four overlay screens.
	 */
	private static final Color OverlayColor = new Color(0f, 0f, 0f, 0.9f);

	/**
	 * Keeps the countdown sound from restarting every frame while the loader shows 3; cleared when
	 * the countdown ends.
	 */
	private boolean countdownSoundPlaying;
	/**
	 * Counters reported by LogAndSaveGameOverAnalytics; zeroed in show, RestartGame and resetGame.
	 */
	private int circlesGenerated;
	private int squaresGenerated;
	private float distanceCovered;
	/**
	 * Chosen fever layout. Each row holds the lane for player one's circle at index 0 and for
	 * player two's at index 1; currentPatternCount walks the rows and wraps at patternRepeatCount.
	 */
	private int[][] feverModePattern;
	private int patternRepeatCount;
	private int currentPatternCount;
	/**
	 * Three seconds after fever mode ends in which the speed eases back, the speed lines fade, and
	 * square hits or missed circles do not end the game.
	 */
	private boolean feverModeBufferActivated;
	private float feverModeBufferRemaining;
	private TextureAtlas feverModeSpeedLinesTextureAtlas;
	private Animation<TextureRegion> feverModeSpeedLinesAnimation;
	/**
	 * True from RestartGame until a death; resume uses it to decide whether play may continue.
	 */
	private boolean gameStarted;
	private ParticleEffect car1ExplosionEffect;
	private ParticleEffect car2ExplosionEffect;
	private boolean car1ExplosionStarted;
	private boolean car2ExplosionStarted;
	/**
	 * Where the last near-miss label is drawn, before RenderScore adds offsets of 25 and 50.
	 */
	private float nearMissYPosition;
	private float nearMissXPosition;
	private Texture backgroundTexture;
	private ScreenFlasher screenFlasher;
	private ShapeRenderer shapeRenderer;
	private CameraShaker cameraShaker;

	/**
	 * Draw list in insertion order: the fever collectible first, then cars, squares and circles,
	 * so later entries draw on top.
	 */
	private Array<GameObject> gameObjects = new Array<GameObject>();
	private ExtendViewport viewport;
	private OrthographicCamera mainCamera;
	private Array<Car> cars = new Array<Car>();
	/**
	 * Each player's full pool. The inactive lists below hold the disabled subset that is free to
	 * spawn: an item leaves its inactive list when spawned and is added back when collected or
	 * when it falls below -120.
	 */
	private Array<Square> playerOneSquares = new Array<Square>();
	private Array<Square> playerTwoSquares = new Array<Square>();
	private Array<Square> inactivePlayerOneSquares = new Array<Square>();
	private Array<Square> inactivePlayerTwoSquares = new Array<Square>();

	private Array<CollectibleCircle> playerOneCollectibleCircles = new Array<CollectibleCircle>();
	private Array<CollectibleCircle> playerTwoCollectibleCircles = new Array<CollectibleCircle>();
	private Array<CollectibleCircle> inactivePlayerOneCollectibleCircles = new Array<CollectibleCircle>();
	private Array<CollectibleCircle> inactivePlayerTwoCollectibleCircles = new Array<CollectibleCircle>();
	/**
	 * Three lane strips drawn under all game objects.
	 */
	private Array<GameObject> lanes = new Array<GameObject>();
	private Sprite scoreBoardSprite;
	private BitmapFont gameNumberFont;
	private BitmapFont gameStringFont;
	private BitmapFont nearMissScoreTextFont;
	private BitmapFont headerFont;
	private BitmapFont scoreTextFont;
	private BitmapFont inGameTextFont;
	private BitmapFont thinTextFont;
	private BitmapFont loaderTextFont;
	private BitmapFont loaderNumberTextFont;

	private OverlayScreen homeScreen;
	private OverlayScreen tutorialScreen;
	private OverlayScreen loadingScreen;
	private OverlayScreen gameOverScreen;

	private int nearMissCount;
	private int powerUpCount;
	private boolean feverModeActivated;
	private float feverModeCurrentTime;
	private float speedBeforeFeverMode;
	private int powerUpCollectedCount;
	private float feverModeLaneGenTime;
	/**
	 * Counts normal generation ticks; once it reaches 30, the next tick spawns the fever
	 * collectible instead of regular items. It is held at 0 while fever or its buffer is active.
	 */
	private float feverModeGenerationCount;
	private boolean drawDebugShapes = false;
	private float score = 0;
	private int highScore = 0;
	private Random rand;
	private float gameTime;
	private boolean stopGame;
	/**
	 * Countdown to the next normal spawn tick, refilled from GameInfo.getGenerationRate after each
	 * tick.
	 */
	private float currentLaneGenTime = GameInfo.getGenerationRate();
	/**
	 * Seconds left before the end-of-game report; -1 means no game end is pending, which
	 * WaitAndDisplayEndScreen checks first.
	 */
	private float currentEndTime = -1;
	/**
	 * Delay before the report after a missed circle (1.8 s, while it flashes), compared with 1 s
	 * after a square hit (for the explosion).
	 */
	private float blinkWaitTime = 1.8f;
	private float explosionWaitTime = 1f;
	private FeverCollectible feverCollectible;
	/**
	 * Opacity of the speed lines. It is reset to 1 when fever starts and lowered by a third per
	 * second during the buffer, reaching 0 as the 3-second buffer ends.
	 */
	private float feverModeAlpha = 1f;

	// Services
	private GameMain game;
	private FileHandleResolver fileHandleResolver;
	private MegaServices megaServices;
	private MegaAnalytics megaAnalytics;

	// Sound
	private Sound circleCollisionSound;
	private Sound squareCollisionSound;
	private Sound countdownSound;
	private Music backgroundMusic;
	private Music feverModeMusic;

	/**
	 * Only fetches sounds from the shared manager, opens the two music streams and creates empty
	 * overlay objects. Everything that depends on the viewport size is built later in show.
	 */
	public GamePlay(GameMain newGame, FileHandleResolver fileResolver,
			MegaServices megaServices) {
		game = newGame;
		fileHandleResolver = fileResolver;
		this.megaServices = megaServices;
		megaAnalytics = this.megaServices.analytics();

		circleCollisionSound = SharedTextureAndSoundsManager.sounds.get(ObjectType.CircleCollisionSound);
		squareCollisionSound = SharedTextureAndSoundsManager.sounds.get(ObjectType.SquareCollisionSound);
		countdownSound = SharedTextureAndSoundsManager.sounds.get(ObjectType.CountdownSound);
		backgroundMusic = Gdx.audio.newMusic(fileResolver.resolve("audio/Bg music 2 cars.mp3"));
		feverModeMusic = Gdx.audio.newMusic(fileResolver.resolve("audio/Airplane Power Mode-Small.mp3"));

		tutorialScreen = new OverlayScreen();
		gameOverScreen = new OverlayScreen();
		homeScreen = new OverlayScreen();
		loadingScreen = new OverlayScreen();
	}

	/**
	 * Builds the screen in dependency order. Camera and viewport come first so GameInfo.WIDTH and
	 * HEIGHT hold the world size; fonts come before the overlays that use them; then lanes, cars
	 * and pools. GameInfo.isRunning stays false, so update only advances the overlays until the
	 * countdown calls RestartGame.
	 */
	@Override
	public void show() {

		// Create Camera
		mainCamera = new OrthographicCamera(480, 800);
		mainCamera.setToOrtho(false, 480, 800);
		mainCamera.position.set(240, 400, 0);

		// Set Viewport
		viewport = new ExtendViewport(480, 800, mainCamera);
		viewport.update(480, 800, true);

		// Set App variables
		GameInfo.WIDTH = viewport.getWorldWidth();
		GameInfo.HEIGHT = viewport.getWorldHeight();

		screenFlasher = new ScreenFlasher();
		screenFlasher.create();

		cameraShaker = CameraShaker.getInstance();

		// The single fever collectible is added to gameObjects before anything else, so it draws
		// beneath every other object.
		feverCollectible = new FeverCollectible(ObjectType.FeverSizeAdjustableCollectibleImage, fileHandleResolver);
		feverCollectible.setSizeScale(1f);
		feverCollectible.createCircle(feverCollectible.getWidth() / 2,
				feverCollectible.getWidth() / 2,
				feverCollectible.getHeight() / 2);
		gameObjects.add(feverCollectible);

		feverModeSpeedLinesTextureAtlas = new TextureAtlas(fileHandleResolver.resolve("textures/SpeedLines/SpeedLines.atlas"));
		// Each atlas region is shown for 5/60 s, about 0.083 s, looping; render picks frames by
		// gameTime.
		feverModeSpeedLinesAnimation = new Animation<TextureRegion>((float) 1 / 60 * 5, feverModeSpeedLinesTextureAtlas.getRegions(), Animation.PlayMode.LOOP);

		shapeRenderer = new ShapeRenderer();
		score = 0;
		nearMissCount = 0;
		powerUpCount = 0;
		this.powerUpCollectedCount = 0;
		squaresGenerated = 0;
		circlesGenerated = 0;

		// The score board is drawn at 45 % of its texture size, centred horizontally and 15 units
		// below the top edge; rePositionItems repeats this placement on resize.
		scoreBoardSprite = new Sprite(SharedTextureAndSoundsManager.textures.get(ObjectType.ScoreBoard));
		scoreBoardSprite.setSize(scoreBoardSprite.getWidth() * 0.45f,
				scoreBoardSprite.getHeight() * 0.45f);
		scoreBoardSprite.setPosition((GameInfo.WIDTH / 2) - (scoreBoardSprite.getWidth() / 2), GameInfo.HEIGHT
				- scoreBoardSprite.getHeight() - 15);

		backgroundTexture = SharedTextureAndSoundsManager.textures.get(ObjectType.Background);

		// CreateFonts must run before CreateScreens, whose text lines take these fonts.
		CreateFonts();
		CreateScreens();
		CreateLanes();
		CreateCars();
		CreateSquares();
		CreateCircles();

		// Each car has its own explosion effect, loaded with its images from the textures folder.
		car1ExplosionEffect = new ParticleEffect();
		car1ExplosionEffect.load(fileHandleResolver.resolve("Particle Effects/Car 1 Explosion"), fileHandleResolver.resolve("textures"));
		car2ExplosionEffect = new ParticleEffect();
		car2ExplosionEffect.load(fileHandleResolver.resolve("Particle Effects/Car 2 Explosion"), fileHandleResolver.resolve("textures"));

		GameInfo.isRunning = false;

		// Runs after CreateScreens because it colours home-screen button 2, which CreateHomeScreen
		// adds.
		CreateMusicAndSfx();

		// Tells the host that loading is done. It comes last so every resource above already
		// exists.
		this.megaServices.callbacks().loaded();
	}

	/**
	 * Starts the looping background music at once. Fever music is only set to loop here;
	 * ActivateFeverMode plays it.
	 */
	private void CreateMusicAndSfx() {
		backgroundMusic.play();
		backgroundMusic.setLooping(true);
		feverModeMusic.setLooping(true);

		// Setup Sound initial state
		homeScreen.UpdateButtonColor(LightButtonColor, 2);
	}

	/**
	 * One FreeTypeFontParameter is reused: its size changes before each generateFont call, and the
	 * mipmap and filter settings apply to every font. The generators are disposed only after all
	 * fonts exist, since the generated BitmapFonts no longer need them.
	 */
	private void CreateFonts() {

		// Create Font Generators
		FreeTypeFontGenerator mediumFontGenerator = new FreeTypeFontGenerator(
				fileHandleResolver
						.resolve("mega.games/fonts/RobotoCondensed-Regular.ttf"));

		FreeTypeFontGenerator boldFontGenerator = new FreeTypeFontGenerator(
				fileHandleResolver
						.resolve("mega.games/fonts/RobotoCondensed-Bold.ttf"));

		FreeTypeFontGenerator thinFontGenerator = new FreeTypeFontGenerator(
				fileHandleResolver
						.resolve("mega.games/fonts/RobotoCondensed-Light.ttf"));

		// Create Font Parameters
		FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		parameter.genMipMaps = true;
		parameter.minFilter = Texture.TextureFilter.MipMapLinearNearest;
		parameter.magFilter = Texture.TextureFilter.Linear;
		parameter.size = 50;

		gameNumberFont = boldFontGenerator.generateFont(parameter);
		gameStringFont = thinFontGenerator.generateFont(parameter);

		parameter.size = 30;
		headerFont = mediumFontGenerator.generateFont(parameter);

		parameter.size = 60;
		loaderTextFont = boldFontGenerator.generateFont(parameter);

		parameter.size = 40;
		loaderNumberTextFont = boldFontGenerator.generateFont(parameter);

		parameter.size = 20;
		thinTextFont = thinFontGenerator.generateFont(parameter);

		parameter.size = 25;
		scoreTextFont = boldFontGenerator.generateFont(parameter);

		parameter.size = 30;
		inGameTextFont = boldFontGenerator.generateFont(parameter);
		// Only this font is tinted, with the score-board text colour.
		inGameTextFont.setColor(GameInfo.ScoreBoardTextColor);

		parameter.size = 25;
		nearMissScoreTextFont = boldFontGenerator.generateFont(parameter);

		// Dispose Font Generators
		thinFontGenerator.dispose();
		mediumFontGenerator.dispose();
		boldFontGenerator.dispose();
	}

	private void CreateScreens() {
		CreateHomeScreen();
		CreateTutorialScreen();
		CreateLoadingScreen();
		CreateGameOverScreen();
	}

	/**
	 * Buttons are added in the order play, music, sound, tutorial. That order fixes the indices 0
	 * to 3 that RenderHomeScreen switches on and that rePositionItems updates.
	 */
	private void CreateHomeScreen() {
		homeScreen.create(OverlayColor);
		homeScreen.DeactivateScreen();

		final float WindowHalfWidth = (GameInfo.WIDTH / 2);
		final float WindowHalfHeight = GameInfo.HEIGHT / 2;

		// Add Title
		homeScreen.AddText(gameNumberFont, "TWO", WindowHalfWidth,
				WindowHalfHeight + 200);

		homeScreen.AddText(gameStringFont, "CAR", WindowHalfWidth,
				WindowHalfHeight + 200);

		// Add Buttons
		homeScreen.AddButton(1f, (WindowHalfWidth),
				WindowHalfHeight, ObjectType.BigPlayButton);
		homeScreen.AddButton(1f, WindowHalfWidth - 40,
				WindowHalfHeight - 150, ObjectType.MusicButton);
		homeScreen.AddButton(1f, WindowHalfWidth + 40,
				WindowHalfHeight - 150, ObjectType.SoundButton);
		homeScreen.AddButton(1f, GameInfo.WIDTH - 60, 60, ObjectType.TutorialButton);
	}

	/**
	 * The tutorial is the only overlay left active after show, so it appears first. Texts are
	 * stacked around the image's centre: two lines above its top edge, one below its bottom edge,
	 * and the play button 120 units below that.
	 */
	private void CreateTutorialScreen() {
		tutorialScreen.create(OverlayColor);
		tutorialScreen.ActivateScreen();

		float WindowHalfWidth = GameInfo.WIDTH / 2;
		float WindowHalfHeight = GameInfo.HEIGHT / 2;

		Texture howToPlay = SharedTextureAndSoundsManager.textures.get(ObjectType.HowToPlay);
		float halfImageWidth = howToPlay.getWidth() / 2f;
		float halfImageHeight = howToPlay.getHeight() / 2f;

		// Stored so rePositionItems can rebuild these positions on resize without the texture.
		GameInfo.HowToPlayTextureWidth = howToPlay.getWidth();
		GameInfo.HowToPlayTextureHeight = howToPlay.getHeight();

		tutorialScreen.AddImage(howToPlay, WindowHalfWidth - halfImageWidth,
				WindowHalfHeight - halfImageHeight);

		float thinLineHeight = thinTextFont.getLineHeight();

		tutorialScreen.AddText(headerFont, "HOW TO PLAY", WindowHalfWidth,
				WindowHalfHeight * 2 - 50);

		tutorialScreen.AddText(thinTextFont, "TAKE THE CIRCLES",
				WindowHalfWidth, WindowHalfHeight + halfImageHeight
						+ (2 * thinLineHeight) + 10);

		tutorialScreen.AddText(thinTextFont, "AVOID THE SQUARES",
				WindowHalfWidth, WindowHalfHeight + halfImageHeight
						+ thinLineHeight + 10);

		tutorialScreen.AddText(thinTextFont, "DO NOT MISS ANY CIRCLE",
				WindowHalfWidth, WindowHalfHeight - halfImageHeight - 5);

		tutorialScreen.AddButton(1f, WindowHalfWidth, WindowHalfHeight
				- halfImageHeight - 120, ObjectType.SmallPlayButton);
	}

	/**
	 * A timer-driven overlay. Text 0 receives READY, SET or GO and fader text 1 receives the
	 * count; UpdateLoadingScreen updates both each frame.
	 */
	private void CreateLoadingScreen() {
		loadingScreen.createTimerDelayedScreen(OverlayColor);
		loadingScreen.DeactivateScreen();

		float WindowHalfWidth = (GameInfo.WIDTH / 2);
		float WindowHalfHeight = GameInfo.HEIGHT / 2;

		loadingScreen.AddText(loaderTextFont, "", WindowHalfWidth,
				WindowHalfHeight + 150);
		loadingScreen.AddFaderText(loaderNumberTextFont, "", WindowHalfWidth,
				WindowHalfHeight - 50);
	}

	/**
	 * Texts are added as 0 'GAME OVER', 1 score and 2 best; these are the indices
	 * StopGameDisplayEndScreen and rePositionItems update.
	 */
	private void CreateGameOverScreen() {
		gameOverScreen.create(OverlayColor);
		gameOverScreen.DeactivateScreen();

		float WindowHalfWidth = (GameInfo.WIDTH / 2);
		float WindowHalfHeight = GameInfo.HEIGHT / 2;

		gameOverScreen.AddText(headerFont, "GAME OVER", WindowHalfWidth,
				2 * WindowHalfHeight - 50);

		int bestScore = 0;

		float lineHeight = thinTextFont.getLineHeight();

		// The big play texture is loaded only to read its height, which is saved in GameInfo for
		// rePositionItems; the texture is disposed at the end of this method.
		Texture playButtonTexture = new Texture(fileHandleResolver.resolve("textures/play big.png"));
		float bigPlayButtonHeight = playButtonTexture.getHeight();
		GameInfo.BigPlayButtonHeight = bigPlayButtonHeight;

		gameOverScreen.AddButton(1f, WindowHalfWidth, WindowHalfHeight,
				ObjectType.BigPlayButton);
		gameOverScreen.AddButton(1f, WindowHalfWidth, WindowHalfHeight - 200,
				ObjectType.HomeButton);
		gameOverScreen.AddText(scoreTextFont, "SCORE: 1000000",
				WindowHalfWidth, WindowHalfHeight + bigPlayButtonHeight + 50
						+ lineHeight);

		gameOverScreen.AddText(scoreTextFont, "BEST: " + bestScore,
				WindowHalfWidth, WindowHalfHeight + bigPlayButtonHeight + 50);

		playButtonTexture.dispose();
	}

	/**
	 * Builds five squares per player. Each starts disabled, sits in its player's pool and inactive
	 * list, and is added to gameObjects for drawing. RandomRange(0, 3) gives a start lane from 0
	 * to 3; Spawn later places them in lanes 0–1 or 2–3.
	 */
	private void CreateSquares() {
		for (int i = 0; i < 5; i++) {
			// Player One Square
			Square c = new Square(0, RandomRange(0, 3), getSpawnHeight(), ObjectType.Car1Square);
			c.setSizeScale(1f);
			c.createCircle(c.getWidth() / 2, c.getWidth() / 2, c.getHeight() / 2);
			// The extra rectangle is 30 units wider and 60 taller than the square, offset by -15
			// and -60 (integer -30 / 2 is -15), so it extends below the square.
			c.createRectangle(c.getWidth() + 30, c.getHeight() + (2 * 30), -30 / 2, -30 * 2);
			c.disabled = true;
			playerOneSquares.add(c);
			inactivePlayerOneSquares.add(c);
			gameObjects.add(c);

			// Player Two Square
			c = new Square(0, RandomRange(0, 3), getSpawnHeight(), ObjectType.Car2Square);
			c.setSizeScale(1f);
			c.createCircle(c.getWidth() / 2, c.getWidth() / 2, c.getHeight() / 2);
			c.createRectangle(c.getWidth() + 30, c.getHeight() + (2 * 30), -30 / 2, -30 * 2);
			c.disabled = true;
			playerTwoSquares.add(c);
			inactivePlayerTwoSquares.add(c);
			gameObjects.add(c);
		}
	}

	/**
	 * Ten circles per player, twice the number of squares, built the same way but without the
	 * rectangle.
	 */
	private void CreateCircles() {
		for (int i = 0; i < 10; i++) {
			CollectibleCircle c1 = new CollectibleCircle(0, RandomRange(0, 3), getSpawnHeight(), ObjectType.Car1Circle);
			c1.setSizeScale(1f);
			c1.createCircle(c1.getWidth() / 2,
					c1.getWidth() / 2, c1.getHeight() / 2);
			c1.disabled = true;
			playerOneCollectibleCircles.add(c1);
			inactivePlayerOneCollectibleCircles.add(c1);
			gameObjects.add(c1);

			// Player Two Collectible
			CollectibleCircle c2 = new CollectibleCircle(0, RandomRange(0, 3), getSpawnHeight(), ObjectType.Car2Circle);
			c2.setSizeScale(1f);
			c2.createCircle(c2.getWidth() / 2,
					c2.getWidth() / 2, c2.getHeight() / 2);
			c2.disabled = true;
			playerTwoCollectibleCircles.add(c2);
			inactivePlayerTwoCollectibleCircles.add(c2);
			gameObjects.add(c2);
		}
	}

	/**
	 * Lane strips are centred at a quarter, a half and three quarters of the width; with a width
	 * of 480 their centres are 120, 240 and 360. The middle strip is more opaque (0.9) than the
	 * outer two (0.5).
	 */
	private void CreateLanes() {
		for (int i = 0; i < 3; i++) {
			GameObject laneImage = new GameObject(ObjectType.LaneImage);
			if (i == 1) {
				laneImage
						.setPosition((GameInfo.WIDTH / 2) - (laneImage.getWidth() / 2), 0);
				laneImage.setColor(1, 1, 1, 0.9f);
			} else if (i == 0) {
				laneImage.setPosition((GameInfo.WIDTH / 8 * 2) - (laneImage.getWidth() / 2), 0);
				laneImage.setColor(1, 1, 1, 0.5f);
			} else {
				laneImage.setPosition((GameInfo.WIDTH / 8 * 6) - (laneImage.getWidth() / 2), 0);
				laneImage.setColor(1, 1, 1, 0.5f);
			}

			laneImage.setSize(laneImage.getWidth(), GameInfo.HEIGHT);
			lanes.add(laneImage);
		}
	}

	/**
	 * Car 0 belongs to player one and car 1 to player two. This order matters because every other
	 * method fetches them with cars.get(0) and cars.get(1).
	 */
	private void CreateCars() {
		for (int i = 0; i < 2; i++) {
			Car car;
			if (i == 0) {
				car = new Car(i, 0, this, ObjectType.Car1, fileHandleResolver);
			} else {
				car = new Car(i, 3, this, ObjectType.Car2, fileHandleResolver);
			}

			car.setSizeScale(1f);
			// The collision circle's radius is three quarters of the car's width, larger than half
			// the width, so it sticks out past both sides. It is centred horizontally and placed
			// so its top meets the car's top edge.
			float radius = car.getWidth() * 0.75f;
			car.createCircle(radius, car.getWidth() / 2, car.getHeight() - radius);

			car.setLane(i + 1);
			cars.add(car);
			gameObjects.add(car);
		}
	}

	/**
	 * Runs game logic first, unless stopGame is set, then draws in layers: background, speed
	 * lines, lanes, objects, score board, explosions, near-miss label and finally the overlays, so
	 * menus cover the play field.
	 */
	@Override
	public void render(float delta) {
		viewport.apply();

		// Set App variables
		GameInfo.WIDTH = viewport.getWorldWidth();
		GameInfo.HEIGHT = viewport.getWorldHeight();

		if (!stopGame) {
			// Game time runs at 1x real time; changing this factor scales all movement, spawning
			// and scoring in update.
			final float GameSpeed = 1f * delta;
			update(GameSpeed);
			WaitAndDisplayEndScreen();
		}

		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Update Explosion Effects
		if (car1ExplosionStarted) {
			car1ExplosionEffect.update(Gdx.graphics.getDeltaTime());
		}

		if (car2ExplosionStarted) {
			car2ExplosionEffect.update(Gdx.graphics.getDeltaTime());
		}

		game.batch.setProjectionMatrix(mainCamera.combined);
		game.batch.begin();

		// Draw Background
		game.batch.setColor(1f, 1f, 1f, 1f);
		game.batch.draw(backgroundTexture, 0, 0, GameInfo.WIDTH, GameInfo.HEIGHT);

		// Draw Fever Mode Speed Lines
		if (feverModeActivated || feverModeBufferActivated) {
			if (feverModeAlpha > 0f) {
				game.batch.setColor(1f, 1f, 1f, feverModeAlpha);
				game.batch.draw(feverModeSpeedLinesAnimation.getKeyFrame(gameTime), 0, 0, GameInfo.WIDTH, GameInfo.HEIGHT);
			}
		}

		// Fade out the Speed Lines during the buffer mode
		if (feverModeBufferActivated) {
			// At a third per second, alpha goes from 1 to 0 across the 3-second buffer; values at
			// or below 0 are skipped by the check above.
			feverModeAlpha -= (1f / 3f) * delta;
		}

		// DrawLanes
		RenderLanes();

		// Draw Game Objects
		RenderAllGameObjects();

		// Draw Score
		RenderInGameScore();

		// Draw Explosion Effects
		car1ExplosionEffect.draw(game.batch);
		car2ExplosionEffect.draw(game.batch);

		RenderScore();
		RenderScreens();

		game.batch.end();

		// Debug outlines are drawn after the batch ends, on top of everything.
		if (drawDebugShapes) {
			DrawDebugShapes();
		}

		mainCamera.update();
	}

	/**
	 * Public hook for a near miss at (x, y). It logs analytics, adds 100 to the score and arms the
	 * label; RenderScore shows the label for about half a second while counting nearMissTime down
	 * from 0.5.
	 */
	public void FlashNearMissScore(float x, float y) {
		// Log Analytics
		LogAndSaveNearMissAnalytics();

		// Flash Near Miss Score
		GameInfo.nearMissTime = 0.5f;
		nearMissCount++;
		score += 100;
		nearMissXPosition = x;
		nearMissYPosition = y;
	}

	/**
	 * The score is floored before display, so 12.9 shows as 12. The text is centred on the board's
	 * vertical middle and raised by a line height divided by 3.25.
	 */
	private void RenderInGameScore() {
		scoreBoardSprite.draw(game.batch);
		inGameTextFont.draw(game.batch, String.valueOf(MathUtils.floor(score)),
				(GameInfo.WIDTH / 2f),
				GameInfo.HEIGHT - scoreBoardSprite.getHeight() - 15
						+ (scoreBoardSprite.getHeight() / 2)
						+ (inGameTextFont.getLineHeight() / 3.25f), 0, Align.center,
				false);
	}

	private void RenderLanes() {
		for (GameObject img : lanes) {
			img.draw(game.batch);
		}
	}

	private void RenderAllGameObjects() {
		for (GameObject img : gameObjects) {
			img.draw(game.batch);
		}
	}

	/**
	 * Without a touch this frame, the position passed on is the unprojected screen origin rather
	 * than a touch point. Vector3.Zero.cpy() is needed because unproject overwrites its argument,
	 * which would otherwise change the shared Zero constant.
	 */
	private void RenderScreens() {
		Vector3 mousePos = Vector3.Zero.cpy();
		if (Gdx.input.justTouched()) {
			mousePos = new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0);
		}
		mainCamera.unproject(mousePos);

		// Draw Screens
		RenderHomeScreen(mousePos);
		RenderTutorialScreen(mousePos);
		RenderLoadingScreen(mousePos);
		RenderGameOverScreen(mousePos);
	}

	/**
	 * The cases follow the button order from CreateHomeScreen, and each handled button is passed
	 * to ResetButton after its action.
	 */
	private void RenderHomeScreen(Vector3 mousePos) {
		int index = homeScreen.render(game.batch, mousePos);
		switch (index) {
		case 0:
			// Play Button was clicked
			if (megaServices.showTutorial()) {
				// Flip the screen and display the tutorial
				homeScreen.DeactivateScreen();
				tutorialScreen.ActivateScreen();
			} else {
				// Start Game
				homeScreen.DeactivateScreen();
				loadingScreen.ActivateScreen();
			}
			homeScreen.ResetButton(0);
			break;
		case 1:
			// Music Button Clicked

			homeScreen.ResetButton(1);
			break;
		case 2:
			// Sound Button Clicked

			homeScreen.ResetButton(2);
			break;
		case 3:
			// Tutorial Button was clicked
			// Flip the screen and display the tutorial
			tutorialScreen.ActivateScreen();
			// When the tutorial is opened from here, its button 0 is deactivated; case 2 of
			// RenderTutorialScreen activates it again on the way back home.
			tutorialScreen.DeActivateButton(0);
			homeScreen.DeactivateScreen();
			homeScreen.ResetButton(3);
			break;
		default:
			break;
		}
	}

	/**
	 * Cases 0 and 1 go to the countdown, and case 2 returns to the home screen; all three report
	 * tutorialCompleted.
	 */
	private void RenderTutorialScreen(Vector3 mousePos) {
		int index = tutorialScreen.render(game.batch, mousePos);
		switch (index) {
		case 0:
			// Hide Tutorial
			tutorialScreen.DeactivateScreen();
			loadingScreen.ActivateScreen();
			megaServices.callbacks().tutorialCompleted();
			break;
		case 1:
			tutorialScreen.DeactivateScreen();
			loadingScreen.ActivateScreen();
			megaServices.callbacks().tutorialCompleted();
			break;
		case 2:
			tutorialScreen.ActivateButton(0);
			tutorialScreen.DeactivateScreen();
			homeScreen.ActivateScreen();
			megaServices.callbacks().tutorialCompleted();
			break;
		default:
			break;
		}
	}

	/**
	 * The flash is drawn after the loading overlay so the countdown flashes cover it.
	 */
	private void RenderLoadingScreen(Vector3 mousePos) {
		loadingScreen.render(game.batch, mousePos);
		screenFlasher.draw(game.batch);
	}

	/**
	 * Restart clears the score and starts the countdown; RestartGame resets everything else when
	 * the countdown ends.
	 */
	private void RenderGameOverScreen(Vector3 mousePos) {
		int index = gameOverScreen.render(game.batch, mousePos);
		switch (index) {
		case 0:
			// Restart Button Clicked
			score = 0;
			loadingScreen.ActivateScreen();
			gameOverScreen.DeactivateScreen();
			gameOverScreen.ResetButton(0);
			break;
		case 1:
			// Home Button Clicked
			gameOverScreen.DeactivateScreen();
			homeScreen.ActivateScreen();
			gameOverScreen.ResetButton(1);
			break;
		}
	}

	/**
	 * Draws the label while nearMissTime is not negative and counts it down by frame time, so a
	 * value of 0.5 shows it for about 0.5 s.
	 */
	private void RenderScore() {

		if (GameInfo.nearMissTime >= 0f) {
			nearMissScoreTextFont.draw(game.batch, "NEAR MISS\n+100",
					25f + nearMissXPosition, 50f + nearMissYPosition, 0, Align.center,
					false);
			GameInfo.nearMissTime -= Gdx.graphics.getDeltaTime();
		}
	}

	/**
	 * Overlay updates run before the isRunning check, so the countdown advances while play is
	 * stopped. During play the order is: spawn, score, out-of-screen recycling, movement with
	 * collision checks, speed change, then camera.
	 */
	private void update(float delta) {
		// Re-centring the camera each frame, before UpdateCameras applies the shake offset, keeps
		// shake offsets from adding up over frames.
		mainCamera.position.set(GameInfo.WIDTH / 2, GameInfo.HEIGHT / 2, 0);

		if (Gdx.input.isKeyPressed(Keys.ESCAPE)) {
			Gdx.app.exit();
		}

		if (cameraShaker.isShakeActive()) {
			cameraShaker.shakeUpdate(delta);
		}

		// Lanes follow the camera's Y so they keep covering the view while it shakes.
		UpdateLanes();
		UpdateLoadingScreen(delta);

		if (!GameInfo.isRunning) {
			return;
		}

		if (!feverModeActivated) {
			GenerateLevel(delta);
		} else {
			GenerateFeverModeLevel(delta);
		}

		// The score grows by 10 per second of game time; collected circles and near misses add on
		// top of this.
		score += 10 * delta;
		distanceCovered += (GameInfo.speed * delta);

		CheckSquaresOutOfScreen();
		CheckCollectiblesOutOfScreen();

		UpdateCars(delta);
		UpdateSquaresAndCheckCollision(delta);
		UpdateCollectiblesAndCheckCollision(delta);
		UpdateFeverCollectibleAndCheckCollision(delta);
		UpdateLevelVelocity(delta);

		UpdateCameras();
	}

	private void UpdateCameras() {
		if (cameraShaker.isShakeActive()) {
			mainCamera.translate(cameraShaker.getShakePosition());
		}

		mainCamera.update();
	}

	/**
	 * Compares the loader's normalized time before and after its update. On each change to a
	 * non-zero value the screen flashes, longer (0.7) for 1 than for 2 or 3 (0.5), and text 0
	 * starts fading. When update returns true the countdown is over and a new run begins.
	 */
	private void UpdateLoadingScreen(float delta) {
		int oldVal = loadingScreen.getNormalizedTime();
		if (loadingScreen.update(delta)) {
			// RestartGame attaches input and sets GameInfo.isRunning, so play starts on the next
			// update.
			RestartGame();
			loadingScreen.DeactivateScreen();
			countdownSound.stop();
			countdownSoundPlaying = false;
			megaServices.callbacks().playStarted();
		}

		int timerTime = loadingScreen.getNormalizedTime();
		if (timerTime != oldVal) {
			if (timerTime != 0) {
				if (timerTime == 1) {
					Gdx.app.log("GamePlay", "Flashing Screen");
					screenFlasher.startFlash(0.7f);
				} else {
					Gdx.app.log("GamePlay", "Flashing Screen");
					screenFlasher.startFlash(0.5f);
				}
				loadingScreen.ActivateTextFading(0);
			}
		}

		switch (timerTime) {
		case 1:
			loadingScreen.UpdateText("GO", 0);
			break;
		case 2:
			loadingScreen.UpdateText("SET", 0);
			break;
		case 3:
			// The sound starts once, on reaching 3, and is stopped when the countdown ends.
			if (!countdownSoundPlaying) {
				countdownSound.play();
				countdownSoundPlaying = true;
			}

			loadingScreen.UpdateText("READY", 0);
			break;
		default:
			loadingScreen.UpdateText("", 0);
			break;
		}

		screenFlasher.update(delta);
		loadingScreen.UpdateText(String.valueOf(timerTime), 1);
	}

	/**
	 * A car's near-miss record is cleared once the recorded object's top edge plus 30 is below the
	 * car's Y, meaning the object has fully passed. Example: an object at y 100 with height 60
	 * clears once the car's Y exceeds 190.
	 */
	private void UpdateCars(float delta) {
		for (Car car : cars) {
			car.update(delta);

			if (car.nearMissCollisionOccurred) {
				if (car.nearMissObject.getY() + car.nearMissObject
						.getHeight() + 30 < car.getY()) {
					car.resetNearMissStats();
				}
			}
		}
	}

	/**
	 * Player one's squares are tested only against car 0, and player two's only against car 1. The
	 * explosion X is half of the car's X plus its width plus the square's X, then shifted by 10; Y
	 * is built the same way with heights and shifted by 20. Example: car X 100, width 60 and
	 * square X 120 give (100 + 120 + 60) / 2 = 140, then 150.
	 */
	private void UpdateSquaresAndCheckCollision(float delta) {
		for (Square c : playerOneSquares) {
			c.update(delta);

			Car car = cars.get(0);

			if (car.checkCollision(c)) {
				float splosionX = (cars.get(0).getX() + c.getX() + cars.get(
						0).getWidth()) / 2;
				float splosionY = (cars.get(0).getY() + c.getY() + cars.get(
						0).getHeight()) / 2;

				SquareCollided(c, 1, splosionX + 10, splosionY + 20);
			}
		}

		for (Square c : playerTwoSquares) {
			c.update(delta);

			Car car = cars.get(1);

			if (car.checkCollision(c)) {
				float splosionX = (cars.get(1).getX() + c.getX() + cars.get(
						1).getWidth()) / 2;
				float splosionY = (cars.get(1).getY() + c.getY() + cars.get(
						1).getHeight()) / 2;

				SquareCollided(c, 2, splosionX + 10, splosionY + 20);
			}
		}
	}

	private void UpdateCollectiblesAndCheckCollision(float delta) {
		for (CollectibleCircle c : playerOneCollectibleCircles) {
			c.update(delta);

			Car car = cars.get(0);

			// The pass test runs before the collect test, so a circle that
			// didObjectPassCollectible reports as passed is never collected.
			if (c.didObjectPassCollectible(car)) {
				FlashCollectibleAndStopGame(c);
			} else if (car.checkCollision(c)) {
				CollectAndResetCollectible(c, 1);
			}
		}

		for (CollectibleCircle c : playerTwoCollectibleCircles) {
			c.update(delta);
			Car car = cars.get(1);

			if (c.didObjectPassCollectible(car)) {
				FlashCollectibleAndStopGame(c);
			} else if (car.checkCollision(c)) {
				CollectAndResetCollectible(c, 2);
			}
		}
	}

	/**
	 * Either car can take the fever collectible. It is disabled at once, so ActivateFeverMode runs
	 * only once per pickup.
	 */
	private void UpdateFeverCollectibleAndCheckCollision(float delta) {
		if (feverCollectible.disabled) {
			return;
		}

		feverCollectible.update(delta);
		Car car1 = cars.get(0);
		Car car2 = cars.get(1);

		if (car1.checkCollision(feverCollectible)
				|| car2.checkCollision(feverCollectible)) {
			feverCollectible.disabled = true;
			ActivateFeverMode();
		}
	}

	private void UpdateLanes() {
		for (GameObject lane : lanes) {
			lane.setY(mainCamera.position.y - GameInfo.HEIGHT / 2);
		}
	}

	/**
	 * Items below Y -120 are disabled and returned to their inactive list; the disabled check
	 * keeps an item from being added twice.
	 */
	private void CheckSquaresOutOfScreen() {
		for (Square square : playerOneSquares) {
			if (!square.disabled && square.getY() < -120) {
				square.disabled = true;
				inactivePlayerOneSquares.add(square);
			}
		}

		for (Square square : playerTwoSquares) {
			if (!square.disabled && square.getY() < -120) {
				square.disabled = true;
				inactivePlayerTwoSquares.add(square);
			}
		}
	}

	private void CheckCollectiblesOutOfScreen() {
		for (CollectibleCircle collectibleCircle : playerOneCollectibleCircles) {
			if (!collectibleCircle.disabled && collectibleCircle.getY() < -120) {
				collectibleCircle.disabled = true;
				inactivePlayerOneCollectibleCircles.add(collectibleCircle);
			}
		}

		for (CollectibleCircle collectibleCircle : playerTwoCollectibleCircles) {
			if (!collectibleCircle.disabled && collectibleCircle.getY() < -120) {
				collectibleCircle.disabled = true;
				inactivePlayerTwoCollectibleCircles.add(collectibleCircle);
			}
		}

		// The fever collectible has no pool; it is only disabled.
		if (!feverCollectible.disabled && feverCollectible.getY() < -120) {
			feverCollectible.disabled = true;
		}
	}

	/**
	 * Speed is held for the first 7 s of game time. After that it rises by 3 per second up to 900;
	 * from the 350 set by RestartGame, the cap is reached about 183 s later. Fever mode pins the
	 * speed at 700, and the buffer lowers it by 200 per second until it is back at the speed saved
	 * when fever began, e.g. from 700 to 400 in 1.5 s.
	 */
	private void UpdateLevelVelocity(float delta) {
		gameTime += delta;
		if (gameTime >= 7f) {
			if (!feverModeActivated) {
				if (feverModeBufferActivated) {
					GameInfo.speed -= 200 * delta;
					GameInfo.speed = (GameInfo.speed < speedBeforeFeverMode) ?
							speedBeforeFeverMode :
							GameInfo.speed;
				} else {
					GameInfo.speed = Math.min(900, GameInfo.speed + 3 * delta);
				}
			} else {
				GameInfo.speed = 700;
			}
		}
	}

	/**
	 * Starts 7 s of fever play. Spawning switches to GenerateFeverModeLevel with a row every 0.4
	 * s, about 17 rows in total, and both cars switch to fever state. The pattern index is
	 * floor(random * length), and since random() stays below 1 this is always a valid index.
	 */
	private void ActivateFeverMode() {
		feverModeActivated = true;
		feverModeLaneGenTime = 0.4f;
		feverModeCurrentTime = 7f;
		feverModeAlpha = 1f;

		powerUpCollectedCount++;
		feverModePattern = GameInfo.feverPatterns[MathUtils.floor(MathUtils
				.random() *
				GameInfo.feverPatterns.length)];

		patternRepeatCount = feverModePattern.length;

		currentPatternCount = 0;

		for (Car car : cars) {
			car.activateFeverMode();
		}
		// Saved so the buffer can bring the speed back down to it.
		speedBeforeFeverMode = GameInfo.speed;
		feverModeMusic.play();

		cameraShaker.startShake(7f, 5f);
	}

	/**
	 * Each time currentLaneGenTime runs out, one tick spawns either the fever collectible or one
	 * item per player. feverModeGenerationCount rises by one per tick only outside fever and
	 * buffer, so from 0 the collectible appears on the 31st tick. On that tick the counter is set
	 * to 0 and then incremented to 1, so later collectibles come every 30th tick.
	 */
	private void GenerateLevel(float delta) {
		// Update Fever Buffer
		if (feverModeBufferActivated) {
			feverModeBufferRemaining -= delta;

			if (feverModeBufferRemaining <= 0) {
				feverModeBufferActivated = false;
				Gdx.app.log("GamePlay", "Fever Buffer Mode DeActivated");
			}
		}

		currentLaneGenTime -= delta;
		if (currentLaneGenTime <= 0) {
			if (feverModeGenerationCount >= 30f) {
				// Spawn Fever Collectible
				feverCollectible.disabled = false;
				feverCollectible.setPosition(feverCollectible.GetLaneXAdjusted(RandomRange
						(0, 3)), getSpawnHeight
						());
				powerUpCount++;
				feverModeGenerationCount = 0f;
			} else {
				Spawn(0);
				Spawn(1);
			}

			if (!feverModeBufferActivated && !feverModeActivated) {
				feverModeGenerationCount += 1;
			} else {
				feverModeGenerationCount = 0f;
			}

			currentLaneGenTime = GameInfo.getGenerationRate();
		}
	}

	/**
	 * Runs both timers down. A pattern row spawns every 0.4 s, and when the 7 s run out the buffer
	 * begins; the last tick can spawn a row in the same call that ends fever mode.
	 */
	private void GenerateFeverModeLevel(float delta) {
		feverModeLaneGenTime -= delta;
		feverModeCurrentTime -= delta;

		if (feverModeLaneGenTime <= 0) {
			SpawnFeverModeItems();
			feverModeLaneGenTime = 0.4f;
		}

		if (feverModeCurrentTime <= 0) {
			Gdx.app.log("GamePlay", "Fever Mode Disabled and Fever Buffer " +
					"Activated");
			ActivateFeverBufferMode();
		}

	}

	/**
	 * Sets currentLaneGenTime to a full generation interval, so normal spawning resumes one
	 * interval after fever ends. Because feverModeActivated is now false, the next update returns
	 * to GenerateLevel.
	 */
	private void ActivateFeverBufferMode() {
		Gdx.app.log("GamePlay", "Fever Buffer Mode Activated");

		feverModeActivated = false;
		currentLaneGenTime = 0;
		feverModeBufferActivated = true;
		feverModeBufferRemaining = 3f;

		currentLaneGenTime = GameInfo.getGenerationRate();

		for (Car car : cars) {
			car.deActivateFeverMode();
		}

		feverModeMusic.stop();
	}

	/**
	 * Takes the first free circle from each player's pool and places it in the lane given by the
	 * current pattern row. If a pool is empty, that player's circle is skipped but the row still
	 * advances. The row index wraps; with 4 rows it goes 0, 1, 2, 3, 0.
	 */
	private void SpawnFeverModeItems() {
		Gdx.app.log("GamePlay", "Spawning Fever Mode Items");
		// Player One: Collectible

		if (inactivePlayerOneCollectibleCircles.size > 0) {
			CollectibleCircle collectibleCircle = inactivePlayerOneCollectibleCircles.first();
			inactivePlayerOneCollectibleCircles.removeValue(collectibleCircle,
					true);

			collectibleCircle.disabled = false;
			int lane = feverModePattern[currentPatternCount][0];
			collectibleCircle.setPosition(collectibleCircle.GetLaneXAdjusted
					(lane), getSpawnHeight());
		}

		// Player Two: Collectible

		if (inactivePlayerTwoCollectibleCircles.size > 0) {
			CollectibleCircle collectibleCircle = inactivePlayerTwoCollectibleCircles.first();
			inactivePlayerTwoCollectibleCircles.removeValue(collectibleCircle,
					true);

			collectibleCircle.disabled = false;
			int lane = feverModePattern[currentPatternCount][1];

			collectibleCircle.setPosition(collectibleCircle.GetLaneXAdjusted
					(lane), getSpawnHeight());
		}

		currentPatternCount++;
		if (currentPatternCount >= patternRepeatCount) {
			currentPatternCount = 0;
		}
	}

	/**
	 * Chooses a square when RandomRange(0, 100) returns 51 to 100, which is 50 of its 101 values,
	 * and a circle otherwise. Player one's items go to lane 0 or 1 and player two's to lane 2 or
	 * 3. Player two's spawn height is also shifted by getRandomLaneGenerationOffset times
	 * getRandomOffset. Nothing spawns when the chosen pool is empty.
	 */
	private void Spawn(int playerIndex) {

		if (RandomRange(0, 100) > 50) {
			switch (playerIndex) {

			case 0:
				if (inactivePlayerOneSquares.size > 0) {
					Square square = inactivePlayerOneSquares.first();
					inactivePlayerOneSquares.removeValue(square, true);

					square.disabled = false;
					square.setPosition(square.GetLaneXAdjusted(RandomRange(0,
									1)), getSpawnHeight());

					squaresGenerated++;
				}
				break;

			case 1:
				if (inactivePlayerTwoSquares.size > 0) {
					Square square = inactivePlayerTwoSquares.first();
					inactivePlayerTwoSquares.removeValue(square, true);

					square.disabled = false;
					square.setPosition(square.GetLaneXAdjusted(RandomRange(2,
							3)), getSpawnHeight() + (GameInfo
							.getRandomLaneGenerationOffset() *
							GameInfo.getRandomOffset
							()));
					squaresGenerated++;
				}
				break;

			default:
				break;
			}
		} else {
			switch (playerIndex) {

			case 0:
				if (inactivePlayerOneCollectibleCircles.size > 0) {
					CollectibleCircle collectibleCircle = inactivePlayerOneCollectibleCircles
							.first();
					inactivePlayerOneCollectibleCircles.removeValue(
							collectibleCircle, true);

					collectibleCircle.disabled = false;
					collectibleCircle.setPosition(collectibleCircle
							.GetLaneXAdjusted(RandomRange(0, 1)),
							getSpawnHeight());

					circlesGenerated++;
				}
				break;

			case 1:
				if (inactivePlayerTwoCollectibleCircles.size > 0) {
					CollectibleCircle collectibleCircle = inactivePlayerTwoCollectibleCircles
							.first();
					inactivePlayerTwoCollectibleCircles.removeValue(
							collectibleCircle, true);

					collectibleCircle.disabled = false;
					collectibleCircle.setPosition(collectibleCircle
							.GetLaneXAdjusted(RandomRange(2, 3)),
							getSpawnHeight() + (GameInfo.getRandomLaneGenerationOffset() *
									GameInfo.getRandomOffset()));

					circlesGenerated++;
				}

				break;

			default:
				break;
			}
		}

	}

	/**
	 * Ignored during fever and its buffer. Otherwise it logs the death, starts the player's
	 * explosion at (posX, posY), stops play and sets a 1 s delay before the end report.
	 */
	private void SquareCollided(Square c, int playerIndex, float posX, float
			posY) {
		if (feverModeActivated || feverModeBufferActivated)
			return;

		LogAndSaveGameOverAnalytics(true);
		System.out.println("Square Collided");
		System.out.println("Car Position Y: " + posY);
		System.out.println("Square Position Y: " + c.getY());

		gameStarted = false;

		squareCollisionSound.play();
		switch (playerIndex) {
		case 1:
			for (ParticleEmitter emitter : car1ExplosionEffect.getEmitters()) {
				emitter.setPosition(posX, posY);
			}
			car1ExplosionEffect.start();
			car1ExplosionStarted = true;
			break;
		case 2:
			for (ParticleEmitter emitter : car2ExplosionEffect.getEmitters()) {
				emitter.setPosition(posX, posY);
			}
			car2ExplosionEffect.start();
			car2ExplosionStarted = true;
			break;
		default:
			break;
		}

		currentEndTime = explosionWaitTime;
		GameInfo.isRunning = false;
	}

	/**
	 * Follows the same flow as a square hit, but without sound or explosion: the missed circle
	 * flashes and the report waits 1.8 s.
	 */
	private void FlashCollectibleAndStopGame(CollectibleCircle c) {
		if (feverModeActivated || feverModeBufferActivated) {
			return;
		}

		LogAndSaveGameOverAnalytics(false);
		System.out.println("Object Passed Collectible Circle");

		gameStarted = false;
		c.flashCircle();
		currentEndTime = blinkWaitTime;

		GameInfo.isRunning = false;

		return;
	}

	/**
	 * Sends speed, elapsed time and object positions under the event name 'Near Miss'.
	 */
	private void LogAndSaveNearMissAnalytics() {
		Gdx.app.log("Analytics", "Speed: " + GameInfo.speed);
		Gdx.app.log("Analytics", "Elapsed Time: " + gameTime);
		Gdx.app.log("Analytics", "Left Car Move Direction: " + cars.get(0)
				.getLane());
		Gdx.app.log("Analytics", "Right Car Move Direction: " + cars.get(1)
				.getLane());

		HashMap<String, Object> analyticsData = new HashMap<String, Object>();
		analyticsData.put("Elapsed_Time", gameTime);
		analyticsData.put("Speed", GameInfo.speed);

		AddObjectPositionsToAnalyticsAndSubmit(analyticsData, "Near Miss");
	}

	/**
	 * reasonSquare selects 'Square' or 'Circle' as the death reason. Power_Up_Count holds the
	 * fever pickups collected, and Total_Power_Ups_Encountered holds the number spawned.
	 */
	private void LogAndSaveGameOverAnalytics(boolean reasonSquare) {
		String deathReason;
		if (reasonSquare) {
			deathReason = "Square";
		} else {
			deathReason = "Circle";
		}

		Gdx.app.log("Analytics", "Death Reason: " + deathReason);
		Gdx.app.log("Analytics", "Left Car Move Direction: " + cars.get(0)
				.getLane());
		Gdx.app.log("Analytics", "Right Car Move Direction: " + cars.get(1)
				.getLane());
		Gdx.app.log("Analytics", "Distance Covered: " + distanceCovered);
		Gdx.app.log("Analytics", "Speed: " + GameInfo.speed);
		Gdx.app.log("Analytics", "Elapsed Time: " + gameTime);
		Gdx.app.log("Analytics", "Total Near Miss Count: " + nearMissCount);
		Gdx.app.log("Analytics", "PowerUp Count: " + powerUpCount);
		Gdx.app.log("Analytics", "PowerUps Collected Count: " +
				powerUpCollectedCount);
		Gdx.app.log("Analytics", "Circle: " + circlesGenerated);
		Gdx.app.log("Analytics", "Square: " + squaresGenerated);

		HashMap<String, Object> analyticsData = new HashMap<String, Object>();
		analyticsData.put("Near_Miss_Count", nearMissCount);
		analyticsData.put("Power_Up_Count", powerUpCollectedCount);
		analyticsData.put("Total_Power_Ups_Encountered", powerUpCount);
		analyticsData.put("Circles_Generated", circlesGenerated);
		analyticsData.put("Squares_Generated", squaresGenerated);
		analyticsData.put("Elapsed_Time", gameTime);
		analyticsData.put("Speed", GameInfo.speed);
		analyticsData.put("Distance_Covered", distanceCovered);
		analyticsData.put("Death_Reason", deathReason);

		AddObjectPositionsToAnalyticsAndSubmit(analyticsData, "Death");
	}

	/**
	 * Object_PosX, Object_PosY and Object_Type are parallel lists. Each is filled in the same
	 * order (the fever collectible if active, player one squares, player two squares, player one
	 * circles, player two circles, then both cars) with the same disabled filter, so index i
	 * describes one object in all three. Example: one active square per player and no power-up
	 * give four entries each, ending with the two cars. Object_PosX holds lane numbers, not X
	 * coordinates.
	 */
	private void AddObjectPositionsToAnalyticsAndSubmit(HashMap<String,
			Object> analyticsData, String submissionString) {
		// Create Car Status
		Car leftCar = cars.get(0);
		Car rightCar = cars.get(1);
		String leftCarStatus = "None";
		String rightCarStatus = "None";

		// While in transit, the left car reports 'Left' when getLane is 0 and the right car
		// reports 'Left' when it is 2; any other lane gives 'Right'. A car that is not in transit
		// stays 'None'.
		if (leftCar.isInTransit()) {
			if (leftCar.getLane() == 0) {
				leftCarStatus = "Left";
			} else {
				leftCarStatus = "Right";
			}
		}

		if (rightCar.isInTransit()) {
			if (rightCar.getLane() == 2) {
				rightCarStatus = "Left";
			} else {
				rightCarStatus = "Right";
			}
		}

		analyticsData.put("Left_Car_Move_Direction", leftCarStatus);
		analyticsData.put("Right_Car_Move_Direction", rightCarStatus);

		// Object Type-Identifier

		ArrayList<Integer> obstacleLaneX = new ArrayList<Integer>();
		ArrayList<Float> obstacleY = new ArrayList<Float>();
		ArrayList<String> objectTypeIdentifier = new ArrayList<String>();

		boolean powerUpExists = !feverCollectible.disabled;

		if (powerUpExists) {
			obstacleLaneX.add(feverCollectible.lane);
			obstacleY.add(feverCollectible.getY());
			objectTypeIdentifier.add("Power_Up");
		}

		for (int i = 0; i < playerOneSquares.size; i++) {
			Square square = playerOneSquares.get(i);

			if (!square.disabled) {
				obstacleLaneX.add(square.lane);
			}
		}

		for (int i = 0; i < playerTwoSquares.size; i++) {
			Square square = playerTwoSquares.get(i);

			if (!square.disabled) {
				obstacleLaneX.add(square.lane);
			}
		}

		for (int i = 0; i < playerOneCollectibleCircles.size; i++) {
			CollectibleCircle circle = playerOneCollectibleCircles.get(i);
			if (!circle.disabled) {
				obstacleLaneX.add(circle.lane);
			}
		}

		for (int i = 0; i < playerTwoCollectibleCircles.size; i++) {
			CollectibleCircle circle = playerTwoCollectibleCircles.get(i);
			if (!circle.disabled) {
				obstacleLaneX.add(circle.lane);
			}
		}

		for (int i = 0; i < cars.size; i++) {
			Car car = cars.get(i);
			obstacleLaneX.add(car.getLane());
		}

		for (int i = 0; i < playerOneSquares.size; i++) {
			Square square = playerOneSquares.get(i);

			if (!square.disabled) {
				obstacleY.add(square.getY());
			}
		}

		for (int i = 0; i < playerTwoSquares.size; i++) {
			Square square = playerTwoSquares.get(i);

			if (!square.disabled) {
				obstacleY.add(square.getY());
			}
		}

		for (int i = 0; i < playerOneCollectibleCircles.size; i++) {
			CollectibleCircle circle = playerOneCollectibleCircles.get(i);
			if (!circle.disabled) {
				obstacleY.add(circle.getY());
			}
		}

		for (int i = 0; i < playerTwoCollectibleCircles.size; i++) {
			CollectibleCircle circle = playerTwoCollectibleCircles.get(i);
			if (!circle.disabled) {
				obstacleY.add(circle.getY());
			}
		}

		for (int i = 0; i < cars.size; i++) {
			Car car = cars.get(i);
			obstacleY.add(car.getY());
		}

		for (int i = 0; i < playerOneSquares.size; i++) {
			Square square = playerOneSquares.get(i);

			if (!square.disabled) {
				objectTypeIdentifier.add("Square");
			}
		}

		for (int i = 0; i < playerTwoSquares.size; i++) {
			Square square = playerTwoSquares.get(i);

			if (!square.disabled) {
				objectTypeIdentifier.add("Square");
			}
		}

		for (int i = 0; i < playerOneCollectibleCircles.size; i++) {
			CollectibleCircle circle = playerOneCollectibleCircles.get(i);
			if (!circle.disabled) {
				objectTypeIdentifier.add("Circle");
			}
		}

		for (int i = 0; i < playerTwoCollectibleCircles.size; i++) {
			CollectibleCircle circle = playerTwoCollectibleCircles.get(i);
			if (!circle.disabled) {
				objectTypeIdentifier.add("Circle");
			}
		}

		objectTypeIdentifier.add("Left_Car");
		objectTypeIdentifier.add("Right_Car");

		analyticsData.put("Object_PosX", obstacleLaneX);
		analyticsData.put("Object_PosY", obstacleY);
		analyticsData.put("Object_Type", objectTypeIdentifier);

		megaAnalytics.logEvent(submissionString, analyticsData);
	}

	/**
	 * Counts currentEndTime down by raw frame time while it is not negative, and calls
	 * StopGameDisplayEndScreen once it reaches zero or below. The -1 set by RestartGame and
	 * resetGame keeps it idle.
	 */
	private void WaitAndDisplayEndScreen() {
		if (currentEndTime < 0) {
			return;
		}

		final float GameSpeed = 1f;
		currentEndTime -= (Gdx.graphics.getDeltaTime() * GameSpeed);

		if (currentEndTime <= 0) {
			StopGameDisplayEndScreen();
		}
	}

	/**
	 * Detaches input, reports the floored score to the host and raises highScore if it was beaten,
	 * then writes both values into game-over texts 1 and 2. highScore is held only in this field.
	 */
	private void StopGameDisplayEndScreen() {
		GameInfo.isRunning = false;

		game.removeInputListener();
		megaServices.callbacks().gameOver(MathUtils.floor(score));

		if (score > highScore) {
			highScore = MathUtils.floor(score);
		}

		gameOverScreen.UpdateText("SCORE: " + MathUtils.floor(score), 1);
		gameOverScreen.UpdateText("BEST: " + highScore, 2);
	}

	/**
	 * Adds 10 to the score and moves the circle back to spawn height in its lane. updateCircle
	 * makes the collider match the new position before the circle is disabled. The circle is then
	 * returned to the pool for playerIndex 1 or 2; any other index leaves it out of both inactive
	 * lists.
	 */
	private void CollectAndResetCollectible(CollectibleCircle c, int playerIndex) {
		int oldLane = c.lane;

		score += 10;
		c.setPosition(c.GetLaneXAdjusted(oldLane), getSpawnHeight());
		c.updateCircle();
		c.disabled = true;
		circleCollisionSound.play();

		switch (playerIndex) {
		case 1:
			inactivePlayerOneCollectibleCircles.add(c);
			break;
		case 2:
			inactivePlayerTwoCollectibleCircles.add(c);
			break;
		default:
			break;
		}
	}

	/**
	 * Runs when the countdown ends. It refreshes GameInfo's offsets, attaches input, sets the
	 * speed to 350 and clears every run counter, then returns all cars, circles and squares to
	 * their start state.
	 */
	private void RestartGame() {
		GameInfo.setupOffset();

		game.attachInputListener();

		stopGame = false;
		gameStarted = true;
		GameInfo.isRunning = true;
		GameInfo.speed = 350f;
		gameTime = 0;
		currentEndTime = -1;
		score = 0;
		nearMissCount = 0;
		powerUpCount = 0;
		this.powerUpCollectedCount = 0;
		circlesGenerated = 0;
		squaresGenerated = 0;
		distanceCovered = 0;

		car1ExplosionStarted = false;
		car2ExplosionStarted = false;

		ResetCars();
		ResetCollectibles();
		ResetSquares();
	}

	private void ResetCars() {
		for (Car car : cars) {
			car.resetCar();
		}
	}

	/**
	 * Clears each inactive list and re-adds every circle, so afterwards each pool holds all of its
	 * circles exactly once, disabled at spawn height in their current lane.
	 */
	private void ResetCollectibles() {
		inactivePlayerOneCollectibleCircles.clear();
		for (CollectibleCircle collectibleCircle : playerOneCollectibleCircles) {
			int oldLane = collectibleCircle.lane;

			collectibleCircle.setPosition(collectibleCircle.GetLaneXAdjusted
					(oldLane), getSpawnHeight
					());
			collectibleCircle.updateCircle();
			collectibleCircle.disabled = true;
			inactivePlayerOneCollectibleCircles.add(collectibleCircle);
		}

		inactivePlayerTwoCollectibleCircles.clear();
		for (CollectibleCircle collectibleCircle : playerTwoCollectibleCircles) {
			int oldLane = collectibleCircle.lane;

			collectibleCircle.setPosition(collectibleCircle.GetLaneXAdjusted
					(oldLane), getSpawnHeight
					());
			collectibleCircle.updateCircle();
			collectibleCircle.disabled = true;
			inactivePlayerTwoCollectibleCircles.add(collectibleCircle);
		}
	}

	/**
	 * Same reset as for circles, also refreshing each square's rectangle so both colliders follow
	 * the square to spawn height.
	 */
	private void ResetSquares() {
		inactivePlayerOneSquares.clear();
		for (Square square : playerOneSquares) {
			int oldLane = square.lane;

			square.setPosition(square.GetLaneXAdjusted(oldLane),
					getSpawnHeight());
			square.updateCircle();
			square.updateRectangle();
			square.disabled = true;
			inactivePlayerOneSquares.add(square);
		}

		inactivePlayerTwoSquares.clear();
		for (Square square : playerTwoSquares) {
			int oldLane = square.lane;

			square.setPosition(square.GetLaneXAdjusted(oldLane),
					getSpawnHeight());
			square.updateCircle();
			square.updateRectangle();
			square.disabled = true;
			inactivePlayerTwoSquares.add(square);
		}
	}

	/**
	 * Public entry that hides every overlay, clears run state and pooled objects, then opens the
	 * tutorial when the services ask for it or forceTutorial is true, and the countdown otherwise.
	 * The score itself is cleared later by RestartGame.
	 */
	public void resetGame(boolean forceTutorial) {
		gameOverScreen.DeactivateScreen();
		homeScreen.DeactivateScreen();
		tutorialScreen.DeactivateScreen();
		loadingScreen.DeactivateScreen();

		currentEndTime = -1;
		stopGame = false;
		gameStarted = false;
		GameInfo.isRunning = false;
		feverModeActivated = false;
		feverModeGenerationCount = 0;

		nearMissCount = 0;
		powerUpCount = 0;
		this.powerUpCollectedCount = 0;
		circlesGenerated = 0;
		squaresGenerated = 0;
		distanceCovered = 0;

		for (CollectibleCircle collectibleCircle : playerOneCollectibleCircles) {
			collectibleCircle.resetCircle();
		}

		for (CollectibleCircle collectibleCircle : playerTwoCollectibleCircles) {
			collectibleCircle.resetCircle();
		}

		feverCollectible.resetFeverCollectible();

		ResetCars();
		ResetCollectibles();
		ResetSquares();

		if (megaServices.showTutorial() || forceTutorial) {
			tutorialScreen.ActivateScreen();
		} else {
			loadingScreen.ActivateScreen();
		}
	}

	/**
	 * Spawn Y above the visible top, HEIGHT + 200 + HEIGHT / 3; for an 800-high world this is
	 * about 1266.7.
	 */
	private float getSpawnHeight() {
		return GameInfo.HEIGHT + 200 + (GameInfo.HEIGHT / 3);
	}

	/**
	 * Outlines every collision circle and each square's nearMissCollider.
	 */
	private void DrawDebugShapes() {
		game.batch.begin();
		shapeRenderer.setColor(Color.WHITE);
		shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
		for (GameObject go : gameObjects) {
			if (go.hasCollision) {
				shapeRenderer.circle(go.circle.x, go.circle.y, go.circle.radius
						, 30);
			}
		}

		for (Square square : playerOneSquares) {
			shapeRenderer.rect(square.nearMissCollider.x, square
							.nearMissCollider.y,
					square.nearMissCollider.width, square.nearMissCollider
							.height);
		}

		for (Square square : playerTwoSquares) {
			shapeRenderer.rect(square.nearMissCollider.x, square
							.nearMissCollider.y,
					square.nearMissCollider.width, square.nearMissCollider
							.height);
		}
		shapeRenderer.end();
		game.batch.end();

		shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
		shapeRenderer.end();
	}

	/**
	 * Returns an int from min to max inclusive, creating the Random on first use. Example: (2, 3)
	 * calls nextInt(2) + 2, giving 2 or 3.
	 */
	private int RandomRange(int min, int max) {
		if (rand == null) {
			rand = new Random();
		}
		return rand.nextInt((max - min) + 1) + min;
	}

	/**
	 * Ignored unless play is running. Before switching car 0 between lanes 0 and 1, it finds the
	 * first player-one square whose nearMissCollider overlaps the car's circle and passes it to
	 * setLane; it passes null when none overlaps.
	 */
	public void LeftClicked() {
		if (!GameInfo.isRunning) {
			return;
		}

		Car car = cars.get(0);
		GameObject nearMissObject = null;

		for (Square c : playerOneSquares) {
			if (Intersector.overlaps(car.circle, c.nearMissCollider)) {
				nearMissObject = c;
				break;
			}
		}

		if (car.getLane() == 0) {
			car.setLane(1, nearMissObject);
		} else {
			car.setLane(0, nearMissObject);
		}
	}

	/**
	 * Mirror of LeftClicked for car 1 and player two's squares, switching between lanes 2 and 3.
	 */
	public void RightClicked() {
		if (!GameInfo.isRunning) {
			return;
		}

		Car car = cars.get(1);
		GameObject nearMissObject = null;

		for (Square c : playerTwoSquares) {
			if (Intersector.overlaps(car.circle, c.nearMissCollider)) {
				nearMissObject = c;
				break;
			}
		}

		if (car.getLane() == 2) {
			car.setLane(3, nearMissObject);
		} else {
			car.setLane(2, nearMissObject);
		}
	}

	public float getScore() {
		return score;
	}

	@Override
	public void hide() {
	}

	/**
	 * Stops play and pauses the background music.
	 */
	@Override
	public void pause() {
		GameInfo.isRunning = false;
		backgroundMusic.pause();
	}

	/**
	 * Play resumes only if gameStarted, which is true from RestartGame until a death, so resuming
	 * on a menu or during the end delay stays stopped.
	 */
	@Override
	public void resume() {
		if (gameStarted) {
			GameInfo.isRunning = true;
		}
		backgroundMusic.play();
	}

	/**
	 * Re-reads the world size after the viewport update and moves every size-dependent item to
	 * match it.
	 */
	@Override
	public void resize(int width, int height) {
		viewport.update(width, height, true);
		viewport.apply();

		GameInfo.WIDTH = viewport.getWorldWidth();
		GameInfo.HEIGHT = viewport.getWorldHeight();

		rePositionItems();
	}

	/**
	 * Repeats the placement math from show and the Create methods using the new size. The overlay
	 * element indices used here must match the order in which the Create methods added those
	 * elements.
	 */
	private void rePositionItems() {
		scoreBoardSprite.setPosition((GameInfo.WIDTH / 2) - (scoreBoardSprite.getWidth() / 2), GameInfo
				.HEIGHT
				- scoreBoardSprite.getHeight() - 15);

		for (int i = 0; i < lanes.size; i++) {
			GameObject lane = lanes.get(i);
			if (i == 1) {
				lane.setPosition((GameInfo.WIDTH / 2) - (lane.getWidth() / 2), 0);
			} else if (i == 0) {
				lane.setPosition((GameInfo.WIDTH / 8 * 2) - (lane.getWidth() / 2), 0);
			} else {
				lane.setPosition((GameInfo.WIDTH / 8 * 6) - (lane.getWidth() / 2), 0);
			}

			lane.setSize(lane.getWidth(), GameInfo.HEIGHT);
		}

		for (Square playerOneSquare : playerOneSquares) {
			playerOneSquare.rePositionLaneXPosition();
		}


		for (Square playerTwoSquare : playerTwoSquares) {
			playerTwoSquare.rePositionLaneXPosition();
		}

		for (CollectibleCircle playerOneCircle : playerOneCollectibleCircles) {
			playerOneCircle.rePositionLaneXPosition();
		}

		for (CollectibleCircle playerTwoCircle : playerTwoCollectibleCircles) {
			playerTwoCircle.rePositionLaneXPosition();
		}

		feverCollectible.rePositionLaneXPosition();

		float WindowHalfWidth = (GameInfo.WIDTH / 2);
		float WindowHalfHeight = GameInfo.HEIGHT / 2;

		homeScreen.UpdateTextPosition(0, WindowHalfWidth - 90, WindowHalfHeight
				+ 200);
		homeScreen.UpdateTextPosition(1, WindowHalfWidth + 90, WindowHalfHeight
				+ 200);

		homeScreen.UpdateButtonPosition(0, (WindowHalfWidth), WindowHalfHeight);
		homeScreen.UpdateButtonPosition(1, WindowHalfWidth - 40, WindowHalfHeight - 150);
		homeScreen.UpdateButtonPosition(2, WindowHalfWidth + 40, WindowHalfHeight - 150);
		homeScreen.UpdateButtonPosition(3, GameInfo.WIDTH - 60, 60);

		float halfImageWidth = GameInfo.HowToPlayTextureWidth / 2f;
		float halfImageHeight = GameInfo.HowToPlayTextureHeight / 2f;
		float thinLineHeight = thinTextFont.getLineHeight();
		tutorialScreen.UpdateImagePosition(0, WindowHalfWidth - halfImageWidth,
				WindowHalfHeight - halfImageHeight);

		tutorialScreen.UpdateTextPosition(0, WindowHalfWidth, WindowHalfHeight
				* 2 - 50);
		tutorialScreen.UpdateTextPosition(1, WindowHalfWidth, WindowHalfHeight
				+ halfImageHeight + (2 * thinLineHeight) + 10);
		tutorialScreen.UpdateTextPosition(2, WindowHalfWidth, WindowHalfHeight
				+ halfImageHeight + thinLineHeight + 10);
		tutorialScreen.UpdateTextPosition(3, WindowHalfWidth, WindowHalfHeight
				- halfImageHeight - 5);

		tutorialScreen.UpdateButtonPosition(0, WindowHalfWidth,
				WindowHalfHeight - halfImageHeight - 120);

		loadingScreen.UpdateTextPosition(0, WindowHalfWidth, WindowHalfHeight
				+ 150);
		loadingScreen.UpdateTextPosition(1, WindowHalfWidth, WindowHalfHeight -
				50);

		gameOverScreen.UpdateButtonPosition(0, WindowHalfWidth,
				WindowHalfHeight);
		gameOverScreen.UpdateButtonPosition(1, WindowHalfWidth,
				WindowHalfHeight - 200);

		gameOverScreen.UpdateTextPosition(0, WindowHalfWidth, 2 * WindowHalfHeight - 50);
		gameOverScreen.UpdateTextPosition(1, WindowHalfWidth, GameInfo
				.BigPlayButtonHeight + WindowHalfHeight + 50 + thinLineHeight);
		gameOverScreen.UpdateTextPosition(2, WindowHalfWidth, GameInfo.BigPlayButtonHeight + WindowHalfHeight + 50);

		Gdx.app.log("GamePlay", "ReSize Called");
	}

	/**
	 * Frees only what this screen created; the sounds and textures fetched from
	 * SharedTextureAndSoundsManager are not disposed here.
	 */
	@Override
	public void dispose() {
		backgroundMusic.dispose();
		feverModeMusic.dispose();
		feverCollectible.dispose();
		feverModeSpeedLinesTextureAtlas.dispose();

		car1ExplosionEffect.dispose();

		car2ExplosionEffect.dispose();

		gameNumberFont.dispose();
		thinTextFont.dispose();
		headerFont.dispose();
		scoreTextFont.dispose();
		inGameTextFont.dispose();
		loaderTextFont.dispose();
		loaderNumberTextFont.dispose();
		gameStringFont.dispose();
		nearMissScoreTextFont.dispose();
		shapeRenderer.dispose();
	}

}
