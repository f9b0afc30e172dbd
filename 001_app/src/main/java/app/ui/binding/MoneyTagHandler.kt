/*
 * Handles custom HTML tags (money, pass, people, BonusIcon, RupeeIcon) for Android's
 * Html.TagHandler callback. Every opening tag drops a zero-length StrikethroughSpan marker with
 * SPAN_MARK_MARK flags at the current end of the output. The matching closing tag looks up the
 * latest such marker, removes it and rewrites the text between the marker and the end. Money, pass
 * and people content goes through CurrencyFormatter, and icon tags insert a scaled ImageSpan.
 * Because the lookup takes the most recent marker, nested tags close innermost first.
 */
package app.ui.binding

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import app.format3.CurrencyFormatter
import com.pribenia.app.R
import logging.Logger
import org.xml.sax.XMLReader

class MoneyTagHandler(
    private val context: Context,
    private val textSize: Float,
    private val typeface: Typeface
) : Html.TagHandler{

    companion object {
        private val TAG: String by lazy { MoneyTagHandler::class.java.canonicalName }
        /**
         * setOf keeps insertion order, and findCurrencyRange tries the codes in this order.
         */
        private var currencyCodes = setOf("INR", "CHP", "GEM", "BONUS")
    }

    /**
     * Tag names match case-insensitively, and unknown tags are ignored. The output is asserted
     * non-null for handled tags.
     */
    override fun handleTag(opening: Boolean, tag: String?, output: Editable?, xmlReader: XMLReader?) {
        when {
            tag.equals("money", true) -> applyMoneyTag(opening, output!!)
            tag.equals("pass", true) -> applyPassTag(opening, output!!)
            tag.equals("people", true) -> applyPeopleTag(opening, output!!)
            tag.equals("BonusIcon", true) -> applyIconTag(opening, output!!, R.drawable.ic_bonus_text)
            tag.equals("RupeeIcon", true) -> applyIconTag(opening, output!!, R.drawable.ic_rupee_new_balance)
        }
    }


    /**
     * Returns the start and exclusive end of the first code in set order found at or after the
     * index, or (-1, -1). It is not necessarily the earliest occurrence. For "Win INR 50" from 0
     * it returns (4, 7).
     */
    private fun findCurrencyRange(text: CharSequence, lookupStartIndex: Int): Pair<Int, Int> {
        var spanStart = -1
        var spanLen = -1
        for (candidate in currencyCodes) {
            spanStart = text.indexOf(candidate, lookupStartIndex)
            if (spanStart != -1) {
                spanLen = spanStart + candidate.length
                break
            }
        }
        return spanStart to spanLen
    }

    // Returns the most recent zero-length marker span of the given kind, set when a tag opened.
    private fun findLastSpan(text: Editable, kind: Class<*>): Any? {
        val candidates = text.getSpans(0, text.length, kind)
        if (candidates.isEmpty()) return null
        // Walks backwards so the marker of the most recently opened tag wins.
        for (index in candidates.size downTo 1) {
            val target = candidates[index - 1]
            if (text.getSpanFlags(target) == Spannable.SPAN_MARK_MARK) return target
        }
        return null
    }

    private fun measureTextWidth(text: String) = Paint().let {
        it.textSize = textSize
        it.typeface = typeface
        it.measureText(text).toInt()
    }

    private fun applyMoneyTag(opening: Boolean, output: Editable) {
        val end = output.length
        if (opening) {
            output.setSpan(StrikethroughSpan(), end, end, Spanned.SPAN_MARK_MARK)
        } else {
            val lastStrike = findLastSpan(output, StrikethroughSpan::class.java)
            val start = output.getSpanStart(lastStrike)
            output.removeSpan(lastStrike)
            // Empty tag content leaves nothing to format.
            if (start == end) return
            var currentStart = start
            // Each pass rewrites one currency code, plus any following number, then searches again
            // from the end of that code.
            while (currentStart < end) {
                val range = findCurrencyRange(output, currentStart)
                val spanStart = range.first
                currentStart = range.second
                // Stops once no further currency code occurs after currentStart.
                if (spanStart == -1) break
                val currencyCode = output.subSequence(spanStart, currentStart).toString()
                // Takes the next digit run anywhere after the code. For example, "INR 12.5" yields
                // "12.5".
                val amount = "\\d*\\.*\\d+".toRegex().find(output, currentStart)?.value
                // With no number, only the code is replaced, formatted with showAmount = false.
                if (amount.isNullOrEmpty()) {
                    output.replace(spanStart, currentStart, CurrencyFormatter.formatCurrency(context, currencyCode, Double.POSITIVE_INFINITY, textSize.toInt(), showAmount = false))
                } else {
                    try {
                        // Replaces from the code start through the end of the amount. For "Win INR
                        // 50" that is range 4 to 10. A parse failure is logged and the text stays
                        // unchanged.
                        output.replace(spanStart, output.indexOf(amount, currentStart) + amount.length, CurrencyFormatter.formatCurrency(context, currencyCode, amount.toDouble(), textSize.toInt()))
                    } catch (e: Exception) {
                        Logger.d(TAG,"Error while executing formatMoneyDetailed()")
                    }
                }
            }
        }
    }

    private fun applyIconTag(opening: Boolean, output: Editable, iconRes: Int) {
        val end = output.length
        if (opening) {
            output.setSpan(StrikethroughSpan(), end, end, Spanned.SPAN_MARK_MARK)
        } else {
            val size = textSize.toInt()
            val icon: Drawable = context.getDrawable(iconRes)!!
            // Scales the icon to text height while keeping its aspect ratio. A 48x24 icon with
            // textSize 16 gets 32x16 bounds.
            icon.setBounds(0, 0, icon.intrinsicWidth * size / icon.intrinsicHeight, size)
            val imageSpan = ImageSpan(icon, DynamicDrawableSpan.ALIGN_CENTER)
            val strikeSpan = findLastSpan(output, StrikethroughSpan::class.java)
            val start = output.getSpanStart(strikeSpan)
            output.removeSpan(strikeSpan)
            // Two spaces are inserted at the marker. The ImageSpan covers only the first space, so
            // the second stays as a visible gap before the tag content.
            output.insert(start, "  ")
            output.setSpan(imageSpan, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun applyPassTag(opening: Boolean, output: Editable) {
        val end = output.length
        if (opening) {
            output.setSpan(StrikethroughSpan(), end, end, Spanned.SPAN_MARK_MARK)
        } else {
            val lastStrike = findLastSpan(output, StrikethroughSpan::class.java)
            val start = output.getSpanStart(lastStrike)
            output.removeSpan(lastStrike)
            if (start == end) return
            val passHtmlText = output.subSequence(start, end)
            Logger.d(TAG,"Pass tag in HTML Text = $passHtmlText")
            try {
                // Content must be "CODE amount". Without a space, indexOf gives -1, subSequence
                // throws, and the catch below leaves the text unchanged.
                val currencyCode = passHtmlText.subSequence(0, passHtmlText.indexOf(' ')).toString()
                val amount = passHtmlText.subSequence(passHtmlText.indexOf(' '), passHtmlText.length).toString().trim()
                // The pixel width of everything before the tag is passed to createPassLabel.
                val replaceText = CurrencyFormatter.createPassLabel(context, currencyCode, amount.toDouble(), measureTextWidth(output.subSequence(0, start).toString()))
                output.replace(start, end, replaceText)
            } catch (e: Exception) {
                Logger.d(TAG,"Error while formatPass")
            }
        }
    }

    private fun applyPeopleTag(opening: Boolean, output: Editable) {
        val end = output.length
        if (opening) {
            output.setSpan(StrikethroughSpan(), end, end, Spanned.SPAN_MARK_MARK)
        } else {
            val lastStrike = findLastSpan(output, StrikethroughSpan::class.java)
            val start = output.getSpanStart(lastStrike)
            output.removeSpan(lastStrike)
            if (start == end) return
            val htmlText = output.subSequence(start, end)
            // The amount is the text after the first space, or the whole content when there is no
            // space. For example, "users 120" yields "120".
            val amount = htmlText.subSequence(htmlText.indexOf(' ').coerceAtLeast(0), htmlText.length).toString().trim()
            output.replace(start, end, CurrencyFormatter.createUsersLabel(context, textSize.toInt(), amount))
        }
    }


}
