/*
 * Binds the dialog_bank_list layout to typed fields: a ConstraintLayout root with two image views,
 * a no-data layout, the rvNetBanking RecyclerView, a search field and a title. inflate creates the
 * view tree and hands its root to bind, which resolves all six children by id before calling the
 * private constructor, so a holder never has a null field. The holder only stores references and
 * sets no adapter or listener on any view.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class DialogBankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView rvNetBanking;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after each child has passed its null check.
   */
  private DialogBankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull ImageView ivClose,
      @NonNull LinearLayout noDataLayout, @NonNull RecyclerView rvNetBanking,
      @NonNull EditText searchEt, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.ivClose = ivClose;
    this.noDataLayout = noDataLayout;
    this.rvNetBanking = rvNetBanking;
    this.searchEt = searchEt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets its root; when attachToParent is true
    // the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.dialog_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The field ivClose is bound to the id iv_close, and the other fields to ids of the same name.
    // Lookups stop at the first missing view, so a layout without rvNetBanking reports that id
    // even if searchEt is missing too.
    missingId: {
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.rvNetBanking;
      RecyclerView rvNetBanking = ViewBindings.findChildViewById(rootView, id);
      if (rvNetBanking == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new DialogBankListBinding((ConstraintLayout) rootView, appCompatImageView3, ivClose,
          noDataLayout, rvNetBanking, searchEt, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
