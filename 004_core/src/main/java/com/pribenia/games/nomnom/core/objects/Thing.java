/*
 * A moving sprite with simple physics: velocity, acceleration, spin, fading, bouncing off the
 * ground and a dead flag once it leaves the side of the screen. Its X and Y are treated as the
 * centre, both for drawing and for the hit rectangle. Thrown objects build on this through
 * subclasses.
 */
package com.pribenia.games.nomnom.core.objects;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.pribenia.games.nomnom.core.data.WorldData;

public class Thing extends Sprite
{
    private TextureAtlas.AtlasRegion reg;
    /**
     * Per-second rates; update multiplies them by the frame time.
     */
    public Vector2 vel, acc;
    public float rotationVel;
    public Vector2 scl;
    public float alpha;
    public boolean isDead;
    /**
     * Degrees passed to batch.draw, kept apart from Sprite's own rotation.
     */
    public float rotation;
    public float scoreVal;

    public enum ThingType
    {
        Small_Fish,
        Bomb,

        RedFish,
        GoldFish,
    }
    private ThingType type;

    public Thing()
    {
        vel = new Vector2();
        acc = new Vector2();
        scl = new Vector2(1, 1);
        alpha = 1;
        isDead = false;
        rotation = 0;
    }

    public void setAtlasRegion(TextureAtlas.AtlasRegion texture, float reqWidth)
    {
        reg = texture;
        setSize(reqWidth, reqWidth * texture.getRegionHeight() /
                texture.getRegionWidth());
    }

    /**
     * Velocity is updated before position, so this frame's acceleration already moves the object
     * this frame.
     */
    public void update(float dt)
    {
        vel.x += acc.x * dt;
        vel.y += acc.y * dt;
        setPosition(getX() + vel.x * dt, getY() + vel.y * dt);
        rotation += rotationVel * dt;

        checkOutOfBounds();
        bounceFromGround();
    }

    private void checkOutOfBounds()
    {
        // Dead only while moving farther out; an object still heading back on screen survives even
        // when outside.
        if (getX() < -getWidth() && vel.x < 0)
        {
            isDead = true;
        } else if (getX() > 270f + getWidth() && vel.x > 0)
        {
            isDead = true;
        }
    }

    private void bounceFromGround()
    {
        // Snaps to the ground and reverses vertical speed, scaled by restitution. With restitution
        // 0.5, a speed of -100 becomes 50.
        if (getY() < WorldData.getInstance().groundLevel && vel.y < 0)
        {
            setPosition(getX(), WorldData.getInstance().groundLevel);
            vel.y *= -WorldData.getInstance().groundRestitution;
        }
    }

    /**
     * A centred box at 70% of the sprite size, so hits need more overlap than the drawn image. A
     * 54x40 sprite gives a 37.8x28 box.
     */
    public Rectangle getBoundingRectangle()
    {
        float shrinkToRatio = 0.7f;
        float width = getWidth() * shrinkToRatio;
        float height = getHeight() * shrinkToRatio;
        return new Rectangle(getX() - width / 2f,
                getY() - height / 2f, width, height);
    }

    public void draw(Batch batch)
    {
        // The position is the centre, so the draw corner is moved back by half the size, and
        // rotation turns about that centre.
        Vector2 pos = new Vector2(getX() - getWidth() / 2f,
                getY() - getHeight() / 2f);
        Vector2 orig = new Vector2(getWidth() / 2f, getHeight() / 2f);

        if (alpha != 1f)
            batch.setColor(1, 1, 1, alpha);

        // Leftward movers are mirrored horizontally and turned by another 180 degrees.
        if (vel.x >= 0)
            batch.draw(reg, pos.x, pos.y, orig.x, orig.y, getWidth(), getHeight(),
                    scl.x, scl.y, rotation);
        else
            batch.draw(reg, pos.x, pos.y, orig.x, orig.y, getWidth(), getHeight(),
                    -scl.x, scl.y, rotation + 180f);


        if (alpha != 1f)
            batch.setColor(1, 1, 1, 1f);
    }

    /**
     * Adds to the current acceleration, so each further call adds gravity again.
     */
    public void enableGravityEffects()
    {
        acc.y -= WorldData.getInstance().gravity;
    }

    public ThingType getType()
    {
        return type;
    }

    public void setType(ThingType type)
    {
        this.type = type;
    }
}
