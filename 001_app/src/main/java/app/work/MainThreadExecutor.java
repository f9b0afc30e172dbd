/*
 * Implements WorkManager's RunnableScheduler on one Handler bound to the main looper; cancel
 * removes only pending posts of that same Runnable instance.
 */
package app.work;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.os.HandlerCompat;
import androidx.work.RunnableScheduler;

/**
 * {@link MainThreadExecutor} is the {@link RunnableScheduler} that schedules
 * runnables on the main thread.
 *
 */
public class MainThreadExecutor implements RunnableScheduler {

    /**
     * createAsync makes posted messages skip synchronous barriers, so delayed runnables are not
     * held back behind frame layout.
     */
    private final Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());

    @Override
    public void cancel(@NonNull Runnable runnable) {
        handler.removeCallbacks(runnable);
    }

    @Override
    public void scheduleWithDelay(long delayMillis, @NonNull Runnable runnable) {
        handler.postDelayed(runnable, delayMillis);
    }
}
