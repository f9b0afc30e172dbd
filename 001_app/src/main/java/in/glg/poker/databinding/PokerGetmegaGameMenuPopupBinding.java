/*
 * Binds the poker_getmega_game_menu_popup layout, whose root is a LinearLayout, to nine required
 * children: eight AppCompatButton fields and one FrameLayout. inflate(inflater) delegates to the
 * three-argument inflate, which inflates without attaching, optionally adds the root to parent,
 * and then calls bind. bind fetches each id in a fixed order. It either builds the instance
 * through the private constructor or throws a NullPointerException carrying the resource name of
 * the first id it could not find. The fields are public and final, so callers use them directly
 * once bind has succeeded.
 */
package in.glg.poker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.poker.R;

public final class PokerGetmegaGameMenuPopupBinding implements ViewBinding {
  /**
   * Private, so the only way to reach the root view is getRoot, which returns it as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton gameInfoBtn;

  @NonNull
  public final AppCompatButton gameSettingsBtn;

  @NonNull
  public final AppCompatButton handHistoryBtn;

  @NonNull
  public final AppCompatButton leaveTableBtn;

  /**
   * This is the only field here that is not a button, yet bind still requires it; if it is removed
   * from the layout, every bind call throws.
   */
  @NonNull
  public final FrameLayout pokerGameInfoDividerFl;

  @NonNull
  public final AppCompatButton pokerLeaveAllTableBtn;

  @NonNull
  public final AppCompatButton reportBugBtn;

  @NonNull
  public final AppCompatButton rngCertBtn;

  @NonNull
  public final AppCompatButton altetixBtn;

  private PokerGetmegaGameMenuPopupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton gameInfoBtn, @NonNull AppCompatButton gameSettingsBtn,
      @NonNull AppCompatButton handHistoryBtn, @NonNull AppCompatButton leaveTableBtn,
      @NonNull FrameLayout pokerGameInfoDividerFl, @NonNull AppCompatButton pokerLeaveAllTableBtn,
      @NonNull AppCompatButton reportBugBtn, @NonNull AppCompatButton rngCertBtn,
      @NonNull AppCompatButton altetixBtn) {
    this.rootView = rootView;
    this.gameInfoBtn = gameInfoBtn;
    this.gameSettingsBtn = gameSettingsBtn;
    this.handHistoryBtn = handHistoryBtn;
    this.leaveTableBtn = leaveTableBtn;
    this.pokerGameInfoDividerFl = pokerGameInfoDividerFl;
    this.pokerLeaveAllTableBtn = pokerLeaveAllTableBtn;
    this.reportBugBtn = reportBugBtn;
    this.rngCertBtn = rngCertBtn;
    this.altetixBtn = altetixBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PokerGetmegaGameMenuPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container. The result is detached, and the root's XML
    // layout parameters are not applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PokerGetmegaGameMenuPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent fails at addView, so pass a container
    // whenever attaching.
    View root = inflater.inflate(R.layout.poker_getmega_game_menu_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PokerGetmegaGameMenuPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // The labeled block lets every failed lookup jump straight to the shared error path below,
    // while the success path returns from inside it.
    missingId: {
      id = R.id.game_info_btn;
      AppCompatButton gameInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoBtn == null) {
        break missingId;
      }

      id = R.id.game_settings_btn;
      AppCompatButton gameSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (gameSettingsBtn == null) {
        break missingId;
      }

      id = R.id.hand_history_btn;
      AppCompatButton handHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (handHistoryBtn == null) {
        break missingId;
      }

      id = R.id.leave_table_btn;
      AppCompatButton leaveTableBtn = ViewBindings.findChildViewById(rootView, id);
      if (leaveTableBtn == null) {
        break missingId;
      }

      id = R.id.poker_game_info_divider_fl;
      FrameLayout pokerGameInfoDividerFl = ViewBindings.findChildViewById(rootView, id);
      if (pokerGameInfoDividerFl == null) {
        break missingId;
      }

      id = R.id.poker_leave_all_table_btn;
      AppCompatButton pokerLeaveAllTableBtn = ViewBindings.findChildViewById(rootView, id);
      if (pokerLeaveAllTableBtn == null) {
        break missingId;
      }

      id = R.id.report_bug_btn;
      AppCompatButton reportBugBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportBugBtn == null) {
        break missingId;
      }

      id = R.id.rng_cert_btn;
      AppCompatButton rngCertBtn = ViewBindings.findChildViewById(rootView, id);
      if (rngCertBtn == null) {
        break missingId;
      }

      id = R.id.altetix_btn;
      AppCompatButton altetixBtn = ViewBindings.findChildViewById(rootView, id);
      if (altetixBtn == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, matching the declared return
      // type of getRoot.
      return new PokerGetmegaGameMenuPopupBinding((LinearLayout) rootView, gameInfoBtn,
          gameSettingsBtn, handHistoryBtn, leaveTableBtn, pokerGameInfoDividerFl,
          pokerLeaveAllTableBtn, reportBugBtn, rngCertBtn, altetixBtn);
    }
    // getResourceName turns the numeric id into its full resource name, such as
    // package:id/report_bug_btn when that button is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
