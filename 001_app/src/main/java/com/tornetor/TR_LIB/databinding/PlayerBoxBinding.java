/*
 * Wraps one inflated player_box view tree and keeps typed, final references to the views it needs
 * by ID; two of these are nested bindings rather than plain views. Callers either inflate the
 * layout through one of the two inflate methods or pass an existing tree to bind. Every path ends
 * in bind, which looks up each ID once and builds the binding only if all of them are found. After
 * that, callers read the public fields directly without repeating any lookup, and getRoot returns
 * the tree's top RelativeLayout.
 */
package com.tornetor.TR_LIB.databinding;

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

import com.tornetor.TR_LIB.R;

/**
 * The constructor is private, so instances can be made only through bind. Every field is final, so
 * a binding points at the same views for its whole life, and a freshly inflated tree needs a new
 * binding.
 */
public final class PlayerBoxBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, whose return type is narrowed from
   * View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout autoPlayContentLayout;

  @NonNull
  public final TextView autoPlayCountTv;

  @NonNull
  public final RelativeLayout autoPlayLayout;

  @NonNull
  public final TextView autoplayCountPlayer;

  @NonNull
  public final ImageView ivAutoPlayIcon;

  @NonNull
  public final LinearLayout llPlayerContentLayout;

  /**
   * Holds the binding of a nested layout rather than a view; the views inside that layout are
   * reached through its own fields.
   */
  @NonNull
  public final AutoTimerChunksLayoutBinding playerAutoChunksRootLayout;

  @NonNull
  public final LinearLayout playerAutoplayBox;

  @NonNull
  public final ImageView playerBlockerIv;

  @NonNull
  public final RelativeLayout playerDetailsMainRootLayout;

  @NonNull
  public final RelativeLayout playerDetailsRootLayout;

  @NonNull
  public final RelativeLayout playerDiscardDummyLayout;

  @NonNull
  public final RelativeLayout playerDropIv;

  @NonNull
  public final ImageView playerDropIvToSize;

  @NonNull
  public final LinearLayout playerInfoBlock;

  @NonNull
  public final RelativeLayout playerLeftIv;

  @NonNull
  public final TextView playerNameTv;

  @NonNull
  public final TextView playerPointsTv;

  /**
   * Also a nested binding, built from the view found under player_rating_bar rather than kept as
   * that view.
   */
  @NonNull
  public final RatingBarViewBinding playerRatingBar;

  @NonNull
  public final ImageView playerSystemIv;

  @NonNull
  public final RelativeLayout playerWaitingIv;

  @NonNull
  public final LinearLayout tossWinnerLayout;

  @NonNull
  public final ImageView winnerThumbIv;

  /**
   * Stores each reference as given, with no checks of its own. The non-null guarantee comes from
   * bind, which calls this only after every lookup has succeeded.
   */
  private PlayerBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout autoPlayContentLayout, @NonNull TextView autoPlayCountTv,
      @NonNull RelativeLayout autoPlayLayout, @NonNull TextView autoplayCountPlayer,
      @NonNull ImageView ivAutoPlayIcon, @NonNull LinearLayout llPlayerContentLayout,
      @NonNull AutoTimerChunksLayoutBinding playerAutoChunksRootLayout,
      @NonNull LinearLayout playerAutoplayBox, @NonNull ImageView playerBlockerIv,
      @NonNull RelativeLayout playerDetailsMainRootLayout,
      @NonNull RelativeLayout playerDetailsRootLayout,
      @NonNull RelativeLayout playerDiscardDummyLayout, @NonNull RelativeLayout playerDropIv,
      @NonNull ImageView playerDropIvToSize, @NonNull LinearLayout playerInfoBlock,
      @NonNull RelativeLayout playerLeftIv, @NonNull TextView playerNameTv,
      @NonNull TextView playerPointsTv, @NonNull RatingBarViewBinding playerRatingBar,
      @NonNull ImageView playerSystemIv, @NonNull RelativeLayout playerWaitingIv,
      @NonNull LinearLayout tossWinnerLayout, @NonNull ImageView winnerThumbIv) {
    this.rootView = rootView;
    this.autoPlayContentLayout = autoPlayContentLayout;
    this.autoPlayCountTv = autoPlayCountTv;
    this.autoPlayLayout = autoPlayLayout;
    this.autoplayCountPlayer = autoplayCountPlayer;
    this.ivAutoPlayIcon = ivAutoPlayIcon;
    this.llPlayerContentLayout = llPlayerContentLayout;
    this.playerAutoChunksRootLayout = playerAutoChunksRootLayout;
    this.playerAutoplayBox = playerAutoplayBox;
    this.playerBlockerIv = playerBlockerIv;
    this.playerDetailsMainRootLayout = playerDetailsMainRootLayout;
    this.playerDetailsRootLayout = playerDetailsRootLayout;
    this.playerDiscardDummyLayout = playerDiscardDummyLayout;
    this.playerDropIv = playerDropIv;
    this.playerDropIvToSize = playerDropIvToSize;
    this.playerInfoBlock = playerInfoBlock;
    this.playerLeftIv = playerLeftIv;
    this.playerNameTv = playerNameTv;
    this.playerPointsTv = playerPointsTv;
    this.playerRatingBar = playerRatingBar;
    this.playerSystemIv = playerSystemIv;
    this.playerWaitingIv = playerWaitingIv;
    this.tossWinnerLayout = tossWinnerLayout;
    this.winnerThumbIv = winnerThumbIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from any container and is
    // left detached; the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build the root's layout params from the XML,
    // and attaching is always done by hand below. Calling this with attachToParent true and a null
    // parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.player_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws only after the root may already sit
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static PlayerBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every successful path returns from inside this labeled block, so the code after it runs only
    // when a lookup came back null and broke out.
    missingId: {
      // Each ID is stored in id before its lookup, so on a break id still names the missing view,
      // which the error message below reports. Lookups run in this fixed order, so only the first
      // missing ID is reported even if several are absent.
      id = R.id.auto_play_content_layout;
      LinearLayout autoPlayContentLayout = rootView.findViewById(id);
      if (autoPlayContentLayout == null) {
        break missingId;
      }

      id = R.id.auto_play_count_tv;
      TextView autoPlayCountTv = rootView.findViewById(id);
      if (autoPlayCountTv == null) {
        break missingId;
      }

      id = R.id.auto_play_layout;
      RelativeLayout autoPlayLayout = rootView.findViewById(id);
      if (autoPlayLayout == null) {
        break missingId;
      }

      id = R.id.autoplay_count_player;
      TextView autoplayCountPlayer = rootView.findViewById(id);
      if (autoplayCountPlayer == null) {
        break missingId;
      }

      id = R.id.iv_auto_play_icon;
      ImageView ivAutoPlayIcon = rootView.findViewById(id);
      if (ivAutoPlayIcon == null) {
        break missingId;
      }

      id = R.id.ll_player_content_layout;
      LinearLayout llPlayerContentLayout = rootView.findViewById(id);
      if (llPlayerContentLayout == null) {
        break missingId;
      }

      id = R.id.player_auto_chunks_root_layout;
      // Looked up as a plain View because the view itself is not kept; only the binding built from
      // it is.
      View playerAutoChunksRootLayout = rootView.findViewById(id);
      if (playerAutoChunksRootLayout == null) {
        break missingId;
      }
      // The nested bind runs here, before any later ID is checked, and its result is what the
      // constructor receives in place of the view.
      AutoTimerChunksLayoutBinding binding_playerAutoChunksRootLayout = AutoTimerChunksLayoutBinding.bind(playerAutoChunksRootLayout);

      id = R.id.player_autoplay_box;
      LinearLayout playerAutoplayBox = rootView.findViewById(id);
      if (playerAutoplayBox == null) {
        break missingId;
      }

      id = R.id.player_blocker_iv;
      ImageView playerBlockerIv = rootView.findViewById(id);
      if (playerBlockerIv == null) {
        break missingId;
      }

      id = R.id.player_details_main_root_layout;
      RelativeLayout playerDetailsMainRootLayout = rootView.findViewById(id);
      if (playerDetailsMainRootLayout == null) {
        break missingId;
      }

      id = R.id.player_details_root_layout;
      RelativeLayout playerDetailsRootLayout = rootView.findViewById(id);
      if (playerDetailsRootLayout == null) {
        break missingId;
      }

      id = R.id.player_discard_dummy_layout;
      RelativeLayout playerDiscardDummyLayout = rootView.findViewById(id);
      if (playerDiscardDummyLayout == null) {
        break missingId;
      }

      id = R.id.player_drop_iv;
      RelativeLayout playerDropIv = rootView.findViewById(id);
      if (playerDropIv == null) {
        break missingId;
      }

      id = R.id.player_drop_iv_to_size;
      ImageView playerDropIvToSize = rootView.findViewById(id);
      if (playerDropIvToSize == null) {
        break missingId;
      }

      id = R.id.player_info_block;
      LinearLayout playerInfoBlock = rootView.findViewById(id);
      if (playerInfoBlock == null) {
        break missingId;
      }

      id = R.id.player_left_iv;
      RelativeLayout playerLeftIv = rootView.findViewById(id);
      if (playerLeftIv == null) {
        break missingId;
      }

      id = R.id.player_name_tv;
      TextView playerNameTv = rootView.findViewById(id);
      if (playerNameTv == null) {
        break missingId;
      }

      id = R.id.player_points_tv;
      TextView playerPointsTv = rootView.findViewById(id);
      if (playerPointsTv == null) {
        break missingId;
      }

      id = R.id.player_rating_bar;
      View playerRatingBar = rootView.findViewById(id);
      if (playerRatingBar == null) {
        break missingId;
      }
      // Same pattern as the chunks layout: the view is found first, then replaced by its own
      // binding.
      RatingBarViewBinding binding_playerRatingBar = RatingBarViewBinding.bind(playerRatingBar);

      id = R.id.player_system_iv;
      ImageView playerSystemIv = rootView.findViewById(id);
      if (playerSystemIv == null) {
        break missingId;
      }

      id = R.id.player_waiting_iv;
      RelativeLayout playerWaitingIv = rootView.findViewById(id);
      if (playerWaitingIv == null) {
        break missingId;
      }

      id = R.id.toss_winner_layout;
      LinearLayout tossWinnerLayout = rootView.findViewById(id);
      if (tossWinnerLayout == null) {
        break missingId;
      }

      id = R.id.winner_thumb_iv;
      ImageView winnerThumbIv = rootView.findViewById(id);
      if (winnerThumbIv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here. If player_box's top element were another type,
      // this would throw ClassCastException even though every ID was found.
      return new PlayerBoxBinding((RelativeLayout) rootView, autoPlayContentLayout, autoPlayCountTv,
          autoPlayLayout, autoplayCountPlayer, ivAutoPlayIcon, llPlayerContentLayout,
          binding_playerAutoChunksRootLayout, playerAutoplayBox, playerBlockerIv,
          playerDetailsMainRootLayout, playerDetailsRootLayout, playerDiscardDummyLayout,
          playerDropIv, playerDropIvToSize, playerInfoBlock, playerLeftIv, playerNameTv,
          playerPointsTv, binding_playerRatingBar, playerSystemIv, playerWaitingIv,
          tossWinnerLayout, winnerThumbIv);
    }
    // Turns the numeric ID left in id into its full resource name, of the form package:id/entry,
    // so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown on the first missing view with no binding returned, so a partly filled binding never
    // exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
