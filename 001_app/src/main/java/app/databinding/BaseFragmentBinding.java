/*
 * Abstract ViewDataBinding base that gives subclasses a shared set of protected values (strings,
 * Boolean flags, Integer counts, an icon resource id and a click listener) plus a public root
 * view. Subclasses fill these fields; nothing in this class reads them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFragmentBinding extends ViewDataBinding {

  protected Boolean checkedFlag;
  protected String subtitle;
  protected String hint;
  protected String label;
  protected String navUpTitle;
  protected String navUpText;
  protected Boolean visible;
  protected Boolean enabledFlag;
  protected String buttonListener;
  protected String buttonText;
  protected String headerText;
  protected Integer primaryCount;
  protected Integer secondaryCount;
  protected Integer tertiaryCount;
  protected Boolean selectedFlag;
  protected Boolean visibleFlag;
  protected Integer iconResId;
  protected Boolean dismissFlag;
  protected String footerText;
  protected View.OnClickListener rootListener;
  public final View root;

  /**
   * Passes root and the local field count up to ViewDataBinding, but stores the separate root1
   * argument in the public root field.
   */
  protected BaseFragmentBinding(Object bindingComponent, View root,
      int localFieldCount, View root1) {
    super(bindingComponent, root, localFieldCount);
    this.root = root1;
  }

}
