/*
 * Abstract data binding base for two text views. The constructor passes the component, root and
 * field count to ViewDataBinding and keeps both views, and one protected string is held for each.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PairTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstView;

  @NonNull
  public final TextView secondView;

  protected String mFirstText;

  protected String mSecondText;

  protected PairTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstView, TextView secondView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.secondView = secondView;
  }
}
