/*
 * Pushes six values into a button, an icon image and two text views inside a constraint layout.
 * Each setter stores its value, sets its own bit in dirtyFlags under the object's lock, notifies
 * the matching variable ID and asks for a rebind. executeBindings later takes and clears the flags
 * in one locked step and touches only the views whose bit, or the all-bits flag 0x40, is set. The
 * constructor maps the inflated views, clears their tags and calls invalidateAll so that the first
 * pass writes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import adapters.ColorStateListUtils;
import app.ui.binding.ViewBindings;

public class ButtonHudBinding extends ButtonItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds = null;

    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x40.
     */
    private long dirtyFlags = -1L;

    public ButtonHudBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views from the tagged layout into an array; index 0 is the
        // root and indices 1 to 4 go to the parent class in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Dispatches on the same variable IDs that the setters pass to notifyPropertyChanged. An
        // unknown ID returns false so the caller can tell it was not handled. A value of the wrong
        // type throws ClassCastException at the cast, while null passes through.
        if (1009 == variableId) {
            this.setContentDescription((String) value);
        } else if (91 == variableId) {
            this.setIconRes((Integer) value);
        } else if (363 == variableId) {
            this.setSubtitle((String) value);
        } else if (99 == variableId) {
            this.setTitle((String) value);
        } else if (960 == variableId) {
            this.setLabel((String) value);
        } else {
            if (566 != variableId) {
                return false;
            }
            this.setClickListener((OnClickListener) value);
        }
        return true;
    }

    @Override
    public void setIconRes(@Nullable Integer iconRes) {
        this.iconRes = iconRes;
        synchronized (this) {
            // Bit layout: title 0x1, iconRes 0x2, contentDescription 0x4, label 0x8, subtitle
            // 0x10, clickListener 0x20, all 0x40. A new setter needs a free bit, and that bit must
            // be added to a mask in executeBindings.
            dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(363);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(566);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(960);
        super.requestRebind();
    }

    @Override
    public void setContentDescription(@Nullable String contentDescription) {
        this.contentDescription = contentDescription;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and resetting them in one locked step means a setter that runs during
        // this pass sets its bit again and schedules a later pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        Integer iconRes = this.iconRes;
        String contentDescription = this.contentDescription;
        String subtitle = this.subtitle;
        String label = this.label;
        OnClickListener clickListener = this.clickListener;
        // Each mask pairs one setter's bit with 0x40, so a pass after invalidateAll applies
        // everything. For example, after only setLabel, 0x8 & 0x48 is 0x8 while the other five
        // masks give zero, so only the button text is rewritten.
        long titleDirty = dirtyFlags & 0x41;
        long iconResDirty = dirtyFlags & 0x42;
        long contentDescriptionDirty = dirtyFlags & 0x44;
        long labelDirty = dirtyFlags & 0x48;
        long subtitleDirty = dirtyFlags & 0x50;
        long clickListenerDirty = dirtyFlags & 0x60;
        if (clickListenerDirty != 0L) {
            ViewBindings.setDebouncedClickListener(this.button, clickListener);
        }
        // setBackgroundTintList exists from API 21 on, so older devices skip this step.
        if (iconResDirty != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.button.setBackgroundTintList(ColorStateListUtils.fromColor(iconRes));
        }
        if (labelDirty != 0L) {
            ViewBindings.setHtmlText(this.button, label);
        }
        if (contentDescriptionDirty != 0L) {
            ViewBindings.loadImageFromUrl(this.iconView, contentDescription, null, null, null, null, null);
        }
        if (subtitleDirty != 0L) {
            ViewBindings.setHtmlText(this.titleView, subtitle);
        }
        if (titleDirty != 0L) {
            ViewBindings.setHtmlText(this.subtitleView, title);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the starting -1, means a pass is still owed.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        this.requestRebind();
    }

    private ButtonHudBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root,
                0, (MaterialButton) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);

        // Clears the tags mapBindings used to find these views, now that they are held in fields.
        this.button.setTag(null);
        this.iconView.setTag(null);

        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // setRootTag links this binding to the root view so the data binding library can look the
        // binding up from that view.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

}
