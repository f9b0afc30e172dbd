/*
 * Holds typed references to the views of the faq_cat_list_item layout: a LinearLayout root
 * containing a text view and an inner LinearLayout. bind checks the two ids and throws on the
 * first missing one, so a built instance has both fields set.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class FaqCatListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView faqTv;

  /**
   * A descendant found by id list_item_layout. It is never the root itself, because the child
   * search skips rootView.
   */
  @NonNull
  public final LinearLayout listItemLayout;

  private FaqCatListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView faqTv,
      @NonNull LinearLayout listItemLayout) {
    this.rootView = rootView;
    this.faqTv = faqTv;
    this.listItemLayout = listItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqCatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is then added with
   * parent.addView before bind runs.
   */
  @NonNull
  public static FaqCatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.faq_cat_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqCatListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.faq_tv;
      TextView faqTv = ViewBindings.findChildViewById(rootView, id);
      if (faqTv == null) {
        break missingId;
      }

      id = R.id.list_item_layout;
      LinearLayout listItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (listItemLayout == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FaqCatListItemBinding((LinearLayout) rootView, faqTv, listItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
