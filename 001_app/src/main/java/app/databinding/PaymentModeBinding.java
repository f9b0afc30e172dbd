/*
 * Binds a screen layout with an app bar, a logo, an action button and a recycler view, using
 * fields declared by AppBarBinding. Four setters each store a value, set one bit in dirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock and updates only the
 * views whose bits were set. The action button receives three values: a click listener, an enabled
 * state from showBack and its text from title. The logo receives the navigation listener.
 * invalidateAll sets bit 0x10, which is part of every mask, and so forces a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;

import app.ui.binding.ViewBindings;

public class PaymentModeBinding extends AppBarBinding {

  private static final IncludedLayouts INCLUDES = null;

  /**
   * Maps views found by id to fixed array slots: the top bar goes to slot 3 and the recycler view
   * to slot 4. The constructor casts them from those slots.
   */
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.choosePaymentModeTopBar, 3);
    VIEW_IDS.put(R.id.recycler_view, 4);
  }

  // views
  private final ConstraintLayout rootLayout;

  // dirty flag
  private long dirtyFlags = -1;

  public PaymentModeBinding(DataBindingComponent bindingComponent, View view) {
    // Requests five slots. Slots 3 and 4 come from the id table above and the remaining three from
    // tagged views, with the root at slot 0.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5,
        INCLUDES, VIEW_IDS));
  }

  private PaymentModeBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    super(bindingComponent, view, 0
        , (MaterialButton) bindings[2]
        , (AppBarLayout) bindings[3]
        , (ImageView) bindings[1]
        , (EpoxyRecyclerView) bindings[4]
    );
    // Tags are cleared only on the views reached through binding tags. The app bar and recycler
    // view were found by id and are left unchanged.
    this.actionButton.setTag(null);
    this.logo.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    // Overwrites the -1 initial flags with 0x10 and schedules the first full pass.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and reset in one locked step, so a setter called during this pass
    // leaves its bit for the next one.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    View.OnClickListener actionClickListener = this.actionClickListener;
    View.OnClickListener navigationClickListener = this.navigationClickListener;
    String title = this.title;
    Boolean showBack = this.showBack;
    // Starts as false and is recomputed only when the showBack bit is set. It is also used only
    // under that same condition, so the default is never applied on its own.
    boolean showBackJavaLangBooleanFalse = false;
    long actionClickListenerDirty;
    // The masks pair 0x10 with each variable bit: 17 is the action listener (0x1), 18 the
    // navigation listener (0x2), 20 the title (0x4) and 24 showBack (0x8).
    actionClickListenerDirty = dirtyFlags & 17;
    long navigationClickListenerDirty;
    navigationClickListenerDirty = dirtyFlags & 18;
    long titleDirty;
    titleDirty = dirtyFlags & 20;
    long showBackDirty;
    showBackDirty = dirtyFlags & 24;

    // safeUnbox turns a null showBack into false, so while showBack is unset the action button is
    // disabled.
    if (showBackDirty != 0) {
      // read showBack
      showBackJavaLangBooleanFalse = ViewDataBinding.safeUnbox(showBack);
    }
    if (actionClickListenerDirty != 0) {
      this.actionButton.setOnClickListener(actionClickListener);
    }
    if (showBackDirty != 0) {
      this.actionButton.setEnabled(showBackJavaLangBooleanFalse);
    }
    if (titleDirty != 0) {
      ViewBindings.setHtmlText(this.actionButton, title);
    }
    if (navigationClickListenerDirty != 0) {
      this.logo.setOnClickListener(navigationClickListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Each case casts the object before calling its setter, so a value of the wrong type throws
    // ClassCastException. Unknown ids return false and leave all state unchanged.
    switch (variableId) {
      case 741: {
        setActionClickListener((View.OnClickListener) variable);
        break;
      }
      case 139: {
        setNavigationClickListener((View.OnClickListener) variable);
        break;
      }
      case 99: {
        setTitle((String) variable);
        break;
      }
      case 97: {
        setShowBack((Boolean) variable);
        break;
      }
      default: {
        return false;
      }
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void setActionClickListener(View.OnClickListener ActionClickListener) {
    // The value is stored first, then bit 0x1 is set under the lock, observers are notified and a
    // pass is scheduled. The other setters repeat this with bits 0x2, 0x4 and 0x8.
    this.actionClickListener = ActionClickListener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(741);
    super.requestRebind();
  }
  @Override
  public void setNavigationClickListener(View.OnClickListener NavigationClickListener) {
    this.navigationClickListener = NavigationClickListener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(139);
    super.requestRebind();
  }
  @Override
  public void setTitle(String Title) {
    this.title = Title;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(99);
    super.requestRebind();
  }
  @Override
  public void setShowBack(Boolean ShowBack) {
    this.showBack = ShowBack;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }
  /* flag mapping
        flag 0 (0x1L): actionClickListener
        flag 1 (0x2L): navigationClickListener
        flag 2 (0x4L): title
        flag 3 (0x8L): showBack
        flag 4 (0x10L): null
      flag mapping end*/
}
