/*
 * Binds a screen with an included navigation app bar, a Material action button, a subtitle text
 * view, an Epoxy recycler and a footer text view, using fields declared by ButtonRecyclerBinding.
 * Setters store a value, mark one bit of mDirtyFlags, notify the property id and request a rebind.
 * executeBindings snapshots and clears the bits, updates only the affected views and then runs the
 * app bar binding. invalidateAll sets 0x80, which every mask contains, and also invalidates the
 * app bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

import app.ui.binding.ViewBindings;
import adapters.TextBindingAdapter;

public class RecyclerFooterBinding extends ButtonRecyclerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: the root in slot 0 includes frag_navup_appbar as slot 3; recycler_view and
    // tv_footer sit in slots 4 and 5, found by id and given no values in executeBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"frag_navup_appbar"},
        new int[] {3},
        new int[] {R.layout.frag_navup_appbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.tv_footer, 5);
  }
  // views
  private final ConstraintLayout mRoot;

  /**
   * Every bit is set until the constructor's invalidateAll narrows the word to 0x80.
   */
  private long mDirtyFlags = -1L;

  public RecyclerFooterBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RecyclerFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is not passed up; the root ConstraintLayout is kept here as mRoot, while slot 1
    // becomes subtitleView and slot 2 the action button.
    super(bindingComponent, root, 1
        , (FragNavupAppbarBinding) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    this.actionButton.setTag(null);
    this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    this.subtitleView.setTag(null);
    setContainedBinding(navUpBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
    }
    navUpBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (navUpBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Dispatches variable ids to setters; a wrong value type fails the cast, null passes, and
    // unknown ids return false.
    boolean variableSet = true;
    if (315 == variableId) {
      setSubtitle((String) variable);
    }
    else if (92 == variableId) {
      setPrimaryClickListener((android.view.View.OnClickListener) variable);
    }
    else if (1009 == variableId) {
      setLabel((String) variable);
    }
    else if (531 == variableId) {
      setSecondaryClickListener((android.view.View.OnClickListener) variable);
    }
    else if (40 == variableId) {
      setEnabled((Boolean) variable);
    }
    else if (99 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x20 gives the app bar's root view the negated flag through setGoneUnless; a null flag
   * unboxes to false and so passes true.
   */
  @Override
  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }
  /**
   * Stored in the secondaryClickListener field, which executeBindings reads back as the action
   * button's debounced click listener under bit 0x4.
   */
  @Override
  public void setPrimaryClickListener(View.OnClickListener primaryClickListener) {
    this.secondaryClickListener = primaryClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }
  /**
   * Stored in the label field; bit 0x40 passes it to TextBindingAdapter.setLabelText on the action
   * button.
   */
  @Override
  public void setTitle(String title) {
    this.label = title;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(99);
    super.requestRebind();
  }
  /**
   * Bit 0x2 sends the subtitle through setHtmlText to subtitleView.
   */
  @Override
  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(315);
    super.requestRebind();
  }
  /**
   * Stored in the primaryClickListener field; bit 0x10 makes it the app bar's menu click listener.
   */
  @Override
  public void setSecondaryClickListener(View.OnClickListener secondaryClickListener) {
    this.primaryClickListener = secondaryClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(531);
    super.requestRebind();
  }
  /**
   * Stored in the title field; bit 0x8 makes it the app bar title.
   */
  @Override
  public void setLabel(String label) {
    this.title = label;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1009);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Flags are taken and reset under the lock, so setters called during this pass mark bits for
    // the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String subtitle = this.subtitle;
    // Locals are read from the fields the setters actually wrote, which routes each setter's value
    // to the view traced on that setter.
    android.view.View.OnClickListener primaryClickListener = this.secondaryClickListener;
    // read enabled ? false : true
    boolean enabledBoolean = false;
    java.lang.String title = this.title;
    android.view.View.OnClickListener secondaryClickListener = this.primaryClickListener;
    java.lang.Boolean enabled = this.enabled;
    java.lang.String label = this.label;
    boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;// call to androidx.databinding.ViewDataBinding.safeUnbox

    // Each mask pairs one setter bit with 0x80. After setSubtitle alone, dirtyFlags is 0x2; only
    // 0x82 matches, so only subtitleView is updated.
    long dirtyFlagsAny = dirtyFlags & 0xa0L;
    long dirtyFlagsMenu = dirtyFlags & 0x82L;
    long dirtyFlagsNavUp = dirtyFlags & 0x84L;
    long dirtyFlagsNavPrimary = dirtyFlags & 0x88L;
    long dirtyFlagsNavSecondary = dirtyFlags & 0x90L;
    long dirtyFlagsOptionalAny = dirtyFlags & 0xc0L;

    // read (enabled) ? (false) : (true)
    if ((dirtyFlagsAny) != 0) {

      // A null enabled unboxes to false, so enabledBoolean becomes true; enabled true yields
      // false.
      androidxDatabindingViewDataBindingSafeUnboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
      if ((dirtyFlagsAny) != 0) {
        enabledBoolean = (androidxDatabindingViewDataBindingSafeUnboxEnabled) ? false : true;
      }
    }
    if ((dirtyFlagsAny) != 0) {

      ViewBindings.setGoneUnless(this.navUpBinding.getRoot(), enabledBoolean);
    }
    if ((dirtyFlagsNavSecondary) != 0) {

      this.navUpBinding.setMenuClickListener(secondaryClickListener);
    }
    // This branch tests 0x80 alone, so setIsVisible(false) reaches the app bar only on a full
    // rebind, never through a setter.
    if ((dirtyFlags & 0x80L) != 0) {

      this.navUpBinding.setIsVisible(Boolean.FALSE);
    }
    if ((dirtyFlagsNavPrimary) != 0) {

      this.navUpBinding.setTitle(title);
    }
    if ((dirtyFlagsNavUp) != 0) {

      ViewBindings.setDebouncedClickListener(this.actionButton, primaryClickListener);
    }
    if ((dirtyFlagsOptionalAny) != 0) {

      TextBindingAdapter.setLabelText(this.actionButton, label);
    }
    if ((dirtyFlagsMenu) != 0) {

      ViewBindings.setHtmlText(this.subtitleView, subtitle);
    }
    // batch finished
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.navUpBinding);
  }

  /**
   * Marks bit 0x1 when the included app bar binding itself is reported changed; other field ids
   * are ignored and return false.
   */
  private boolean onNavUpChanged(FragNavupAppbarBinding navUp, int fieldId) {
    switch (fieldId) {
      // 0 stands for a change of the whole included binding
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

	/**
	 * Local field 0 is the included app bar, the single observed field set by the constructor's
	 * local field count of 1.
	 */
	@Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onNavUpChanged((FragNavupAppbarBinding) object, fieldId);
    }
    return false;
  }
}
