/*
 * Binds a match statistics dialog: a click handler goes to its action button, and a text value is
 * rendered as HTML into its description view, while the other mapped views are only handed to
 * ActionCardBinding4. Each setter stores into an inherited field, sets bit 0x1 (handler) or 0x2
 * (text), notifies observers and requests a rebind. invalidateAll sets 0x4 to refresh both.
 * executeBindings snapshots and clears the bits, then updates only what changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import com.google.android.material.button.MaterialButton;

public class MatchStatsDialogBinding extends ActionCardBinding4 {

    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Sixteen views, in slots 3 to 18, are located by id through this map; slots 1 and 2 come from
     * binding tags, and slot 0 is the root FrameLayout.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(com.pribenia.app.R.id.dialog_upper, 3);
        viewIds.put(com.pribenia.app.R.id.tv1, 4);
        viewIds.put(com.pribenia.app.R.id.tv2, 5);
        viewIds.put(com.pribenia.app.R.id.iv1, 6);
        viewIds.put(com.pribenia.app.R.id.iv2, 7);
        viewIds.put(com.pribenia.app.R.id.iv3, 8);
        viewIds.put(com.pribenia.app.R.id.divider1, 9);
        viewIds.put(com.pribenia.app.R.id.divider2, 10);
        viewIds.put(com.pribenia.app.R.id.tvRoundStat1, 11);
        viewIds.put(com.pribenia.app.R.id.separatorVertical1, 12);
        viewIds.put(com.pribenia.app.R.id.tvRoundStat2, 13);
        viewIds.put(com.pribenia.app.R.id.separatorVertical2, 14);
        viewIds.put(com.pribenia.app.R.id.tvRoundStat3, 15);
        viewIds.put(com.pribenia.app.R.id.tvScoreStat1, 16);
        viewIds.put(com.pribenia.app.R.id.tvScoreStat2, 17);
        viewIds.put(com.pribenia.app.R.id.tvScoreStat3, 18);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout6;

    // ===========================================================
    // Constructors
    // ===========================================================

    public MatchStatsDialogBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array: the root, two tagged views and the sixteen
        // id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewIds ));
    }
    private MatchStatsDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Each slot is cast to the type the base constructor expects at that position, so
        // reordering these arguments or the viewIds entries would pair views with the wrong types.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[2], (ConstraintLayout) bindings[3], (View) bindings[9],
                (View) bindings[10], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8],
                (View) bindings[12], (View) bindings[14], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[1], (TextView) bindings[11], (TextView) bindings[13],
                (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18]);
        // initialize components
        this.actionButton.setTag(null);
        this.rootLayout6 = (FrameLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // ===========================================================
    // Implementation Methods
    // ===========================================================
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long dirtyFlags = -1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 137 is the click handler and 808 the stat text; anything else returns false.
        if (137 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else if (808 == variableId) {
            setStatText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // Variable Setters
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        this.clickListener = clickHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    public void setStatText(@Nullable java.lang.String statText) {
        // The stat text is stored in the inherited label field and shown as HTML in
        // descriptionText.
        this.label = statText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(808);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // Binding Impls
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears the flags under the lock so that a concurrent setter's bit
            // survives for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener androidDatabindingClickListenerM_clickHandler = this.clickListener;
        java.lang.String androidDatabindingLabelM_statText = this.label;

        // 0x5 is the handler bit 0x1 plus the refresh bit 0x4. Example: after only setStatText the
        // flags are 0x2; 0x2 & 0x5 is zero, so the button listener is left as it is, and 0x2 & 0x6
        // is nonzero, so the text is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            // api call
            this.actionButton.setOnClickListener(androidDatabindingClickListenerM_clickHandler);
        }
        // 0x6 is the text bit 0x2 plus the refresh bit 0x4; a null text is passed through to
        // setHtmlText.
        if ((dirtyFlags & 0x6L) != 0) {
            // api call
            ViewBindings.setHtmlText(this.descriptionText, androidDatabindingLabelM_statText);
        }
    }
}
