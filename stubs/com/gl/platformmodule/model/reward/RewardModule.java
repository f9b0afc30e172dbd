// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.reward;

public class RewardModule {
    public String source;
    public String status;
    public int priority;
    public Integer reward_id;
    public Double reward_amt;
    public double totalRakeAmount;
    public String claim_expiry;
    public String released_to;

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public int getPriority() {
        return priority;
    }

    public Integer getReward_id() {
        return reward_id;
    }

    public Double getReward_amt() {
        return reward_amt;
    }

    public void setTotalRakeAmount(double totalRakeAmount) {
        this.totalRakeAmount = totalRakeAmount;
    }

    public double getTotalRakeAmount() {
        return totalRakeAmount;
    }

    public String getClaim_expiry() {
        return claim_expiry;
    }

    public String getReleased_to() {
        return released_to;
    }
}
