/*
 * Binds a pass detail row: an image, two text views, an action button and a clickable root inside
 * a ConstraintLayout. Seven setters each store a value in an inherited field, set one dirty bit,
 * notify with their variable id and request a rebind, while setIndex only stores its value.
 * executeBindings takes and clears the bits and resolves drawable and colour resources from the
 * root's context. It then updates only the views whose bits, or the invalidate bit 256, are set.
 * The button text also yields a flag that is true for null or empty text, and that flag is passed
 * to ViewBindings.setGoneUnless.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pribenia.app.R;
import com.pribenia.app.ktextensions.ContextResourcesKt;
import app.ui.binding.ViewBindings;
import adapters.DrawableBindingAdapter;
import adapters.TextBindingAdapter;

public class PassDetailBinding extends ImageTextBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final MaterialButton actionButton;
    /**
     * Bits: 1 colour attr, 2 button listener, 4 icon res, 8 button text, 16 title, 64 root
     * listener, 128 description, 256 rebind all. Bits 512 and 1024 are only ever set on the local
     * copy inside executeBindings.
     */
    private long dirtyFlags = -1L;

    public PassDetailBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private PassDetailBinding(DataBindingComponent component, View root, final Object[] views) {
        // Five views are mapped: index 0 is the root and index 4 is the action button. The
        // superclass receives views 1, 3 and 2, in that order, as its image and two text views.
        super(component, root, 0, (ImageView) views[1], (MaterialTextView) views[3], (MaterialTextView) views[2]);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.actionButton = (MaterialButton) views[4];
        this.actionButton.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The value goes into the inherited count field, which executeBindings turns into the drawable
     * shown in imageView.
     */
    public void setColorAttr(Integer value) {
        this.count = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(354);
        super.requestRebind();
    }

    public void setRootClickListener(View.OnClickListener listener) {
        this.secondaryClickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(585);
        super.requestRebind();
    }

    public void setButtonClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(616);
        super.requestRebind();
    }

    /**
     * The value is stored in badge. executeBindings resolves it as the action button's text
     * colour, with R.attr.appColorTextPrimary passed as the third argument.
     */
    public void setIconRes(Integer value) {
        this.badge = value;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(825);
        super.requestRebind();
    }

    public void setButtonText(String text) {
        this.caption = text;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(826);
        super.requestRebind();
    }

    /**
     * The description is stored in subtitle, and during binding it is written to titleView.
     */
    public void setDescription(String description) {
        this.subtitle = description;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(960);
        super.requestRebind();
    }

    /**
     * During binding, the title is written to subtitleView.
     */
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(1009);
        super.requestRebind();
    }

    // Stored without notifying a change or requesting a rebind.
    public void setIndex(Integer index) {
        this.iconRes = index;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 949 is accepted but only stores the index. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false.
        boolean handled = true;
        if (354 == variableId) {
            this.setColorAttr((Integer) value);
        } else if (616 == variableId) {
            this.setButtonClickListener((View.OnClickListener) value);
        } else if (825 == variableId) {
            this.setIconRes((Integer) value);
        } else if (826 == variableId) {
            this.setButtonText((String) value);
        } else if (1009 == variableId) {
            this.setTitle((String) value);
        } else if (949 == variableId) {
            this.setIndex((Integer) value);
        } else if (585 == variableId) {
            this.setRootClickListener((View.OnClickListener) value);
        } else if (960 == variableId) {
            this.setDescription((String) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        String titleText;
        Integer drawableValue;
        View.OnClickListener buttonListener;
        Integer colorValue;
        Drawable imageDrawable = null;
        String buttonText;
        String descriptionText;
        View.OnClickListener rootListener;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        titleText = this.title;
        drawableValue = this.count;
        buttonListener = this.clickListener;
        colorValue = this.badge;
        buttonText = this.caption;
        descriptionText = this.subtitle;
        rootListener = this.secondaryClickListener;
        // Mask 257 is count's bit 1 plus invalidate. getDrawableOrNull receives the Integer as it
        // is, including null.
        if ((dirty & 257L) != 0L) {
            imageDrawable = ContextResourcesKt.getDrawableOrNull(this.getRoot().getContext(), drawableValue);
        }
        // Mask 260 is badge's bit 4 plus invalidate. textColor stays 0 when it is not needed, and
        // it is only applied under the same mask.
        int textColor = (dirty & 260L) != 0L
                ? ContextResourcesKt.resolveColorWithAlpha(getRoot().getContext(), colorValue, R.attr.appColorTextPrimary) : 0;
        long buttonTextDirty = dirty & 264L;
        boolean textIsNull;
        // Records the branch taken on the local dirty copy: 1024 for null text, 512 for non-null
        // text. Only 512 is read again, to decide whether isEmpty may be called.
        if (buttonTextDirty != 0L) {
            textIsNull = buttonText == null;
            if (buttonTextDirty != 0L) {
                dirty |= textIsNull ? 1024L : 512L;
            }
        } else {
            textIsNull = false;
        }
        long titleDirty = dirty & 272L;
        long rootClickDirty = dirty & 320L;
        long descriptionDirty = dirty & 384L;
        // isEmpty is evaluated only for non-null text, so it is never called on null.
        boolean textIsEmpty = (dirty & 512L) != 0L && buttonText != null ? buttonText.isEmpty() : false;
        long buttonStateDirty = 264L & dirty;
        // True when the button text is null or empty. Example: setButtonText("") gives dirty 8, 8
        // & 264 is non-zero, bit 512 is set and isEmpty is true, so the flag is true. With "Renew"
        // the flag is false.
        boolean buttonTextMissing = buttonStateDirty != 0L ? textIsNull ? true : textIsEmpty : false;
        if (rootClickDirty != 0L) {
            ViewBindings.setDebouncedClickListener(this.rootLayout, rootListener);
        }
        if (buttonStateDirty != 0L) {
            // The null-or-empty flag goes to setGoneUnless before the text itself is applied.
            ViewBindings.setGoneUnless(this.actionButton, buttonTextMissing);
            ViewBindings.setHtmlText(this.actionButton, buttonText);
        }
        // Mask 258 is the button listener bit 2 plus invalidate. Both listeners are attached
        // through ViewBindings.setDebouncedClickListener rather than set directly on the view.
        if ((258L & dirty) != 0L) {
            ViewBindings.setDebouncedClickListener(this.actionButton, buttonListener);
        }
        if ((dirty & 260L) != 0L) {
            this.actionButton.setTextColor(textColor);
        }
        if ((dirty & 257L) != 0L) {
            DrawableBindingAdapter.setImageDrawable(this.imageView, imageDrawable);
        }
        // Mask 384 is the description bit 128 plus invalidate. The title check below uses 272,
        // which is bit 16 plus invalidate.
        if (descriptionDirty != 0L) {
            TextBindingAdapter.setText(this.titleView, descriptionText);
        }
        if (titleDirty != 0L) {
            TextBindingAdapter.setText(this.subtitleView, titleText);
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
            this.dirtyFlags = 256L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
