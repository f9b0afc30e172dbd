/*
 * Rebuilds rich text so that each URLSpan becomes a URLSpanNoUnderline over the same range,
 * pointing at the android-app link that buildAppLink derives from the span's URL.
 */
package deeplink

import android.content.Context
import android.text.SpannableString
import android.text.style.URLSpan

import com.pribenia.app.epoxycomponent.deeplink.URLSpanNoUnderline

fun replaceUrlSpans(context: Context, text: CharSequence): SpannableString {
    val spannableString = SpannableString(text)
    spannableString.getSpans(0, spannableString.length, URLSpan::class.java).forEach { urlSpan ->
        val start = spannableString.getSpanStart(urlSpan)
        val end = spannableString.getSpanEnd(urlSpan)
        // The old span is removed before the new one is set, so the text keeps a single link span
        // per range.
        spannableString.removeSpan(urlSpan)
        spannableString.setSpan(
            URLSpanNoUnderline(
                buildAppLink(context, urlSpan.url)
            ), start, end, 0
        )
    }
    return spannableString
}
