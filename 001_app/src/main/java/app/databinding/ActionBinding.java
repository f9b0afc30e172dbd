/*
 * Binds a button state and two strings onto a layout made of one MaterialButton and one TextView
 * inside a ConstraintLayout. Each setter stores its value, sets its own dirty bit (panel 1, title
 * 2, subtitle 4) and requests a rebind. executeBindings then takes and clears the bits under the
 * object lock and writes only the views tied to set bits or to the full-rebind bit 8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import model.ButtonState;
import adapters.DrawableBindingAdapters;

public class ActionBinding extends ButtonBaseBinding3 {
    private ButtonState panel;
    private String subtitleText;
    private String titleText;

    private static final IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    private final ConstraintLayout rootLayout;

    // One bit per bound variable, plus one bit that forces a full rebind
    private long dirtyFlags;

    static {
        includes = null;
        viewIdMap = null;
    }

    public ActionBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns an array of three views, read by the private
        // constructor as 0 the root layout, 1 the button and 2 the text view; includes and
        // viewIdMap are null because no other views need mapping.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for the three ids this layout declares; any other id yields false, and
        // a value of the wrong type fails with a ClassCastException in the cast.
        if (525 == variableId) {
            setPanel((ButtonState) variable);
        } else if (983 == variableId) {
            setTitle((String) variable);
        } else if (1009 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPanel(ButtonState panel) {
        this.panel = panel;
        synchronized (this) {
            this.dirtyFlags |= (long) 1;
        }
        notifyPropertyChanged(525);
        super.requestRebind();
    }

    public void setTitle(String title) {
        this.titleText = title;
        synchronized (this) {
            this.dirtyFlags |= (long) 2;
        }
        notifyPropertyChanged(983);
        super.requestRebind();
    }

    public void setSubtitle(String subtitle) {
        this.subtitleText = subtitle;
        synchronized (this) {
            this.dirtyFlags |= (long) 4;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean z;
        long j;
        synchronized (this) {
            // Copying and zeroing the flags inside one lock means a setter that runs during the
            // pass marks a new bit for the next pass, so its update is not dropped.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ButtonState buttonState = this.panel;
        String str = this.titleText;
        String str2 = this.subtitleText;
        long j2 = j & 9;
        // z is true only when the title bit or the rebind bit is set and the title is null.
        // Example: after setTitle(null) alone, j is 2, so j & 10 is nonzero and z is true; after
        // setPanel alone, j is 1 and only the background branch runs.
        if ((j & 10) == 0 || str != null) {
            z = false;
        } else {
            z = true;
        }
        long j3 = j & 12;
        if ((j & 10) != 0) {
            ViewBindings.setHtmlText(this.actionButton, str);
            ViewBindings.setGoneUnless(this.actionButton, z);
        }
        if (j2 != 0) {
            DrawableBindingAdapters.setBackground(this.actionButton, buttonState);
        }
        if (j3 != 0) {
            // The subtitle value is written to titleView, and only when bit 4 or the rebind bit is
            // set.
            ViewBindings.setHtmlText(this.titleView, str2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    private ActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.actionButton.setTag(null);
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        this.rootLayout = layout;
        layout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
