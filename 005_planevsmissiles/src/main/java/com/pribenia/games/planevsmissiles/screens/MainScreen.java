/*
 * Runs one round of the plane-versus-missiles game as a single shared instance. The three-argument
 * create builds the player plane, gamepad, HUD sprites, fonts, sounds and explosion pools, and the
 * star, shield, missile and text-flash managers. After that, update, updateHud and the draw
 * methods are called each frame. update moves the plane and managers, then resolves collisions
 * into score, sounds, explosions, camera shake and the death state, and returns true once the
 * post-death countdown runs out. Analytics maps are built at death and around fever mode, and
 * resetLevel returns everything to start-of-round state while keeping the loaded assets.
 */
package com.pribenia.games.planevsmissiles.screens;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.pribenia.games.planevsmissiles.GameInfo;
import com.pribenia.games.planevsmissiles.GameMain;
import com.pribenia.games.planevsmissiles.gameObjects.Missile;
import com.pribenia.games.planevsmissiles.gameObjects.ObjectType;
import com.pribenia.games.planevsmissiles.gameObjects.Plane;
import com.pribenia.games.planevsmissiles.gameObjects.Shield;
import com.pribenia.games.planevsmissiles.gameObjects.Star;
import com.pribenia.games.planevsmissiles.managers.MissileManager;
import com.pribenia.games.planevsmissiles.managers.SharedTextureAndSoundsManager;
import com.pribenia.games.planevsmissiles.managers.ShieldManager;
import com.pribenia.games.planevsmissiles.managers.StarsManager;
import com.pribenia.games.planevsmissiles.managers.TextFlasherManager;
import com.pribenia.games.planevsmissiles.ui.CameraShaker;
import com.pribenia.games.planevsmissiles.ui.GamePad;
import com.pribenia.games.planevsmissiles.ui.UiTextNode;
import com.pribenia.games.support.MegaAnalytics;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The three-argument create must run before any draw, update or reset call, because every manager,
 * font and sprite field stays null until then; dispose is the only ApplicationAdapter method
 * overridden here.
 */
public class MainScreen extends ApplicationAdapter {

    /**
     * Built eagerly and reached through getInstance; the private constructor stops other instances
     * from being made, so every caller shares this state.
     */
    private static final MainScreen _instance = new MainScreen();

    private FileHandleResolver _fileHandleResolver;

    // references
    private GameMain _gameMain;

    private Plane _planePlayer;
    /**
     * Despite the name, holds the missile explosions currently playing, each obtained from
     * _missileExplosionPool; drawParticleEffects frees and removes finished ones, and dispose and
     * resetLevel free the rest.
     */
    private Array<ParticleEffectPool.PooledEffect> _missileExplosionEffectsPool;
    /**
     * Same role as the list above, for plane explosions obtained from _planeExplosionPool.
     */
    private Array<ParticleEffectPool.PooledEffect> _planeExplosionEffectsPool;
    private ParticleEffectPool _missileExplosionPool;
    private ParticleEffectPool _planeExplosionPool;
    private StarsManager _starsManager;
    private MissileManager _missileManager;
    private ShieldManager _shieldManager;
    private TextFlasherManager _textFlasherManager;
    private MegaAnalytics _megaAnalytics;
    /**
     * Shared between fever start and fever end: the start clears it and fills velocity and
     * positions without sending, and the end adds fever counters and sends the whole map as the
     * Fever event.
     */
    private HashMap<String, Object> _feverAnalyticsHash;

    private GamePad _gamePad;
    private Texture _scoreBoardTexture;
    private Sprite _scoreBoardSprite;
    private BitmapFont _scoreTextFont;
    private BitmapFont _inGameScoreFlashFont;

    private Texture _feverTextImage;
    private Sprite _feverTextSprite;
    private BitmapFont _feverTextFont;
    private UiTextNode _feverText;

    private Sound _itemCollectionSound;
    private Sound _missileDestroyed_1_Sound;
    private Sound _missileDestroyed_2_Sound;
    private Sound _planeDestroyedSound;

    /**
     * Running total of missiles destroyed in missile-missile collisions, reported as
     * Missiles_Crashed on death and zeroed by resetLevel.
     */
    private int _missilesCrashed;
    private int _timesFeverModeActivated;
    /**
     * Raw _gameScore captured when fever mode starts, so the fever-end analytics can subtract it
     * from the current score.
     */
    private float _feverModeScoreStart;
    /**
     * Missiles the plane hit while fever mode was active; zeroed both at fever start and at fever
     * end.
     */
    private int _feverModeMissileCrashed;

    private boolean _planeDestroyed;
    /**
     * Seconds left before update reports the round as over; set to 3 on death and counted down by
     * delta each update.
     */
    private float _currentDeadTime;
    /**
     * Multiplies missile-collision score; starts at 1, grows with each kill during fever mode, and
     * draw sets it back to 1 on every frame drawn outside fever mode, so it only builds up within
     * one fever period.
     */
    private int _feverMultiplier;

