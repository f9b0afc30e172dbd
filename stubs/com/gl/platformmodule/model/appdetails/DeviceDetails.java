// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.appdetails;

public class DeviceDetails {
    public String oSAPILevel;
    public String firebaseToken;
    public String iMEI;
    public String serialNo;
    public String deviceId;
    public String brand;
    public String oSVersion;

    public String getOSAPILevel() {
        return oSAPILevel;
    }

    public String getFirebaseToken() {
        return firebaseToken;
    }

    public String getIMEI() {
        return iMEI;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getBrand() {
        return brand;
    }

    public String getOSVersion() {
        return oSVersion;
    }
    public String deviceName;
    public String deviceModel;
    public String osVersion;
    public String appVersion;
    public String clientType;
    public String deviceType;

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
