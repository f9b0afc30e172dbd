/*
 * Square obstacle that scrolls down at the shared speed in one of four lanes. Besides the
 * inherited collision circle it carries a rectangle used for near-miss checks, which is created by
 * `createRectangle` and moved after each `update` to stay at its stored offset. While `disabled`
 * is true it skips movement, collider updates and drawing. An enabled square needs
 * `createRectangle` called before its first `update`, because `updateRectangle` moves
 * `nearMissCollider`.
 */
package com.pribenia.games.galaxytwins.gameObjects;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.pribenia.games.galaxytwins.GameInfo;

public class Square extends GameObject
{
    public boolean disabled = false;
    public int lane;
    /**
     * Separate from the collision circle, with its own offset from the sprite's corner.
     */
    public Rectangle nearMissCollider;
    public float nearMissXOffset;
    public float nearMissYOffset;
    private float[] laneX;

    public Square(int carId, int lane, float y, ObjectType objectName)
    {
        super(objectName);
        this.lane = lane;
        laneX = new float[4];
        laneX[0] = 1f;
        laneX[1] = 3f;
        laneX[2] = 5f;
        laneX[3] = 7f;
        setPosition(GetLaneX(this.lane), y);
    }

    public void createRectangle(float w, float h, float xOffset, float yOffset)
    {
        this.nearMissCollider = new Rectangle();
        this.nearMissXOffset = xOffset;
        this.nearMissYOffset = yOffset;
        // Placed from the current sprite position, so a later move needs `updateRectangle` to
        // follow.
        this.nearMissCollider.set(getX() + xOffset, getY() + yOffset, w, h);
    }

    public float GetLaneX(int lane)
    {
        this.lane = lane;
        // Shifts by a quarter of the width, unlike `GetLaneXAdjusted`, which centres by half the
        // width. Both also store the lane.
        return (0 - ((getWidth() / 2f) * 0.5f)) + ((GameInfo.WIDTH / 8f) * (float) laneX[lane]);
    }

    public float GetLaneXAdjusted(int lane)
    {
        this.lane = lane;
        return (0 - (getWidth() / 2f)) + ((GameInfo.WIDTH / 8f) * (float) laneX[lane]);
    }

    @Override
    public void update(float dt)
    {
        if (disabled)
        {
            return;
        }
        setY(getY() - GameInfo.speed * dt);
        super.update(dt);
        // Runs after `super.update` so the rectangle uses the new position.
        updateRectangle();
    }

    @Override
    public void updateCircle()
    {
        if (disabled == false)
        {
            super.updateCircle();
        }
    }

    public void updateRectangle()
    {
        if (disabled == false)
        {
            nearMissCollider.setPosition(getX() + nearMissXOffset, getY() + nearMissYOffset);
        }

    }

    public void rePositionLaneXPosition()
    {
        float y = getY();
        // Re-centres in the stored lane with the half-width offset, keeping y.
        setPosition(GetLaneXAdjusted(lane), y);
    }

    @Override
    public void draw(Batch batch)
    {
        if (disabled)
        {
            return;
        }
        super.draw(batch);
    }
}
