/*
 * Pushes three texts and two click listeners into three images and two labels in a constraint
 * layout. Each setter stores a parent field, marks a bit in dirtyFlags under the lock, notifies
 * its variable ID and requests a rebind. executeBindings takes and clears the flags, derives a
 * visibility flag for the first label from the tertiaryText field, and writes only the views whose
 * mask, combined with the 0x20 all flag, is set.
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

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class PanelHudBinding extends ChannelHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds = null;

    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Bits: 0x1 setFirstClickListener, 0x2 setPrimaryText, 0x4 setSecondaryText, 0x8
     * setSecondClickListener, 0x10 setTertiaryText, 0x20 all. Bits 0x40 and 0x80 are added only
     * inside executeBindings. Starting at -1 keeps a pass pending until invalidateAll.
     */
    private long dirtyFlags = -1L;

    public PanelHudBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 and five tagged children at 1 to 5. No view is found by
        // id, because viewIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Unknown IDs return false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (55 == variableId) {
            this.setFirstClickListener((OnClickListener) value);
        } else if (122 == variableId) {
            this.setPrimaryText((String) value);
        } else if (125 == variableId) {
            this.setSecondaryText((String) value);
        } else if (492 == variableId) {
            this.setSecondClickListener((OnClickListener) value);
        } else {
            if (126 != variableId) {
                return false;
            }
            this.setTertiaryText((String) value);
        }
        return true;
    }

    @Override
    public void setFirstClickListener(@Nullable OnClickListener view) {
        this.firstClickListener = view;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setPrimaryText(@Nullable String viewPrimaryText) {
        this.primaryText = viewPrimaryText;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void setSecondaryText(@Nullable String viewSecondaryText) {
        this.tertiaryText = viewSecondaryText;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setTertiaryText(@Nullable String viewTertiaryText) {
        this.secondaryText = viewTertiaryText;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setSecondClickListener(@Nullable OnClickListener view) {
        this.secondClickListener = view;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(492);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the reset happen in one locked step, so a setter racing with this pass
        // sets its bit again for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnClickListener firstClickListener = this.firstClickListener;
        String primaryText = this.primaryText;
        String secondaryText = this.secondaryText;
        OnClickListener secondClickListener = this.secondClickListener;
        String tertiaryText = this.tertiaryText;
        boolean firstLabelGone = false;
        long tertiaryTextDirty = dirtyFlags & 0x24L;

        boolean hasTertiaryText;
        if (tertiaryTextDirty != 0L) {
            hasTertiaryText = tertiaryText != null;
            // Records which side of the null check was taken for the emptiness test below.
            if (tertiaryTextDirty != 0L) {
                if (hasTertiaryText) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

        } else {
            hasTertiaryText = false;
        }
        long secondClickListenerDirty = dirtyFlags & 0x28L;
        long secondaryTextDirty = dirtyFlags & 0x30L;
        // Reads 0x80, which is set just above only when tertiaryText is dirty and non-null, so the
        // null branch of the inner ternary never decides the result; otherwise the value is false.
        boolean tertiaryTextNotEmpty = (dirtyFlags & 0x80L) != 0L
                ? !(tertiaryText != null ? tertiaryText.isEmpty() : false) : false;
        long firstLabelDirty = dirtyFlags & 0x24L;
        // firstLabelGone ends up as the negation of "non-null and non-empty". "Go" gives false,
        // while "" or null gives true, because null skips the assignment and the default false is
        // negated.
        if (firstLabelDirty != 0L) {
            if (hasTertiaryText) {
                firstLabelGone = tertiaryTextNotEmpty;
            }
            firstLabelGone = !firstLabelGone;
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            ViewBindings.setDebouncedClickListener(this.firstIcon, firstClickListener);
        }
        // One listener serves four views, so replacing it rewires secondIcon, thirdIcon and both
        // labels together, while firstIcon keeps its own listener under mask 0x21.
        if (secondClickListenerDirty != 0L) {
            ViewBindings.setDebouncedClickListener(this.secondIcon, secondClickListener);
            ViewBindings.setDebouncedClickListener(this.thirdIcon, secondClickListener);
            ViewBindings.setDebouncedClickListener(this.firstLabel, secondClickListener);
            ViewBindings.setDebouncedClickListener(this.secondLabel, secondClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            // Only bit 0x2 or the all flag reloads this image, so setting any other value never
            // restarts the load.
            ViewBindings.loadImageFromUrl(this.secondIcon, primaryText, null, null, true, null, null);
        }
        // Uses the same 0x24 mask as the tertiaryText step, so firstLabel's visibility and its
        // text always change in the same pass.
        if (firstLabelDirty != 0L) {
            ViewBindings.setGoneUnless(this.firstLabel, firstLabelGone);
            TextBindingAdapter.setText(this.firstLabel, tertiaryText);
        }
        if (secondaryTextDirty != 0L) {
            TextBindingAdapter.setText(this.secondLabel, secondaryText);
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
            // Plain assignment is enough because every mask contains 0x20.
            dirtyFlags = 0x20L;
        }
        this.requestRebind();
    }

    private PanelHudBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root,
                0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);

        // Clears the tags mapBindings used to find these views.
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);

        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        setRootTag(root);
        // Runs last so that the first executeBindings writes every view from the current fields.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

}
