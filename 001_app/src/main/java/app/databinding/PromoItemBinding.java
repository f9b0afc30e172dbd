/*
 * Binds a promo item's title, subtitle, action and footer text views to eight values, two of which
 * are colour strings parsed with Color.parseColor. Each setter stores its value in a
 * TitleMessageBinding base field, sets one bit from 0x1 to 0x80, notifies under its setVariable id
 * and requests a rebind. executeBindings copies and clears the flags and updates only the affected
 * views. titleView is driven by four values: its text, text colour, background tint and debounced
 * click listener.
 */
package app.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.ViewBindings;

public class PromoItemBinding extends TitleMessageBinding  {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view is registered by id, at slot 5. It is passed to the superclass and
        // never bound here.
        sViewsWithIds.put(com.pribenia.app.R.id.iv_image, 5);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public PromoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 6 slots. Slot 0 is the root, and slots 1 to 5 go to the superclass in
        // its parameter order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PromoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (AppCompatImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[4],
                (TextView) bindings[1]);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.actionView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // invalidateAll is called after every view reference is set, because the scheduled rebind
        // reads them all.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // 0x100 is in every mask, including both colour parses, so a full refresh parses both
        // colour fields. Each must then hold a string Color.parseColor accepts, such as "#FF5722",
        // or the parse throws IllegalArgumentException.
        synchronized(this) {
            // every variable flag plus the initial-bind flag
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an unused id. A value of the wrong type for its id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
            if (152 == variableId) {
                setCaption((String) variable);
            }
            else if (103 == variableId) {
                setTitle((String) variable);
            }
            else if (106 == variableId) {
                setDescription((String) variable);
            }
            else if (105 == variableId) {
                setSubtitle((String) variable);
            }
            else if (920 == variableId) {
                setOnRightClick((android.view.View.OnClickListener) variable);
            }
            else if (1009 == variableId) {
                setBadge((String) variable);
            }
            else if (919 == variableId) {
                setHelper((String) variable);
            }
            else if (107 == variableId) {
                setOnLeftClick((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        // Stored in caption under 0x2. It is parsed as a colour and applied as the background tint
        // of titleView.
        this.caption = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        // Stored in label under 0x8, which becomes the text of titleView.
        this.label = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setDescription(String Description) {
        // Stored in hint under 0x4. It is parsed as a colour and becomes the text colour of
        // titleView.
        this.hint = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setOnLeftClick(android.view.View.OnClickListener OnLeftClick) {
        // Stored in leftClickListener under 0x80, which becomes the debounced click listener of
        // titleView.
        this.leftClickListener = OnLeftClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setCaption(String Caption) {
        // Stored in subtitle under 0x1, which becomes the text of subtitleView.
        this.subtitle = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setHelper(String Helper) {
        // Stored in helper under 0x40, which becomes the text of actionView.
        this.helper = Helper;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(919);
        super.requestRebind();
    }
    @Override
    public void setOnRightClick(android.view.View.OnClickListener OnRightClick) {
        // Stored in rightClickListener under 0x10, which becomes the click listener of actionView.
        this.rightClickListener = OnRightClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(920);
        super.requestRebind();
    }
    @Override
    public void setBadge(String Badge) {
        // Stored in title under 0x20, which becomes the text of footerView.
        this.title = Badge;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock before the fields are read. A concurrent
        // setter then leaves a new bit and triggers another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals are named after the setter that fills each field. For example, title holds
        // this.caption, which setTitle writes.
        java.lang.String caption = this.subtitle;
        java.lang.String title = this.caption;
        java.lang.String description = this.hint;
        java.lang.String badge = this.label;
        android.view.View.OnClickListener onRightClick = this.rightClickListener;
        java.lang.String message = this.title;
        java.lang.String helper = this.helper;
        android.view.View.OnClickListener onLeftClick = this.leftClickListener;

        long dirtyFlagsOrSubtitle31 = dirtyFlags & 0x101L;
        long dirtyFlagsOrSubtitle33 = dirtyFlags & 0x102L;
        int androidGraphicsColorParseColorTitle = 0;
        // Both parses run before any view is touched, so an unparsable colour throws before this
        // pass changes any view.
        if (dirtyFlagsOrSubtitle33 != 0) {
            androidGraphicsColorParseColorTitle = Color.parseColor(title);
        }
        long dirtyFlagsOrSubtitle35 = dirtyFlags & 0x104L;
        int androidGraphicsColorParseColorDescription = 0;
        if (dirtyFlagsOrSubtitle35 != 0) {
            androidGraphicsColorParseColorDescription = Color.parseColor(description);
        }
        long dirtyFlagsOrSubtitle37 = dirtyFlags & 0x108L;
        long dirtyFlagsOrSubtitle04 = dirtyFlags & 0x110L;
        long dirtyFlagsOrSubtitle06 = dirtyFlags & 0x120L;
        long dirtyFlagsOrSubtitle07 = dirtyFlags & 0x140L;
        if ((dirtyFlags & 0x180L) != 0) {
            ViewBindings.setDebouncedClickListener(this.titleView, onLeftClick);
        }
        // setBackgroundTintList exists from API 21. On older devices the colour is parsed but not
        // applied.
        if ((dirtyFlagsOrSubtitle33) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.titleView.setBackgroundTintList(Converters.convertColorToColorStateList(androidGraphicsColorParseColorTitle));
        }
        if ((dirtyFlagsOrSubtitle37) != 0) {
            TextViewBindingAdapter.setText(this.titleView, badge);
        }
        if ((dirtyFlagsOrSubtitle35) != 0) {
            this.titleView.setTextColor(androidGraphicsColorParseColorDescription);
        }
        if ((dirtyFlagsOrSubtitle31) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, caption);
        }
        if ((dirtyFlagsOrSubtitle07) != 0) {
            TextViewBindingAdapter.setText(this.actionView, helper);
        }
        if ((dirtyFlagsOrSubtitle04) != 0) {
            // Unlike titleView, actionView gets a plain setOnClickListener rather than the
            // debounced helper, so each tap reaches the listener.
            this.actionView.setOnClickListener(onRightClick);
        }
        if ((dirtyFlagsOrSubtitle06) != 0) {
            TextViewBindingAdapter.setText(this.footerView, message);
        }
    }
}
