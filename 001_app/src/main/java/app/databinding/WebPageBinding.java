/*
 * Holds final references to the back and close image buttons, the title text, the web view and the
 * toolbar of a web page layout. The constructor sets them once. No bound variables are declared,
 * so a subclass only supplies these views and the observed-field count.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {

  // views
  public final ImageButton backButton;
  public final ImageButton closeButton;
  public final TextView titleText;
  public final android.webkit.WebView webView;
  public final Toolbar toolbar;

  protected WebPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, ImageButton closeButton, TextView titleText,
      WebView webView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.webView = webView;
    this.toolbar = toolbar;
  }
}
