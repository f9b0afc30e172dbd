package in.glg.container.views.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/** Opens a page (the intent's page_url: terms, privacy policy, an update's link) in the app. */
public class ActivityWebviewOpen extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra("page_url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
