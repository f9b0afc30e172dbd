/*
 * Binds a title string and a divider flag to a row of text views. The flag picks one margin that
 * is applied to both sides of the root ConstraintLayout and also sets the visibility of thirdText;
 * the title is written to fourthText. Setters mark bits 0x1 (title) and 0x2 (flag), invalidateAll
 * marks 0x4, and executeBindings reads and clears the bits under the lock. Only the blocks whose
 * mask matches then run; bits 0x8 to 0x40 just record which branch was taken.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

import viewsupport.SpacingAdapters;
import adapters.TextBindingAdapter;

public class RankNameBinding extends TextGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    public RankNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views; viewIdsMap places the rank and name ids in slots 3 and
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdsMap));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        if (1078 == variableId) {
            setTitle((String)object);
        }
        else if (430 == variableId) {
            setShowDivider((Boolean)object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the flag and marks bit 0x2, so only the margin and visibility block runs again.
     */
    public void setShowDivider(@Nullable Boolean showDivider) {
        this.showDivider = showDivider;

        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(430);
        super.requestRebind();
    }

    /**
     * Stores the string in label, the field executeBindings reads as the title, and marks bit 0x1.
     */
    public void setTitle(@Nullable String title) {
        this.label = title;

        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1078);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.label;
        Boolean showDivider = this.showDivider;

        float dividerPlaceHolderMarginEndDimenLargeDimenNormalJavaLangObjectJavaLangObjectMarginStartDimenDimenLargeDimenNormal = 0;
        boolean showDivider1 = false;
        int showDividerViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // safeUnbox treats a null flag as false. With the flag true, both margins become
                // margin_large and thirdText is GONE. False or null gives margin_normal on both
                // sides and leaves thirdText VISIBLE.
                showDivider1 = safeUnbox(showDivider);
            if((dirtyFlags & 0x6L) != 0) {
                if(showDivider1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                dividerPlaceHolderMarginEndDimenLargeDimenNormalJavaLangObjectJavaLangObjectMarginStartDimenDimenLargeDimenNormal = rootLayout.getResources().getDimension(showDivider1 ? R.dimen.margin_large : R.dimen.margin_normal);


                showDividerViewGONEViewVISIBLE = showDivider1 ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Start and end receive the same value, so the row always has equal margins on both
            // sides.
            SpacingAdapters.setMarginEnd(this.rootLayout,  dividerPlaceHolderMarginEndDimenLargeDimenNormalJavaLangObjectJavaLangObjectMarginStartDimenDimenLargeDimenNormal);
            SpacingAdapters.setMarginStart(this.rootLayout,  dividerPlaceHolderMarginEndDimenLargeDimenNormalJavaLangObjectJavaLangObjectMarginStartDimenDimenLargeDimenNormal);
            thirdText.setVisibility(showDividerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs when the title bit or the full-rebind bit is set, so a divider change alone
            // leaves fourthText untouched.
            TextBindingAdapter.setText(this.fourthText, title);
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
            // Setting only 0x4 is enough for a full pass, because both guard masks, 0x6 and 0x5,
            // include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private RankNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four text views go to the superclass out of slot order (4, 3, 1, 2). Slot 0 is the
        // root layout whose margins the divider flag drives.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // variables
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    @Nullable
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
        viewIdsMap.put(R.id.rank, 3);
        viewIdsMap.put(R.id.name, 4);
    }
}
