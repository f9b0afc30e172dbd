// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model;

public class AppInfoResponse {
    public boolean isLatest;
    public String downloadUrl;
    public long fileSizeInKB;
    public boolean forceUpdate;
    public String latestVersionCode;
    public String latestVersionName;
    public String app_version_details;
    public boolean should_open_external_link;
    public String external_link;
}
