/*
 * Hosts a web page in a WebView and lets pages whose host passes isUrlAllowed call into the app
 * through a JavaScript object named MegaInterface. onCreateView stores the NavController and
 * returns the bound layout. onViewCreated then configures the WebView, attaches the bridge when
 * the start URL passes, installs WebClient and loads the URL. WebClient re-checks every main-frame
 * navigation and adds or removes the bridge to match, and JsBridge re-checks the URL currently
 * shown before it reads contacts, shares a referral link or returns auth data. Both checks read
 * whitelistConfig, which is parsed once for each fragment instance.
 */
package com.pribenia.app.ui.webview

import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.BundleUtils
import app.config.RemoteConfigProvider
import app.contacts.ContactsRepository
import app.databinding.WebPageBinding
import app.events.EventLogger
import app.game.ApiInventory
import app.game.ContactSyncResponse
import app.game.DomainConfig
import app.invite2.InviteShareHelper
import app.json.GsonProvider
import app.navargs.WebViewFragmentArgs
import app.remote.ReferralRepository
import app.ui.binding.setDebouncedClickListener
import app.ui.loading.BaseLoadingFragment
import com.pribenia.app.R
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.ktextensions.dataBindingLazy
import fairplay.deviceinfo.DeviceInfo
import logging.Logger
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import viewutils.gone

/**
 * Adds a WebView screen on top of BaseLoadingFragment; its URL, URL-encoded title and toolbar flag
 * all come from navigation arguments.
 */
open class WebViewFragment : BaseLoadingFragment() {
    companion object {
        private val TAG = WebViewFragment::class.java.simpleName
    }

    /**
     * Inflated on first access, which happens in onCreateView; every later access reuses the same
     * binding.
     */
    private val webViewScreenBinding by dataBindingLazy<WebPageBinding>(R.layout.fragment_web_view_screen)
    private val args: WebViewFragmentArgs by navArgs()
    /**
     * Set in onCreateView; navIconListener and the close button read it, so neither may fire
     * before that.
     */
    private lateinit var navController: NavController
    /**
     * Built on first bridge use; requireContext throws if the fragment is detached at that moment.
     */
    private val contactsReader: ContactsRepository by lazy { ContactsRepository(requireContext(), activity?.contentResolver) }
    /**
     * A single bridge instance is added and removed every time, so the toggles in WebClient and
     * onViewCreated act on the same object.
     */
    private val jsBridge: JsBridge by lazy { JsBridge(this,contactsReader) }
    /**
     * Parsed from the whitelisted_hosts remote config string when the fragment object is
     * constructed, so a later config change only affects fragments created afterwards.
     */
    private val whitelistConfig = GsonProvider.retrofitGson.fromJson(RemoteConfigProvider.getInstance().getString("whitelisted_hosts"),DomainConfig::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        navController = findNavController()
        return webViewScreenBinding.root
    }

    /**
     * Steps back through page history first, and leaves the fragment only when the WebView has
     * nothing to go back to.
     */
    private val navIconListener = View.OnClickListener {
        if (webViewScreenBinding.webView.canGoBack()) {
            webViewScreenBinding.webView.goBack()
        } else {
            navController.navigateUp()
        }
    }

    /**
     * Inner so it can reach the outer fragment's jsBridge and isUrlAllowed; the binding and
     * controller it receives are the ones the fragment already holds.
     */
    inner class WebClient(private val webViewScreenBinding: WebPageBinding, private val navController: NavController):WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            val webViewUrl = request.url;
            val isUrlSafe = isUrlAllowed(webViewUrl)

