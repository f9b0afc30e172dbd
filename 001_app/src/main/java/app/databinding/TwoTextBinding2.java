/*
 * Concrete binding that writes two strings into two TextViews through ViewBindings.setHtmlText.
 * Each setter stores into the inherited field named for the other value, sets its bit and requests
 * a rebind. executeBindings reads the fields back under swapped local names, so setTitle still
 * reaches titleView and setSubtitle reaches subtitleView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class TwoTextBinding2 extends PlayInfoBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * There are no untagged views, so mapBindings fills only the root in slot 0 and the two tagged
   * TextViews in slots 1 and 2.
   */
  private static final SparseIntArray viewIds = null;

  // views
  private final ConstraintLayout root;

  private long pendingFlags = -1L;

  public TwoTextBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
  }

  private TwoTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (955 == variableId) {
      setTitle((java.lang.String) variable);
    } else if (1009 == variableId) {
      setSubtitle((java.lang.String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(String title) {
    // Sets bit 0x1 and keeps the value in the subtitle field; executeBindings reads it as title
    // for titleView under mask 0x5.
    this.subtitle = title;
    synchronized (this) {
      pendingFlags |= 0x1L;
    }
    notifyPropertyChanged(955);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(String subtitle) {
    // Sets bit 0x2 and keeps the value in the title field, which is shown in subtitleView under
    // mask 0x6.
    this.title = subtitle;
    synchronized (this) {
      pendingFlags |= 0x2L;
    }
    notifyPropertyChanged(1009);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long pendingFlagSet = 0L;
    synchronized (this) {
      pendingFlagSet = pendingFlags;
      pendingFlags = 0;
    }
    String title = this.subtitle;
    String subtitle = this.title;
    // Example: setSubtitle alone gives flags 0x2, so only subtitleView is rewritten; the 0x4 from
    // invalidateAll matches both masks.
    if ((pendingFlagSet & 0x5L) != 0) {
      ViewBindings.setHtmlText(this.titleView, title);
    }
    if ((pendingFlagSet & 0x6L) != 0) {
      ViewBindings.setHtmlText(this.subtitleView, subtitle);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      pendingFlags = 0x4L;
    }
    requestRebind();
  }
}
