/*
 * Gives typed access to the 33 required child views of the dialog_pending_withdraw_track layout,
 * whose top view is a RelativeLayout. The views include status rows and headings, amount and
 * account text, images, a scroll container, and the close and back controls. inflate builds the
 * tree and passes the root to bind, which resolves every child by id in a fixed sequence. The
 * first missing id stops the sequence and is reported in a NullPointerException; otherwise the
 * private constructor stores every reference in a final field.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class DialogPendingWithdrawTrackBinding implements ViewBinding {
  /**
   * The RelativeLayout passed to bind and returned by getRoot; no public field repeats it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountManagerCall;

  @NonNull
  public final AppCompatButton btnWithdrawFlowBack;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView ibBadge;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv2Extension;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView ivInProcess;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final LinearLayout processLayout;

  @NonNull
  public final AppCompatImageView progressBarIv;

  /**
   * A ConstraintLayout found below the root, so it is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView statusHeader;

  @NonNull
  public final ConstraintLayout statusLayout1;

  @NonNull
  public final ConstraintLayout statusLayout2;

  @NonNull
  public final ConstraintLayout statusLayout3;

  @NonNull
  public final AppCompatTextView statusReceivedHead;

  @NonNull
  public final AppCompatTextView statusReceivedHead2;

  @NonNull
  public final AppCompatTextView statusReceivedHead3;

  @NonNull
  public final AppCompatTextView subHeadTv1;

  @NonNull
  public final AppCompatTextView subHeadTv2;

  @NonNull
  public final TextView successAmt;

  @NonNull
  public final AppCompatImageView successPopupGif;

  @NonNull
  public final LinearLayout supportTeamLayout;

  @NonNull
  public final LinearLayout tcLayout;

  @NonNull
  public final TextView tvAcNo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvReturnTO;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying the viewTc id satisfies its lookup.
   */
  @NonNull
  public final View viewTc;

  /**
   * Instances come only from bind, which passes the 33 children after the root in lookup order, so
   * every field is set and non-null.
   */
  private DialogPendingWithdrawTrackBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountManagerCall, @NonNull AppCompatButton btnWithdrawFlowBack,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView ibBadge,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv2Extension,
      @NonNull ImageView iv3, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView ivInProcess, @NonNull LinearLayout llSuccess,
      @NonNull LinearLayout processLayout, @NonNull AppCompatImageView progressBarIv,
      @NonNull ConstraintLayout rootLayout, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView statusHeader, @NonNull ConstraintLayout statusLayout1,
      @NonNull ConstraintLayout statusLayout2, @NonNull ConstraintLayout statusLayout3,
      @NonNull AppCompatTextView statusReceivedHead,
      @NonNull AppCompatTextView statusReceivedHead2,
      @NonNull AppCompatTextView statusReceivedHead3, @NonNull AppCompatTextView subHeadTv1,
      @NonNull AppCompatTextView subHeadTv2, @NonNull TextView successAmt,
      @NonNull AppCompatImageView successPopupGif, @NonNull LinearLayout supportTeamLayout,
      @NonNull LinearLayout tcLayout, @NonNull TextView tvAcNo, @NonNull TextView tvAmount,
      @NonNull TextView tvReturnTO, @NonNull AppCompatTextView tvTitle, @NonNull View viewTc) {
    this.rootView = rootView;
    this.accountManagerCall = accountManagerCall;
    this.btnWithdrawFlowBack = btnWithdrawFlowBack;
    this.contentLayout = contentLayout;
    this.ibBadge = ibBadge;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv2Extension = iv2Extension;
    this.iv3 = iv3;
    this.ivClose = ivClose;
    this.ivInProcess = ivInProcess;
    this.llSuccess = llSuccess;
    this.processLayout = processLayout;
    this.progressBarIv = progressBarIv;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.statusHeader = statusHeader;
    this.statusLayout1 = statusLayout1;
    this.statusLayout2 = statusLayout2;
    this.statusLayout3 = statusLayout3;
    this.statusReceivedHead = statusReceivedHead;
    this.statusReceivedHead2 = statusReceivedHead2;
    this.statusReceivedHead3 = statusReceivedHead3;
    this.subHeadTv1 = subHeadTv1;
    this.subHeadTv2 = subHeadTv2;
    this.successAmt = successAmt;
    this.successPopupGif = successPopupGif;
    this.supportTeamLayout = supportTeamLayout;
    this.tcLayout = tcLayout;
    this.tvAcNo = tvAcNo;
    this.tvAmount = tvAmount;
    this.tvReturnTO = tvReturnTO;
    this.tvTitle = tvTitle;
    this.viewTc = viewTc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, without any further lookup.
    return rootView;
  }

  @NonNull
  public static DialogPendingWithdrawTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root has no layout parameters from a container until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPendingWithdrawTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that parent only supplies layout parameters. The manual addView
    // below runs only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pending_withdraw_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPendingWithdrawTrackBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    // The fixed order decides which id is reported when several are absent. For example, with
    // ivClose and tvTitle both missing, the exception names ivClose, because it is checked ninth
    // and tvTitle thirty-second.
    missingId: {
      id = R.id.accountManagerCall;
      // The lookup is generic, and its result is cast to the declared type at this assignment. A
      // view of the wrong class under an id therefore throws ClassCastException rather than taking
      // the break.
      LinearLayout accountManagerCall = ViewBindings.findChildViewById(rootView, id);
      if (accountManagerCall == null) {
        break missingId;
      }

      id = R.id.btnWithdrawFlowBack;
      AppCompatButton btnWithdrawFlowBack = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawFlowBack == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ibBadge;
      // ibBadge must be an AppCompatTextView; any other text class under this id fails the cast.
      AppCompatTextView ibBadge = ViewBindings.findChildViewById(rootView, id);
      if (ibBadge == null) {
        break missingId;
      }

      id = R.id.iv1;
      // iv1, iv2, iv2Extension and iv3 accept any ImageView, including its AppCompat subclasses.
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv2Extension;
      ImageView iv2Extension = ViewBindings.findChildViewById(rootView, id);
      if (iv2Extension == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      // Requires AppCompatImageView, a narrower type than the ImageView accepted for iv1 to iv3
      // above.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivInProcess;
      // ivInProcess is resolved as an AppCompatTextView, not an image type.
      AppCompatTextView ivInProcess = ViewBindings.findChildViewById(rootView, id);
      if (ivInProcess == null) {
        break missingId;
      }

      id = R.id.llSuccess;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.processLayout;
      LinearLayout processLayout = ViewBindings.findChildViewById(rootView, id);
      if (processLayout == null) {
        break missingId;
      }

      id = R.id.progressBarIv;
      AppCompatImageView progressBarIv = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIv == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      // The search starts at the root's children, so this id can never match the RelativeLayout
      // root itself.
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Other lookups are not limited to direct children: each child's whole subtree is searched,
      // so views inside this NestedScrollView are still found from rootView.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.statusHeader;
      AppCompatTextView statusHeader = ViewBindings.findChildViewById(rootView, id);
      if (statusHeader == null) {
        break missingId;
      }

      id = R.id.statusLayout1;
      // The three status layouts are looked up independently. A missing statusLayout2 stops the
      // sequence before statusLayout3 is tried.
      ConstraintLayout statusLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout1 == null) {
        break missingId;
      }

      id = R.id.statusLayout2;
      ConstraintLayout statusLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout2 == null) {
        break missingId;
      }

      id = R.id.statusLayout3;
      ConstraintLayout statusLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout3 == null) {
        break missingId;
      }

      id = R.id.statusReceivedHead;
      // The three statusReceivedHead views must all be AppCompatTextView and are checked one after
      // another, in numeric order.
      AppCompatTextView statusReceivedHead = ViewBindings.findChildViewById(rootView, id);
      if (statusReceivedHead == null) {
        break missingId;
      }

      id = R.id.statusReceivedHead2;
      AppCompatTextView statusReceivedHead2 = ViewBindings.findChildViewById(rootView, id);
      if (statusReceivedHead2 == null) {
        break missingId;
      }

      id = R.id.statusReceivedHead3;
      AppCompatTextView statusReceivedHead3 = ViewBindings.findChildViewById(rootView, id);
      if (statusReceivedHead3 == null) {
        break missingId;
      }

      id = R.id.subHeadTv1;
      AppCompatTextView subHeadTv1 = ViewBindings.findChildViewById(rootView, id);
      if (subHeadTv1 == null) {
        break missingId;
      }

      id = R.id.subHeadTv2;
      AppCompatTextView subHeadTv2 = ViewBindings.findChildViewById(rootView, id);
      if (subHeadTv2 == null) {
        break missingId;
      }

      id = R.id.success_amt;
      // The resource id is success_amt while the field is successAmt; the R.id reference here must
      // match the layout's id, not the field name.
      TextView successAmt = ViewBindings.findChildViewById(rootView, id);
      if (successAmt == null) {
        break missingId;
      }

      id = R.id.successPopupGif;
      // successPopupGif is an AppCompatImageView; this binding only locates it and sets no image.
      AppCompatImageView successPopupGif = ViewBindings.findChildViewById(rootView, id);
      if (successPopupGif == null) {
        break missingId;
      }

      id = R.id.supportTeamLayout;
      LinearLayout supportTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportTeamLayout == null) {
        break missingId;
      }

      id = R.id.tcLayout;
      LinearLayout tcLayout = ViewBindings.findChildViewById(rootView, id);
      if (tcLayout == null) {
        break missingId;
      }

      id = R.id.tvAcNo;
      // tvAcNo, tvAmount and tvReturnTO accept any TextView, including AppCompatTextView.
      TextView tvAcNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAcNo == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvReturnTO;
      TextView tvReturnTO = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTO == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTc;
      // Because the declared type is View, this lookup fails only when no view with the id exists,
      // never on a class mismatch.
      View viewTc = ViewBindings.findChildViewById(rootView, id);
      if (viewTc == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all 33 lookups succeed, so a wrong root type
      // shows up as ClassCastException here rather than as the missing-view error.
      return new DialogPendingWithdrawTrackBinding((RelativeLayout) rootView, accountManagerCall,
          btnWithdrawFlowBack, contentLayout, ibBadge, iv1, iv2, iv2Extension, iv3, ivClose,
          ivInProcess, llSuccess, processLayout, progressBarIv, rootLayout, scrollView, statusHeader,
          statusLayout1, statusLayout2, statusLayout3, statusReceivedHead, statusReceivedHead2,
          statusReceivedHead3, subHeadTv1, subHeadTv2, successAmt, successPopupGif,
          supportTeamLayout, tcLayout, tvAcNo, tvAmount, tvReturnTO, tvTitle, viewTc);
    }
    // Builds the exception text from the resource name of the id left by the break; for example,
    // if only viewTc is absent, the message names viewTc's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
