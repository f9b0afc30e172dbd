/*
 * Binds the activity_tournament_details layout, whose ConstraintLayout root contains a single
 * required FrameLayout, td_content_frame. The inflate overloads create the view tree and pass it
 * to bind. bind looks up that one child and wraps both views, or throws a NullPointerException
 * with its resource name when it is absent.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class ActivityTournamentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout tdContentFrame;

  private ActivityTournamentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout tdContentFrame) {
    this.rootView = rootView;
    this.tdContentFrame = tdContentFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTournamentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTournamentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is decided below rather than by the inflater. attachToParent=true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_tournament_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTournamentDetailsBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id of the lookup that failed.
    int id;
    // With only one required child, a failure here can only ever name td_content_frame.
    missingId: {
      id = R.id.td_content_frame;
      FrameLayout tdContentFrame = rootView.findViewById(id);
      if (tdContentFrame == null) {
        break missingId;
      }

      // Succeeds only if the root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ActivityTournamentDetailsBinding((ConstraintLayout) rootView, tdContentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
