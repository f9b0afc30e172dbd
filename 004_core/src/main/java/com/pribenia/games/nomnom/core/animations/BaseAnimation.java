package com.pribenia.games.nomnom.core.animations;

import com.badlogic.gdx.math.Vector2;

/**
 * Abstract base class containing methods that ALL animation objects should have. Main functions are update (update the animation to include animation time effects), start (resume animating), stop (stop animation)
 *
 */

public abstract class BaseAnimation
{
	/**
	 * Held by reference, not copied, so later changes to the caller's vector show through.
	 * targetSize must be set before getPosShift is called.
	 */
	protected Vector2 targetSize;
	protected Vector2 targetPos;

	public BaseAnimation()
	{

	}

	public void setTargetSize(final Vector2 sz)
	{
		targetSize = sz;
	}

	public void setTargetPos(final Vector2 pos)
	{
		targetPos = pos;
	}

	public abstract void update(float delta);

	public abstract void stop();

	public abstract void start();

	/**
	 * A multiplier, where (1, 1) leaves the size unchanged.
	 */
	public abstract Vector2 getScaleChange();

	public abstract Vector2 getPosShift();

	public abstract float getRotation();
}
