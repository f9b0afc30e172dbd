/*
 * Holds typed references to the views of the reward_claim_list_item layout, so callers can reach
 * them without doing their own id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds each of the eighteen child views by id and passes them, together
 * with the root, to the private constructor. bind can also be called directly on a root that was
 * inflated elsewhere. The result is all or nothing: if any id is absent, no binding is returned
 * and an exception names the first id that could not be found.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class RewardClaimListItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOtherReleaseToIcon;

  @NonNull
  public final LinearLayout llBtnOtherClaim;

  @NonNull
  public final LinearLayout llBtnRakebackClaim;

  @NonNull
  public final LinearLayout llMainContainer;

  @NonNull
  public final LinearLayout llOtherExpireSection;

  @NonNull
  public final LinearLayout llOtherSection;

  @NonNull
  public final LinearLayout llRakebackExpireSection;

  @NonNull
  public final LinearLayout llRakebackSection;

  @NonNull
  public final LinearLayout llReleaseToLayout;

  @NonNull
  public final TextView tvBtnOtherClaim;

  @NonNull
  public final TextView tvBtnRakebackClaim;

  @NonNull
  public final TextView tvOtherExpire;

  @NonNull
  public final TextView tvOtherReleasedTo;

  @NonNull
  public final TextView tvOtherRewardAmt;

  @NonNull
  public final TextView tvOtherTitle;

  @NonNull
  public final TextView tvRakebackExpire;

  @NonNull
  public final TextView tvRakebackSeeDetails;

  @NonNull
  public final TextView tvRakebackTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null for
   * the life of the binding. The fields are final, so a binding stays tied to the one view tree it
   * was built from.
   */
  private RewardClaimListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOtherReleaseToIcon, @NonNull LinearLayout llBtnOtherClaim,
      @NonNull LinearLayout llBtnRakebackClaim, @NonNull LinearLayout llMainContainer,
      @NonNull LinearLayout llOtherExpireSection, @NonNull LinearLayout llOtherSection,
      @NonNull LinearLayout llRakebackExpireSection, @NonNull LinearLayout llRakebackSection,
      @NonNull LinearLayout llReleaseToLayout, @NonNull TextView tvBtnOtherClaim,
      @NonNull TextView tvBtnRakebackClaim, @NonNull TextView tvOtherExpire,
      @NonNull TextView tvOtherReleasedTo, @NonNull TextView tvOtherRewardAmt,
      @NonNull TextView tvOtherTitle, @NonNull TextView tvRakebackExpire,
      @NonNull TextView tvRakebackSeeDetails, @NonNull TextView tvRakebackTitle) {
    this.rootView = rootView;
    this.ivOtherReleaseToIcon = ivOtherReleaseToIcon;
    this.llBtnOtherClaim = llBtnOtherClaim;
    this.llBtnRakebackClaim = llBtnRakebackClaim;
    this.llMainContainer = llMainContainer;
    this.llOtherExpireSection = llOtherExpireSection;
    this.llOtherSection = llOtherSection;
    this.llRakebackExpireSection = llRakebackExpireSection;
    this.llRakebackSection = llRakebackSection;
    this.llReleaseToLayout = llReleaseToLayout;
    this.tvBtnOtherClaim = tvBtnOtherClaim;
    this.tvBtnRakebackClaim = tvBtnRakebackClaim;
    this.tvOtherExpire = tvOtherExpire;
    this.tvOtherReleasedTo = tvOtherReleasedTo;
    this.tvOtherRewardAmt = tvOtherRewardAmt;
    this.tvOtherTitle = tvOtherTitle;
    this.tvRakebackExpire = tvRakebackExpire;
    this.tvRakebackSeeDetails = tvRakebackSeeDetails;
    this.tvRakebackTitle = tvRakebackTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardClaimListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardClaimListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent, when given, only supplies the layout
    // params for the root. Attaching is done on the next lines instead, because inflating with
    // attach set to true would return parent rather than the inflated view, and bind needs the
    // inflated view.
    View root = inflater.inflate(R.layout.reward_claim_list_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardClaimListItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each step sets id first and breaks out on null, and the steps run in the order shown. When
    // several views are absent, the first one in this sequence is the one reported. For example,
    // if ll_main_container and tv_other_title are both missing, the block breaks at
    // ll_main_container and tv_other_title is never looked up.
    missingId: {
      id = R.id.iv_other_release_to_icon;
      ImageView ivOtherReleaseToIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherReleaseToIcon == null) {
        break missingId;
      }

      id = R.id.ll_btn_other_claim;
      LinearLayout llBtnOtherClaim = ViewBindings.findChildViewById(rootView, id);
      if (llBtnOtherClaim == null) {
        break missingId;
      }

      id = R.id.ll_btn_rakeback_claim;
      LinearLayout llBtnRakebackClaim = ViewBindings.findChildViewById(rootView, id);
      if (llBtnRakebackClaim == null) {
        break missingId;
      }

      id = R.id.ll_main_container;
      LinearLayout llMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMainContainer == null) {
        break missingId;
      }

      id = R.id.ll_other_expire_section;
      LinearLayout llOtherExpireSection = ViewBindings.findChildViewById(rootView, id);
      if (llOtherExpireSection == null) {
        break missingId;
      }

      id = R.id.ll_other_section;
      LinearLayout llOtherSection = ViewBindings.findChildViewById(rootView, id);
      if (llOtherSection == null) {
        break missingId;
      }

      id = R.id.ll_rakeback_expire_section;
      LinearLayout llRakebackExpireSection = ViewBindings.findChildViewById(rootView, id);
      if (llRakebackExpireSection == null) {
        break missingId;
      }

      id = R.id.ll_rakeback_section;
      LinearLayout llRakebackSection = ViewBindings.findChildViewById(rootView, id);
      if (llRakebackSection == null) {
        break missingId;
      }

      id = R.id.ll_release_to_layout;
      LinearLayout llReleaseToLayout = ViewBindings.findChildViewById(rootView, id);
      if (llReleaseToLayout == null) {
        break missingId;
      }

      id = R.id.tv_btn_other_claim;
      TextView tvBtnOtherClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnOtherClaim == null) {
        break missingId;
      }

      id = R.id.tv_btn_rakeback_claim;
      TextView tvBtnRakebackClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRakebackClaim == null) {
        break missingId;
      }

      id = R.id.tv_other_expire;
      TextView tvOtherExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherExpire == null) {
        break missingId;
      }

      id = R.id.tv_other_released_to;
      TextView tvOtherReleasedTo = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherReleasedTo == null) {
        break missingId;
      }

      id = R.id.tv_other_reward_amt;
      TextView tvOtherRewardAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherRewardAmt == null) {
        break missingId;
      }

      id = R.id.tv_other_title;
      TextView tvOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTitle == null) {
        break missingId;
      }

      id = R.id.tv_rakeback_expire;
      TextView tvRakebackExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvRakebackExpire == null) {
        break missingId;
      }

      id = R.id.tv_rakeback_see_details;
      TextView tvRakebackSeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRakebackSeeDetails == null) {
        break missingId;
      }

      id = R.id.tv_rakeback_title;
      TextView tvRakebackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRakebackTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view. The root is cast to RelativeLayout,
      // so a view of another type passed to bind fails here with ClassCastException rather than
      // with the missing-id exception.
      return new RewardClaimListItemBinding((RelativeLayout) rootView, ivOtherReleaseToIcon,
          llBtnOtherClaim, llBtnRakebackClaim, llMainContainer, llOtherExpireSection,
          llOtherSection, llRakebackExpireSection, llRakebackSection, llReleaseToLayout,
          tvBtnOtherClaim, tvBtnRakebackClaim, tvOtherExpire, tvOtherReleasedTo, tvOtherRewardAmt,
          tvOtherTitle, tvRakebackExpire, tvRakebackSeeDetails, tvRakebackTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups either all succeed or this throws, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
