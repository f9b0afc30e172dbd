/*
 * Singleton of world physics constants; the ground sits at 10% of the 480 virtual height, which is
 * 48 units.
 */
package com.pribenia.games.nomnom.core.data;

public class WorldData {
    private static WorldData myInstance = new WorldData();
    public float gravity, groundLevel,groundRestitution;

    private WorldData(){
        gravity = 1000.0f;
        groundLevel = GameData.getInstance().virtualHeight * 0.1f;
        groundRestitution = 0.5f;
    }

    public static WorldData getInstance(){
        return myInstance;
    }

}
