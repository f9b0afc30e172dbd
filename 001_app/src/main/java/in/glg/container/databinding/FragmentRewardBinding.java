/*
 * Gives typed access to the rewards screen's views. bind() looks up thirteen required children by
 * id, one after another, and throws with the resource name of the first missing one, so every
 * field of a returned binding is set. Containers and the views inside them, such as each tab's
 * layout and its label, are bound as separate fields.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

/**
 * Binds fragment_reward: the rewards screen: back, the pending / claimed / expired tabs, the rakeback section and its claim button, and the reward list.
 */
public final class FragmentRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBackBtnLayout;

  /**
   * Each of the three tabs is bound twice: its LinearLayout container here and its label TextView
   * next.
   */
  @NonNull
  public final LinearLayout llTabPendingClaim;

  @NonNull
  public final TextView tvTabPendingClaim;

  @NonNull
  public final LinearLayout llTabClaimDone;

  @NonNull
  public final TextView tvTabClaimDone;

  @NonNull
  public final LinearLayout llTabClaimExpired;

  @NonNull
  public final TextView tvTabClaimExpired;

  /**
   * The rakeback container is bound apart from its reward list and claim button, each of which is
   * a field of its own.
   */
  @NonNull
  public final LinearLayout llRakebackSection;

  @NonNull
  public final RecyclerView rvRakebackRewards;

  @NonNull
  public final LinearLayout llBtnRakebackClaim;

  /**
   * The progress bar, the empty-state text and the main list are separate fields, and which one
   * shows is up to the caller.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final RecyclerView rvAllRewards;

  /**
   * Private, so only bind() builds a binding, after all thirteen lookups succeed.
   */
  private FragmentRewardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBackBtnLayout, @NonNull LinearLayout llTabPendingClaim, @NonNull TextView tvTabPendingClaim, @NonNull LinearLayout llTabClaimDone, @NonNull TextView tvTabClaimDone, @NonNull LinearLayout llTabClaimExpired, @NonNull TextView tvTabClaimExpired, @NonNull LinearLayout llRakebackSection, @NonNull RecyclerView rvRakebackRewards, @NonNull LinearLayout llBtnRakebackClaim, @NonNull ProgressBar progressBar, @NonNull TextView tvNoData, @NonNull RecyclerView rvAllRewards) {
    this.rootView = rootView;
    this.llBackBtnLayout = llBackBtnLayout;
    this.llTabPendingClaim = llTabPendingClaim;
    this.tvTabPendingClaim = tvTabPendingClaim;
    this.llTabClaimDone = llTabClaimDone;
    this.tvTabClaimDone = tvTabClaimDone;
    this.llTabClaimExpired = llTabClaimExpired;
    this.tvTabClaimExpired = tvTabClaimExpired;
    this.llRakebackSection = llRakebackSection;
    this.rvRakebackRewards = rvRakebackRewards;
    this.llBtnRakebackClaim = llBtnRakebackClaim;
    this.progressBar = progressBar;
    this.tvNoData = tvNoData;
    this.rvAllRewards = rvAllRewards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind() gets the layout's own root. Attaching is done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardBinding bind(@NonNull View rootView) {
    // Carries the id being looked up, so the throw after the block names the child that was not
    // found.
    int id;
    // Any missing child breaks out, and the return below runs only when all thirteen lookups found
    // a view.
    missingId: {
      id = R.id.ll_back_btn_layout;
      LinearLayout llBackBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBackBtnLayout == null) {
        break missingId;
      }

      id = R.id.ll_tab_pending_claim;
      LinearLayout llTabPendingClaim = ViewBindings.findChildViewById(rootView, id);
      if (llTabPendingClaim == null) {
        break missingId;
      }

      id = R.id.tv_tab_pending_claim;
      TextView tvTabPendingClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvTabPendingClaim == null) {
        break missingId;
      }

      id = R.id.ll_tab_claim_done;
      LinearLayout llTabClaimDone = ViewBindings.findChildViewById(rootView, id);
      if (llTabClaimDone == null) {
        break missingId;
      }

      id = R.id.tv_tab_claim_done;
      TextView tvTabClaimDone = ViewBindings.findChildViewById(rootView, id);
      if (tvTabClaimDone == null) {
        break missingId;
      }

      id = R.id.ll_tab_claim_expired;
      LinearLayout llTabClaimExpired = ViewBindings.findChildViewById(rootView, id);
      if (llTabClaimExpired == null) {
        break missingId;
      }

      id = R.id.tv_tab_claim_expired;
      TextView tvTabClaimExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvTabClaimExpired == null) {
        break missingId;
      }

      id = R.id.ll_rakeback_section;
      LinearLayout llRakebackSection = ViewBindings.findChildViewById(rootView, id);
      if (llRakebackSection == null) {
        break missingId;
      }

      id = R.id.rv_rakeback_rewards;
      RecyclerView rvRakebackRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvRakebackRewards == null) {
        break missingId;
      }

      id = R.id.ll_btn_rakeback_claim;
      LinearLayout llBtnRakebackClaim = ViewBindings.findChildViewById(rootView, id);
      if (llBtnRakebackClaim == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Cast to ProgressBar at this assignment, so a different view class under this id throws
      // ClassCastException.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.rv_all_rewards;
      RecyclerView rvAllRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvAllRewards == null) {
        break missingId;
      }

      // The root passed to bind() must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentRewardBinding((LinearLayout) rootView, llBackBtnLayout, llTabPendingClaim, tvTabPendingClaim, llTabClaimDone, tvTabClaimDone, llTabClaimExpired, tvTabClaimExpired, llRakebackSection, rvRakebackRewards, llBtnRakebackClaim, progressBar, tvNoData, rvAllRewards);
    }
    // Reached only by a break. For example, a layout without rv_all_rewards fails here after the
    // twelve earlier lookups succeed, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown while binding, so a mismatched layout fails before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
