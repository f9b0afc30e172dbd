/*
 * Holds the single shared list of thrown objects and decides when a new one may be launched toward
 * a target. A new throw is allowed only if it can still land within the flight-time bounds after
 * the latest object already heading to the same side. The roll chooses a bomb or a fish and plays
 * the matching sound.
 */
package com.pribenia.games.nomnom.core.objects;

import com.badlogic.gdx.math.Vector2;
import com.pribenia.games.nomnom.core.DependencyInjector;
import com.pribenia.games.nomnom.core.data.GameData;

import java.util.ArrayList;

public class ThingGenerator
{
    /**
     * Created eagerly when the class loads; init replaces the list, dropping every tracked object.
     */
    private static ThingGenerator myInstance = new ThingGenerator();
    public ArrayList<Thing> things;

    private ThingGenerator()
    {
        init();
    }

    public void init()
    {
        things = new ArrayList<>();
    }

    public static ThingGenerator getInstance()
    {
        return myInstance;
    }

    public void generate(DependencyInjector injector, Vector2 target)
    {
        // Does nothing when the target's side is too busy; otherwise the new object gets that
        // side's longest remaining flight time as its minimum.
        if (!shouldGenerateThing(isTargetLeft(target)))
            return;

        float rand = GameData.getInstance().getRand();
        if (rand < GameData.getInstance().bombProb)
        {
            injector.getGameSoundManager().playBombHiss();
            things.add(new Bomb(injector, target, getMaxFlightTime(isTargetLeft(target))));
        }
        else
        {
            Fish f = new Fish(injector, target, getMaxFlightTime(isTargetLeft(target)));
            if (f.getType() == Thing.ThingType.GoldFish)
                injector.getGameSoundManager().playGoldFishSpawn();
            else injector.getGameSoundManager().playFishSpawn();
            things.add(f);
        }
    }

    public boolean shouldGenerateThing(boolean isLeft)
    {
        float maxFlightTime = getMaxFlightTime(isLeft);
        // With minTimeBetweenEating 0.5, an upper bound of 3 and a pending flight of 2.6 left, 3.1
        // exceeds 3 and nothing is thrown.
        if (GameData.getInstance().minTimeBetweenEating + maxFlightTime > GameData.getInstance().flightTimeBounds.y)
            return false;
        return true;
    }

    public boolean isTargetLeft(Vector2 target)
    {
        // left half of the game width
        return target.x < 135;
    }

    /**
     * Returns 0 when nothing is heading to that side. Each entry is cast to ThrowableThing, so the
     * list must hold only those.
     */
    private float getMaxFlightTime(boolean isLeft)
    {
        float maxTime = 0;
        for (Thing th : things)
        {
            ThrowableThing tTh = ((ThrowableThing)th);
            if (tTh.isTargetLeft() == isLeft && maxTime < tTh.getFlightTime())
            {
                maxTime = tTh.getFlightTime();
            }
        }
        return maxTime;
    }

}
