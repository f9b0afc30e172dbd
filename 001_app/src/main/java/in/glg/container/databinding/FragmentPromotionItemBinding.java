/*
 * Binds one promotion entry: a LinearLayout root with an image, a CardView, title and description
 * texts and a more-details image. The inflate overloads load fragment_promotion_item and hand its
 * root to bind. bind looks up five ids in order and fills the promotionItem field with the root
 * itself, without a lookup. promotionItem and getRoot() therefore return the same object.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class FragmentPromotionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.img_promotion_item; bind only finds it and loads nothing into it.
   */
  @NonNull
  public final ImageView imgPromotionItem;

  /**
   * Typed as CardView, so the view under img_promotion_item_parent must be a CardView or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CardView imgPromotionItemParent;

  /**
   * The same object as rootView, set in bind without a lookup, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final LinearLayout promotionItem;

  @NonNull
  public final TextView txtPromotionDesc;

  /**
   * Declared as ImageView, and bind assigns the view under R.id.txtPromotionMoreDetails to it with
   * that type, so the layout's view there must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView txtPromotionMoreDetails;

  @NonNull
  public final TextView txtPromotionTitle;

  private FragmentPromotionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPromotionItem, @NonNull CardView imgPromotionItemParent,
      @NonNull LinearLayout promotionItem, @NonNull TextView txtPromotionDesc,
      @NonNull ImageView txtPromotionMoreDetails, @NonNull TextView txtPromotionTitle) {
    this.rootView = rootView;
    this.imgPromotionItem = imgPromotionItem;
    this.imgPromotionItemParent = imgPromotionItemParent;
    this.promotionItem = promotionItem;
    this.txtPromotionDesc = txtPromotionDesc;
    this.txtPromotionMoreDetails = txtPromotionMoreDetails;
    this.txtPromotionTitle = txtPromotionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so a true attachToParent requires a non-null
    // parent; the parent otherwise only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_promotion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_promotion_item;
      ImageView imgPromotionItem = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotionItem == null) {
        break missingId;
      }

      id = R.id.img_promotion_item_parent;
      CardView imgPromotionItemParent = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotionItemParent == null) {
        break missingId;
      }

      // No id is searched for here, so this step cannot break out, but the cast runs before the
      // last three lookups and throws ClassCastException at once if the root is not a
      // LinearLayout.
      LinearLayout promotionItem = (LinearLayout) rootView;

      id = R.id.txtPromotionDesc;
      TextView txtPromotionDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPromotionDesc == null) {
        break missingId;
      }

      id = R.id.txtPromotionMoreDetails;
      ImageView txtPromotionMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtPromotionMoreDetails == null) {
        break missingId;
      }

      id = R.id.txtPromotionTitle;
      TextView txtPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPromotionTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout a second time for getRoot; the earlier cast has already
      // proved the type, so this one cannot fail.
      return new FragmentPromotionItemBinding((LinearLayout) rootView, imgPromotionItem,
          imgPromotionItemParent, promotionItem, txtPromotionDesc, txtPromotionMoreDetails,
          txtPromotionTitle);
    }
    // Worked example: with txtPromotionTitle absent, id holds R.id.txtPromotionTitle after the
    // four earlier lookups succeed, and the message ends with a name of the form
    // package:id/txtPromotionTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
