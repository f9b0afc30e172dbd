/*
 * Builds Android Spannable labels for money amounts, pass labels and user counts, and parses
 * amounts back from text. formatCurrency chooses the digits, sign and symbol from the currency
 * code, then may cover the symbol with an icon and resize the space that follows it. The other
 * builders each lay one span over a fixed part of their text.
 */
package app.format3

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import app.format.AmountSpan
import app.format.DateFormats
import app.logging.Logger
import com.pribenia.app.R
import java.text.DecimalFormat
import java.util.Currency

object CurrencyFormatter {

fun formatCurrency(context: Context, currencyCode: String, amount: Double, height: Int = 0, showPlusSign: Boolean = false, showAmount: Boolean = true): Spannable {
    // just using the request params
    val reqPlusSign = showPlusSign
    val reqHeight = height

    val formatter = DecimalFormat.getNumberInstance(DateFormats.locale)

    // GEM, CHP and BONUS always drop decimals; other codes drop them only for whole amounts, so
    // 12.0 shows "12" and 12.5 shows "12.50".
    if (currencyCode == "GEM" || currencyCode == "CHP" || currencyCode == "BONUS" || amount.isWholeNumber()) {
        formatter.minimumFractionDigits = 0
        formatter.maximumFractionDigits = 0
    } else {
        formatter.minimumFractionDigits = 2
        formatter.maximumFractionDigits = 2
    }

    // Negative amounts always get "- ", even without showPlusSign; zero and positive amounts get
    // "+ " only when requested.
    val prefixSign = if (!showAmount) "" else if (amount < 0) "- " else if (reqPlusSign) "+ " else ""

    val formattedAmount = formatter.format(Math.abs(amount))

    val currencySymbol = when (currencyCode) {
        "GEM" -> currencyCode

        "CHP" -> currencyCode
        "INR" -> Currency.getInstance("INR").symbol
        "BONUS" -> currencyCode
        else -> try {
            // Unknown codes make getInstance throw, and the code itself then becomes the symbol.
            Currency.getInstance(currencyCode).symbol
        } catch (t: Throwable) {
            Logger.d("money", "error parsing currency ${currencyCode}", t)
            currencyCode
        }
    }

    // Without the amount, the text holds only the symbol, and prefixSign is empty.
    val ss = if (showAmount) {
        SpannableString("$prefixSign$currencySymbol $formattedAmount")
    } else {
        SpannableString(currencySymbol)
    }
    var drawable: Drawable? = null

    var sizeFactor = 1F

    var heightFactor = 1F

    if (currencyCode == "GEM") {
        sizeFactor = 0.86F
        drawable = ContextCompat.getDrawable(context, R.drawable.ic_gems)
    } else if (currencyCode == "CHP") {
        sizeFactor = 1.25F

        heightFactor = 1.25F
        drawable = ContextCompat.getDrawable(context, R.drawable.ic_chip)
    } else if (currencyCode == "BONUS") drawable = ContextCompat.getDrawable(context, R.drawable.ic_bonus_large)

    val rsSize = when (currencyCode) {
        "CHP" -> 0.5F
        "INR" -> 0.25F
        else -> 1F
    }

    if (reqHeight > 0 && drawable != null) {
        // Width is the height divided by sizeFactor and height is divided by heightFactor: with
        // height 40, GEM gets a 46 by 40 icon and CHP gets 32 by 32. A height of zero leaves the
        // bounds unchanged.
        drawable.setBounds(0, 0, (reqHeight / sizeFactor).toInt(), (reqHeight / heightFactor).toInt())
    }

    if (drawable != null) {
        ss.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), prefixSign.length, prefixSign.length + currencySymbol.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    try {
        // Resizes the single space after the symbol. Without the amount, the text ends at the
        // symbol and the range runs past it, so setSpan throws and the label is returned without
        // this span.
        ss.setSpan(android.text.style.RelativeSizeSpan(rsSize), prefixSign.length + currencySymbol.length, prefixSign.length + currencySymbol.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    } catch (e: Exception) {
        Logger.d("_moneyError", "prefixSign=$prefixSign currencySymbol=$currencySymbol amount=$amount")
    }

    return ss
}

/**
 * The amount is truncated, so "Cards" and 3.9 give "Cards3". Any code other than Casual, Cards or
 * Trivia gets the mega background, and a null drawable leaves the text plain.
 */
fun createPassLabel(context: Context, currencyCode: String, amount: Double, offset: Int): Spannable {
    val drawableResId = when (currencyCode) {
        "Casual" -> R.drawable.ic_casual_pass_bg
        "Cards" -> R.drawable.ic_cards_pass_bg
        "Trivia" -> R.drawable.ic_trivia_pass_bg
        else -> R.drawable.ic_mega_pass_bg
    }
    val drawable = ContextCompat.getDrawable(context, drawableResId)
    val iAmount = amount.toInt()
    val ss = SpannableString("$currencyCode$iAmount")
    if (drawable != null) {
        ss.setSpan(AmountSpan(drawable, iAmount.toString(), offset), 0, "$currencyCode$iAmount".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return ss
}

/**
 * The "p" is a placeholder that the icon covers. Because maxFactor is 1, the icon is a square of
 * the given height.
 */
fun createUsersLabel(context: Context, height: Int, suffix: String): Spannable {
    val maxFactor = 1F
    val drawable = ContextCompat.getDrawable(context, R.drawable.ic_users)
    val prefix = "p"
    val label = "$prefix $suffix"
    val ss = SpannableString(label)
    if (height > 0 && drawable != null) {
        val reqHeight = (height / maxFactor).toInt()

        drawable.setBounds(0, 0, reqHeight, reqHeight)
    }

    if (drawable != null) {
        ss.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, prefix.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return ss
}

fun parseAmount(text: String, currencyCode: String): Double {
    val finalStr = text.replace(Regex("\\<.*?\\>"), "").replace(currencyCode, "").trim().toString()

    return finalStr.toDouble()
}

fun Double.isWholeNumber(): Boolean {
    // toInt clamps, so 3e9 and negative infinity count as fractional and positive infinity as
    // whole. NaN is never whole.
    return this == Double.POSITIVE_INFINITY || this == this.toInt().toDouble()
}
}
