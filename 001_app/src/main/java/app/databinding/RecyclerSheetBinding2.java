/*
 * Binds a sheet layout with an action button, a loading bar, an Epoxy recycler and four text views
 * to click listeners, four strings and two Boolean flags. Each setter stores its value in a
 * base-class field, sets one dirty bit under the object lock, notifies and requests a rebind.
 * executeBindings takes and clears the bits, derives the button's enabled state and the visibility
 * of the loading bar and one text view from the enabled and checked flags, and updates only the
 * views whose masks are hit. Bit 0x200, set by invalidateAll, is part of every mask and forces a
 * full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.ViewBindings;
import adapters.TextBindingAdapter;

public class RecyclerSheetBinding2 extends CollusionPanelBinding  {
    private View.OnClickListener primaryListener;

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // The recycler has no binding tag, so it is found by id and stored in slot 7 of the
        // eight-slot array.
        viewIds.put(com.pribenia.app.R.id.recycler_view, 7);
    }
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;
    public RecyclerSheetBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private RecyclerSheetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second base-class view is passed as null because this layout has no matching view;
        // slot 3 is the button, 4 the loading bar, 7 the recycler and 6, 5, 2, 1 the text views.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , null
            , (android.widget.ProgressBar) bindings[4]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.actionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.captionText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 512 is 0x200, the bit every mask in executeBindings includes.
            dirtyFlags = 512;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Each recognised id routes to one setter; unknown ids return false, and a value of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        if (538 == variableId) {
            setPrimaryClickListener((View.OnClickListener) variable);
        }
        else if (566 == variableId) {
            setSecondaryClickListener((View.OnClickListener) variable);
        }
        else if (183 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (313 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (182 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (378 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (584 == variableId) {
            setTertiaryClickListener((View.OnClickListener) variable);
        }
        else if (184 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (398 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(Boolean Enabled) {
        // Bit 0x10 feeds the 0x310 group that recomputes the button's enabled state and the
        // visibility of subtitleText.
        this.enabled = Enabled;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        // Stored in hint, which is written as HTML into subtitleText under bit 0x4.
        this.hint = Title;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        // Stored in label, which becomes the button's HTML text under bit 0x80.
        this.label = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    @Override
    public void setLabel(String Label) {
        // Stored in title, which is written as HTML into captionText under bit 0x8.
        this.title = Label;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(313);
        super.requestRebind();
    }
    @Override
    public void setHint(String Hint) {
        // Stored in subtitle; under bit 0x20 it becomes the text of valueText and also decides
        // whether valueText is shown.
        this.subtitle = Hint;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(378);
        super.requestRebind();
    }

    @Override
    public void setChecked(Boolean Checked) {
        // Bit 0x100 feeds both the button enabled state and the loading bar flag.
        this.checked = Checked;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(398);
        super.requestRebind();
    }
    @Override
    public void setPrimaryClickListener(View.OnClickListener primaryClickListener) {
        // Kept in this class's own field and attached to titleText with debouncing under bit 0x1.
        this.primaryListener = primaryClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(538);
        super.requestRebind();
    }
    @Override
    public void setSecondaryClickListener(View.OnClickListener secondaryClickListener) {
        // Attached to the action button with debouncing under bit 0x2.
        this.secondaryClickListener = secondaryClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(566);
        super.requestRebind();
    }
    @Override
    public void setTertiaryClickListener(View.OnClickListener tertiaryClickListener) {
        // Stored in the base class's primaryClickListener field and attached to valueText under
        // bit 0x40.
        this.primaryClickListener = tertiaryClickListener;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(584);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so setters running during this pass set new bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener localPrimaryListener = primaryListener;
        View.OnClickListener localSecondaryClickListener = secondaryClickListener;
        java.lang.String localButtonText = hint;
        java.lang.String localSubtitle_ = title;
        java.lang.Boolean localBaseForm = enabled;
        java.lang.String localTertiaryClickListener = subtitle;
        View.OnClickListener localPrimaryClickListener = primaryClickListener;
        java.lang.String localData = label;
        java.lang.Boolean localChecked = checked;

        // 0x310 covers enabled, checked and the full refresh, all of which affect the button's
        // enabled state.
        long dirtyFlags_0x310L = dirtyFlags & 0x310L;
        boolean localChecked2 = false;
        boolean localBaseForminverseBooleanFalse = false;
        boolean localBaseFormAndroidxDatabindingViewDataBindingSafeUnboxLabelFalseViewGONEIntegerVISIBLE = false;
        boolean localPathAndroidxDatabindingViewDataBindingSafeUnboxChecked = false;
        boolean localPathAndroidxDatabindingViewDataBindingSafeUnboxCheckedPathBooleanTrue = false;
        if (dirtyFlags_0x310L != 0) {
            // safeUnbox turns a null Boolean into false, so an unset enabled flag counts as
            // disabled.
            localChecked2 = ViewDataBinding.safeUnbox(localBaseForm);
            if(dirtyFlags_0x310L != 0) {
                if(localChecked2) {
                    // 0x800 and 0x400 lie above every setter bit and exist only in this local
                    // copy; they record which branch of enabled applies for the steps below.
                    dirtyFlags |= 0x800;
                } else {
                    dirtyFlags |= 0x400;
                }
            }
            // True only when enabled or the full-refresh bit changed and enabled is false, so
            // subtitleText is passed a true flag only while the sheet is disabled.
            localBaseForminverseBooleanFalse = (((dirtyFlags & 0x210L) != 0) && (!localChecked2));
        }
        long dirtyFlags_0x220L = dirtyFlags & 0x220L;
        boolean localSubtitle = false;
        if (dirtyFlags_0x220L != 0) {
            // valueText is shown only for a non-null subtitle; an empty string still counts as
            // present.
            localSubtitle = ((localTertiaryClickListener) != null);
        }
        long Data = dirtyFlags & 0x240L;
        long unboxChecked = dirtyFlags & 0x280L;
        long Checked_ = dirtyFlags & 0x300L;

        if (Checked_ != 0) {

            // A false or null checked flag makes this true, i.e. the flag means "not checked".
            if (!ViewDataBinding.safeUnbox(localChecked)) {
                localPathAndroidxDatabindingViewDataBindingSafeUnboxChecked = true;
            }
        }
        // Recomputes the same "not checked" flag when enabled is true, so it is set even if only
        // enabled changed and the 0x300 mask was zero.
        if ((dirtyFlags & 0x800) != 0) {
            localPathAndroidxDatabindingViewDataBindingSafeUnboxCheckedPathBooleanTrue = ViewDataBinding.safeUnbox(localChecked);
            if (localPathAndroidxDatabindingViewDataBindingSafeUnboxCheckedPathBooleanTrue) {
                localPathAndroidxDatabindingViewDataBindingSafeUnboxChecked = false;
            }
            else {
                localPathAndroidxDatabindingViewDataBindingSafeUnboxChecked = true;
            }
        }

        // the button is enabled only when both the enabled and the unchecked state hold
        if (dirtyFlags_0x310L != 0) {
            // Example: enabled true and checked null gives not-checked true, so the button is
            // enabled; enabled false always gives false, whatever checked holds.
            localBaseFormAndroidxDatabindingViewDataBindingSafeUnboxLabelFalseViewGONEIntegerVISIBLE = localChecked2 ? localPathAndroidxDatabindingViewDataBindingSafeUnboxChecked : false;
        }
        if ((dirtyFlags & 0x202) != 0) {
            ViewBindings.setDebouncedClickListener(this.actionButton, localSecondaryClickListener);
        }
        if (dirtyFlags_0x310L != 0) {
            this.actionButton.setEnabled(localBaseFormAndroidxDatabindingViewDataBindingSafeUnboxLabelFalseViewGONEIntegerVISIBLE);
        }
        if (unboxChecked != 0) {
            ViewBindings.setHtmlText(this.actionButton, localData);
        }
        if (Checked_ != 0) {
            // Only runs when checked or the full refresh changed; a change to enabled alone leaves
            // the loading bar as it was.
            ViewBindings.setGoneUnless(this.loadingBar, localPathAndroidxDatabindingViewDataBindingSafeUnboxChecked);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            ViewBindings.setDebouncedClickListener(this.titleText, localPrimaryListener);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            ViewBindings.setGoneUnless(this.subtitleText, localBaseForminverseBooleanFalse);
        }
        if ((dirtyFlags & 0x204) != 0) {
            ViewBindings.setHtmlText(this.subtitleText, localButtonText);
        }
        if (dirtyFlags_0x220L != 0) {
            // Visibility and text are set together from the same subtitle value.
            ViewBindings.setVisibleIf(this.valueText, localSubtitle);
            TextBindingAdapter.setText(this.valueText, localTertiaryClickListener);
        }
        if (Data != 0) {
            ViewBindings.setDebouncedClickListener(this.valueText, localPrimaryClickListener);
        }
        if ((dirtyFlags & 0x208) != 0) {
            ViewBindings.setHtmlText(this.captionText, localSubtitle_);
        }
    }

}
