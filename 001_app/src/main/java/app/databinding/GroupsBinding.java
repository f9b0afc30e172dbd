/*
 * Drives a screen made of an included app-bar layout, a Lottie animation view, a ComposeView and
 * an EpoxyRecyclerView from four variables: title, click listener, enabled and visible. Setters
 * mark bits in mDirtyFlags and request a rebind. executeBindings reads the bits, works out the
 * visibility of each view from visible and enabled together, and forwards the title and click
 * listener into the included binding. It then flushes that child in the same pass. invalidateAll
 * and hasPendingBindings cover the child as well as this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class GroupsBinding extends LottieComposeBinding {
    /**
     * These fields hold the latest value from each overridden setter, and executeBindings copies
     * them into locals after taking the dirty bits.
     */
    private android.view.View.OnClickListener clickListener;
    private java.lang.Boolean enabled;
    private java.lang.String title;
    private java.lang.Boolean visible;
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The root, entry 0, includes frag_navup_appbar, whose binding goes into slot 4 of the
    // five-slot bindings array. sViewsWithIds is null, so no view is located by id alone.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
      new String[] {"frag_navup_appbar"},
      new int[] {4},
      new int[] {R.layout.frag_navup_appbar});
    sViewsWithIds = null;
  }
  private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

  private long mDirtyFlags = -1L;

  public GroupsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private GroupsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // A local field count of 1 gives one observed field, id 0, and onFieldChange sends changes on
    // it to onChildChanged as the included binding.
    super(bindingComponent, root, 1
      , (com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView) bindings[1]
      , (FragNavupAppbarBinding) bindings[4]
      , (androidx.compose.ui.platform.ComposeView) bindings[3]
      , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[2]
      );
    this.animationView.setTag(null);
    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    // The included binding is tied to this one as its container before the first rebind is
    // scheduled.
    setContainedBinding(this.includedLayout);
    this.composeView.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full bit 0x20 is set, but the child is also invalidated, so both layouts redo
        // every binding.
        mDirtyFlags = 0x20L;
    }
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts, even when this binding's own mask is
    // clear.
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Ids 1009, 531, 403 and 415 select title, click listener, enabled and visible. An unknown id
    // returns false.
    if (1009 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (531 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (403 == variableId) {
      setEnabled((java.lang.Boolean) variable);
    }
    else if (415 == variableId) {
      setVisible((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setEnabled(java.lang.Boolean Enabled) {
    this.enabled = Enabled;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(403);
    super.requestRebind();
  }
  @Override
  public void setVisible(java.lang.Boolean Visible) {
    this.visible = Visible;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(415);
    super.requestRebind();
  }
  @Override
  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(531);
    super.requestRebind();
  }
  @Override
  public void setTitle(java.lang.String Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1009);
    super.requestRebind();
  }

  /**
   * Only field id 0 from the child sets bit 0x1 and reports a change. Any other id returns false.
   */
  private boolean onChildChanged(FragNavupAppbarBinding childBinding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChildChanged((FragNavupAppbarBinding) object, fieldId);
      default :
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String title = null;
    android.view.View.OnClickListener clickListener = null;
    java.lang.Boolean enabled = null;
    java.lang.Boolean visible = null;
    boolean visibleUnboxed = false;
    boolean notVisible = false;
    boolean enabledUnboxed = false;
    boolean animationViewVisible = false;
    boolean recyclerViewVisible = false;
    boolean composeViewVisible = false;
    // Bits are taken and cleared under the lock, so a setter running during this pass sets new
    // bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x1: included layout, 0x2: title, 0x4: click listener, 0x8: enabled, 0x10: visible,
    // 0x20: full rebind, 0x40-0x200: branches taken on the visible value
    title = this.title;
    clickListener = this.clickListener;
    enabled = this.enabled;
    visible = this.visible;
    if ((dirtyFlags & 0x28L) != 0) {
      // The ComposeView is shown exactly when enabled is false. safeUnbox turns null into false,
      // so a null enabled also shows it.
      composeViewVisible = !androidx.databinding.ViewDataBinding.safeUnbox(enabled);
    }
    // This block runs on a change to enabled (0x8), visible (0x10) or a full rebind (0x20),
    // because both visibility results below need both values. When visible is true it adds 0x100
    // and 0x80, and when false it adds 0x200 and 0x40. Either way one of 0x100 or 0x40 is set, so
    // the 0x140 check that follows passes and enabled is unboxed.
    if ((dirtyFlags & 0x38L) != 0) {
      visibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(visible);
      notVisible = !visibleUnboxed;
      if ((dirtyFlags & 0x38L) != 0) {
        if (notVisible) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {
        if (visibleUnboxed) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
    }
    if ((dirtyFlags & 0x140L) != 0) {
      enabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
    }
    // With visible=true and enabled=false, the recycler is shown and the animation is gone. With
    // visible=false and enabled=false, the animation is shown and the recycler is gone. With
    // enabled=true, both are shown whatever visible is.
    if ((dirtyFlags & 0x38L) != 0) {
      recyclerViewVisible = visibleUnboxed || enabledUnboxed;
      animationViewVisible = notVisible || enabledUnboxed;
    }
    if ((dirtyFlags & 0x38L) != 0) {
      app.ui.binding.ViewBindings.setGoneUnless(this.animationView, animationViewVisible);
      app.ui.binding.ViewBindings.setGoneUnless(this.recyclerView, recyclerViewVisible);
    }
    // The app bar's root is shown only when visible is true. Mask 0x30 leaves it alone when only
    // enabled changed.
    if ((dirtyFlags & 0x30L) != 0) {
      app.ui.binding.ViewBindings.setGoneUnless(this.includedLayout.getRoot(), visibleUnboxed);
    }
    // The nav colour is read from R.color.groups_bg only on a full rebind, since no setter changes
    // it.
    if ((dirtyFlags & 0x20L) != 0) {
      this.includedLayout.setNavColor(getColorFromResource(getRoot(), R.color.groups_bg));
    }
    // The click listener becomes the included bar's menu listener (0x4 or full), and the title
    // goes to the bar's title (0x2 or full).
    if ((dirtyFlags & 0x24L) != 0) {
      this.includedLayout.setMenuClickListener(clickListener);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      this.includedLayout.setTitle(title);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      app.ui.binding.ViewBindings.setGoneUnless(this.composeView, composeViewVisible);
    }
    // This runs last so the child applies the values just set on it in this same pass, rather than
    // in a later one.
    executeBindingsOn(includedLayout);
  }
}
