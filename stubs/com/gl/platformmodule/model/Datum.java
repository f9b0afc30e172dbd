// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model;

import java.util.List;
public class Datum {
    public List<BonusDetail> bonusDetail;
    public String refereeName;
    public String inviteStatus;
    public String signupDate;

    public List<BonusDetail> getBonusDetail() {
        return bonusDetail;
    }

    public String getRefereeName() {
        return refereeName;
    }

    public String getInviteStatus() {
        return inviteStatus;
    }

    public String getSignupDate() {
        return signupDate;
    }

    /** A bonus the referral earned. */
    public static class BonusDetail {
        public String bonusAmount;

        public String getBonusAmount() {
            return bonusAmount;
        }
    }
}
