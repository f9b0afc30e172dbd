package com.pribenia.app.epoxycomponent.deeplink

import android.text.TextPaint
import android.text.style.URLSpan

/** A link that opens its URL on a tap, drawn in the link colour without an underline. */
class URLSpanNoUnderline(url: String) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
