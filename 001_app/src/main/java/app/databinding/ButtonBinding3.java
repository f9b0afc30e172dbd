/*
 * Binds five variables onto one MaterialButton inside a FrameLayout root. Each setter stores its
 * value in an inherited field, sets one bit in dirtyFlags, notifies listeners with its variable id
 * and requests a rebind. executeBindings later reads and clears those bits under the same lock,
 * then pushes only the changed values onto the button. invalidateAll sets a separate bit that
 * every mask in executeBindings includes, so the first pass, started from the constructor, applies
 * every value.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import adapters.DrawableBindingAdapters;
import adapters.TextBindingAdapter;

public class ButtonBinding3 extends CommonFieldsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout rootLayout;
    private final MaterialButton button;
    /**
     * One bit per variable: 1 click listener, 2 all-caps, 4 text, 8 icon, 16 active, and 32 means
     * rebind everything. The constructor's invalidateAll replaces the -1 start value with 32.
     */
    private long dirtyFlags = -1L;

    public ButtonBinding3(DataBindingComponent component, View root) {
        // mapBindings finds two views: index 0 is the FrameLayout root and index 1 is the button.
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private ButtonBinding3(DataBindingComponent component, View root, final Object[] views) {
        super(component, root, 0);
        this.rootLayout = (FrameLayout) views[0];
        this.rootLayout.setTag(null);
        this.button = (MaterialButton) views[1];
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setAllCapsEnabled(Boolean allCaps) {
        this.enabled = allCaps;
        // The bit is set under the instance lock, and executeBindings reads and clears bits under
        // the same lock, so a change made while a pass runs lands either in that pass or in the
        // next one and is never lost.
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * The Integer is kept in the inherited count field and is read back as a drawable resource id
     * during binding.
     */
    public void setIconRes(Integer iconRes) {
        this.count = iconRes;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(56);
        super.requestRebind();
    }

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(137);
        super.requestRebind();
    }

    /**
     * The stored Boolean is applied with setEnabled on the button.
     */
    public void setActive(Boolean active) {
        this.visible = active;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(241);
        super.requestRebind();
    }

    public void setText(String text) {
        this.label = text;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(990);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Maps variable ids to the typed setters. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false.
        boolean handled = true;
        if (137 == variableId) {
            this.setClickListener((View.OnClickListener) value);
        } else if (33 == variableId) {
            this.setAllCapsEnabled((Boolean) value);
        } else if (990 == variableId) {
            this.setText((String) value);
        } else if (56 == variableId) {
            this.setIconRes((Integer) value);
        } else if (241 == variableId) {
            this.setActive((Boolean) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        Drawable iconDrawable = null;
        long dirty;
        Boolean allCapsValue;
        String labelText;
        boolean enabledState = false;
        View.OnClickListener listener;
        Boolean activeValue;
        Integer iconValue;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        listener = this.clickListener;
        allCapsValue = this.enabled;
        labelText = this.label;
        iconValue = this.count;
        activeValue = this.visible;
        // Each mask pairs a variable's bit with the invalidate bit 32. Example: after setText
        // alone, dirty is 4, so only 4 & 36 is non-zero and only the text is reapplied.
        long clickDirty = dirty & 33L;
        long allCapsDirty = dirty & 34L;
        // safeUnbox turns a null Boolean into false. The value is only applied under the same
        // mask.
        boolean allCaps = allCapsDirty != 0L ? ViewDataBinding.safeUnbox(allCapsValue) : false;
        long labelDirty = dirty & 36L;
        long iconDirty = dirty & 40L;
        if (iconDirty != 0L) {
            // safeUnbox maps a null resource id to 0 before the lookup.
            int iconId = ViewDataBinding.safeUnbox(iconValue);
            iconDrawable = ContextCompat.getDrawable(this.getRoot().getContext(), iconId);
        }
        long activeDirty = dirty & 48L;
        if (activeDirty != 0L) {
            enabledState = ViewDataBinding.safeUnbox(activeValue);
        }
        if (iconDirty != 0L) {
            // The drawable resolved from the icon id is applied as the button's background through
            // DrawableBindingAdapters.
            DrawableBindingAdapters.setBackground(this.button, iconDrawable);
        }
        if (clickDirty != 0L) {
            this.button.setOnClickListener(listener);
        }
        if (labelDirty != 0L) {
            TextBindingAdapter.setText(this.button, labelText);
        }
        if (allCapsDirty != 0L) {
            // setAllCaps is called only on API level 14 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 14) {
                this.button.setAllCaps(allCaps);
            }
        }
        if (activeDirty != 0L) {
            this.button.setEnabled(enabledState);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any setter bit or the invalidate bit is waiting for executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to super, so no field change ever triggers a
        // rebind.
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
