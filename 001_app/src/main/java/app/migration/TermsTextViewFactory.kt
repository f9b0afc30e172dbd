/*
 * Creates a plain TextView for the Context that AndroidView supplies.
 */
package app.migration

import android.content.Context
import android.widget.TextView

internal object TermsTextViewFactory : (Context) -> TextView {
  override fun invoke(context: Context): TextView = TextView(context)
}
