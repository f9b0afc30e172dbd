/*
 * Base for animations that report an offset, scale and rotation for a target. Callers start them,
 * call update with frame time, and read the results each frame.
 */
package com.pribenia.games.tapeemup.core.animations;

import com.badlogic.gdx.math.Vector2;

public abstract class BaseAnimation {
	
	protected Vector2 targetSize;
	protected Vector2 targetPos;

	public void setTargetSize(Vector2 sz) {
		targetSize = sz;
	}
	
	public void setTargetPos(Vector2 pos) {
		targetPos = pos;
	}
	
	public abstract void update(float dt);
	public abstract void start();
	public abstract void stop();
	public abstract Vector2 getPosShift();
	/**
	 * Results are read as factors; ShakeAnimation returns (1, 1) to mean no change.
	 */
	public abstract Vector2 getScaleChange();
	public abstract float getRotation();
}
