/*
 * Binds a constraint-layout card with an icon, a title and a description. A title, a subtitle used
 * as the icon's image source, a description and a click listener flow from setters into views.
 * Setters store into inherited fields, set one dirty bit each and request a rebind.
 * executeBindings copies and clears the bits, derives two extra bits to decide whether the title
 * is null or empty, then updates only the views tied to changed values; the secondary listener
 * setter takes part in none of this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

import app.ui.binding.ViewBindings;

public class CardItemBinding3 extends InfoCardBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mRoot;
    /**
     * Bits: 0x1 title, 0x2 subtitle, 0x8 description, 0x10 click listener, 0x20 invalidate all;
     * 0x40 and 0x80 exist only inside executeBindings.
     */
    private long mDirtyFlags = -1;

    public CardItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 the root, 1 the icon, 2 the title, 3 the description and 4 the bottom
        // separator, which is found only through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CardItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 ,(View) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);

        this.iconView.setTag(null);
        mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        if (1036 == variableId) {
            setTitle((String) variable);
            variableSet = true;
        }
        else if (1037 == variableId) {
            setSubtitle((String) variable);
            variableSet = true;
        }
        else if (565 == variableId) {
            setSecondaryClickListener((View.OnClickListener) variable);
            variableSet = true;
        }
        else if (1041 == variableId) {
            setDescription((String) variable);
            variableSet = true;
        }
        else if (614 == variableId) {
            setClickListener((View.OnClickListener) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(614);
        super.requestRebind();
    }
    /**
     * The title goes into the inherited buttonText field and the subtitle below into titleText;
     * executeBindings reads them back as titleText and subtitleText, so the local names do not
     * line up with the fields.
     */
    public void setTitle(String Title) {
        this.buttonText = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1036);
        super.requestRebind();
    }
    public void setSubtitle(String Subtitle) {
        this.titleText = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1037);
        super.requestRebind();
    }
    public void setDescription(String Description) {
        this.descriptionText = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1041);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleText = this.buttonText;
        String subtitleText = this.titleText;
        String descriptionText = this.descriptionText;
        View.OnClickListener clickListener = mClickListener;
        boolean titleNull = false;
        boolean titleNullOrEmpty = false;

        // Mask 0x21 is a title change or a full invalidate. A null title adds bit 0x80 and any
        // other title adds 0x40; only 0x40 lets the emptiness check below call isEmpty, so a null
        // title never reaches it.
        if ((dirtyFlags & 0x21L) != 0L) {
            if (titleText == null) {
                titleNull = true;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                if (titleNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        boolean titleEmpty = (dirtyFlags & 0x40L) != 0L && titleText != null ? titleText.isEmpty() : false;
        if ((dirtyFlags & 0x21L) != 0L) {
            // Examples: a null title gives titleNull true and so titleNullOrEmpty true; a title of
            // "" sets 0x40, isEmpty returns true and the result is also true; a title of "Hi"
            // gives false. That result is what setGone receives.
            titleNullOrEmpty = titleNull ? true : titleEmpty;
        }

        // Mask 0x30: the one listener goes to the icon, title and description views alike,
        // including when it is null.
        if ((dirtyFlags & 0x30L) != 0L) {
            ViewBindings.setDebouncedClickListener(this.iconView, clickListener);
            ViewBindings.setDebouncedClickListener(this.titleView, clickListener);
            ViewBindings.setDebouncedClickListener(this.descriptionView, clickListener);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            // Mask 0x22: the subtitle string is the image source for the icon; Boolean.TRUE is
            // passed as the fourth option and the rest are null.
            ViewBindings.loadImageFromUrl(this.iconView, subtitleText, null, null, Boolean.TRUE, null, null);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            ViewBindings.setGone(this.titleView, titleNullOrEmpty);
            // setHtmlText still runs with a null or empty title, right after setGone has been
            // given the flag.
            ViewBindings.setHtmlText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            ViewBindings.setHtmlText(this.descriptionView, descriptionText);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }
    /**
     * Only stores the listener: no dirty bit, notification or rebind follows, and executeBindings
     * does not read secondClickListener.
     */
    public void setSecondaryClickListener(View.OnClickListener SecondaryClickListener) {
        this.secondClickListener = SecondaryClickListener;
    }

    static {
        sIncludes = null;
        // Views with an id but no binding expression get a slot here; the separator takes slot 4
        // and reaches the parent constructor as its first view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_separator, 4);
    }
}
