/*
 * Declares an abstract binding with two non-null text views and seven protected value fields,
 * three Integers, two Booleans and two Strings, all null at start. No setters are declared here,
 * so how the fields are filled and reach the views is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  protected StatsBinding(
    Object _bindingComponent,
    View _root,
    int _localFieldCount,
    TextView firstText,
    TextView secondText
  ) {
    super(_bindingComponent, _root, _localFieldCount);

    this.firstText = firstText;
    this.secondText = secondText;
  }

  protected java.lang.Integer firstValue;
  protected java.lang.Boolean enabled;
  protected java.lang.String subtitle;
  protected java.lang.Integer secondValue;
  protected java.lang.Integer count;
  protected java.lang.String title;
  protected java.lang.Boolean visible;
}
