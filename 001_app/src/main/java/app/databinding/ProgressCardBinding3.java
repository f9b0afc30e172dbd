/*
 * Base for a progress card binding. Six view references are fixed once by the constructor, and
 * protected variables (texts, icon URL, current and maximum progress, loading flag, click
 * listener) are left for subclasses to assign and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pribenia.app.ui.custom.CustomProgressBar;

public abstract class ProgressCardBinding3 extends ViewDataBinding {
  // variables
  protected String mTitle;
  protected String mSubtitle;
  protected String mIconUrl;
  protected Integer mMaxProgress;
  protected String mBadgeText;
  /**
   * Boxed, so it stays null until a subclass assigns it.
   */
  protected Boolean mLoading;
  protected Integer mProgress;
  protected View.OnClickListener mClickListener;
  // views
  @NonNull public final ImageView icon;
  @NonNull public final CustomProgressBar progressBar;
  @NonNull public final MaterialTextView titleView;
  @NonNull public final MaterialTextView subtitleView;
  @NonNull public final MaterialTextView actionView;
  @NonNull public final MaterialTextView badgeView;

  /**
   * Subclasses pass the views already found and cast. The local field count goes to
   * ViewDataBinding, which sizes its observable-field tracking from it.
   */
  protected ProgressCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, CustomProgressBar progressBar, MaterialTextView titleView,
      MaterialTextView subtitleView, MaterialTextView actionView, MaterialTextView badgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionView = actionView;
    this.badgeView = badgeView;
  }
}
