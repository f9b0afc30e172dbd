/*
 * Abstract binding for the tag layout with an icon and a caption. The static inflate methods
 * create it from R.layout.tag, and the getters return the protected count, subtitle and title as
 * they stand.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public abstract class TagBinding extends ViewDataBinding {
  public final TextView caption;

  public final ImageView icon;

  protected Integer count;

  protected String subtitle;

  protected String title;

  protected TagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.caption = caption;
  }

  public abstract void setCount(Integer count);

  public abstract void setSubtitle(String subtitle);

  public abstract void setTitle(String title);

  public static TagBinding inflate(LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view; the cast throws
    // ClassCastException if the layout's binding is not a TagBinding.
    return (TagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tag, null, false, component);
  }

    public Integer getCount() { return count; }
    public String getSubtitle() { return subtitle; }
    public String getTitle() { return title; }
}
