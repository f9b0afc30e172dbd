/*
 * Abstract binding for a title row. It keeps an icon and a label view, fixed at construction, plus
 * protected variable fields for a title, a subtitle, a count and two click listeners; a concrete
 * subclass assigns those fields in its implementations of the abstract setters. The getters return
 * those fields as last stored, or null until a setter runs.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleBinding  extends ViewDataBinding {
  public final ImageView icon;
  public final TextView label;
  protected String title;
  protected String subtitle;
  protected View.OnClickListener primaryClickListener;
  protected Integer count;
  protected View.OnClickListener secondaryClickListener;
  protected ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label) {
    // The three leading arguments pass straight to ViewDataBinding; this constructor only stores
    // the two views.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }
  public abstract void setPrimaryClickListener(View.OnClickListener primaryClickListener);

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setSecondaryClickListener(View.OnClickListener secondaryClickListener);

  public abstract void setCount(Integer count);

    public Integer getCount() { return count; }
    public View.OnClickListener getPrimaryClickListener() { return primaryClickListener; }
    public View.OnClickListener getSecondaryClickListener() { return secondaryClickListener; }
    public String getSubtitle() { return subtitle; }
    public String getTitle() { return title; }
}
