/*
 * Holds two strings and five Integer values for one status-progress row of an Epoxy list and
 * writes them into that row's data-binding layout. Setters call onMutation(), store one field and
 * return this same instance for chaining. On bind, setDataBindingVariables writes all seven
 * fields, or, given the previous model of this class, only those that changed. equals and hashCode
 * compare the values by content and the four lifecycle callbacks only by whether they are set, in
 * the same field order the diff bind uses.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenia.app.R;

/**
 * Implementing GeneratedModel is what requires the handlePreBind and handlePostBind methods below.
 */
public class RowStatusProgressModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Optional lifecycle callbacks, called from handlePostBind, unbind and the two visibility
   * methods only when non-null.
   */
  private OnModelBoundListener<RowStatusProgressModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener_Epoxy;

  private OnModelUnboundListener<RowStatusProgressModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_Epoxy;

  private OnModelVisibilityStateChangedListener<RowStatusProgressModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_Epoxy;

  private OnModelVisibilityChangedListener<RowStatusProgressModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_Epoxy;

  /**
   * Set through setText; bound as variable 990.
   */
  private String text;

  /**
   * Set through setSubtext; bound as variable 958.
   */
  private String subtext;

  /**
   * Boxed, like the other Integer fields, so an unset value stays null and reaches the binding as
   * null rather than 0; bound as variable 77.
   */
  private Integer bgProgress;

  private Integer bgTop;

  private Integer bgBottom;

  private Integer titleColor;

  private Integer subtitleColor;

  @Override
  public RowStatusProgressModel reset() {
    // Every field this class adds, listeners included, goes back to null before the base reset, so
    // a later bind writes null to all seven variables.
    onBindListener_Epoxy = null;
    onUnbindListener_Epoxy = null;
    onVisibilityStateChangedListener_Epoxy = null;
    onVisibilityChangedListener_Epoxy = null;
    text = null;
    subtext = null;
    bgProgress = null;
    bgTop = null;
    bgBottom = null;
    titleColor = null;
    subtitleColor = null;
    super.reset();
    return this;
  }

  public RowStatusProgressModel setSubtext(String subtext) {
    // onMutation() precedes the write so the base model can reject changes to a model already
    // handed to the adapter; every setter here follows this order.
    onMutation();
    this.subtext = subtext;
    return this;
  }

  public RowStatusProgressModel setText(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity first, then type, then base-class equality, then each field in declaration order;
    // the first mismatch returns false and passing all checks returns true.
    if (o == this) {
      return true;
    }
    if (!(o instanceof RowStatusProgressModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RowStatusProgressModel that = (RowStatusProgressModel) o;
    // Callbacks compare by presence only: two models holding different non-null bind listeners are
    // equal, so replacing one listener with another is not a change.
    if ((onBindListener_Epoxy == null) != (that.onBindListener_Epoxy == null)) {
      return false;
    }
    if ((onUnbindListener_Epoxy == null) != (that.onUnbindListener_Epoxy == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy == null) != (that.onVisibilityStateChangedListener_Epoxy == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Epoxy == null) != (that.onVisibilityChangedListener_Epoxy == null)) {
      return false;
    }
    // Null matches only null; otherwise equals on the value decides, so two separately boxed
    // Integer 5 values are equal.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (subtext != null ? !subtext.equals(that.subtext) : that.subtext != null) {
      return false;
    }
    if (bgProgress != null ? !bgProgress.equals(that.bgProgress) : that.bgProgress != null) {
      return false;
    }
    if (bgTop != null ? !bgTop.equals(that.bgTop) : that.bgTop != null) {
      return false;
    }
    if (bgBottom != null ? !bgBottom.equals(that.bgBottom) : that.bgBottom != null) {
      return false;
    }
    if (titleColor != null ? !titleColor.equals(that.titleColor) : that.titleColor != null) {
      return false;
    }
    if (subtitleColor != null ? !subtitleColor.equals(that.subtitleColor) : that.subtitleColor != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so equal models hash alike: the base hash, then 31*result plus 1 or 0 per
    // callback and the value hash or 0 per field; e.g. base h with no callbacks set gives 31^4*h
    // after the four callback steps.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (subtext != null ? subtext.hashCode() : 0);
    result = 31 * result + (bgProgress != null ? bgProgress.hashCode() : 0);
    result = 31 * result + (bgTop != null ? bgTop.hashCode() : 0);
    result = 31 * result + (bgBottom != null ? bgBottom.hashCode() : 0);
    result = 31 * result + (titleColor != null ? titleColor.hashCode() : 0);
    result = 31 * result + (subtitleColor != null ? subtitleColor.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Fresh bind: all seven fields are written, nulls included; the diff overload falls back here
    // for a previous model of another class.
    dataBinding.setVariable(990, text);
    dataBinding.setVariable(958, subtext);
    dataBinding.setVariable(77, bgProgress);
    dataBinding.setVariable(80, bgTop);
    dataBinding.setVariable(74, bgBottom);
    dataBinding.setVariable(1010, titleColor);
    dataBinding.setVariable(961, subtitleColor);
  }

  @Override
  public String toString() {
    // Lists the seven values and then the base string; the callbacks are left out.
    return "RowStatusProgressBindingModel_{"
        + "text=" + text
        + ", subtext=" + subtext
        + ", bgProgress=" + bgProgress
        + ", bgTop=" + bgTop
        + ", bgBottom=" + bgBottom
        + ", titleColor=" + titleColor
        + ", subtitleColor=" + subtitleColor
        + "}"
        + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
    // With no previous model of this class to compare against, every variable is written.
    if (!(previousModel instanceof RowStatusProgressModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    RowStatusProgressModel that = (RowStatusProgressModel) previousModel;
    // Only fields whose value changed are written, with the null rules of equals; e.g. same text
    // and bgTop going from 3 to 4 writes only variable 80.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      dataBinding.setVariable(990, text);
    }
    if (subtext != null ? !subtext.equals(that.subtext) : that.subtext != null) {
      dataBinding.setVariable(958, subtext);
    }
    if (bgProgress != null ? !bgProgress.equals(that.bgProgress) : that.bgProgress != null) {
      dataBinding.setVariable(77, bgProgress);
    }
    if (bgTop != null ? !bgTop.equals(that.bgTop) : that.bgTop != null) {
      dataBinding.setVariable(80, bgTop);
    }
    if (bgBottom != null ? !bgBottom.equals(that.bgBottom) : that.bgBottom != null) {
      dataBinding.setVariable(74, bgBottom);
    }
    if (titleColor != null ? !titleColor.equals(that.titleColor) : that.titleColor != null) {
      dataBinding.setVariable(1010, titleColor);
    }
    if (subtitleColor != null ? !subtitleColor.equals(that.subtitleColor) : that.subtitleColor != null) {
      dataBinding.setVariable(961, subtitleColor);
    }
  }

  public RowStatusProgressModel setBgBottom(Integer bgBottom) {
    // Stored as given, null included; bound as variable 74.
    onMutation();
    this.bgBottom = bgBottom;
    return this;
  }

  public RowStatusProgressModel setBgProgress(Integer bgProgress) {
    onMutation();
    this.bgProgress = bgProgress;
    return this;
  }

  public RowStatusProgressModel setBgTop(Integer bgTop) {
    onMutation();
    this.bgTop = bgTop;
    return this;
  }

  /**
   * No work before bind; values reach the view only through setDataBindingVariables.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder dataBinding,
      final int position) {

  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBinding, final int position) {
    // Called after bind, so the bind callback sees the layout with its variables already written.
    if (onBindListener_Epoxy != null) {
      onBindListener_Epoxy.onModelBound(this, dataBinding, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // Callback first, then the base class handles the same visibility numbers.
    if (onVisibilityChangedListener_Epoxy != null) {
      onVisibilityChangedListener_Epoxy.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // Same order as onVisibilityChanged: callback, then base.
    if (onVisibilityStateChangedListener_Epoxy != null) {
      onVisibilityStateChangedListener_Epoxy.onVisibilityStateChanged(this, dataBinding, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBinding);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // Base unbind completes before the callback is told.
    super.unbind(dataBinding);
    if (onUnbindListener_Epoxy != null) {
      onUnbindListener_Epoxy.onModelUnbound(this, dataBinding);
    }
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used for this row unless layout(int) sets another.
    return R.layout.epoxy_row_status_progress;
  }

  @Override
  public RowStatusProgressModel id(long id) {
    // Each id, layout and visibility overload below defers to the base class and returns this,
    // keeping this class's type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public RowStatusProgressModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RowStatusProgressModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RowStatusProgressModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public RowStatusProgressModel id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public RowStatusProgressModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RowStatusProgressModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RowStatusProgressModel show() {
    super.show();
    return this;
  }

  @Override
  public RowStatusProgressModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RowStatusProgressModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RowStatusProgressModel hide() {
    super.hide();
    return this;
  }
}
