/*
 * Exposes the views of header_tab_view: a HorizontalScrollView and five tab containers, each
 * paired with a TextView. bind walks the eleven ids in order, container then label for each tab,
 * and builds the object only if every one is found. Otherwise the first absent id is turned into
 * its resource name and thrown in a NullPointerException. Callers reach tabs through the numbered
 * fields, since the class offers no collection over them.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class HeaderTabViewBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts the supplied view to ConstraintLayout, so another
   * root class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Scroll container for the tab row. The layout must use a HorizontalScrollView for headerLayout,
   * or the cast at the lookup fails.
   */
  @NonNull
  public final HorizontalScrollView headerLayout;

  /**
   * Each tabN field is a container and tabNTv is its label. The five pairs are independent fields
   * with no state shared between them.
   */
  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final TextView tab1Tv;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final TextView tab2Tv;

  @NonNull
  public final LinearLayout tab3;

  @NonNull
  public final TextView tab3Tv;

  @NonNull
  public final LinearLayout tab4;

  @NonNull
  public final TextView tab4Tv;

  @NonNull
  public final LinearLayout tab5;

  @NonNull
  public final TextView tab5Tv;

  private HeaderTabViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView headerLayout, @NonNull LinearLayout tab1,
      @NonNull TextView tab1Tv, @NonNull LinearLayout tab2, @NonNull TextView tab2Tv,
      @NonNull LinearLayout tab3, @NonNull TextView tab3Tv, @NonNull LinearLayout tab4,
      @NonNull TextView tab4Tv, @NonNull LinearLayout tab5, @NonNull TextView tab5Tv) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.tab1 = tab1;
    this.tab1Tv = tab1Tv;
    this.tab2 = tab2;
    this.tab2Tv = tab2Tv;
    this.tab3 = tab3;
    this.tab3Tv = tab3Tv;
    this.tab4 = tab4;
    this.tab4Tv = tab4Tv;
    this.tab5 = tab5;
    this.tab5Tv = tab5Tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the method gets the layout root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.header_tab_view, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTabViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Ordering example: if tab3 exists but tab3_tv and tab5 are missing, the break fires at
    // tab3_tv and the message names only that id.
    missingId: {
      id = R.id.headerLayout;
      HorizontalScrollView headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tab1;
      LinearLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab1_tv;
      TextView tab1Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab1Tv == null) {
        break missingId;
      }

      id = R.id.tab2;
      LinearLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab2_tv;
      TextView tab2Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab2Tv == null) {
        break missingId;
      }

      id = R.id.tab3;
      LinearLayout tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab3_tv;
      TextView tab3Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab3Tv == null) {
        break missingId;
      }

      id = R.id.tab4;
      LinearLayout tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tab4_tv;
      TextView tab4Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab4Tv == null) {
        break missingId;
      }

      id = R.id.tab5;
      LinearLayout tab5 = ViewBindings.findChildViewById(rootView, id);
      if (tab5 == null) {
        break missingId;
      }

      id = R.id.tab5_tv;
      TextView tab5Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab5Tv == null) {
        break missingId;
      }

      // Argument order matters here. All the labels share one type and all the containers another,
      // so a swap such as tab2Tv for tab3Tv compiles but mislabels the fields.
      return new HeaderTabViewBinding((ConstraintLayout) rootView, headerLayout, tab1, tab1Tv,
          tab2, tab2Tv, tab3, tab3Tv, tab4, tab4Tv, tab5, tab5Tv);
    }
    // id still holds the value from the failed lookup, so the resource name in the message is that
    // of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
