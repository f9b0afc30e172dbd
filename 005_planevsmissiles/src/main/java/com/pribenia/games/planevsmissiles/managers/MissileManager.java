package com.pribenia.games.planevsmissiles.managers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.pribenia.games.planevsmissiles.gameObjects.Missile;
import com.pribenia.games.planevsmissiles.gameObjects.ObjectType;
import com.pribenia.games.planevsmissiles.gameObjects.Plane;
import com.pribenia.games.planevsmissiles.utils.ExtensionFunctions;

/**
 * Manages the collection and collisions of all missiles.
 */
public class MissileManager {
	
	/**
	 * The initial Spawn delay.
	 */
	private final static int InitialSpawnDelay = 2;
	
	/**
	 * Counts down the missiles left to launch before a dark missile is spawned.
	 */
	private int _currentSpawnCount;
	
	/**
	 * Tracks the initial launch delay.
	 */
	private float _currentSpawnTime;
	
	/**
	 * The Normal Missiles Texture.
	 */
	private Texture _normalMissileTexture;
	
	/**
	 * The Dark Missile Texture.
	 */
	private Texture _darkMissileTexture;
	
	/**
	 * The pool of stored Missiles.
	 */
	private Array<Missile> _missilePool;
	
	/**
	 * The delay between successive missile launches.
	 */
	private float _currentWaveSpawnTimer;
	
	/**
	 * Keeps track of how many missiles have been launched during a single wave.
	 */
	private int _currentWaveMissileCount;
	
	/**
	 * Keeps track of how many waves have been spawned together so that after 2 successive waves spawning waits until only a few missiles remain.
	 */
	private int _currentMaxTogetherWaveCount;
	
	/**
	 * The max number of missiles to spawn in 1 single wave.
	 */
	private int _maxWaveMissileSpawnCount;
	
	/**
	 * The current fever mode status.
	 */
	private boolean _feverModeActive;
	
	/**
	 * Tracks the fever mode delay between each missile spawn.
	 */
	private float _currentMissileFeverModeTimeDelay;
	
	/**
	 * Controls the duration of the fever mode.
	 */
	private float _missileFeverModeTimer;
	
	/**
	 * Collision Point between missiles.
	 */
	private Vector2 _missileMissileCollisionPoint;
	
	/**
	 * Collision Point between missile and player.
	 */
	private Vector2 _playerMissileCollisionPoint;
	
	/**
	 * Flag that knows if Missile Collision Point had a Dark Missile.
	 */
	private boolean _collisionHadDarkMissile;
	
	/**
	 * Timer that controls when to increase diffuculty.
	 */
	private float _incrementWaveStatsTimer;
	
	/**
	 * Tracks how many missiles were destroyed by the Timer Up region.
	 */
	private int _missileTimerUpDestroyedCount;
	
	/**
	 * Default constructor.
	 */
	public MissileManager() {
	}

	/**
	 * Creates the missile pool and loads up the missile textures.
	 * @param fileHandleResolver The File Handler Resolver that loads all the assets.
	 */
	public void create(final FileHandleResolver fileHandleResolver) {
		Missile newMissile;
		
		this._missilePool = new Array<Missile>();
		// The pool is fixed at 30 missiles. Once all are launched, getInActiveMissile returns null
		// and further launches are skipped, so this caps the missiles in flight.
		for (int i = 0; i < 30; i++) {
			newMissile = new Missile();
			newMissile.create(fileHandleResolver);
			this._missilePool.add(newMissile);
		}
		
		// The first wave waits 2 seconds. This is the same pause used between waves and restored
		// by reset().
		this._currentSpawnTime = 2.0f;
		// The first dark missile is the 11th launch, and after that every 10th: launches 11, 21,
		// 31 and so on.
		this._currentSpawnCount = 10;
		this._currentWaveMissileCount = 0;
		this._currentMaxTogetherWaveCount = 0;
		this._missileTimerUpDestroyedCount = 0;
		// Waves start at 3 missiles and grow by one every 30 seconds of counted time, with no
		// upper limit. The pool of 30 still limits how many can fly.
		this._maxWaveMissileSpawnCount = 3;
		this._incrementWaveStatsTimer = 30.0f;
		
		this.createTextures();
	}
	
