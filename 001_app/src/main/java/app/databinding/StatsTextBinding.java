/*
 * Abstract data-binding base that holds the value and label text views from an inflated layout. It
 * also has protected fields for numbers, strings and a click listener, in which subclasses can
 * keep bound values.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding wrapper for stats text views.
 */
public abstract class StatsTextBinding extends ViewDataBinding {

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView labelView;

  /**
   * The boxed Integer fields start as null, so readers must allow for an unset value.
   */
  protected Integer progress;

  protected Integer max;

  protected String label;

  protected String subtitle;

  protected Integer count;

  protected Integer badge;

  protected View.OnClickListener clickListener;

  /**
   * Forwards the component, root and local field count to ViewDataBinding and keeps both views in
   * final fields.
   */
  protected StatsTextBinding(final Object bindingComponent,
                             final View root,
                             final int localFieldCount,
                             final TextView valueView,
                             final TextView labelView) {
    super(bindingComponent, root, localFieldCount);
    this.valueView = valueView;
    this.labelView = labelView;
  }
}