    // this is only shown
    private int _normalizedScore;

    /**
     * Only the effect lists and the multiplier are set here; everything that needs loaded assets
     * waits for create.
     */
    private MainScreen() {
        _missileExplosionEffectsPool = new Array<ParticleEffectPool.PooledEffect>();
        _planeExplosionEffectsPool = new Array<ParticleEffectPool.PooledEffect>();
        _feverMultiplier = 1;
    }

    public void create(FileHandleResolver fileHandleResolver, MegaAnalytics megaAnalytics,
                       GameMain gameMain) {

        // set references
        _fileHandleResolver = fileHandleResolver;

        _megaAnalytics = megaAnalytics;

        _gameMain = gameMain;

        _feverAnalyticsHash = new HashMap<String, Object>();

        // create the player plane gameobject
        _planePlayer = new Plane();
        _planePlayer.create();

        _gamePad = new GamePad();
        _gamePad.create();

        // The scoreboard is scaled to 45% of its texture and centred at the top with a 15-pixel
        // margin; e.g. an 800 by 200 texture becomes 360 by 90, with its left edge at half the
        // window width minus 180.
        _scoreBoardTexture = SharedTextureAndSoundsManager.textures.get(ObjectType.ScoreBoard);
        _scoreBoardSprite = new Sprite(_scoreBoardTexture);
        _scoreBoardSprite.setSize(_scoreBoardSprite.getWidth() * 0.45f,
                _scoreBoardSprite.getHeight() * 0.45f);
        _scoreBoardSprite.setPosition(
                GameInfo.ActualWindowWidth / 2.0f - _scoreBoardSprite.getWidth() / 2.0f,
                GameInfo.ActualWindowHeight - _scoreBoardSprite.getHeight() - 15);

        // fever texture sprite fetch
        _feverTextImage = SharedTextureAndSoundsManager.textures.get(ObjectType.FeverText);
        _feverTextSprite = new Sprite(_feverTextImage);

        // The fever banner sits 50 pixels left of centre and 230 pixels below the top edge;
        // updateObjectsPositions repeats the same formula later.
        _feverTextSprite.setPosition(
                GameInfo.ActualWindowWidth / 2.0f - _feverTextSprite.getWidth() / 2.0f - 50,
                GameInfo.ActualWindowHeight - 230);

        _missilesCrashed = 0;
        _timesFeverModeActivated = 0;
        _feverModeMissileCrashed = 0;

        // create effects
        createEffects();

        // create fonts
        createFonts();

        // create sounds
        createSounds();

        // Order matters here: createManagers hands _inGameScoreFlashFont to the text flasher, so
        // it must follow createFonts, and createEffects needs _fileHandleResolver assigned above.
        createManagers();

    }

    private void createManagers () {

        // create manager
        _starsManager = new StarsManager();
        _starsManager.create();

        // missile manager
        _missileManager = new MissileManager();
        // Of the managers, only the missile manager receives the resolver.
        _missileManager.create(_fileHandleResolver);

        // shield manager
        _shieldManager = new ShieldManager();
        _shieldManager.create();

        // score flash
        _textFlasherManager = new TextFlasherManager();
        // The flasher draws with the size-45 font made in createFonts.
        _textFlasherManager.create(_inGameScoreFlashFont);

    }

    private void createEffects () {

        // create missile explosion pool
        ParticleEffect missileExplosion = new ParticleEffect();
        // Both the effect file and its image directory resolve through the injected resolver.
        missileExplosion.load(_fileHandleResolver.resolve("particle effects/Missile Explosion.particle"), _fileHandleResolver.resolve("images"));
        // With true, missile explosion emitters restore the batch blend function after drawing,
        // while the plane explosion below passes false; the missile pool then starts with room for
        // 5 and keeps at most 10 freed effects.
        missileExplosion.setEmittersCleanUpBlendFunction(true);

        // create particle effects and put them in pool
        _missileExplosionPool = new ParticleEffectPool(missileExplosion, 5, 10);

        // create plane explosion pool
        ParticleEffect planeExplosion = new ParticleEffect();
        planeExplosion.load(_fileHandleResolver.resolve("particle effects/Plane Explosion.particle"), _fileHandleResolver.resolve("images"));
        planeExplosion.setEmittersCleanUpBlendFunction(false);

        // Starts with room for 1 and keeps at most 5 freed plane explosions; obtain builds a new
        // copy of the template when none is free.
        _planeExplosionPool = new ParticleEffectPool(planeExplosion, 1, 5);

    }

