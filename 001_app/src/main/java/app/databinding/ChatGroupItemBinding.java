/*
 * Abstract binding for the item_chat_group layout. It exposes seven views and seven bindable
 * values, and each value has an abstract setter that a subclass implements. The getters read the
 * protected fields those setters write, and selected has no getter. Two static inflate methods
 * build an instance: the shorter one delegates to the longer one with the default binding
 * component, and the longer one inflates through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public abstract class ChatGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView unreadView;

  /**
   * Like the other value fields below, this holds whatever the subclass setter last stored, and it
   * is null until a setter runs.
   */
  protected String name;

  protected String subtitle;

  protected String lastMessage;

  protected String time;

  protected String badge;

  protected Boolean selected;

  protected View.OnClickListener clickListener;

  protected ChatGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, ImageView avatarView, ImageView badgeView, TextView nameView,
      TextView subtitleView, TextView timeView, TextView unreadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.nameView = nameView;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
    this.unreadView = unreadView;
  }

  public abstract void setName(@Nullable String name);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setLastMessage(@Nullable String lastMessage);

  public abstract void setTime(@Nullable String time);

  public abstract void setBadge(@Nullable String badge);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ChatGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers that have none can use this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_chat_group into root. With attachToRoot false, the root view is returned
    // unattached and the caller adds it later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_group, root, attachToRoot, component);
  }

    /**
     * Each getter returns the field as the subclass last stored it, with no conversion.
     */
    public String getBadge() { return badge; }
    public View.OnClickListener getClickListener() { return clickListener; }
    public String getLastMessage() { return lastMessage; }
    public String getName() { return name; }
    public String getSubtitle() { return subtitle; }
    public String getTime() { return time; }
}
