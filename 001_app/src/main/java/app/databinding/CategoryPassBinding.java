/*
 * Fills a wallet category card from six variables set by id through setVariable: a background
 * resource, an icon resource, three texts shown as HTML and a click listener. Each accepted id
 * stores its value and marks the single dirty flag. executeBindings then reapplies every view,
 * with the whole card as the click target.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.binding.ViewBindings;
import com.pribenia.app.R;

/**
 * epoxy_category_pass (CategoryPassModel, a category's passes in the wallet): the card's
 * background (bgRes), the category's icon (imgRes), title, subtitle and the pass count; a tap
 * opens the passes.
 */
public class CategoryPassBinding extends DialogBaseBinding2 {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The guideline, chevron and divider have no binding tags, so they are found by id at
        // indices 5 to 7; indices 1 to 4 hold the tagged image and three texts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.iv_chevron, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    @NonNull
    private final View rootLayout;
    private long dirtyFlags = -1L;

    public CategoryPassBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CategoryPassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Guideline) bindings[5], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[6], (View) bindings[7], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
        // The root at index 0 is kept here because it takes both the background and the click
        // listener.
        this.rootLayout = (View) bindings[0];
        // The binding_N tags and the root tag served mapBindings only.
        for (Object view : bindings) if (view instanceof View) ((View) view).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private void changed() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An id outside these six returns false without touching the dirty flag; a value of the
        // wrong type for a known id throws ClassCastException.
        switch (variableId) {
            case 1009:
                mLabel = (String) variable;
                break;
            case 960:
                mDescription = (String) variable;
                break;
            case 158:
                mButtonText = (String) variable;
                break;
            case 137:
                mClickListener = (View.OnClickListener) variable;
                break;
            case 364:
                mIconRes = (Integer) variable;
                break;
            case 78:
                mColorRes = (Integer) variable;
                break;
            default:
                return false;
        }
        changed();
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // safeUnbox turns null into 0, so setBackgroundResource only unboxes a non-null value; 0
        // or null keeps whatever background the view already has.
        if (safeUnbox(mColorRes) != 0) rootLayout.setBackgroundResource(mColorRes);
        ViewBindings.setDebouncedClickListener(rootLayout, mClickListener);
        ViewBindings.setImageResourceId(mStartImage, mIconRes);
        ViewBindings.setHtmlText(mTitleView, mLabel);
        ViewBindings.setHtmlText(mSubtitleView, mDescription);
        // Only null hides the subtitle; an empty description still leaves the view shown.
        ViewBindings.setShown(mSubtitleView, mDescription != null);
        ViewBindings.setHtmlText(mActionView, mButtonText);
    }
}
