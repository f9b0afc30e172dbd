/*
 * Carries a web view screen's URL, title and toolbar flag as navigation arguments. toBundle writes
 * all three under fixed keys, and fromBundle reads them back, using the constructor defaults for
 * any key that is missing.
 */
package app.navargs

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
    val webviewUrl: String = "https://www.gamehub.example/",
    val webviewTitle: String = "GameHub",
    val showToolbar: Boolean = true
) : NavArgs {
    /**
     * Every key is always written, so fromBundle on this result takes none of its default
     * branches.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("webviewUrl", this.webviewUrl)
        result.putString("webviewTitle", this.webviewTitle)
        result.putBoolean("showToolbar", this.showToolbar)
        return result
    }

    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)

            val webviewUrl: String
            // Only a missing key falls back to the default. A key that is present but holds null
            // throws IllegalArgumentException.
            if (bundle.containsKey("webviewUrl")) {
                webviewUrl = bundle.getString("webviewUrl")
                    ?: throw IllegalArgumentException("Argument \"webviewUrl\" is marked as non-null but was passed a null value.")
            } else {
                webviewUrl = "https://www.gamehub.example/"
            }
            val webviewTitle: String
            if (bundle.containsKey("webviewTitle")) {
                webviewTitle = bundle.getString("webviewTitle")
                    ?: throw IllegalArgumentException("Argument \"webviewTitle\" is marked as non-null but was passed a null value.")
            } else {
                webviewTitle = "GameHub"
            }
            val showToolbar: Boolean
            // getBoolean is only reached when the key exists. An absent key yields true, the same
            // default as the constructor.
            if (bundle.containsKey("showToolbar")) {
                showToolbar = bundle.getBoolean("showToolbar")
            } else {
                showToolbar = true
            }
            return WebViewFragmentArgs(
                webviewUrl = webviewUrl,
                webviewTitle = webviewTitle,
                showToolbar = showToolbar
            )
        }
    }

}
