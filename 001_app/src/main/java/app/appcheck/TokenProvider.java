package app.appcheck;

import com.google.android.gms.tasks.Task;

import utils.DimensionUtils;

/** Provides auth tokens and passes token updates to a listener. */
public abstract class TokenProvider<T> {
  /** Gets an auth token. */
  public abstract Task<String> getToken();

  /** Invoked when an auth token is expired as a signal to refresh the token. */
  public abstract void requestForceRefresh();

  /**
   * Stops delivering token updates to the listener set by setListener.
   */
  public abstract void detach();

  /**
   * Sets a listener to emit token update events through.
   */
  public abstract void setListener(DimensionUtils<T> listener);
}
