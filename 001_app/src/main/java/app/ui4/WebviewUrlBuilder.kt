/*
 * Builds an internal-webview link, form-encoding the title and URL as UTF-8, so spaces become plus
 * signs.
 */
package app.ui4

import java.net.URLEncoder

object WebviewUrlBuilder {
    fun buildInternalWebviewUrl(title: String, url: String) =
        "gameapp://app.example/internalWebview/${URLEncoder.encode(title, "utf-8")}/${
            URLEncoder.encode(
                url, "utf-8"
            )
        }"
}
