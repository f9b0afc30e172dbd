/*
 * Binds four values of a list dialog layout (two click listeners and two HTML strings) onto a
 * button, two text views and a plain view, and leaves the recycler untouched. Each setter stores
 * into a field of ListDialogBinding, sets one dirty bit under the lock and requests a rebind.
 * executeBindings takes and clears the bits, then updates the views whose mask matches, with bit
 * 32 meaning a full refresh. setClickAction only stores its value: it sets no bit, and
 * executeBindings does not read clickAction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pribenia.app.R;
import app.ui.binding.ViewBindings;
import com.pribenia.games.support.multiplay.pb.v1.ClickActionInfo;

public class ClickActionBinding extends ListDialogBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // recycler_view carries no binding tag, so mapBindings finds it by id and places it at
        // index 5.
        viewIdMap.put(R.id.recycler_view, 5);
    }

    private final ConstraintLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll sets the value to 32. Bits 1, 4, 8
     * and 16 belong to the four redrawing setters.
     */
    private long dirtyFlags = -1L;

    public ClickActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    @Override
    public void setClickAction(@Nullable ClickActionInfo clickAction) {
        this.clickAction = clickAction;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        // Stored in subtitleText with bit 16; mask 48 shows it as HTML in countText.
        this.subtitleText = title;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(960);
        super.requestRebind();
    }

    @Override
    public void setFirstClick(@Nullable OnClickListener firstClick) {
        // Stored in secondClickListener with bit 1; mask 33 attaches it to messageText.
        this.secondClickListener = firstClick;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(538);
        super.requestRebind();
    }

    @Override
    public void setSecondClick(@Nullable OnClickListener secondClick) {
        // Stored in firstClickListener with bit 4; mask 36 attaches it to secondaryButton.
        this.firstClickListener = secondClick;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(566);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        // Stored in titleText with bit 8; mask 40 shows it as HTML in shadow.
        this.titleText = subtitle;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so a change made during the pass is kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OnClickListener secondClickListener = this.secondClickListener;
        OnClickListener firstClickListener = this.firstClickListener;
        String subtitleText = this.subtitleText;
        String titleText = this.titleText;
        // Each mask is 32 plus one setter's bit, for example 33 = 32 | 1, so a full refresh
        // touches every view.
        long dirtyFlags1 = dirtyFlags & 33L;
        long dirtyFlags2 = dirtyFlags & 40L;
        long dirtyFlags3 = dirtyFlags & 48L;

        if ((dirtyFlags & 36L) != 0) {
            ViewBindings.setDebouncedClickListener(this.secondaryButton, firstClickListener);
        }

        if (dirtyFlags1 != 0) {
            ViewBindings.setDebouncedClickListener(this.messageText, secondClickListener);
        }

        if (dirtyFlags3 != 0) {
            ViewBindings.setHtmlText(this.countText, subtitleText);
        }

        if (dirtyFlags2 != 0) {
            // shadow is declared as a View, so this cast needs the view at index 1 to be a
            // TextView at runtime; otherwise it throws ClassCastException.
            ViewBindings.setHtmlText((TextView) this.shadow, titleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits, because 32 alone already selects every update.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 177 routes to setClickAction, which causes no redraw. Unknown ids return false.
        boolean var = true;
        if (538 == variableId) {
            setFirstClick((OnClickListener) variable);
        } else if (177 == variableId) {
            setClickAction((ClickActionInfo) variable);
        } else if (566 == variableId) {
            setSecondClick((OnClickListener) variable);
        } else if (1009 == variableId) {
            setSubtitle((String) variable);
        } else if (960 == variableId) {
            setTitle((String) variable);
        } else {
            var = false;
        }
        return var;
    }

    private ClickActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Two base-class slots receive null, so those fields stay null in this binding. Index 0 is
        // kept locally as rootLayout.
        super(bindingComponent, root, 0,
                null,
                (MaterialButton) bindings[3],
                null,
                (EpoxyRecyclerView) bindings[5],
                (MaterialTextView) bindings[4],
                (TextView) bindings[2],
                (View) bindings[1]);
        this.secondaryButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        this.countText.setTag(null);
        this.shadow.setTag(null);
        // The root tag links this binding to root, and invalidateAll schedules the first pass,
        // which applies all four values.
        setRootTag(root);
        invalidateAll();
    }
}
