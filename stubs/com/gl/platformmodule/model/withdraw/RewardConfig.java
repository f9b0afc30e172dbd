// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.withdraw;

public class RewardConfig {
    public Double to_withdrawal_value;
    public Double from_withdrawal_value;
    public Double multiplier;

    public Double getTo_withdrawal_value() {
        return to_withdrawal_value;
    }

    public Double getFrom_withdrawal_value() {
        return from_withdrawal_value;
    }

    public Double getMultiplier() {
        return multiplier;
    }
}
