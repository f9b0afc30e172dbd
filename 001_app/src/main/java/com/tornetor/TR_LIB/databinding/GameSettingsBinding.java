/*
 * Holds typed references to the views of the game_settings layout, so callers use fields instead
 * of repeated findViewById lookups. A caller either calls inflate, which builds the layout and
 * passes its root to bind, or calls bind on a view tree it already has. bind looks up each
 * required id in a fixed order. It returns a binding only when every lookup succeeds, so no field
 * is ever null; otherwise it throws an exception naming the first id it could not find.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class GameSettingsBinding implements ViewBinding {
  /**
   * Set by casting the view passed to bind, so the layout's top element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton hintsOffBtn;

  @NonNull
  public final AppCompatButton hintsOnBtn;

  @NonNull
  public final LinearLayout llSounds;

  @NonNull
  public final LinearLayout llVibrations;

  @NonNull
  public final LinearLayout llhints;

  @NonNull
  public final Spinner pointsRummySpinner;

  @NonNull
  public final Spinner poolsRummySpinner;

  @NonNull
  public final ImageView popUpCloseBtn;

  @NonNull
  public final AppCompatButton soundsOffBtn;

  @NonNull
  public final AppCompatButton soundsOnBtn;

  @NonNull
  public final AppCompatButton vibrationOffBtn;

  @NonNull
  public final AppCompatButton vibrationOnBtn;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private GameSettingsBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton hintsOffBtn,
      @NonNull AppCompatButton hintsOnBtn, @NonNull LinearLayout llSounds,
      @NonNull LinearLayout llVibrations, @NonNull LinearLayout llhints,
      @NonNull Spinner pointsRummySpinner, @NonNull Spinner poolsRummySpinner,
      @NonNull ImageView popUpCloseBtn, @NonNull AppCompatButton soundsOffBtn,
      @NonNull AppCompatButton soundsOnBtn, @NonNull AppCompatButton vibrationOffBtn,
      @NonNull AppCompatButton vibrationOnBtn) {
    this.rootView = rootView;
    this.hintsOffBtn = hintsOffBtn;
    this.hintsOnBtn = hintsOnBtn;
    this.llSounds = llSounds;
    this.llVibrations = llVibrations;
    this.llhints = llhints;
    this.pointsRummySpinner = pointsRummySpinner;
    this.poolsRummySpinner = poolsRummySpinner;
    this.popUpCloseBtn = popUpCloseBtn;
    this.soundsOffBtn = soundsOffBtn;
    this.soundsOnBtn = soundsOnBtn;
    this.vibrationOffBtn = vibrationOffBtn;
    this.vibrationOnBtn = vibrationOnBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that was handed to bind; every field points into this tree.
    return rootView;
  }

  @NonNull
  public static GameSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater then returns the layout root itself
    // rather than the parent, and bind needs that root to cast it. The parent is still supplied so
    // the root gets layout params from it.
    View root = inflater.inflate(R.layout.game_settings, parent, false);
    // Attachment is done by hand after inflation, so a caller passing true must also pass a
    // non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return GameSettingsBinding.bind(root);
  }

  @NonNull
  public static GameSettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below. The return
    // inside it is reached only after all twelve views are found.
    missingId: {
      id = R.id.hints_off_btn;
      // findViewById searches the root and its descendants and returns null when no view has the
      // id. The assignment casts to the declared type, so a view with the right id but the wrong
      // class fails with ClassCastException rather than taking the missing-id path.
      AppCompatButton hintsOffBtn = rootView.findViewById(id);
      if (hintsOffBtn == null) {
        break missingId;
      }

      id = R.id.hints_on_btn;
      AppCompatButton hintsOnBtn = rootView.findViewById(id);
      if (hintsOnBtn == null) {
        break missingId;
      }

      id = R.id.llSounds;
      LinearLayout llSounds = rootView.findViewById(id);
      if (llSounds == null) {
        break missingId;
      }

      id = R.id.llVibrations;
      LinearLayout llVibrations = rootView.findViewById(id);
      if (llVibrations == null) {
        break missingId;
      }

      id = R.id.llhints;
      LinearLayout llhints = rootView.findViewById(id);
      if (llhints == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several are absent: a layout
      // missing both spinners reports points_rummy_spinner, because it is checked first.
      id = R.id.points_rummy_spinner;
      Spinner pointsRummySpinner = rootView.findViewById(id);
      if (pointsRummySpinner == null) {
        break missingId;
      }

      id = R.id.pools_rummy_spinner;
      Spinner poolsRummySpinner = rootView.findViewById(id);
      if (poolsRummySpinner == null) {
        break missingId;
      }

      id = R.id.pop_up_close_btn;
      ImageView popUpCloseBtn = rootView.findViewById(id);
      if (popUpCloseBtn == null) {
        break missingId;
      }

      id = R.id.sounds_off_btn;
      AppCompatButton soundsOffBtn = rootView.findViewById(id);
      if (soundsOffBtn == null) {
        break missingId;
      }

      id = R.id.sounds_on_btn;
      AppCompatButton soundsOnBtn = rootView.findViewById(id);
      if (soundsOnBtn == null) {
        break missingId;
      }

      id = R.id.vibration_off_btn;
      AppCompatButton vibrationOffBtn = rootView.findViewById(id);
      if (vibrationOffBtn == null) {
        break missingId;
      }

      id = R.id.vibration_on_btn;
      AppCompatButton vibrationOnBtn = rootView.findViewById(id);
      if (vibrationOnBtn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root passed to bind to be
      // a ScrollView.
      return new GameSettingsBinding((ScrollView) rootView, hintsOffBtn, hintsOnBtn, llSounds,
          llVibrations, llhints, pointsRummySpinner, poolsRummySpinner, popUpCloseBtn,
          soundsOffBtn, soundsOnBtn, vibrationOffBtn, vibrationOnBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example ending in
    // id/hints_off_btn, so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails at bind time, not later when a field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
