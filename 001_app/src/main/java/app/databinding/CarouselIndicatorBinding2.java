/*
 * Binds a list of Epoxy models, two strings and a click listener onto a card that holds a carousel
 * and two text views. Setters store into inherited fields, set a bit in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings takes and clears those bits and updates only
 * the views whose inputs changed. The carousel's one-item-per-screen and zero-padding settings are
 * applied only on a full invalidation, which the constructor triggers. setVariable maps numeric
 * ids to the same setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import com.airbnb.epoxy.EpoxyModel;
import com.pribenia.app.R;

public class CarouselIndicatorBinding2 extends CarouselIndicatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the indicator is found by id, landing in slot 4. The other slots are filled from
        // layout tags.
        sViewsWithIds.put(R.id.indicator, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;

    public CarouselIndicatorBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root MaterialCardView, 1 the carousel, 2 and 3 the text
        // views, and 4 the indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CarouselIndicatorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.epoxy.Carousel) bindings[1]
            , (me.relex.circleindicator.CircleIndicator) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Tags on the tag-located views are cleared after mapping. The indicator keeps its own
        // tag.
        this.carousel.setTag(null);
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // 0x10 is the invalidateAll bit, and every mask in executeBindings includes
                    // it.
                    mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. The list cast is unchecked, so element types are not verified
        // here.
        if (497 == variableId) {
            setItems((java.util.List<EpoxyModel<?>>) variable);
        }
        else if (368 == variableId) {
            setTitle((String) variable);
        }
        else if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(368);
        super.requestRebind();
    }
    public void setItems(@Nullable java.util.List<EpoxyModel<?>> Items) {
        // The list is held in the inherited field models, which executeBindings reads back as
        // items.
        this.models = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(497);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy is taken and the field cleared under the lock, so a setter that runs at the
        // same time keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<EpoxyModel<?>> items = this.models;
        java.lang.String title = this.title;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String subtitle = this.subtitle;

        if ((dirtyFlags & 0x11L) != 0) {

            this.carousel.setModels(items);
        }
        // This runs only when the invalidateAll bit is set: on the first pass after construction,
        // or after a later invalidateAll. Individual setters set only bits 0x1 to 0x8, so they
        // never reach it. Example: setTitle alone gives dirtyFlags 0x2, which fails this 0x10
        // test.
        if ((dirtyFlags & 0x10L) != 0) {

            this.carousel.setNumViewsToShowOnScreen(1.0F);
            this.carousel.setPaddingDp(0);
        }
        // The listener is attached to titleView, the same view that receives the subtitle text
        // below.
        if ((dirtyFlags & 0x14L) != 0) {

            ViewBindings.setDebouncedClickListener(this.titleView, clickListener);
        }
        // 0x18 is subtitle (0x8) or invalidateAll. The subtitle is rendered as HTML into
        // titleView.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindings.setHtmlText(this.titleView, subtitle);
        }
        // The title goes to subtitleView. A pass with dirtyFlags 0x2 reaches only this branch,
        // since 0x2 shares no bit with 0x11, 0x10, 0x14 or 0x18.
        if ((dirtyFlags & 0x12L) != 0) {

            TextBindingAdapter.setText(this.subtitleView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): title
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
