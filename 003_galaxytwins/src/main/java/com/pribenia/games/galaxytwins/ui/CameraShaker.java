/*
 * Singleton that produces a random 2D offset on each update for a set time; startShake arms it,
 * shakeUpdate advances it each frame, and getShakePosition reads the current offset.
 */
package com.pribenia.games.galaxytwins.ui;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;

public class CameraShaker
{
    private Vector3 _position;
    private float _shakeMultiplier;
    private boolean _isShaking;
    private float _currentShakeTime;

    private CameraShaker() { }

    public void startShake(float maxShakeTime, float shakeMultiplier)
    {
        // _position stays null until the first startShake, so getShakePosition returns null before
        // then.
        _position = new Vector3();
        _shakeMultiplier = shakeMultiplier;
        _currentShakeTime = maxShakeTime;
        _isShaking = true;
    }

    public void shakeUpdate(float delta)
    {
        if(!_isShaking)
        {
            return;
        }

        _position.x = MathUtils.random(-_shakeMultiplier, _shakeMultiplier);
        _position.y = MathUtils.random(-_shakeMultiplier, _shakeMultiplier);

        // Example: maxShakeTime 0.3 with delta 0.016 shakes for 19 updates. On the last update the
        // random offset is replaced by a new zero vector, so callers should fetch getShakePosition
        // each frame instead of keeping an old reference.
        _currentShakeTime -= delta;
        if (_currentShakeTime <= 0)
        {
            _isShaking = false;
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

    private static final CameraShaker _instance = new CameraShaker();
    public static CameraShaker getInstance()
    {
        return _instance;
    }
}
