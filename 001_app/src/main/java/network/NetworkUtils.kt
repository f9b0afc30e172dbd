package network

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device has a connected network, as the connectivity service reports it. */
object NetworkUtils {

    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        @Suppress("DEPRECATION")
        return manager?.activeNetworkInfo?.isConnected == true
    }

    fun isOnline(context: Context): Boolean = isNetworkAvailable(context)

    fun isConnected(context: Context): Boolean = isNetworkAvailable(context)
}
