/*
 * Describes one list row for the Epoxy library that fills the epoxy_step layout through Android
 * data binding. It holds two texts, three Integer values and two Boolean flags, each written by a
 * chained setter that calls onMutation first. setDataBindingVariables hands all seven to the
 * binding, or only the changed ones when the previous model is also a StepBindingModel. equals and
 * hashCode compare the same fields, with listeners counted only by presence. Optional callbacks
 * run after bind, after unbind and on visibility changes, and reset nulls every field.
 */
package app.epoxy.models;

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

public class StepBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, StepBindingModelBuilder {
  /**
   * Optional callbacks; each starts null and is checked before it is called.
   */
  private OnModelBoundListener<StepBindingModel, DataBindingHolder> modelBoundListener;
  private OnModelUnboundListener<StepBindingModel, DataBindingHolder> modelUnboundListener;
  private OnModelVisibilityStateChangedListener<StepBindingModel, DataBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<StepBindingModel, DataBindingHolder> visibilityChangedListener;
  /**
   * Setters map to fields under other names: setLabel fills stepIndicatorText, setTextRes fills
   * stepIndicatorHoloColor, setColorRes fills stepIndicatorTextColor, setDescription fills
   * stepText, setIconRes fills stepTextColor, setEnabled fills isFirstStep and setSelected fills
   * isLastStep.
   */
  private String stepIndicatorText;
  private Integer stepIndicatorHoloColor;
  private Integer stepIndicatorTextColor;
  private String stepText;
  private Integer stepTextColor;
  private Boolean isFirstStep;
  private Boolean isLastStep;

  /**
   * Empty, so no work happens before the variables are bound.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder v, int i) {
  }

  /**
   * Fires after the variables are bound, giving the listener the finished holder and its adapter
   * position.
   */
  @Override
  public void handlePostBind(final DataBindingHolder v, int i) {
    if(modelBoundListener != null) {
      modelBoundListener.onModelBound(this, v, i);
    }
  }

  /**
   * Base unbind work completes before the unbound listener runs.
   */
  @Override
  public void unbind(DataBindingHolder v) {
    super.unbind(v);
    if(modelUnboundListener != null) {
      modelUnboundListener.onModelUnbound(this, v);
    }
  }

  /**
   * onMutation is called before the field changes so that Epoxy can reject edits to a model it
   * already holds; the Boolean lands in isFirstStep.
   */
  @Override
  public StepBindingModel setEnabled(Boolean isFirstStep) {
    onMutation();
    this.isFirstStep = isFirstStep;
    return this;
  }

  /**
   * Writes isLastStep, which is sent to the binding under its own variable id.
   */
  @Override
  public StepBindingModel setSelected(Boolean isLastStep) {
    onMutation();
    this.isLastStep = isLastStep;
    return this;
  }

  /**
   * Nulls every field of this class, then resets the base class, and returns this; nothing here
   * calls onMutation.
   */
  @Override
  public StepBindingModel reset() {
    this.modelBoundListener = null;
    this.modelUnboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityChangedListener = null;
    this.stepIndicatorText = null;
    this.stepIndicatorHoloColor = null;
    this.stepIndicatorTextColor = null;
    this.stepText = null;
    this.stepTextColor = null;
    this.isFirstStep = null;
    this.isLastStep = null;

    super.reset();
    return this;
  }

  /**
   * The listener runs first, then the base class handler.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder view) {
    if(visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }

    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Passes the visible sizes and percentages to the listener before the base class sees them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder view) {
    if(visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }

    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * Stores the Integer in stepIndicatorHoloColor, not in a text field.
   */
  @Override
  public StepBindingModel setTextRes(Integer textRes) {
    onMutation();
    this.stepIndicatorHoloColor = textRes;
    return this;
  }

  @Override
  public StepBindingModel setLabel(String label) {
    onMutation();
    this.stepIndicatorText = label;
    return this;
  }

  /**
   * Stores the Integer in stepIndicatorTextColor.
   */
  @Override
  public StepBindingModel setColorRes(Integer colorRes) {
    onMutation();
    this.stepIndicatorTextColor = colorRes;
    return this;
  }

  @Override
  public StepBindingModel setDescription(String description) {
    onMutation();
    this.stepText = description;
    return this;
  }

  /**
   * Stores the Integer in stepTextColor.
   */
  @Override
  public StepBindingModel setIconRes(Integer iconRes) {
    onMutation();
    this.stepTextColor = iconRes;
    return this;
  }

