// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.playerpofile;

public class ClubDetails {
    public String clubState;
    public int levelNumber;
    public Double loyaltyPoints;
}
