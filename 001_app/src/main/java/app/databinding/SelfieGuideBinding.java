/*
 * Binds three click listeners and a footer string into the selfie guide layout. The layout also
 * has eight id-only image and text views that are passed to the superclass but never bound. Each
 * setter stores its value in an inherited field, sets a dirty bit under the lock and requests a
 * rebind. executeBindings then takes and clears the bits and reapplies only the listeners or text
 * whose bit, or the full-refresh bit, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

import adapters.TextBindingAdapter;

/**
 * Binds three click handlers and a footer label into the selfie guide. The bits are 0x1 tertiary,
 * 0x2 primary, 0x4 label, 0x8 secondary and 0x10 full refresh set by invalidateAll().
 */
public class SelfieGuideBinding extends ButtonBaseBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // These eight views have ids but no binding tags, so mapBindings fills slots 5 to 12 from
        // this table, while slots 0 to 4 come from tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_document, 5);
        sViewsWithIds.put(R.id.tv_keep_in_mind, 6);
        sViewsWithIds.put(R.id.iv_no_selfies, 7);
        sViewsWithIds.put(R.id.tv_no_selfies, 8);
        sViewsWithIds.put(R.id.iv_no_blurry_images, 9);
        sViewsWithIds.put(R.id.tv_no_blurry, 10);
        sViewsWithIds.put(R.id.iv_no_flash, 11);
        sViewsWithIds.put(R.id.tv_no_flash, 12);
    }

    public SelfieGuideBinding(final androidx.databinding.DataBindingComponent _bindingComponent,
            final View _root) {
        // 13 is the slot count: the root is at 0, the four bound views at 1 to 4, and the eight
        // id-only views after them.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 13, sIncludes, sViewsWithIds));
    }

    private SelfieGuideBinding(final androidx.databinding.DataBindingComponent _bindingComponent,
            final View _root, final Object[] _bindings) {
        // The argument order follows the superclass parameters, not the slot numbers: the buttons
        // come from slots 4 and 3, the tagged ImageView from slot 2, and the tagged TextView from
        // slot 1, which is passed last.
        super(_bindingComponent, _root, 0
            , (com.google.android.material.button.MaterialButton) _bindings[4]
            , (com.google.android.material.button.MaterialButton) _bindings[3]
            , (android.widget.ImageView) _bindings[2]
            , (android.widget.ImageView) _bindings[5]
            , (android.widget.ImageView) _bindings[9]
            , (android.widget.ImageView) _bindings[11]
            , (android.widget.ImageView) _bindings[7]
            , (android.widget.TextView) _bindings[6]
            , (android.widget.TextView) _bindings[10]
            , (android.widget.TextView) _bindings[12]
            , (android.widget.TextView) _bindings[8]
            , (android.widget.TextView) _bindings[1]
            );
        // invalidateAll() replaces this with 0x10 at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.iconOne.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.footerView.setTag(null);
        // invalidateAll must follow so the first pass sees 0x10 and sets all three listeners and
        // the footer text.
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Only the four ids below are accepted; any other id returns false, and a value of the
        // wrong type throws ClassCastException at its cast.
        boolean variableSet = true;
        if (634 == variableId) {
            setThirdClickHandler((View.OnClickListener) variable);
        }
        else if (536 == variableId) {
            setFirstClickHandler((View.OnClickListener) variable);
        }
        else if (1031 == variableId) {
            setLabel((String) variable);
        }
        else if (555 == variableId) {
            setSecondClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstClickHandler(final View.OnClickListener PrimaryClickHandler) {
        // Stored in secondClickHandler, which executeBindings() reads back as the primary handler for
        // primaryButton.
        this.secondClickHandler = PrimaryClickHandler;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(536);
        super.requestRebind();
    }

    @Override
    public void setSecondClickHandler(final View.OnClickListener SecondaryClickHandler) {
        // Stored in thirdClickHandler. executeBindings() attaches it to iconOne, not to a button.
        this.thirdClickHandler = SecondaryClickHandler;
        synchronized(this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(555);
        super.requestRebind();
    }

    @Override
    public void setThirdClickHandler(final View.OnClickListener TertiaryClickHandler) {
        // Stored in firstClickHandler. executeBindings() attaches it to secondaryButton.
        this.firstClickHandler = TertiaryClickHandler;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(634);
        super.requestRebind();
    }

    @Override
    public void setLabel(final String LabelText) {
        // As in the listener setters, the value is written before the bit, so a pass that sees the
        // bit also sees the new label.
        this.label = LabelText;
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1031);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a setter that lands after this block keeps
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final View.OnClickListener TertiaryClickHandler = this.firstClickHandler;
        final View.OnClickListener PrimaryClickHandler = this.secondClickHandler;
        final String LabelText = this.label;
        final View.OnClickListener SecondaryClickHandler = this.thirdClickHandler;
        // Each mask is one variable bit plus 0x10. Example: after setSecondClickHandler alone,
        // dirtyFlags is 0x8, so 0x8 & 0x18 is nonzero and iconOne gets the listener, while the
        // other three masks give 0.
        final long tertiaryClickHandlerJavaLangObjectNull = dirtyFlags & 0x11L;
        final long labelTextJavaLangObjectNull = dirtyFlags & 0x14L;
        final long secondaryClickHandlerJavaLangObjectNull = dirtyFlags & 0x18L;
        final long primaryClickHandlerJavaLangObjectNull = dirtyFlags & 0x12L;

        if (primaryClickHandlerJavaLangObjectNull != 0) {
            // A null listener is set as is and clears any earlier listener on that view.
            this.primaryButton.setOnClickListener(PrimaryClickHandler);
        }
        if (tertiaryClickHandlerJavaLangObjectNull != 0) {
            this.secondaryButton.setOnClickListener(TertiaryClickHandler);
        }
        if (secondaryClickHandlerJavaLangObjectNull != 0) {
            final ImageView view = this.iconOne;
            view.setOnClickListener(SecondaryClickHandler);
        }
        if (labelTextJavaLangObjectNull != 0) {
            // Only footerView receives bound text; this pass does not touch the id-only text
            // views.
            TextBindingAdapter.setText(this.footerView, LabelText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever a bit is set, so it stays true from any setter until
            // the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed, because 0x10 alone already matches every mask in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Zero local fields were registered, so there is never an observable change to report.
        return false;
    }

}