	/**
	 * Loads up the Missile Textures.
	 */
	private void createTextures() {
		//Normal Missile Texture Loading.
		this._normalMissileTexture = SharedTextureAndSoundsManager.textures.get(ObjectType.NormalMissile);
		
		//Dark Missile Texture Loading.
		this._darkMissileTexture = SharedTextureAndSoundsManager.textures.get(ObjectType.DarkMissile);
	}
	
	/**
	 * Draws all the Missile Models.
	 * @param batch The Sprite Batch.
	 */
	public void draw(final SpriteBatch batch) {
		for (Missile missile : this._missilePool) {
			missile.draw(batch);
		}
	}
	
	/**
	 * Draws all the HUD dependent on the Missiles.
	 * @param batch The Sprite Batch.
	 * @param gameTime The current game time.
	 */
	public void drawHud(final SpriteBatch batch, final float gameTime) {
		for (Missile missile : this._missilePool) {
			missile.drawHud(batch, gameTime);
		}
	}
	
	/**
	 * Draws all the collision body outlines using Shape Renderer.
	 * @param shapeRenderer The Shape Renderer.
	 */
	public void drawDebugOutlines(final ShapeRenderer shapeRenderer) {
		for (Missile missile : this._missilePool) {
			missile.drawDebugOutlines(shapeRenderer);
		}
	}
	
	/**
	 * Updates all the Missiles with their motion.
	 * @param currentFrameTime The Time it took to complete the last frame.
	 * @param playerCurrentPosition The Current Plane Position.
	 * @param playerCurrentRotation The Current Plane Rotation.
	 */
	public void update(final float currentFrameTime, final Vector2 playerCurrentPosition, final float playerCurrentRotation) {
		
		// Missiles move every frame, before any early return below, so they keep flying while
		// spawning is paused.
		for (Missile missile : this._missilePool) {
			missile.update(currentFrameTime, playerCurrentPosition);
		}
		
		if (this._feverModeActive) {
			// The burst timer counts down only while fever is active. At one launch per 0.2
			// seconds over 3 seconds, a burst tries about 15 launches. After that no more spawn
			// until fever ends.
			this._missileFeverModeTimer -= currentFrameTime;
			if (this._missileFeverModeTimer > 0.0f) {
				this._currentMissileFeverModeTimeDelay -= currentFrameTime;
				if (this._currentMissileFeverModeTimeDelay <= 0.0f) {
					this.checkAndCreateMissile(playerCurrentPosition, playerCurrentRotation);
					this._currentMissileFeverModeTimeDelay = 0.2f;
				}
			}
		} else {
			// Re-armed on every non-fever frame, so the next fever burst gets the full 3 seconds
			// and its first launch 0.2 seconds in.
			this._missileFeverModeTimer = 3.0f;
			this._currentMissileFeverModeTimeDelay = 0.2f;
			
			// After two waves in a row, hold until at most 3 missiles are active. The return also
			// skips the difficulty and wave timers, so they pause during the hold.
			if (this._currentMaxTogetherWaveCount >= 2) {
				//Wait until only a few missiles remain active.
				if (this.getActiveMissileCount() > 3) {
					return;
				}
				
				this._currentMaxTogetherWaveCount = 0;
			}
			
			//Check for difficulty increase.
			if (this._incrementWaveStatsTimer > 0.0f) {
				this._incrementWaveStatsTimer -= currentFrameTime;
			}
			
			// For example, after 30 seconds of counted time the wave size goes from 3 to 4, and
			// after 60 seconds to 5.
			if (this._incrementWaveStatsTimer <= 0.0f) {
				this._maxWaveMissileSpawnCount++;
				this._incrementWaveStatsTimer = 30.0f;
				Gdx.app.log("Missile Manager", "Spawn Count Increased To: " + this._maxWaveMissileSpawnCount);
			}
			
			if (this._currentSpawnTime > 0.0f) {
				this._currentSpawnTime -= currentFrameTime;
			}
			
			// The wave timer keeps the 0.5 it was set to when the last missile fired. So only the
			// very first wave fires immediately after its pause; later waves start 0.5 seconds
			// after it.
			if (this._currentSpawnTime <= 0.0f) {
				if (this._currentWaveSpawnTimer > 0.0f) {
					this._currentWaveSpawnTimer -= currentFrameTime;
				}
				
				if (this._currentWaveSpawnTimer <= 0.0f) {
					this._currentWaveSpawnTimer = 0.5f;
					// This counts launch attempts, even when the pool is empty and nothing
					// launches, so a wave always ends after _maxWaveMissileSpawnCount attempts.
					this._currentWaveMissileCount++;
					this.checkAndCreateMissile(playerCurrentPosition, playerCurrentRotation);
				}
				
				//We have spawned all the missiles for this wave.
				if (this._currentWaveMissileCount >= this._maxWaveMissileSpawnCount) {
					this._currentSpawnTime = 2.0f;
					this._currentWaveMissileCount = 0;
					this._currentMaxTogetherWaveCount++;
				}
			}
		}
	}
	