    private void createFonts () {

        // create fonts

        FreeTypeFontGenerator boldFreetypeFontGenerator =
                new FreeTypeFontGenerator(_fileHandleResolver.resolve("mega.games/fonts/RobotoCondensed-Bold.ttf"));

        // One parameter object is reused, and only size changes between generateFont calls, so the
        // mipmap and filter settings apply to all three fonts.
        FreeTypeFontGenerator.FreeTypeFontParameter freetypeFontParameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        freetypeFontParameter.genMipMaps = true;
        // Mipmapped minification keeps glyph edges smooth when text is drawn smaller than
        // generated.
        freetypeFontParameter.minFilter = Texture.TextureFilter.MipMapLinearNearest;
        freetypeFontParameter.magFilter = Texture.TextureFilter.Linear;

        // create score text font
        freetypeFontParameter.size = 30;
        _scoreTextFont = boldFreetypeFontGenerator.generateFont(freetypeFontParameter);

        // create in game score flash font
        freetypeFontParameter.size = 45;
        _inGameScoreFlashFont = boldFreetypeFontGenerator.generateFont(freetypeFontParameter);

        freetypeFontParameter.size = 50;
        _feverTextFont = boldFreetypeFontGenerator.generateFont(freetypeFontParameter);
        _feverText = new UiTextNode();
        // "X 100" is only the starting text; increaseFeverMultiplier replaces it with the live
        // multiplier.
        _feverText.create(_feverTextFont, "X 100",
                GameInfo.ActualWindowWidth - 200.0f,
                GameInfo.ActualWindowHeight - 150.0f);
        // Components are 8-bit values divided by 255, i.e. 255, 249 and 128 on the 0-255 scale,
        // fully opaque.
        _feverText.setColor(new Color(1.0f, 249.0f / 255.0f, 128.0f / 255.0f, 1.0f));

        // The generator is disposed only after all three fonts are generated; it cannot produce
        // further fonts after this.
        boldFreetypeFontGenerator.dispose();

    }

    private void createSounds () {

        // Sound instances come from the shared manager, and dispose below does not release them.
        _planeDestroyedSound = SharedTextureAndSoundsManager.sounds.get(ObjectType.PlaneDestroyedSound);
        _itemCollectionSound = SharedTextureAndSoundsManager.sounds.get(ObjectType.PlaneItemCollectionSound);
        _missileDestroyed_1_Sound = SharedTextureAndSoundsManager.sounds.get(ObjectType.MissileExplosion_1_Sound);
        _missileDestroyed_2_Sound = SharedTextureAndSoundsManager.sounds.get(ObjectType.MissileExplosion_2_Sound);

    }

    /**
     * In the world layer, missiles and the plane stop being drawn once the plane is destroyed, and
     * stars and shields are hidden while fever mode is active.
     */
    public void draw(SpriteBatch batch) {

        if (!_planeDestroyed) {
            _missileManager.draw(batch);
            _planePlayer.draw(batch);
        }

        if (!_planePlayer.isFeverModeActive()) {
            _starsManager.draw(batch);
            _shieldManager.draw(batch);
            // Because of this reset, the multiplier only carries over between kills inside a
            // continuous stretch of fever frames.
            _feverMultiplier = 1;
        }

        _textFlasherManager.draw(batch);

    }

    public void drawHud(SpriteBatch batch) {

        // The gamepad receives the destroyed flag so its drawing can depend on whether the plane
        // is alive.
        _gamePad.draw(batch, _planeDestroyed);

        _scoreBoardSprite.draw(batch);

        // The floored score is drawn centred on the window with zero target width; its Y is the
        // scoreboard centre plus a third of the line height (÷3.25), e.g. window 1280 and board 90
        // give 1280 - 90 - 15 + 45 = 1220 plus that lift.
        _scoreTextFont.draw(batch, String.valueOf(_normalizedScore),
                GameInfo.ActualWindowWidth / 2.0f,
                // Y value
                GameInfo.ActualWindowHeight - _scoreBoardSprite.getHeight() - 15
                        + _scoreBoardSprite.getHeight() / 2.0f + (_scoreTextFont.getLineHeight() / 3.25f),
                0.0f, Align.center, false);

        if (!_planeDestroyed) {
            // Missile HUD elements take the accumulated game time.
            _missileManager.drawHud(batch, _gameTime);
        }

        // Fever mode swaps the star and shield HUD for the multiplier text and the fever banner.
        if (!_planePlayer.isFeverModeActive()) {
            _starsManager.drawHud(batch);
            _shieldManager.drawHud(batch);
        } else {

            // draw score text
            _feverText.draw(batch);

            // draw fever fire text
            _feverTextSprite.draw(batch);

        }

    }

