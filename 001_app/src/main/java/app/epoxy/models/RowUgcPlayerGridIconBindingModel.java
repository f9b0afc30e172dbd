/*
 * Holds the values for one grid cell of an Epoxy list that uses data binding, and pushes them into
 * the layout epoxy_row_ugc_player_grid_icon as binding variables. Each setter calls onMutation
 * before storing a value. equals and hashCode decide whether the cell changed, and the two
 * setDataBindingVariables methods write either all variables or only those that differ from a
 * previous model of this class. Bind, unbind and visibility callbacks reach the optional listeners
 * first and the base class after. Listeners and the click handler count toward equality only by
 * being null or not.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenia.app.R;

public class RowUgcPlayerGridIconBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        MixedValueModelBuilder {
  /**
   * Optional lifecycle listeners. Each one is called only when it is non-null, and reset clears
   * all of them.
   */
  private OnModelBoundListener<RowUgcPlayerGridIconBindingModel, DataBindingHolder> modelBoundListener;
  private OnModelUnboundListener<RowUgcPlayerGridIconBindingModel, DataBindingHolder> modelUnboundListener;
  private OnModelVisibilityStateChangedListener<RowUgcPlayerGridIconBindingModel, DataBindingHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<RowUgcPlayerGridIconBindingModel, DataBindingHolder> visibilityChangedListener;
  /**
   * Cell values passed to the layout, all nullable. setLabel fills avatarUrl, setCaption fills
   * bottomText, and setCount fills player1BorderColor.
   */
  private String avatarUrl;
  private String bottomText;
  private Integer player1BorderColor;
  private Integer playerStateIcon;
  /**
   * Stored exactly as given, with no wrapping, so the handler receives only the clicked View.
   */
  private View.OnClickListener onClickListener;
  /**
   * A Boolean rather than a boolean, so the cell can hold three states: true, false or unset
   * (null). equals tells null apart from false.
   */
  private Boolean selected;

  @Override
  public RowUgcPlayerGridIconBindingModel setSelected(Boolean selected) {
    this.onMutation();
    this.selected = selected;
    return this;
  }

  @Override
  public RowUgcPlayerGridIconBindingModel setClickListener(View.OnClickListener clickListener) {
    this.onMutation();
    this.onClickListener = clickListener;
    return this;
  }

  @Override
  public RowUgcPlayerGridIconBindingModel setCount(Integer count) {
    this.onMutation();
    this.player1BorderColor = count;
    return this;
  }

  @Override
  public RowUgcPlayerGridIconBindingModel reset() {
    this.modelBoundListener = null;
    this.modelUnboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    this.avatarUrl = null;
    this.bottomText = null;
    this.player1BorderColor = null;
    this.playerStateIcon = null;
    this.onClickListener = null;
    this.selected = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RowUgcPlayerGridIconBindingModel)) return false;
    if (!super.equals(o)) return false;
    RowUgcPlayerGridIconBindingModel that = (RowUgcPlayerGridIconBindingModel) o;
    if ((modelBoundListener == null) != (that.modelBoundListener == null)) return false;
    if ((modelUnboundListener == null) != (that.modelUnboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null))
      return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
      return false;
    if (avatarUrl != null ? !avatarUrl.equals(that.avatarUrl) : that.avatarUrl != null) return false;
    if (bottomText != null ? !bottomText.equals(that.bottomText) : that.bottomText != null)
      return false;
    if (player1BorderColor != null
        ? !player1BorderColor.equals(that.player1BorderColor)
        : that.player1BorderColor != null) return false;
    if (playerStateIcon != null
        ? !playerStateIcon.equals(that.playerStateIcon)
        : that.playerStateIcon != null) return false;
    if ((onClickListener == null) != (that.onClickListener == null)) return false;
    if (selected != null ? !selected.equals(that.selected) : that.selected != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener != null ? 1 : 0);
    result = 31 * result + (modelUnboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (avatarUrl != null ? avatarUrl.hashCode() : 0);
    result = 31 * result + (bottomText != null ? bottomText.hashCode() : 0);
    result = 31 * result + (player1BorderColor != null ? player1BorderColor.hashCode() : 0);
    result = 31 * result + (playerStateIcon != null ? playerStateIcon.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    result = 31 * result + (selected != null ? selected.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(52, avatarUrl);
    binding.setVariable(90, bottomText);
    binding.setVariable(693, player1BorderColor);
    binding.setVariable(724, playerStateIcon);
    binding.setVariable(552, onClickListener);
    binding.setVariable(432, selected);
  }

  @Override
  public String toString() {
    return "RowUgcPlayerGridIconBindingModel_{"
        + "avatarUrl="
        + avatarUrl
        + ", bottomText="
        + bottomText
        + ", player1BorderColor="
        + player1BorderColor
        + ", playerStateIcon="
        + playerStateIcon
        + ", onClickListener="
        + onClickListener
        + ", isSelected="
        + selected
        + "}"
        + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof RowUgcPlayerGridIconBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RowUgcPlayerGridIconBindingModel that = (RowUgcPlayerGridIconBindingModel) previousModel;
    // A null-safe comparison: two nulls count as equal, and null against a value counts as a
    // change, so clearing a value still rewrites it.
    if (avatarUrl != null ? !avatarUrl.equals(that.avatarUrl) : that.avatarUrl != null) {
      binding.setVariable(52, avatarUrl);
    }
    if (bottomText != null ? !bottomText.equals(that.bottomText) : that.bottomText != null) {
      binding.setVariable(90, bottomText);
    }
    if (player1BorderColor != null
        ? !player1BorderColor.equals(that.player1BorderColor)
        : that.player1BorderColor != null) {
      binding.setVariable(693, player1BorderColor);
    }
    if (playerStateIcon != null
        ? !playerStateIcon.equals(that.playerStateIcon)
        : that.playerStateIcon != null) {
      binding.setVariable(724, playerStateIcon);
    }
    // Compared only as null versus non-null, so replacing one non-null handler with another writes
    // nothing, consistent with equals.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(552, onClickListener);
    }
    // Rewritten when selection goes between true, false and null. For example, false to null
    // counts as a change.
    if (selected != null ? !selected.equals(that.selected) : that.selected != null) {
      binding.setVariable(432, selected);
    }
  }

  @Override
  public RowUgcPlayerGridIconBindingModel setLabel(String label_name) {
    this.onMutation();
    this.avatarUrl = label_name;
    return this;
  }

  @Override
  public RowUgcPlayerGridIconBindingModel setCaption(String caption) {
    this.onMutation();
    this.bottomText = caption;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_row_ugc_player_grid_icon;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder _epoxyController, DataBindingHolder holder, int position) {
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    if (modelBoundListener != null) {
      modelBoundListener.onModelBound(this, holder, position);
    }
  }

  @Override
  public void onVisibilityChanged(
      float percentVisibleHeight,
      float percentVisibleWidth,
      int visibleHeight,
      int visibleWidth,
      DataBindingHolder holder) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(
          this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(
        percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    if (modelUnboundListener != null) {
      modelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public RowUgcPlayerGridIconBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RowUgcPlayerGridIconBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RowUgcPlayerGridIconBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RowUgcPlayerGridIconBindingModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RowUgcPlayerGridIconBindingModel id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public RowUgcPlayerGridIconBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RowUgcPlayerGridIconBindingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RowUgcPlayerGridIconBindingModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MixedValueModelBuilder withId(CharSequence key) {
    return id(key);
  }

  @Override
  public RowUgcPlayerGridIconBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public RowUgcPlayerGridIconBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RowUgcPlayerGridIconBindingModel hide() {
    super.hide();
    return this;
  }
}
