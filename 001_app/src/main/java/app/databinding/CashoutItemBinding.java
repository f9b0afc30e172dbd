/*
 * Abstract binding base for a cashout row. It fixes references to an included header binding, a
 * progress bar and four text views, and declares nullable variables as protected fields. The
 * constructor passes the component, root and field count to ViewDataBinding before storing the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CashoutItemBinding extends ViewDataBinding {
  /**
   * A nested binding object for an included layout, so its views are reached through it rather
   * than directly.
   */
  public final IconItemBinding headerBinding;

  public final ProgressBar progressBar;

  public final TextView nameView;

  public final TextView valueView;

  public final TextView statusView;

  public final TextView actionView;

  /**
   * Nothing in this class assigns the protected fields, so each starts as null.
   */
  protected View.OnClickListener clickListener;

  protected String title;

  protected String iconUrl;

  protected Boolean checked;

  protected Integer visibility;

  protected Boolean processing;

  protected String subtitle;

  protected Integer titleColor;

  protected View.OnClickListener secondaryClickListener;

  protected String label;

  protected View.OnClickListener tertiaryClickListener;

  protected Integer subtitleColor;

  protected String description;

  protected Integer statusColor;

  protected String hint;

  protected String value;

  protected String buttonText;

  protected CashoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconItemBinding headerBinding, ProgressBar progressBar, TextView nameView,
      TextView valueView, TextView statusView, TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.progressBar = progressBar;
    this.nameView = nameView;
    this.valueView = valueView;
    this.statusView = statusView;
    this.actionView = actionView;
  }
}
