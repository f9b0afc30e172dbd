/*
 * Keeps typed references to 31 views of the fragment_update_kyc_docs layout, so screen code reads
 * fields instead of searching the tree. inflate builds the tree from the layout, optionally adds
 * it to a parent, and passes the root to bind; bind can also be called directly on an existing
 * tree. bind checks 31 ids in a fixed order, stops at the first one not found and throws a
 * NullPointerException naming it; otherwise it hands all views to the private constructor. The
 * fields are final, so a binding never changes after bind returns, and getRoot gives back the top
 * LinearLayout.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class FragmentUpdateKycDocsBinding implements ViewBinding {
  /**
   * Cast from the view given to bind only after every lookup succeeds, so a root of another type
   * fails with ClassCastException only once all 31 children have been found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The aadhaar*, email*, mob* and pan* fields each form a set of a status layout, an icon and a
   * text. This class sets none of their text, images, visibility or click listeners, so that is
   * left to the code holding the binding.
   */
  @NonNull
  public final ImageView aadhaarStatIv;

  @NonNull
  public final AppCompatTextView aadhaarStatTv;

  @NonNull
  public final LinearLayout aadhaarStatusLayout;

  @NonNull
  public final AppCompatTextView aadhaarTv;

  @NonNull
  public final Button aadhaarUploadBtn;

  /**
   * The four Barrier fields are ConstraintLayout helpers whose position follows the views they
   * reference rather than any content of their own. They are still required, so a tree without any
   * one of them fails bind.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final Barrier barrierTop;

  /**
   * Typed as plain View, so only View methods such as visibility or background are reachable
   * without a cast.
   */
  @NonNull
  public final View bgEmailBadge;

  @NonNull
  public final TextView editEmail;

  @NonNull
  public final AppCompatImageView emailStatusIcon;

  @NonNull
  public final LinearLayout emailStatusLayout;

  @NonNull
  public final AppCompatTextView emailStatusTv;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView emailVerificationDesc;

  @NonNull
  public final TextView emailWarning;

  @NonNull
  public final AppCompatTextView kycHead;

  @NonNull
  public final TextView kycProcessText;

  @NonNull
  public final ImageView mobStateIcon;

  @NonNull
  public final LinearLayout mobStateLayout;

  @NonNull
  public final AppCompatTextView mobStateText;

  @NonNull
  public final AppCompatTextView mobileNumbTv;

  @NonNull
  public final LinearLayout panBlockLayout;

  @NonNull
  public final ImageView panStatusIcon;

  @NonNull
  public final LinearLayout panStatusLayout;

  @NonNull
  public final AppCompatTextView panStatusText;

  @NonNull
  public final AppCompatTextView panTv;

  @NonNull
  public final AppCompatTextView tvEmailTitle;

  @NonNull
  public final Button updateEmailBtn;

  @NonNull
  public final Button uploadPanBtn;

  /**
   * Only bind calls this, with views that all passed their null checks. Several parameters share a
   * type, so the argument order in bind must match this parameter list: a swap would still compile
   * but would put the wrong view in a field.
   */
  private FragmentUpdateKycDocsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aadhaarStatIv, @NonNull AppCompatTextView aadhaarStatTv,
      @NonNull LinearLayout aadhaarStatusLayout, @NonNull AppCompatTextView aadhaarTv,
      @NonNull Button aadhaarUploadBtn, @NonNull Barrier barrierBottom, @NonNull Barrier barrierEnd,
      @NonNull Barrier barrierStart, @NonNull Barrier barrierTop, @NonNull View bgEmailBadge,
      @NonNull TextView editEmail, @NonNull AppCompatImageView emailStatusIcon,
      @NonNull LinearLayout emailStatusLayout, @NonNull AppCompatTextView emailStatusTv,
      @NonNull TextView emailTv, @NonNull TextView emailVerificationDesc,
      @NonNull TextView emailWarning, @NonNull AppCompatTextView kycHead,
      @NonNull TextView kycProcessText, @NonNull ImageView mobStateIcon,
      @NonNull LinearLayout mobStateLayout, @NonNull AppCompatTextView mobStateText,
      @NonNull AppCompatTextView mobileNumbTv, @NonNull LinearLayout panBlockLayout,
      @NonNull ImageView panStatusIcon, @NonNull LinearLayout panStatusLayout,
      @NonNull AppCompatTextView panStatusText, @NonNull AppCompatTextView panTv,
      @NonNull AppCompatTextView tvEmailTitle, @NonNull Button updateEmailBtn,
      @NonNull Button uploadPanBtn) {
    this.rootView = rootView;
    this.aadhaarStatIv = aadhaarStatIv;
    this.aadhaarStatTv = aadhaarStatTv;
    this.aadhaarStatusLayout = aadhaarStatusLayout;
    this.aadhaarTv = aadhaarTv;
    this.aadhaarUploadBtn = aadhaarUploadBtn;
    this.barrierBottom = barrierBottom;
    this.barrierEnd = barrierEnd;
    this.barrierStart = barrierStart;
    this.barrierTop = barrierTop;
    this.bgEmailBadge = bgEmailBadge;
    this.editEmail = editEmail;
    this.emailStatusIcon = emailStatusIcon;
    this.emailStatusLayout = emailStatusLayout;
    this.emailStatusTv = emailStatusTv;
    this.emailTv = emailTv;
    this.emailVerificationDesc = emailVerificationDesc;
    this.emailWarning = emailWarning;
    this.kycHead = kycHead;
    this.kycProcessText = kycProcessText;
    this.mobStateIcon = mobStateIcon;
    this.mobStateLayout = mobStateLayout;
    this.mobStateText = mobStateText;
    this.mobileNumbTv = mobileNumbTv;
    this.panBlockLayout = panBlockLayout;
    this.panStatusIcon = panStatusIcon;
    this.panStatusLayout = panStatusLayout;
    this.panStatusText = panStatusText;
    this.panTv = panTv;
    this.tvEmailTitle = tvEmailTitle;
    this.updateEmailBtn = updateEmailBtn;
    this.uploadPanBtn = uploadPanBtn;
  }

  /**
   * Returns the same object that was passed to bind, typed as LinearLayout, so callers can use it
   * as a content view without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_* attributes from the XML are not turned into
   * LayoutParams, and nothing is attached.
   */
  @NonNull
  public static FragmentUpdateKycDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateKycDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root itself, which bind
    // needs; parent, when given, only supplies the LayoutParams type. Adding the view to parent is
    // done afterwards by hand when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_update_kyc_docs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its lookup so that on a break id still holds the id that failed. For
   * example, if email_warning is absent, the 16 earlier lookups succeed, id is R.id.email_warning
   * at the break, and the message names it. Lookups after the failing one never run, so only the
   * first missing view is reported even when several are absent.
   */
  @NonNull
  public static FragmentUpdateKycDocsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.aadhaarStatIv;
      // findChildViewById searches the descendants of rootView and returns null when none matches.
      // Its generic result is assigned to the declared type, so a view of another class under this
      // id fails with ClassCastException here rather than at the null check.
      ImageView aadhaarStatIv = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarStatIv == null) {
        break missingId;
      }

      id = R.id.aadhaarStatTv;
      AppCompatTextView aadhaarStatTv = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarStatTv == null) {
        break missingId;
      }

      id = R.id.aadhaarStatusLayout;
      LinearLayout aadhaarStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarStatusLayout == null) {
        break missingId;
      }

      id = R.id.aadhaarTv;
      AppCompatTextView aadhaarTv = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarTv == null) {
        break missingId;
      }

      id = R.id.aadhaarUploadBtn;
      Button aadhaarUploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarUploadBtn == null) {
        break missingId;
      }

      id = R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrierEnd;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.barrierStart;
      Barrier barrierStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierStart == null) {
        break missingId;
      }

      id = R.id.barrierTop;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.bgEmailBadge;
      View bgEmailBadge = ViewBindings.findChildViewById(rootView, id);
      if (bgEmailBadge == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextView editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.email_status_icon;
      AppCompatImageView emailStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailStatusIcon == null) {
        break missingId;
      }

      id = R.id.email_status_layout;
      LinearLayout emailStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailStatusLayout == null) {
        break missingId;
      }

      id = R.id.email_status_tv;
      AppCompatTextView emailStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (emailStatusTv == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.email_verification_desc;
      TextView emailVerificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationDesc == null) {
        break missingId;
      }

      id = R.id.email_warning;
      TextView emailWarning = ViewBindings.findChildViewById(rootView, id);
      if (emailWarning == null) {
        break missingId;
      }

      id = R.id.kyc_head;
      AppCompatTextView kycHead = ViewBindings.findChildViewById(rootView, id);
      if (kycHead == null) {
        break missingId;
      }

      id = R.id.kyc_process_text;
      TextView kycProcessText = ViewBindings.findChildViewById(rootView, id);
      if (kycProcessText == null) {
        break missingId;
      }

      id = R.id.mob_state_icon;
      ImageView mobStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (mobStateIcon == null) {
        break missingId;
      }

      id = R.id.mob_state_layout;
      LinearLayout mobStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobStateLayout == null) {
        break missingId;
      }

      id = R.id.mob_state_text;
      AppCompatTextView mobStateText = ViewBindings.findChildViewById(rootView, id);
      if (mobStateText == null) {
        break missingId;
      }

      id = R.id.mobile_numb_tv;
      AppCompatTextView mobileNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumbTv == null) {
        break missingId;
      }

      id = R.id.pan_block_layout;
      LinearLayout panBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (panBlockLayout == null) {
        break missingId;
      }

      id = R.id.pan_status_icon;
      ImageView panStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (panStatusIcon == null) {
        break missingId;
      }

      id = R.id.pan_status_layout;
      LinearLayout panStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (panStatusLayout == null) {
        break missingId;
      }

      id = R.id.pan_status_text;
      AppCompatTextView panStatusText = ViewBindings.findChildViewById(rootView, id);
      if (panStatusText == null) {
        break missingId;
      }

      id = R.id.pan_tv;
      AppCompatTextView panTv = ViewBindings.findChildViewById(rootView, id);
      if (panTv == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      AppCompatTextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.update_email_btn;
      Button updateEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailBtn == null) {
        break missingId;
      }

      id = R.id.upload_pan_btn;
      Button uploadPanBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadPanBtn == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeed; the cast of rootView happens here, after the
      // searches.
      return new FragmentUpdateKycDocsBinding((LinearLayout) rootView, aadhaarStatIv,
          aadhaarStatTv, aadhaarStatusLayout, aadhaarTv, aadhaarUploadBtn, barrierBottom,
          barrierEnd, barrierStart, barrierTop, bgEmailBadge, editEmail, emailStatusIcon,
          emailStatusLayout, emailStatusTv, emailTv, emailVerificationDesc, emailWarning, kycHead,
          kycProcessText, mobStateIcon, mobStateLayout, mobStateText, mobileNumbTv, panBlockLayout,
          panStatusIcon, panStatusLayout, panStatusText, panTv, tvEmailTitle, updateEmailBtn,
          uploadPanBtn);
    }
    // Runs only after a break. getResourceName maps the numeric id to its package:type/entry
    // string, so a missing upload_pan_btn gives a message ending in id/upload_pan_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
