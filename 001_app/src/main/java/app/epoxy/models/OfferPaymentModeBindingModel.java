/*
 * Holds a title and subtitle for one payment-mode row in an Epoxy list and writes them into a
 * data-binding layout. The withTitle and withSubtitle setters fill the two strings after calling
 * onMutation. Epoxy compares models with equals and hashCode to tell whether the row changed.
 * setDataBindingVariables then writes both values, or, against a previous model of this class,
 * only those that differ. Bind, visibility and unbind events go to optional listeners, and reset
 * clears them together with both strings.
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
 * Model class for epoxy related to {@link R.layout#epoxy_offer_payment_mode R.layout.epoxy_offer_payment_mode}.
 *
 */
public class OfferPaymentModeBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TextModelBuilder6 {
  /**
   * Notified from handlePostBind; equals and hashCode only check whether it is set.
   */
  private OnModelBoundListener<OfferPaymentModeBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  /**
   * Notified from unbind, after the base class has unbound the holder.
   */
  private OnModelUnboundListener<OfferPaymentModeBindingModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
  private OnModelVisibilityStateChangedListener<OfferPaymentModeBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<OfferPaymentModeBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
  /**
   * Written by withTitle; null is allowed and reaches the binding as null.
   */
  private String title;
  /**
   * Written by withSubtitle; null is allowed and reaches the binding as null.
   */
  private String subtitle;

  /**
   * Clears both strings and all four listeners before the base reset, so a reused model starts
   * with no text.
   */
  @Override
  public OfferPaymentModeBindingModel reset() {
    this.boundListener = null;
    this.unbindListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    title = null;
    subtitle = null;

    super.reset();
    return this;
  }

  /**
   * onMutation runs before the write so Epoxy can refuse changes to a model it already holds;
   * returning this allows chaining.
   */
  @Override
  public OfferPaymentModeBindingModel withSubtitle(String string) {
    onMutation();
    this.subtitle = string;
    return this;
  }

  @Override
  public OfferPaymentModeBindingModel withTitle(String string) {
    onMutation();
    this.title = string;
    return this;
  }

  /**
   * Checks the base state first, then the four listeners by presence and both strings by null-safe
   * equals. For example, two models with the title "Card", no subtitle and different non-null
   * bound listeners compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OfferPaymentModeBindingModel)) return false;
    if (!super.equals(o)) return false;
    OfferPaymentModeBindingModel that = (OfferPaymentModeBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    return true;
  }

  /**
   * Kept consistent with equals. With base hash h, no listeners, no title and a subtitle s, the
   * result is h times 31 to the 6th plus s.hashCode().
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    return result;
  }

  /**
   * Full bind: writes both strings under fixed variable ids, nulls included, so a recycled view
   * drops the old text.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(1009, title);
    binding.setVariable(960, subtitle);
  }

  /**
   * Leaves out the listeners and appends the base model's string.
   */
  @Override
  public String toString() {
    return "OfferPaymentModeBindingModel_{"
        + "title=" + title
        + ", subtitle=" + subtitle
        + "}"
        + super.toString();
  }

  /**
   * With a previous model of another class, both variables are written. Otherwise only a string
   * that differs by null-safe equals is written; for example, an old subtitle "x" and a new null
   * subtitle writes null.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof OfferPaymentModeBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    OfferPaymentModeBindingModel that = (OfferPaymentModeBindingModel) previousModel;
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(1009, title);
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      binding.setVariable(960, subtitle);
    }
  }

  /**
   * Epoxy calls this after binding; the bound listener, if set, receives this model, the holder
   * and its position.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object,
      int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
  }

  /**
   * The listener is called first, then the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * The base class unbinds first, then the unbind listener is told.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  /**
   * This override and the ones below it only call the base method and return this typed as this
   * class, so chains keep the withTitle and withSubtitle setters.
   */
  @Override
  public OfferPaymentModeBindingModel hide() {
    super.hide();
    return this;
  }

  @Override
  public OfferPaymentModeBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OfferPaymentModeBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OfferPaymentModeBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OfferPaymentModeBindingModel id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public OfferPaymentModeBindingModel id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OfferPaymentModeBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OfferPaymentModeBindingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OfferPaymentModeBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public OfferPaymentModeBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OfferPaymentModeBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Builder entry point: sets the id from a string key and returns the model as a
   * TextModelBuilder6.
   */
  @Override
  public TextModelBuilder6 withId(CharSequence key) {
    return id(key);
  }

  /**
   * Nothing runs before binding; the text reaches the view only through setDataBindingVariables.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      DataBindingEpoxyModel.DataBindingHolder object, int position) {
  }

  /**
   * The layout used when layout(int) has not chosen another one.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_offer_payment_mode;
  }
}
