// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.reward;

public class GetAllClaimsRes {
    public java.util.List<RewardModule> rewards;

    public java.util.List<RewardModule> getRewards() {
        return rewards;
    }
}
