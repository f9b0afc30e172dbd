// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model;

import com.gl.platformmodule.model.updateprofile.Address;
public class BaseParams {
    public String username;
    public String displayName;
    public String firstname;
    public String lastname;
    public String gender;
    public Address address;
    public String current_password;
    public String new_password;
    public String email;
    public String otp;
    public String otp_token;
    public Boolean emailPreference;
    public Boolean smsPreference;
    public Boolean phonePreference;
    public Boolean newsletterPreference;

    public void setEmailPreference(boolean emailPreference) {
        this.emailPreference = emailPreference;
    }

    public void setSmsPreference(boolean smsPreference) {
        this.smsPreference = smsPreference;
    }

    public void setPhonePreference(boolean phonePreference) {
        this.phonePreference = phonePreference;
    }

    public void setNewsletterPreference(boolean newsletterPreference) {
        this.newsletterPreference = newsletterPreference;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setCurrent_password(String current_password) {
        this.current_password = current_password;
    }

    public void setNew_password(String new_password) {
        this.new_password = new_password;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setOtp_token(String otp_token) {
        this.otp_token = otp_token;
    }
    public String dateofbirth;

    public void setDateofbirth(String dateofbirth) {
        this.dateofbirth = dateofbirth;
    }
}
