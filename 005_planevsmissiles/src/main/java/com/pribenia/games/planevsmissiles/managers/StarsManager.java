package com.pribenia.games.planevsmissiles.managers;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.pribenia.games.planevsmissiles.gameObjects.Plane;
import com.pribenia.games.planevsmissiles.gameObjects.Star;

/**
 * Manages the spawning, despawning and collisions of all the stars on the playing area.
 */
public class StarsManager {

	/**
	 * Timer that controls when a new set of stars are spawned.
	 */
	private float _currentSpawnTime;
	
	/**
	 * The pool of stars to cycle through.
	 */
	private Array<Star> _starsPool;
	
	/**
	 * Number of collected Stars.
	 */
	private int _collectedStars;
	
	/**
	 * Default constructor.
	 */
	public StarsManager() {
	}

	/**
	 * Creates the star manager.
	 */
	public void create() {
		Star newStar;
		
		this._starsPool = new Array<Star>();
		// 30 stars are pooled, but at most 5 are active at once, so the pool never runs dry here.
		for (int i = 0; i < 30; i++) {
			 newStar = new Star();
			 newStar.create();
			 this._starsPool.add(newStar);
		}
		
		// Starting at 0 makes the first star attempt happen on the first update. After that, one
		// attempt comes every 7 seconds.
		this._currentSpawnTime = 0f;
		this._collectedStars = 0;
	}
	
	/**
	 * Draws in all the Stars.
	 * @param batch The Sprite Batch to draw the star models.
	 */
	public void draw(final SpriteBatch batch) {
		for (Star star : this._starsPool) {
			star.draw(batch);
		}
	}
	
	/**
	 * Draws all the Hud.
	 * @param batch The Sprite Batch to draw the star models.
	 */
	public void drawHud(final SpriteBatch batch) {
		for (Star star : this._starsPool) {
			star.drawHud(batch);
		}
	}
	
	/**
	 * Draws all the collision body outlines using Shape Renderer.
	 * @param shapeRenderer The Shape Renderer.
	 */
	public void drawDebugOutlines(final ShapeRenderer shapeRenderer) {
		for (Star star : this._starsPool) {
			star.drawDebugOutlines(shapeRenderer);
		}
	}
	
	/**
	 * Updates the stars when in use.
	 * @param currentFrameTime The time it took to complete the last frame.
	 * @param playerCurrentPosition The current player position.
	 */
	public void update(final float currentFrameTime, final Vector2 playerCurrentPosition) {
		for (Star star : this._starsPool) {
			star.update(playerCurrentPosition);
		}
		
		this._currentSpawnTime -= currentFrameTime;
		if (this._currentSpawnTime <= 0f) {
			// The 7 second wait restarts even when the attempt places nothing because 5 stars are
			// already active.
			this._currentSpawnTime = 7.0f;
			this.checkAndCreateStar(playerCurrentPosition.x, playerCurrentPosition.y);
		}
	}
	
	/**
	 * Places a star on the ground with a duration.
	 * @param xPlayerPosition The X Aircraft Position.
	 * @param yPlayerPosition The Y Aircraft Position.
	 */
	private void checkAndCreateStar(final float xPlayerPosition, final float yPlayerPosition) {
		int currentltActiveStars = 0;
		for (Star star : this._starsPool) {
			if (star.isStarActive()) { currentltActiveStars++; }
		}
		
		// The limit of 5 is counted across the whole pool before any star is taken.
		if (currentltActiveStars >= 5) {
			//You cannot place any more stars on the field. Only 5 are allowed.
			return;
		}
		
		Star emptyStar = this.getInActiveStar();
		if (emptyStar == null) {
			return;
		}
		
		//Get a random position in the space.
		float randomXPosition = MathUtils.random(xPlayerPosition - 1000f, xPlayerPosition + 1000f);
		float randomYPosition = MathUtils.random(yPlayerPosition - 1000f, yPlayerPosition + 1000f);
		
		// Both bounds are inclusive, giving four outcomes. 3 falls to the default, so bronze comes
		// up half the time and silver and gold a quarter each.
		int starType = MathUtils.random(0, 3);
		
		Star.StarType type;
		switch (starType) {
			case 0:
				type = Star.StarType.BRONZE;
				break;
				
			case 1:
				type = Star.StarType.SILVER;
				break;
				
			case 2:
				type = Star.StarType.GOLD;
				break;
				
			default:
				type = Star.StarType.BRONZE;
				break;
		}
		
		emptyStar.activateStar(randomXPosition, randomYPosition, type);
	}
	
	/**
	 * Returns an inactive star from the pool set.
	 * @return Star
	 */
	private Star getInActiveStar() {
		for (Star star : this._starsPool) {
			if (!star.isStarActive()) {
				return star;
			}
		}
		return null;
	}
	
	/**
	 * Checks if the Plane has collided with the star on the ground.
	 * @param playerPlane The Player Plane.
	 * @return StarType
	 */
	public Star.StarType checkCollision(final Plane playerPlane) {
		
		//Check the collision between Plane and all the stars.
		boolean didPlayerCollide;
		for (Star star : this._starsPool) {
			if (star.isStarActive()) {
				didPlayerCollide = playerPlane.checkCollisionStar(star.getStarCircle());
				if (didPlayerCollide) {
					star.resetStar();
					// Only the first star the plane touches is collected per call.
					this._collectedStars++;
					return star.getStarType();
				}
			}
		}
		
		// NONE means no active star was touched during this call.
		return Star.StarType.NONE;
	}
	
	
	/**
	 * Resets all the stars to their default settings.
	 */
	public void reset() {
		for (Star star : this._starsPool) {
			star.resetStar();
		}
		
		// Back to 0, so the first star after a reset is placed on the next update.
		this._currentSpawnTime = 0f;
		this._collectedStars = 0;
	}
	
	/**
	 * Gets the current pooled stars set.
	 * @return Array<Star>
	 */
	public Array<Star> getStarPool() {
		return this._starsPool;
	}

	/**
	 * Gets the total number of collected Stars.
	 * @return int
	 */
	public int getCollectedStars() {
		return this._collectedStars;
	}
	
}
