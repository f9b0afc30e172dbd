/*
 * Binds four strings to a card with a shaped image and two text views: a color code that sets
 * captionView's text color, an image source string for shapeImage, and two HTML texts. Each setter
 * stores its value, sets one bit (0x1 to 0x8) and requests a rebind. executeBindings clears the
 * flags under the lock and touches only the views whose bit, or the full-rebind bit 0x10, is set.
 * The color code is parsed only under that same mask, and the parsed int is applied in the same
 * pass.
 */
package app.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.ui.binding.ViewBindings;

public class ColoredLabelBinding extends ShapeImageBinding2 {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final TextView colorLabel;

    private long dirtyFlags = -1L;
    public ColoredLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root layout at 0, shapeImage at 1, captionView at 2 and colorLabel at 3,
        // matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int fieldId, Object variable) {
        // Field ids 1021, 1009, 363 and 219 go to their setters; a wrong value type fails the
        // cast, and an unknown id returns false.
        boolean handled = true;
        if (1021 == fieldId) {
            setColorCode((java.lang.String) variable);
        }
        else if (1009 == fieldId) {
            setLabel((java.lang.String) variable);
        }
        else if (363 == fieldId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (219 == fieldId) {
            setBadgeText((java.lang.String) variable);
        }
        else {
            handled = false;
        }
        return handled;
    }

    private ColoredLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.shapeImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.colorLabel = (TextView) bindings[3];
        this.colorLabel.setTag(null);
        this.captionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object application, int fieldId) {
        return false;
    }

    public void setColorCode(@Nullable String colorCode) {


        // setColorCode keeps its value in mUrl, but executeBindings parses it as a color rather
        // than loading it as an image.
        this.mUrl = colorCode;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(1021);
        super.requestRebind();
    }
    public void setLabel(@Nullable String label) {


        this.mLabel = label;
        synchronized(this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable String subtitle) {


        // setSubtitle keeps its value in mName, which executeBindings uses as the image source for
        // shapeImage.
        this.mName = subtitle;
        synchronized(this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(363);
        super.requestRebind();
    }
    public void setBadgeText(@Nullable String badgeText) {


        // setBadgeText keeps its value in mDescription, which is rendered as HTML into colorLabel.
        this.mDescription = badgeText;
        synchronized(this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String colorCode = this.mUrl;
        // Stays 0 unless the color code is dirty, and it is only applied under the same mask that
        // parses it.
        int colorCodeParseColor0 = 0;
        java.lang.String label = this.mLabel;
        java.lang.String subtitle = this.mName;
        java.lang.String badgeText = this.mDescription;

        // Bit 0x10 stands for a full rebind; the lower bits track one variable each.
        long dirtyFlagsColorCode = dirtyFlags & 0x11;
        if (dirtyFlagsColorCode != 0) {
            // Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for an unknown one, which propagates out of this binding
            // pass.
            colorCodeParseColor0 = Color.parseColor(colorCode);
        }
        long dirtyFlagsLabel2 = dirtyFlags & 0x12;
        long dirtyFlagsMDescription3 = dirtyFlags & 0x18;

        // Mask 0x14 is the subtitle bit plus the full-rebind bit.
        if ((dirtyFlags & 0x14) != 0) {

            ViewBindings.loadImageFromUrl(this.shapeImage, subtitle, null, null, null, null, null);
        }
        if (dirtyFlagsMDescription3 != 0) {

            ViewBindings.setHtmlText(this.colorLabel, badgeText);
        }
        if (dirtyFlagsColorCode != 0) {

            // Color and text both target captionView but depend on separate bits. Example:
            // setColorCode alone gives flags 0x1, so the color changes while the label text stays
            // as it was.
            this.captionView.setTextColor(colorCodeParseColor0);
        }
        if (dirtyFlagsLabel2 != 0) {

            ViewBindings.setHtmlText(this.captionView, label);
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
            // A full rebind re-parses the color and rewrites all three views.
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

}
