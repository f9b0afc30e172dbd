/*
 * Declares the binding type for the referral-invite dialog layout. Nineteen views become public
 * final fields assigned once in the constructor, and four protected fields hold bound values that
 * subclasses fill through the three abstract setters. The static inflate methods inflate the
 * dialog_referral_invited layout and cast the result to this type, using the default binding
 * component unless the caller passes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pribenia.app.ui.player.referral.ReferralViewModel;

public abstract class ReferralInvitedDialogBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final ConstraintLayout rootLayout;

  public final ImageView avatarView;

  public final MaterialCardView secondaryCardView;

  public final ImageView closeView;

  public final TextView titleView;

  public final EditText codeInput;

  public final ImageView copyButton;

  public final ImageView shareButton;

  public final ImageView badgeView;

  public final TextView countView;

  public final ProgressBar progressBar;

  public final Group infoGroup;

  public final Group codeGroup;

  public final TextView descriptionView;

  public final TextView labelView;

  public final TextView messageView;

  public final TextView subtitleView;

  public final TextView footerView;

  protected String code;

  protected String shareText;

  protected View.OnClickListener clickListener;

  protected ReferralViewModel referralItem;

  /**
   * Arguments must arrive in exactly this order. Seven TextView and five ImageView parameters
   * share their types, so a swap would still compile but would point fields at the wrong views.
   */
  protected ReferralInvitedDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, ConstraintLayout rootLayout,
      ImageView avatarView, MaterialCardView secondaryCardView, ImageView closeView,
      TextView titleView, EditText codeInput, ImageView copyButton, ImageView shareButton,
      ImageView badgeView, TextView countView, ProgressBar progressBar, Group infoGroup,
      Group codeGroup, TextView descriptionView, TextView labelView, TextView messageView,
      TextView subtitleView, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.secondaryCardView = secondaryCardView;
    this.closeView = closeView;
    this.titleView = titleView;
    this.codeInput = codeInput;
    this.copyButton = copyButton;
    this.shareButton = shareButton;
    this.badgeView = badgeView;
    this.countView = countView;
    this.progressBar = progressBar;
    this.infoGroup = infoGroup;
    this.codeGroup = codeGroup;
    this.descriptionView = descriptionView;
    this.labelView = labelView;
    this.messageView = messageView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }

  public abstract void setCode(String code);

  public abstract void setMessage(String message);

  public abstract void setReferralItem(ReferralViewModel referralItem);

  /**
   * Delegates with the default component from DataBindingUtil. As with LayoutInflater,
   * attachToRoot true adds the inflated view to root.
   */
  public static ReferralInvitedDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a caller-supplied component. The cast succeeds only when the binding created for this
   * layout is this type or a subclass of it.
   */
  @Deprecated
  public static ReferralInvitedDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ReferralInvitedDialogBinding) inflateInternal(inflater, com.pribenia.app.R.layout.dialog_referral_invited, root, attachToRoot, component);
  }
}
