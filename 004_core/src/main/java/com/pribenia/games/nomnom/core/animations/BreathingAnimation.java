package com.pribenia.games.nomnom.core.animations;

import com.badlogic.gdx.math.Vector2;

/**
 * Animation object used to animate stationary cats into 'breathing' mode - sinusoidally varying their size over time
 *
 */

public class BreathingAnimation extends BaseAnimation
{

	private float breathSpeed; // cycles per second
	private Vector2 scaleChange;
	private float breathTime;
	private boolean isBreathing;
	private final Vector2 maxScaleChange;

	public BreathingAnimation(final float breathSpeed, final Vector2 maxSclCh)
	{
		super();
		isBreathing = false;
		breathTime = 0;
		maxScaleChange = maxSclCh;
		this.breathSpeed = breathSpeed;
		scaleChange = new Vector2(1, 1);
	}

	@Override
	public void start()
	{
		breathTime = 0; // restart the cat's breathing
		isBreathing = true;
	}

	@Override
	public void stop()
	{
		breathTime = 0;
		isBreathing = false;
	}

	@Override
	public void update(final float delta)
	{
		if (isBreathing)
		{
			// breathTime counts whole cycles. For example, breathSpeed 0.5 after 1 s gives 0.5
			// cycles, so theta is π.
			breathTime += breathSpeed * delta;
			final double theta = breathTime * 2 * Math.PI; // rotation argument to the sine function
			final float param = (float) Math.sin(theta);
			// The scale swings between 1 - max and 1 + max. For example, max 0.05 gives 0.95 to
			// 1.05.
			scaleChange.x = maxScaleChange.x * param + 1;
			scaleChange.y = maxScaleChange.y * param + 1;
		}
		else
		{
			// Only the time is reset here; scaleChange keeps its last value.
			stop();
		}
	}

	@Override
	public Vector2 getPosShift()
	{
		// Moves left by half the width gained so the sprite stays centred horizontally, while
		// growth goes upward only. For example, width 100 at scale 1.1 gives -5.
		final float xShift = -targetSize.x * (scaleChange.x - 1) / 2.0f;
		final float yShift = 0;
		return new Vector2(xShift, yShift);
	}

	@Override
	public Vector2 getScaleChange()
	{
		return scaleChange;
	}

	@Override
	public float getRotation()
	{
		return 0;
	}
}
