/*
 * Abstract data-binding base that fixes the view references of an action card layout and declares
 * the variables a binding can carry. A concrete subclass resolves the views from the inflated
 * layout and hands them to the constructor. The constructor passes the component, root and field
 * count to ViewDataBinding before storing each view in its final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActionCardBinding7 extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final ShapeableImageView imageView;

  public final ShapeableImageView thumbnailView;

  public final ShapeableImageView avatarView;

  public final ProgressBar loadingIndicator;

  public final MaterialTextView titleView;

  public final MaterialTextView subtitleView;

  public final MaterialTextView captionView;

  public final TextView badgeView;

  public final MaterialTextView detailView;

  public final MaterialTextView footerView;

  public final View dividerTop;

  public final View dividerBottom;

  /**
   * The protected variable fields below are never assigned in this class, so each stays null until
   * subclass code sets it. The Boolean fields are boxed, so null is a third state besides true and
   * false.
   */
  protected String title;

  protected String label;

  protected View.OnClickListener secondaryClickListener;

  protected String iconUrl;

  protected Boolean selected;

  protected View.OnClickListener primaryClickListener;

  protected String value;

  protected String footer;

  protected String caption;

  protected Boolean enabled;

  protected String hint;

  protected String detail;

  protected String subtitle;

  protected ActionCardBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, ShapeableImageView imageView,
      ShapeableImageView thumbnailView, ShapeableImageView avatarView,
      ProgressBar loadingIndicator, MaterialTextView titleView, MaterialTextView subtitleView,
      MaterialTextView captionView, TextView badgeView, MaterialTextView detailView,
      MaterialTextView footerView, View dividerTop, View dividerBottom) {
    // ViewDataBinding must receive the component, root and observable-field count first. The view
    // fields are public final, so this constructor is the only place they can be set.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.thumbnailView = thumbnailView;
    this.avatarView = avatarView;
    this.loadingIndicator = loadingIndicator;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.captionView = captionView;
    this.badgeView = badgeView;
    this.detailView = detailView;
    this.footerView = footerView;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }
}
