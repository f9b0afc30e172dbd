/*
 * Implements the group-icon binding with one dirty bit. Each typed setter stores its value and
 * sets the bit, and a change in the view model's selected-index LiveData sets it too, through
 * onFieldChange. executeBindings clears the bit and switches the LiveData observation to the
 * current view model. It then sets the selected state, the click listener and the image.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.chatter.ChatterViewModel;
import app.ui.binding.ViewBindings;

/**
 * group_icon: the image at the url (label); the icon is selected while the view model's selected
 * index (observed while the binding has a lifecycle owner) equals its count; a click goes to the
 * listener.
 */
public class GroupIconBindingImpl extends GroupIconBinding {
    /**
     * The FrameLayout root, which carries the selected state and the click listener.
     */
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1L;

    public GroupIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots, root and icon, both found by binding tag, so no id map is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private GroupIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, reserved for the observed selected-index LiveData.
        super(bindingComponent, root, 1, (ImageView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    private void changed() {
        synchronized (this) { dirtyFlags |= 0x1L; }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so values must come through the typed setters.
        return false;
    }

    @Override public void setLabel(String label) { mLabel = label; changed(); }
    @Override public void setCount(Integer count) { mCount = count; changed(); }
    @Override public void setItem(ChatterViewModel item) { mItem = item; changed(); }
    @Override public void setClickListener(View.OnClickListener clickListener) { mClickListener = clickListener; changed(); }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; returning true lets the base class request the rebind.
        if (localFieldId != 0) return false;
        synchronized (this) { dirtyFlags |= 0x1L; }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { dirtyFlags = 0; }
        MutableLiveData<Integer> selectedIndex = mItem != null ? mItem.getSelectedImageIndex() : null;
        // Moves the observation to the current LiveData, or drops it when there is no view model,
        // so a previous view model no longer triggers rebinds.
        updateLiveDataRegistration(0, selectedIndex);
        Integer selected = selectedIndex != null ? selectedIndex.getValue() : null;
        // For example, a selected index of 2 and a count of 2 select the icon, while a null count
        // or a null index leaves it unselected.
        rootLayout.setSelected(selected != null && selected.equals(mCount));
        rootLayout.setOnClickListener(mClickListener);
        ViewBindings.loadImageFromUrl(iconView, mLabel, null, null, Boolean.TRUE, null, null);
    }
}
