package in.glg.container.enums;

/** How the player signs in; the login request's parameters depend on it. */
public enum LOGIN {
    OTP_LOGIN, EMAIL_LOGIN, USERNAME_LOGIN, FACEBOOK_LOGIN, TRUECALLER_LOGIN
}
