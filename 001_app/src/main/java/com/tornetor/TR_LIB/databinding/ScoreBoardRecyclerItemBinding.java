/*
 * Binds a score_board_recycler_item layout with a ConstraintLayout root to fourteen required
 * children: seven plain View fields (bg1 to bg6 and divider1), six AppCompatTextView fields (sbl1
 * to sbl6) and the text view tvDeal. The inflate overloads inflate this layout and hand the result
 * to bind, which also accepts a view inflated elsewhere. bind checks every child by id in
 * declaration order and builds the binding only after all of them are found, so a returned
 * instance never has a null field.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class ScoreBoardRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six bg fields and divider1 are typed plain View, so their lookups succeed whatever widget
   * class the layout uses for those ids.
   */
  @NonNull
  public final View bg1;

  @NonNull
  public final View bg2;

  @NonNull
  public final View bg3;

  @NonNull
  public final View bg4;

  @NonNull
  public final View bg5;

  @NonNull
  public final View bg6;

  @NonNull
  public final View divider1;

  /**
   * The six sbl fields are typed AppCompatTextView, so a view of another class under one of these
   * ids makes bind throw ClassCastException at the assignment instead of reaching the missing-id
   * branch.
   */
  @NonNull
  public final AppCompatTextView sbl1;

  @NonNull
  public final AppCompatTextView sbl2;

  @NonNull
  public final AppCompatTextView sbl3;

  @NonNull
  public final AppCompatTextView sbl4;

  @NonNull
  public final AppCompatTextView sbl5;

  @NonNull
  public final AppCompatTextView sbl6;

  @NonNull
  public final TextView tvDeal;

  /**
   * Private, so every instance comes from bind with arguments that are non-null and share the same
   * root.
   */
  private ScoreBoardRecyclerItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bg1,
      @NonNull View bg2, @NonNull View bg3, @NonNull View bg4, @NonNull View bg5, @NonNull View bg6,
      @NonNull View divider1, @NonNull AppCompatTextView sbl1, @NonNull AppCompatTextView sbl2,
      @NonNull AppCompatTextView sbl3, @NonNull AppCompatTextView sbl4,
      @NonNull AppCompatTextView sbl5, @NonNull AppCompatTextView sbl6, @NonNull TextView tvDeal) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.bg4 = bg4;
    this.bg5 = bg5;
    this.bg6 = bg6;
    this.divider1 = divider1;
    this.sbl1 = sbl1;
    this.sbl2 = sbl2;
    this.sbl3 = sbl3;
    this.sbl4 = sbl4;
    this.sbl5 = sbl5;
    this.sbl6 = sbl6;
    this.tvDeal = tvDeal;
  }

  /**
   * Returns the root as a ConstraintLayout, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreBoardRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the new root is not attached and the layout params on its XML root element
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreBoardRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always asked not to attach, so it returns the new root rather than the parent;
    // addView attaches it afterwards, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.score_board_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreBoardRecyclerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it holds the first missing child's id; if,
    // say, both bg3 and sbl2 were absent, only bg3 would be reported.
    missingId: {
      id = R.id.bg1;
      View bg1 = rootView.findViewById(id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      View bg2 = rootView.findViewById(id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.bg3;
      View bg3 = rootView.findViewById(id);
      if (bg3 == null) {
        break missingId;
      }

      id = R.id.bg4;
      View bg4 = rootView.findViewById(id);
      if (bg4 == null) {
        break missingId;
      }

      id = R.id.bg5;
      View bg5 = rootView.findViewById(id);
      if (bg5 == null) {
        break missingId;
      }

      id = R.id.bg6;
      View bg6 = rootView.findViewById(id);
      if (bg6 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.sbl1;
      AppCompatTextView sbl1 = rootView.findViewById(id);
      if (sbl1 == null) {
        break missingId;
      }

      id = R.id.sbl2;
      AppCompatTextView sbl2 = rootView.findViewById(id);
      if (sbl2 == null) {
        break missingId;
      }

      id = R.id.sbl3;
      AppCompatTextView sbl3 = rootView.findViewById(id);
      if (sbl3 == null) {
        break missingId;
      }

      id = R.id.sbl4;
      AppCompatTextView sbl4 = rootView.findViewById(id);
      if (sbl4 == null) {
        break missingId;
      }

      id = R.id.sbl5;
      AppCompatTextView sbl5 = rootView.findViewById(id);
      if (sbl5 == null) {
        break missingId;
      }

      id = R.id.sbl6;
      AppCompatTextView sbl6 = rootView.findViewById(id);
      if (sbl6 == null) {
        break missingId;
      }

      id = R.id.tvDeal;
      TextView tvDeal = rootView.findViewById(id);
      if (tvDeal == null) {
        break missingId;
      }

      // Seven consecutive parameters are plain View and six are AppCompatTextView, so the argument
      // order must match the constructor's parameter order exactly; a swapped pair would still
      // compile but bind the wrong views. The cast also throws if the root is not a
      // ConstraintLayout.
      return new ScoreBoardRecyclerItemBinding((ConstraintLayout) rootView, bg1, bg2, bg3, bg4, bg5,
          bg6, divider1, sbl1, sbl2, sbl3, sbl4, sbl5, sbl6, tvDeal);
    }
    // The resource name of the failing id goes into the NullPointerException message;
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
