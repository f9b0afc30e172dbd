/*
 * Shows a web page, taken from the launching intent's "url" extra, in a WebView with JavaScript,
 * DOM storage, default caching and file access turned on. onCreate inflates the view binding,
 * colors the status bar, attaches a script bridge object, applies the settings and client, and
 * calls loadUrl last so that every setting is in place before the first request. The client keeps
 * each navigation in the same WebView. After every page finishes, the client reads the page's
 * localStorage 'auth' entry and logs only that it arrived.
 */
package in.glg.container.views.activities;

import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.gl.platformmodule.core.TLog;

import in.glg.container.R;
import in.glg.container.databinding.ActivityWebViewGamePlayBinding;

public class WebViewGamePlayActivity extends AppCompatActivity {

    ActivityWebViewGamePlayBinding binding;
    private static final String TAG = "SplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewGamePlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarColor();

        // Page script reaches the WebAppInterface instance as window.android. It is registered
        // before loadUrl so the object exists when the first page runs.
        binding.webViewGamePlay.addJavascriptInterface(new WebAppInterface(), "android");

        WebSettings settings = binding.webViewGamePlay.getSettings();
        // Enable JavaScript
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        // Enable Local Storage
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Enable Access to File System
        settings.setAllowFileAccess(true);
        binding.webViewGamePlay.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Set WebViewClient
        binding.webViewGamePlay.setWebViewClient(getWebViewClient());
        // Remote debugging is enabled only when FLAG_DEBUGGABLE is set in the application flags.
        // The flag is tested by masking it out of the flags, so a release build passes false. The
        // setting is static and covers every WebView in the process.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // The caller must put the address in the "url" extra.
        String url = getIntent().getStringExtra("url");
        // Load the URL into the WebView
        binding.webViewGamePlay.loadUrl(url);
    }

    /**
     * The translucent flag must be cleared and the system-bar-background flag added, or
     * setStatusBarColor has no visible effect.
     */
    private void setStatusBarColor() {
        Window window = getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(ContextCompat.getColor(this,R.color.black_trans90));
    }

    private WebViewClient getWebViewClient() {
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading here tells the WebView that the app handled the
                // navigation, so followed links open in this same view.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // evaluateJavascript hands the expression's result to onReceiveValue as a
                // JSON-encoded string. A missing key arrives as the text "null".
                view.evaluateJavascript("javascript:window.localStorage.getItem('auth')",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String authValue) {
                                // Only a fixed message is logged. authValue itself is never
                                // written out.
                                TLog.i(TAG, "Auth storage received from webview");
                            }
                        });
                super.onPageFinished(view, url);
            }
        };
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    class WebAppInterface {
        @JavascriptInterface
        public void showToast(String toast) {
        }
    }
}
