/*
 * Binds a row layout's text to one TextView. setText stores the value, sets bit 0x1 and requests a
 * rebind. executeBindings updates the text when 0x1 or the full-refresh bit 0x4 is dirty.
 * setClickListener only stores its listener, and the icon and separator views are mapped by id
 * without being bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

import adapters.TextBindingAdapter;

public class TitleBinding2 extends SimpleRowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_notebook, 2);
    sViewsWithIds.put(R.id.v_separator, 3);
  }
  private final ConstraintLayout rootLayout;
  private long dirtyFlags = -1;
  public TitleBinding2(DataBindingComponent bindingComponent, View root) {
    // Slots 2 and 3 of the four-slot array hold the icon and separator found by id. Slot 0 is the
    // root and slot 1 the text view; these two are the only views whose tags are cleared.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[3]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false. Id 554 is accepted and passed to setClickListener.
    if (308 == variableId) {
      setText((String) variable);
    }
    else if (554 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setText(String Text) {
    this.label = Text;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(308);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String lang_android_util_label = this.label;
    // 0x5 combines setText (0x1) and invalidateAll (0x4). After construction the text is therefore
    // applied once even if setText was never called, in which case a null label is passed.
    if ((dirtyFlags & 0x5L) != 0) {
        TextBindingAdapter.setText(this.text, lang_android_util_label);
    }
  }

  /**
   * Stores the listener without setting a dirty bit or calling notifyPropertyChanged or
   * requestRebind, unlike setText.
   */
  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
  }
}
