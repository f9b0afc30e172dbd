/*
 * Binds the wallet_item_withdraw_inprocess layout, whose outermost view is a LinearLayout, to six
 * typed child fields: four TextViews, a LinearLayout and an AppCompatImageView. Callers inflate
 * through either overload, which both end in bind, or call bind on a view they already have. bind
 * checks each id in turn and builds the binding only when all six are present. Otherwise it throws
 * a NullPointerException that names the first missing id.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class WalletItemWithdrawInprocessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblWithDrawBalance;

  /**
   * Despite the lbl prefix this is a LinearLayout, not a text view, as its type and bind's lookup
   * show.
   */
  @NonNull
  public final LinearLayout lblWithdrawInProgress;

  @NonNull
  public final AppCompatImageView progressBarIv;

  @NonNull
  public final TextView txtProgresstime;

  @NonNull
  public final TextView txtWithdrawCancelRequest;

  @NonNull
  public final TextView txtWithdrawInProgress;

  /**
   * Private and unchecked; bind is the only caller and guarantees that every argument is non-null.
   */
  private WalletItemWithdrawInprocessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblWithDrawBalance, @NonNull LinearLayout lblWithdrawInProgress,
      @NonNull AppCompatImageView progressBarIv, @NonNull TextView txtProgresstime,
      @NonNull TextView txtWithdrawCancelRequest, @NonNull TextView txtWithdrawInProgress) {
    this.rootView = rootView;
    this.lblWithDrawBalance = lblWithDrawBalance;
    this.lblWithdrawInProgress = lblWithdrawInProgress;
    this.progressBarIv = progressBarIv;
    this.txtProgresstime = txtProgresstime;
    this.txtWithdrawCancelRequest = txtWithdrawCancelRequest;
    this.txtWithdrawInProgress = txtWithdrawInProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static WalletItemWithdrawInprocessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletItemWithdrawInprocessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's root gets matching layout params; attaching is
    // done by hand below so the result is always the inflated LinearLayout.
    View root = inflater.inflate(R.layout.wallet_item_withdraw_inprocess, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletItemWithdrawInprocessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for every missing view, with id still set to the one that
    // failed.
    missingId: {
      id = R.id.lblWithDrawBalance;
      TextView lblWithDrawBalance = ViewBindings.findChildViewById(rootView, id);
      if (lblWithDrawBalance == null) {
        break missingId;
      }

      id = R.id.lblWithdrawInProgress;
      LinearLayout lblWithdrawInProgress = ViewBindings.findChildViewById(rootView, id);
      if (lblWithdrawInProgress == null) {
        break missingId;
      }

      id = R.id.progressBarIv;
      AppCompatImageView progressBarIv = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIv == null) {
        break missingId;
      }

      id = R.id.txtProgresstime;
      TextView txtProgresstime = ViewBindings.findChildViewById(rootView, id);
      if (txtProgresstime == null) {
        break missingId;
      }

      id = R.id.txtWithdrawCancelRequest;
      TextView txtWithdrawCancelRequest = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdrawCancelRequest == null) {
        break missingId;
      }

      id = R.id.txtWithdrawInProgress;
      TextView txtWithdrawInProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdrawInProgress == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WalletItemWithdrawInprocessBinding((LinearLayout) rootView, lblWithDrawBalance,
          lblWithdrawInProgress, progressBarIv, txtProgresstime, txtWithdrawCancelRequest,
          txtWithdrawInProgress);
    }
    // Converts the failing id to its resource name so the exception says which view was missing,
    // for example one ending in id/txtProgresstime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
