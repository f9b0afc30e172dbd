/*
 * Holds stamp scale, timing, position and size fields, with no behaviour.
 */
package com.pribenia.games.tapeemup.core.objects;

import com.badlogic.gdx.math.Vector2;

public class Stamp {
    private float stampInitScale;
    private float stampScale;
    private float stampTime;
    private Vector2 stampPos, stampSize;
}
