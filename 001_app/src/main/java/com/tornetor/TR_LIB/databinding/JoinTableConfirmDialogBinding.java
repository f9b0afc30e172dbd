/*
 * Provides typed fields for every view of the join_table_confirm_dialog layout, whose root is a
 * LinearLayout. inflate builds that layout and passes the root to bind. bind resolves sixteen
 * child views by id in a fixed order and returns a binding only when all of them exist; otherwise
 * it throws, naming the first absent id. The fields are four Buttons, one ImageView, four
 * LinearLayout groups and seven TextViews, all final and non-null once constructed.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class JoinTableConfirmDialogBinding implements ViewBinding {
  /**
   * Comes from casting the view passed to bind, so that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSixMaxPlayer;

  @NonNull
  public final Button btnTwoMaxPlayer;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageView icClosePopup;

  @NonNull
  public final Button joinBtn;

  @NonNull
  public final LinearLayout llBetLayout;

  @NonNull
  public final LinearLayout llBuyinLayout;

  @NonNull
  public final LinearLayout llPlayerVariantBtnLayout;

  @NonNull
  public final LinearLayout llRakeLayout;

  @NonNull
  public final TextView tvBetAmount;

  /**
   * tvBuyInAmount and tvBuyInAmountUI are distinct views with distinct ids, and bind fills each
   * from its own lookup.
   */
  @NonNull
  public final TextView tvBuyInAmount;

  @NonNull
  public final TextView tvBuyInAmountUI;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvRakeAmountUI;

  /**
   * Private: the only caller is bind, after every argument has been checked non-null.
   */
  private JoinTableConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSixMaxPlayer, @NonNull Button btnTwoMaxPlayer, @NonNull Button cancelBtn,
      @NonNull ImageView icClosePopup, @NonNull Button joinBtn, @NonNull LinearLayout llBetLayout,
      @NonNull LinearLayout llBuyinLayout, @NonNull LinearLayout llPlayerVariantBtnLayout,
      @NonNull LinearLayout llRakeLayout, @NonNull TextView tvBetAmount,
      @NonNull TextView tvBuyInAmount, @NonNull TextView tvBuyInAmountUI,
      @NonNull TextView tvContent, @NonNull TextView tvGameType, @NonNull TextView tvHeaderTitle,
      @NonNull TextView tvRakeAmountUI) {
    this.rootView = rootView;
    this.btnSixMaxPlayer = btnSixMaxPlayer;
    this.btnTwoMaxPlayer = btnTwoMaxPlayer;
    this.cancelBtn = cancelBtn;
    this.icClosePopup = icClosePopup;
    this.joinBtn = joinBtn;
    this.llBetLayout = llBetLayout;
    this.llBuyinLayout = llBuyinLayout;
    this.llPlayerVariantBtnLayout = llPlayerVariantBtnLayout;
    this.llRakeLayout = llRakeLayout;
    this.tvBetAmount = tvBetAmount;
    this.tvBuyInAmount = tvBuyInAmount;
    this.tvBuyInAmountUI = tvBuyInAmountUI;
    this.tvContent = tvContent;
    this.tvGameType = tvGameType;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvRakeAmountUI = tvRakeAmountUI;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root this binding was built on; every child field was found within this tree.
    return rootView;
  }

  @NonNull
  public static JoinTableConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's own layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinTableConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the return value is the layout root that bind can cast; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.join_table_confirm_dialog, parent, false);
    // Manual attach, so parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return JoinTableConfirmDialogBinding.bind(root);
  }

  @NonNull
  public static JoinTableConfirmDialogBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the failure path can report it.
    int id;
    missingId: {
      // Each lookup assigns through findViewById's generic return type. A view with the right id
      // but another class therefore throws ClassCastException here instead of taking the
      // missing-id path.
      id = R.id.btn_six_max_player;
      Button btnSixMaxPlayer = rootView.findViewById(id);
      if (btnSixMaxPlayer == null) {
        break missingId;
      }

      id = R.id.btn_two_max_player;
      Button btnTwoMaxPlayer = rootView.findViewById(id);
      if (btnTwoMaxPlayer == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.ic_close_popup;
      ImageView icClosePopup = rootView.findViewById(id);
      if (icClosePopup == null) {
        break missingId;
      }

      id = R.id.join_btn;
      Button joinBtn = rootView.findViewById(id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.ll_bet_layout;
      LinearLayout llBetLayout = rootView.findViewById(id);
      if (llBetLayout == null) {
        break missingId;
      }

      id = R.id.ll_buyin_layout;
      LinearLayout llBuyinLayout = rootView.findViewById(id);
      if (llBuyinLayout == null) {
        break missingId;
      }

      id = R.id.ll_player_variant_btn_layout;
      LinearLayout llPlayerVariantBtnLayout = rootView.findViewById(id);
      if (llPlayerVariantBtnLayout == null) {
        break missingId;
      }

      id = R.id.ll_rake_layout;
      LinearLayout llRakeLayout = rootView.findViewById(id);
      if (llRakeLayout == null) {
        break missingId;
      }

      // Ids in this layout mix naming styles, such as tvBetAmount beside tv_content. Each R.id
      // constant must match the layout entry exactly, or its lookup returns null.
      id = R.id.tvBetAmount;
      TextView tvBetAmount = rootView.findViewById(id);
      if (tvBetAmount == null) {
        break missingId;
      }

      id = R.id.tvBuyInAmount;
      TextView tvBuyInAmount = rootView.findViewById(id);
      if (tvBuyInAmount == null) {
        break missingId;
      }

      id = R.id.tvBuyInAmountUI;
      TextView tvBuyInAmountUI = rootView.findViewById(id);
      if (tvBuyInAmountUI == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGameType;
      TextView tvGameType = rootView.findViewById(id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = rootView.findViewById(id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The last of the sixteen lookups; getting past it means every required view is present.
      id = R.id.tvRakeAmountUI;
      TextView tvRakeAmountUI = rootView.findViewById(id);
      if (tvRakeAmountUI == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameter list. Swapping two views of the same
      // type would compile but bind fields to the wrong views.
      return new JoinTableConfirmDialogBinding((LinearLayout) rootView, btnSixMaxPlayer,
          btnTwoMaxPlayer, cancelBtn, icClosePopup, joinBtn, llBetLayout, llBuyinLayout,
          llPlayerVariantBtnLayout, llRakeLayout, tvBetAmount, tvBuyInAmount, tvBuyInAmountUI,
          tvContent, tvGameType, tvHeaderTitle, tvRakeAmountUI);
    }
    // Turns the numeric id into its resource name. For example, a layout without join_btn yields a
    // message ending in id/join_btn, provided the four ids checked before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so inflate passes it on to its own caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
