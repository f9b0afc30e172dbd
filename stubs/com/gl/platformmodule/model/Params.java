// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model;

public class Params {
    public String otp;
    public String otp_token;
    public String mobileNumber;
    public String mobileOtp;
    public String mobileOtpToken;
    public String password;
    public String email;
    public Location location;
    public AppDetailsParams appDetails;
    public DeviceDetail deviceDetail;
    public UtmParams utm_params;
    public Affiliate affiliate;
    public boolean ignore_invalid_referral_code;
    public ApiPayLoads apipayloads;
    public String referral_code;
    public Double depositAmount;
    public String promotionCode;
    public String new_password;
    public String password_reset_token;
    public String username;
    public String apitype;
    public String apiemail;
    public String apitoken;

    public void setNew_password(String new_password) {
        this.new_password = new_password;
    }

    public void setPassword_reset_token(String password_reset_token) {
        this.password_reset_token = password_reset_token;
    }

    public void setOtp_token(String otp_token) {
        this.otp_token = otp_token;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setApitype(String apitype) {
        this.apitype = apitype;
    }

    public void setApiemail(String apiemail) {
        this.apiemail = apiemail;
    }

    public void setApitoken(String apitoken) {
        this.apitoken = apitoken;
    }

    public void setMobileOtpToken(String mobileOtpToken) {
        this.mobileOtpToken = mobileOtpToken;
    }
}