	/**
	 * Checks and Launches a new missile if possible.
	 * @param playerCurrentPosition The Current Plane Position.
	 * @param playerCurrentRotation The Current Plane Rotation.
	 */
	private void checkAndCreateMissile(final Vector2 playerCurrentPosition, final float playerCurrentRotation) {
		//Create Missile.
		Missile newMissile = this.getInActiveMissile();
		if (newMissile == null) {
			return;
		}
		
		// The spawn point is 1000 units from the plane, at a random angle within 30 either side of
		// the plane's rotation minus 180, then offset by the plane position.
		float angleBehindPlayer = playerCurrentRotation - 180.0f;
		Vector2 positionBehindPlayer = ExtensionFunctions.randomPointOnArc(angleBehindPlayer - 30.0f, angleBehindPlayer + 30.0f, 1000.0f);
		positionBehindPlayer.add(playerCurrentPosition);
		
		if (this._currentSpawnCount <= 0) {
			this._currentSpawnCount = 10;
			// A fresh Vector2 is handed to the missile, so it never holds the same instance as
			// positionBehindPlayer.
			newMissile.launch(new Vector2(positionBehindPlayer.x, positionBehindPlayer.y), this._darkMissileTexture, true);
		} else {
			newMissile.launch(new Vector2(positionBehindPlayer.x, positionBehindPlayer.y), this._normalMissileTexture, false);
		}
		// This also runs after a dark launch, so the count goes 10 to 9. That leaves 9 normal
		// launches before the next dark one.
		this._currentSpawnCount--;
	}
	
	/**
	 * Gets the first available inactive missile.
	 * @return Missile The Inactive Missile, can be null, in which case no missile launch happens.
	 */
	private Missile getInActiveMissile() {
		// Returns the first unlaunched missile in pool order, or null when all 30 are in flight.
		for (Missile missile : this._missilePool) {
			if (!missile.isMissileLaunched()) {
				return missile;
			}
		}
		return null;
	}
	
	/**
	 * Clears up all the resources from the Missiles.
	 */
	public void dispose() {	
		for (Missile missile : this._missilePool) {
			missile.dispose();
		}
	}
	
	/**
	 * Checks if all the missiles are inactive.
	 * @return boolean
	 */
	@SuppressWarnings("unused")
	private boolean allMissilesInActive() {
		boolean emptyMissiles = true;
		for (Missile missile : this._missilePool) {
			if (missile.isMissileLaunched()) {
				emptyMissiles = false;
				break;
			}
		}
		return emptyMissiles;
	}
	
