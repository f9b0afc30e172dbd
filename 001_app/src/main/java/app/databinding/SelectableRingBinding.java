/*
 * Binds a single image inside a ConstraintLayout. It loads the image from a label string, sets a
 * click listener, and draws a green ring behind the image when a count equals the selected index
 * held in the item's LiveData. The binding observes that LiveData as local field 0, so a change to
 * the selected index comes back through onFieldChange, sets bit 0x1 and requests a rebind. The
 * count, item, label and listener setters each set their own bit, and invalidateAll sets 0x20,
 * which every mask includes.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pribenia.app.R;

import adapters.DrawableBindingAdapters;
import app.ui.binding.ViewBindings;
import app.chatter.ChatterViewModel;
import resources.ResourceUtils;

public class SelectableRingBinding extends ImageActionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewIdIndexes;

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        includes = null;
        // With no includes and no id map, the one image is found by its binding tag at slot 1.
        viewIdIndexes = null;
    }

    public SelectableRingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdIndexes));
    }

    private SelectableRingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one observed field is the selected-index LiveData, which is registered in
        // executeBindings.
        super(bindingComponent, root, 1,
                (ImageView) bindings[1]);
        this.actionImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    private boolean onLiveDataChanged(MutableLiveData<Integer> selectedImageIndex, int fieldId) {
        // Field id 0 is the LiveData's value change, and bit 0x1 makes the 0x35 block recompute
        // the ring.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLiveDataChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (833 == variableId) {
            setCount((Integer) variable);
        } else if (1061 == variableId) {
            setItem((ChatterViewModel) variable);
        } else if (355 == variableId) {
            setLabel((String) variable);
        } else if (137 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickHandler) {
        this.mClickListener = clickHandler;
        synchronized (this) {
            // Bit 0x8 is checked by mask 0x28 for the click listener.
            this.dirtyFlags |= 0x8;
        }
        this.notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable Integer action) {
        this.mCount = action;
        synchronized (this) {
            // Bit 0x4, because the count is what gets compared with the selected index.
            this.dirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(833);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable ChatterViewModel room) {
        this.mItem = room;
        synchronized (this) {
            // Bit 0x10, because a new item means a new LiveData to observe.
            this.dirtyFlags |= 0x10;
        }
        this.notifyPropertyChanged(1061);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String selectedImage) {
        this.mLabel = selectedImage;
        synchronized (this) {
            // Bit 0x2, because the label is loaded as the image URL.
            this.dirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(355);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String imageSelected = mLabel;
        Integer action = mCount;
        View.OnClickListener clickHandler = mClickListener;
        ChatterViewModel room = mItem;

        Drawable roomSelected = null;
        // Mask 0x35 joins the LiveData bit 0x1, count 0x4, item 0x10 and full refresh 0x20.
        if ((dirtyFlags & 0x35L) != 0) {
            LiveData roomSelectedImageIndexLiveData = null;
            if (room != null) {
                roomSelectedImageIndexLiveData = room.getSelectedImageIndex();
            }
            // Observes the current item's LiveData as field 0, and the observation moves when the
            // item changes; with no item, null is passed.
            updateLiveDataRegistration(0, roomSelectedImageIndexLiveData);
            // With no item or no value set, roomInt stays null and no ring is drawn.
            Integer roomInt = roomSelectedImageIndexLiveData != null
                    ? (Integer) roomSelectedImageIndexLiveData.getValue() : null;

            // the ring marks the image whose index is currently selected
            boolean roomVisibility = roomInt != null && roomInt.equals(action);
            if ((dirtyFlags & 0x35L) != 0) {
                dirtyFlags |= roomVisibility ? 0x40L : 0x80L;
            }
            // For example, selected index 2 with count 2 loads the green ring, while count 3
            // leaves roomSelected null.
            if (roomVisibility) {
                roomSelected = ResourceUtils.getDrawable(actionImage.getContext(), R.drawable.green_selected_ring);
            }
        }
        // images
        if ((dirtyFlags & 0x35L) != 0) {
            // A null drawable clears the background, so a previously selected image loses its
            // ring.
            DrawableBindingAdapters.setBackground(actionImage, roomSelected);
        }
        // callbacks
        if ((dirtyFlags & 0x28L) != 0) {
            // The listener is set directly on the image, with no debouncing.
            actionImage.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Only label changes or a full refresh reload the image.
            ViewBindings.loadImageFromUrl(actionImage, imageSelected, null, null, true, null, null);
        }
    }
}
