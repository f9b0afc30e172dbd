package app.ui.binding

import android.app.Application
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import app.format3.CurrencyFormatter
import com.pribenia.app.R
import java.util.Currency
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The text and visibility rules that the binding classes apply through ViewBindings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewBindingsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val rupee = Currency.getInstance("INR").symbol

    // Cash shows two decimals unless whole, a sign only when negative or asked for; chips, gems
    // and bonus never show decimals and draw their icon over the code.
    @Test
    fun amountsAreFormattedByTheirCurrency() {
        assertEquals("$rupee 12.50", CurrencyFormatter.formatCurrency(app, "INR", 12.5).toString())
        assertEquals("$rupee 12", CurrencyFormatter.formatCurrency(app, "INR", 12.0).toString())
        assertEquals("- $rupee 5.25", CurrencyFormatter.formatCurrency(app, "INR", -5.25, showPlusSign = true).toString())
        assertEquals("+ $rupee 3", CurrencyFormatter.formatCurrency(app, "INR", 3.0, showPlusSign = true).toString())
        val gems = CurrencyFormatter.formatCurrency(app, "GEM", 7.4, height = 40)
        assertEquals("GEM 7", gems.toString())
        val icon = gems.getSpans(0, gems.length, ImageSpan::class.java).single()
        assertEquals(0 to 3, gems.getSpanStart(icon) to gems.getSpanEnd(icon))
        assertEquals(rupee, CurrencyFormatter.formatCurrency(app, "INR", 9.0, showAmount = false).toString())
        assertEquals(250.0, CurrencyFormatter.parseAmount("<b>INR</b> 250", "INR"), 0.0)
    }

    // A price needs its currency; without one the view shows the empty placeholder.
    @Test
    fun priceTextNeedsACurrency() {
        val view = TextView(app)
        view.setPriceText(40.0, "INR", false)
        assertEquals("$rupee 40", view.text.toString())
        view.setPriceText(40.0, null, false)
        assertEquals(app.getString(R.string.txt_empty), view.text.toString())
    }

    // A <money> tag in bound HTML becomes the formatted amount.
    @Test
    fun moneyTagInHtmlIsFormatted() {
        val view = TextView(app)
        setHtmlText(view, "Win <money>INR 12.5</money> today")
        assertEquals("Win $rupee 12.50 today", view.text.toString())
        assertTrue(view.text is Spanned)
        setHtmlText(view, null)
        assertEquals("", view.text.toString())
    }

    // A link in bound HTML becomes a link into the app, with a query only where the address has one.
    @Test
    fun linksInHtmlOpenInTheApp() {
        val view = TextView(app)
        setHtmlText(view, "<a href=\"https://example.com/play\">Play</a> or <a href=\"https://example.com/win?id=7\">win</a>")
        val text = view.text as Spanned
        val links = text.getSpans(0, text.length, URLSpan::class.java).map { it.url }.sorted()
        val prefix = "android-app://${app.packageName}/https/example.com"
        assertEquals(listOf("$prefix/play", "$prefix/win?id=7"), links)
    }

    // A pass or people tag holding one word, with no space to split at, leaves the text readable.
    @Test
    fun passAndPeopleTagsOfOneWordKeepTheText() {
        val view = TextView(app)
        setHtmlText(view, "Pass <pass>INR</pass> for <people>12</people>")
        assertEquals("Pass INR for p 12", view.text.toString())
    }

    // visibleOrGone shows only on false; visible keeps the space; the shown/gone pairs treat
    // null as false.
    @Test
    fun visibilityAdaptersTreatNullAsTheirDefault() {
        val view = View(app)
        fun after(apply: () -> Unit): Int { apply(); return view.visibility }
        assertEquals(View.VISIBLE, after { setGoneUnless(view, false) })
        assertEquals(View.GONE, after { setGoneUnless(view, null) })
        assertEquals(View.GONE, after { setGoneUnless(view, true) })
        assertEquals(View.INVISIBLE, after { bindVisibleIf(view, null) })
        assertEquals(View.VISIBLE, after { bindVisibleIf(view, true) })
        assertEquals(View.GONE, after { setShown(view, null) })
        assertEquals(View.VISIBLE, after { setGone(view, null) })
        assertEquals(View.GONE, after { setGone(view, true) })
    }
}
