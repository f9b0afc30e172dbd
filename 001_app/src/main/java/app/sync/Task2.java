/*
 * Single-method task contract: run takes no input and returns nothing.
 */
package app.sync;

public interface Task2 {
    void run();
}
