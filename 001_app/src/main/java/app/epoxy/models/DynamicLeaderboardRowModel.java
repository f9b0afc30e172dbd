/*
 * Holds the data for one leaderboard row and pushes it into a data-binding layout through Epoxy.
 * Fluent setters from ActionCardBuilder call onMutation and then store values in private fields.
 * equals and hashCode let Epoxy's diff decide whether a row changed, and the two
 * setDataBindingVariables methods then write either every field or only the changed ones into the
 * binding. Bind, unbind and visibility callbacks forward to optional listeners, and reset clears
 * every field so the instance starts blank.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class DynamicLeaderboardRowModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, ActionCardBuilder {
  /**
   * Optional callbacks. equals, hashCode and the partial rebind look only at whether each one is
   * null, not at which object it holds.
   */
  private com.airbnb.epoxy.OnModelBoundListener<DynamicLeaderboardRowModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
  private com.airbnb.epoxy.OnModelUnboundListener<DynamicLeaderboardRowModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<DynamicLeaderboardRowModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<DynamicLeaderboardRowModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;
  /**
   * Row values are boxed so that null means unset, and each one reaches the layout under its own
   * fixed binding variable id.
   */
  private String headerText;
  private String timeLeft;
  private String rankScoreText;
  private Integer progressValue;
  private String infoText;
  private Boolean isLast;
  private Integer progressColor;
  private View.OnClickListener tileClickListener;

  /**
   * Two rows are equal when the base model agrees, every value field matches by equals (null
   * matches only null), and each listener is present on both sides or absent on both. For example,
   * rows that differ only in which non-null click listener they carry compare equal, so a diff
   * sees no change.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DynamicLeaderboardRowModel)) return false;
    if (!super.equals(o)) return false;

    DynamicLeaderboardRowModel that = (DynamicLeaderboardRowModel) o;

    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    if (headerText != null ? !headerText.equals(that.headerText) : that.headerText != null)
      return false;
    if (timeLeft != null ? !timeLeft.equals(that.timeLeft) : that.timeLeft != null) return false;
    if (rankScoreText != null ? !rankScoreText.equals(that.rankScoreText) : that.rankScoreText != null)
      return false;
    if (progressValue != null ? !progressValue.equals(that.progressValue) : that.progressValue != null)
      return false;
    if (infoText != null ? !infoText.equals(that.infoText) : that.infoText != null) return false;
    if (isLast != null ? !isLast.equals(that.isLast) : that.isLast != null) return false;
    if (progressColor != null ? !progressColor.equals(that.progressColor) : that.progressColor != null)
      return false;
    return (tileClickListener == null) == (that.tileClickListener == null);
  }

  /**
   * Mirrors equals so that equal rows hash alike. A listener adds 1 when set and 0 when null, a
   * value adds its own hash, and each of the twelve steps first multiplies the running total by
   * 31, wrapping on int overflow. With only tileClickListener set, the last step turns 31*r into
   * 31*r+1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (headerText != null ? headerText.hashCode() : 0);
    result = 31 * result + (timeLeft != null ? timeLeft.hashCode() : 0);
    result = 31 * result + (rankScoreText != null ? rankScoreText.hashCode() : 0);
    result = 31 * result + (progressValue != null ? progressValue.hashCode() : 0);
    result = 31 * result + (infoText != null ? infoText.hashCode() : 0);
    result = 31 * result + (isLast != null ? isLast.hashCode() : 0);
    result = 31 * result + (progressColor != null ? progressColor.hashCode() : 0);
    result = 31 * result + (tileClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * A full bind writes all eight fields, nulls included, so a reused layout is left with no value
   * from an earlier row.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(313, headerText);
    binding.setVariable(1002, timeLeft);
    binding.setVariable(756, rankScoreText);
    binding.setVariable(753, progressValue);
    binding.setVariable(373, infoText);
    binding.setVariable(411, isLast);
    binding.setVariable(748, progressColor);
    binding.setVariable(999, tileClickListener);
  }

  /**
   * Lists each row field and then the base model's description. Listeners print through their own
   * toString.
   */
  @Override
  public String toString() {
    return "DynamicLeaderboardRowBindingModel_{"
            + "headerText=" + headerText
            + ", timeLeft=" + timeLeft
            + ", rankScoreText=" + rankScoreText
            + ", progressValue=" + progressValue
            + ", infoText=" + infoText
            + ", isLast=" + isLast
            + ", progressColor=" + progressColor
            + ", tileClickListener=" + tileClickListener
            + "}"
            + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    // A previous model of another type has no fields to compare against, so every variable is
    // written as in a full bind.
    if (!(previousModel instanceof DynamicLeaderboardRowModel)) {
      setDataBindingVariables(binding);
      return;
    }
    DynamicLeaderboardRowModel that = (DynamicLeaderboardRowModel) previousModel;
    // From here on, each variable is written only when its value differs from the previous row's,
    // using the same null-aware test as equals. Fields that have not changed skip the binding
    // call.
    if (headerText != null ? !headerText.equals(that.headerText) : that.headerText != null) {
      binding.setVariable(313, headerText);
    }
    if (timeLeft != null ? !timeLeft.equals(that.timeLeft) : that.timeLeft != null) {
      binding.setVariable(1002, timeLeft);
    }
    if (rankScoreText != null ? !rankScoreText.equals(that.rankScoreText) : that.rankScoreText != null) {
      binding.setVariable(756, rankScoreText);
    }
    if (progressValue != null ? !progressValue.equals(that.progressValue) : that.progressValue != null) {
      binding.setVariable(753, progressValue);
    }
    if (infoText != null ? !infoText.equals(that.infoText) : that.infoText != null) {
      binding.setVariable(373, infoText);
    }
    if (isLast != null ? !isLast.equals(that.isLast) : that.isLast != null) {
      binding.setVariable(411, isLast);
    }
    if (progressColor != null ? !progressColor.equals(that.progressColor) : that.progressColor != null) {
      binding.setVariable(748, progressColor);
    }
    // The click listener is rewritten only when it switches between null and set. A swap from one
    // non-null listener to another is not written on this path, which matches how equals treats
    // it.
    if ((tileClickListener == null) != (that.tileClickListener == null)) {
      binding.setVariable(999, tileClickListener);
    }
  }

  @Override
  public DynamicLeaderboardRowModel subtitle(String subtitle) {
    // onMutation is called before every field write so that the Epoxy base model can reject
    // changes made after the row was handed to a controller.
    onMutation();
    // The subtitle value is stored as headerText, which reaches the layout under variable 313.
    this.headerText = subtitle;
    return this;
  }

  @Override
  public DynamicLeaderboardRowModel description(String description) {
    onMutation();
    // The description value is stored as timeLeft and bound under variable 1002.
    this.timeLeft = description;
    return this;
  }

  @Override
  public DynamicLeaderboardRowModel buttonText(String buttonText) {
    onMutation();
    // The buttonText value is stored as rankScoreText and bound under variable 756.
    this.rankScoreText = buttonText;
    return this;
  }

  @Override
  public DynamicLeaderboardRowModel count(Integer count) {
    onMutation();
    // The count value becomes progressValue and is bound under variable 753.
    this.progressValue = count;
    return this;
  }

  @Override
  public DynamicLeaderboardRowModel title(String title) {
    onMutation();
    // The title value becomes infoText and is bound under variable 373.
    this.infoText = title;
    return this;
  }

  @Override
  public DynamicLeaderboardRowModel enabled(Boolean enabled) {
    onMutation();
    // The enabled value becomes isLast and is bound under variable 411.
    this.isLast = enabled;
    return this;
  }

  @Override
  public DynamicLeaderboardRowModel onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // The listener is stored as tileClickListener and passed to the layout under variable 999.
    this.tileClickListener = onClickListener;
    return this;
  }

  /**
   * Sets a text id through id(CharSequence) and returns the same instance typed as
   * ActionCardBuilder.
   */
  @Override
  public ActionCardBuilder id17(CharSequence charSequence) {
    return id(charSequence);
  }

  /**
   * Runs after the row is bound. If a bound listener is attached, it receives this model, the
   * holder and the adapter position.
   */
  @Override
  public void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  /**
   * Here and in onVisibilityStateChanged, the listener hears about the change first, and the base
   * model then handles the same figures.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind finishes before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * No work is done before binding, because setDataBindingVariables sets every field.
   */
  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder object, final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder binding, final int position) {
  }

  /**
   * Clears the listeners and row values back to null and then lets the base model reset its own
   * state, so a recycled instance carries nothing from its last use.
   */
  @Override
  public DynamicLeaderboardRowModel reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    headerText = null;
    timeLeft = null;
    rankScoreText = null;
    progressValue = null;
    infoText = null;
    isLast = null;
    progressColor = null;
    tileClickListener = null;
    super.reset();
    return this;
  }

  /**
   * This layout is used unless a caller picks another one through layout(int).
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_dynamic_leaderboard_row;
  }

  /**
   * This id overload and the ones after it, along with the layout, show, hide and span-size
   * methods, call the base version and return this typed as the row model. That way a fluent chain
   * keeps access to the row's own setters.
   */
  @Override
  public DynamicLeaderboardRowModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DynamicLeaderboardRowModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DynamicLeaderboardRowModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public DynamicLeaderboardRowModel id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public DynamicLeaderboardRowModel id(CharSequence id, CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public DynamicLeaderboardRowModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DynamicLeaderboardRowModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DynamicLeaderboardRowModel show() {
    super.show();
    return this;
  }

  @Override
  public DynamicLeaderboardRowModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DynamicLeaderboardRowModel hide() {
    super.hide();
    return this;
  }

  @Override
  public DynamicLeaderboardRowModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
