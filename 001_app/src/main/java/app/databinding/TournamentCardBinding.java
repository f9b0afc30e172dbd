/*
 * Declares the bindable inputs for a tournament card: a Tournament model, a status string, a click
 * listener and a progress flag. Nine final view references are set once in the constructor,
 * including a join button, a FlowLayout and a ProgressBar. No setters or inflate methods are
 * declared, so the fields are set only by subclasses or code in this package.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.datalayer.model.Tournament;
import com.nex3z.flowlayout.FlowLayout;

public abstract class TournamentCardBinding extends ViewDataBinding {
  @Bindable
  protected Tournament tournament;

  @Bindable
  protected String statusText;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected Boolean showProgress;

  public final MaterialButton joinButton;

  public final FlowLayout tagLayout;

  public final ImageView logoImage;

  public final TextView nameText;

  public final TextView dateText;

  public final ProgressBar progressBar;

  public final TextView prizeText;

  public final TextView countText;

  public final View divider;

  protected TournamentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton joinButton, FlowLayout tagLayout, ImageView logoImage, TextView nameText,
      TextView dateText, ProgressBar progressBar, TextView prizeText, TextView countText,
      View divider) {
    // Each view is stored exactly once, and none can be replaced later because all are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.joinButton = joinButton;
    this.tagLayout = tagLayout;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.dateText = dateText;
    this.progressBar = progressBar;
    this.prizeText = prizeText;
    this.countText = countText;
    this.divider = divider;
  }
}