    /**
     * Uses the same visibility rules as draw, so outlines match what is on screen.
     */
    public void drawDebugOutlines (ShapeRenderer shapeRenderer) {

        if (!_planeDestroyed) {
            _planePlayer.drawDebugOutline(shapeRenderer);
            _missileManager.drawDebugOutlines(shapeRenderer);
        }

        if (!_planePlayer.isFeverModeActive()) {
            _starsManager.drawDebugOutlines(shapeRenderer);
            _shieldManager.drawDebugOutlines(shapeRenderer);
        }

    }

    /**
     * Effects are stepped by delta here in the draw pass rather than in update, so they keep
     * animating after death while the plane and missiles are frozen.
     */
    public void drawParticleEffects (float delta, SpriteBatch spriteBatch) {

        for (int i = 0; i < _missileExplosionEffectsPool.size; i++) {

            ParticleEffectPool.PooledEffect effect = _missileExplosionEffectsPool.get(i);

            effect.draw(spriteBatch, delta);

            if (effect.isComplete()) {
                // free hands the effect back to its pool; removeIndex shifts later entries down,
                // so i-- makes the loop revisit this index, and without it the effect after a
                // finished one would be skipped this frame.
                effect.free();
                _missileExplosionEffectsPool.removeIndex(i);
                i--;
            }

        }

        for (int i = 0; i < _planeExplosionEffectsPool.size; i++) {

            ParticleEffectPool.PooledEffect effect = _planeExplosionEffectsPool.get(i);

            effect.draw(spriteBatch, delta);

            if (effect.isComplete()) {
                effect.free();
                _planeExplosionEffectsPool.removeIndex(i);
                i--;
            }

        }

    }

    /**
     * Per-frame step; returns true only on the first call after the death countdown reaches zero,
     * after storing the score on GameOverScreen.
     */
    public boolean update(float delta) {

        // Game time keeps running during the death countdown, and resetLevel zeroes it.
        _gameTime += delta;

        // Death sets the countdown to 3.0; at delta 0.016 it takes 188 updates to reach zero or
        // below, and the call after that returns true before anything else runs.
        if (_currentDeadTime > 0.0f) {
            _currentDeadTime -= delta;
        } else if (_currentDeadTime <= 0.0f && _planeDestroyed) {

            GameOverScreen.getInstance().setGameScore(_normalizedScore);
            return true;
        }

        // update plane position
        if (!_planeDestroyed) {
            // The plane turns toward the gamepad angle; it stays frozen once destroyed.
            _planePlayer.update(delta, _gamePad.getAngle());
        }

        // get player position
        Vector2 playerPosition = _planePlayer.getPosition();

        if (!_planeDestroyed) {
            // Missiles home using this frame's player position and heading.
            _missileManager.update(delta, playerPosition, _planePlayer.getAngle());
        }

        // Stars and shields pause during fever mode but keep updating after death if fever is off.
        if (!_planePlayer.isFeverModeActive()) {
            _starsManager.update(delta, playerPosition);
            _shieldManager.update(delta, playerPosition);
        }

        _textFlasherManager.update(delta);

        // Collisions run after every object has moved, so they use this frame's positions.
        checkCollisions();

        return false;
    }

