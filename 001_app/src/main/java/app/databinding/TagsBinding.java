/*
 * Abstract base that holds a FlowLayout for tags, an avatar image and three text views, plus two
 * variables, a HistoryItem model and a click listener, for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.game.HistoryItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.nex3z.flowlayout.FlowLayout;

public abstract class TagsBinding extends ViewDataBinding {
  // views
  @NonNull
  public final FlowLayout tagContainer;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final ShapeableImageView avatarView;
  @NonNull
  public final TextView countView;
  @NonNull
  public final TextView subtitleView;
  // variables
  protected HistoryItem model;
  protected View.OnClickListener clickListener;

  /**
   * The FlowLayout comes first, then avatar, title, subtitle and count, each stored in the field
   * of the same name.
   */
  protected TagsBinding(Object _bindingComponent, View _root, int _localFieldCount, FlowLayout tagContainer, ShapeableImageView avatarView, TextView titleView, TextView subtitleView, TextView countView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.tagContainer = tagContainer;
      this.avatarView = avatarView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.countView = countView;
  }
}
