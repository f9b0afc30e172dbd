/*
 * Binds the promotions screen's two children, one of which is an included toolbar layout. bind()
 * wraps that child in its own ToolbarBinding and stores the nested binding instead of a view,
 * while the list is stored as a RecyclerView.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

/**
 * Binds fragment_promotions: the promotions screen: the top bar and the promotion list.
 */
public final class FragmentPromotionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding: the toolbar's views are reached through its fields, and its root view
   * through getRoot().
   */
  @NonNull
  public final ToolbarBinding topBar;

  @NonNull
  public final RecyclerView rvPromotionList;

  private FragmentPromotionsBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding topBar, @NonNull RecyclerView rvPromotionList) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.rvPromotionList = rvPromotionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.topBar;
      // Found as a plain View, and ToolbarBinding.bind then resolves the views inside it.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Runs before the list lookup, so the toolbar's own children are resolved first.
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      id = R.id.rv_promotion_list;
      RecyclerView rvPromotionList = ViewBindings.findChildViewById(rootView, id);
      if (rvPromotionList == null) {
        break missingId;
      }

      return new FragmentPromotionsBinding((LinearLayout) rootView, binding_topBar, rvPromotionList);
    }
    // id holds the lookup that failed, either topBar or rv_promotion_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
