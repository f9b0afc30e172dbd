/*
 * Binds the views of the user_otp_dialog layout into typed final fields, so callers reach each
 * child without looking it up themselves. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up 25 required children by id in a fixed order and wraps the nested
 * success_gif_container view in its own SuccessLayoutBinding. It then hands all of them to the
 * private constructor. If any id is not found, no binding is built and a NullPointerException
 * naming that id's resource is thrown instead.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class UserOtpDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * RelativeLayout, so a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView enterOptTv;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout optEtLayout;

  /**
   * otp1Et to otp6Et are six unrelated EditText fields; nothing here groups or orders them, so
   * code that treats them as one sequence must index them itself.
   */
  @NonNull
  public final EditText otp1Et;

  @NonNull
  public final EditText otp2Et;

  @NonNull
  public final EditText otp3Et;

  @NonNull
  public final EditText otp4Et;

  @NonNull
  public final EditText otp5Et;

  @NonNull
  public final EditText otp6Et;

  @NonNull
  public final AppCompatImageView processingIv;

  @NonNull
  public final LinearLayout processingLayout;

  @NonNull
  public final LinearLayout resendLayout;

  @NonNull
  public final AppCompatTextView resendTv;

  @NonNull
  public final AppCompatTextView resendTv1;

  @NonNull
  public final AppCompatTextView resendTvRed;

  /**
   * Not the same as rootView or getRoot: this is a child ConstraintLayout found under R.id.root,
   * nested inside the outer RelativeLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView subTv1;

  @NonNull
  public final AppCompatTextView subTv2;

  /**
   * Holds a nested binding rather than a plain view; bind wraps the included view with
   * SuccessLayoutBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final SuccessLayoutBinding successGifContainer;

  @NonNull
  public final LinearLayout successLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView wdAmtProcessing;

  @NonNull
  public final AppCompatTextView wdHead;

  /**
   * Private, so bind is the only way to get an instance; it just stores references and checks
   * nothing, leaving the non-null guarantee to bind's lookups.
   */
  private UserOtpDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView enterOptTv,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout optEtLayout,
      @NonNull EditText otp1Et, @NonNull EditText otp2Et, @NonNull EditText otp3Et,
      @NonNull EditText otp4Et, @NonNull EditText otp5Et, @NonNull EditText otp6Et,
      @NonNull AppCompatImageView processingIv, @NonNull LinearLayout processingLayout,
      @NonNull LinearLayout resendLayout, @NonNull AppCompatTextView resendTv,
      @NonNull AppCompatTextView resendTv1, @NonNull AppCompatTextView resendTvRed,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView subTv1,
      @NonNull AppCompatTextView subTv2, @NonNull SuccessLayoutBinding successGifContainer,
      @NonNull LinearLayout successLayout, @NonNull LinearLayout titleLayout,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView wdAmtProcessing,
      @NonNull AppCompatTextView wdHead) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.enterOptTv = enterOptTv;
    this.ivClose = ivClose;
    this.optEtLayout = optEtLayout;
    this.otp1Et = otp1Et;
    this.otp2Et = otp2Et;
    this.otp3Et = otp3Et;
    this.otp4Et = otp4Et;
    this.otp5Et = otp5Et;
    this.otp6Et = otp6Et;
    this.processingIv = processingIv;
    this.processingLayout = processingLayout;
    this.resendLayout = resendLayout;
    this.resendTv = resendTv;
    this.resendTv1 = resendTv1;
    this.resendTvRed = resendTvRed;
    this.root = root;
    this.subTv1 = subTv1;
    this.subTv2 = subTv2;
    this.successGifContainer = successGifContainer;
    this.successLayout = successLayout;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
    this.wdAmtProcessing = wdAmtProcessing;
    this.wdHead = wdHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root params are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static UserOtpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserOtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach; the parent
    // still supplies layout params, and the return value stays the inflated layout rather than the
    // parent.
    View root = inflater.inflate(R.layout.user_otp_dialog, parent, false);
    // With attachToParent true the caller must supply a parent, since a null parent here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserOtpDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that was
    // being searched, so the single error path after the block can report exactly which view was
    // missing.
    missingId: {
      id = R.id.content_layout;
      // findChildViewById searches the children of rootView; a null result means the layout in use
      // has no view with this id.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.enter_opt_tv;
      AppCompatTextView enterOptTv = ViewBindings.findChildViewById(rootView, id);
      if (enterOptTv == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.opt_et_layout;
      LinearLayout optEtLayout = ViewBindings.findChildViewById(rootView, id);
      if (optEtLayout == null) {
        break missingId;
      }

      id = R.id.otp_1_et;
      EditText otp1Et = ViewBindings.findChildViewById(rootView, id);
      if (otp1Et == null) {
        break missingId;
      }

      id = R.id.otp_2_et;
      EditText otp2Et = ViewBindings.findChildViewById(rootView, id);
      if (otp2Et == null) {
        break missingId;
      }

      id = R.id.otp_3_et;
      EditText otp3Et = ViewBindings.findChildViewById(rootView, id);
      if (otp3Et == null) {
        break missingId;
      }

      id = R.id.otp_4_et;
      EditText otp4Et = ViewBindings.findChildViewById(rootView, id);
      if (otp4Et == null) {
        break missingId;
      }

      id = R.id.otp_5_et;
      EditText otp5Et = ViewBindings.findChildViewById(rootView, id);
      if (otp5Et == null) {
        break missingId;
      }

      id = R.id.otp_6_et;
      EditText otp6Et = ViewBindings.findChildViewById(rootView, id);
      if (otp6Et == null) {
        break missingId;
      }

      id = R.id.processing_iv;
      AppCompatImageView processingIv = ViewBindings.findChildViewById(rootView, id);
      if (processingIv == null) {
        break missingId;
      }

      id = R.id.processing_layout;
      LinearLayout processingLayout = ViewBindings.findChildViewById(rootView, id);
      if (processingLayout == null) {
        break missingId;
      }

      id = R.id.resend_layout;
      LinearLayout resendLayout = ViewBindings.findChildViewById(rootView, id);
      if (resendLayout == null) {
        break missingId;
      }

      id = R.id.resend_tv;
      AppCompatTextView resendTv = ViewBindings.findChildViewById(rootView, id);
      if (resendTv == null) {
        break missingId;
      }

      id = R.id.resend_tv1;
      AppCompatTextView resendTv1 = ViewBindings.findChildViewById(rootView, id);
      if (resendTv1 == null) {
        break missingId;
      }

      id = R.id.resend_tv_red;
      AppCompatTextView resendTvRed = ViewBindings.findChildViewById(rootView, id);
      if (resendTvRed == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.sub_tv1;
      AppCompatTextView subTv1 = ViewBindings.findChildViewById(rootView, id);
      if (subTv1 == null) {
        break missingId;
      }

      id = R.id.sub_tv2;
      AppCompatTextView subTv2 = ViewBindings.findChildViewById(rootView, id);
      if (subTv2 == null) {
        break missingId;
      }

      id = R.id.success_gif_container;
      // Looked up as a plain View and checked before wrapping, so a missing include reports its
      // own id rather than failing inside the nested bind.
      View successGifContainer = ViewBindings.findChildViewById(rootView, id);
      if (successGifContainer == null) {
        break missingId;
      }
      SuccessLayoutBinding binding_successGifContainer = SuccessLayoutBinding.bind(successGifContainer);

      id = R.id.success_layout;
      LinearLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wd_amt_processing;
      AppCompatTextView wdAmtProcessing = ViewBindings.findChildViewById(rootView, id);
      if (wdAmtProcessing == null) {
        break missingId;
      }

      id = R.id.wd_head;
      AppCompatTextView wdHead = ViewBindings.findChildViewById(rootView, id);
      if (wdHead == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed; the cast assumes the layout's outermost view is
      // a RelativeLayout.
      return new UserOtpDialogBinding((RelativeLayout) rootView, contentLayout, enterOptTv, ivClose,
          optEtLayout, otp1Et, otp2Et, otp3Et, otp4Et, otp5Et, otp6Et, processingIv,
          processingLayout, resendLayout, resendTv, resendTv1, resendTvRed, root, subTv1, subTv2,
          binding_successGifContainer, successLayout, titleLayout, tvTitle, wdAmtProcessing,
          wdHead);
    }
    // getResourceName turns the failing int id back into its resource name; for example, a missing
    // R.id.resend_tv gives a message ending in id/resend_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
