/*
 * Concrete binding with one variable, the title, written into titleView. setTitle stores the
 * inherited field, sets bit 1 and requests a rebind. executeBindings takes and clears the flags
 * and sets the text when bit 1 or the invalidate-all bit 2 is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import com.pribenia.app.R;

public class TitleSubtitleBinding2 extends TitleBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * tv_title and tv_subtitle are found by id into slots 2 and 3 of the four-slot array; slots 0
   * and 1 hold the root and the one tagged view.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.tv_title, 2);
    viewIds.put(R.id.tv_subtitle, 3);
  }

  // views
  private final ConstraintLayout root;

  private long pendingFlags = -1L;

  public TitleSubtitleBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
  }

  private TitleSubtitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 760 is handled; any other id returns false.
    if (760 == variableId) {
      setTitle((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
    synchronized (this) {
      pendingFlags |= 1L;
    }
    notifyPropertyChanged(760);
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
    String title = this.title;
    // Mask 0x3 covers the setter bit 1 and the invalidate bit 2; a null title is passed to
    // TextBindingAdapter.setText unchanged.
    if ((pendingFlagSet & 0x3L) != 0) {
      TextBindingAdapter.setText(this.titleView, title);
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
      pendingFlags = 2L;
    }
    requestRebind();
  }

}
