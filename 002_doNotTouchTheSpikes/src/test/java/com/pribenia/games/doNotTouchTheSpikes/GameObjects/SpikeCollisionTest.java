/*
 * Checks a Bird against a Spike at height 300, using only the collision boxes of the wall the bird
 * flies toward. Near the right wall at height 320 it touches, and at 400 it is clear. Once it
 * flies left the same spot is clear, until the bird moves to x 0. The headless start and the bird
 * textures let create and one draw run before the checks.
 */
package com.pribenia.games.doNotTouchTheSpikes.GameObjects;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.pribenia.games.doNotTouchTheSpikes.GameInfo;
import com.pribenia.games.doNotTouchTheSpikes.managers.SharedTextureSoundsManager;
import com.pribenia.games.support.HeadlessGdx;
import org.junit.Test;

public class SpikeCollisionTest {

    private static boolean touchesSpike(Bird bird, Spike spike) {
        // The boxes depend on the direction, so only the wall being flown to is tested, and any
        // one overlapping box counts as a hit.
        for (Rectangle box : spike.getSideSpikeCollisionBoxes(bird.isFlyingLeft)) {
            if (bird.checkSpikeBirdCollision(box)) return true;
        }
        return false;
    }

    @Test
    public void aBirdTouchesOnlyTheSpikesOfTheWallItFliesTo() {
        HeadlessGdx.start();
        for (ObjectType type : new ObjectType[] {ObjectType.Bird_1, ObjectType.Bird_2, ObjectType.BirdDead}) {
            // Each bird object type gets a 40 by 40 texture.
            SharedTextureSoundsManager.textures.put(type, HeadlessGdx.region(40, 40).getTexture());
        }
        Spike spike = new Spike(300);
        spike.create();
        // Places the bird 60 units left of the viewport's right edge, beside the right wall.
        Bird bird = new Bird(GameInfo.ActualViewportWidth - 60, 320, null);
        bird.create();
        SpriteBatch batch = new SpriteBatch();
        batch.begin();
        bird.displayBirdInGame(batch, 0f);
        batch.end();

        // Flying right, beside a spike on the right wall.
        assertTrue(touchesSpike(bird, spike));
        // Above the spike: clear.
        bird.position.y = 400;
        assertFalse(touchesSpike(bird, spike));
        // Turned to the left wall: the right wall's spikes are not tested.
        bird.position.y = 320;
        bird.isFlyingLeft = true;
        assertFalse(touchesSpike(bird, spike));
        bird.position.x = 0;
        assertTrue(touchesSpike(bird, spike));
    }
}
