/*
 * Binds a row of two images, four text views and a clickable view to seven variables through a
 * change bitmask. Setter bits are 0x1 click listener, 0x2 setBadge, 0x4 setTime, 0x8 selected,
 * 0x10 setLastMessage, 0x20 name and 0x40 setSubtitle, with 0x80 for full invalidation.
 * executeBindings clears the mask under the lock, then adds bits to its local copy to pick null or
 * non-null branches for three texts before writing text and visibility together. Several setters
 * store into fields named after another variable, so executeBindings, not the setter name, decides
 * which view a value reaches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class DetailRowBinding2 extends ChatGroupItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final View mboundView1;
    private  long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // bottom_separator has no binding expressions, so mapBindings finds it by id and places it
        // in slot 8.
        sViewsWithIds.put(com.pribenia.app.R.id.bottom_separator, 8);
    }

    public DetailRowBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 covers slots 0 to 8: the root, seven bound views and the separator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DetailRowBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        this.avatarView.setTag(null);
        this.badgeView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // A plain View whose only binding is the debounced click listener.
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.nameView.setTag(null);
        this.subtitleView.setTag(null);
        this.timeView.setTag(null);
        this.unreadView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 126:
                setLastMessage((java.lang.String) variable);
                break;
            case 1027:
                setBadge((java.lang.String) variable);
                break;
            case 419:
                setSelected((java.lang.Boolean) variable);
                break;
            case 123:
                setSubtitle((java.lang.String) variable);
                break;
            case 458:
                setTime((java.lang.String) variable);
                break;
            case 545:
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            case 122:
                setName((java.lang.String) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void setLastMessage(String lastMessage) {

        // Stored in the field named subtitle, which ends up as timeView's text.
        this.subtitle = lastMessage;
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setBadge(String badge) {

        // Stored in the field named time, which executeBindings renders as HTML in unreadView.
        this.time = badge;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1027);
        super.requestRebind();
    }
    @Override
    public void setSelected(Boolean selected) {

        this.selected = selected;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(419);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String subtitle) {

        // Stored in the field named lastMessage, which becomes nameView's text.
        this.lastMessage = subtitle;
        synchronized(this) {
                mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setTime(String time) {

        // Stored in the field named badge, rendered as HTML in subtitleView.
        this.badge = time;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(458);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {

        this.clickListener = clickListener;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(545);
        super.requestRebind();
    }
    @Override
    public void setName(String name) {

        this.name = name;
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String time = this.time;
        java.lang.String badge = this.badge;
        java.lang.Boolean selected = this.selected;
        java.lang.String subtitle = this.subtitle;
        java.lang.String name = this.name;
        java.lang.String lastMessage = this.lastMessage;
        // Used when lastMessage is null, so that case yields lastMessageEmpty true.
        boolean nullFallback = false;
        // bits 0x100 to 0x2000 record which null branch each text took
        long timeDirty = dirtyFlags & 0x82L;
        int timeIsNull;
        // The extra bits go into the local copy only, never into mDirtyFlags, so they last for
        // this pass alone.
        if (timeDirty != 0L) {
            if (time == null) {
                timeIsNull = 1;
            } else {
                timeIsNull = 0;
            }
            if (timeDirty != 0L) {
                if (timeIsNull != 0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            timeIsNull = 0;
        }
        long badgeDirty = dirtyFlags & 0x84L;
        int badgeIsNull;
        if (badgeDirty != 0L) {
            if (badge == null) {
                badgeIsNull = 1;
            } else {
                badgeIsNull = 0;
            }
            if (badgeDirty != 0L) {
                if (badgeIsNull != 0) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            badgeIsNull = 0;
        }
        // safeUnbox maps a null selected to false, so null makes notSelected true; with clean bits
        // the result is false and the branch using it is skipped.
        boolean notSelected = (dirtyFlags & 0x88L) != 0L ? !ViewDataBinding.safeUnbox(selected) : false;
        long lastMessageDirty = dirtyFlags & 0xc0L;
        int lastMessageNotNull;
        if (lastMessageDirty != 0L) {
            if (lastMessage != null) {
                lastMessageNotNull = 1;
            } else {
                lastMessageNotNull = 0;
            }
            if (lastMessageDirty != 0L) {
                if (lastMessageNotNull != 0) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            lastMessageNotNull = 0;
        }
        // Example: "hi" gives true and "" gives false; null never sets 0x2000 and gives false.
        boolean lastMessageNotEmpty = (dirtyFlags & 0x2000L) != 0L ? !(lastMessage != null ? lastMessage.isEmpty() : false) : false;
        // For the value setBadge stored: "3" gives false and "" gives true; null leaves this
        // false, and the block below raises it to true.
        boolean timeEmpty = (dirtyFlags & 0x100L) != 0L && time != null ? time.isEmpty() : false;
        boolean badgeEmpty = (dirtyFlags & 0x400L) != 0L && badge != null ? badge.isEmpty() : false;
        long timeBindDirty = 0x82L & dirtyFlags;
        // Null counts as empty for visibility: a null text forces the flag true, and clean bits
        // force it false.
        if (timeBindDirty != 0L) {
            if (timeIsNull != 0) {
                timeEmpty = true;
            }
        } else {
            timeEmpty = false;
        }
        long badgeBindDirty = dirtyFlags & 0x84L;
        if (badgeBindDirty != 0L) {
            if (badgeIsNull != 0) {
                badgeEmpty = true;
            }
        } else {
            badgeEmpty = false;
        }
        long lastMessageBindDirty = dirtyFlags & 0xc0L;
        // Net effect: true when the value from setSubtitle is null or empty. Example: null gives
        // !nullFallback = true, "" gives !false = true, "hi" gives !true = false.
        boolean lastMessageEmpty = lastMessageBindDirty != 0L ? !(lastMessageNotNull != 0 ? lastMessageNotEmpty : nullFallback) : false;

        if ((0xa0L & dirtyFlags) != 0L) {
            ViewBindings.loadImageFromUrl(this.avatarView, name, null, null, Boolean.TRUE, null, null);
        }
        if ((dirtyFlags & 0x88L) != 0L) {
            ViewBindings.setGoneUnless(this.badgeView, notSelected);
        }
        if ((0x81L & dirtyFlags) != 0L) {
            ViewBindings.setDebouncedClickListener(this.mboundView1, clickListener);
        }
        // For each of these three views visibility is applied before the text, both under one
        // dirty test, so they never disagree after a pass.
        if (lastMessageBindDirty != 0L) {
            ViewBindings.setGoneUnless(this.nameView, lastMessageEmpty);
            TextBindingAdapter.setText(this.nameView, lastMessage);
        }
        if (badgeBindDirty != 0L) {
            ViewBindings.setGoneUnless(this.subtitleView, badgeEmpty);
            ViewBindings.setHtmlText(this.subtitleView, badge);
        }
        // Bits 0x10 or 0x80: the value from setLastMessage goes into timeView with no visibility
        // change.
        if ((dirtyFlags & 0x90L) != 0L) {
            TextBindingAdapter.setText(this.timeView, subtitle);
        }
        if (timeBindDirty != 0L) {
            ViewBindings.setGoneUnless(this.unreadView, timeEmpty);
            ViewBindings.setHtmlText(this.unreadView, time);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
