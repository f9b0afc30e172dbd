// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model;

public class DeviceConfigurationResponse {
    public Configurations configurations;

    /** What the platform turns on for this device. */
    public static class Configurations {
        public boolean explicitBonus;
        public boolean supportPendingBonus;
    }
}
