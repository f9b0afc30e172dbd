package app.work;

import androidx.annotation.NonNull;
import androidx.lifecycle.j0_2;
import androidx.work.Operation;
import androidx.work.impl.utils.futures.SettableFuture;

public class WorkStateHolder implements Operation {
    private final j0_2<State> stateLiveData;
    private final SettableFuture<State.SUCCESS> resultFuture;

    public WorkStateHolder() {
        stateLiveData = new j0_2<>();
        resultFuture = SettableFuture.create();
        // The holder starts in the state Operation.b before any caller sets one.
        setState(Operation.b);
    }

    /**
     * Every state is published, and only SUCCESS or FAILURE completes the future.
     */
    public void setState(@NonNull State state) {
        stateLiveData.n(state);
        if (state instanceof State.SUCCESS)
            resultFuture.set((State.SUCCESS) state);
        else if (state instanceof State.FAILURE)
            resultFuture.setException(((State.FAILURE)state).getThrowable());
    }
}
