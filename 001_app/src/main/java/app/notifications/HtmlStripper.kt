/*
 * Converts an HTML string to plain text, using the legacy parsing mode on Android N and later.
 */
package app.notifications

import android.os.Build
import android.text.Html

internal object HtmlStripper : (String) -> CharSequence {
    override fun invoke(html: String): CharSequence = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString() else Html.fromHtml(html).toString()
}
