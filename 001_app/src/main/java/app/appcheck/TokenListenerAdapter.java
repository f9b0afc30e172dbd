package app.appcheck;

import appcheck.AppCheckTokenListener;

/** Token listener registered with App Check on behalf of an {@link AppCheckTokenProvider}. */
public final class TokenListenerAdapter implements AppCheckTokenListener {
  /**
   * AppCheckTokenProvider registers and removes this same instance, so one adapter serves one
   * provider.
   */
  public final AppCheckTokenProvider provider;

  public TokenListenerAdapter(AppCheckTokenProvider provider) {
    this.provider = provider;
  }

}