  /**
   * These id overloads delegate to the base class and return this type, so chained setter calls
   * still compile.
   */
  @Override
  public StepBindingModel id(
      CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StepBindingModel id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public StepBindingModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StepBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StepBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StepBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Overrides the layout that getDefaultLayout would supply.
   */
  @Override
  public StepBindingModel layout(
      int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StepBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public StepBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StepBindingModel hide() {
    super.hide();
    return this;
  }

  @Override
  public StepBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Equal only for the same type with equal base state and matching fields; Integers and Booleans
   * compare by value, and two nulls match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof StepBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StepBindingModel that = (StepBindingModel) o;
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
    if (stepIndicatorText != null ? !stepIndicatorText.equals(that.stepIndicatorText) : that.stepIndicatorText != null) {
      return false;
    }
    if (stepIndicatorHoloColor != null ? !stepIndicatorHoloColor.equals(that.stepIndicatorHoloColor) : that.stepIndicatorHoloColor != null) {
      return false;
    }
    if (stepIndicatorTextColor != null ? !stepIndicatorTextColor.equals(that.stepIndicatorTextColor) : that.stepIndicatorTextColor != null) {
      return false;
    }
    if (stepText != null ? !stepText.equals(that.stepText) : that.stepText != null) {
      return false;
    }
    if (stepTextColor != null ? !stepTextColor.equals(that.stepTextColor) : that.stepTextColor != null) {
      return false;
    }
    if (isFirstStep != null ? !isFirstStep.equals(that.isFirstStep) : that.isFirstStep != null) {
      return false;
    }
    if (isLastStep != null ? !isLastStep.equals(that.isLastStep) : that.isLastStep != null) {
      return false;
    }
    return true;
  }

  /**
   * Follows the order of equals with multiplier 31, so equal models hash alike. Example: if
   * stepTextColor is 5 in one model and null in the other, this step adds 5 versus 0; two more
   * steps follow, so the gap becomes 5 times 961, which is 4805. A TRUE isLastStep adds 1231 at
   * the last step.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener != null ? 1 : 0);
    result = 31 * result + (modelUnboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (stepIndicatorText != null ? stepIndicatorText.hashCode() : 0);
    result = 31 * result + (stepIndicatorHoloColor != null ? stepIndicatorHoloColor.hashCode() : 0);
    result = 31 * result + (stepIndicatorTextColor != null ? stepIndicatorTextColor.hashCode() : 0);
    result = 31 * result + (stepText != null ? stepText.hashCode() : 0);
    result = 31 * result + (stepTextColor != null ? stepTextColor.hashCode() : 0);
    result = 31 * result + (isFirstStep != null ? isFirstStep.hashCode() : 0);
    result = 31 * result + (isLastStep != null ? isLastStep.hashCode() : 0);
    return result;
  }

  /**
   * Sends every field, null or not, under fixed variable ids; used for first binds and as the
   * fallback below.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    dataBinding.setVariable(943, stepIndicatorText);
    dataBinding.setVariable(942, stepIndicatorHoloColor);
    dataBinding.setVariable(944, stepIndicatorTextColor);
    dataBinding.setVariable(945, stepText);
    dataBinding.setVariable(946, stepTextColor);
    dataBinding.setVariable(407, isFirstStep);
    dataBinding.setVariable(412, isLastStep);
  }

  // Only rebinds the variables that changed since the previously bound model.
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previouslyBoundModel) {
    // A null or other-typed previous model fails instanceof and gets the full bind.
    if (!(previouslyBoundModel instanceof StepBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    StepBindingModel that = (StepBindingModel) previouslyBoundModel;
    // Each field is sent only when it differs from the previous model's value, null against
    // non-null included; for example, equal stepText strings make no call.
    if (stepIndicatorText != null ? !stepIndicatorText.equals(that.stepIndicatorText) : that.stepIndicatorText != null) {
      dataBinding.setVariable(943, stepIndicatorText);
    }
    if (stepIndicatorHoloColor != null ? !stepIndicatorHoloColor.equals(that.stepIndicatorHoloColor) : that.stepIndicatorHoloColor != null) {
      dataBinding.setVariable(942, stepIndicatorHoloColor);
    }
    if (stepIndicatorTextColor != null ? !stepIndicatorTextColor.equals(that.stepIndicatorTextColor) : that.stepIndicatorTextColor != null) {
      dataBinding.setVariable(944, stepIndicatorTextColor);
    }
    if (stepText != null ? !stepText.equals(that.stepText) : that.stepText != null) {
      dataBinding.setVariable(945, stepText);
    }
    if (stepTextColor != null ? !stepTextColor.equals(that.stepTextColor) : that.stepTextColor != null) {
      dataBinding.setVariable(946, stepTextColor);
    }
    if (isFirstStep != null ? !isFirstStep.equals(that.isFirstStep) : that.isFirstStep != null) {
      dataBinding.setVariable(407, isFirstStep);
    }
    if (isLastStep != null ? !isLastStep.equals(that.isLastStep) : that.isLastStep != null) {
      dataBinding.setVariable(412, isLastStep);
    }
  }

  /**
   * Prints each bound field, with null shown as "null", followed by the base class text.
   */
  @Override
  public String toString() {
    return "StepBindingModel_{" +
        "stepIndicatorText=" + stepIndicatorText +
        ", stepIndicatorHoloColor=" + stepIndicatorHoloColor +
        ", stepIndicatorTextColor=" + stepIndicatorTextColor +
        ", stepText=" + stepText +
        ", stepTextColor=" + stepTextColor +
        ", isFirstStep=" + isFirstStep +
        ", isLastStep=" + isLastStep +
        "}" + super.toString();
  }

  /**
   * Turns the string key into this model's id through id(CharSequence).
   */
  @Override
  public StepBindingModelBuilder setStringId(CharSequence key) {
    return id(key);
  }

  /**
   * Layout used unless layout(int) set another.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_step;
  }
}
