/*
 * Abstract base for a content-card binding. It holds the protected variable fields for a concrete
 * binding's setters and public final references to two image views, a card and four text views,
 * all assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ContentBinding2 extends ViewDataBinding {
  protected String title;
  protected Boolean selected;
  protected String subtitle;
  protected String body;
  protected String badge;
  protected String footer;
  protected String caption;
  protected android.view.View.OnClickListener clickListener;
  public final ImageView iconView;
  public final ImageView avatarView;
  public final MaterialCardView cardView;
  public final TextView primaryText;
  public final TextView secondaryText;
  public final TextView tertiaryText;
  public final TextView actionText;
  /**
   * Hands the local field count on to ViewDataBinding, which sizes its observed-field tracking
   * from it, and stores the seven views exactly as given, without null checks.
   */
  protected ContentBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView,
      ImageView avatarView, MaterialCardView cardView, TextView primaryText, TextView secondaryText, TextView tertiaryText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.avatarView = avatarView;
    this.cardView = cardView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.actionText = actionText;
  }
}
