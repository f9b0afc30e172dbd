/*
 * Collectible circle that scrolls down the screen at the shared speed and sits in one of four
 * lanes. `flashCircle` arms a blink sequence that `draw` advances every frame through
 * `flashUpdate`, toggling alpha on a fixed interval for a fixed number of visible phases. While
 * `disabled` is true it neither moves, updates its collider, draws nor reports being passed.
 */
package com.pribenia.games.galaxytwins.gameObjects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.pribenia.games.galaxytwins.GameInfo;

public class CollectibleCircle extends GameObject {
    public boolean disabled = false;
    public int lane;
    /**
     * Counter and timer for the blink sequence. These are private copies, not read from
     * `GameInfo`.
     */
    private int _maxFlashCount = 4;
    private int _currentFlashCount = _maxFlashCount;
    private float _maxFlashTime = 0.2f;
    private float _currentFlashTime = _maxFlashTime;
    private boolean _startFlash;
    private boolean _circleOn = true;
    private float[] laneX;

    public CollectibleCircle(int carId, int lane, float y, ObjectType objectName) {
        super(objectName);
        this.lane = lane;
        laneX = new float[4];
        laneX[0] = 1f;
        laneX[1] = 3f;
        laneX[2] = 5f;
        laneX[3] = 7f;
        _startFlash = false;
        // Initial x uses `GetLaneX`, which shifts by only a quarter of the width, not half.
        setPosition(GetLaneX(this.lane), y);
    }

    public float GetLaneX(int lane) {
        this.lane = lane;
        // Also overwrites `lane`. For lane 1 with a 40-pixel sprite this gives 180-10 = 170, where
        // `GetLaneXAdjusted` gives 180-20 = 160.
        return (0 - ((getWidth() / 2f) * 0.5f)) + ((GameInfo.WIDTH / 8f) * (float) laneX[lane]);
    }

    public float GetLaneXAdjusted(int lane) {
        this.lane = lane;
        return (0 - (getWidth() / 2f)) + ((GameInfo.WIDTH / 8f) * (float) laneX[lane]);
    }

    @Override
    public void update(float dt) {
        if (disabled) {
            return;
        }
        setY(getY() - GameInfo.speed * dt);
        super.update(dt);
    }

    public boolean didObjectPassCollectible(GameObject other) {
        if (disabled) {
            return false;
        }
        float otherY = other.getY();
        float myY = getY();
        // Passed means this circle's y is below the other object's y.
        if (myY < otherY) {
            return true;
        }
        return false;
    }

    public void flashCircle() {
        // A flash already in progress is not restarted.
        if (_startFlash) {
            return;
        }
        _currentFlashCount = _maxFlashCount;
        _currentFlashTime = _maxFlashTime;
        _startFlash = true;
    }

    public void flashUpdate() {
        if (!_startFlash) {
            return;
        }
        // Every 0.2 s the alpha toggles, and each switch to visible uses up one count. Starting
        // from `_circleOn` true, the sequence is visible, hidden, repeated four times, then a
        // stop, so the flash lasts about 1.6 s and ends visible.
        if (_currentFlashTime <= 0) {
            if (_currentFlashCount <= 0) {
                _startFlash = false;
                return;
            }
            if (!_circleOn) {
                setColor(new Color(1, 1, 1, 0));
            } else {
                setColor(new Color(1, 1, 1, 1));
                _currentFlashCount--;
            }
            _circleOn = !_circleOn;
            _currentFlashTime = _maxFlashTime;
        }
        // Uses the frame delta from `Gdx.graphics`, not the `update` dt, and runs only from
        // `draw`, so the flash advances only while the circle is drawn.
        _currentFlashTime -= Gdx.graphics.getDeltaTime() * GameInfo.timeFactor;
    }

    @Override
    public void updateCircle() {
        if (!disabled) {
            super.updateCircle();
        }
    }

    @Override
    public void draw(Batch batch) {
        if (disabled) {
            return;
        }
        // Blinking is advanced here, before drawing, so the new alpha shows in the same frame.
        flashUpdate();
        super.draw(batch);
    }

    public void rePositionLaneXPosition() {
        float y = getY();
        // Re-centres the circle in its lane using the half-width offset, keeping y.
        setPosition(GetLaneXAdjusted(lane), y);
    }

    public void resetCircle() {
        _startFlash = false;
        _circleOn = true;
        setColor(new Color(1, 1, 1, 1));
        // Sets the counters to -1 so that `flashCircle` fills them again before the next flash.
        _currentFlashCount = -1;
        _currentFlashTime = -1f;
    }
}