    private void checkCollisions () {

        // if the player is dead dont check collision
        if (_planeDestroyed) {
            // Skipping all checks after death also stops the countdown from being set again.
            return;
        }

        // player / star collision
        Star.StarType starType = _starsManager.checkCollision(_planePlayer);
        // The star manager is queried even in fever mode, but the pickup is then ignored; a star
        // type not listed below leaves scoreAmount at 0 and flashes "+0".
        if (starType != Star.StarType.NONE && !_planePlayer.isFeverModeActive()) {

            int scoreAmount = 0;

            switch (starType) {
                case BRONZE:
                    scoreAmount = 20;
                    break;
                case SILVER:
                    scoreAmount = 35;
                    break;
                case GOLD:
                    scoreAmount = 50;
                    break;
            }

            increaseScore(scoreAmount);
            _itemCollectionSound.play();

            Vector2 planePosition = _planePlayer.getPosition();
            _textFlasherManager.flashText("+" + scoreAmount, planePosition.x, planePosition.y);

        }

        // player / missile collision
        if (_missileManager.checkPlayerMissileCollision(_planePlayer)) {

            // create explosion particle effect
            ParticleEffectPool.PooledEffect pooledEffect = _planeExplosionPool.obtain();
            // The point is stored by the missile manager during checkPlayerMissileCollision, so it
            // must be read after that call.
            Vector2 collisionPosition = _missileManager.getPlayerMissileCollisionPoint();
            pooledEffect.setPosition(collisionPosition.x, collisionPosition.y);
            // reset restarts the emitters, so a reused pooled effect plays from its beginning at
            // the new position.
            pooledEffect.reset();

            // add created effect to array
            _planeExplosionEffectsPool.add(pooledEffect);

            // A hit has three outcomes: fever mode destroys the missile for points, an active
            // shield is consumed, and otherwise the plane dies.
            if (_planePlayer.isFeverModeActive()) {

                _feverModeMissileCrashed++;

                // add missile hit count by one
                increaseFeverMultiplier(1);
                // The multiplier rises before scoring, e.g. 3 becomes 4 and adds 40, while the
                // flashed text always reads +10.
                increaseScore(_feverMultiplier * 10);
                _textFlasherManager.flashText("+10", collisionPosition.x, collisionPosition.y);

                // trigger camera shake on collision
                CameraShaker.getInstance().startShake(0.3f, 5);

                // play appropriate sounds
                float randomValue = MathUtils.random();
                if (randomValue < 0.5f) {
                    _missileDestroyed_1_Sound.play();
                } else {
                    _missileDestroyed_2_Sound.play();
                }

            } else if (_planePlayer.isShieldActive()) {

                // destroy shield
                _planePlayer.deactivateShield();

                // trigger camera shake on collision
                CameraShaker.getInstance().startShake(1.0f, 10);

                // trigger vibration on collision
                Gdx.input.vibrate(1000);

                // play appropriate sounds
                float randomValue = MathUtils.random();
                // Shield hits give no score, only the shake, vibration and one of the two
                // explosion sounds picked with even odds.
                if (randomValue < 0.5f) {
                    _missileDestroyed_1_Sound.play();
                } else {
                    _missileDestroyed_2_Sound.play();
                }

            } else {

                // log analytics and save data
                logAndSaveDeathAnalytics();

                // player is dead
                _planeDestroyedSound.play();

                // stop the background scrolling
                _gameMain.StopNormalBackgroundScrolling();

                // From here on, update, draw and the collision checks skip the plane and missiles,
                // and the 3-second countdown decides when update returns true.
                _planeDestroyed = true;
                _currentDeadTime = 3.0f;

                // trigger camera shake
                CameraShaker.getInstance().startShake(1.0f, 10);

                // trigger vibration on collision
                Gdx.input.vibrate(1000);

            }
        }

        // missile missile collision
        int totalMissilesCollided = _missileManager.checkMissileMissileCollision(_planePlayer.getPosition());

        // if there was a collision
        if (totalMissilesCollided > 1) {

            // Counts of 0 or 1 are treated as no collision, since at least two missiles must meet.
            Gdx.app.log("Main Screen", "Total Missile Collided: " + totalMissilesCollided);

            _missilesCrashed += totalMissilesCollided;

            // play random destruction sound
            float randomValue = MathUtils.random();
            if (randomValue < 0.5f) {
                _missileDestroyed_1_Sound.play();
            } else {
                _missileDestroyed_2_Sound.play();
            }

            ParticleEffectPool.PooledEffect pooledEffect = _missileExplosionPool.obtain();
            // Like the player hit point, this position is only valid after
            // checkMissileMissileCollision.
            Vector2 collisionPosition = _missileManager.getMissileMissileCollisionPosition();
            pooledEffect.setPosition(collisionPosition.x, collisionPosition.y);
            pooledEffect.reset();

            // add created effect to array
            _missileExplosionEffectsPool.add(pooledEffect);

            if (_planePlayer.isFeverModeActive()) {
                // In fever mode each destroyed missile raises the multiplier before the score
                // below uses it.
                increaseFeverMultiplier(totalMissilesCollided);
            }

            int scoreMultiplier;

            // if dark missile was involved then 20, else 10
            if (_missileManager.didDarkMissileCollide()) {
                // A dark missile in the crash doubles the points per missile.
                scoreMultiplier = 20;
            } else {
                scoreMultiplier = 10;
            }

            // E.g. 3 missiles including a dark one in fever, with the multiplier going from 1 to
            // 4, add 3 × 20 × 4 = 240, but the flash shows 60 because it leaves out the
            // multiplier; outside fever, 3 normal missiles add 30.
            increaseScore(totalMissilesCollided * scoreMultiplier * _feverMultiplier);

            Gdx.input.vibrate(500);

            _textFlasherManager.flashText("+" + (totalMissilesCollided * scoreMultiplier), collisionPosition.x, collisionPosition.y);

        }

        // check missile hitting themselves
        Array<Vector2> destroyedMissilePositions = _missileManager.checkAndMarkForMissileSuicide();
        // Missiles destroyed by their own timing get explosions here but no score or sound.
        for (Vector2 missilePosition : destroyedMissilePositions) {
            ParticleEffectPool.PooledEffect pooledEffect = _missileExplosionPool.obtain();

            pooledEffect.setPosition(missilePosition.x, missilePosition.y);
            pooledEffect.reset();

            // add created effect to array
            _missileExplosionEffectsPool.add(pooledEffect);
        }

        // check shield collision and update missile distance if needed
        if (!_planePlayer.isFeverModeActive()) {
            // Shield pickup and the missile distance check both run only outside fever mode; this
            // method only plays the pickup sound.
            boolean didPlayerPickupShield = _shieldManager.checkCollision(_planePlayer);
            if (didPlayerPickupShield) {
                _itemCollectionSound.play();
            }

            _missileManager.checkMissileDistanceFromPlayer(_planePlayer);
        }

    }

