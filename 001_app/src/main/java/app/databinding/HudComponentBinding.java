/*
 * Abstract binding for the item_hud_component_self layout, exposing an avatar, a title and a
 * subtitle view, plus four bindable values with abstract setters. The getters return the protected
 * fields that the subclass setters write. The single-argument inflate delegates to the
 * two-argument one with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pribenia.app.R;

public abstract class HudComponentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  protected String name;

  protected Integer count;

  protected String subtitle;

  protected String label;

  protected HudComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarView, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setName(@Nullable String name);

  public abstract void setCount(@Nullable Integer count);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setLabel(@Nullable String label);

  @NonNull
  public static HudComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component for callers that have none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HudComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The view comes back detached, and
    // LayoutInflater generates no parent layout params for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_hud_component_self, null, false, component);
  }

    /**
     * The getters return the stored values unchanged, or null until the matching setter runs.
     */
    public Integer getCount() { return count; }
    public String getLabel() { return label; }
    public String getName() { return name; }
    public String getSubtitle() { return subtitle; }
}
