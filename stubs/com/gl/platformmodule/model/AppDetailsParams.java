// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model;

public class AppDetailsParams {
    public String deviceId;
    public String deviceBrand;
    public String serialNumber;
    public String appVersionCode;
    public String notificationDeviceId;
    public String install_unique_id;
}
