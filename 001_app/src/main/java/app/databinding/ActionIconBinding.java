/*
 * Binds a click listener, a drawable resource id and a visibility value onto the views of a row
 * layout. Each setter stores its value in an inherited field, ORs its own bit into mDirtyFlags
 * under the instance lock, notifies listeners and requests a rebind. executeBindings later takes a
 * copy of those bits, clears them and pushes only the changed values to the views. setVariable
 * routes generic calls to the same setters by numeric id. The constructor maps the inflated views
 * into five slots and ends with invalidateAll, so the first pass writes every value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapters.DrawableBindingAdapter;
import app.ui.binding.ViewBindings;
import com.pribenia.app.R;

public class ActionIconBinding extends AvatarRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids are located through this id-to-slot table, so the two ids land in slots
     * 3 and 4 of the five-slot array. The other slots are filled from layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_bank_verif_doc, 3);
        sViewsWithIds.put(R.id.tv_bank_verif_doc_header, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActionIconBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array in which slot 0 is the root ConstraintLayout. The
        // private constructor then casts each slot to its view type, so a layout whose views don't
        // match those types fails here with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActionIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The views located by tag (slots 0 to 2) have their tags cleared after mapping. The
        // id-located views in slots 3 and 4 are left as they are.
        this.badge.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Calling invalidateAll replaces the all-ones starting value with just the invalidateAll
        // bit. Every mask in executeBindings includes that bit, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // This assigns rather than ORs, which drops any single-variable bits. 0x8
                    // alone is enough because every mask tested in executeBindings contains it.
                    mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a setter or invalidateAll has run since executeBindings last cleared
        // the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout doesn't use, so a caller can tell that the variable
        // was ignored. A value of the wrong type throws a ClassCastException at the cast.
        boolean variableSet = true;
        if (234 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (954 == variableId) {
            setMinCount((Integer) variable);
        }
        else if (230 == variableId) {
            setMaxCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaxCount(@Nullable Integer MaxCount) {
        // executeBindings reads this value as a drawable resource id. A null value leads to the
        // badge being given no drawable.
        this.count = MaxCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickHandler = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }
    public void setMinCount(@Nullable Integer MinCount) {
        // The value is passed unchanged to countText.setVisibility, so it is read as a View
        // visibility constant. Null becomes 0, which is View.VISIBLE.
        this.limit = MinCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(954);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy is taken and the field zeroed under the lock. A setter that runs during this
        // pass therefore sets its bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int minCountViewVisibility7 = 0;
        android.view.View.OnClickListener clickListener = this.clickHandler;
        java.lang.Integer minCount = this.limit;
        java.lang.Integer maxCount = this.count;
        java.lang.Integer maxCountJavaLangObjectNull13 = null;

        // 0xa is minCount (0x2) or invalidateAll (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                if (minCount != null) {
                    // read minCount
                    minCountViewVisibility7 = safeUnbox(minCount);
                }
        }
        // 0xc is maxCount (0x4) or invalidateAll. When it matches, the nullness of maxCount is
        // recorded in the local flags as 0x10 (non-null) or 0x20 (null), and the drawable lookup
        // below tests that. Example: setMaxCount with an id gives dirtyFlags 0x4, which becomes
        // 0x14, so the drawable is loaded. setMaxCount(null) gives 0x24, so the lookup is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

                // read maxCount != null
                maxCountJavaLangObjectNull13 = (maxCount);

                if ((dirtyFlags & 0xcL) != 0) {
                    if(maxCountJavaLangObjectNull13 == null) {
                            // read maxCount == null
                        dirtyFlags |= 0x20L;
                    }
                    else {
                            // read maxCount != null
                        dirtyFlags |= 0x10L;
                    }
                }
        }

        int maxCountIconInt121iconInt122 = 0;
        android.graphics.drawable.Drawable maxCountDrawable = null;
        // This is reached only when maxCount was non-null above, so the resource lookup runs only
        // on a real id.
        if ((dirtyFlags & 0x10L) != 0) {

            if (maxCount != null) {
                // read maxCount
                maxCountIconInt121iconInt122 = safeUnbox(maxCount);
            }
            // maxCount holds a drawable resource id
            maxCountDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(),
                maxCountIconInt121iconInt122);
        }
        android.graphics.drawable.Drawable maxCountDrawableOrNull = null;
        // When maxCount is null, the badge is passed null rather than the drawable from an earlier
        // pass.
        if ((dirtyFlags & 0xcL) != 0) {

            if(maxCountJavaLangObjectNull13 != null) {
                maxCountDrawableOrNull = maxCountDrawable;
            }
            else {
                maxCountDrawableOrNull = null;
            }
        }
        // 0x9 is clickListener (0x1) or invalidateAll. The listener goes through the debounced
        // helper rather than straight to setOnClickListener.
        if ((dirtyFlags & 0x9L) != 0) {

            ViewBindings.setDebouncedClickListener(this.badge, clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            DrawableBindingAdapter.setDrawable(this.badge, maxCountDrawableOrNull);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.countText.setVisibility(minCountViewVisibility7);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): minCount
        flag 2 (0x4L): maxCount
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): maxCount != null
        flag 5 (0x20L): maxCount == null
    flag mapping end*/
}
