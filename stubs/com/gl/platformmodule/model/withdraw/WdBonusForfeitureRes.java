// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.withdraw;

public class WdBonusForfeitureRes {
    public String pending_bonus_forfeited_content;

    public String getPending_bonus_forfeited_content() {
        return pending_bonus_forfeited_content;
    }
}
