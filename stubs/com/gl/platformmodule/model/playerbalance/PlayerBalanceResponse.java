// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.playerbalance;

public class PlayerBalanceResponse {
    public String cash;
    public String playerBalance;
    public String funChips;
    public String withdrawBalance;
    public String depositBalance;

    public String getPlayerBalance() {
        return playerBalance;
    }

    public String getFunChips() {
        return funChips;
    }

    public String getWithdrawBalance() {
        return withdrawBalance;
    }

    public String getDepositBalance() {
        return depositBalance;
    }
}
