/*
 * Declares a ViewDataBinding base that keeps a nullable Integer badgeCount for a subclass to set
 * and bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBadgeBinding extends ViewDataBinding {
  protected Integer badgeCount;

  protected AbstractBadgeBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
