/*
 * Wraps the faq_list_item layout so callers reach its text view and inner linear layout as typed
 * fields instead of repeated id lookups. Either inflate overload creates the view tree and hands
 * it to bind, which finds both children and fails fast if one is absent. bind can also be called
 * on a view that was inflated elsewhere.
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

public final class FaqListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView faqTv;

  @NonNull
  public final LinearLayout listItemLayout;

  private FaqListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView faqTv,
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
  public static FaqListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params, and attaching is done by hand
    // below. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.faq_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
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

      // The cast assumes the layout's root is a LinearLayout. A root of any other type throws
      // ClassCastException here.
      return new FaqListItemBinding((LinearLayout) rootView, faqTv, listItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
