// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model;

public class Affiliate {
    public int affiliate_id;
    public String click_id;
    public int campaign_id;
    public String sub_campaign;
    public String install_referrer;

    public void setAffiliate_id(int affiliate_id) {
        this.affiliate_id = affiliate_id;
    }

    public void setClick_id(String click_id) {
        this.click_id = click_id;
    }

    public void setCampaign_id(int campaign_id) {
        this.campaign_id = campaign_id;
    }

    public void setSub_campaign(String sub_campaign) {
        this.sub_campaign = sub_campaign;
    }

    public void setInstall_referrer(String install_referrer) {
        this.install_referrer = install_referrer;
    }
}
