// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model;

public class InviteReferralList {
    public java.util.List<DatumInvite> data;
    public int userDepositedCount;
    public int userRegisterdCount;

    public java.util.List<DatumInvite> getData() {
        return data;
    }

    public int getUserDepositedCount() {
        return userDepositedCount;
    }

    public int getUserRegisterdCount() {
        return userRegisterdCount;
    }
}
