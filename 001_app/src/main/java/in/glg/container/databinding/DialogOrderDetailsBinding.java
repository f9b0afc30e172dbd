/*
 * Binds the dialog_order_details layout and exposes its add button, close icon, GST info row and
 * text, title and a WebView as typed final fields. inflate builds the view tree and passes its
 * root to bind. bind checks six children in a fixed order and either constructs the binding or
 * throws a NullPointerException naming the first id it cannot find. The root LinearLayout is
 * stored twice: as rootView for getRoot and as llPopupFilterLayout.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class DialogOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llInfoGst;

  @NonNull
  public final LinearLayout llPopupFilterLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvInfoGst;

  @NonNull
  public final WebView webview;

  private DialogOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btAdd,
      @NonNull ImageView ivClose, @NonNull LinearLayout llInfoGst,
      @NonNull LinearLayout llPopupFilterLayout, @NonNull TextView titleTv,
      @NonNull TextView tvInfoGst, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.ivClose = ivClose;
    this.llInfoGst = llInfoGst;
    this.llPopupFilterLayout = llPopupFilterLayout;
    this.titleTv = titleTv;
    this.tvInfoGst = tvInfoGst;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; attaching happens afterwards by addView, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    // Lookups run in the order btAdd, iv_close, ll_info_gst, title_tv, tv_info_gst, webview. If
    // only webview were missing, the five earlier lookups would still run before the break.
    missingId: {
      id = R.id.btAdd;
      // The result is cast to AppCompatButton on assignment, so a plain view of another class
      // under btAdd throws ClassCastException instead of breaking out.
      AppCompatButton btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_info_gst;
      LinearLayout llInfoGst = ViewBindings.findChildViewById(rootView, id);
      if (llInfoGst == null) {
        break missingId;
      }

      // Taken from the root itself because the child search never matches the root. A
      // non-LinearLayout root fails here with ClassCastException.
      LinearLayout llPopupFilterLayout = (LinearLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_info_gst;
      TextView tvInfoGst = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoGst == null) {
        break missingId;
      }

      id = R.id.webview;
      // The WebView is only located here; nothing in this class loads content into it.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new DialogOrderDetailsBinding((LinearLayout) rootView, btAdd, ivClose, llInfoGst,
          llPopupFilterLayout, titleTv, tvInfoGst, webview);
    }
    // Turns the id left by the break into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
