// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.withdraw;

public class RewardConfig {
    public String to_withdrawal_value;
    public String from_withdrawal_value;
    public String multiplier;

    public String getTo_withdrawal_value() {
        return to_withdrawal_value;
    }

    public String getFrom_withdrawal_value() {
        return from_withdrawal_value;
    }

    public String getMultiplier() {
        return multiplier;
    }
}
