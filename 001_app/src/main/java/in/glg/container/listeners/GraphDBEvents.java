/*
 * The constants are listed alphabetically. Because the reported event is the constant's name,
 * renaming a constant changes what is reported, not just the code.
 */
package in.glg.container.listeners;

/** The container's graph-DB analytics events; a constant's name is the event's name. */
public enum GraphDBEvents {
    accept_tnc,
    app_installed,
    app_installed_failed,
    app_location_access_clicked,
    app_logout,
    app_udpate_cancel,
    app_update_continue,
    app_update_viewed,
    continue_login_clicked,
    invalid_otp,
    lobby_load_failed,
    lobby_loaded,
    login_failed,
    login_screen_loaded,
    login_success,
    mobile_number_entered,
    otp_auto_entered,
    otp_received,
    otp_sending_error,
    privacy_policy_viewed,
    registration_referral_code_clicked,
    registration_referral_code_entered,
    resend_otp,
    resend_otp_failed,
    tnc_viewed
}
