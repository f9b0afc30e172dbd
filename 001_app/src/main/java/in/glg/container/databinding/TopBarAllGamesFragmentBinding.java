/*
 * Binds the top_bar_all_games_fragment layout, a LinearLayout root with ten required children: two
 * Buttons, three LinearLayouts, two ImageViews and three TextViews, each held in a final field.
 * inflate builds the view tree and hands its root to bind, the only place instances are created.
 * bind checks the ten IDs one at a time and stops at the first that is absent. Once constructed,
 * every field refers to a view inside the tree returned by getRoot.
 */
package in.glg.container.databinding;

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
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class TopBarAllGamesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cashSwitchBtn;

  @NonNull
  public final Button freeSwitchBtn;

  @NonNull
  public final LinearLayout llAddCashHeaderAllgames;

  @NonNull
  public final LinearLayout llCashFreeSwitchBtnContainer;

  @NonNull
  public final LinearLayout llProfileMenu;

  @NonNull
  public final ImageView notificationIv;

  @NonNull
  public final ImageView privateClubMenuIcon;

  @NonNull
  public final TextView tvBalanceHeaderAllgames;

  @NonNull
  public final TextView tvCashFreeSwitchCashLebel;

  @NonNull
  public final TextView tvCashFreeSwitchFreeLebel;

  /**
   * Only assigns; all checking has already happened in bind, which is why the constructor can be
   * private.
   */
  private TopBarAllGamesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button cashSwitchBtn, @NonNull Button freeSwitchBtn,
      @NonNull LinearLayout llAddCashHeaderAllgames,
      @NonNull LinearLayout llCashFreeSwitchBtnContainer, @NonNull LinearLayout llProfileMenu,
      @NonNull ImageView notificationIv, @NonNull ImageView privateClubMenuIcon,
      @NonNull TextView tvBalanceHeaderAllgames, @NonNull TextView tvCashFreeSwitchCashLebel,
      @NonNull TextView tvCashFreeSwitchFreeLebel) {
    this.rootView = rootView;
    this.cashSwitchBtn = cashSwitchBtn;
    this.freeSwitchBtn = freeSwitchBtn;
    this.llAddCashHeaderAllgames = llAddCashHeaderAllgames;
    this.llCashFreeSwitchBtnContainer = llCashFreeSwitchBtnContainer;
    this.llProfileMenu = llProfileMenu;
    this.notificationIv = notificationIv;
    this.privateClubMenuIcon = privateClubMenuIcon;
    this.tvBalanceHeaderAllgames = tvBalanceHeaderAllgames;
    this.tvCashFreeSwitchCashLebel = tvCashFreeSwitchCashLebel;
    this.tvCashFreeSwitchFreeLebel = tvCashFreeSwitchFreeLebel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarAllGamesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: the result is attached nowhere, and the root gets no parent layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarAllGamesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_bar_all_games_fragment, parent, false);
    // addView runs after inflation but before bind, so a lookup failure in bind still leaves the
    // new root attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarAllGamesFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cash_switch_btn;
      // findChildViewById returns null rather than throwing when the ID is absent, which is what
      // each null check relies on.
      Button cashSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (cashSwitchBtn == null) {
        break missingId;
      }

      id = R.id.free_switch_btn;
      Button freeSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeSwitchBtn == null) {
        break missingId;
      }

      id = R.id.ll_add_cash_header_allgames;
      LinearLayout llAddCashHeaderAllgames = ViewBindings.findChildViewById(rootView, id);
      if (llAddCashHeaderAllgames == null) {
        break missingId;
      }

      id = R.id.ll_cash_free_switch_btn_container;
      LinearLayout llCashFreeSwitchBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCashFreeSwitchBtnContainer == null) {
        break missingId;
      }

      id = R.id.ll_profile_menu;
      LinearLayout llProfileMenu = ViewBindings.findChildViewById(rootView, id);
      if (llProfileMenu == null) {
        break missingId;
      }

      // The resource ID here is R.id.notificationIv, not a snake_case name; the layout must
      // declare exactly this ID or bind throws.
      id = R.id.notificationIv;
      ImageView notificationIv = ViewBindings.findChildViewById(rootView, id);
      if (notificationIv == null) {
        break missingId;
      }

      id = R.id.private_club_menu_icon;
      ImageView privateClubMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (privateClubMenuIcon == null) {
        break missingId;
      }

      id = R.id.tv_balance_header_allgames;
      TextView tvBalanceHeaderAllgames = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceHeaderAllgames == null) {
        break missingId;
      }

      id = R.id.tv_cash_free_switch_cash_lebel;
      TextView tvCashFreeSwitchCashLebel = ViewBindings.findChildViewById(rootView, id);
      if (tvCashFreeSwitchCashLebel == null) {
        break missingId;
      }

      id = R.id.tv_cash_free_switch_free_lebel;
      TextView tvCashFreeSwitchFreeLebel = ViewBindings.findChildViewById(rootView, id);
      if (tvCashFreeSwitchFreeLebel == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      // Swapping two views of the same type, such as the two Buttons, would compile but bind them
      // to the wrong fields.
      return new TopBarAllGamesFragmentBinding((LinearLayout) rootView, cashSwitchBtn,
          freeSwitchBtn, llAddCashHeaderAllgames, llCashFreeSwitchBtnContainer, llProfileMenu,
          notificationIv, privateClubMenuIcon, tvBalanceHeaderAllgames, tvCashFreeSwitchCashLebel,
          tvCashFreeSwitchFreeLebel);
    }
    // Example: if free_switch_btn is missing, id was set to R.id.free_switch_btn just before the
    // failed check. The NullPointerException names it, and the eight later IDs are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
