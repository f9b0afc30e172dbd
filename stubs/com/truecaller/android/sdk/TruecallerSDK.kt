// Stand-in for the Truecaller one-tap sign-in SDK (com.truecaller.android.sdk, which no registry
// here serves). A sign-in service isn't rebuilt: no Truecaller app is on this device, so the SDK is
// never usable and a profile request fails with an error, leaving the caller to its own sign-in.
package com.truecaller.android.sdk

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity

class TruecallerSDK private constructor(private val scope: TruecallerSdkScope) {
    fun isUsable(): Boolean = false

    fun getUserProfile(activity: FragmentActivity) = scope.callback.onFailureProfileShared(TrueError(TrueError.ERROR_TYPE_TRUECALLER_NOT_INSTALLED))

    fun onActivityResultObtained(activity: FragmentActivity, requestCode: Int, resultCode: Int, data: Intent?): Boolean = false

    companion object {
        private var instance: TruecallerSDK? = null

        @JvmStatic
        fun init(scope: TruecallerSdkScope) { instance = TruecallerSDK(scope) }

        @JvmStatic
        fun getInstance(): TruecallerSDK = instance ?: throw RuntimeException("Truecaller SDK has not been initialized")

        @JvmStatic
        fun clear() { instance = null }
    }
}

class TruecallerSdkScope private constructor(val callback: ITrueCallback) {
    class Builder(activity: Activity, private val callback: ITrueCallback) {
        fun consentMode(mode: Int) = this
        fun buttonColor(color: Int) = this
        fun buttonTextColor(color: Int) = this
        fun loginTextPrefix(prefix: Int) = this
        fun loginTextSuffix(suffix: Int) = this
        fun ctaTextPrefix(prefix: Int) = this
        fun buttonShapeOptions(options: Int) = this
        fun privacyPolicyUrl(url: String) = this
        fun termsOfServiceUrl(url: String) = this
        fun footerType(type: Int) = this
        fun consentTitleOption(option: Int) = this
        fun sdkOptions(options: Int) = this
        fun build() = TruecallerSdkScope(callback)
    }
}

interface ITrueCallback {
    fun onSuccessProfileShared(trueProfile: TrueProfile)
    fun onFailureProfileShared(trueError: TrueError)
    fun onVerificationRequired(trueError: TrueError?)
}

class TrueProfile(
    @JvmField val firstName: String, @JvmField val countryCode: String, @JvmField val phoneNumber: String,
    // The signed profile that the app's server checks: the payload, its signature and the algorithm.
    @JvmField val payload: String? = null, @JvmField val signature: String? = null, @JvmField val signatureAlgorithm: String? = null,
)

class TrueError(val errorType: Int) {
    companion object {
        const val ERROR_TYPE_TRUECALLER_NOT_INSTALLED = 13
    }
}
