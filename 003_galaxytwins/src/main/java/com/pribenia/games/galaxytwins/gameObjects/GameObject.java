/*
 * Base sprite for all game objects, built from a texture looked up by `ObjectType` in
 * `SharedTextureAndSoundsManager`. It can carry an optional collision circle with an offset from
 * the sprite's corner, and an optional parent it follows with its own offsets. Each `update` first
 * snaps to the parent, if any, and then moves the circle, so the circle always trails the final
 * position. Subclasses override `updateCircle` to skip collider updates while disabled.
 */
package com.pribenia.games.galaxytwins.gameObjects;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.pribenia.games.galaxytwins.managers.SharedTextureAndSoundsManager;

public class GameObject extends Sprite
{
    public float xOffset = 0f;
    public float yOffset = 0f;
    public Circle circle;
    public boolean hasCollision = false;
    /**
     * Last scale passed to `setSizeScale`.
     */
    public float myScale = 1f;
    /**
     * When set, `update` overwrites this object's position from the parent each frame.
     */
    public GameObject parent;
    public ObjectType name;
    private float radius;
    private Vector2 circleOffset;

    public GameObject(ObjectType objectName)
    {
        super(SharedTextureAndSoundsManager.textures.get(objectName));
        // Sets the filter on the texture object returned by the shared lookup.
        super.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        name = objectName;
    }

    /**
     * The resolver is unused and the call behaves like the single-argument constructor.
     */
    public GameObject(ObjectType objectName, FileHandleResolver resolver)
    {
        this(objectName);
    }

    /**
     * Enables collision and stores the offset that `updateCircle` reuses. Until this runs,
     * `circle` is null and `updateCircle` does nothing.
     */
    public void createCircle(float radius, float xOffset, float yOffset)
    {
        System.out.println("Circle getting created : " + name);
        this.circleOffset = new Vector2(xOffset, yOffset);
        this.hasCollision = true;
        this.radius = radius;
        this.circle = new Circle();
        circle.radius = this.radius;
        circle.setPosition(getX() + xOffset, getY() + yOffset);
    }

    public void setSizeScale(float scale)
    {
        myScale = scale;
        // Size is the texture size times the scale. For example, 0.5 on a 100x60 texture gives
        // 50x30.
        super.setSize(myScale * getTexture().getWidth(), myScale * getTexture().getHeight());

    }

    public void update(float dt)
    {
        if (parent != null)
        {
            // The left edge goes half this object's width left of the parent's x plus `xOffset`,
            // and y is the parent's y plus `yOffset`.
            setPosition(0f - getWidth() / 2f + parent.getX() + xOffset, parent.getY() + yOffset);
        }
        updateCircle();
    }

    public void updateCircle()
    {
        if (circle != null)
        {
            circle.setPosition(getX() + circleOffset.x, getY() + circleOffset.y);
        }
    }

    @Override
    public void draw(Batch batch)
    {
        super.draw(batch);
    }
}
