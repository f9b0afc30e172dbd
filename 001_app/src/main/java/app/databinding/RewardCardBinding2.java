/*
 * Binds a reward card in which five variables drive a leading icon, a trailing icon, two text
 * views and the ConstraintLayout root. Each setter stores its value in a TextPairBinding3 field,
 * ORs in one dirty bit and requests a rebind. executeBindings snapshots the bits and recomputes
 * only the outputs whose inputs changed. The setTitle string sets the leading icon's padding and
 * image, setSubtitle fills titleView and setDescription fills subtitleView. setCompleted chooses
 * the root background and the trailing icon's rotation, and setOnClick becomes the root's click
 * listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pribenia.app.R;
import app.ui.binding.ViewBindings;

public class RewardCardBinding2 extends TextPairBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final ConstraintLayout rootLayout;
    public RewardCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: index 0 is the root layout, and the other four are the two ImageViews and
        // two MaterialTextViews passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5
                , includes, viewsWithIds));
    }
    private RewardCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            );
        this.leadingIcon.setTag(null);
        this.trailingIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The input bits are 0x1 title, 0x2 subtitle, 0x4 completed, 0x8 description, 0x10 click
     * listener and 0x20 full rebind. Higher bits are set only locally inside executeBindings.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
	@Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each matching id is cast to the setter's parameter type, so a value of the wrong type
        // throws ClassCastException. Unknown ids return false.
        if (355 == variableId) {
            setTitle((String) variable);
        }
        else if (960 == variableId) {
            setSubtitle((String) variable);
        }
        else if (404 == variableId) {
            setCompleted((Boolean) variable);
        }
        else if (1009 == variableId) {
            setDescription((String) variable);
        }
        else if (127 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.clickListener = OnClick;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    public void setTitle(String Title) {
        this.tertiaryText = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(355);
        super.requestRebind();
    }

    public void setCompleted(Boolean Completed) {
        // The Boolean is stored as given; a null is turned into false only later, by safeUnbox in
        // executeBindings.
        this.selected = Completed;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(404);
        super.requestRebind();
    }

    public void setSubtitle(String Subtitle) {
        this.secondaryText = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(960);
        super.requestRebind();
    }

    public void setDescription(String Description) {
        this.primaryText = Description;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.tertiaryText;
        java.lang.String subtitle = this.secondaryText;
        java.lang.Boolean completed = this.selected;
        java.lang.String description = this.primaryText;
        boolean titleIsEmpty = false;
        android.view.View.OnClickListener onClick = this.clickListener;
        boolean tertiaryIsNull = false;
        float paddingDP = 0f;
        android.graphics.drawable.Drawable selected1 = null;
        int selectedRotation = 0;
        // Mask 0x21 means the title changed or everything is being rebound. The null test sets
        // 0x200 for a null title and 0x100 for a non-null one, and only 0x100 is tested again, to
        // decide whether isEmpty may be called.
        if ((dirtyFlags & 0x21L) != 0) {
            tertiaryIsNull = (title) == (null);
            if((dirtyFlags & 0x21L) != 0) {
                if(tertiaryIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset completed value renders the
            // same as not completed.
            boolean getCompleted1 = ViewDataBinding.safeUnbox(completed);
            if((dirtyFlags & 0x24L) != 0) {
                if(getCompleted1) {
                        dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                }
            }
            // A completed card gets the top-rounded background and a trailing icon turned by 180
            // degrees; otherwise it gets the fully rounded background and 0 degrees.
            int drawableResId = getCompleted1 ?
                    R.drawable.bg_card_primary_color_top_rounded_8
                    : R.drawable.bg_card_primary_color_rounded_8;
            selected1 = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), drawableResId);
            selectedRotation = getCompleted1 ? 180 : 0;
        }
        boolean cond = false;
        if ((dirtyFlags & 0x100L) != 0) {
            if (title != null) {
                titleIsEmpty = title.isEmpty();
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // padding is applied when there is no title text
            cond = tertiaryIsNull ? true : titleIsEmpty;
            if((dirtyFlags & 0x21L) != 0) {
                if(cond) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // For example, a title of "" is non-null, so 0x100 is set, titleIsEmpty becomes true,
            // cond is true and padding_10 is used. A non-empty title gives padding_null.
            paddingDP = this.leadingIcon.getResources().getDimension(cond ? R.dimen.padding_10
                    : R.dimen.padding_null);
        }
        if((dirtyFlags & 0x21L) != 0) {
            // The padding is set before loadImage, which receives the title and the ic_trophy_dark
            // drawable. Both calls run on every title change, including a change to null.
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.leadingIcon, paddingDP);
            ViewBindings.loadImage(this.leadingIcon, title, androidx.core.content.ContextCompat.getDrawable(
                getRoot().getContext(), R.drawable.ic_trophy_dark), null, null, null, null);
        }
        if((dirtyFlags & 0x24L) != 0) {
            // setRotation runs only behind the build SDK check, while the background is applied
            // regardless.
            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                this.trailingIcon.setRotation(selectedRotation);
            }
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, selected1);
        }
        // Mask 0x30 is the listener bit plus full rebind. Passing null to setOnClickListener
        // removes the listener set earlier.
        if((dirtyFlags & 0x30L) != 0) {
            this.rootLayout.setOnClickListener(onClick);
        }
        if((dirtyFlags & 0x22L) != 0) {
            // Mask 0x22 ties titleView to setSubtitle. For example, setCompleted alone gives 0x4,
            // and 0x4 & 0x22 is 0, so the text is left untouched.
            ViewBindings.setText(this.titleView, subtitle);
        }
        if((dirtyFlags & 0x28L) != 0) {
            // subtitleView shows the setDescription value and is rewritten only for bit 0x8 or a
            // full rebind.
            ViewBindings.setText(this.subtitleView, description);
        }
    }
}
