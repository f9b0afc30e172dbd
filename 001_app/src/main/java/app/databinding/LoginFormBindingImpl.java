/*
 * Implements a form binding over views named inputField, submitButton, clearIcon, titleText and
 * errorText, driven by seven variables. Each setter stores its value, sets one bit in mDirtyFlags
 * under a lock, calls notifyPropertyChanged with the same id that setVariable dispatches on, and
 * requests a rebind. executeBindings later takes and clears the bits and updates only the views
 * whose bit, or the invalidate-all bit, is set.
 */
package app.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.pribenia.app.R;

public class LoginFormBindingImpl extends InputFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view with id tv_title to slot 6 of the seven-slot bindings array, so mapBindings
     * finds it by id. No layouts are included.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
    }

    private final ConstraintLayout rootLayout;
    /**
     * The bits are 0x1 setIsEnabled, 0x2 setBackClick, 0x4 setInputText, 0x8 setHintText, 0x10
     * setSubmitClick, 0x20 setTextWatcher, 0x40 setErrorText and 0x80 invalidateAll. 0x100 and
     * 0x200 exist only inside one executeBindings pass. The starting value of -1 has every bit
     * set, until the constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1;

    public LoginFormBindingImpl(DataBindingComponent binding, View root) {
        this(binding, root, mapBindings(binding, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Returns true only for a recognized id, after casting the value to that setter's
        // parameter type. A value of the wrong type throws ClassCastException.
        boolean _isChanged = true;

        if (397 == variableId) {
            setIsEnabled((Boolean) object);
        } else if (111 == variableId) {
            setBackClick((View.OnClickListener) object);
        } else if (82 == variableId) {
            setInputText((String) object);
        } else if (465 == variableId) {
            setHintText((String) object);
        } else if (185 == variableId) {
            setSubmitClick((View.OnClickListener) object);
        } else if (83 == variableId) {
            setTextWatcher((TextWatcher) object);
        } else if (242 == variableId) {
            setErrorText((String) object);
        } else {
            _isChanged = false;
        }

        return _isChanged;
    }

    public void setInputText(String value) {
        this.password = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    public void setTextWatcher(TextWatcher value) {
        this.textWatcher = value;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    public void setBackClick(View.OnClickListener value) {
        this.primaryClickListener = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    public void setSubmitClick(View.OnClickListener value) {
        this.secondaryClickListener = value;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    public void setErrorText(String value) {
        // The error text is kept in hint, which executeBindings uses only to decide whether
        // titleText is shown.
        this.hint = value;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }

    public void setIsEnabled(Boolean value) {
        this.rememberMe = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(397);
        super.requestRebind();
    }

    /**
     * The hint text is kept in username, which executeBindings writes as HTML into errorText.
     */
    public void setHintText(String value) {
        this.username = value;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(465);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // marks a fresh rebind instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean rememberMe = this.rememberMe;
        View.OnClickListener primaryClickListener = this.primaryClickListener;
        String password = this.password;
        String username = this.username;
        View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        TextWatcher textWatcher = this.textWatcher;
        String hint = this.hint;
        boolean isEnabled = false;
        // Each mask pairs one variable's bit with 0x80, so either that setter or invalidateAll
        // triggers the update. For example, after only setInputText the flags are 0x4, which
        // matches 0x84 and no other mask. safeUnbox turns a null Boolean into false.
        long rememberMeFlag = dirtyFlags & 0x81;

        if (rememberMeFlag != 0) {
            isEnabled = safeUnbox(rememberMe);
        }

        boolean isEmpty = false;
        boolean visibility = false;
        long hintFlag = dirtyFlags & 0xc0;

        // hintFlag covers setErrorText and invalidateAll. A null hint is marked with 0x200 and a
        // non-null one with 0x100, and only the 0x100 path calls isEmpty, so a null hint is never
        // dereferenced.
        if (hintFlag != 0) {
            isEmpty = hint == null;
            if (hintFlag != 0) {
                if (isEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            if (hint != null) {
                isEmpty = hint.isEmpty();
            }
        }
        if (hintFlag != 0) {
            // The conditional reduces to isEmpty. A null hint passes true to setGoneUnless, while
            // "Bad" passes false.
            visibility = isEmpty ? true : isEmpty;
        }

        if (rememberMeFlag != 0) {
            this.submitButton.setEnabled(isEnabled);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            ViewBindings.setDebouncedClickListener(this.submitButton, secondaryClickListener);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextBindingAdapter.setText(inputField, password);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            ViewBindings.addTextWatcher(inputField, textWatcher);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            ViewBindings.setDebouncedClickListener(clearIcon, primaryClickListener);
        }
        if (hintFlag != 0) {
            ViewBindings.setGoneUnless(titleText, visibility);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            ViewBindings.setHtmlText(errorText, username);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0 and no observable fields are registered, so changes
        // arrive only through the setters and invalidateAll.
        return false;
    }

    /**
     * mapBindings fills seven slots, with slot 0 as the root ConstraintLayout; the rest are cast
     * in the order the superclass constructor takes them. The tags used to find the views are then
     * cleared, and setRootTag plus invalidateAll prepare the first full bind.
     */
    private LoginFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[5],
                (TextInputEditText) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[6]);
        this.submitButton.setTag(null);
        this.inputField.setTag(null);
        this.clearIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
