// Stand-in for CurrencyEditText (com.cottacush:CurrencyEditText, served by no registry this build
// reaches): an EditText for money amounts whose numeric value ignores the currency sign and the
// grouping separators that the text may hold. Only the member that the container app calls.
package com.cottacush.android.currencyedittext

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class CurrencyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /** The amount typed, e.g. "₹ 1,250.50" gives 1250.5; null when no number is typed. */
    fun getNumericValue(): Double? =
        text?.toString()?.filter { it.isDigit() || it == '.' }?.toDoubleOrNull()
}
