/*
 * A libGDX sprite that spins steadily: update turns it rotVel degrees per second of dt, and
 * getCenter returns its midpoint.
 */
package com.pribenia.games.doNotTouchTheSpikes.GameObjects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;

public class SpikeBall extends Sprite
{
    public float rotVel = 100;

    public SpikeBall(Texture tex)
    {
        super(tex);
    }


    public Vector2 getCenter()
    {
        // Bottom-left position plus half the size; x 10, width 40 gives 30.
        return new Vector2(getX() + getWidth() / 2, getY() + getHeight() / 2);
    }


    public void update(float dt)
    {
        // At dt 0.02, adds 2 degrees; rotation is never wrapped.
        setRotation(getRotation() + rotVel * dt);
    }
}
