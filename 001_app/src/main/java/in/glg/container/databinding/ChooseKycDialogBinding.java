/*
 * Binds the choose_kyc_dialog layout: a RelativeLayout root with a Button, an ImageView, a
 * ProgressBar, two RadioButtons and four AppCompatTextViews. Callers get a binding from inflate or
 * bind and then read the views from its public final fields, which never change after
 * construction. bind is the single place that checks that all nine children exist, so every path
 * that yields an instance leaves each field non-null.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

/**
 * Each field refers to a view inside rootView, so holding the binding keeps that whole view tree
 * reachable.
 */
public final class ChooseKycDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button contButton;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RadioButton rbAadhaar;

  @NonNull
  public final AppCompatTextView rbAadhaarHeadTv;

  @NonNull
  public final AppCompatTextView rbAadhaarSubHeadTv;

  @NonNull
  public final AppCompatTextView rbHeadTv;

  @NonNull
  public final RadioButton rbPan;

  @NonNull
  public final AppCompatTextView rbSubHeadTv;

  private ChooseKycDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button contButton,
      @NonNull ImageView ivClose, @NonNull ProgressBar progress, @NonNull RadioButton rbAadhaar,
      @NonNull AppCompatTextView rbAadhaarHeadTv, @NonNull AppCompatTextView rbAadhaarSubHeadTv,
      @NonNull AppCompatTextView rbHeadTv, @NonNull RadioButton rbPan,
      @NonNull AppCompatTextView rbSubHeadTv) {
    this.rootView = rootView;
    this.contButton = contButton;
    this.ivClose = ivClose;
    this.progress = progress;
    this.rbAadhaar = rbAadhaar;
    this.rbAadhaarHeadTv = rbAadhaarHeadTv;
    this.rbAadhaarSubHeadTv = rbAadhaarSubHeadTv;
    this.rbHeadTv = rbHeadTv;
    this.rbPan = rbPan;
    this.rbSubHeadTv = rbSubHeadTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseKycDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseKycDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attachment is decided after inflation; bind then runs on
    // the root whether it is detached or newly attached.
    View root = inflater.inflate(R.layout.choose_kyc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseKycDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Children are checked in the same order as the fields. The first null one breaks out with id
    // still set to it, so the message names exactly one view even when several are missing.
    missingId: {
      id = R.id.contButton;
      Button contButton = ViewBindings.findChildViewById(rootView, id);
      if (contButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The two RadioButtons are found separately by id, and this class does not link rbAadhaar
      // and rbPan in any way.
      id = R.id.rbAadhaar;
      RadioButton rbAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (rbAadhaar == null) {
        break missingId;
      }

      id = R.id.rbAadhaarHeadTv;
      AppCompatTextView rbAadhaarHeadTv = ViewBindings.findChildViewById(rootView, id);
      if (rbAadhaarHeadTv == null) {
        break missingId;
      }

      id = R.id.rbAadhaarSubHeadTv;
      AppCompatTextView rbAadhaarSubHeadTv = ViewBindings.findChildViewById(rootView, id);
      if (rbAadhaarSubHeadTv == null) {
        break missingId;
      }

      id = R.id.rbHeadTv;
      AppCompatTextView rbHeadTv = ViewBindings.findChildViewById(rootView, id);
      if (rbHeadTv == null) {
        break missingId;
      }

      id = R.id.rbPan;
      RadioButton rbPan = ViewBindings.findChildViewById(rootView, id);
      if (rbPan == null) {
        break missingId;
      }

      id = R.id.rbSubHeadTv;
      AppCompatTextView rbSubHeadTv = ViewBindings.findChildViewById(rootView, id);
      if (rbSubHeadTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the RelativeLayout cast fails with
      // ClassCastException for any other root type.
      return new ChooseKycDialogBinding((RelativeLayout) rootView, contButton, ivClose, progress,
          rbAadhaar, rbAadhaarHeadTv, rbAadhaarSubHeadTv, rbHeadTv, rbPan, rbSubHeadTv);
    }
    // A missing view is reported as a NullPointerException whose message is Missing required view
    // with ID: followed by the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
