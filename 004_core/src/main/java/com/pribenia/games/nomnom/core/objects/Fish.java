/*
 * A thrown fish whose kind is picked by a random roll against the red and gold probabilities. Its
 * sprite is then sized, enlarged, and its throw is set up by initThrowable, which depends on the
 * type and size being set first. Each update turns the fish to face its direction of motion.
 */
package com.pribenia.games.nomnom.core.objects;

import com.badlogic.gdx.math.Vector2;
import com.pribenia.games.nomnom.core.DependencyInjector;
import com.pribenia.games.nomnom.core.data.GameData;

public class Fish extends ThrowableThing
{
    Fish(DependencyInjector injector, Vector2 target, float minTime)
    {
        // Cumulative thresholds: with redFishProb 0.1 and goldFishProb 0.05, a roll of 0.07 gives
        // red, 0.12 gives gold and 0.5 gives small.
        float rand = GameData.getInstance().getRand();
        if (rand < GameData.getInstance().redFishProb)
            setType(ThingType.RedFish);
        else if (rand < GameData.getInstance().goldFishProb + GameData.getInstance().redFishProb)
            setType(ThingType.GoldFish);
        else
            setType(ThingType.Small_Fish);

        switch (getType())
        {
            case RedFish: setAtlasRegion(injector.getGameAssetManager().redFish, 54f); break;
            case GoldFish: setAtlasRegion(injector.getGameAssetManager().goldFish, 54f); break;
            case Small_Fish: setAtlasRegion(injector.getGameAssetManager().smallFish, 54f); break;
        }

        // Enlarges the sprite by 40% beyond the 54-unit base width, so a width of 54 becomes 75.6.
        float extraScale = 0.4f;
        setPosition(-getWidth() * extraScale / 2f, -getHeight() * extraScale / 2f);
        setSize(getWidth() * (1f + extraScale), getHeight() * (1f + extraScale));

        initThrowable(target, minTime);
    }

    @Override
    public void update(float dt)
    {
        super.update(dt);
        // Converts the velocity direction from radians to degrees, so the sprite points along its
        // path.
        rotation = (float)(Math.atan2(vel.y, vel.x) * 180 / Math.PI);
    }
}
