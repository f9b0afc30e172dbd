/*
 * Binds the dialog_promocodes_bottom_layout layout, exposing its ConstraintLayout root and eight
 * child views as typed fields. The children include an AppCompatEditText, a RecyclerView and
 * several image and text views. Either inflate overload inflates the layout, optionally adds it to
 * a parent, and passes the root to bind. bind resolves each id in field order and builds the
 * instance, or throws a NullPointerException naming the first missing id.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class DialogPromocodesBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView crossIv;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final ConstraintLayout etLayout;

  @NonNull
  public final AppCompatImageView headerIv;

  @NonNull
  public final AppCompatTextView headerTv;

  @NonNull
  public final AppCompatTextView noDataTv;

  /**
   * This class sets no adapter on the list. Whatever fills it is supplied by the caller after
   * binding.
   */
  @NonNull
  public final RecyclerView rvPromoCode;

  @NonNull
  public final TextView tvApply;

  /**
   * The constructor is private, so instances come only from bind once all eight lookups succeed.
   * The argument order in that call must match this signature, because several parameters share a
   * type.
   */
  private DialogPromocodesBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView crossIv, @NonNull AppCompatEditText etCode,
      @NonNull ConstraintLayout etLayout, @NonNull AppCompatImageView headerIv,
      @NonNull AppCompatTextView headerTv, @NonNull AppCompatTextView noDataTv,
      @NonNull RecyclerView rvPromoCode, @NonNull TextView tvApply) {
    this.rootView = rootView;
    this.crossIv = crossIv;
    this.etCode = etCode;
    this.etLayout = etLayout;
    this.headerIv = headerIv;
    this.headerTv = headerTv;
    this.noDataTv = noDataTv;
    this.rvPromoCode = rvPromoCode;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromocodesBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent LayoutParams and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromocodesBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs.
    // Attaching happens below via addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_promocodes_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout and must contain all eight ids below it.
   */
  @NonNull
  public static DialogPromocodesBottomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Lookups stop at the first null. If crossIv and tvApply were both absent, only crossIv
      // would be reported.
      id = R.id.crossIv;
      AppCompatImageView crossIv = ViewBindings.findChildViewById(rootView, id);
      if (crossIv == null) {
        break missingId;
      }

      id = R.id.etCode;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etLayout;
      ConstraintLayout etLayout = ViewBindings.findChildViewById(rootView, id);
      if (etLayout == null) {
        break missingId;
      }

      id = R.id.headerIv;
      AppCompatImageView headerIv = ViewBindings.findChildViewById(rootView, id);
      if (headerIv == null) {
        break missingId;
      }

      id = R.id.headerTv;
      AppCompatTextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.noDataTv;
      AppCompatTextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.rvPromoCode;
      RecyclerView rvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (rvPromoCode == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root of another type then throws
      // ClassCastException.
      return new DialogPromocodesBottomLayoutBinding((ConstraintLayout) rootView, crossIv, etCode,
          etLayout, headerIv, headerTv, noDataTv, rvPromoCode, tvApply);
    }
    // Converts the saved id into its "package:id/name" form. For example, a missing etCode gives a
    // message ending in ":id/etCode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
