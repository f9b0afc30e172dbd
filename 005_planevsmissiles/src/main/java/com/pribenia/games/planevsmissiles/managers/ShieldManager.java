package com.pribenia.games.planevsmissiles.managers;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.pribenia.games.planevsmissiles.gameObjects.Plane;
import com.pribenia.games.planevsmissiles.gameObjects.Shield;

/**
 * Manages the spawning, despawning and collisions of all the protective Shields on the playing area.
 */
public class ShieldManager {

	/**
	 * Timer that controls when a new set of shields are spawned.
	 */
	private float _currentSpawnTime;
	
	/**
	 * The pool of shields to cycle through.
	 */
	private Array<Shield> _shieldPool;
	
	/**
	 * Number of collected shields.
	 */
	private int _collectedShields;
	
	/**
	 * Default constructor.
	 */
	public ShieldManager() {
	}
	
	/**
	 * Creates the shield manager.
	 */
	public void create() {
		Shield newShield;
		
		this._shieldPool = new Array<Shield>();
		// 30 shields are pooled, but at most 2 are ever placed at once, so getInActiveShield never
		// runs out here.
		for (int i = 0; i < 30; i++) {
			 newShield = new Shield();
			 newShield.create();
			 this._shieldPool.add(newShield);
		}
		
		// Starting at 0 makes the first placement attempt happen on the first update. After that,
		// one attempt comes every 7 seconds.
		this._currentSpawnTime = 0f;
		this._collectedShields = 0;
	}
	
	/**
	 * Draws in all the Shields.
	 * @param batch The Sprite Batch to draw the shield models.
	 */
	public void draw(final SpriteBatch batch) {
		for (Shield shield : this._shieldPool) {
			shield.draw(batch);
		}
	}

	/**
	 * Draws in all the Hud.
	 * @param batch The Sprite Batch to draw the shield models.
	 */
	public void drawHud(final SpriteBatch batch) {
		for (Shield shield : this._shieldPool) {
			shield.drawHud(batch);
		}
	}
	
	/**
	 * Draws all the collision body outlines using Shape Renderer.
	 * @param shapeRenderer The Shape Renderer.
	 */
	public void drawDebugOutlines(final ShapeRenderer shapeRenderer) {
		for (Shield shield : this._shieldPool) {
			shield.drawDebugOutlines(shapeRenderer);
		}
	}
	
	/**
	 * Updates the shields when in use.
	 * @param currentFrameTime The time it took to complete the last frame.
	 * @param playerCurrentPosition The current player position.
	 */
	public void update(final float currentFrameTime, final Vector2 playerCurrentPosition) {
		for (Shield shield : this._shieldPool) {
			shield.update(playerCurrentPosition);
		}
		
		this._currentSpawnTime -= currentFrameTime;
		if (this._currentSpawnTime <= 0f) {
			// The 7 second wait restarts even when the attempt places nothing. With 2 shields
			// already out, the next chance is 7 seconds later.
			this._currentSpawnTime = 7.0f;
			this.checkAndCreateShield(playerCurrentPosition.x, playerCurrentPosition.y);
		}
	}
	
	/**
	 * Places a shield on the ground with a duration.
	 * @param xPlayerPosition The X Aircraft Position.
	 * @param yPlayerPosition The Y Aircraft Position.
	 */
	private void checkAndCreateShield(final float xPlayerPosition, final float yPlayerPosition) {
		int currentltActiveShields = 0;
		for (Shield shield : this._shieldPool) {
			if (shield.isShieldUsed()) { currentltActiveShields++; }
		}
		
		// The limit of 2 is counted across the whole pool before any shield is taken.
		if (currentltActiveShields >= 2) {
			//You cannot place any more shields on the field. Only 2 are allowed.
			return;
		}
		
		Shield emptyShield = this.getInActiveShield();
		if (emptyShield == null) {
			return;
		}
		
		//Get a random position in the space.
		float randomXPosition = MathUtils.random(xPlayerPosition - 1000f, xPlayerPosition + 1000f);
		float randomYPosition = MathUtils.random(yPlayerPosition - 1000f, yPlayerPosition + 1000f);
		
		emptyShield.placeShieldInWorld(randomXPosition, randomYPosition);
	}
	
	/**
	 * Returns an inactive shield from the pool set.
	 * @return Shield
	 */
	private Shield getInActiveShield() {
		for (Shield shield : this._shieldPool) {
			if (!shield.isShieldUsed()) {
				return shield;
			}
		}
		return null;
	}
	
	/**
	 * Checks if the Plane has collided with the shield on the ground.
	 * @param playerPlane The Player Plane.
	 * @return boolean
	 */
	public boolean checkCollision(final Plane playerPlane) {
		
		//Check the collision between Plane and all the shields.
		boolean didPlayerCollide;
		for (Shield shield : this._shieldPool) {
			if (shield.isShieldUsed()) {
				didPlayerCollide = playerPlane.checkCollisionShield(shield.getShieldCircle());
				if (didPlayerCollide) {
					// Only the first shield the plane touches is collected per call.
					shield.resetShield();
					this._collectedShields++;
					return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Resets all the shields to their default settings.
	 */
	public void reset() {
		for (Shield shield : this._shieldPool) {
			shield.resetShield();
		}
		
		// Back to 0, so the first shield after a reset is placed on the next update.
		this._currentSpawnTime = 0f;
		this._collectedShields = 0;
	}
	
	/**
	 * Gets the current pooled shields set.
	 * @return Array<Shield>
	 */
	public Array<Shield> getShieldPool() {
		return this._shieldPool;
	}

	/**
	 * Gets the total number of collected shields.
	 * @return int
	 */
	public int getCollectedShields() {
		return this._collectedShields;
	}
	
}
