/*
 * Gives typed access to the RelativeLayout root and the 33 child views of the PAN card update
 * bottom layout. Both inflate methods end in bind, which looks up each child by id in declared
 * order. It returns a binding only when all 33 are present; otherwise it throws a
 * NullPointerException naming the first missing id. No view here is optional, so a layout change
 * that drops, renames or retypes any of these views makes every bind of this layout fail.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class DialogUpdatePancardBottomLayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind fills it by casting the inflated root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout nested inside the RelativeLayout root; unlike the root, it is found by id
   * lookup.
   */
  @NonNull
  public final RelativeLayout aadhaarBackLayout;

  @NonNull
  public final LinearLayout aadhaarEtLayout;

  @NonNull
  public final Button btnBrowse;

  @NonNull
  public final Button btnBrowseAadhaar;

  @NonNull
  public final LinearLayout delImg1;

  @NonNull
  public final LinearLayout delImg2;

  @NonNull
  public final LinearLayout emailEtLayout;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final AppCompatTextView errorTv;

  @NonNull
  public final AppCompatEditText etAadhaar;

  @NonNull
  public final AppCompatEditText etDob;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPan;

  @NonNull
  public final AppCompatTextView fileNameTv1;

  @NonNull
  public final AppCompatTextView fileNameTv2;

  @NonNull
  public final AppCompatTextView footerTv;

  @NonNull
  public final AppCompatImageView headIv;

  @NonNull
  public final AppCompatTextView headTv;

  @NonNull
  public final ImageView ivAadhaarCardImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPanCardImage;

  @NonNull
  public final LinearLayout llDob;

  @NonNull
  public final LinearLayout llUsernameChange;

  @NonNull
  public final LinearLayout panEtLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout selectedImgLayout1;

  @NonNull
  public final LinearLayout selectedImgLayout2;

  @NonNull
  public final AppCompatTextView subHeadTv;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final AppCompatTextView tvImageAttached;

  @NonNull
  public final AppCompatTextView tvImageAttachedAadhaar;

  @NonNull
  public final AppCompatTextView uploadTypeTv;

  @NonNull
  public final AppCompatTextView uploadTypeTvAadhaar;

  /**
   * Takes 34 views in the same order as the fields, and bind passes them in that order. To add a
   * view, change the field, this parameter list, the assignment and the call in bind together.
   */
  private DialogUpdatePancardBottomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout aadhaarBackLayout, @NonNull LinearLayout aadhaarEtLayout,
      @NonNull Button btnBrowse, @NonNull Button btnBrowseAadhaar, @NonNull LinearLayout delImg1,
      @NonNull LinearLayout delImg2, @NonNull LinearLayout emailEtLayout,
      @NonNull LinearLayout errorLayout, @NonNull AppCompatTextView errorTv,
      @NonNull AppCompatEditText etAadhaar, @NonNull AppCompatEditText etDob,
      @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etPan,
      @NonNull AppCompatTextView fileNameTv1, @NonNull AppCompatTextView fileNameTv2,
      @NonNull AppCompatTextView footerTv, @NonNull AppCompatImageView headIv,
      @NonNull AppCompatTextView headTv, @NonNull ImageView ivAadhaarCardImage,
      @NonNull ImageView ivClose, @NonNull ImageView ivPanCardImage, @NonNull LinearLayout llDob,
      @NonNull LinearLayout llUsernameChange, @NonNull LinearLayout panEtLayout,
      @NonNull ProgressBar progress, @NonNull LinearLayout selectedImgLayout1,
      @NonNull LinearLayout selectedImgLayout2, @NonNull AppCompatTextView subHeadTv,
      @NonNull Button submitBtn, @NonNull AppCompatTextView tvImageAttached,
      @NonNull AppCompatTextView tvImageAttachedAadhaar, @NonNull AppCompatTextView uploadTypeTv,
      @NonNull AppCompatTextView uploadTypeTvAadhaar) {
    this.rootView = rootView;
    this.aadhaarBackLayout = aadhaarBackLayout;
    this.aadhaarEtLayout = aadhaarEtLayout;
    this.btnBrowse = btnBrowse;
    this.btnBrowseAadhaar = btnBrowseAadhaar;
    this.delImg1 = delImg1;
    this.delImg2 = delImg2;
    this.emailEtLayout = emailEtLayout;
    this.errorLayout = errorLayout;
    this.errorTv = errorTv;
    this.etAadhaar = etAadhaar;
    this.etDob = etDob;
    this.etName = etName;
    this.etPan = etPan;
    this.fileNameTv1 = fileNameTv1;
    this.fileNameTv2 = fileNameTv2;
    this.footerTv = footerTv;
    this.headIv = headIv;
    this.headTv = headTv;
    this.ivAadhaarCardImage = ivAadhaarCardImage;
    this.ivClose = ivClose;
    this.ivPanCardImage = ivPanCardImage;
    this.llDob = llDob;
    this.llUsernameChange = llUsernameChange;
    this.panEtLayout = panEtLayout;
    this.progress = progress;
    this.selectedImgLayout1 = selectedImgLayout1;
    this.selectedImgLayout2 = selectedImgLayout2;
    this.subHeadTv = subHeadTv;
    this.submitBtn = submitBtn;
    this.tvImageAttached = tvImageAttached;
    this.tvImageAttachedAadhaar = tvImageAttachedAadhaar;
    this.uploadTypeTv = uploadTypeTv;
    this.uploadTypeTvAadhaar = uploadTypeTvAadhaar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdatePancardBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not applied and the caller
    // must place getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdatePancardBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent is passed only so the root gets layout
    // parameters that match it.
    View root = inflater.inflate(R.layout.dialog_update_pancard_bottom_layout, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdatePancardBottomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. The first null result ends
      // the search, and ids after it are not checked.
      id = R.id.aadhaarBackLayout;
      RelativeLayout aadhaarBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarBackLayout == null) {
        break missingId;
      }

      id = R.id.aadhaarEtLayout;
      LinearLayout aadhaarEtLayout = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarEtLayout == null) {
        break missingId;
      }

      id = R.id.btnBrowse;
      Button btnBrowse = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowse == null) {
        break missingId;
      }

      id = R.id.btnBrowseAadhaar;
      Button btnBrowseAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowseAadhaar == null) {
        break missingId;
      }

      id = R.id.delImg1;
      LinearLayout delImg1 = ViewBindings.findChildViewById(rootView, id);
      if (delImg1 == null) {
        break missingId;
      }

      id = R.id.delImg2;
      LinearLayout delImg2 = ViewBindings.findChildViewById(rootView, id);
      if (delImg2 == null) {
        break missingId;
      }

      // The email update layout uses this same id, so both refer to one R.id constant. This lookup
      // only searches this root's children, so it never matches a view from the other layout.
      id = R.id.email_et_layout;
      LinearLayout emailEtLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailEtLayout == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      // Each result is assigned to its declared type; a view of another type under this id throws
      // ClassCastException before the null check.
      id = R.id.error_tv;
      AppCompatTextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.etAadhaar;
      AppCompatEditText etAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (etAadhaar == null) {
        break missingId;
      }

      id = R.id.etDob;
      AppCompatEditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPan;
      AppCompatEditText etPan = ViewBindings.findChildViewById(rootView, id);
      if (etPan == null) {
        break missingId;
      }

      id = R.id.fileNameTv1;
      AppCompatTextView fileNameTv1 = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv1 == null) {
        break missingId;
      }

      id = R.id.fileNameTv2;
      AppCompatTextView fileNameTv2 = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv2 == null) {
        break missingId;
      }

      id = R.id.footerTv;
      AppCompatTextView footerTv = ViewBindings.findChildViewById(rootView, id);
      if (footerTv == null) {
        break missingId;
      }

      id = R.id.headIv;
      AppCompatImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.headTv;
      AppCompatTextView headTv = ViewBindings.findChildViewById(rootView, id);
      if (headTv == null) {
        break missingId;
      }

      id = R.id.ivAadhaarCardImage;
      ImageView ivAadhaarCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAadhaarCardImage == null) {
        break missingId;
      }

      // Ids mix styles: iv_close, ll_username_change, error_tv and submit_btn are snake case,
      // while most ids here are camel case, and the field names are camel case either way. A
      // layout rename must match the exact id spelled in these lookups.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPanCardImage;
      ImageView ivPanCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPanCardImage == null) {
        break missingId;
      }

      id = R.id.llDob;
      LinearLayout llDob = ViewBindings.findChildViewById(rootView, id);
      if (llDob == null) {
        break missingId;
      }

      id = R.id.ll_username_change;
      LinearLayout llUsernameChange = ViewBindings.findChildViewById(rootView, id);
      if (llUsernameChange == null) {
        break missingId;
      }

      id = R.id.panEtLayout;
      LinearLayout panEtLayout = ViewBindings.findChildViewById(rootView, id);
      if (panEtLayout == null) {
        break missingId;
      }

      // The progress bar is required like every other view; a layout without it fails at this
      // check even if every other view is present.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.selectedImgLayout1;
      LinearLayout selectedImgLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (selectedImgLayout1 == null) {
        break missingId;
      }

      id = R.id.selectedImgLayout2;
      LinearLayout selectedImgLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (selectedImgLayout2 == null) {
        break missingId;
      }

      id = R.id.subHeadTv;
      AppCompatTextView subHeadTv = ViewBindings.findChildViewById(rootView, id);
      if (subHeadTv == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tvImageAttached;
      AppCompatTextView tvImageAttached = ViewBindings.findChildViewById(rootView, id);
      if (tvImageAttached == null) {
        break missingId;
      }

      id = R.id.tvImageAttachedAadhaar;
      AppCompatTextView tvImageAttachedAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (tvImageAttachedAadhaar == null) {
        break missingId;
      }

      id = R.id.uploadTypeTv;
      AppCompatTextView uploadTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadTypeTv == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 33 children were found.
      id = R.id.uploadTypeTvAadhaar;
      AppCompatTextView uploadTypeTvAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (uploadTypeTvAadhaar == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new DialogUpdatePancardBottomLayoutBinding((RelativeLayout) rootView,
          aadhaarBackLayout, aadhaarEtLayout, btnBrowse, btnBrowseAadhaar, delImg1, delImg2,
          emailEtLayout, errorLayout, errorTv, etAadhaar, etDob, etName, etPan, fileNameTv1,
          fileNameTv2, footerTv, headIv, headTv, ivAadhaarCardImage, ivClose, ivPanCardImage, llDob,
          llUsernameChange, panEtLayout, progress, selectedImgLayout1, selectedImgLayout2, subHeadTv,
          submitBtn, tvImageAttached, tvImageAttachedAadhaar, uploadTypeTv, uploadTypeTvAadhaar);
    }
    // For example, if the layout lacks both etDob and llDob, id still holds R.id.etDob when the
    // block ends, because etDob is checked first, so the message names etDob and not llDob.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
