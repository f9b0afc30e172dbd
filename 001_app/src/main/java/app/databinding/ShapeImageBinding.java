/*
 * Binds a name, an avatar image URL, a click listener and a showBadge flag onto an avatar, a badge
 * view and a name text inside a ConstraintLayout. Each setter stores its value, sets one dirty bit
 * under the lock and requests a rebind. executeBindings copies and clears the bits and updates
 * only the matching views. The showBadge flag drives two things in the same pass: the badge's
 * visibility and the container's alpha.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.ui.binding.ViewBindings;

public class ShapeImageBinding extends ProfileImageBinding  {
    /**
     * These two values are held here; name, imageUrl and badgeCount are fields inherited from
     * ProfileImageBinding.
     */
    private Boolean showBadge;
    private View.OnClickListener clickListener;


    private final ConstraintLayout container;
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // One bit per variable; 0x20 marks a full rebind.
    private long dirtyFlags = -1L;

    public ShapeImageBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Unknown ids return false, and a value of the wrong type throws ClassCastException from
        // the cast.
        if (503 == variableId) {
            setName((String) value);
        } else if (355 == variableId) {
            setImageUrl((String) value);
        } else if (833 == variableId) {
            setBadgeCount((Integer) value);
        } else if (781 == variableId) {
            setClickHandler((View.OnClickListener) value);
        } else if (433 == variableId) {
            setShowBadge((Boolean) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(355);
        super.requestRebind();
    }

    @Override
    public void setName(String name) {
        this.name = name;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(503);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(781);
        super.requestRebind();
    }

    
    public void setShowBadge(Boolean showBadge) {
        this.showBadge = showBadge;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(433);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String name = null;
        String imageUrl = null;
        View.OnClickListener clickHandler = null;
        Boolean showBadge = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        name = this.name;
        imageUrl = this.imageUrl;
        clickHandler = this.clickListener;
        showBadge = this.showBadge;

        boolean badgeProperty = false;
        boolean showBadgeProperty = false;
        float containerProperty = 0;
        // Mask 0x30 is the showBadge bit or the full-rebind bit, and safeUnbox turns a null
        // showBadge into false. Example: showBadge true gives badge visibility false and container
        // alpha 0.5; false or null gives visibility true and alpha 1.0.
        if ((dirtyFlags & 0x30L) != 0) {
            badgeProperty = ViewDataBinding.safeUnbox(showBadge);
            if((dirtyFlags & 0x30L) != 0) {
                if(badgeProperty) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }

                showBadgeProperty = !badgeProperty;
                containerProperty = badgeProperty ? 0.5f : 1.0f;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Mask 0x22 reloads the avatar only when imageUrl changed or on a full rebind.
            ViewBindings.loadImage(this.avatar, imageUrl, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindings.setVisible(this.badge, showBadgeProperty);
            // View.setAlpha exists from API level 11, hence the check before calling it.
            if(getBuildSdkInt() >= 11) {
                this.container.setAlpha(containerProperty);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The click listener is attached to the badge view, not to the avatar or the
            // container.
            ViewBindings.bindClick(this.badge, clickHandler);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Mask 0x21 covers the name bit and the full-rebind bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask, so the next pass rebinds the avatar, badge, container alpha,
            // click listener and name.
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBadgeCount(Integer badgeCount) {
        this.badgeCount = badgeCount;
    }

    private ShapeImageBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // bindings[1] is the avatar, [2] the badge and [3] the name text; [0] is the root
        // container, kept as a local field.
        super(dataBindingComponent, root, 0, (ShapeableImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        this.avatar.setTag(null);
        this.badge.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Resets dirtyFlags from -1 to 0x20 and schedules the first full bind.
        invalidateAll();
    }
}
