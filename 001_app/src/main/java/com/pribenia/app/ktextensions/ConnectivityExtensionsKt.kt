package com.pribenia.app.ktextensions

import android.net.ConnectivityManager

/**
 * Returns if the mobile network is currently connected
 *
 * Using this requires the android.permission.ACCESS_NETWORK_STATE permission.
 */
val ConnectivityManager.isMobileNetworkConnected
    get(): Boolean {
        // A null result, when the device has no such network type, counts as not connected;
        // connecting also counts as connected.
        @Suppress("DEPRECATION")
        val mobile = getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        return mobile?.isConnectedOrConnecting == true
    }

/**
 * Returns if wifi is currently connected
 *
 * Using this requires the android.permission.ACCESS_NETWORK_STATE permission.
 */
val ConnectivityManager.isWifiConnected
    get(): Boolean {
        // Same rule as the mobile check: null means not connected, and connecting counts as
        // connected.
        @Suppress("DEPRECATION")
        val wifi = getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        return wifi?.isConnectedOrConnecting == true
    }