	/**
	 * Gets the current active missile count.
	 * @return int
	 */
	private int getActiveMissileCount() {
		int total = 0;
		for (Missile missile : this._missilePool) {
			if (missile.isMissileLaunched()) {
				total++;
			}
		}
		return total;
	}
	
	/**
	 * Enables the fever mode on all missiles.
	 */
	public void enableFeverMode() {
		this._feverModeActive = true;
		for (Missile missile : this._missilePool) {
			missile.enableFeverMode();
		}
	}
	
	/**
	 * Disables the fever mode on all missiles.
	 */
	public void disableFeverMode() {
		this._feverModeActive = false;
		for (Missile missile : this._missilePool) {
			missile.disableFeverMode();
			// Ending fever marks every missile still in flight. checkAndMarkForMissileSuicide then
			// collects them, resets them and reports their positions.
			if (missile.isMissileLaunched()) { missile.markMissileDestroyed(); }
		}
	}
	
	/**
	 * Checks how many missiles are close to the player plane.
	 * @param playerPlane The Player Plane.
	 */
	public void checkMissileDistanceFromPlayer(final Plane playerPlane) {
		playerPlane.checkMissileInRangeForFever(this._missilePool);
	}
	
	/**
	 * Checks and returns the collision value between player and the first collided missile it finds.
	 * @param playerPlane The Player Plane.
	 * @return boolean
	 */
	public boolean checkPlayerMissileCollision(final Plane playerPlane) {
		//Only need logic for missile vs player collision.
		boolean didPlayerCollide;
		
		// Only the first colliding missile is handled per call. Others touching the plane are
		// found on the next call.
		for (Missile missile : this._missilePool) {
			if (missile.isMissileLaunched()) {
				didPlayerCollide = playerPlane.checkCollisionMissile(missile.getMissilePolygon(), missile.getMissilePosition());
				if (didPlayerCollide) {
					this._playerMissileCollisionPoint = missile.getMissilePosition();
					missile.resetMissile();
					return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Checks and returns the collision value between any two missiles it finds.
	 * All collided missiles are flagged for destruction.
	 * @param playerPosition The Player Position.
	 * @return int Missile Count.
	 */
	public int checkMissileMissileCollision(final Vector2 playerPosition) {
		Missile firstMissile;
		Missile secondMissile;
		
		// Cleared on every call, so didDarkMissileCollide reflects only the latest check.
		this._collisionHadDarkMissile = false;
		
		boolean didMissilesCollide;
		for (int i = 0; i < this._missilePool.size; i++) {
			firstMissile = this._missilePool.get(i);
			if (!firstMissile.isMissileLaunched()) {
				continue;
			}
		
			// Each pair is tested once. Collided missiles are only flagged here and reset
			// afterwards, so a missile already hit still tests against later ones.
			for (int j = (i + 1); j < this._missilePool.size; j++) {
				secondMissile = this._missilePool.get(j);
				if (!secondMissile.isMissileLaunched()) {
					continue;
				}
				
				didMissilesCollide = firstMissile.checkCollisionWithOtherMissile(secondMissile.getMissilePolygon(), secondMissile.getMissilePosition(), playerPosition);
				if (didMissilesCollide) { 
					// If several pairs collide, the stored point comes from the last pair found.
					this._missileMissileCollisionPoint = firstMissile.getMissilePosition();
					if (firstMissile.isDarkMissile() || secondMissile.isDarkMissile()) {
						this._collisionHadDarkMissile = true;
					}
					
					firstMissile.setMissileCollided();
					secondMissile.setMissileCollided();
				}
			}
		}
		
		//Reset all the collided Missiles.
		int totalMissileCollided = 0;
		for (Missile missile : this._missilePool) {
			if (missile.isMissileFaggedCollided()) {
				missile.resetMissile();
				totalMissileCollided++;
			}
		}
		
		// Counts missiles, not pairs. One colliding pair returns 2.
		return totalMissileCollided;
	}
	
	/**
	 * Checks all the Missiles and Marks the Nearby missiles of the destroyed one.
	 * @return Array<Vector2> The positions of all the destroyed missiles.
	 */
	public Array<Vector2> checkAndMarkForMissileSuicide() {
		Missile missile;
		Vector2 missilePosition;
		Vector2 secondMissilePosition;
		
		// A launched missile whose timer ran out destroys every other launched missile within 100
		// units.
		for (int i = 0; i < this._missilePool.size; i++) {
			missile = this._missilePool.get(i);
			missilePosition = missile.getMissilePosition();
			
			if (missile.isMissileLaunched() && missile.didMissileSuicide()) {
				// Counts only missiles that ran out of time, not the neighbours they take with
				// them.
				this._missileTimerUpDestroyedCount++;
				//Mark nearby Missiles for destruction.
				for (int j = 0; j < this._missilePool.size; j++) {
					if (i == j) {
						continue;
					}
					
					Missile secondMissile = this._missilePool.get(j);
					if (secondMissile.isMissileLaunched()) {
						//Check for overlap and collides.
						secondMissilePosition = secondMissile.getMissilePosition();
						
						// This compares squared distance to skip a square root: 10000 is 100
						// squared. Marked neighbours do not start chains of their own unless they
						// also ran out of time.
						if (secondMissilePosition.dst2(missilePosition) <= 10000f) {
							secondMissile.markMissileDestroyed();
						}
					}
				}
			}
		}
		
		Array<Vector2> missilePositions = new Array<Vector2>();
		
		//Collect Marked Missiles.
		for (Missile testMissile : this._missilePool) {
			// Collecting happens only after all marking, so a missile near several expiring ones
			// is reported and reset once.
			if (testMissile.isMissileLaunched() && (testMissile.isMissileMarkedForDestruction()
												|| testMissile.didMissileSuicide())) {
				missilePositions.add(testMissile.getMissilePosition());
				testMissile.resetMissile();
			}
		}
		
		return missilePositions;
	}
	
	/**
	 * Returns the missile missile collision position.
	 * @return Vector2
	 */
	public Vector2 getMissileMissileCollisionPosition() {
		return this._missileMissileCollisionPoint;
	}
	
	/**
	 * Returns the Player Missile Collision Point.
	 * @return Vector2
	 */
	public Vector2 getPlayerMissileCollisionPoint() {
		return this._playerMissileCollisionPoint;
	}
	
	/**
	 * Returns the status if conflicted missile was dark or not.
	 * @return boolean
	 */
	public boolean didDarkMissileCollide() {
		return this._collisionHadDarkMissile;
	}
	
	/**
	 * Returns the Total Missiles suiciding when Timer Up.
	 * @return int
	 */
	public int getTotalMissilesSucided() {
		return this._missileTimerUpDestroyedCount;
	}
	
	/**
	 * Returns the Missiles Pool.
	 * @return Array<Missile>
	 */
	public Array<Missile> getMissilePool() {
		return this._missilePool;
	}
	
	/**
	 * Resets all the Missiles.
	 */
	public void reset() {
		for (Missile missile : this._missilePool) {
			missile.resetMissile();
		}
		
		this._currentSpawnCount = 10;
		this._currentSpawnTime = 2.0f;
		this._currentWaveMissileCount = 0;
		this._currentMaxTogetherWaveCount = 0;
		
		this._feverModeActive = false;
		this._missileFeverModeTimer = 3.0f;
		this._currentMissileFeverModeTimeDelay = 0.2f;
		
		this._missileTimerUpDestroyedCount = 0;
		this._maxWaveMissileSpawnCount = 3;
		this._incrementWaveStatsTimer = 30.0f;
	}
	
}
