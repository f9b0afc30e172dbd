/*
 * Abstract base for a data-binding class over a card layout. It holds the bound card, icon, two
 * text views, a Material action button and a SupportButton, and declares protected variable fields
 * that a concrete subclass fills and reads when it binds. The subclass maps the layout's views and
 * passes them to the constructor, which only stores them.
 */
package app.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pribenia.app.ui.custom.SupportButton;

public abstract class CardActionButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final SupportButton supportButton;

  /**
   * Unlike the final view fields, these variable fields are mutable and stay null until a subclass
   * setter assigns them.
   */
  protected OnClickListener clickListener;

  protected String description;

  protected Integer badgeCount;

  protected OnClickListener secondaryClickListener;

  protected String subtitle;

  protected String title;

  protected  CardActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     MaterialButton actionButton, MaterialCardView card, ImageView icon, TextView titleText,
                                     TextView subtitleText, SupportButton supportButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.card = card;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.supportButton = supportButton;
  }
}
