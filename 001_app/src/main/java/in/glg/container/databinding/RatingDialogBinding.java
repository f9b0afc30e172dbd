/*
 * Holds typed references to the views of the rating_dialog layout, so callers use fields instead
 * of repeated id lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind can also be called directly on a tree inflated elsewhere. It finds every required child by
 * id and passes them all to the private constructor, which sets each final field once. If any
 * required id is absent, bind throws before any binding object exists.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class RatingDialogBinding implements ViewBinding {
  /**
   * The root RelativeLayout returned by getRoot; the mainLayout field refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Holds a nested binding for the header rather than the raw view, so the header's own child
   * views are reached through it.
   */
  @NonNull
  public final DialogHeaderOrdersBinding dialogHeader;

  @NonNull
  public final EditText feedbackEt;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final AppCompatImageView img4;

  @NonNull
  public final AppCompatImageView img5;

  @NonNull
  public final LinearLayout llSuccess;

  /**
   * Never looked up by id: bind fills it by casting the root itself, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout optionalView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView rateType;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button submit;

  @NonNull
  public final AppCompatImageView successPopupGif;

  @NonNull
  public final TextView txtHeader1;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private RatingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull DialogHeaderOrdersBinding dialogHeader,
      @NonNull EditText feedbackEt, @NonNull RelativeLayout headerLayout,
      @NonNull AppCompatImageView img1, @NonNull AppCompatImageView img2,
      @NonNull AppCompatImageView img3, @NonNull AppCompatImageView img4,
      @NonNull AppCompatImageView img5, @NonNull LinearLayout llSuccess,
      @NonNull RelativeLayout mainLayout, @NonNull LinearLayout optionalView,
      @NonNull ProgressBar progress, @NonNull TextView rateType, @NonNull ScrollView scrollView,
      @NonNull Button submit, @NonNull AppCompatImageView successPopupGif,
      @NonNull TextView txtHeader1) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dialogHeader = dialogHeader;
    this.feedbackEt = feedbackEt;
    this.headerLayout = headerLayout;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.llSuccess = llSuccess;
    this.mainLayout = mainLayout;
    this.optionalView = optionalView;
    this.progress = progress;
    this.rateType = rateType;
    this.scrollView = scrollView;
    this.submit = submit;
    this.successPopupGif = successPopupGif;
    this.txtHeader1 = txtHeader1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflating with true would return the
    // parent instead of the new root that bind needs; parent is still passed so the root gets
    // matching layout params.
    View root = inflater.inflate(R.layout.rating_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // A break out of this labeled block skips the return and lands at the exception code, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dialogHeader;
      View dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }
      DialogHeaderOrdersBinding binding_dialogHeader = DialogHeaderOrdersBinding.bind(dialogHeader);

      id = R.id.feedback_et;
      EditText feedbackEt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEt == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.img1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      AppCompatImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      AppCompatImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      AppCompatImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.llSuccess;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.optional_view;
      LinearLayout optionalView = ViewBindings.findChildViewById(rootView, id);
      if (optionalView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rate_type;
      TextView rateType = ViewBindings.findChildViewById(rootView, id);
      if (rateType == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.successPopupGif;
      AppCompatImageView successPopupGif = ViewBindings.findChildViewById(rootView, id);
      if (successPopupGif == null) {
        break missingId;
      }

      id = R.id.txt_header1;
      TextView txtHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for rootView, so rootView
      // and mainLayout are the same object.
      return new RatingDialogBinding((RelativeLayout) rootView, contentLayout,
          binding_dialogHeader, feedbackEt, headerLayout, img1, img2, img3, img4, img5, llSuccess,
          mainLayout, optionalView, progress, rateType, scrollView, submit, successPopupGif,
          txtHeader1);
    }
    // Turns the numeric id into its resource name, so a missing feedback_et is reported in the
    // form package:id/feedback_et instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means neither bind nor inflate ever returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
