/*
 * Binds a tournament card. Its inputs are a click listener shared by four views, a string parsed
 * as the color for the date text and divider tint, and a highlight flag that picks one of two logo
 * drawables. It also takes an integer used as a drawable resource for the card background, plus
 * two strings for the date and status text. Each of these setters records its own bit in
 * mDirtyFlags under the lock and requests a rebind. executeBindings takes the bits, computes the
 * derived values and updates only views whose bit, or the full-refresh bit 0x100, is set.
 * setTournament and setVisible only store their value.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import com.pribenia.app.datalayer.model.Tournament;
import com.nex3z.flowlayout.FlowLayout;

public class TournamentBinding extends TournamentTagsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @Nullable
    private final FrameLayout mboundView0;

    @NonNull
    private final ConstraintLayout constraintRoot;

    @NonNull
    private final View divider;

    /**
     * The field starts with every bit set; the constructor's invalidateAll then replaces it with
     * the single full-refresh bit 0x100.
     */
    private long mDirtyFlags = -1L;

    public TournamentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight binding slots: slot 0 is the outer FrameLayout, slot 1 the inner
        // ConstraintLayout and slot 5 the divider, which stay here as private fields, while the
        // other five go to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private TournamentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FlowLayout) bindings[6]
                , (ImageView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                );
        this.tagsLayout.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        this.nameView.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // The id-to-setter mapping is fixed; for example, 984 reaches setTitle and 985 reaches
            // setSubtitle. An id not listed returns false, and a value of the wrong type throws
            // ClassCastException at the cast.
            if (154 == variableId) {
                setTournament((Tournament) variable);
            }
            else if (117 == variableId) {
                setOnClickListener((View.OnClickListener) variable);
            }
            else if (890 == variableId) {
                setVisible((Boolean) variable);
            }
            else if (984 == variableId) {
                setTitle((String) variable);
            }
            else if (985 == variableId) {
                setSubtitle((String) variable);
            }
            else if (388 == variableId) {
                setHighlighted((Boolean) variable);
            }
            else if (78 == variableId) {
                setPosition((Integer) variable);
            }
            else if (1009 == variableId) {
                setPrizeText((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setTournament(@Nullable Tournament Tournament) {
        this.mtournament = Tournament;
    }

    public void setVisible(@Nullable Boolean visible) {
        this.mselected = visible;
    }

    /**
     * Bit 0x40: the integer is later used as a drawable resource id for the card background.
     */
    public void setPosition(Integer count) {
        this.count = count;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    public void setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    public void setHighlighted(Boolean isEnabled) {
        this.enabled = isEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(388);
        super.requestRebind();
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(984);
        super.requestRebind();
    }

    /**
     * The subtitle is stored as description and later written to the date view, under bit 0x10.
     */
    public void setSubtitle(String subtitle) {
        this.description = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(985);
        super.requestRebind();
    }

    /**
     * The prize text is stored as tagLabel and rendered as HTML into the status view, under bit
     * 0x80.
     */
    public void setPrizeText(String prizeText) {
        this.tagLabel = prizeText;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter called during this pass
            // marks bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleColor = 0;
        final View.OnClickListener clickListener = this.clickListener;
        final String title = this.title;
        final String description = this.description;
        final Boolean enabled = this.enabled;
        final Integer count = this.count;
        final String prizeText = this.tagLabel;
        // Mask 0x108 means the title bit 0x8 or the full-refresh bit. With a null title the color
        // stays 0, and a string Color.parseColor cannot read throws IllegalArgumentException here.
        if ((dirtyFlags & 0x108L) != 0) {
            // the title binding holds the color used for the date text and divider tint
            if (title != null) {
                titleColor = Color.parseColor(title);
            }
        }
        Drawable images_drawableLogo;
        if ((dirtyFlags & 0x120L) != 0) {
            final boolean safeUnbox0X20L = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x120L) != 0) {
                dirtyFlags |= (safeUnbox0X20L) ? 0x400L : 0x200L;
            }
            final Context context6 = this.logo.getContext();
            // For example, setHighlighted(true) sets 0x20, the 0x120 test passes and the logo gets
            // ic_bonus_small; false or null unboxes to false and picks ic_rupee_green.
            images_drawableLogo = androidx.appcompat.content.res.AppCompatResources.getDrawable(context6, (safeUnbox0X20L) ? com.pribenia.app.R.drawable.ic_bonus_small : com.pribenia.app.R.drawable.ic_rupee_green);
        } else {
            images_drawableLogo = null;
        }
        Drawable images_drawableCardBg;
        if ((dirtyFlags & 0x140L) != 0) {
            final int background = ViewDataBinding.safeUnbox(count);
            final Context context7 = this.getRoot().getContext();
            // A position of 0, which is also what a null Integer unboxes to, clears the background
            // instead of looking up resource 0.
            images_drawableCardBg = (background != 0) ? ContextCompat.getDrawable(context7, background) : null;
        } else {
            images_drawableCardBg = null;
        }
        // The same listener, or null, goes on the tags layout, inner card, name and status views,
        // so a tap on any of them reaches one handler.
        if ((dirtyFlags & 0x102L) != 0) {
            this.tagsLayout.setOnClickListener(clickListener);
            this.constraintRoot.setOnClickListener(clickListener);
            this.nameView.setOnClickListener(clickListener);
            this.statusView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.logo, images_drawableLogo);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.constraintRoot, images_drawableCardBg);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // Background tint on a View needs API 21, so older devices only get the text color.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                divider.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(titleColor));
            }
            dateView.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(dateView, description);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            ViewBindings.setHtmlText(statusView, prizeText);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so pending single bits are dropped. 0x100 is part of
            // every mask in executeBindings, so the next pass recomputes and rewrites every view
            // update.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so there is
        // never a field change to handle.
        switch (localFieldId) {
        }
        return false;
    }
}
