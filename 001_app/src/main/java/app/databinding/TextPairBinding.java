/*
 * Abstract data-binding base holding a primary and a secondary text view, plus four protected
 * string fields. These stay null until a subclass assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding wrapper for generic primary/secondary text views.
 */
public abstract class TextPairBinding extends ViewDataBinding {

  @NonNull
  public final TextView primaryView;

  @NonNull
  public final TextView secondaryView;

  protected String title;

  protected String subtitle;

  protected String description;

  protected String footer;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores both views in
   * final fields fixed for this instance.
   */
  protected TextPairBinding(final Object bindingComponent,
                            final View root,
                            final int localFieldCount,
                            final TextView primaryView,
                            final TextView secondaryView) {
    super(bindingComponent, root, localFieldCount);
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
  }
}
