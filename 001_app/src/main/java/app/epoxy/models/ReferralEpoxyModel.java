/*
 * Describes a referral row, made of an image address and two texts, for an Epoxy list that uses
 * data binding; callers fill it through the TextItemModelBuilder setters. Each setter writes a
 * field with another name, so a maintainer should go by the setter bodies, not by their names. On
 * bind, the three strings go into the binding by variable id: all of them, or only the changed
 * ones when a previous model of the same type is given. equals and hashCode compare the strings by
 * value and the listeners only by presence. Optional bound, unbound and visibility listeners pass
 * row events on to callers.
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

public class ReferralEpoxyModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, TextItemModelBuilder {
  private OnModelBoundListener<ReferralEpoxyModel, DataBindingHolder> bindListener;

  private OnModelUnboundListener<ReferralEpoxyModel, DataBindingHolder> unbindListener;

  private OnModelVisibilityStateChangedListener<ReferralEpoxyModel, DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<ReferralEpoxyModel, DataBindingHolder> visibilityListener;

  /**
   * Plain string, compared and diffed like the two texts.
   */
  private String imageUrl;

  private String titleText;

  private String subTitleText;

  @Override
  public void handlePostBind(DataBindingHolder object, int position) {
    // The field is read once into a local, so the null check and the call use the same reference.
    OnModelBoundListener<ReferralEpoxyModel, DataBindingHolder> listener = bindListener;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder object) {
    OnModelVisibilityChangedListener<ReferralEpoxyModel, DataBindingHolder> listener = visibilityListener;
    if (listener != null) {
      // The caller's listener runs before the base class handles the visibility change.
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    OnModelVisibilityStateChangedListener<ReferralEpoxyModel, DataBindingHolder> listener = visibilityStateListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  protected int getDefaultLayout() {
    // Inflated unless layout(int) picks another layout.
    return R.layout.epoxy_item_referral;
  }

  @Override
  public ReferralEpoxyModel reset() {
    // Clears this class's fields before super.reset, so a reused model carries no old strings or
    // listeners.
    bindListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    imageUrl = null;
    titleText = null;
    subTitleText = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind work runs first, and the listener is told only after it.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReferralEpoxyModel)) {
      return false;
    }
    // Base model state is compared before the fields of this class.
    if (!super.equals(o)) {
      return false;
    }
    ReferralEpoxyModel that = (ReferralEpoxyModel) o;
    // Listeners match by presence only, so models with different non-null listeners can be equal.
    if ((bindListener == null) != (that.bindListener == null)) {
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
    // Strings compare by value: two nulls match, while null against text does not.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) {
      return false;
    }
    if (subTitleText != null ? !subTitleText.equals(that.subTitleText) : that.subTitleText != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example with a base hash of 0, every string null and only visibilityListener set: the steps
    // give 0, 0, 0, 1, 31, 961 and finally 29791.
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
    result = 31 * result + (subTitleText != null ? subTitleText.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // variable ids come from the generated data binding ids
    binding.setVariable(363, imageUrl);
    // All three variables are set at once, whatever they held before.
    binding.setVariable(1011, titleText);
    binding.setVariable(956, subTitleText);
  }

  @Override
  public String toString() {
    // The printed prefix is not the class name.
    return "ItemReferralBindingModel_{"
        + "imageUrl=" + imageUrl
        + ", titleText=" + titleText
        + ", subTitleText=" + subTitleText
        + "}"
        + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // Without a previous model of this type there is nothing to diff against, so all three
    // variables are set.
    if (!(previousModel instanceof ReferralEpoxyModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ReferralEpoxyModel that = (ReferralEpoxyModel) previousModel;
    // Example: if only the image address changes, from "a" to "b", only variable 363 is set; equal
    // models set nothing.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      binding.setVariable(363, imageUrl);
    }
    if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) {
      binding.setVariable(1011, titleText);
    }
    if (subTitleText != null ? !subTitleText.equals(that.subTitleText) : that.subTitleText != null) {
      binding.setVariable(956, subTitleText);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder boundModels, DataBindingHolder object, int position) {
  }

  @Override
  public ReferralEpoxyModel hide() {
    // This and the overrides below only narrow the return type, so chains keep this class's
    // setters.
    super.hide();
    return this;
  }

  @Override
  public ReferralEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReferralEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReferralEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReferralEpoxyModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReferralEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ReferralEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReferralEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReferralEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public ReferralEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReferralEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TextItemModelBuilder textItemId(CharSequence key) {
    return id(key);
  }

  /**
   * The builder's setters fill the row's slots: setSubtitle the image address, setCtaText the
   * title and setTitle the subtitle.
   */
  @Override
  public ReferralEpoxyModel setSubtitle(String text) {
    // onMutation runs before the write, so Epoxy can reject an edit to a model already added to a
    // controller.
    onMutation();
    this.imageUrl = text;
    return this;
  }

  @Override
  public ReferralEpoxyModel setTitle(String text) {
    // Like the other builder setters, it checks for mutation before writing and returns this for
    // chaining.
    onMutation();
    this.subTitleText = text;
    return this;
  }

  @Override
  public ReferralEpoxyModel setCtaText(String text) {
    // Like the other builder setters, it checks for mutation before writing and returns this for
    // chaining.
    onMutation();
    this.titleText = text;
    return this;
  }
}
