/*
 * An Operation whose state is pushed in through setState: every state goes to the LiveData, while
 * SUCCESS completes the result future and FAILURE fails it with the carried throwable.
 */
package app.work;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Operation;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public class WorkStateHolder implements Operation {
    private final MutableLiveData<State> stateLiveData;
    private final SettableFuture<State.SUCCESS> resultFuture;

    public WorkStateHolder() {
        stateLiveData = new MutableLiveData<>();
        resultFuture = SettableFuture.create();
        // The holder starts in the state Operation.IN_PROGRESS before any caller sets one.
        setState(Operation.IN_PROGRESS);
    }

    public void setState(@NonNull State state) {
        // postValue delivers to observers on the main thread later, so after several quick posts
        // observers may see only the last one.
        stateLiveData.postValue(state);
        // Other states such as IN_PROGRESS leave the future pending, and once the future is
        // complete, later SUCCESS or FAILURE calls do not change its result.
        if (state instanceof State.SUCCESS)
            resultFuture.set((State.SUCCESS) state);
        else if (state instanceof State.FAILURE)
            resultFuture.setException(((State.FAILURE)state).getThrowable());
    }

    @NonNull
    @Override
    public LiveData<State> getState() {
        return stateLiveData;
    }

    @NonNull
    @Override
    public ListenableFuture<State.SUCCESS> getResult() {
        return resultFuture;
    }
}