            Logger.d(TAG, "redirectUrl: $webViewUrl, IsUrlSafe: $isUrlSafe")
            // A URL the nav graph knows as a deep link also triggers in-app navigation, yet the
            // method still returns false, so the WebView loads it as well.
            if (navController.graph.hasDeepLink(webViewUrl)) {
                navController.navigate(webViewUrl)
            }
            // Only top-level navigations change bridge exposure; iframe requests leave it as it
            // is. Example: moving from a whitelisted page to an https host on neither list removes
            // MegaInterface for the incoming page.
            if (request.isForMainFrame) {
                if (isUrlSafe) {
                    webViewScreenBinding.webView.addJavascriptInterface(jsBridge, "MegaInterface")
                }
                else {
                    webViewScreenBinding.webView.removeJavascriptInterface("MegaInterface")
                }
            }
            // Returning false lets the WebView load every URL itself; this client never blocks a
            // load, it only toggles the bridge.
            return false
        }

        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
            // The close button is shown only while history exists, because the back button then
            // steps back in the page rather than leaving.
            webViewScreenBinding.closeButton.visibility = if (webViewScreenBinding.webView.canGoBack()) View.VISIBLE else View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(!args.showToolbar){
            webViewScreenBinding.toolbar.gone()
        }

        webViewScreenBinding.backButton.setDebouncedClickListener(navIconListener)
        webViewScreenBinding.closeButton.setDebouncedClickListener{ navController.navigateUp() }
        // JavaScript must be on for pages to reach MegaInterface at all.
        webViewScreenBinding.webView.settings.javaScriptEnabled = true
        webViewScreenBinding.webView.settings.loadWithOverviewMode = true
        webViewScreenBinding.webView.settings.useWideViewPort = true
        // App cache lives in a webview_appcache directory beside the app's cache directory, not
        // inside it.
        webViewScreenBinding.webView.settings.setAppCachePath(view.context.cacheDir.resolveSibling("webview_appcache").absolutePath)
        webViewScreenBinding.webView.settings.setAppCacheEnabled(true)
        webViewScreenBinding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT

        //Allow debugging only for developers
        if(((context?.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // The start URL gets the same check as later navigations, and the bridge is attached
        // before loadUrl so the first page can already see it.
        val webViewUrl = Uri.parse(args.webviewUrl)
        if (isUrlAllowed(webViewUrl)) {
            webViewScreenBinding.webView.addJavascriptInterface(jsBridge, "MegaInterface")
        }

        webViewScreenBinding.webView.webViewClient = WebClient(webViewScreenBinding, navController)
        webViewScreenBinding.webView.loadUrl(args.webviewUrl)
        // The title arrives URL-encoded; URLDecoder turns "My%20Page" or "My+Page" into "My Page".
        webViewScreenBinding.titleText.text = URLDecoder.decode(args.webviewTitle, "utf-8")
    }

    /**
     * Returns true, and every call also runs navIconListener on the current view, which steps back
     * in history or navigates up.
     */
    override fun shouldAddResizeListener() = true.also {
        navIconListener.onClick(view)
    }

    /**
     * The WebView calls these annotated methods on a background thread, not the main thread. Every
     * method except getVersion and the two logFacebookEvent overloads calls isPageAllowed first.
     */
    class JsBridge(private val fragment: Fragment, private val contactsReader: ContactsRepository) {
        companion object

        /**
         * Any fragment other than a WebViewFragment gives false. The URL is read inside
         * runBlocking on Dispatchers.Main because WebView state belongs to the UI thread. A
         * destroyed view yields a null URL and so false.
         */
        private fun isPageAllowed(): Boolean {
            val owner = fragment as? WebViewFragment ?: return false
            return runBlocking(Dispatchers.Main) {
                val currentUrl = if (owner.view != null) owner.webViewScreenBinding.webView.url else null
                currentUrl != null && owner.isUrlAllowed(Uri.parse(currentUrl))
            }
        }

        @JavascriptInterface
        fun shareApkToWhatsappContact(phoneNumber: String) {
            Logger.d(TAG,"shareApkToWhatsappContact Called")
            // A blocked page gets no result or error, only a silent return; otherwise the referral
            // URL is shared to the given number.
            if (!isPageAllowed()) return
            InviteShareHelper.shareToWhatsApp(fragment.requireContext(), ReferralRepository.getReferralUrl(), phoneNumber)
        }

        @JavascriptInterface
        fun getContactsCount(): String {
            Logger.d(TAG,"getContactsCount Called")
            if (!isPageAllowed()) return ""
            // Returns an empty string both for a blocked page and for a null count, so the page
            // cannot tell the two cases apart.
            return contactsReader.countContacts()?.toString() ?: ""
        }

        @JavascriptInterface
        fun getContactImage(photoUri: String):String {
            Logger.d(TAG,"getContactImage Called")
            if (!isPageAllowed()) return ""
            return contactsReader.loadPhotoAsBase64(photoUri)
        }

        @JavascriptInterface
        fun getAllContacts(pageSize: Int, pageNumber: Int): String {
            Logger.d(TAG,"getAllContacts Called")
            if (!isPageAllowed()) return ""
            // runBlocking holds the bridge thread until the page of contacts is fetched; pageSize
            // and pageNumber are passed through unchanged.
            val contacts = runBlocking {
                contactsReader.getContactsPage(pageSize, pageNumber)
            }
            // Serialized as ContactSyncResponse JSON; a blocked page gets "" instead, which is not
            // valid JSON.
            return GsonProvider.retrofitGson.toJson(contacts,ContactSyncResponse::class.java)
        }

        @JavascriptInterface
        fun getContactsByNameOrPhone(searchString: String, pageSize: Int, pageNumber: Int): String {
            Logger.d(TAG,"getContactsByNameOrPhone Called")
            if (!isPageAllowed()) return ""
            val contacts = runBlocking {
                contactsReader.searchContactsPage(searchString, pageSize, pageNumber)
            }
            return GsonProvider.retrofitGson.toJson(contacts, ContactSyncResponse::class.java)
        }

        @JavascriptInterface
        fun getVersion(): String {
            Logger.d(TAG,"getVersion Called")
            // Maps each method name to its parameter descriptions. The map holds eight entries, so
            // the count field is the string "8".
            val apiMap = HashMap<String,ArrayList<String>> ()
            apiMap["getContactsCount"] = arrayListOf()
            apiMap["shareApkToContact"] = arrayListOf("phoneNumber : STRING")
            apiMap["shareApkToWhatsappContact"] = arrayListOf("phoneNumber : STRING")
            apiMap["getContactImage"] = arrayListOf("photoUri : STRING")
            apiMap["getAllContacts"] = arrayListOf("pageSize : INT","pageNumber : INT")
            apiMap["getContactsByNameOrPhone"] = arrayListOf("searchString : STRING","pageSize : INT","pageNumber : INT")
            apiMap["getAuthDataJSON"] = arrayListOf()
            apiMap["getAuthData"] = arrayListOf()
            val apiInventory = ApiInventory("1.0.0",apiMap,apiMap.size.toString())
            return GsonProvider.retrofitGson.toJson(apiInventory, ApiInventory::class.java)
        }

        @JavascriptInterface
        @Deprecated(level = DeprecationLevel.WARNING, message = "getAuthDataJSON must be used")
        fun getAuthData(): String = runBlocking {
                Logger.d(TAG,"getAuthData Called")
                // The whole body runs inside runBlocking, so the bridge thread waits for the token
                // lookup. Unlike getAuthDataJSON, the result is Map.toString text such as
                // "{Authorization=…, x-app-flavor=website, …}", not JSON.
                if (!isPageAllowed()) return@runBlocking ""
                val respObj = mapOf(
                "Authorization" to MegaIdentity.getInstance().getTokenProvider().fetchIdToken(),
                "x-app-version" to 292,
                "x-app-flavor" to "website",
                "x-version-name" to "7.7.9",
                "x-mega-appsflyer-id" to MegaIdentity.getInstance().getAppsFlyerCustomerId(),
                "x-appsflyer-customer-id" to MegaIdentity.getInstance().getAppsFlyerUid(),
                "x-device-info" to DeviceInfo.getDeviceInfo()
            )
            return@runBlocking respObj.toString()
        }
        @JavascriptInterface
        fun getAuthDataJSON(): String = runBlocking {
            Logger.d(TAG,"getAuthDataJSON Called")
            if (!isPageAllowed()) return@runBlocking ""
            val gson = GsonProvider.gson
            val respObj = mapOf(
                "Authorization" to MegaIdentity.getInstance().getTokenProvider().fetchIdToken(),
                "x-app-version" to 292,
                "x-app-flavor" to "website",
                "x-version-name" to "7.7.9",
                "x-mega-appsflyer-id" to MegaIdentity.getInstance().getAppsFlyerCustomerId(),
                "x-appsflyer-customer-id" to MegaIdentity.getInstance().getAppsFlyerUid(),
                "x-device-info" to DeviceInfo.getDeviceInfo()
            )
            // Same keys and values as getAuthData, but serialized by GsonProvider.gson into a JSON
            // object the page can parse.
            return@runBlocking gson.toJson(respObj)
        }

        @JavascriptInterface
        fun logFacebookEvent(eventName: String, map: Map<String, Any?>) {
            // Unlike the contact and auth methods, this does not call isPageAllowed; every event
            // bundle gets webview_triggered set to true.
            EventLogger.logEvent(
                eventName,
                BundleUtils.mapToBundle(map).also { it.putBoolean("webview_triggered", true) }
            )
        }
        @JavascriptInterface
        fun logFacebookEvent(
            eventName: String,
            valueToSum: Double,
            map: Map<String, Any?>
        ) {
            // Same as the overload above, with valueToSum passed through to logEventWithValue.
            EventLogger.logEventWithValue(
                eventName,
                valueToSum,
                BundleUtils.mapToBundle(map).also { it.putBoolean("webview_triggered", true) }
            )
        }
    }

    // Requires https (plain http only on this device's loopback, where no network lies between), then checks the
    // host against the remote whitelist: domain suffixes first, then exact custom hosts
    private fun isUrlAllowed(url: Uri): Boolean {
        Logger.d(TAG, "webViewUrl: $url")
        if (!"https".equals(url.scheme, ignoreCase = true) && url.host != "127.0.0.1" && url.host != "localhost") {
            return false
        }
        whitelistConfig.domains.let {
            for (s in it) {
                val host = url.host
                // Suffix match on a dot boundary: entry a.com matches a.com and x.a.com but not
                // bada.com; entry .a.com matches x.a.com but not a.com itself.
                if(host != null && (host == s || host.endsWith(if (s.startsWith(".")) s else ".$s"))) {
                    return true
                }
            }
        }
        whitelistConfig.customHosts.let {
            for (s in it) {
                // Custom hosts match only exactly and case-sensitively, so their subdomains are
                // not allowed.
                if(url.host == s) {
                    return true
                }
            }
        }
       // A host found on neither list, or a URL with no host, is rejected.
       return false
    }
}
