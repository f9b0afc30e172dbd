// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model;

public class InstallResponse {
    public RefferalDetails refferalDetails;
    public String install_unique_id;

    public RefferalDetails getRefferalDetails() {
        return refferalDetails;
    }

    public String getInstall_unique_id() {
        return install_unique_id;
    }

    /** Where the install came from (referral code, campaign and UTM values). */
    public static class RefferalDetails {
        public String affiliate_id;
        public String campaign_id;
        public String click_id;
        public String fbc;
        public String fbp;
        public String gclid;
        public String install_referrer;
        public String referral_code;
        public String sub_campaign;
        public String utm_adgroup;
        public String utm_adposition;
        public String utm_campaign;
        public String utm_content;
        public String utm_device;
        public String utm_medium;
        public String utm_placement;
        public String utm_source;
        public String utm_term;
    }
}
