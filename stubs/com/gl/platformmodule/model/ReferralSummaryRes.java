// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model;

public class ReferralSummaryRes {
    public String reward;
    public String received_on;
    public String friendName;
    public String reward_type;

    public String getReward() {
        return reward;
    }

    public String getReceived_on() {
        return received_on;
    }

    public String getFriendName() {
        return friendName;
    }

    public String getReward_type() {
        return reward_type;
    }
}
