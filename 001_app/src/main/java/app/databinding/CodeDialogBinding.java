/*
 * Binds seven click listeners, a label and two Boolean switches onto a dialog layout. Most view
 * references and value fields come from DialogButtonsBinding5, while the root and two Group views
 * are kept here privately. Each setter stores a value, sets one of bits 0x1 to 0x100 and requests
 * a rebind. executeBindings consumes those bits together with the full-refresh bit 0x200, which is
 * part of every mask, and touches only the affected views. Each Boolean switch hands its value to
 * one view of a pair and its negation to the other.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class CodeDialogBinding extends DialogButtonsBinding5 {
    /**
     * Declared here rather than inherited; setTertiaryClickListener fills dismissClickListener and
     * setPrimaryClickListener fills primaryClickListener.
     */
    private android.view.View.OnClickListener dismissClickListener;
    private android.view.View.OnClickListener primaryClickListener;

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Three views are found by id instead of by tag: slots 11 and 12 go to the superclass, and slot
   * 13 is the LinearLayoutCompat.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.pribenia.app.R.id.tv_title, 11);
    sViewsWithIds.put(com.pribenia.app.R.id.tv_subtitle, 12);
    sViewsWithIds.put(com.pribenia.app.R.id.ll_code, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
  /**
   * mGroupPrimary (slot 10) and mGroupSecondary (slot 7) are set together from setSpacerVisible's
   * value and its negation.
   */
  @NonNull
  private final androidx.constraintlayout.widget.Group mGroupPrimary;
  @NonNull
  private final androidx.constraintlayout.widget.Group mGroupSecondary;
  // dirty flag
  private  long mDirtyFlags = -1L;

  /**
   * Collects 14 slots with mapBindings, with the root in slot 0.
   */
  public CodeDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  /**
   * Slots 0, 7 and 10 stay here and the rest go to the superclass, whose last argument is null;
   * clearing the tags after the casts removes the markers mapBindings matched on, and
   * invalidateAll queues the first full bind.
   */
  private CodeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[5]
      , (com.google.android.material.button.MaterialButton) bindings[8]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
      , (android.view.View) bindings[6]
      , (android.view.View) bindings[9]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[3]
      , null
      );
    this.positiveButton.setTag(null);
    this.negativeButton.setTag(null);
    this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    this.mGroupPrimary = (androidx.constraintlayout.widget.Group) bindings[10];
    this.mGroupPrimary.setTag(null);
    this.mGroupSecondary = (androidx.constraintlayout.widget.Group) bindings[7];
    this.mGroupSecondary.setTag(null);
    this.divider.setTag(null);
    this.spacer.setTag(null);
    this.titleView.setTag(null);
    this.messageView.setTag(null);
    this.firstLabel.setTag(null);
    this.footerLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x200L;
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
    if (837 == variableId) {
      setCloseClickListener((android.view.View.OnClickListener) variable);
    }
    else if (390 == variableId) {
      setSpacerVisible((java.lang.Boolean) variable);
    }
    else if (143 == variableId) {
      setLabel((java.lang.String) variable);
    }
    else if (157 == variableId) {
      setFooterClickListener((android.view.View.OnClickListener) variable);
    }
    else if (112 == variableId) {
      setSecondaryClickListener((android.view.View.OnClickListener) variable);
    }
    else if (113 == variableId) {
      setTertiaryClickListener((android.view.View.OnClickListener) variable);
    }
    else if (129 == variableId) {
      setQuaternaryClickListener((android.view.View.OnClickListener) variable);
    }
    else if (111 == variableId) {
      setPrimaryClickListener((android.view.View.OnClickListener) variable);
    }
    else if (307 == variableId) {
      setDividerVisible((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    /**
     * Stores into negativeClickListener; bit 0x1 puts it on both firstLabel and footerLabel, so
     * whichever label setDividerVisible leaves shown responds to it.
     */
    @Override
    public void setCloseClickListener(@Nullable android.view.View.OnClickListener CloseClickListener) {
        this.negativeClickListener = CloseClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(837);
        super.requestRebind();
    }
    /**
     * Stores into dividerVisible with bit 0x2, which drives mGroupPrimary and mGroupSecondary.
     */
    @Override
    public void setSpacerVisible(@Nullable java.lang.Boolean SpacerVisible) {
        this.dividerVisible = SpacerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }
    /**
     * Bit 0x4 makes executeBindings write label into titleView.
     */
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    /**
     * Stores into positiveClickListener; bit 0x8 attaches it to messageView.
     */
    @Override
    public void setFooterClickListener(@Nullable android.view.View.OnClickListener FooterClickListener) {
        this.positiveClickListener = FooterClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    /**
     * Stores into footerClickListener; bit 0x10 attaches it to negativeButton.
     */
    @Override
    public void setSecondaryClickListener(@Nullable android.view.View.OnClickListener SecondaryClickListener) {
        this.footerClickListener = SecondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    /**
     * Bit 0x20 attaches dismissClickListener to the spacer view.
     */
    @Override
    public void setTertiaryClickListener(@Nullable android.view.View.OnClickListener TertiaryClickListener) {
        this.dismissClickListener = TertiaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    /**
     * Stores into neutralClickListener; bit 0x40 attaches it to positiveButton.
     */
    @Override
    public void setQuaternaryClickListener(@Nullable android.view.View.OnClickListener QuaternaryClickListener) {
        this.neutralClickListener = QuaternaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    /**
     * Bit 0x80 attaches primaryClickListener to the divider view.
     */
    @Override
    public void setPrimaryClickListener(@Nullable android.view.View.OnClickListener PrimaryClickListener) {
        this.primaryClickListener = PrimaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    /**
     * Stores into spacerVisible with bit 0x100, which decides the values given to firstLabel and
     * footerLabel.
     */
    @Override
    public void setDividerVisible(@Nullable java.lang.Boolean DividerVisible) {
        this.spacerVisible = DividerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(307);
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
    android.view.View.OnClickListener negativeClickListener = this.negativeClickListener;
    java.lang.Boolean dividerVisible = this.dividerVisible;
    java.lang.String label = this.label;
    android.view.View.OnClickListener positiveClickListener = this.positiveClickListener;
    android.view.View.OnClickListener footerClickListener = this.footerClickListener;
    android.view.View.OnClickListener dismissClickListener = this.dismissClickListener;
    android.view.View.OnClickListener neutralClickListener = this.neutralClickListener;
    android.view.View.OnClickListener primaryClickListener = this.primaryClickListener;
    java.lang.Boolean spacerVisible = this.spacerVisible;

    // These hold the unboxed value and its negation, not a null test; safeUnbox turns null into
    // false, so a null switch acts like false.
    boolean dividerVisibleJavaLangObjectNull = false;
    boolean dividerVisibleJavaLangObjectNull_1 = false;
    boolean spacerVisibleJavaLangObjectNull = false;
    boolean spacerVisibleJavaLangObjectNull_1 = false;

    // Derived only when its own bit or the refresh bit is set; the view block that uses it has the
    // same mask, so the defaults are never applied to a view.
    if ((dirtyFlags & 0x202L) != 0) {
        // read dividerVisible
        dividerVisibleJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(dividerVisible);
        // read !dividerVisible
        dividerVisibleJavaLangObjectNull_1 = !dividerVisibleJavaLangObjectNull;
    }
    if ((dirtyFlags & 0x300L) != 0) {
        // read spacerVisible
        spacerVisibleJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(spacerVisible);
        // read !spacerVisible
        spacerVisibleJavaLangObjectNull_1 = !spacerVisibleJavaLangObjectNull;
    }

    if ((dirtyFlags & 0x240L) != 0) {
            ViewBindings.setDebouncedClickListener(this.positiveButton, neutralClickListener);
    }
    if ((dirtyFlags & 0x210L) != 0) {
            ViewBindings.setDebouncedClickListener(this.negativeButton, footerClickListener);
    }
    // One group gets the value and the other its negation, so one receives true and one false; a
    // null dividerVisible gives mGroupPrimary true and mGroupSecondary false.
    if ((dirtyFlags & 0x202L) != 0) {
            ViewBindings.setGoneUnless(this.mGroupPrimary, dividerVisibleJavaLangObjectNull_1);
            ViewBindings.setGoneUnless(this.mGroupSecondary, dividerVisibleJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x280L) != 0) {
            // The casts require the views in slots 6 and 9 to be TextViews at run time, otherwise
            // they throw ClassCastException.
            ViewBindings.setDebouncedClickListener((TextView) this.divider, primaryClickListener);
    }
    if ((dirtyFlags & 0x220L) != 0) {
            ViewBindings.setDebouncedClickListener((TextView) this.spacer, dismissClickListener);
    }
    if ((dirtyFlags & 0x204L) != 0) {
            TextBindingAdapter.setText(this.titleView, label);
    }
    if ((dirtyFlags & 0x208L) != 0) {
            ViewBindings.setDebouncedClickListener(this.messageView, positiveClickListener);
    }
    if ((dirtyFlags & 0x300L) != 0) {
            ViewBindings.setGoneUnless(this.firstLabel, spacerVisibleJavaLangObjectNull_1);
            ViewBindings.setGoneUnless(this.footerLabel, spacerVisibleJavaLangObjectNull);
    }
    // Both labels get the same listener; only the visibility values set from spacerVisible differ
    // between them.
    if ((dirtyFlags & 0x201L) != 0) {
            ViewBindings.setDebouncedClickListener(this.firstLabel, negativeClickListener);
            ViewBindings.setDebouncedClickListener(this.footerLabel, negativeClickListener);
    }
  }
}
