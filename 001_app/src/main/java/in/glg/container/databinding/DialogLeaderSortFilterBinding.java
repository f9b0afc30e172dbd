/*
 * Holds typed references to the views of the dialog_leader_sort_filter layout, so callers can
 * reach its two buttons, two check boxes, close icon, title and option rows without their own
 * lookups. A caller gets an instance either from inflate, which builds the view tree and hands its
 * root to bind, or from bind on a view that is already inflated. bind resolves each child by id in
 * a fixed order. It then either builds the object through the private constructor or throws a
 * NullPointerException naming the first id it could not find.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class DialogLeaderSortFilterBinding implements ViewBinding {
  /**
   * The top-level LinearLayout returned by getRoot; llPopupFilterLayout is set to this same object
   * in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClearAll;

  @NonNull
  public final Button btnFilterApply;

  @NonNull
  public final CheckBox cbHighToLow;

  @NonNull
  public final CheckBox cbLowToHigh;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPopupFilterLayout;

  @NonNull
  public final LinearLayout llPrizeMoneyHighToLow;

  @NonNull
  public final LinearLayout llPrizeMoneyLowToHigh;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout tvGameType;

  private DialogLeaderSortFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClearAll, @NonNull Button btnFilterApply, @NonNull CheckBox cbHighToLow,
      @NonNull CheckBox cbLowToHigh, @NonNull ImageView ivClose,
      @NonNull LinearLayout llPopupFilterLayout, @NonNull LinearLayout llPrizeMoneyHighToLow,
      @NonNull LinearLayout llPrizeMoneyLowToHigh, @NonNull TextView titleTv,
      @NonNull LinearLayout tvGameType) {
    this.rootView = rootView;
    this.btnClearAll = btnClearAll;
    this.btnFilterApply = btnFilterApply;
    this.cbHighToLow = cbHighToLow;
    this.cbLowToHigh = cbLowToHigh;
    this.ivClose = ivClose;
    this.llPopupFilterLayout = llPopupFilterLayout;
    this.llPrizeMoneyHighToLow = llPrizeMoneyHighToLow;
    this.llPrizeMoneyLowToHigh = llPrizeMoneyLowToHigh;
    this.titleTv = titleTv;
    this.tvGameType = tvGameType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeaderSortFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaderSortFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToParent false, so parent only supplies layout parameters. When
    // attachToParent is true, the root is added by addView below, which needs parent to be
    // non-null in that case.
    View root = inflater.inflate(R.layout.dialog_leader_sort_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaderSortFilterBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with exactly that id in
    // hand. For example, if btn_clear_all and iv_close were both absent, the error would name
    // btn_clear_all, because it is checked first.
    missingId: {
      id = R.id.btn_clear_all;
      Button btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.btn_filter_apply;
      Button btnFilterApply = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterApply == null) {
        break missingId;
      }

      id = R.id.cb_high_to_low;
      CheckBox cbHighToLow = ViewBindings.findChildViewById(rootView, id);
      if (cbHighToLow == null) {
        break missingId;
      }

      id = R.id.cb_low_to_high;
      CheckBox cbLowToHigh = ViewBindings.findChildViewById(rootView, id);
      if (cbLowToHigh == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is used directly rather than looked up, because the child search covers only
      // views below the root. This cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llPopupFilterLayout = (LinearLayout) rootView;

      id = R.id.ll_prize_money_high_to_low;
      LinearLayout llPrizeMoneyHighToLow = ViewBindings.findChildViewById(rootView, id);
      if (llPrizeMoneyHighToLow == null) {
        break missingId;
      }

      id = R.id.ll_prize_money_low_to_high;
      LinearLayout llPrizeMoneyLowToHigh = ViewBindings.findChildViewById(rootView, id);
      if (llPrizeMoneyLowToHigh == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      // The lookup result is cast to the declared type on assignment. A view with this id that is
      // not a LinearLayout therefore fails with ClassCastException rather than taking the break.
      LinearLayout tvGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType == null) {
        break missingId;
      }

      return new DialogLeaderSortFilterBinding((LinearLayout) rootView, btnClearAll, btnFilterApply,
          cbHighToLow, cbLowToHigh, ivClose, llPopupFilterLayout, llPrizeMoneyHighToLow,
          llPrizeMoneyLowToHigh, titleTv, tvGameType);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
