/*
 * Declares the view references and variable storage for a card item layout: a Lottie animation
 * view, a card, a frame container, three images, a progress bar and four text views. The views are
 * public and final, set once by the constructor. Subclasses implement the ten abstract setters.
 * The getters return the protected fields directly, so what they report depends on what a subclass
 * has stored there.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public abstract class CardItemBinding extends ViewDataBinding {

  // views
  public final ClickInterceptLottieAnimationView animationView;
  /**
   * Fully qualified type names here refer to the same classes as the imports.
   */
  public final com.google.android.material.card.MaterialCardView cardView;
  public final android.widget.FrameLayout container;
  public final android.widget.ImageView iconView;
  public final com.google.android.material.imageview.ShapeableImageView primaryImage;
  public final com.google.android.material.imageview.ShapeableImageView secondaryImage;
  public final ProgressBar progressBar;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView valueText;
  public final TextView captionText;

  // variables
  protected String title;
  protected String subtitle;
  protected String description;
  protected Boolean selected;
  protected String footer;
  protected String badge;
  protected String label;
  protected String hint;
  protected Boolean checked;
  protected View.OnClickListener clickListener;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observed fields. The
   * eleven views must arrive in this parameter order, because each one is assigned to the field of
   * the same position.
   */
  protected CardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClickInterceptLottieAnimationView animationView, MaterialCardView cardView, FrameLayout container,
      ImageView iconView, ShapeableImageView primaryImage, ShapeableImageView secondaryImage, ProgressBar progressBar,
      TextView titleText, TextView subtitleText, TextView valueText, TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.cardView = cardView;
    this.container = container;
    this.iconView = iconView;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.captionText = captionText;
  }

  /**
   * Some setters, such as setButtonText and setBadgeText, have no matching field or getter in this
   * class.
   */
  public abstract void setTitle(String Title);

  public abstract void setButtonText(String ButtonText);

  public abstract void setSelected(Boolean Selected);

  public abstract void setPrimaryClickListener(
      View.OnClickListener PrimaryClickListener);

  public abstract void setSubtitle(String Subtitle);

  public abstract void setDescription(String Description);

  public abstract void setLabel(String Label);

  public abstract void setChecked(Boolean Checked);

  public abstract void setHint(String Hint);

  public abstract void setBadgeText(String BadgeText);

    /**
     * A getter returns null until a subclass writes the field, and the Boolean ones may also
     * return null rather than false.
     */
    public Boolean getChecked() { return checked; }
    public String getDescription() { return description; }
    public String getHint() { return hint; }
    public String getLabel() { return label; }
    public Boolean getSelected() { return selected; }
    public String getSubtitle() { return subtitle; }
    public String getTitle() { return title; }
}
