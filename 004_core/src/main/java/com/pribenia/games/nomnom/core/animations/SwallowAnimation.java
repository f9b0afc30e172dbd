package com.pribenia.games.nomnom.core.animations;

import com.badlogic.gdx.math.Vector2;

/**
 * Animation object for the 'gulping' of cats
 *
 */

public class SwallowAnimation extends BaseAnimation
{

	private Vector2 scaleChange;
	private float swallowTime;
	private final float maxSwallowDuration; // duration in seconds of the swallowing ballooning/constriction effect
	private boolean isSwallowing;
	private final float thetaShift; // initial phase such that the sine curve starts at sinShift
	private final float sinShift;
	private double theta;
	private final Vector2 maxScaleChange;

	public SwallowAnimation(final float maxSwallowDuration, final Vector2 maxSclCh)
	{
		super();
		sinShift = 0.7f;
		// π - asin(0.7) is about 2.366 rad, where the sine is 0.7 and falling, so param starts at
		// 0.
		thetaShift = (float) (Math.PI - Math.asin(sinShift));
		isSwallowing = false;
		swallowTime = 0;
		this.maxSwallowDuration = maxSwallowDuration;
		maxScaleChange = maxSclCh;
		scaleChange = new Vector2(1, 1);
	}

	@Override
	public void start()
	{
		swallowTime = 0;
		isSwallowing = true;
	}

	@Override
	public void stop()
	{
		swallowTime = 0;
		isSwallowing = false;
	}

	@Override
	public void update(final float delta)
	{
		// Runs until swallowTime passes maxSwallowDuration. theta then completes one full cycle,
		// so param returns to about 0 and scaleChange to about 1.
		if (isSwallowing && swallowTime <= maxSwallowDuration)
		{
			float timeStep;
			// theta here is the previous update's value: 0 before the first update, and not reset
			// by stop(). While the sine falls from 0.7 towards -1, time runs three times faster.
			if (theta % (2 * Math.PI) > thetaShift && theta % (2 * Math.PI) < 3 * Math.PI / 2) // speed up this part of the cycle
			{
				timeStep = delta * 3;
			}
			else
			{
				timeStep = delta;
			}
			swallowTime += timeStep;
			theta = (swallowTime * 2 * Math.PI) / maxSwallowDuration + thetaShift; // increase from thetashift to thetashift + 2pi
			final float param = (float) (Math.sin(theta) - sinShift);
			// Width moves opposite to height. param ranges from -1.7 to 0.3. With max 0.1, that
			// gives x 1.17 / y 0.83 at the low end and x 0.97 / y 1.03 at the high end.
			scaleChange.x = 1 - maxScaleChange.x * param;
			scaleChange.y = maxScaleChange.y * param + 1;
		}
		else
		{
			stop();
		}
	}

	@Override
	public Vector2 getPosShift()
	{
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
