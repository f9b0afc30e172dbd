/*
 * Describes one list row for the Epoxy library that fills the epoxy_category_pass_detail layout
 * through Android data binding. Chained setters store seven values, each calling onMutation first.
 * setDataBindingVariables later hands those values to the binding: all of them on a first bind, or
 * only the changed ones when a previous model of this type is given. equals and hashCode cover the
 * same fields, so Epoxy's diffing can tell whether a row must rebind. Optional listeners fire on
 * bind, unbind and visibility changes, and reset sets every field back to null.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenia.app.R;

public class CategoryPassDetailBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, CategoryPassDetailBindingModelBuilder {
  /**
   * Optional callbacks that start null; each hook below checks for null before calling one.
   */
  private OnModelBoundListener<CategoryPassDetailBindingModel, DataBindingHolder> modelBoundListener;
  private OnModelUnboundListener<CategoryPassDetailBindingModel, DataBindingHolder> modelUnboundListener;
  private OnModelVisibilityStateChangedListener<CategoryPassDetailBindingModel, DataBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<CategoryPassDetailBindingModel, DataBindingHolder> visibilityChangedListener;
  /**
   * Values for the layout, filled by setters with other names: setTitle fills title, setBadge
   * fills subtitle, setSubtitle fills header, setHint fills count, setLabel fills pass and
   * setEnabled fills isExpanded.
   */
  private String title;
  private String subtitle;
  private String header;
  private String count;
  private View.OnClickListener clickListener;
  private String pass;
  private Boolean isExpanded;

  /**
   * Left empty, so nothing runs before the variables are bound.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder v, int i) {
  }

  /**
   * Runs after the variables are bound, so the listener sees the finished row; i is the adapter
   * position.
   */
  @Override
  public void handlePostBind(final DataBindingHolder v, int i) {
    if(modelBoundListener != null) {
      modelBoundListener.onModelBound(this, v, i);
    }
  }

  /**
   * super.unbind runs first, so the listener gets the holder after the base class has finished its
   * own unbind work.
   */
  @Override
  public void unbind(DataBindingHolder v) {
    super.unbind(v);
    if(modelUnboundListener != null) {
      modelUnboundListener.onModelUnbound(this, v);
    }
  }

  /**
   * onMutation runs before the write so that Epoxy can refuse a change to a model it has already
   * taken into its list; the value lands in isExpanded.
   */
  @Override
  public CategoryPassDetailBindingModel setEnabled(Boolean isExpanded) {
    onMutation();
    this.isExpanded = isExpanded;
    return this;
  }

  /**
   * Called from handlePostBind; in equals and hashCode this listener counts only by being null or
   * not.
   */
  @Override
  public CategoryPassDetailBindingModel onBind(OnModelBoundListener<CategoryPassDetailBindingModel, DataBindingHolder> listener) {
    onMutation();
    modelBoundListener = listener;
    return this;
  }

  @Override
  public CategoryPassDetailBindingModel setLabel(String pass) {
    onMutation();
    this.pass = pass;
    return this;
  }

  /**
   * Clears this class's fields before the base class resets its own state, and returns this for
   * chaining; unlike the setters it does not call onMutation.
   */
  @Override
  public CategoryPassDetailBindingModel reset() {
    this.modelBoundListener = null;
    this.modelUnboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityChangedListener = null;
    this.title = null;
    this.subtitle = null;
    this.header = null;
    this.count = null;
    this.clickListener = null;
    this.pass = null;
    this.isExpanded = null;

    super.reset();
    return this;
  }

  @Override
  public CategoryPassDetailBindingModel setBadge(String subtitle) {
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  /**
   * The listener hears the change before the base class handler runs.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder view) {
    if(visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }

    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder view) {
    if(visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }

    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public CategoryPassDetailBindingModel setTitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public CategoryPassDetailBindingModel setClickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public CategoryPassDetailBindingModel setHint(String count) {
    onMutation();
    this.count = count;
    return this;
  }

  /**
   * Stores the value in header; setBadge is the setter that fills subtitle.
   */
  @Override
  public CategoryPassDetailBindingModel setSubtitle(String subtitle) {
    onMutation();
    this.header = subtitle;
    return this;
  }

  /**
   * Each id overload passes its keys to the base class and returns this class, so a chain keeps
   * access to the setters above.
   */
  @Override
  public CategoryPassDetailBindingModel id(
      CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CategoryPassDetailBindingModel id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public CategoryPassDetailBindingModel id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CategoryPassDetailBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CategoryPassDetailBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CategoryPassDetailBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CategoryPassDetailBindingModel layout(
      int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CategoryPassDetailBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public CategoryPassDetailBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CategoryPassDetailBindingModel hide() {
    super.hide();
    return this;
  }

  @Override
  public CategoryPassDetailBindingModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Models match only if they are the same type, the base class agrees and every field matches,
   * with null equal to null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CategoryPassDetailBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CategoryPassDetailBindingModel that = (CategoryPassDetailBindingModel) o;
    // Listeners are only compared by whether they are set.
    if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
      return false;
    }
    if ((modelUnboundListener == null) != (that.modelUnboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    if (header != null ? !header.equals(that.header) : that.header != null) {
      return false;
    }
    if (count != null ? !count.equals(that.count) : that.count != null) {
      return false;
    }
    // Two different non-null click listeners count as equal here, so swapping one for another does
    // not make the models differ.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if (pass != null ? !pass.equals(that.pass) : that.pass != null) {
      return false;
    }
    if (isExpanded != null ? !isExpanded.equals(that.isExpanded) : that.isExpanded != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds fields in the same order as equals, with multiplier 31, so equal models always hash
   * alike; listeners add 1 or 0. Example: if title is "a" in one model and null in the other, this
   * step adds 97 versus 0, and six more steps multiply that gap by 31 each.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener != null ? 1 : 0);
    result = 31 * result + (modelUnboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (header != null ? header.hashCode() : 0);
    result = 31 * result + (count != null ? count.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (pass != null ? pass.hashCode() : 0);
    result = 31 * result + (isExpanded != null ? isExpanded.hashCode() : 0);
    return result;
  }

  /**
   * Full bind: sends all seven values under fixed variable ids, nulls included, whatever the view
   * showed before.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    dataBinding.setVariable(1009, title);
    dataBinding.setVariable(960, subtitle);
    dataBinding.setVariable(308, header);
    dataBinding.setVariable(158, count);
    dataBinding.setVariable(137, clickListener);
    dataBinding.setVariable(652, pass);
    dataBinding.setVariable(404, isExpanded);
  }

  // Only rebinds the variables that changed since the previously bound model.
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previouslyBoundModel) {
    // instanceof is false for null, so a first bind or a previous row of another type takes the
    // full path.
    if (!(previouslyBoundModel instanceof CategoryPassDetailBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    CategoryPassDetailBindingModel that = (CategoryPassDetailBindingModel) previouslyBoundModel;
    // Example: previous title "A" and this title "A" makes no call; previous "A" and this null
    // sends null.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      dataBinding.setVariable(1009, title);
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      dataBinding.setVariable(960, subtitle);
    }
    if (header != null ? !header.equals(that.header) : that.header != null) {
      dataBinding.setVariable(308, header);
    }
    if (count != null ? !count.equals(that.count) : that.count != null) {
      dataBinding.setVariable(158, count);
    }
    // The click listener is only rebound when it is set or cleared.
    if ((clickListener == null) != (that.clickListener == null)) {
      dataBinding.setVariable(137, clickListener);
    }
    if (pass != null ? !pass.equals(that.pass) : that.pass != null) {
      dataBinding.setVariable(652, pass);
    }
    if (isExpanded != null ? !isExpanded.equals(that.isExpanded) : that.isExpanded != null) {
      dataBinding.setVariable(404, isExpanded);
    }
  }

  /**
   * Null fields print as "null" through string concatenation; the base class text comes last.
   */
  @Override
  public String toString() {
    return "CategoryPassDetailBindingModel_{" +
        "title=" + title +
        ", subtitle=" + subtitle +
        ", header=" + header +
        ", count=" + count +
        ", clickListener=" + clickListener +
        ", pass=" + pass +
        ", isExpanded=" + isExpanded +
        "}" + super.toString();
  }

  /**
   * Goes through id(CharSequence), so the string key becomes this model's id.
   */
  @Override
  public CategoryPassDetailBindingModelBuilder setStringId(CharSequence key) {
    return id(key);
  }

  /**
   * Layout used when layout(int) was never called on this model.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_category_pass_detail;
  }
}
