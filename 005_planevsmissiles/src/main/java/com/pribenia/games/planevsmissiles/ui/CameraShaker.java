/*
 * Holds one shared camera shake offset. startShake arms a countdown, shakeUpdate is called each
 * frame to pick a fresh random x and y offset and count the time down, and getShakePosition hands
 * out the current offset vector, which is swapped for a zero vector once the time runs out.
 */
package com.pribenia.games.planevsmissiles.ui;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;

public class CameraShaker
{
	private Vector3 _position;
	private float _shakeMultiplier;
	private float _currentShakeTime;
	private boolean _isShaking;
	private static final CameraShaker _instance = new CameraShaker();

	public void startShake(float _maxShakeTime, float _shakeMultiplier)
	{
		_position = new Vector3();
		this._shakeMultiplier = _shakeMultiplier;
		this._currentShakeTime = _maxShakeTime;
		this._isShaking = true;
	}

	public void shakeUpdate(float deltaTime)
	{
		if (!_isShaking)
		{
			return;
		}
		// Each call picks independent offsets: a multiplier of 5 gives x and y anywhere in -5..5,
		// while z stays 0.
		_position.x = MathUtils.random(-_shakeMultiplier, _shakeMultiplier);
		_position.y = MathUtils.random(-_shakeMultiplier, _shakeMultiplier);

		_currentShakeTime -= deltaTime;
		if (_currentShakeTime <= 0.0f)
		{
			_isShaking = false;
			// The expiring call replaces the vector instead of zeroing it, so a caller still
			// holding an earlier returned vector keeps the last random offset.
			_position = new Vector3();
		}
	}

	public boolean isShakeActive()
	{
		return _isShaking;
	}

	public Vector3 getShakePosition()
	{
		return _position;
	}

	// ********************************************************
	// Singleton code
	// ********************************************************
	public static CameraShaker getInstance()
	{
		return _instance;
	}

	private CameraShaker()
	{
	}
}
