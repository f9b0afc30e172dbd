/*
 * Binds two strings and three color resource ids to a layout with two text views, using the
 * dirty-bit scheme of androidx data binding. Setters store into fields inherited from StatsBinding
 * and set one bit each: icon color 1, tint 2, text color 8, setTitle 16 and setSubtitle 32; 0x80
 * means rebind all. executeBindings resolves the colors against the root view's context. It then
 * applies text, colors and tint only where the matching bit or 0x80 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.ViewBindings;

public class StyledTextBinding extends StatsBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout root;
    // bit set of changed variables still to be bound; 0x80 means rebind everything
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    public StyledTextBinding(DataBindingComponent bindingComponent, View view) {
        // With no include or id tables, mapBindings returns the root at index 0 and the two tagged
        // text views at 1 and 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }


    @Override
    public boolean setVariable(int variableId, Object value) {
        if (946 == variableId) {
            setIconColor((Integer) value);
        } else if (942 == variableId) {
            setTintColor((Integer) value);
        } else if (412 == variableId) {
            setDimmed((Boolean) value);
        } else if (944 == variableId) {
            setTextColor((Integer) value);
        } else if (945 == variableId) {
            setTitle((String) value);
        } else if (943 == variableId) {
            setSubtitle((String) value);
        } else if (407 == variableId) {
            setHighlighted((Boolean) value);
        } else {
            return false;
        }
        return true;
    }

    public void setTintColor(@Nullable Integer tintColor) {
        this.firstValue = tintColor;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(942);
        super.requestRebind();
    }

    /**
     * Writes the inherited title field, which executeBindings puts on firstText; setTitle in turn
     * writes subtitle, shown as HTML on secondText.
     */
    public void setSubtitle(@Nullable String subtitle) {
        this.title = subtitle;
        synchronized (this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(943);
        super.requestRebind();
    }

    public void setTextColor(@Nullable Integer textColor) {
        this.secondValue = textColor;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(944);
        super.requestRebind();
    }

    public void setTitle(@Nullable String title) {
        this.subtitle = title;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(945);
        super.requestRebind();
    }

    public void setIconColor(@Nullable Integer iconColor) {
        this.count = iconColor;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(946);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer iconColor = this.count;
        Integer tintColor = firstValue;
        Integer textColor = this.secondValue;
        String subtitle = this.subtitle;
        String title = this.title;

        int colorIcon = 0;
        int colorTint = 0;
        int colorText = 0;

        // Example: after setTintColor the flags are 0x2, so only dirtyFlagsFor2 is non-zero and
        // only the tint is resolved and applied. The other colors stay 0 and are not written.
        long dirtyFlagsFor1 = dirtyFlags & 0x81;
        long dirtyFlagsFor2 = dirtyFlags & 0x82;
        long dirtyFlagsFor8 = dirtyFlags & 0x88;
        long dirtyFlagsFor16 = dirtyFlags & 0x90;
        long dirtyFlagsFor32 = dirtyFlags & 0xa0;
        if (dirtyFlagsFor1 != 0) {
            int i = ViewDataBinding.safeUnbox(iconColor);
            colorIcon = ContextCompat.getColor(getRoot().getContext(), i);
        }
        if (dirtyFlagsFor2 != 0) {
            int i = ViewDataBinding.safeUnbox(tintColor);
            colorTint = ContextCompat.getColor(getRoot().getContext(), i);
        }
        if (dirtyFlagsFor8 != 0) {
            int i = ViewDataBinding.safeUnbox(textColor);
            colorText = ContextCompat.getColor(getRoot().getContext(), i);
        }
        if (dirtyFlagsFor32 != 0) {
            TextViewBindingAdapter.setText(this.firstText, title);
        }

        if (dirtyFlagsFor8 != 0) {
            this.firstText.setTextColor(colorText);
        }
        if (dirtyFlagsFor2 != 0) {
            // setBackgroundTintList exists only from API 21, so older devices keep firstText's
            // existing tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.firstText.setBackgroundTintList(Converters.convertColorToColorStateList(colorTint));
            }
        }
        if (dirtyFlagsFor16 != 0) {
            ViewBindings.setHtmlText(this.secondText, subtitle);
        }
        if (dirtyFlagsFor1 != 0) {
            this.secondText.setTextColor(colorIcon);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 0x80, which every mask includes, so nothing set earlier
            // is lost.
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    /**
     * Stores into the inherited visible field only; no bit is set and executeBindings does not
     * read it.
     */
    public void setDimmed(@Nullable Boolean dimmed) {
        this.visible = dimmed;
    }

    private StyledTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.root = (ConstraintLayout) bindings[0]; this.root.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    public void setHighlighted(@Nullable Boolean highlighted) {
        this.enabled = highlighted;
    }
}
