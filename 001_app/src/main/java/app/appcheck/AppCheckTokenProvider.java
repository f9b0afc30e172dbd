/*
 * Supplies App Check tokens as tasks once an App Check client arrives through a deferred provider.
 * The constructor registers a callback that, when the client becomes available, stores it and
 * attaches one adapter listener; until then getToken returns a task failed with
 * FirebaseApiNotAvailableException. A refresh request only sets a flag that the next getToken call
 * passes to the client and then clears. Every read and write of the mutable fields happens while
 * holding the instance monitor.
 */
package app.appcheck;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApiNotAvailableException;

import appcheck.AppCheckClient;
import appcheck.AppCheckTokenListener;

import helpers.ViewManager;

import providers.DeferredProvider;
import providers.ValueProvider;

import tokens.AppCheckTokenResult;

import utils.DimensionUtils;
import utils.PrivateInfo;

/** {@link TokenProvider} that provides App Check tokens. */
public final class AppCheckTokenProvider extends TokenProvider<String> {
  /** App Check client, null until it becomes available. */
  private AppCheckClient appCheck;
  private DimensionUtils<String> listener;
  private final AppCheckTokenListener internalListener;
  private boolean forceRefresh;

  public AppCheckTokenProvider(DeferredProvider<AppCheckClient> appCheckProvider) {
    // The adapter is created once so that detach removes the same listener instance that
    // onAppCheckProvider added.
    this.internalListener = new TokenListenerAdapter(this);
    appCheckProvider.whenAvailable(provider -> onAppCheckProvider(provider));
  }

  private void onAppCheckProvider(ValueProvider provider) {
    synchronized (this) {
      appCheck = (AppCheckClient) provider.get();
      if (appCheck != null) {
        appCheck.addTokenListener(internalListener);
      }
    }
  }

  @Override
  public synchronized Task<String> getToken() {

    AppCheckClient _appCheck = appCheck;
    if (_appCheck == null) {
      return ViewManager.forException(
          new FirebaseApiNotAvailableException("AppCheck is not available"));
    }

    Task<AppCheckTokenResult> appCheckToken = _appCheck.getToken(forceRefresh);
    // Cleared right after use, so one requestForceRefresh call affects exactly one token request.
    forceRefresh = false;

    return appCheckToken.l(
        PrivateInfo.EXECUTOR,
        task -> AppCheckTokenProvider.toTokenResult(task));
  }

  private static Task<String> toTokenResult(Task<AppCheckTokenResult> task)
      throws Exception {

    if (task.r()) {
      AppCheckTokenResult result = task.n();
      return ViewManager.forResult(result.getToken());
    } else {
      return ViewManager.forException(task.m());
    }

  }

  @Override
  public synchronized void requestForceRefresh() {
    forceRefresh = true;
  }

  @Override
  public synchronized void detach() {
    listener = null;
    AppCheckClient _appCheck = appCheck;
    if (_appCheck != null) {
      _appCheck.removeTokenListener(internalListener);
    }
  }

  @Override
  public synchronized void setListener(DimensionUtils<String> listener) {
    this.listener = listener;
  }
}