    /**
     * Survival is worth 10 points per second, e.g. delta 0.016 adds 0.16, and the shown score
     * steps up once the fractions add to a whole point; the gamepad still follows touches after
     * death.
     */
    public void updateHud(float delta, Vector3 touchPosition) {

        if (!_planeDestroyed) {
            increaseScore(10 * delta);
        }

        _gamePad.update(touchPosition.x, touchPosition.y);

    }

    /**
     * Builds one Death event: time and velocity first, then missile and marker lists added without
     * sending, then counters added and the combined map sent.
     */
    private void logAndSaveDeathAnalytics () {

        Vector2 playerVelocity = _planePlayer.getVelocity();

        Gdx.app.log("Analytics", "Elapsed_Time: " + _gameTime);
        Gdx.app.log("Analytics", "Player_VelX: " + playerVelocity.x);
        Gdx.app.log("Analytics", "Player_VelY: " + playerVelocity.y);

        // submit data
        HashMap<String, Object> analyticsHash = new HashMap<String, Object>();
        analyticsHash.put("Elapsed_Time", _gameTime);
        analyticsHash.put("Player_VelX", playerVelocity.x);
        analyticsHash.put("Player_VelY", playerVelocity.y);

        // add float positions of missiles and markers also and then send analytics
        addMarkerAndMissilePositionsAndSendAnalytics(analyticsHash);

        logAndSaveCounterAnalytics(analyticsHash);
    }

    private void logAndSaveCounterAnalytics (HashMap<String, Object> analyticsHash) {

        Gdx.app.log("Analytics", "Shields_Collected: " + _shieldManager.getCollectedShields());
        Gdx.app.log("Analytics", "Coints_Collected: " + _starsManager.getCollectedStars());
        Gdx.app.log("Analytics", "Fever_Mode_Count: " + _timesFeverModeActivated);
        Gdx.app.log("Analytics", "Missiles_Timed_Up: " + _missileManager.getTotalMissilesSucided());
        Gdx.app.log("Analytics", "Missiles_Crashed: " + _missilesCrashed);

        // Time_Score is whole seconds times 10, e.g. 12.7 seconds gives 120.
        Gdx.app.log("Analytics", "Time_Score: " + MathUtils.floor(_gameTime) * 10);

        analyticsHash.put("Shields_Collected", _shieldManager.getCollectedShields());
        analyticsHash.put("Coints_Collected", _starsManager.getCollectedStars());
        analyticsHash.put("Fever_Mode_Count", _timesFeverModeActivated);
        analyticsHash.put("Missiles_Timed_Up", _missileManager.getTotalMissilesSucided());
        analyticsHash.put("Missiles_Crashed", _missilesCrashed);

        analyticsHash.put("Time_Score", MathUtils.floor(_gameTime) * 10);

        // A single event carries both the position lists and the counters.
        _megaAnalytics.logEvent("Death", analyticsHash);

    }

    /**
     * Nothing is sent at fever start; the map waits in _feverAnalyticsHash until the fever-end
     * method sends it.
     */
    private void logAndSaveFeverModeStartAnalytics () {

        Vector2 playerVelocity = _planePlayer.getVelocity();

        Gdx.app.log("Analytics", "Player_VelX: " + playerVelocity.x);
        Gdx.app.log("Analytics", "Player_VelY: " + playerVelocity.y);

        // submit data
        _feverAnalyticsHash.clear();
        _feverAnalyticsHash.put("Player_VelX", playerVelocity.x);
        _feverAnalyticsHash.put("Player_VelY", playerVelocity.y);

        // add float positions of missiles and markers also and then send analytics
        addMarkerAndMissilePositionsAndSendAnalytics(_feverAnalyticsHash);

    }

    private void logAndSaveFeverModeEndAnalytics () {

        // E.g. a start of 500.4 and a current 812.9 give 312.5, which includes time points as well
        // as kill points.
        float scoreDuringFeverMode = _gameScore - _feverModeScoreStart;

        Gdx.app.log("Analytics", "Missiles_Eaten: " + _feverModeMissileCrashed);
        Gdx.app.log("Analytics", "Score_by_Fever_Mode_Time: " + scoreDuringFeverMode);
        // The value logged under this key is the multiplier at the moment fever ends.
        Gdx.app.log("Analytics", "Score_by_Fever_Mode_Eating: " + _feverMultiplier);

        _feverAnalyticsHash.put("Missiles_Eaten", _feverModeMissileCrashed);
        _feverAnalyticsHash.put("Score_by_Fever_Mode_Time", scoreDuringFeverMode);
        _feverAnalyticsHash.put("Score_by_Fever_Mode_Eating", _feverMultiplier);

        _megaAnalytics.logEvent("Fever", _feverAnalyticsHash);


    }

