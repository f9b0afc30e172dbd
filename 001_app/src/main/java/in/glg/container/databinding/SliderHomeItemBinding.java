/*
 * Binds the slider_home_item layout, whose ConstraintLayout root contains two ImageViews and a
 * CardView. inflate builds the layout and bind looks up the three children. bind returns a binding
 * only when all three exist and otherwise throws a NullPointerException that names the first
 * missing ID.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class SliderHomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animationSlideIv;

  /**
   * A CardView rather than an ImageView; it is found by ID under the root like the other children.
   */
  @NonNull
  public final CardView imgPromotionItemParent;

  @NonNull
  public final ImageView introIv;

  private SliderHomeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animationSlideIv, @NonNull CardView imgPromotionItemParent,
      @NonNull ImageView introIv) {
    this.rootView = rootView;
    this.animationSlideIv = animationSlideIv;
    this.imgPromotionItemParent = imgPromotionItemParent;
    this.introIv = introIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.slider_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderHomeItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is animation_slide_iv, img_promotion_item_parent, intro_iv; if the CardView
    // is missing, id is img_promotion_item_parent when the block is left.
    missingId: {
      id = R.id.animation_slide_iv;
      ImageView animationSlideIv = ViewBindings.findChildViewById(rootView, id);
      if (animationSlideIv == null) {
        break missingId;
      }

      id = R.id.img_promotion_item_parent;
      CardView imgPromotionItemParent = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotionItemParent == null) {
        break missingId;
      }

      id = R.id.intro_iv;
      ImageView introIv = ViewBindings.findChildViewById(rootView, id);
      if (introIv == null) {
        break missingId;
      }

      return new SliderHomeItemBinding((ConstraintLayout) rootView, animationSlideIv,
          imgPromotionItemParent, introIv);
    }
    // Reached only through a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
