// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model;

public class DatumInvite {
    public String friendName;
    public String inviteStatus;
    public String date;
    public String imageUrl;

    public String getFriendName() {
        return friendName;
    }

    public String getInviteStatus() {
        return inviteStatus;
    }

    public String getDate() {
        return date;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