    /**
     * This overload sends the filled map under the given event name.
     */
    private void addMarkerAndMissilePositionsAndSendAnalytics (HashMap<String, Object> analyticsHash,
                                                               String submissionString) {

        addMarkerAndMissilePositionsAndSendAnalytics(analyticsHash, submissionString, true);

    }

    /**
     * This overload only fills the map with the lists and sends nothing, leaving sending to the
     * caller.
     */
    private void addMarkerAndMissilePositionsAndSendAnalytics (HashMap<String, Object> analyticsHash) {

        addMarkerAndMissilePositionsAndSendAnalytics(analyticsHash, "", false);

    }

    /**
     * The four missile lists are parallel, so index k in each describes the same missile, and each
     * missile also adds its marker with type "Missile" at the same index of the marker lists.
     */
    private void addMarkerAndMissilePositionsAndSendAnalytics (HashMap<String, Object> analyticsHash,
                                                               String submissionString, boolean sendData) {

        // create sets of float values which are then added as parameters
        ArrayList<Float> missilePositionXArray = new ArrayList<Float>();
        ArrayList<Float> missilePositionYArray = new ArrayList<Float>();
        ArrayList<Float> missileVelocityXArray = new ArrayList<Float>();
        ArrayList<Float> missileVelocityYArray = new ArrayList<Float>();
        ArrayList<Float> markerXArray = new ArrayList<Float>();
        ArrayList<Float> markerYArray = new ArrayList<Float>();
        ArrayList<String> markerTypeArray = new ArrayList<String>();

        // submit missile positions and marker positions
        Array<Missile> missilePool = _missileManager.getMissilePool();
        for (int i=0; i<missilePool.size; i++) {

            Missile missile = missilePool.get(i);
            // Only launched missiles are recorded; the rest of the pool is skipped.
            if (missile.isMissileLaunched()) {

                // add missile position and missile velocity
                Vector2 missilePosition = missile.getMissilePosition();
                Vector2 missileVelocity = missile.getMissileVelocity();
                Vector2 markerPosition = missile.getMarkerPosition();

                missilePositionXArray.add(missilePosition.x);
                missilePositionYArray.add(missilePosition.y);
                missileVelocityXArray.add(missileVelocity.x);
                missileVelocityYArray.add(missileVelocity.y);

                markerXArray.add(markerPosition.x);
                markerYArray.add(markerPosition.y);
                markerTypeArray.add("Missile");
            }
        }

        // submit shield positions
        Array<Shield> shieldPool = new Array<Shield>();

        for (int i=0; i<shieldPool.size; i++) {
            Shield shield = shieldPool.get(i);
            if (shield.isShieldUsed()) {
                Vector2 markerPosition = shield.getMarkerPosition();

                markerXArray.add(markerPosition.x);
                markerYArray.add(markerPosition.y);
                markerTypeArray.add("Shield");
            }
        }

        // submit coin positions
        Array<Star> starPool = new Array<Star>();

        for (int i=0; i<starPool.size; i++) {
            Star star = starPool.get(i);
            if (star.isStarActive()) {
                Vector2 markerPosition = star.getMarkerPositon();

                markerXArray.add(markerPosition.x);
                markerYArray.add(markerPosition.y);
                markerTypeArray.add("Coin");
            }
        }

        // add array positions to hash
        analyticsHash.put("Marker_PosX", markerXArray);
        analyticsHash.put("Marker_PosY", markerYArray);
        analyticsHash.put("Marker_Type", markerTypeArray);
        analyticsHash.put("Missiles_PosX", missilePositionXArray);
        analyticsHash.put("Missiles_PosY", missilePositionYArray);
        analyticsHash.put("Missiles_VelX", missileVelocityXArray);
        analyticsHash.put("Missiles_VelY", missileVelocityYArray);

        // With sendData false, the filled map is left for the caller to send.
        if (sendData) {
            // submit analytics
            _megaAnalytics.logEvent(submissionString, analyticsHash);
        }

    }

    /**
     * Releases the plane, the missile manager and the three generated fonts, and returns every
     * playing effect to its pool.
     */
    @Override
    public void dispose() {

        // dispose plane
        _planePlayer.dispose();

        // dispose missile manager
        _missileManager.dispose();

        _feverTextFont.dispose();

        _scoreTextFont.dispose();

        _inGameScoreFlashFont.dispose();

        // free missile effects
        for (int i = 0; i < _missileExplosionEffectsPool.size; i++) {
            _missileExplosionEffectsPool.get(i).free();
        }

        // free plane effects
        for (int i = 0; i < _planeExplosionEffectsPool.size; i++) {
            _planeExplosionEffectsPool.get(i).free();
        }

        // Clearing after freeing removes references to effects the pools may hand out again.
        _missileExplosionEffectsPool.clear();
        _planeExplosionEffectsPool.clear();

    }

