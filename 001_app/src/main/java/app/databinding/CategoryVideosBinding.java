/*
 * Binds a category card from six variables that arrive through setVariable or the typed setters.
 * Each setter stores its value in an inherited field and marks its own bit in dirtyFlags.
 * executeBindings later snapshots and clears those bits and updates only the views tied to set
 * bits. It builds a "New to ...?" heading from the category name and a "N Videos" count line,
 * writes HTML text into two text views, and attaches debounced click listeners to the card parts
 * and to a separate "more" target. The constructor maps the inflated views, clears their binding
 * tags and calls invalidateAll, so the first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.pribenia.app.R;

public class CategoryVideosBinding extends CardItemBinding5 {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the horizontal separator's view id to slot 7 of the eight-slot array that mapBindings
     * fills.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Bits of pending changes are 0x1 title, 0x2 more handler, 0x4 subtitle, 0x8 click handler,
     * 0x10 category name, 0x20 video count and 0x40 full invalidation; the starting -1 has every
     * bit set.
     */
    private long dirtyFlags = -1;

    private final TextView clickTarget;

    static {
        viewsWithIds.put(R.id.view_separator_horizontal, 7);
    }

    public CategoryVideosBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for an id this binding does not own, so the caller can tell the value was
        // ignored; a value of the wrong type throws ClassCastException at the cast.
        if (1055 == variableId) {
            setTitle((String) value);
        } else if (1058 == variableId) {
            setMoreClickHandler((View.OnClickListener) value);
        } else if (1054 == variableId) {
            setSubtitle((String) value);
        } else if (688 == variableId) {
            setClickHandler((View.OnClickListener) value);
        } else if (289 == variableId) {
            setCategoryName((String) value);
        } else if (1056 == variableId) {
            setVideoCount((Integer) value);
        } else {
            return false;
        }
        return true;
    }

    public void setCategoryName(String categoryName) {
        // The category name is kept in the inherited title field, which executeBindings reads back
        // as categoryName to build the heading.
        this.title = categoryName;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(289);
        super.requestRebind();
    }

    public void setClickHandler(View.OnClickListener clickHandler) {
        primaryListener = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(688);
        super.requestRebind();
    }

    public void setSubtitle(String subtitle) {
        // The subtitle goes into the inherited caption field and is rendered as HTML in timeView.
        caption = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1054);
        super.requestRebind();
    }

    public void setTitle(String title) {
        // The title goes into the inherited subtitle field and is rendered as HTML in detailView.
        this.subtitle = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1055);
        super.requestRebind();
    }

    public void setVideoCount(Integer videoCount) {
        // The count goes into badgeCount, and bit 0x20 drives both the count text and its
        // visibility.
        this.badgeCount = videoCount;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1056);
        super.requestRebind();
    }

    public void setMoreClickHandler(View.OnClickListener clickHandler) {
        secondaryListener = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1058);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Copying and zeroing the flags under the lock means a setter that runs during binding
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        String titleValue = subtitle;
        View.OnClickListener moreClickHandler = secondaryListener;
        String descriptionValue = caption;
        View.OnClickListener cardClickHandler = primaryListener;
        String categoryName = title;
        Integer videoCount = badgeCount;
        // Each bind flag is true when its own setter bit or the 0x40 invalidation bit is set; for
        // example, after setVideoCount alone the flags are 0x20, so only bindCounts is true.
        boolean bindDescription = (flags & 0x41L) != 0L;
        boolean bindMore = (flags & 0x42L) != 0L;
        boolean bindTitle = (flags & 0x44L) != 0L;
        boolean bindThumbnail = (flags & 0x48L) != 0L;
        boolean bindHeading = (flags & 0x50L) != 0L;
        boolean bindCounts = (flags & 0x60L) != 0L;

        String headingText = null;
        String countText = null;
        boolean atMostOneVideo = false;

        if (bindHeading) {
            // For a category "Music" the heading becomes "New to Music?".
            headingText = "New to " + categoryName + "?";
        }
        if (bindCounts) {
            String count = "" + videoCount;
            // safeUnbox turns a null count into 0, so a null, 0 or 1 count makes atMostOneVideo
            // true; with 3 the text is "3 Videos" and the flag is false.
            int safeCount = ViewDataBinding.safeUnbox(videoCount);
            atMostOneVideo = safeCount <= 1;
            countText = count + " Videos";
        }

        if (bindThumbnail) {
            // The card click handler (bit 0x8) goes on the image and on both HTML text views, each
            // wrapped by the debouncing helper.
            ViewBindings.setDebouncedClickListener(imageView, cardClickHandler);
            ViewBindings.setDebouncedClickListener(timeView, cardClickHandler);
            ViewBindings.setDebouncedClickListener(detailView, cardClickHandler);
        }
        if (bindMore) {
            ViewBindings.setDebouncedClickListener(clickTarget, moreClickHandler);
        }
        if (bindHeading) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, headingText);
        }
        if (bindCounts) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, countText);
            // The count view's visibility follows atMostOneVideo through setGoneUnless, and both
            // are rebound together whenever the count changes.
            ViewBindings.setGoneUnless(subtitleView, atMostOneVideo);
        }
        if (bindTitle) {
            ViewBindings.setHtmlText(timeView, descriptionValue);
        }
        if (bindDescription) {
            ViewBindings.setHtmlText(detailView, titleValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the invalidation bit, means a binding pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is the 0x40 bit that every bind flag's mask includes, so the next executeBindings
            // refreshes every view.
            dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldIndex, Object field, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is no field
        // change to react to.
        return false;
    }

    private CategoryVideosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is the "more" click target kept in this class; the other slots are passed by
        // position to the superclass constructor.
        super(bindingComponent, root, 0,
            (ImageView) bindings[3],
            (MaterialCardView) bindings[0],
            (TextView) bindings[1],
            (TextView) bindings[2],
            (TextView) bindings[5],
            (TextView) bindings[4],
            (View) bindings[7]);
        imageView.setTag(null);
        cardView.setTag(null);
        // clickTarget is a final field of this class, so it is assigned here before its tag is
        // cleared.
        clickTarget = (TextView) bindings[6];
        clickTarget.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        timeView.setTag(null);
        detailView.setTag(null);
        setRootTag(root);
        // Runs after the tags are cleared and the root tag is set, so the first binding pass
        // covers every view.
        invalidateAll();
    }
}
