/*
 * Start and stop contract for components that have a lifecycle.
 */
package app.sync;

public interface Lifecycle2 {
    void start();

    void stop();
}
