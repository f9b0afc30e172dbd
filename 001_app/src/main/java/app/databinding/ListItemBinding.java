/*
 * Binds a list row of an image, header, footer, two action text views and a divider to seven
 * variables. Each setter stores its value, ORs in its own dirty bit, notifies observers and
 * requests a rebind. executeBindings takes and clears the flags under the lock and updates only
 * the views whose mask matches, with bit 0x80 forcing every update. The public constructor maps
 * seven slots, and the private one calls the protected field constructor, clears view tags and
 * schedules the first full binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

import app.ui.binding.ViewBindings;

public class ListItemBinding extends ViewDataBinding {

    public final ImageView ivImage;

    protected String headerText;

    @Nullable
    public final TextView tvHeader;

    @Nullable
    public final TextView tvFooter;

    @Nullable
    public final TextView tvIconAction;

    @Nullable
    public final TextView tvAction;

    @Nullable
    public final View divider;

    protected String footerText;

    protected Integer backgroundColor;

    protected android.view.View.OnClickListener rootClickListener;

    protected android.view.View.OnClickListener iconClickListener;

    protected String bodyText;

    protected android.view.View.OnClickListener actionClickListener;

    /**
     * Stores the views in argument order: icon into ivImage, then the title, subtitle, count and
     * action text views into tvHeader, tvFooter, tvIconAction and tvAction.
     */
    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ImageView icon, TextView titleTextObj, TextView subtitleTextObj, TextView countTextObj, TextView actionTextObj, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = icon;
        tvHeader = titleTextObj;
        tvFooter = subtitleTextObj;
        tvIconAction = countTextObj;
        tvAction = actionTextObj;
        this.divider = divider;
    }



    private ConstraintLayout container;
    private static final IncludedLayouts includes = null;
    /**
     * Only the divider is looked up by id, at slot 6. Slots 1 to 5 are filled from view tags and
     * slot 0 from the root.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_horizontal_divider, 6);
    }

    // One bit per variable; 0x80 marks a full rebind.
    private long dirtyFlags = -1L;

    public ListItemBinding(DataBindingComponent component, View root) {
        // Seven slots: the root at 0, five bound views at 1 to 5 and the divider at 6.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (705 == variableId) {
            setBackgroundColor((Integer) value);
        } else if (706 == variableId) {
            setBodyText((String) value);
        } else if (4 == variableId) {
            setIconClickListener((View.OnClickListener) value);
        } else if (358 == variableId) {
            setActionClickListener((View.OnClickListener) value);
        } else if (1009 == variableId) {
            setHeaderText((String) value);
        } else if (742 == variableId) {
            setRootClickListener((View.OnClickListener) value);
        } else if (960 == variableId) {
            setFooterText((String) value);
        } else {
            return false;
        }
        return true;
    }

    
    /**
     * Every setter keeps the same order: store the field, OR in its bit under the lock, notify,
     * then request a rebind. Because the field is written first, a pass that picks up the new bit
     * also reads the new value.
     */
    public void setIconClickListener(View.OnClickListener iconClickListener) {
        this.iconClickListener = iconClickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    
    public void setActionClickListener(View.OnClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(358);
        super.requestRebind();
    }
    
    public void setBackgroundColor(Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(705);
        super.requestRebind();
    }
    
    public void setBodyText(String bodyText) {
        this.bodyText = bodyText;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(706);
        super.requestRebind();
    }
    
    public void setRootClickListener(View.OnClickListener rootClickListener) {
        this.rootClickListener = rootClickListener;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(742);
        super.requestRebind();
    }
    
    public void setFooterText(String footerText) {
        this.footerText = footerText;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(960);
        super.requestRebind();
    }
    
    public void setHeaderText(String headerText) {
        this.headerText = headerText;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        Integer backgroundColor = null;
        String bodyText = null;
        View.OnClickListener iconClickListener = null;
        View.OnClickListener actionClickListener = null;
        String headerText = null;
        View.OnClickListener rootClickListener = null;
        String footerText = null;
        // Copies and clears the flags in one locked step. A setter that runs after this point
        // raises a fresh bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        backgroundColor = this.backgroundColor;
        bodyText = this.bodyText;
        actionClickListener = this.actionClickListener;
        headerText = this.headerText;
        rootClickListener = this.rootClickListener;
        footerText = this.footerText;
        iconClickListener = this.iconClickListener;

        int backgroundColorValue = 0;
        // Runs when bit 0x1 or 0x80 is set. The Integer is unboxed and looked up as a colour
        // resource id in the root's context.
        if ((dirtyFlags & 0x81L) != 0) {
            {
                final int backgroundColorJavaLangObjectNull = ViewDataBinding.safeUnbox(backgroundColor);
                backgroundColorValue = ContextCompat.getColor(getRoot().getContext(), backgroundColorJavaLangObjectNull);
            }
        }
        // Mask 0xa0 is the root-click bit 0x20 plus 0x80, and the listener it guards is bound to
        // the image view.
        if ((dirtyFlags & 0xa0L) != 0) {
            ViewBindings.bindClick(this.ivImage, rootClickListener);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // setBackgroundTintList needs API 21, so older builds skip the tint.
            if(getBuildSdkInt() >= 21) {
                this.ivImage.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(backgroundColorValue));
            }
        }
        // The body text is passed as the image source. Calling only setBodyText leaves the flags
        // at 0x2, so this call runs and every other mask gives zero.
        if ((dirtyFlags & 0x82L) != 0) {
            ViewBindings.loadImage(this.ivImage, bodyText, null, null, true, null, null);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            ViewBindings.bindClick(this.tvIconAction, iconClickListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            ViewBindings.bindClick(this.tvAction, actionClickListener);
        }
        // Example: setFooterText alone sets 0x40, and 0x40 & 0xc0 is nonzero, so only the footer
        // text is rebound.
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewBindings.bindText(this.tvFooter, footerText);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            ViewBindings.bindText(this.tvHeader, headerText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Slot 1 is the image, 2 the action text, 3 the icon-action text, 4 the footer, 5 the header
     * and 6 the divider. invalidateAll runs last so that every field is set before a rebind is
     * requested.
     */
    private ListItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        this(dataBindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[6]);
        this.ivImage.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.tvIconAction.setTag(null);
        this.tvAction.setTag(null);
        this.tvFooter.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
