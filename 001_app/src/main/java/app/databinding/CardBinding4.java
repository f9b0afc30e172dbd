/*
 * Abstract base for a card binding. It holds final references to seven views, one of them a
 * nullable DetailsBinding, plus protected variable fields that a subclass can set and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBinding4 extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final View header;
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final MaterialCardView cardView;
  /**
   * Typed as another binding class and marked nullable, unlike the plain view fields.
   */
  @Nullable
  public final DetailsBinding statsInclude;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final View divider;
  // variables
  protected String iconUrl;
  protected String title;
  protected Boolean highlighted;
  protected String hint;
  protected String footerText;
  protected Boolean selected;
  protected String subtitle;
  protected String description;
  protected String tagText;
  protected String label;

  /**
   * The DetailsBinding parameter is named contentView but is stored in statsInclude; the other
   * views are assigned to fields of the same name as their parameter.
   */
  protected CardBinding4(Object _bindingComponent, View _root, int _localFieldCount, View header, DetailsBinding contentView, ImageView iconView, MaterialCardView cardView, TextView titleView, TextView subtitleView, View divider) {
      super(_bindingComponent, _root, _localFieldCount);
      this.header = header;
      this.statsInclude = contentView;
      this.iconView = iconView;
      this.cardView = cardView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.divider = divider;
  }
}
