/*
 * Binds the FAQ category layout, which holds a list view and an included toolbar under a
 * LinearLayout. Both inflate methods end in bind, which throws an exception naming the first id it
 * cannot find.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

/**
 * Built only by bind, with both fields fixed at construction.
 */
public final class FragmentFaqCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listCategoryFaq;

  @NonNull
  public final ToolbarBinding topBar;

  private FragmentFaqCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listCategoryFaq, @NonNull ToolbarBinding topBar) {
    this.rootView = rootView;
    this.listCategoryFaq = listCategoryFaq;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, and addView is called on parent only
    // when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_faq_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains list_category_faq and topBar, checked in that
   * order.
   */
  @NonNull
  public static FragmentFaqCategoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.list_category_faq;
      ListView listCategoryFaq = ViewBindings.findChildViewById(rootView, id);
      if (listCategoryFaq == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      return new FragmentFaqCategoryBinding((LinearLayout) rootView, listCategoryFaq, binding_topBar);
    }
    // If topBar is absent, id equals R.id.topBar and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
