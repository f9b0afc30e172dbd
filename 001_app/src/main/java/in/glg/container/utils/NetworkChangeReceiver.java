/*
 * A BroadcastReceiver that, on every broadcast it gets, asks Utils.isNetworkAvailable for the
 * current state and passes the result to the listener given at construction.
 */
package in.glg.container.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Tells its listener whether the device is online each time connectivity changes. */
public class NetworkChangeReceiver extends BroadcastReceiver {
    public interface OnConnectionChangeListener {
        void onConnectionChange(boolean isConnected);
    }

    private final OnConnectionChangeListener listener;

    public NetworkChangeReceiver(OnConnectionChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's contents are ignored and the state is read fresh each time, so the listener
        // may hear the same value twice in a row.
        listener.onConnectionChange(Utils.isNetworkAvailable(context));
    }
}
