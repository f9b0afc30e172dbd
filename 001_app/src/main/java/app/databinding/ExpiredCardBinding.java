/*
 * Binds five variables to a card layout. One Boolean chooses the card margin, two strings are
 * written as text, and two strings are image sources for a left and a right image view that
 * collapse when their string is null or empty. Each setter stores its value, sets one dirty bit
 * under the object's lock, notifies listeners and requests a rebind. executeBindings later takes
 * and clears the bits and updates only the views whose inputs changed. Bit 0x20 marks a full
 * rebind; invalidateAll sets it, and the constructor calls invalidateAll so the first pass binds
 * everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pribenia.app.R;

import app.ui.binding.ViewBindings;
import viewsupport.SpacingAdapters;

public class ExpiredCardBinding extends ShapeTextBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    public ExpiredCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a six-slot array, which the private
        // constructor unpacks; viewIdsMap puts tv_expired in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdsMap));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        if (411 == variableId) {
            setExpired((Boolean)object);
        }
        else if (780 == variableId) {
            setDate((String)object);
        }
        else if (702 == variableId) {
            setSubtitle((String)object);
        }
        else if (1009 == variableId) {
            setStatus((String)object);
        }
        else if (696 == variableId) {
            setTitle((String)object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the flag in mVisible, the field executeBindings reads to pick the card margin, and
     * marks bit 0x1.
     */
    public void setExpired(@Nullable Boolean expired) {
        this.mVisible = expired;

        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(411);
        super.requestRebind();
    }

    /**
     * Stores the string in mSubtitle, which executeBindings uses as the image source for
     * mImageLeft and tests for null or empty, and marks bit 0x10.
     */
    public void setTitle(@Nullable String title) {
        this.mSubtitle = title;

        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(696);
        super.requestRebind();
    }

    /**
     * Stores the string in mDescription, which feeds mImageRight and its visibility, and marks bit
     * 0x4.
     */
    public void setSubtitle(@Nullable String subtitle) {
        this.mDescription = subtitle;

        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(702);
        super.requestRebind();
    }

    /**
     * Stores the string in mAction, which executeBindings writes as text to mSubtitleView, and
     * marks bit 0x2.
     */
    public void setDate(@Nullable String date) {
        this.mAction = date;

        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(780);
        super.requestRebind();
    }

    /**
     * Stores the string in mTitle, which executeBindings writes as text to mDescriptionView, and
     * marks bit 0x8.
     */
    public void setStatus(@Nullable String status) {
        this.mTitle = status;

        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits in one locked step. A setter that runs during this
        // pass therefore sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean expired = this.mVisible;
        String date = this.mAction;
        String subtitle = this.mDescription;
        String status = this.mTitle;
        String title = this.mSubtitle;

        float subtitleViewMargin = 0.0F;
        boolean subtitleMissing = true;
        boolean bothMissing = false;
        float cardViewMargin;

        // bits 0x1-0x20 mark changed variables and a full rebind; higher bits record evaluated branches
        if ((dirtyFlags & 0x21L) != 0) {
            // safeUnbox turns a null flag into false, so an unset flag selects
            // margin_small_header; true selects margin_none.
            boolean expiredValue = safeUnbox(expired);
            if ((dirtyFlags & 0x21L) != 0) {
                if (expiredValue) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }


                cardViewMargin = expiredValue ? cardView.getResources().getDimension(R.dimen.margin_none) : cardView.getResources().getDimension(R.dimen.margin_small_header);
        }
        else {
            cardViewMargin = 0.0F;
        }
        boolean subtitleNull;
        if ((dirtyFlags & 0x24L) != 0) {

                subtitleNull = (subtitle) == (null);
                if((dirtyFlags & 0x2024L) != 0) {
                    if(subtitleNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        else {
            subtitleNull = false;
        }
        boolean titleNull;
        if ((dirtyFlags & 0x34L) != 0) {

            titleNull = (title) == (null);
            if((dirtyFlags & 0x34L) != 0) {
                if(titleNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        else {
            titleNull = false;
        }
        boolean titleMissing;
        // titleMissing becomes true when the title is null or empty. An empty title, for example,
        // sets bit 0x4000 (not null), isEmpty returns true, and bit 0x2000 is then recorded below.
        if ((dirtyFlags & 0x4000L) != 0 && title != null) {
                titleMissing = title.isEmpty();
        }
        else {
                titleMissing = false;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (titleNull) {
                titleMissing = true;
            }
            if((dirtyFlags & 0x34L) != 0) {
                if(titleMissing) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            titleMissing = false;
        }
        // Bit 0x2000 means the title is missing, which is the only case where the subtitle's state
        // affects the shared end margin. The subtitle is therefore checked here even when only the
        // title changed.
        if ((dirtyFlags & 0x2000L) != 0) {

                subtitleNull = (subtitle) == (null);
                if((dirtyFlags & 0x2024L) != 0) {
                    if(subtitleNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // subtitleMissing starts true, so a null subtitle counts as missing. A non-null subtitle
        // counts as missing only when it is empty.
        boolean subtitleEmpty = (dirtyFlags & 0x100L) != 0 && subtitle != null ? subtitle.isEmpty() : false;
        if ((dirtyFlags & 0x2024L) != 0) {
            if (!subtitleNull) {
                subtitleMissing = subtitleEmpty;
            }
        }
        else {
            subtitleMissing = false;
        }
        // bothMissing stays false unless the title is missing. For example, an empty title with a
        // null subtitle gives true and a margin_none end margin on mSubtitleView; any other
        // combination uses margin_msmall.
        if ((dirtyFlags & 0x34L) != 0) {
            if (titleMissing) {
                bothMissing = subtitleMissing;
            }
            if((dirtyFlags & 0x34L) != 0) {
                if(bothMissing) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                subtitleViewMargin = bothMissing ? mSubtitleView.getResources().getDimension(R.dimen.margin_none) : mSubtitleView.getResources().getDimension(R.dimen.margin_msmall);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The title string is the image source for mImageLeft, and titleMissing is passed to
            // setGone for the same view.
            ViewBindings.setGone(this.mImageLeft, titleMissing);
            ViewBindings.loadImage(this.mImageLeft, title, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            ViewBindings.setGone(this.mImageRight, subtitleMissing);
            ViewBindings.loadImage(this.mImageRight, subtitle, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            ViewBindings.setMargin(this.cardView, cardViewMargin);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            ViewBindings.setText(this.mSubtitleView, date);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The end margin is rewritten whenever the title, the subtitle or a full rebind is
            // pending, since a change to either string can change bothMissing.
            SpacingAdapters.setMarginEnd(this.mSubtitleView,  subtitleViewMargin);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            ViewBindings.setText(this.mDescriptionView, status);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due, including the all-ones value the field
            // holds before the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the bits. 0x20 alone makes every guarded block in
            // executeBindings run, because each guard mask (0x21, 0x22, 0x24, 0x28, 0x30, 0x34)
            // includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; the constructor passes a local
        // field count of zero.
        return false;
    }

    private ExpiredCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[2]
            , (ShapeableImageView) bindings[3]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[1]
            );
        // Clears the tags of the bound views after mapBindings has located them.
        this.mImageLeft.setTag(null);
        this.mImageRight.setTag(null);

        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.mSubtitleView.setTag(null);
        this.mDescriptionView.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x20, so the first executeBindings pass fills every view.
        invalidateAll();
    }
    // variables
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final MaterialCardView cardView;

    /**
     * Maps tv_expired to slot 5, which the constructor passes to the superclass as a
     * MaterialTextView.
     */
    @Nullable
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
        viewIdsMap.put(R.id.tv_expired, 5);
    }
}
