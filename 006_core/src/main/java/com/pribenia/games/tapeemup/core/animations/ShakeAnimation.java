/*
 * Moves a target back and forth along shakeDistance in a triangle wave that repeats every
 * cycleTime seconds. It has no effect on scale or rotation, and the offset is zero while stopped.
 */
package com.pribenia.games.tapeemup.core.animations;

import com.badlogic.gdx.math.Vector2;

public class ShakeAnimation extends BaseAnimation {
	private float cycleTime;
	private float elapsed;
	private Vector2 shakeDistance;
	private Vector2 posDiff;

	private boolean isRunning;
	
	public ShakeAnimation(Vector2 shakeDist, float cycleTime) {
		this.shakeDistance = shakeDist;
		this.cycleTime = cycleTime;
		this.elapsed = 0;
		this.isRunning = false;
		this.posDiff = new Vector2(0, 0);
	}
	
	@Override
	public void update(float dt) {
		if(isRunning) {
			float factor;
			
			elapsed += dt;
			
			// Wrapping with the remainder keeps the phase right after long frames; an elapsed
			// exactly equal to cycleTime is not wrapped and falls into the last branch, giving 0.
			if(elapsed > cycleTime)
				//keep track of remainder elapsed time
				elapsed %= cycleTime;
			
			// The factor rises 0 to 1, falls 1 to -1, then rises -1 to 0. With cycleTime 0.4:
			// elapsed 0.05 gives 0.5, elapsed 0.2 gives 0, and elapsed 0.3 gives -1.
			if(elapsed < cycleTime/4) 
				factor = 4*elapsed/cycleTime;
			else if(elapsed < 3* cycleTime/4)
				factor = 2 - 4*elapsed/cycleTime;
			else
				factor = 4*elapsed/cycleTime - 4;
			
			// A new vector is made each frame, so a shift returned earlier keeps its old value.
			posDiff = new Vector2(shakeDistance.x * factor, shakeDistance.y * factor);
		}
	}

	@Override
	public void start() {
		isRunning = true;
		elapsed = 0;
	}

	@Override
	public void stop() {
		isRunning = false;
		elapsed = 0;
		posDiff = new Vector2(0, 0);
	}

	@Override
	public Vector2 getPosShift() {
		return posDiff;
	}

	@Override
	public Vector2 getScaleChange() {
		return new Vector2(1, 1);
	}

	@Override
	public float getRotation() {
		return 0;
	}

}
