package com.pribenia.games.tapeemup.core.utils;

/**
 * Mutable pair with public fields; the constructor does no validation.
 */
public class SoundPair {
    public int i; // Which sound?
    public long id; // Which playing instance?

    public SoundPair(int index, long id) {
        this.i = index;
        this.id = id;
    }
}
