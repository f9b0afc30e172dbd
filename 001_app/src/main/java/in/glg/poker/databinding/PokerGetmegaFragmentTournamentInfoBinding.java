/*
 * Binds the views of the poker_getmega_fragment_tournament_info layout into one object, with a
 * typed field for each required view. Both inflate overloads end in bind, and callers may also
 * pass an already inflated view to bind directly. bind looks up every required id under the root
 * and wraps the included success pop-up in its own binding. It then returns a fully populated
 * instance, or throws with the name of the first id it could not find. All fields are final and
 * set once in the private constructor, so a returned instance never holds a null view.
 */
package in.glg.poker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import in.glg.poker.R;
import in.glg.poker.models.StatusBar;

public final class PokerGetmegaFragmentTournamentInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as the RelativeLayout type that
   * bind cast it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StatusBar baseStatusBar;

  /**
   * Holds a nested binding rather than a View, so the pop-up's own child views are reached through
   * this field.
   */
  @NonNull
  public final PokerGetmegaSuccessPopUpBinding successPopUp;

  @NonNull
  public final LinearLayout toolbarTournament;

  @NonNull
  public final AppCompatButton tournamentActionBtn;

  @NonNull
  public final FrameLayout tournamentBackBtn;

  @NonNull
  public final ProgressBar tournamentInfoPb;

  @NonNull
  public final ViewPager2 tournamentVp;

  private PokerGetmegaFragmentTournamentInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull StatusBar baseStatusBar, @NonNull PokerGetmegaSuccessPopUpBinding successPopUp,
      @NonNull LinearLayout toolbarTournament, @NonNull AppCompatButton tournamentActionBtn,
      @NonNull FrameLayout tournamentBackBtn, @NonNull ProgressBar tournamentInfoPb,
      @NonNull ViewPager2 tournamentVp) {
    this.rootView = rootView;
    this.baseStatusBar = baseStatusBar;
    this.successPopUp = successPopUp;
    this.toolbarTournament = toolbarTournament;
    this.tournamentActionBtn = tournamentActionBtn;
    this.tournamentBackBtn = tournamentBackBtn;
    this.tournamentInfoPb = tournamentInfoPb;
    this.tournamentVp = tournamentVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PokerGetmegaFragmentTournamentInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PokerGetmegaFragmentTournamentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. When attachToParent is true the view is added
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.poker_getmega_fragment_tournament_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PokerGetmegaFragmentTournamentInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.base_status_bar;
      StatusBar baseStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (baseStatusBar == null) {
        break missingId;
      }

      id = R.id.success_pop_up;
      View successPopUp = ViewBindings.findChildViewById(rootView, id);
      if (successPopUp == null) {
        break missingId;
      }
      // Any exception thrown while binding the included layout leaves this method unchanged,
      // because nothing here catches it.
      PokerGetmegaSuccessPopUpBinding binding_successPopUp = PokerGetmegaSuccessPopUpBinding.bind(successPopUp);

      id = R.id.toolbar_tournament;
      LinearLayout toolbarTournament = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTournament == null) {
        break missingId;
      }

      id = R.id.tournament_action_btn;
      AppCompatButton tournamentActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (tournamentActionBtn == null) {
        break missingId;
      }

      id = R.id.tournament_back_btn;
      FrameLayout tournamentBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (tournamentBackBtn == null) {
        break missingId;
      }

      id = R.id.tournament_info_pb;
      ProgressBar tournamentInfoPb = ViewBindings.findChildViewById(rootView, id);
      if (tournamentInfoPb == null) {
        break missingId;
      }

      id = R.id.tournament_vp;
      ViewPager2 tournamentVp = ViewBindings.findChildViewById(rootView, id);
      if (tournamentVp == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new PokerGetmegaFragmentTournamentInfoBinding((RelativeLayout) rootView, baseStatusBar,
          binding_successPopUp, toolbarTournament, tournamentActionBtn, tournamentBackBtn,
          tournamentInfoPb, tournamentVp);
    }
    // This line is reached only through a break, so id still holds the lookup that failed. For
    // example, if toolbar_tournament and tournament_vp were both absent, only toolbar_tournament
    // is named, because the lookups run in source order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
