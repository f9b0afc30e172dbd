// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model;

public class UtmParams {
    public String utm_source;
    public String utm_campaign;
    public String utm_medium;
    public String utm_content;
    public String utm_term;
    public String utm_adgroup;
    public String utm_device;
    public String utm_placement;
    public String utm_adposition;
    public String fbc;
    public String fbp;
    public String gclid;
    public String referral_code;

    public void setUtm_source(String utm_source) {
        this.utm_source = utm_source;
    }

    public void setUtm_campaign(String utm_campaign) {
        this.utm_campaign = utm_campaign;
    }

    public void setUtm_medium(String utm_medium) {
        this.utm_medium = utm_medium;
    }

    public void setUtm_content(String utm_content) {
        this.utm_content = utm_content;
    }

    public void setUtm_term(String utm_term) {
        this.utm_term = utm_term;
    }

    public void setUtm_adgroup(String utm_adgroup) {
        this.utm_adgroup = utm_adgroup;
    }

    public void setUtm_device(String utm_device) {
        this.utm_device = utm_device;
    }

    public void setUtm_placement(String utm_placement) {
        this.utm_placement = utm_placement;
    }

    public void setUtm_adposition(String utm_adposition) {
        this.utm_adposition = utm_adposition;
    }

    public void setFbc(String fbc) {
        this.fbc = fbc;
    }

    public void setFbp(String fbp) {
        this.fbp = fbp;
    }

    public void setGclid(String gclid) {
        this.gclid = gclid;
    }

    public void setReferral_code(String referral_code) {
        this.referral_code = referral_code;
    }
}
