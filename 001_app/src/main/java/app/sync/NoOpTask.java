/*
 * Task2 whose run does nothing, for callers that require a task.
 */
package app.sync;

public class NoOpTask implements Task2 {
    @Override
    public void run() {
    }
}
