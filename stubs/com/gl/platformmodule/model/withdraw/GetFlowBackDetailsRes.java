// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.withdraw;

public class GetFlowBackDetailsRes {
    public java.util.List<WithdrawFlowBackDetails> withdrawal_flow_back_details;
    public WithdrawalConversion withdrawal_conversion;

    public java.util.List<WithdrawFlowBackDetails> getWithdrawal_flow_back_details() {
        return withdrawal_flow_back_details;
    }

    public WithdrawalConversion getWithdrawal_conversion() {
        return withdrawal_conversion;
    }

    /** How a withdrawal converts back to a deposit: one multiplier per amount band. */
    public static class WithdrawalConversion {
        public java.util.List<RewardConfig> reward_configs;

        public java.util.List<RewardConfig> getReward_configs() {
            return reward_configs;
        }
    }
}
