/*
 * Binds a leaderboard header with a HorizontalScrollView and ten tabs under a ConstraintLayout
 * root; each tab is a LinearLayout container, an AppCompatTextView label and a View strip. bind
 * resolves all 31 child views by id and throws on the first one missing. It checks tab10 right
 * after tab1, before tab1's strip and label. No tab is optional: all ten sets must exist in the
 * layout. Callers reach a tab only through its numbered fields, because there is no array or index
 * lookup.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class LeaderboardHeaderTabViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is looked up first in bind, so a layout missing it fails before any tab is checked.
   */
  @NonNull
  public final HorizontalScrollView headerLayout;

  /**
   * Each tab N is three separate fields, tabN, tabNTv and tabNBottomStrip, linked only by the
   * shared number. Code that changes one tab's state has to update all three by name.
   */
  @NonNull
  public final LinearLayout tab1;

  /**
   * tab10 and its parts sit between tab1 and tab1BottomStrip, matching the order the constructor
   * and bind use rather than numeric order.
   */
  @NonNull
  public final LinearLayout tab10;

  /**
   * This is typed as plain View, so only generic View calls such as visibility or background work
   * without a cast.
   */
  @NonNull
  public final View tab10BottomStrip;

  @NonNull
  public final AppCompatTextView tab10Tv;

  @NonNull
  public final View tab1BottomStrip;

  @NonNull
  public final AppCompatTextView tab1Tv;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final View tab2BottomStrip;

  @NonNull
  public final AppCompatTextView tab2Tv;

  @NonNull
  public final LinearLayout tab3;

  @NonNull
  public final View tab3BottomStrip;

  @NonNull
  public final AppCompatTextView tab3Tv;

  @NonNull
  public final LinearLayout tab4;

  @NonNull
  public final View tab4BottomStrip;

  @NonNull
  public final AppCompatTextView tab4Tv;

  @NonNull
  public final LinearLayout tab5;

  @NonNull
  public final View tab5BottomStrip;

  @NonNull
  public final AppCompatTextView tab5Tv;

  @NonNull
  public final LinearLayout tab6;

  @NonNull
  public final View tab6BottomStrip;

  @NonNull
  public final AppCompatTextView tab6Tv;

  @NonNull
  public final LinearLayout tab7;

  @NonNull
  public final View tab7BottomStrip;

  @NonNull
  public final AppCompatTextView tab7Tv;

  @NonNull
  public final LinearLayout tab8;

  @NonNull
  public final View tab8BottomStrip;

  @NonNull
  public final AppCompatTextView tab8Tv;

  @NonNull
  public final LinearLayout tab9;

  @NonNull
  public final View tab9BottomStrip;

  @NonNull
  public final AppCompatTextView tab9Tv;

  /**
   * Parameters are positional and many share a type. Swapping tab1BottomStrip and
   * tab10BottomStrip, for example, would still compile but wire each field to the other tab's
   * view, so this order must match the call at the end of bind.
   */
  private LeaderboardHeaderTabViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView headerLayout, @NonNull LinearLayout tab1,
      @NonNull LinearLayout tab10, @NonNull View tab10BottomStrip,
      @NonNull AppCompatTextView tab10Tv, @NonNull View tab1BottomStrip,
      @NonNull AppCompatTextView tab1Tv, @NonNull LinearLayout tab2, @NonNull View tab2BottomStrip,
      @NonNull AppCompatTextView tab2Tv, @NonNull LinearLayout tab3, @NonNull View tab3BottomStrip,
      @NonNull AppCompatTextView tab3Tv, @NonNull LinearLayout tab4, @NonNull View tab4BottomStrip,
      @NonNull AppCompatTextView tab4Tv, @NonNull LinearLayout tab5, @NonNull View tab5BottomStrip,
      @NonNull AppCompatTextView tab5Tv, @NonNull LinearLayout tab6, @NonNull View tab6BottomStrip,
      @NonNull AppCompatTextView tab6Tv, @NonNull LinearLayout tab7, @NonNull View tab7BottomStrip,
      @NonNull AppCompatTextView tab7Tv, @NonNull LinearLayout tab8, @NonNull View tab8BottomStrip,
      @NonNull AppCompatTextView tab8Tv, @NonNull LinearLayout tab9, @NonNull View tab9BottomStrip,
      @NonNull AppCompatTextView tab9Tv) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.tab1 = tab1;
    this.tab10 = tab10;
    this.tab10BottomStrip = tab10BottomStrip;
    this.tab10Tv = tab10Tv;
    this.tab1BottomStrip = tab1BottomStrip;
    this.tab1Tv = tab1Tv;
    this.tab2 = tab2;
    this.tab2BottomStrip = tab2BottomStrip;
    this.tab2Tv = tab2Tv;
    this.tab3 = tab3;
    this.tab3BottomStrip = tab3BottomStrip;
    this.tab3Tv = tab3Tv;
    this.tab4 = tab4;
    this.tab4BottomStrip = tab4BottomStrip;
    this.tab4Tv = tab4Tv;
    this.tab5 = tab5;
    this.tab5BottomStrip = tab5BottomStrip;
    this.tab5Tv = tab5Tv;
    this.tab6 = tab6;
    this.tab6BottomStrip = tab6BottomStrip;
    this.tab6Tv = tab6Tv;
    this.tab7 = tab7;
    this.tab7BottomStrip = tab7BottomStrip;
    this.tab7Tv = tab7Tv;
    this.tab8 = tab8;
    this.tab8BottomStrip = tab8BottomStrip;
    this.tab8Tv = tab8Tv;
    this.tab9 = tab9;
    this.tab9BottomStrip = tab9BottomStrip;
    this.tab9Tv = tab9Tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardHeaderTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout params and
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardHeaderTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the header root rather than the parent.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.leaderboard_header_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so every binding, however it was created, has passed the same
    // 31 checks.
    return bind(root);
  }

  @NonNull
  public static LeaderboardHeaderTabViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id set to the failing lookup. The views found before it are
    // discarded, since nothing is stored until the constructor runs.
    missingId: {
      id = R.id.headerLayout;
      // Each typed lookup also casts: a view with this id that is not a HorizontalScrollView
      // throws ClassCastException here, which bind does not turn into the missing-view message.
      HorizontalScrollView headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tab1;
      LinearLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      // tab10 is checked directly after tab1, ahead of tab1's strip and label, so if both tab10
      // and tab1_bottom_strip are absent, the message names tab10.
      id = R.id.tab10;
      LinearLayout tab10 = ViewBindings.findChildViewById(rootView, id);
      if (tab10 == null) {
        break missingId;
      }

      id = R.id.tab10_bottom_strip;
      View tab10BottomStrip = ViewBindings.findChildViewById(rootView, id);
      if (tab10BottomStrip == null) {
        break missingId;
      }

      id = R.id.tab10_tv;
      AppCompatTextView tab10Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab10Tv == null) {
        break missingId;
      }

      id = R.id.tab1_bottom_strip;
      View tab1BottomStrip = ViewBindings.findChildViewById(rootView, id);
      if (tab1BottomStrip == null) {
        break missingId;
      }

      // After tab1's label, the order settles into container, strip, label for tab2 through tab9.
      id = R.id.tab1_tv;
      AppCompatTextView tab1Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab1Tv == null) {
        break missingId;
      }

      id = R.id.tab2;
      LinearLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab2_bottom_strip;
      View tab2BottomStrip = ViewBindings.findChildViewById(rootView, id);
      if (tab2BottomStrip == null) {
        break missingId;
      }

      id = R.id.tab2_tv;
      AppCompatTextView tab2Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab2Tv == null) {
        break missingId;
      }

      id = R.id.tab3;
      LinearLayout tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab3_bottom_strip;
      View tab3BottomStrip = ViewBindings.findChildViewById(rootView, id);
      if (tab3BottomStrip == null) {
        break missingId;
      }

      id = R.id.tab3_tv;
      AppCompatTextView tab3Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab3Tv == null) {
        break missingId;
      }

      id = R.id.tab4;
      LinearLayout tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tab4_bottom_strip;
      View tab4BottomStrip = ViewBindings.findChildViewById(rootView, id);
      if (tab4BottomStrip == null) {
        break missingId;
      }

      id = R.id.tab4_tv;
      AppCompatTextView tab4Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab4Tv == null) {
        break missingId;
      }

      id = R.id.tab5;
      LinearLayout tab5 = ViewBindings.findChildViewById(rootView, id);
      if (tab5== null) {
        break missingId;
      }

      id = R.id.tab5_bottom_strip;
      View tab5BottomStrip = ViewBindings.findChildViewById(rootView, id);
      if (tab5BottomStrip == null) {
        break missingId;
      }

      id = R.id.tab5_tv;
      // Worked case: if tab5_tv is missing, the 18 lookups before it succeed, this one returns
      // null, and the exception names tab5_tv. No earlier view is reported.
      AppCompatTextView tab5Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab5Tv == null) {
        break missingId;
      }

      id = R.id.tab6;
      LinearLayout tab6 = ViewBindings.findChildViewById(rootView, id);
      if (tab6 == null) {
        break missingId;
      }

      id = R.id.tab6_bottom_strip;
      View tab6BottomStrip = ViewBindings.findChildViewById(rootView, id);
      if (tab6BottomStrip == null) {
        break missingId;
      }

      id = R.id.tab6_tv;
      AppCompatTextView tab6Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab6Tv == null) {
        break missingId;
      }

      id = R.id.tab7;
      LinearLayout tab7 = ViewBindings.findChildViewById(rootView, id);
      if (tab7 == null) {
        break missingId;
      }

      id = R.id.tab7_bottom_strip;
      View tab7BottomStrip = ViewBindings.findChildViewById(rootView, id);
      if (tab7BottomStrip == null) {
        break missingId;
      }

      id = R.id.tab7_tv;
      AppCompatTextView tab7Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab7Tv == null) {
        break missingId;
      }

      id = R.id.tab8;
      LinearLayout tab8 = ViewBindings.findChildViewById(rootView, id);
      if (tab8 == null) {
        break missingId;
      }

      id = R.id.tab8_bottom_strip;
      View tab8BottomStrip = ViewBindings.findChildViewById(rootView, id);
      if (tab8BottomStrip == null) {
        break missingId;
      }

      id = R.id.tab8_tv;
      AppCompatTextView tab8Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab8Tv == null) {
        break missingId;
      }

      id = R.id.tab9;
      LinearLayout tab9 = ViewBindings.findChildViewById(rootView, id);
      if (tab9 == null) {
        break missingId;
      }

      id = R.id.tab9_bottom_strip;
      View tab9BottomStrip = ViewBindings.findChildViewById(rootView, id);
      if (tab9BottomStrip == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all 31 children exist with the expected types.
      id = R.id.tab9_tv;
      AppCompatTextView tab9Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab9Tv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after every lookup has passed.
      // The argument order matches the constructor's parameter list exactly.
      return new LeaderboardHeaderTabViewBinding((ConstraintLayout) rootView, headerLayout, tab1,
          tab10, tab10BottomStrip, tab10Tv, tab1BottomStrip, tab1Tv, tab2, tab2BottomStrip, tab2Tv,
          tab3, tab3BottomStrip, tab3Tv, tab4, tab4BottomStrip, tab4Tv, tab5, tab5BottomStrip,
          tab5Tv, tab6, tab6BottomStrip, tab6Tv, tab7, tab7BottomStrip, tab7Tv, tab8,
          tab8BottomStrip, tab8Tv, tab9, tab9BottomStrip, tab9Tv);
    }
    // Turns the numeric id into its resource name, so the message ends in something like
    // :id/tab5_tv and names the view from the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
