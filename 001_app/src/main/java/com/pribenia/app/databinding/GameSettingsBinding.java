/*
 * Holds typed references to the views of the game_settings layout: the hints, sounds and vibration
 * on/off button pairs with their container rows, two Spinners and a close image. Callers get an
 * instance from inflate, which builds the layout and hands its root to bind, or they call bind
 * directly on a view tree already built from that layout. bind looks up each required view by ID
 * in a fixed order. It either returns a fully populated binding or throws naming the first ID it
 * could not find, so no field is ever null.
 */
package com.pribenia.app.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.pribenia.app.R;

public final class GameSettingsBinding implements ViewBinding {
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
   * Private, so instances come only from bind, which passes each view only after checking that it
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
    // Returns the same view that was passed to bind; every child field sits beneath it, and this
    // is the view a caller attaches or shows.
    return rootView;
  }

  @NonNull
  public static GameSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent, if any, only supplies
    // layout params, and bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.game_settings, parent, false);
    if (attachToParent) {
      // Attaches manually after inflation; a null parent with attachToParent true throws here
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameSettingsBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when the block is left early it still holds the ID of the
    // view that was not found.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw
    // below. Checks run in field order, so only the first missing view is reported: with
    // hints_on_btn and llSounds both absent, the error names hints_on_btn.
    missingId: {
      id = R.id.hints_off_btn;
      AppCompatButton hintsOffBtn = ViewBindings.findChildViewById(rootView, id);
      if (hintsOffBtn == null) {
        break missingId;
      }

      id = R.id.hints_on_btn;
      AppCompatButton hintsOnBtn = ViewBindings.findChildViewById(rootView, id);
      if (hintsOnBtn == null) {
        break missingId;
      }

      id = R.id.llSounds;
      LinearLayout llSounds = ViewBindings.findChildViewById(rootView, id);
      if (llSounds == null) {
        break missingId;
      }

      id = R.id.llVibrations;
      LinearLayout llVibrations = ViewBindings.findChildViewById(rootView, id);
      if (llVibrations == null) {
        break missingId;
      }

      id = R.id.llhints;
      LinearLayout llhints = ViewBindings.findChildViewById(rootView, id);
      if (llhints == null) {
        break missingId;
      }

      id = R.id.points_rummy_spinner;
      Spinner pointsRummySpinner = ViewBindings.findChildViewById(rootView, id);
      if (pointsRummySpinner == null) {
        break missingId;
      }

      id = R.id.pools_rummy_spinner;
      Spinner poolsRummySpinner = ViewBindings.findChildViewById(rootView, id);
      if (poolsRummySpinner == null) {
        break missingId;
      }

      id = R.id.pop_up_close_btn;
      ImageView popUpCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (popUpCloseBtn == null) {
        break missingId;
      }

      id = R.id.sounds_off_btn;
      AppCompatButton soundsOffBtn = ViewBindings.findChildViewById(rootView, id);
      if (soundsOffBtn == null) {
        break missingId;
      }

      id = R.id.sounds_on_btn;
      AppCompatButton soundsOnBtn = ViewBindings.findChildViewById(rootView, id);
      if (soundsOnBtn == null) {
        break missingId;
      }

      id = R.id.vibration_off_btn;
      AppCompatButton vibrationOffBtn = ViewBindings.findChildViewById(rootView, id);
      if (vibrationOffBtn == null) {
        break missingId;
      }

      id = R.id.vibration_on_btn;
      AppCompatButton vibrationOnBtn = ViewBindings.findChildViewById(rootView, id);
      if (vibrationOnBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ScrollView, so bind must
      // receive the layout's own root, not a child of it or a different layout.
      return new GameSettingsBinding((ScrollView) rootView, hintsOffBtn, hintsOnBtn, llSounds,
          llVibrations, llhints, pointsRummySpinner, poolsRummySpinner, popUpCloseBtn, soundsOffBtn,
          soundsOnBtn, vibrationOffBtn, vibrationOnBtn);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
