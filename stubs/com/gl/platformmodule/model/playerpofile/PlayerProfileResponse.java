// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.playerpofile;

public class PlayerProfileResponse {
    public BasicProfile basicProfile;
    public ClubDetails clubDetails;
    public Preferences preferences;

    public BasicProfile getBasicProfile() {
        return basicProfile;
    }

    public ClubDetails getClubDetails() {
        return clubDetails;
    }

    public Preferences getPreferences() {
        return preferences;
    }
}