    /**
     * Start analytics run before the missile manager switches into fever mode, so they record
     * positions from just before the change; the kill counter is zeroed and the score snapshotted
     * for the end report.
     */
    public void activateFeverMode () {

        Gdx.app.log("MainScreen", "Fever Mode Started");

        // log fever mode start analytics
        logAndSaveFeverModeStartAnalytics();

        _missileManager.enableFeverMode();

        _timesFeverModeActivated++;
        _feverModeMissileCrashed = 0;
        _feverModeScoreStart = _gameScore;

    }

    /**
     * logAnalytics false ends fever without sending an event; the kill counter is zeroed either
     * way.
     */
    public void deActivateFeverMode (boolean logAnalytics) {

        Gdx.app.log("MainScreen", "Fever Mode Ended");

        if (logAnalytics) {
            // log fever mode end analytics
            logAndSaveFeverModeEndAnalytics();
        }

        _missileManager.disableFeverMode();

        _feverModeMissileCrashed = 0;

    }

    /**
     * Re-applies the layout from the current GameInfo window size; the fever multiplier text moves
     * to 140 pixels from the right edge.
     */
    public void updateObjectsPositions () {

        float centerScreenWidth = GameInfo.ActualWindowWidth / 2.0f;

        _gamePad.updateGamePadDisplayPosition();

        _scoreBoardSprite.setPosition(
                centerScreenWidth - _scoreBoardSprite.getWidth() / 2.0f,
                GameInfo.ActualWindowHeight - _scoreBoardSprite.getHeight() - 15);

        _feverTextSprite.setPosition(
                centerScreenWidth - _feverTextSprite.getWidth() / 2.0f - 50,
                GameInfo.ActualWindowHeight - 230);

        _feverText.updateTextPosition(GameInfo.ActualWindowWidth - 140.0f, GameInfo.ActualWindowHeight - 150.0f);

    }

    public int getScore () {
        return _normalizedScore;
    }

    /**
     * Resets managers, plane, gamepad, counters, score and time, and frees playing effects, while
     * keeping every asset loaded by create.
     */
    public void resetLevel () {

        _starsManager.reset();
        _shieldManager.reset();
        _missileManager.reset();
        _planePlayer.resetPlane();
        _gamePad.resetGamePad();

        _currentDeadTime = 0.0f;
        _planeDestroyed = false;
        _missilesCrashed = 0;
        _timesFeverModeActivated = 0;
        _feverModeMissileCrashed = 0;

        // Raw and displayed score both go back to zero, so the invariant in increaseScore holds
        // from the start.
        _gameScore = 0.0f;
        _normalizedScore = 0;
        _feverMultiplier = 1;

        _gameTime = 0.0f;

        // free missile effects
        for (int i = 0; i < _missileExplosionEffectsPool.size; i++) {
            _missileExplosionEffectsPool.get(i).free();
        }

        // free plane effects
        for (int i = 0; i < _planeExplosionEffectsPool.size; i++) {
            _planeExplosionEffectsPool.get(i).free();
        }

        _missileExplosionEffectsPool.clear();
        _planeExplosionEffectsPool.clear();

    }

    /**
     * These getters are safe before create: they return a null position, false for fever and a
     * rotation of 90.
     */
    public Vector2 getPlayerPosition () {
        if (_planePlayer != null) {
            return _planePlayer.getPosition();
        } else {
            return null;
        }
    }

    public boolean isFeverModeActive () {
        if (_planePlayer != null) {
            return _planePlayer.isFeverModeActive();
        }
        return false;
    }

    public float getPlayerRotation () {
        if (_planePlayer != null) {
            return _planePlayer.getAngle();
        } else {
            return 90;
        }
    }

    /**
     * Unrounded score; fractions from time accrual build up here while only the floored value is
     * shown.
     */
    private float _gameScore;
    private float _gameTime;
    /**
     * Every score change goes through here, so _normalizedScore is always the floor of _gameScore,
     * e.g. 41.97 shows 41.
     */
    private void increaseScore (float value) {
        _gameScore += value;
        _normalizedScore = MathUtils.floor(_gameScore);
    }

    /**
     * The HUD text is updated in the same step, so it always shows the current multiplier.
     */
    private void increaseFeverMultiplier (int value) {
        _feverMultiplier += value;
        _feverText.updateText("X " + String.valueOf(_feverMultiplier));
    }

    public static MainScreen getInstance () { return _instance; }

}
