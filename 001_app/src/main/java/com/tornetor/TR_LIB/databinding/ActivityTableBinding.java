/*
 * Binds the activity_table layout, rooted at a RelativeLayout, and mixes two kinds of fields. Some
 * are plain views (frames, a DrawerLayout, LinearLayouts, a back ImageView, a ListView). Others
 * are bindings of included sub-layouts, each built by passing the view found under its include id
 * to that sub-layout's own bind. Both inflate overloads create the tree and then call bind. bind
 * walks sixteen ids in a fixed order and constructs the object only after every lookup succeeds.
 * The first null lookup ends the walk with a NullPointerException naming that id.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class ActivityTableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout firstTableBg;

  /**
   * Holds a nested binding rather than a view: bind passes the view found under game_info_layout
   * to GameInfoBinding.bind and keeps the returned object.
   */
  @NonNull
  public final GameInfoBinding gameInfoLayout;

  @NonNull
  public final GameSettingsBinding gameSettingsLayout;

  @NonNull
  public final LinearLayout gameTablesLayout;

  @NonNull
  public final LinearLayout llAddGameLayout;

  @NonNull
  public final AddGameLayoutNewBinding llAddGameLayoutNew;

  @NonNull
  public final ImageView lobbyBackBtn;

  @NonNull
  public final PlayerDiscardWindowBinding playerDiscardCardsLayout;

  @NonNull
  public final ReportProblemBinding reportProblemLayout;

  @NonNull
  public final LinearLayout secondTableBg;

  @NonNull
  public final ListView settingsListView;

  /**
   * table1Btn and table2Btn are two separate GameRoomTableDetailsBinding instances over the same
   * sub-layout type, told apart only by their include ids.
   */
  @NonNull
  public final GameRoomTableDetailsBinding table1Btn;

  @NonNull
  public final GameRoomTableDetailsBinding table2Btn;

  private ActivityTableBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout firstTableBg, @NonNull GameInfoBinding gameInfoLayout,
      @NonNull GameSettingsBinding gameSettingsLayout, @NonNull LinearLayout gameTablesLayout,
      @NonNull LinearLayout llAddGameLayout, @NonNull AddGameLayoutNewBinding llAddGameLayoutNew,
      @NonNull ImageView lobbyBackBtn, @NonNull PlayerDiscardWindowBinding playerDiscardCardsLayout,
      @NonNull ReportProblemBinding reportProblemLayout, @NonNull LinearLayout secondTableBg,
      @NonNull ListView settingsListView, @NonNull GameRoomTableDetailsBinding table1Btn,
      @NonNull GameRoomTableDetailsBinding table2Btn) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.firstTableBg = firstTableBg;
    this.gameInfoLayout = gameInfoLayout;
    this.gameSettingsLayout = gameSettingsLayout;
    this.gameTablesLayout = gameTablesLayout;
    this.llAddGameLayout = llAddGameLayout;
    this.llAddGameLayoutNew = llAddGameLayoutNew;
    this.lobbyBackBtn = lobbyBackBtn;
    this.playerDiscardCardsLayout = playerDiscardCardsLayout;
    this.reportProblemLayout = reportProblemLayout;
    this.secondTableBg = secondTableBg;
    this.settingsListView = settingsListView;
    this.table1Btn = table1Btn;
    this.table2Btn = table2Btn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTableBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root has no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the parent for layout params only. Attachment is done explicitly
    // below, and only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTableBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id of the lookup that failed.
    int id;
    // Checks run in the order written, and each nested bind runs right after its own lookup,
    // before the later ids are checked. For example, when table2Btn is missing, the fifteen
    // earlier views and the five nested bindings already created are simply dropped, and id equals
    // R.id.table2Btn for the message.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.first_table_bg;
      LinearLayout firstTableBg = rootView.findViewById(id);
      if (firstTableBg == null) {
        break missingId;
      }

      id = R.id.game_info_layout;
      // Typed as plain View because it is only passed on to GameInfoBinding.bind, not stored
      // itself.
      View gameInfoLayout = rootView.findViewById(id);
      if (gameInfoLayout == null) {
        break missingId;
      }
      GameInfoBinding binding_gameInfoLayout = GameInfoBinding.bind(gameInfoLayout);

      id = R.id.game_settings_layout;
      View gameSettingsLayout = rootView.findViewById(id);
      if (gameSettingsLayout == null) {
        break missingId;
      }
      // Same pattern as the game info include: the found view becomes the root handed to
      // GameSettingsBinding.bind.
      GameSettingsBinding binding_gameSettingsLayout = GameSettingsBinding.bind(gameSettingsLayout);

      id = R.id.game_tables_layout;
      LinearLayout gameTablesLayout = rootView.findViewById(id);
      if (gameTablesLayout == null) {
        break missingId;
      }

      id = R.id.ll_add_game_layout;
      LinearLayout llAddGameLayout = rootView.findViewById(id);
      if (llAddGameLayout == null) {
        break missingId;
      }

      id = R.id.ll_add_game_layout_new;
      View llAddGameLayoutNew = rootView.findViewById(id);
      if (llAddGameLayoutNew == null) {
        break missingId;
      }
      // The constructor receives this nested binding, not the raw view found under
      // ll_add_game_layout_new.
      AddGameLayoutNewBinding binding_llAddGameLayoutNew = AddGameLayoutNewBinding.bind(llAddGameLayoutNew);

      id = R.id.lobby_back_btn;
      ImageView lobbyBackBtn = rootView.findViewById(id);
      if (lobbyBackBtn == null) {
        break missingId;
      }

      id = R.id.player_discard_cards_layout;
      View playerDiscardCardsLayout = rootView.findViewById(id);
      if (playerDiscardCardsLayout == null) {
        break missingId;
      }
      PlayerDiscardWindowBinding binding_playerDiscardCardsLayout = PlayerDiscardWindowBinding.bind(playerDiscardCardsLayout);

      id = R.id.report_problem_layout;
      View reportProblemLayout = rootView.findViewById(id);
      if (reportProblemLayout == null) {
        break missingId;
      }
      ReportProblemBinding binding_reportProblemLayout = ReportProblemBinding.bind(reportProblemLayout);

      id = R.id.second_table_bg;
      LinearLayout secondTableBg = rootView.findViewById(id);
      if (secondTableBg == null) {
        break missingId;
      }

      id = R.id.settingsListView;
      ListView settingsListView = rootView.findViewById(id);
      if (settingsListView == null) {
        break missingId;
      }

      id = R.id.table1Btn;
      View table1Btn = rootView.findViewById(id);
      if (table1Btn == null) {
        break missingId;
      }
      // Each table button is bound independently, so the two bindings share no view objects.
      GameRoomTableDetailsBinding binding_table1Btn = GameRoomTableDetailsBinding.bind(table1Btn);

      id = R.id.table2Btn;
      View table2Btn = rootView.findViewById(id);
      if (table2Btn == null) {
        break missingId;
      }
      GameRoomTableDetailsBinding binding_table2Btn = GameRoomTableDetailsBinding.bind(table2Btn);

      // The root must be a RelativeLayout for this cast. The DrawerLayout is only a child found by
      // id, not the root.
      return new ActivityTableBinding((RelativeLayout) rootView, contentFrame, drawerLayout,
          firstTableBg, binding_gameInfoLayout, binding_gameSettingsLayout, gameTablesLayout,
          llAddGameLayout, binding_llAddGameLayoutNew, lobbyBackBtn, binding_playerDiscardCardsLayout,
          binding_reportProblemLayout, secondTableBg, settingsListView, binding_table1Btn,
          binding_table2Btn);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
