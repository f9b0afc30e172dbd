package com.pribenia.app.ui.webview

import android.view.View
import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Robolectric's web view hands its frame to a provider that does nothing, so it never takes the place
 * that its parent lays out (0x0 at 0,0); a device's web view (Chromium) takes it, as any view does.
 * This shadow sets the frame as View does. Every Robolectric run picks it up through robolectric.properties.
 */
@Implements(WebView::class)
class WebViewFrameShadow : ShadowWebView() {
    @RealObject
    private lateinit var view: WebView

    @Implementation
    protected fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean =
        reflector(ViewFrame::class.java, view).setFrame(left, top, right, bottom)

    @ForType(View::class)
    interface ViewFrame {
        @Direct
        fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean
    }
}
