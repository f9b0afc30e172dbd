/*
 * Holds typed references to the FAQ screen's views: a web view inside a scroll view, a list inside
 * a linear layout, and an included toolbar. Both inflate methods end in bind, which looks up each
 * id in order and throws an exception naming the first one missing. getRoot returns the
 * LinearLayout root.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

/**
 * Instances exist only through bind, with every field fixed in the private constructor.
 */
public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView clubInfoWebview;

  @NonNull
  public final LinearLayout faqListLl;

  @NonNull
  public final ScrollView faqWebSv;

  @NonNull
  public final ListView listFaq;

  /**
   * A nested binding for the included toolbar; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding topBar;

  private FragmentFaqBinding(@NonNull LinearLayout rootView, @NonNull WebView clubInfoWebview,
      @NonNull LinearLayout faqListLl, @NonNull ScrollView faqWebSv, @NonNull ListView listFaq,
      @NonNull ToolbarBinding topBar) {
    this.rootView = rootView;
    this.clubInfoWebview = clubInfoWebview;
    this.faqListLl = faqListLl;
    this.faqWebSv = faqWebSv;
    this.listFaq = listFaq;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains all five ids; a root of another type fails at
   * the final cast.
   */
  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.club_info_webview;
      WebView clubInfoWebview = ViewBindings.findChildViewById(rootView, id);
      if (clubInfoWebview == null) {
        break missingId;
      }

      id = R.id.faq_list_ll;
      LinearLayout faqListLl = ViewBindings.findChildViewById(rootView, id);
      if (faqListLl == null) {
        break missingId;
      }

      id = R.id.faq_web_sv;
      ScrollView faqWebSv = ViewBindings.findChildViewById(rootView, id);
      if (faqWebSv == null) {
        break missingId;
      }

      id = R.id.list_faq;
      ListView listFaq = ViewBindings.findChildViewById(rootView, id);
      if (listFaq == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The toolbar is bound last, so a missing web view or list is reported before the toolbar is
      // examined.
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      return new FragmentFaqBinding((LinearLayout) rootView, clubInfoWebview, faqListLl, faqWebSv,
          listFaq, binding_topBar);
    }
    // For example, a missing list_faq leaves id equal to R.id.list_faq, and its resource name is
    // added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
