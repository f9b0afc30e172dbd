/*
 * Opens the web view fragment as the nav graph's start destination with a link and a URL-encoded
 * title. It then checks, through Robolectric's WebView shadow, which URL was loaded and whether
 * the MegaInterface bridge was added.
 */
package com.pribenia.app.ui.webview

import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.pribenia.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** In the app as it starts: the in-app web page loads its link under its title; only a whitelisted host gets the app's JS bridge. */
@RunWith(RobolectricTestRunner::class)
class WebViewFragmentTest {

    private fun open(url: String): WebView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        // commitNow attaches the host at once, so its navController exists for the graph calls
        // that follow.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(R.xml.main_nav_graph)
        graph.setStartDestination(R.id.webViewFragment)
        // The title arrives encoded, and the check below expects it shown decoded.
        host.navController.setGraph(graph, bundleOf("webviewUrl" to url, "webviewTitle" to "FAQ%20page"))
        // Idling runs the pending fragment work so that the page's view exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val page = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertEquals("FAQ page", page.findViewById<TextView>(R.id.title_text)!!.text.toString())
        return page.findViewById<WebView>(R.id.web_view)!!
    }

    @Test
    fun aWhitelistedPageLoadsWithTheBridgeAndAnotherWithout() {
        // The loopback host on port 8080 gets the bridge, and the other host below does not.
        val own = open("http://127.0.0.1:8080/faq")
        assertEquals("http://127.0.0.1:8080/faq", shadowOf(own).lastLoadedUrl)
        assertNotNull(shadowOf(own).getJavascriptInterface("MegaInterface"))

        val other = open("https://elsewhere.example/page")
        assertEquals("https://elsewhere.example/page", shadowOf(other).lastLoadedUrl)
        assertNull(shadowOf(other).getJavascriptInterface("MegaInterface"))
    }
}
