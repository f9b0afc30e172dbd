/*
 * Records authentication-flow analytics events, covering social login, OTP send and verification,
 * account recovery and registration, through one stateless object. Each log method calls
 * createEvent with a fixed event name, then chains put calls that store its arguments under fixed
 * keys. It then attaches the optional meta map with withMeta and finishes with send, passing along
 * its sendToFirebase flag. The object holds no state of its own, so its methods can be called in
 * any order, and what happens after send is decided by AnalyticsEvent.
 */
package app.analytics2

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker

/**
 * Declared as a Kotlin object, so there is one shared instance and callers use
 * AuthEventLogger.logX(...) without constructing anything.
 */
object AuthEventLogger {

    /**
     * Carries only entry_point plus meta; meta defaults to null and sendToFirebase to true, the
     * same defaults most methods here declare.
     */
    fun logPrivacyPolicyClicked(
        entryPoint: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean = true
    ) {
        // Event names and keys are literal strings, so renaming one here changes what is recorded
        // downstream and splits any report keyed on the old spelling.
        createEvent("PrivacyPolicyClicked")
            .put("entry_point", entryPoint)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    fun logRecoverAccountClicked(
        entryPoint: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean = true
    ) {
        createEvent("RecoverAccountClicked")
            .put("entry_point", entryPoint)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**Triggered when user views the OTP screen*/
    fun logRecoveryOtpScreenViewed(
        process: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean = true
    ) {
        // Shares the process key with LoginOTPScreenViewed; only the event name separates recovery
        // from login OTP screens.
        createEvent("RecoveryOTPScreenViewed")
            .put("process", process)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**Triggered when user clicks a social button*/
    fun logRegisteredSocialLoginClicked(
        entryPoint: String,
        socialMedium: String,
        mappedUserId: String?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        // Here sendToFirebase is Boolean?, so a caller may pass null explicitly; the nullable
        // value goes to send unchanged, and its handling of null is up to AnalyticsEvent.
        createEvent("RegisteredSocialLoginClicked")
            .put("entry_point", entryPoint)
            .put("social_medium", socialMedium)
            .put("mapped_user_id", mappedUserId)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Same social_medium and mapped_user_id pair as the click event, letting a screen view be
     * matched to the click that led to it.
     */
    fun logRegisteredSocialScreenViewed(
        socialMedium: String,
        mappedUserId: String?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean = true
    ) {
        createEvent("RegisteredSocialScreenViewed")
            .put("social_medium", socialMedium)
            .put("mapped_user_id", mappedUserId)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**Triggered when user clicks resend OTP*/
    fun logResendOtpClicked(
        entryPoint: String,
        resendCount: Int,
        maxResendCount: Int,
        process: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean = true
    ) {
        // resend_count and max_resend_count travel as separate integers and are not checked
        // against each other here; for example, 2 and 3 lets a report see that one resend is left.
        createEvent("ResendOTPClicked")
            .put("entry_point", entryPoint)
            .put("resend_count", resendCount)
            .put("max_resend_count", maxResendCount)
            .put("process", process)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**Triggered on a tap of any of the Social Login button*/
    fun logSocialLoginInitiated(
        entryPoint: String,
        socialMedium: String,
        socialTryCount: Int,
        triedSocialMedium: String?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean = true
    ) {
        // social_try_count pairs with tried_social_medium, which is nullable for a first attempt
        // that has no earlier medium to report.
        createEvent("SocialLoginInitiated")
            .put("entry_point", entryPoint)
            .put("social_medium", socialMedium)
            .put("social_try_count", socialTryCount)
            .put("tried_social_medium", triedSocialMedium)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**Triggered on Social Login screen visit*/
    fun logSocialLoginScreenViewed(
        entryPoint: String,
        isFbAvailable: Boolean,
        isGoogleAvailable: Boolean,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean = true
    ) {
        // Availability flags are sent as plain Booleans, so both options are recorded even when
        // one is hidden on the screen.
        createEvent("SocialLoginScreenViewed")
            .put("entry_point", entryPoint)
            .put("is_fb_available", isFbAvailable)
            .put("is_google_available", isGoogleAvailable)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**Triggers on the result of any social login*/
    fun logSocialLoginStatus(
        entryPoint: String,
        socialMedium: String,
        status: String,
        reason: String?,
        socialId: String?,
        socialTryCount: Int,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean = true
    ) {
        // status and reason are free strings with no allowed set enforced here; reason and
        // socialId may be null, for example on success or before an id exists.
        createEvent("SocialLoginStatus")
            .put("entry_point", entryPoint)
            .put("social_medium", socialMedium)
            .put("status", status)
            .put("reason", reason)
            .put("social_id", socialId)
            .put("social_try_count", socialTryCount)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    fun logTermsAndConditionsClicked(
        entryPoint: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean = true
    ) {
        createEvent("TermsAndConditionsClicked")
            .put("entry_point", entryPoint)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    fun logTryAlternateAccountClicked(
        entryPoint: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean = true
    ) {
        createEvent("TryAlternateAccountClicked")
            .put("entry_point", entryPoint)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**User logged in successfully after login using otp or social*/
    fun logUserLoggedInSuccess(
        androidDeviceId: String,
        isNewUser: Boolean?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean = true
    ) {
        // isNewUser is Boolean?, so a caller that cannot yet tell new from returning users can
        // pass null instead of guessing.
        createEvent("UserLoggedInSuccess")
            .put("android_device_id", androidDeviceId)
            .put("is_new_user", isNewUser)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**Status of OTP send for login or recovery*/
    fun logUserOtpSendStatus(
        process: String,
        status: String,
        reason: String?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean = true
    ) {
        // process tells login from recovery; the same key appears in the OTP screen, resend and
        // verification events, so the values must match across them for the funnel to join.
        createEvent("UserOTPSendStatus")
            .put("process", process)
            .put("status", status)
            .put("reason", reason)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**Triggered when user views the Account Recovery Options Screen*/
    fun logAccountRecoveryScreenViewed(
        isFbAvailable: Boolean,
        isGoogleAvailable: Boolean,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean = true
    ) {
        createEvent("AccountRecoveryScreenViewed")
            .put("is_fb_available", isFbAvailable)
            .put("is_google_available", isGoogleAvailable)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**Triggered after successful registration*/
    fun logUserRegistrationSuccess(
        androidDeviceId: String,
        botGameEnabled: Boolean?,
        ftueEnabled: Boolean?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        // Both feature flags and sendToFirebase are nullable here, so each may reach put or send
        // as null.
        createEvent("UserRegistrationSuccess")
            .put("android_device_id", androidDeviceId)
            .put("bot_game_enabled", botGameEnabled)
            .put("ftue_enabled", ftueEnabled)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    fun logClickHereClicked(
        entryPoint: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean = true
    ) {
        createEvent("ClickHereClicked")
            .put("entry_point", entryPoint)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**Triggered when user links a social account*/
    fun logUserSocialAccountLinked(
        socialId: String,
        socialMedium: String,
        userId: String?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean = true
    ) {
        createEvent("UserSocialAccountLinked")
            .put("social_id", socialId)
            .put("social_medium", socialMedium)
            .put("user_id", userId)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**Triggered when user clicks on the create new account after the OTP*/
    fun logCreateNewAccountClicked(
        entryPoint: String,
        process: String,
        socialTryCount: Int,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        // Another method whose sendToFirebase is Boolean?, unlike most others in this object.
        createEvent("CreateNewAccountClicked")
            .put("entry_point", entryPoint)
            .put("process", process)
            .put("social_try_count", socialTryCount)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**Triggered when user views the Create New Screen Account Screen*/
    fun logCreateNewAccountScreenViewed(
        triedSocialMedium: String?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean = true
    ) {
        createEvent("CreateNewAccountScreenViewed")
            .put("tried_social_medium", triedSocialMedium)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**Triggered when user clicks on the FAQ Section button*/
    fun logFaqClicked(
        entryPoint: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean = true
    ) {
        createEvent("FAQClicked")
            .put("entry_point", entryPoint)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**Triggers when user views the OTP screen*/
    fun logLoginOtpScreenViewed(
        entryPoint: String?,
        process: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean = true
    ) {
        createEvent("LoginOTPScreenViewed")
            .put("entry_point", entryPoint)
            .put("process", process)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Takes no event-specific arguments, so meta is the only way to attach context to this event.
     */
    fun logMoreInfoScreenViewed(
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean = true
    ) {
        createEvent("MoreInfoScreenViewed")
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**Triggers when user views the new phone verification screen*/
    fun logNewPhoneLinkScreenViewed(
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean = true
    ) {
        createEvent("NewPhoneLinkScreenViewed")
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**Triggered when user does not have that social account registered on the social screen*/
    fun logNonRegisteredSocialScreenViewed(
        socialMedium: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean = true
    ) {
        createEvent("NonRegisteredSocialScreenViewed")
            .put("social_medium", socialMedium)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**Triggers on result of an otp verification for login or recovery*/
    fun logOtpVerificationStatus(
        status: String,
        reason: String?,
        process: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean = true
    ) {
        // Same status, reason and process trio as UserOTPSendStatus, keeping send and verify
        // results comparable.
        createEvent("OTPVerificationStatus")
            .put("status", status)
            .put("reason", reason)
            .put("process", process)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    fun logOtpVerifyClicked(
        entryPoint: String,
        entryType: String,
        resendCount: Int,
        maxResendCount: Int,
        submitCount: Int,
        process: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean = true
    ) {
        // This key is spelled entryType, not snake_case like its neighbours, so any consumer must
        // query that exact spelling.
        createEvent("OTPVerifyClicked")
            .put("entry_point", entryPoint)
            .put("entryType", entryType)
            .put("resend_count", resendCount)
            .put("max_resend_count", maxResendCount)
            .put("submit_count", submitCount)
            .put("process", process)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**Triggered when user views the phone login screen*/
    fun logPhoneLoginScreenViewed(
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean = true
    ) {
        createEvent("PhoneLoginScreenViewed")
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**Triggered when user enters phone number and submits it*/
    fun logPhoneNumberSubmitted(
        entryPoint: String,
        process: String,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean = true
    ) {
        createEvent("PhoneNumberSubmitted")
            .put("entry_point", entryPoint)
            .put("process", process)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Public entry point that every log method above goes through; it only forwards to
     * AnalyticsTracker.createEvent, so a change here affects all events this object sends, and
     * callers can also use it to build an event not listed here.
     */
    fun createEvent(eventName: String): AnalyticsEvent {
        return AnalyticsTracker.createEvent(eventName)
    }
}
