/*
 * Binds a card with an image and four text labels to five nullable strings. Setters set bits under
 * the lock and request a rebind: 0x1 for setName, 0x2 for setValue, 0x4 for setDetail, 0x8 for
 * setSecondary and 0x10 for setHelper. 0x20 is the full-invalidation bit from invalidateAll.
 * executeBindings turns three of the strings into HTML text plus an emptiness flag that goes to
 * each label's visibility call. It also loads the setSecondary value as an image URL and sets the
 * setHelper value on labelFour without any visibility change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

import app.ui.binding.ViewBindings;

public class ContentCardBinding extends CardBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The view with id iv is found by id and placed in slot 6, which the superclass receives
        // as its CardView.
        ContentCardBinding.VIEWS_WITH_IDS.put(R.id.iv, 6);
    }

    private final ImageView imageView;

    private long dirtyFlags;

    public ContentCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-slot array; slot 0 is the root ConstraintLayout and slot 1 is the
        // image view kept in this class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, ContentCardBinding.INCLUDES, ContentCardBinding.VIEWS_WITH_IDS));
    }

    private ContentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView)bindings[6], (ConstraintLayout)bindings[0], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[2]);
        this.dirtyFlags = -1;
        this.container.setTag(null);
        this.imageView = (ImageView)bindings[1];
        this.imageView.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Handles five ids and returns false for any other; a non-String value fails at the cast.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (914 == variableId) {
            this.setName((String)variable);
        }
        else if (915 == variableId) {
            this.setValue((String)variable);
        }
        else if (913 == variableId) {
            this.setDetail((String)variable);
        }
        else if (997 == variableId) {
            this.setSecondary((String)variable);
        }
        else {
            if (1009 != variableId) {
                return false;
            }
            this.setHelper((String)variable);
        }
        return true;
    }

    /**
     * Writes an inherited field. Every setter here follows the same order: store, mark its bit,
     * notify, request a rebind.
     */
    public void setDetail(@Nullable final String detailText) {
        this.detailText = detailText;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(913);
        super.requestRebind();
    }

    public void setName(@Nullable final String valueText) {
        this.valueText = valueText;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(914);
        super.requestRebind();
    }

    public void setValue(@Nullable final String footerText) {
        this.footerText = footerText;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(915);
        super.requestRebind();
    }

    public void setSecondary(@Nullable final String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(997);
        super.requestRebind();
    }

    public void setHelper(@Nullable final String subtitleText) {
        this.subtitleText = subtitleText;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so later setter calls mark the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String valueText = this.valueText;
        final String footerText = this.footerText;
        final String detailText = this.detailText;
        final String titleText = this.titleText;
        final String subtitleText = this.subtitleText;
        boolean valueTextNull = false;
        // The null check on the setName value records 0x80 when null and 0x40 when not; 0x40 later
        // gates isEmpty so it is never called on null.
        if ((dirtyFlags & 0x21L) != 0x0L) {
            valueTextNull = (valueText == null);
            if ((dirtyFlags & 0x21L) != 0x0L) {
                if (valueTextNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        boolean footerTextNull = false;
        // Same split for the setValue string, using 0x800 for null and 0x400 otherwise.
        if ((dirtyFlags & 0x22L) != 0x0L) {
            footerTextNull = (footerText == null);
            if ((dirtyFlags & 0x22L) != 0x0L) {
                if (footerTextNull) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        boolean detailTextNull = false;
        // Same split for the setDetail string, using 0x200 for null and 0x100 otherwise.
        if ((dirtyFlags & 0x24L) != 0x0L) {
            detailTextNull = (detailText == null);
            if ((dirtyFlags & 0x24L) != 0x0L) {
                if (detailTextNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        final long titleTextDirty = dirtyFlags & 0x28L;
        final long subtitleTextDirty = dirtyFlags & 0x30L;
        boolean valueTextEmpty = false;
        if ((dirtyFlags & 0x21L) != 0x0L) {
            // True for null or "" only; "  " gives false here because no trimming is done. The
            // single | evaluates both sides, but the && inside stops isEmpty when bit 0x40 is
            // absent, which is the null case.
            valueTextEmpty = (valueTextNull | ((dirtyFlags & 0x40L) != 0x0L && valueText.isEmpty()));
        }
        boolean detailTextEmpty = false;
        if ((dirtyFlags & 0x24L) != 0x0L) {
            detailTextEmpty = (detailTextNull | ((dirtyFlags & 0x100L) != 0x0L && detailText.isEmpty()));
        }
        boolean footerTextEmpty = false;
        if ((dirtyFlags & 0x22L) != 0x0L) {
            footerTextEmpty = (footerTextNull | ((dirtyFlags & 0x400L) != 0x0L && footerText.isEmpty()));
        }
        if (titleTextDirty != 0L) {
            // The setSecondary value is used as the image URL for imageView, and the five
            // remaining arguments are passed as null.
            ViewBindings.loadImageFromUrl(this.imageView, titleText, null, null, null, null, null);
        }
        // labelOne gets the setDetail text and its emptiness flag; labelTwo and labelThree below
        // follow the same pairing for the setName and setValue strings.
        if ((dirtyFlags & 0x24L) != 0x0L) {
            ViewBindings.setHtmlText(this.labelOne, detailText);
            ViewBindings.setGoneUnless(this.labelOne, detailTextEmpty);
        }
        if ((dirtyFlags & 0x21L) != 0x0L) {
            ViewBindings.setHtmlText(this.labelTwo, valueText);
            ViewBindings.setGoneUnless(this.labelTwo, valueTextEmpty);
        }
        if ((dirtyFlags & 0x22L) != 0x0L) {
            ViewBindings.setHtmlText(this.labelThree, footerText);
            ViewBindings.setGoneUnless(this.labelThree, footerTextEmpty);
        }
        if (subtitleTextDirty != 0L) {
            // labelFour only receives text; this binding never changes its visibility.
            ViewBindings.setHtmlText(this.labelFour, subtitleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, present in every mask, so the next pass rebinds all five views.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }
}
