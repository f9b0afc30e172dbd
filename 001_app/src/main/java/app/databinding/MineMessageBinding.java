/*
 * Abstract binding for the item_default_message_mine layout, holding its root LinearLayout, a
 * divider and two text views. The static inflate methods create the concrete binding through
 * ViewDataBinding.inflateInternal. Abstract setters take the unread count, ownership, read state,
 * message text and sender. The getters return the matching protected fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public abstract class MineMessageBinding extends ViewDataBinding {

    protected MineMessageBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,

            LinearLayout rootLayout,
            View divider,
            TextView nameView,
            TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.nameView = nameView;
        this.timeView = timeView;
    }

    public static MineMessageBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, which is null unless one was
        // set through setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineMessageBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object bindingComponent) {
        // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to
        // root. The cast assumes the layout resource produces a MineMessageBinding.
        return (MineMessageBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.item_default_message_mine,
                root,
                attachToRoot,
                bindingComponent);
    }

    public abstract void setUnreadCount(Integer unreadCount);

    public abstract void setIsMine(Boolean isMine);

    public abstract void setIsRead(Boolean isRead);

    public abstract void setMessageText(String messageText);

    public abstract void setSenderName(String senderName);

    protected Integer unreadCount;

    protected String messageText;

    public final LinearLayout rootLayout;

    protected Boolean isMine;

    public final View divider;

    protected Boolean isRead;

    public final TextView nameView;

    protected String senderName;

    public final TextView timeView;

    /**
     * No getter exists for senderName. Each getter returns null until its field is assigned.
     */
    public Boolean getIsMine() { return isMine; }
    public Boolean getIsRead() { return isRead; }
    public String getMessageText() { return messageText; }
    public Integer getUnreadCount() { return unreadCount; }
}
