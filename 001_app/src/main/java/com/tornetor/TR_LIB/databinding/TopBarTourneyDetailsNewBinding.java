/*
 * Looks up thirteen child views of the top_bar_tourney_details_new layout and keeps them in typed
 * final fields, with a LinearLayout as root. The views fall into repeated groups: an ImageView, a
 * LinearLayout container and a TextView for each of players, prize info and schedules, plus name
 * and registration text views and a back button. inflate creates the view tree and always ends in
 * bind. bind builds the instance only after every id resolves, and fails on the first id that does
 * not.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

/**
 * The only way to get an instance is through bind, so code holding one can use every field without
 * a null check.
 */
public final class TopBarTourneyDetailsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView playersIv;

  @NonNull
  public final LinearLayout playersLabel;

  @NonNull
  public final TextView playersTv;

  @NonNull
  public final ImageView prizeInfoIv;

  @NonNull
  public final LinearLayout prizeInfoLabel;

  @NonNull
  public final TextView prizeInfoTv;

  @NonNull
  public final TextView registrationStartTime;

  @NonNull
  public final ImageView schedulesIv;

  @NonNull
  public final LinearLayout schedulesTablesLabel;

  @NonNull
  public final TextView schedulesTv;

  @NonNull
  public final TextView tourneyName;

  @NonNull
  public final TextView tvRegistrationStarts;

  /**
   * Private, and reached only from bind once all thirteen lookups have returned non-null views.
   */
  private TopBarTourneyDetailsNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView playersIv,
      @NonNull LinearLayout playersLabel, @NonNull TextView playersTv,
      @NonNull ImageView prizeInfoIv, @NonNull LinearLayout prizeInfoLabel,
      @NonNull TextView prizeInfoTv, @NonNull TextView registrationStartTime,
      @NonNull ImageView schedulesIv, @NonNull LinearLayout schedulesTablesLabel,
      @NonNull TextView schedulesTv, @NonNull TextView tourneyName,
      @NonNull TextView tvRegistrationStarts) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.playersIv = playersIv;
    this.playersLabel = playersLabel;
    this.playersTv = playersTv;
    this.prizeInfoIv = prizeInfoIv;
    this.prizeInfoLabel = prizeInfoLabel;
    this.prizeInfoTv = prizeInfoTv;
    this.registrationStartTime = registrationStartTime;
    this.schedulesIv = schedulesIv;
    this.schedulesTablesLabel = schedulesTablesLabel;
    this.schedulesTv = schedulesTv;
    this.tourneyName = tourneyName;
    this.tvRegistrationStarts = tvRegistrationStarts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarTourneyDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarTourneyDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so the returned view is always the layout's own
    // root; the parent only helps the inflater choose matching layout params.
    View root = inflater.inflate(R.layout.top_bar_tourney_details_new, parent, false);
    // A true flag with a null parent fails here with a NullPointerException from addView, so
    // callers that ask to attach must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarTourneyDetailsNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves the block through break with id unchanged, so the code after the
    // block knows which view was missing without any extra state.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.players_iv;
      ImageView playersIv = (ImageView) rootView.findViewById(id);
      if (playersIv == null) {
        break missingId;
      }

      id = R.id.players_label;
      LinearLayout playersLabel = (LinearLayout) rootView.findViewById(id);
      if (playersLabel == null) {
        break missingId;
      }

      id = R.id.players_tv;
      TextView playersTv = (TextView) rootView.findViewById(id);
      if (playersTv == null) {
        break missingId;
      }

      // This id and the two prizeInfo ids that follow mix underscores and camel case; each must
      // match the layout's id spelling exactly, or findViewById returns null and bind reports it
      // as missing.
      id = R.id.prizeInfo_iv;
      ImageView prizeInfoIv = (ImageView) rootView.findViewById(id);
      if (prizeInfoIv == null) {
        break missingId;
      }

      id = R.id.prizeInfo_label;
      LinearLayout prizeInfoLabel = (LinearLayout) rootView.findViewById(id);
      if (prizeInfoLabel == null) {
        break missingId;
      }

      id = R.id.prizeInfo_tv;
      TextView prizeInfoTv = (TextView) rootView.findViewById(id);
      if (prizeInfoTv == null) {
        break missingId;
      }

      id = R.id.registration_start_time;
      TextView registrationStartTime = (TextView) rootView.findViewById(id);
      if (registrationStartTime == null) {
        break missingId;
      }

      id = R.id.schedules_iv;
      ImageView schedulesIv = (ImageView) rootView.findViewById(id);
      if (schedulesIv == null) {
        break missingId;
      }

      id = R.id.schedulesTables_label;
      LinearLayout schedulesTablesLabel = (LinearLayout) rootView.findViewById(id);
      if (schedulesTablesLabel == null) {
        break missingId;
      }

      id = R.id.schedules_tv;
      TextView schedulesTv = (TextView) rootView.findViewById(id);
      if (schedulesTv == null) {
        break missingId;
      }

      id = R.id.tourney_name;
      TextView tourneyName = (TextView) rootView.findViewById(id);
      if (tourneyName == null) {
        break missingId;
      }

      // The last check runs only if the twelve before it passed; one early miss skips all later
      // lookups.
      id = R.id.tv_registration_starts;
      TextView tvRegistrationStarts = (TextView) rootView.findViewById(id);
      if (tvRegistrationStarts == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a layout whose top view has another type
      // fails with ClassCastException after all the child lookups.
      return new TopBarTourneyDetailsNewBinding((LinearLayout) rootView, backButton, playersIv,
          playersLabel, playersTv, prizeInfoIv, prizeInfoLabel, prizeInfoTv, registrationStartTime,
          schedulesIv, schedulesTablesLabel, schedulesTv, tourneyName, tvRegistrationStarts);
    }
    // getResourceName expands the int id to package:id/entry, for example ending in
    // ":id/schedules_tv" when that TextView is absent, which makes the message readable without
    // looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
