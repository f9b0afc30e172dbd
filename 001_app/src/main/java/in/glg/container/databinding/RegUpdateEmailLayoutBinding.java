/*
 * Binds the five required views of the reg_update_email_layout under a LinearLayout root: a
 * Button, two LinearLayouts, an EditText and a TextView. inflate creates the tree and passes the
 * root to bind. bind looks the views up in field order, from comp_reg_btn to error_tv. It builds
 * the binding only when all five are found, and otherwise throws with the name of the first
 * missing id.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class RegUpdateEmailLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind sets it by casting the view it receives, so that view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button compRegBtn;

  @NonNull
  public final LinearLayout emailEtLayout;

  @NonNull
  public final EditText emailIdEt;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorTv;

  private RegUpdateEmailLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button compRegBtn,
      @NonNull LinearLayout emailEtLayout, @NonNull EditText emailIdEt,
      @NonNull LinearLayout errorLayout, @NonNull TextView errorTv) {
    this.rootView = rootView;
    this.compRegBtn = compRegBtn;
    this.emailEtLayout = emailEtLayout;
    this.emailIdEt = emailIdEt;
    this.errorLayout = errorLayout;
    this.errorTv = errorTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegUpdateEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegUpdateEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root for bind; the addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.reg_update_email_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegUpdateEmailLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Lookups run in a fixed order, so if both email_id_et and error_tv are absent, only
    // email_id_et is reported.
    missingId: {
      id = R.id.comp_reg_btn;
      Button compRegBtn = ViewBindings.findChildViewById(rootView, id);
      if (compRegBtn == null) {
        break missingId;
      }

      id = R.id.email_et_layout;
      LinearLayout emailEtLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailEtLayout == null) {
        break missingId;
      }

      id = R.id.email_id_et;
      EditText emailIdEt = ViewBindings.findChildViewById(rootView, id);
      if (emailIdEt == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      return new RegUpdateEmailLayoutBinding((LinearLayout) rootView, compRegBtn, emailEtLayout,
          emailIdEt, errorLayout, errorTv);
    }
    // Gives the name of the id left by the last lookup, in the form package:id/error_layout when
    // that layout is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
