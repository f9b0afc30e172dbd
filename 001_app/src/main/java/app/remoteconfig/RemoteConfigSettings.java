/*
 * Holds two fetch settings: a fetch timeout and a minimum interval between fetches. They are built
 * through a nested Builder that checks each value. build copies the values into final fields, so a
 * settings object never changes afterwards.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.internal.j_2;

public class RemoteConfigSettings {
    private final long fetchTimeout;
    private final long minimumFetchInterval;

    private RemoteConfigSettings(Builder builder) {
        this.fetchTimeout = builder.fetchTimeout;
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    public long getFetchTimeout() {
        return this.fetchTimeout;
    }

    public long getMinimumFetchInterval() {
        return this.minimumFetchInterval;
    }

    public static class Builder {
        /**
         * Defaults are a timeout of 60 and an interval taken from j_2.j. A negative value for
         * either setter throws IllegalArgumentException, while zero is accepted.
         */
        private long fetchTimeout = 60;
        private long minimumFetchInterval = j_2.j;

        public Builder setFetchTimeout(long fetchTimeout) throws IllegalArgumentException {
            if (fetchTimeout >= 0) {
                this.fetchTimeout = fetchTimeout;
                return this;
            }
            throw new IllegalArgumentException(String.format("Fetch connection timeout has to be a non-negative number. %d is an invalid argument", Long.valueOf(fetchTimeout)));
        }

        public Builder setMinimumFetchInterval(long minimumFetchInterval) {
            if (minimumFetchInterval >= 0) {
                this.minimumFetchInterval = minimumFetchInterval;
                return this;
            }
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + minimumFetchInterval + " is an invalid argument");
        }

        public RemoteConfigSettings build() {
            return new RemoteConfigSettings(this);
        }
    }
}
