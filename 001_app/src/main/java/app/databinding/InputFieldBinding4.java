/*
 * Binds an input-field layout of six views to six variables. Each setter stores its value in an
 * inherited field, sets one bit in mDirtyFlags and requests a rebind; executeBindings later takes
 * and clears the bits under a lock and updates only the views whose inputs changed. setVariable
 * routes generic framework calls to the same setters by variable id. The checked, text and enabled
 * values are combined into one chain that decides the visibility of the icons, input field, error
 * view and progress bar, so a change to any of the three re-runs that chain.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;

import app.ui.binding.ViewBindings;

public class InputFieldBinding4 extends InputFieldBinding3 {

    /**
     * Both null: mapBindings gets no included layouts and looks up no view by resource id.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mRootView;
    /**
     * Bits: 1 hint, 2 long-click listener, 4 enabled, 8 click listener, 16 text, 32 checked, 64
     * everything; 128 and above record branch results inside executeBindings. The initial -1 marks
     * everything pending until the constructor's invalidateAll narrows it to 64.
     */
    private long mDirtyFlags = -1L;

    private InputFieldBinding4(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The six mapped views are cast by array index and passed to the superclass; index 0 is
        // the root layout, kept in this class.
        super(dataBindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[3], (TextInputEditText) bindings[1], (ProgressBar) bindings[5], (TextView) bindings[2]);
        // After mapping, the tag that located each view is no longer needed and is reset to null.
        this.startIcon.setTag(null);
        this.endIcon.setTag(null);
        this.inputField.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.progressBar.setTag(null);
        this.errorView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every variable, including
        // those still null.
        invalidateAll();
    }

    public InputFieldBinding4(DataBindingComponent dataBindingComponent, View root) {
        // Finds the six views under root, then delegates to the private constructor.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for an id no setter handles; a value of the wrong type fails with
        // ClassCastException at the cast.
        boolean processed = true;

        if (822 == variableId) {
            setHint((String) value);
        } else if (550 == variableId) {
            setLongClickListener((View.OnClickListener) value);
        } else if (823 == variableId) {
            setEnabled((Boolean) value);
        } else if (615 == variableId) {
            setClickListener((View.OnClickListener) value);
        } else if (824 == variableId) {
            setText((String) value);
        } else if (404 == variableId) {
            setChecked((Boolean) value);
        } else {
            processed = false;
        }

        return processed;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 64 is in every mask executeBindings checks, so this
            // alone rebinds all views.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int dirtyFlags, Object unused, int variableId) {
        // No observable fields are registered (field count 0), so a field change never marks
        // anything dirty.
        return false;
    }

    @Override
    public void setLongClickListener(View.OnClickListener listener) {
        // Every setter follows the same order: store the value, set its bit under the lock, notify
        // property observers of its id, then request a rebind. The bit has to be set before
        // requestRebind so the scheduled pass sees it.
        this.longClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(550);
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(615);
        requestRebind();
    }

    @Override
    public void setHint(String hint) {
        this.hint = hint;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(822);
        requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(823);
        requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(824);
        requestRebind();
    }

    @Override
    public void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(404);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String hintText;
        View.OnClickListener longClickListener;
        Boolean enabled;
        String valueText;
        Boolean checked;
        boolean fallbackVisible = true;
        boolean startIconVisible = false;
        boolean enabledSafe;
        boolean checkedVisible;
        boolean notChecked;
        int valueMissing;
        boolean valueEmpty;

        // Taking and clearing the bits under the lock means a setter running during this pass sets
        // a fresh bit and gets its own later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        hintText = this.hint;
        longClickListener = this.longClickListener;
        enabled = this.enabled;
        View.OnClickListener clickListener = this.clickListener;
        valueText = this.text;
        checked = this.checked;

        // enabledSafe starts as the unboxed enabled value, with null counted as false, when
        // enabled or everything is dirty; it is recomputed below once the text result is known.
        if ((dirtyFlags & 68L) != 0L && ViewDataBinding.safeUnbox(enabled)) {
            enabledSafe = true;
        } else {
            enabledSafe = false;
        }

        // The extra flag bits record which branch each null / empty check took
        long checkedFlags = dirtyFlags & 116L;
        // Mask 116 is enabled, text, checked or everything; these three feed the start-icon chain.
        if (checkedFlags != 0L) {
            boolean checkedSafe = ViewDataBinding.safeUnbox(checked);
            // checkedVisible needs checked itself or everything to be dirty. notChecked is true
            // for false or null, and bit 256 or 128 records which way it went.
            if ((dirtyFlags & 96L) != 0L && checkedSafe) {
                checkedVisible = true;
            } else {
                checkedVisible = false;
            }
            if (!checkedSafe) {
                notChecked = true;
            } else {
                notChecked = false;
            }
            if (checkedFlags != 0L) {
                if (notChecked) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
        } else {
            notChecked = false;
            checkedVisible = false;
        }

        // valueMissing is 1 when checked is true and the text is null, or whenever checked is
        // false; e.g. checked false gives 1 whatever the text. Bit 4096 or 2048 records the
        // result.
        if ((dirtyFlags & 128L) != 0L && valueText == null) {
            valueMissing = 1;
        } else {
            valueMissing = 0;
        }
        long missingFlags = dirtyFlags & 116L;
        if (missingFlags != 0L) {
            if (notChecked) {
                valueMissing = 1;
            }
            if (missingFlags != 0L) {
                if (valueMissing != 0) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }
        } else {
            valueMissing = 0;
        }

        // valueEmpty is true when the value is missing as above or the text is a non-null empty
        // string; bit 1024 or 512 records it.
        if ((dirtyFlags & 2048L) != 0L && valueText != null) {
            valueEmpty = valueText.isEmpty();
        } else {
            valueEmpty = false;
        }
        long emptyFlags = dirtyFlags & 116L;
        if (emptyFlags != 0L) {
            if (valueMissing != 0) {
                valueEmpty = true;
            }
            if (emptyFlags != 0L) {
                if (valueEmpty) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
        } else {
            valueEmpty = false;
        }

        // Enabled decides only when text is present and non-empty; reading it again here covers
        // passes where only text or checked changed.
        if ((dirtyFlags & 512L) != 0L) {
            if (ViewDataBinding.safeUnbox(enabled)) {
                enabledSafe = true;
            } else {
                enabledSafe = false;
            }
        }

        long visibilityFlags = dirtyFlags & 116L;
        if (visibilityFlags != 0L) {
            // Example: checked true, text "abc" and enabled false give valueEmpty false and
            // enabledSafe false, so false is passed. With text "" or checked false, true is passed
            // whatever enabled is.
            startIconVisible = !valueEmpty ? enabledSafe : fallbackVisible;
        }
        if (visibilityFlags != 0L) {
            ViewBindings.setGoneUnless(startIcon, startIconVisible);
        }
        // Mask 66 is the long-click listener or everything; the same listener goes to both the
        // start icon and the progress bar.
        if ((66L & dirtyFlags) != 0L) {
            ViewBindings.setDebouncedClickListener(startIcon, longClickListener);
            ViewBindings.setDebouncedClickListener(progressBar, longClickListener);
        }
        // A null checked behaves as false: the input field gets true, while the end icon and error
        // view get false.
        if ((dirtyFlags & 96L) != 0L) {
            ViewBindings.setGoneUnless(endIcon, checkedVisible);
            ViewBindings.setGoneUnless(inputField, notChecked);
            ViewBindings.setGoneUnless(errorView, checkedVisible);
        }
        if ((72L & dirtyFlags) != 0L) {
            ViewBindings.setDebouncedClickListener(endIcon, clickListener);
        }
        if ((80L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(inputField, valueText);
        }
        if ((dirtyFlags & 68L) != 0L) {
            // The progress bar follows enabledSafe; e.g. enabled true with checked true and text
            // "x" passes true.
            ViewBindings.setVisibleIf(progressBar, enabledSafe);
        }
        // Mask 65 is hint or everything; the hint value becomes the error view's text, not the
        // input's hint.
        if ((dirtyFlags & 65L) != 0L) {
            TextViewBindingAdapter.setText(errorView, hintText);
        }
    }
}
