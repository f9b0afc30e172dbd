package com.pribenia.games.poker.core.network;

public enum NetworkOpCodes {


    SendChoice(2500),

    /**
     * To send ACK to the server
     */
    SendAck(2700),

    /**
     * To notify the server that a turn has started
     */
    SendTurnStarted(2750);


    /**
     * Wire codes are explicit numbers, so reordering the constants does not change what getVal
     * returns.
     */
    private final int val;

    private NetworkOpCodes(int val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }
}
