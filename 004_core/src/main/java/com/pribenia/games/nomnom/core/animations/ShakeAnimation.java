package com.pribenia.games.nomnom.core.animations;

import com.badlogic.gdx.math.Vector2;

/**
 * Animation object for the 'shaking' of cats when they are crying
 *
 */

public class ShakeAnimation extends BaseAnimation
{

	private Vector2 shakeDistance; // maximum offset from the cat's sprite position
	private float cycleTime; // time taken for one full shake cycle
	private float elapsed;
	private boolean isRunning;
	public Vector2 posDiff;

	public ShakeAnimation(final Vector2 shakeDist, final float cycleTime)
	{
		super();
		shakeDistance = shakeDist;
		this.cycleTime = cycleTime;
		elapsed = 0;
		isRunning = false;
		posDiff = new Vector2(0, 0);
	}

	@Override
	public void update(final float delta) // imagine continuous first order increase from 0 to 1, then 1 to -1, and then back to 0
	{
		if (isRunning)
		{
			elapsed += delta;
			// wrap elapsed time back into a single cycle
			if (elapsed > cycleTime)
			{
				// Keeps elapsed within a single cycle. Exactly cycleTime is left as is and falls
				// into the last branch, giving 0.
				elapsed %= cycleTime;
			}
			float arg;
			// Triangle wave: arg goes 0 to 1, then 1 to -1, then -1 to 0. For example, with
			// cycleTime 0.4 and elapsed 0.15, arg = 2 - 1.5 = 0.5.
			if (elapsed < cycleTime / 4.0f) // zero to one phase
			{
				arg = (elapsed * 4) / cycleTime;
			}
			else if (elapsed < (cycleTime * 3.0f) / 4.0f) // one to minus one phase
			{
				arg = 2.0f - (elapsed * 4) / cycleTime;
			}
			else // back to zero phase
			{
				arg = (elapsed * 4) / cycleTime - 4;
			}
			// A new vector each frame, so a vector returned earlier by getPosShift is never
			// changed afterwards.
			posDiff = new Vector2(shakeDistance.x * arg, shakeDistance.y * arg);
		}
	}

	@Override
	public void start()
	{
		isRunning = true;
		elapsed = 0;
	}

	@Override
	public void stop()
	{
		isRunning = false;
		elapsed = 0;
		posDiff = new Vector2(0, 0);
	}

	@Override
	public Vector2 getPosShift()
	{
		return posDiff;
	}

	@Override
	public Vector2 getScaleChange()
	{
		return new Vector2(1, 1);
	}

	@Override
	public float getRotation()
	{
		return 0;
	}
}
