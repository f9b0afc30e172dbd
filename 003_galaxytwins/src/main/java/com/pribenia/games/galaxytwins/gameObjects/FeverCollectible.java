/*
 * Animated fever-mode pickup that plays a looping atlas animation while scrolling down at the
 * shared speed. It starts disabled, and while disabled it neither moves, updates its collider nor
 * draws. Its own timer advances only in `update` and picks the animation frame in `draw`.
 * `resetFeverCollectible` rewinds and hides it, and `dispose` releases the atlas it loaded.
 */
package com.pribenia.games.galaxytwins.gameObjects;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.pribenia.games.galaxytwins.GameInfo;

public class FeverCollectible extends GameObject {
    private TextureAtlas feverModeAtlas;
    private Animation<TextureRegion> feverModeAnimation;
    private float feverCollectibleTime;
    /**
     * Starts hidden, so it stays inert until something enables it.
     */
    public boolean disabled = true;
    public int lane;
    private float[] laneX;

    public FeverCollectible(ObjectType objectName, FileHandleResolver resolver) {
        super(objectName);
        laneX = new float[4];
        laneX[0] = 1f;
        laneX[1] = 3f;
        laneX[2] = 5f;
        laneX[3] = 7f;
        feverModeAtlas = new TextureAtlas(resolver.resolve("textures/FeverModeCollectible/FeverModeCollectible.atlas"));
        // Loops through every region in the atlas at 12 frames per second.
        feverModeAnimation = new Animation<TextureRegion>((1f / 12f), feverModeAtlas.getRegions(), Animation.PlayMode.LOOP);
    }

    public float GetLaneXAdjusted(int lane) {
        this.lane = lane;
        // Centres on the lane and also stores it in `lane`.
        return (0 - (getWidth() / 2f)) + ((GameInfo.WIDTH / 8f) * (float) laneX[lane]);
    }

    @Override
    public void update(float dt) {
        if (disabled) {
            return;
        }
        // The timer advances only while enabled, so the animation resumes where it stopped.
        feverCollectibleTime += dt;
        setY(getY() - GameInfo.speed * dt);
        super.update(dt);
    }

    @Override
    public void draw(Batch batch) {
        if (disabled) {
            return;
        }
        TextureRegion currentFrame = feverModeAnimation.getKeyFrame(feverCollectibleTime);
        // Draws the frame at its natural size, ignoring the sprite's size, scale, rotation and
        // colour.
        batch.draw(currentFrame, getX(), getY());
    }

    @Override
    public void updateCircle() {
        if (!disabled) {
            super.updateCircle();
        }
    }

    public void dispose() {
        // Releases the atlas this object created. After this the animation frames can no longer be
        // drawn.
        feverModeAtlas.dispose();
    }

    public void rePositionLaneXPosition() {
        float y = getY();
        setPosition(GetLaneXAdjusted(lane), y);
    }

    public void resetFeverCollectible() {
        // Rewinds the animation to its first frame and hides the pickup.
        feverCollectibleTime = 0;
        disabled = true;
    }
}
