/*
 * Binds two click listeners, a label and a loading flag onto a primary and a secondary
 * MaterialButton, a circular progress indicator and a title text view. Each setter sets its dirty
 * bit (secondary listener 1, primary listener 2, label 4, loading 8) and requests a rebind.
 * executeBindings takes and clears the bits under the lock and writes only the views whose bit or
 * the full-rebind bit 16 is set. While loading, the primary button is hidden and the indicator
 * shown, and the reverse when not loading.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.pribenia.app.R;
import adapters.TextBindingAdapter;

public class ProgressButtonBinding3 extends ActionButtonsBinding4 {

    private static final IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    private final ConstraintLayout rootLayout;

    // One bit per bound variable, plus one bit that forces a full rebind
    private long dirtyFlags;

    static {
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The divider is mapped by id alone into slot 5 and handed to the base class, but nothing
        // here binds a value to it.
        sparseIntArray.put(R.id.divider, 5);
    }

    public ProgressButtonBinding3(DataBindingComponent bindingComponent, View root) {
        // With 6 slots, the constructor reads 0 as the root layout, 1 as the title, 2 and 4 as the
        // primary and secondary buttons, 3 as the progress indicator and 5 as the divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than these four return false, and a value of the wrong type fails in its cast.
        if (571 == variableId) {
            setSecondaryClickListener((View.OnClickListener) variable);
        } else if (558 == variableId) {
            setPrimaryClickListener((View.OnClickListener) variable);
        } else if (990 == variableId) {
            setLabelText((String) variable);
        } else if (415 == variableId) {
            setLoadingFlag((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoadingFlag(Boolean loadingFlag) {
        this.loadingFlag = loadingFlag;
        synchronized (this) {
            this.dirtyFlags |= (long) 8;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }

    @Override
    public void setPrimaryClickListener(View.OnClickListener primaryClickListener) {
        this.primaryClickListener = primaryClickListener;
        synchronized (this) {
            this.dirtyFlags |= (long) 2;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }

    @Override
    public void setSecondaryClickListener(View.OnClickListener secondaryClickListener) {
        this.secondaryClickListener = secondaryClickListener;
        synchronized (this) {
            this.dirtyFlags |= (long) 1;
        }
        notifyPropertyChanged(571);
        super.requestRebind();
    }

    @Override
    public void setLabelText(String labelText) {
        this.labelText = labelText;
        synchronized (this) {
            this.dirtyFlags |= (long) 4;
        }
        notifyPropertyChanged(990);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean notLoading;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.secondaryClickListener;
        View.OnClickListener onClickListener2 = this.primaryClickListener;
        String str = this.labelText;
        Boolean bool = this.loadingFlag;
        long j2 = j & 17;
        long j3 = j & 18;
        long j4 = j & 20;
        boolean z = false;
        // Bit 8 or 16 triggers this branch; safeUnbox turns a null flag into false, so a null
        // loading flag shows the primary button and hides the indicator. Example:
        // setLoadingFlag(true) alone gives j = 8, z true and notLoading false, so only the two
        // visibility calls run and the listeners and title stay as they were.
        if ((j & 24) != 0) {
            boolean loading = ViewDataBinding.safeUnbox(bool);
            z = loading;
            notLoading = !loading;
        } else {
            notLoading = false;
        }
        if ((j & 24) != 0) {
            ViewBindings.setVisibleIf(this.primaryButton, notLoading);
            ViewBindings.setVisibleIf(this.progressIndicator, z);
        }
        if (j3 != 0) {
            // Listeners go through setDebouncedClickListener, and each is reapplied only when its
            // own bit or the rebind bit is set: mask 18 for the primary, 17 for the secondary.
            ViewBindings.setDebouncedClickListener(this.primaryButton, onClickListener2);
        }
        if (j2 != 0) {
            ViewBindings.setDebouncedClickListener(this.secondaryButton, onClickListener);
        }
        if (j4 != 0) {
            // The label text is written to titleView under mask 20, which is bit 4 or the rebind
            // bit.
            TextBindingAdapter.setText(this.titleView, str);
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
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    private ProgressButtonBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (MaterialButton) bindings[4], (CircularProgressIndicator) bindings[3], (View) bindings[5], (MaterialTextView) bindings[1]);
        this.dirtyFlags = -1;
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.progressIndicator.setTag(null);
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
