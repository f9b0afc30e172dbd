/*
 * Concrete binding for a progress card that drives an action button, two icons, a progress bar and
 * two text views from eight bound values. Each setter stores into an inherited field, sets its own
 * dirty bit under the lock and requests a rebind. executeBindings() snapshots and clears the bits,
 * then applies every value whose bit, or the invalidate bit 0x100, is set. Several views take two
 * values: actionButton gets the title text plus the secondary listener and a visibility, and
 * titleView gets the label text plus a visibility.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import adapters.DrawableBindingAdapter;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public class ProgressCardBinding2 extends ActionButtonBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id map, every view is tagged in the layout and lands in slots 0 to 6 of the array
     * that mapBindings() fills; slot 0 is the ConstraintLayout root.
     */
    private static final SparseIntArray viewsWithIds = null;

    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ProgressCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                includes,
                viewsWithIds));
    }

    private ProgressCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton)bindings[6]
                , (ImageView)bindings[1]
                , (ImageView)bindings[2]
                , (ProgressBar)bindings[3]
                , (TextView)bindings[5]
                , (TextView)bindings[4]
        );
        // Clears the binding tags on the six child views and the root once their references are
        // stored.
        this.actionButton.setTag(null);
        this.startIcon.setTag(null);
        this.endIcon.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // invalidateAll() sets only 0x100, which every mask in executeBindings() includes, so the first pass sets all eight
        // values.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int _int) {
        // A local field count of 0 is passed to the superclass, so there are no observed fields
        // and this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        // Each of the eight ids goes to its setter through an unchecked cast, so a value of the
        // wrong type for its id throws ClassCastException; unknown ids return false.
        if (939 == variableId) {
            setIcon((Drawable) data);
        }
        else if (17 == variableId) {
            setTitle((String) data);
        }
        else if (955 == variableId) {
            setLabel((String) data);
        }
        else if (477 == variableId) {
            setDetail((String) data);
        }
        else if (552 == variableId) {
            setOnSecondaryClickListener((View.OnClickListener) data);
        }
        else if (478 == variableId) {
            setCount((Integer) data);
        }
        else if (141 == variableId) {
            setOnClickListener((View.OnClickListener) data);
        }
        else if (415 == variableId) {
            setEnabled((Boolean) data);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitle(String Title) {
        // The value goes into the label field, which executeBindings() writes as actionButton's text.
        this.label = Title;
        // Dirty bits: icon 0x1, title 0x2, label 0x4, detail 0x8, secondary listener 0x10, count
        // 0x20, click listener 0x40, enabled 0x80.
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.clickListener = OnClickListener;
        synchronized(this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setEnabled(Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }
    @Override
    public void setDetail(String Detail) {
        // The value goes into the title field, which executeBindings() renders as HTML in subtitleView.
        this.title = Detail;
        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(477);
        super.requestRebind();
    }
    @Override
    public void setCount(Integer Count) {
        this.count = Count;
        synchronized(this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(478);
        super.requestRebind();
    }
    @Override
    public void setOnSecondaryClickListener(View.OnClickListener OnSecondaryClickListener) {
        this.secondaryClickListener = OnSecondaryClickListener;
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(552);
        super.requestRebind();
    }
    @Override
    public void setIcon(Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(939);
        super.requestRebind();
    }
    @Override
    public void setLabel(String Label) {
        // The value goes into the detail field. executeBindings() shows it in titleView and also sets that
        // view's visibility from whether it is null.
        this.detail = Label;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(955);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable icon = this.icon;
        java.lang.String label = this.label;
        java.lang.String detail = this.detail;
        final java.lang.String title = this.title;
        android.view.View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        final Integer count = this.count;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.Boolean enabled = this.enabled;
        boolean enabledBoolNot = false;
        // Every mask is one setter bit plus 0x100. For example, setCount(5) alone leaves the flags
        // at 0x20, so only the 0x120 test passes and only subtitleView's text color changes.
        long dirtyFlagsFinal = dirtyFlags & 0x101L;
        long labelFlagTStringFinal = dirtyFlags & 0x102L;
        long detailTStringFinal = dirtyFlags & 0x104L;
        // True only when the label bit is part of this pass and detail is null; it feeds
        // titleView's visibility below.
        boolean detailIsNull = detailTStringFinal != 0 && detail == null;
        long titleTStringFinal = dirtyFlags & 0x108L;
        long secondaryClickListenerViewGONE = dirtyFlags & 0x110L;
        boolean secondaryClickListenerIsNull = secondaryClickListenerViewGONE != 0 && secondaryClickListener == null;
        long countViewGETTextColorCount = dirtyFlags & 0x120L;
        // The count is used directly as a color int. A null count unboxes to 0 through safeUnbox,
        // which is fully transparent.
        int countTextColor = countViewGETTextColorCount != 0 ? ViewDataBinding.safeUnbox(count) : 0;
        long clickListenerFlag = dirtyFlags & 0x140L;
        long enabledFlag = dirtyFlags & 0x180L;
        if (enabledFlag != 0) {
            // A null enabled unboxes to false, so the negated value is true. For example, enabled
            // true gives enabledBoolNot false, and that false goes to both the endIcon helper and
            // the progressBar helper.
            enabledBoolNot = ViewDataBinding.safeUnbox(enabled);
            enabledBoolNot = !enabledBoolNot;
        }
        if (countViewGETTextColorCount != 0) {
            this.subtitleView.setTextColor(countTextColor);
        }
        if (enabledFlag != 0) {
            ViewBindings.setVisibleIf(this.endIcon, enabledBoolNot);
            ViewBindings.setGoneUnless(this.progressBar, enabledBoolNot);
        }
        if (labelFlagTStringFinal != 0) {
            TextBindingAdapter.setText(this.actionButton, label);
        }
        if (clickListenerFlag != 0) {
            // The primary click listener goes to startIcon, not to actionButton.
            this.startIcon.setOnClickListener(clickListener);
        }
        if (secondaryClickListenerViewGONE != 0) {
            // actionButton receives the secondary listener and, in the same step, a visibility
            // decided by whether that listener is null.
            this.actionButton.setOnClickListener(secondaryClickListener);
            ViewBindings.setGoneUnless(this.actionButton, secondaryClickListenerIsNull);
        }
        if (dirtyFlagsFinal != 0) {
            // The icon bit 0x1 updates endIcon's drawable, and endIcon is also the view whose
            // visibility the enabled bit controls.
            DrawableBindingAdapter.setImageDrawable(this.endIcon, icon);
        }
        if (detailTStringFinal != 0) {
            TextBindingAdapter.setText(this.titleView, detail);

            ViewBindings.setGoneUnless(this.titleView, detailIsNull);
        }
        if (titleTStringFinal != 0) {
            ViewBindings.setHtmlText(this.subtitleView, title);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, which drops pending bits; 0x100 alone is enough because it
            // is part of every mask.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }
}
