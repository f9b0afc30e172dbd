/*
 * Abstract binding for an incoming message row. It holds the six views resolved from the layout
 * and the protected variable fields that a concrete subclass fills in its setters. Callers create
 * an instance through inflate, which inflates R.layout.item_default_message_their and casts the
 * result. They then set values through the abstract setters, and the getters return whatever those
 * setters last stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public abstract class ItemDefaultMessageTheirBinding  extends ViewDataBinding {
  public final ImageView avatar;
  public final LinearLayout bubble;
  public final View divider;
  public final TextView nameText;
  public final TextView timeLabel;
  public final TextView badge;
  protected Integer count;
  protected String message;
  protected Boolean isMine;
  protected Boolean isRead;
  protected String avatarUrl;
  protected String time;
  protected View.OnClickListener clickListener;
  protected String timeText;
  /**
   * Only stores the views; the three leading arguments go unchanged to ViewDataBinding.
   */
  protected ItemDefaultMessageTheirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, LinearLayout bubble, View divider, TextView nameText, TextView timeLabel,
      TextView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bubble = bubble;
    this.divider = divider;
    this.nameText = nameText;
    this.timeLabel = timeLabel;
    this.badge = badge;
  }
  public abstract void setCount(Integer count);

  public abstract void setMessage(String message);

  public abstract void setIsMine(Boolean isMine);

  public abstract void setIsRead(Boolean isRead);

  public abstract void setAvatarUrl(String avatarUrl);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setTimeText(String timeText);

  public abstract void setName(String name);

  public static ItemDefaultMessageTheirBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemDefaultMessageTheirBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast succeeds only if the binding generated for that layout extends this class;
    // attachToRoot has the same meaning as in LayoutInflater.inflate.
    return (ItemDefaultMessageTheirBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_default_message_their, root, attachToRoot, component);
  }

    /**
     * Each getter returns its field as last stored, or null before any setter has run.
     */
    public String getAvatarUrl() { return avatarUrl; }
    public View.OnClickListener getClickListener() { return clickListener; }
    public Integer getCount() { return count; }
    public Boolean getIsMine() { return isMine; }
    public Boolean getIsRead() { return isRead; }
    public String getMessage() { return message; }
    public String getTimeText() { return timeText; }
}
