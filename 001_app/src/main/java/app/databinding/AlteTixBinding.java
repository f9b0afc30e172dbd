/*
 * Binds four click listeners and two strings onto an action panel whose view references and value
 * fields live in ActionPanelBinding. Each setter stores its value, sets its own bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the same lock and
 * updates only the views whose bit, or the full-refresh bit 0x40, is set. setVariable routes a
 * numeric variable id to the matching setter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class AlteTixBinding extends ActionPanelBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Gives views that are looked up by id a fixed slot (7 to 11) in the array mapBindings returns.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.pribenia.app.R.id.tv_sit_out, 7);
    sViewsWithIds.put(com.pribenia.app.R.id.view_separator, 8);
    sViewsWithIds.put(com.pribenia.app.R.id.tv_sit_out_content, 9);
    sViewsWithIds.put(com.pribenia.app.R.id.group_start, 10);
    sViewsWithIds.put(com.pribenia.app.R.id.group_end, 11);
  }
  // dirty flag
  private  long mDirtyFlags = -1L;

  public AlteTixBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  /**
   * Passes the views up by slot, clears the tags mapBindings matched on, marks the root with this
   * binding and queues a first full bind; a view of the wrong type at a slot makes its cast throw
   * ClassCastException.
   */
  private AlteTixBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[2]
      , (com.google.android.material.button.MaterialButton) bindings[6]
      , (com.google.android.material.button.MaterialButton) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.Group) bindings[11]
      , (androidx.constraintlayout.widget.Group) bindings[10]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.view.View) bindings[8]
      );
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.thirdButton.setTag(null);
    this.containerLayout.setTag(null);
    this.iconView.setTag(null);
    this.detailView.setTag(null);
    this.footerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (111 == variableId) {
      setSecondClickListener((android.view.View.OnClickListener) variable);
    }
    else if (55 == variableId) {
      setFirstClickListener((android.view.View.OnClickListener) variable);
    }
    else if (912 == variableId) {
      setSubtitle((java.lang.String) variable);
    }
    else if (359 == variableId) {
      setThirdClickListener((android.view.View.OnClickListener) variable);
    }
    else if (911 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (909 == variableId) {
      setFourthClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    /**
     * Setters store first, then set their bit under the lock, notify property listeners with their
     * id and request a rebind, so views change on the next pass, not here; bit 0x2 puts
     * firstClickListener on iconView.
     */
    @Override
    public void setFirstClickListener(@Nullable android.view.View.OnClickListener FirstClickListener) {
        this.firstClickListener = FirstClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Bit 0x1 makes executeBindings put secondClickListener on firstButton.
     */
    @Override
    public void setSecondClickListener(@Nullable android.view.View.OnClickListener SecondClickListener) {
        this.secondClickListener = SecondClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    /**
     * Stores into fourthClickListener with bit 0x8, which executeBindings applies to secondButton.
     */
    @Override
    public void setThirdClickListener(@Nullable android.view.View.OnClickListener ThirdClickListener) {
        this.fourthClickListener = ThirdClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(359);
        super.requestRebind();
    }
    /**
     * Stores into thirdClickListener with bit 0x20, which reaches thirdButton.
     */
    @Override
    public void setFourthClickListener(@Nullable android.view.View.OnClickListener FourthClickListener) {
        this.thirdClickListener = FourthClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(909);
        super.requestRebind();
    }
    /**
     * Stores into the subtitle field with bit 0x10; executeBindings writes subtitle to detailView.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.subtitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(911);
        super.requestRebind();
    }
    /**
     * Stores into the title field with bit 0x4, which executeBindings writes to footerView.
     */
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.title = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(912);
        super.requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener secondClickListener = this.secondClickListener;
    android.view.View.OnClickListener firstClickListener = this.firstClickListener;
    java.lang.String title = this.title;
    android.view.View.OnClickListener fourthClickListener = this.fourthClickListener;
    java.lang.String subtitle = this.subtitle;
    android.view.View.OnClickListener thirdClickListener = this.thirdClickListener;

    if ((dirtyFlags & 0x41L) != 0) {
            ViewBindings.setDebouncedClickListener(this.firstButton, secondClickListener);
    }
    if ((dirtyFlags & 0x48L) != 0) {
            ViewBindings.setDebouncedClickListener(this.secondButton, fourthClickListener);
    }
    if ((dirtyFlags & 0x60L) != 0) {
            ViewBindings.setDebouncedClickListener(this.thirdButton, thirdClickListener);
    }
    if ((dirtyFlags & 0x42L) != 0) {
            ViewBindings.setDebouncedClickListener(this.iconView, firstClickListener);
    }
    if ((dirtyFlags & 0x50L) != 0) {
            TextBindingAdapter.setText(this.detailView, subtitle);
    }
    if ((dirtyFlags & 0x44L) != 0) {
            TextBindingAdapter.setText(this.footerView, title);
    }
  }
}
