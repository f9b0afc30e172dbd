/*
 * Binds a FrameLayout's margin, and a label's HTML text and colour, from two resource ids and a
 * string. Setters record a value, set bit 0x01, 0x02 or 0x04 and request a rebind. executeBindings
 * snapshots and clears the bits, checks which ids are null, resolves only the resources whose
 * inputs changed, then applies margin, text and colour. Bit 0x08, set by invalidateAll from the
 * constructor, makes every branch run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.DrawableBindingAdapters;
import app.ui.binding.ViewBindings;
import com.pribenia.app.R;

public class FrameTextBindingImpl extends TextLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final FrameLayout frame;
    private long dirtyFlags = -1L;

    public FrameTextBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean handled;
        if (481 == variableId) {
            setFirstIntValue((Integer) object);
            handled = true;
        } else if (994 == variableId) {
            setSecondIntValue((Integer) object);
            handled = true;
        } else if (990 == variableId) {
            setTextValue((String) object);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Stores into the field named secondIntValue, which executeBindings turns into the frame
     * margin; bit 0x01 marks the change.
     */
    @Override
    public void setFirstIntValue(Integer firstIntValue) {
        this.secondIntValue = firstIntValue;
        synchronized (this) {
            dirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(481);
        super.requestRebind();
    }

    @Override
    public void setTextValue(String textValue) {
        this.textValue = textValue;
        synchronized (this) {
            dirtyFlags |= 0x04L;
        }
        notifyPropertyChanged(990);
        super.requestRebind();
    }

    /**
     * Stores into the field named firstIntValue, which executeBindings turns into the label's text
     * colour; bit 0x02 marks the change.
     */
    @Override
    public void setSecondIntValue(Integer secondIntValue) {
        this.firstIntValue = secondIntValue;
        synchronized (this) {
            dirtyFlags |= 0x02L;
        }
        notifyPropertyChanged(994);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Integer secondIntValue = this.secondIntValue;
        final Integer firstIntValue = this.firstIntValue;
        final String textValue = this.textValue;

        boolean firstIntValueIsNonNull1 = false;
        int firstIntValueR = 0;
        boolean secondIntValueIsNonNull0 = false;
        float frameMargin = 0.0f;
        float const2 = 0.0f;
        int secondIntValueR = 0;
        // Bits 0x40 and 0x80 are added only to the local copy, to record whether the margin id is
        // null or present. this.dirtyFlags was already cleared, so these bits never reach
        // hasPendingBindings.
        final long flags1 = dirtyFlags & 9L;
        // read secondIntValue != null
        if (flags1 != 0L) {
            secondIntValueIsNonNull0 = (secondIntValue != null);
            if (flags1 != 0L) {
                if (secondIntValueIsNonNull0) {
                    dirtyFlags |= 128L;
                }
                else {
                    dirtyFlags |= 64L;
                }
            }
        }
        // In the same way, bits 0x10 and 0x20 record whether the colour id is null or present.
        final long flags2 = dirtyFlags & 0xaL;
        // read firstIntValue != null
        if (flags2 != 0L) {
            firstIntValueIsNonNull1 = (firstIntValue != null);
            if (flags2 != 0L) {
                if (firstIntValueIsNonNull1) {
                    dirtyFlags |= 32L;
                }
                else {
                    dirtyFlags |= 16L;
                }
            }
        }
        final long flags3 = dirtyFlags & 0xcL;
        // Only a non-null colour id sets bit 0x20, so the 0 that safeUnbox returns for null never
        // reaches ContextCompat.getColor.
        final long flags4 = dirtyFlags & 32L;
        // read ViewDataBinding.safeUnbox(firstIntValue)
        if (flags4 != 0L) {
            firstIntValueR = ViewDataBinding.safeUnbox(firstIntValue);
            // resolve the color resource
            firstIntValueR = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), firstIntValueR);
        }
        // Bit 0x80 is set only for a non-null margin id, so getDimension never receives the
        // unboxed 0 of a null.
        final long flags5 = dirtyFlags & 0x80L;
        // read ViewDataBinding.safeUnbox(secondIntValue)
        if (flags5 != 0L) {
            secondIntValueR = ViewDataBinding.safeUnbox(secondIntValue);
            // resolve the dimension resource
            const2 = getRoot().getContext().getResources().getDimension(secondIntValueR);
        }

        // Example: after only setSecondIntValue(null), dirtyFlags is 0x02. Bit 0x10 is added, the
        // colour lookup is skipped and this branch picks white; margin and text are not touched.
        final long flags6 = dirtyFlags & 0xaL;
        // without a color resource the text falls back to white
        if (flags6 != 0L) {
            if (!firstIntValueIsNonNull1) {
                firstIntValueR = ViewDataBinding.getColorFromResource(label, R.color.white);
            }
        }
        else {
            // The 0 set in this branch is never applied, because setTextColor runs under the same
            // mask.
            firstIntValueR = 0;
        }
        final long flags7 = dirtyFlags & 9L;
        // read secondIntValueIsNonNull0 ? const2 : frame.getResources().getDimension(R.dimen.margin_none)
        if (flags7 != 0L) {
            // A null margin id falls back to R.dimen.margin_none instead of keeping the previous
            // margin.
            if (secondIntValueIsNonNull0) {
                frameMargin = const2;
            }
            else {
                frameMargin = frame.getResources().getDimension(R.dimen.margin_none);
            }
        }

        if (flags7 != 0L) {
            ViewBindings.setMargin(frame, frameMargin);
        }
        // read textValue
        if (flags3 != 0L) {
            ViewBindings.setHtmlText(label, textValue);
        }
        if (flags6 != 0L) {
            label.setTextColor(firstIntValueR);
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
            // The value 8 matches masks 9, 0xa and 0xc, so margin, text and colour are all
            // recomputed.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        return false;
    }

    /**
     * Slot 1 is the label passed to the superclass; slot 0 is the root FrameLayout, kept here as
     * frame.
     */
    private FrameTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
        );
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
