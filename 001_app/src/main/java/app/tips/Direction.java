/*
 * Holds signed unit steps as non-final static ints: +1 forward, -1 backward.
 */
package app.tips;

public class Direction {
    public static int forward = 1;
    public static int backward = -1;
}
