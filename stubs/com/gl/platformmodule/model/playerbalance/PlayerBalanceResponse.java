// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.playerbalance;

public class PlayerBalanceResponse {
    public Cash cash;
    public java.math.BigDecimal playerBalance;
    public Double funChips;
    public Double withdrawBalance;
    public Double depositBalance;

    public java.math.BigDecimal getPlayerBalance() {
        return playerBalance;
    }

    public Double getFunChips() {
        return funChips;
    }

    public Double getWithdrawBalance() {
        return withdrawBalance;
    }

    public Double getDepositBalance() {
        return depositBalance;
    }

    /** The cash balance's parts. */
    public static class Cash {
        public Double bonus;
    }
}
