/*
 * Holds five strings for a section-description row in an Epoxy list and pushes them into
 * R.layout.epoxy_section_description through data binding. The ListItemModelBuilder2 setters call
 * onMutation() and then fill fields as follows: setLabel fills title, setSubtext fills
 * description, and setTitle, setSubtitle and setCtaText fill skill1, skill2 and skill3. equals and
 * hashCode compare the strings by content and the listeners only by null-ness. The partial
 * setDataBindingVariables resends only strings that changed. Bind, unbind and visibility callbacks
 * are forwarded to optional listeners.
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

public class SectionDescriptionBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ListItemModelBuilder2 {
  /**
   * Called from handlePostBind. Only its presence counts in equals and hashCode.
   */
  private OnModelBoundListener<SectionDescriptionBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the base class has unbound the holder.
   */
  private OnModelUnboundListener<SectionDescriptionBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Read by onVisibilityStateChanged before the base class handler runs.
   */
  private OnModelVisibilityStateChangedListener<SectionDescriptionBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Read by onVisibilityChanged before the base class handler runs.
   */
  private OnModelVisibilityChangedListener<SectionDescriptionBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Written by setLabel, not by setTitle.
   */
  private String title;

  /**
   * Written by setSubtext.
   */
  private String description;

  /**
   * Written by setTitle.
   */
  private String skill1;

  /**
   * Written by setSubtitle.
   */
  private String skill2;

  /**
   * Written by setCtaText.
   */
  private String skill3;

  /**
   * Clears all four listeners and five strings, then lets the base class reset its own state, so a
   * reused model binds nulls until its setters run again.
   */
  @Override
  public SectionDescriptionBindingModel reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    title = null;
    description = null;
    skill1 = null;
    skill2 = null;
    skill3 = null;
    super.reset();
    return this;
  }

  @Override
  public SectionDescriptionBindingModel setTitle(String title) {
    // onMutation() is called before the write so the base class learns of the change. Every setter
    // here keeps that order.
    onMutation();
    this.skill1=title;
    return this;
  }

  @Override
  public SectionDescriptionBindingModel setSubtitle(String title) {
    // The parameter named title ends up in skill2.
    onMutation();
    this.skill2=title;
    return this;
  }

  /**
   * The parameter named title ends up in skill3.
   */
  @Override
  public SectionDescriptionBindingModel setCtaText(String title) {
    onMutation();
    this.skill3=title;
    return this;
  }

  /**
   * The only setter that fills the title field.
   */
  @Override
  public SectionDescriptionBindingModel setLabel(String title) {
    onMutation();
    this.title=title;
    return this;
  }

  /**
   * Epoxy compares models with this to decide whether a row needs rebinding. Strings are compared
   * by content, and listeners only by whether they are set.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SectionDescriptionBindingModel)) return false;
    // Base-class state is checked first, so a mismatch there ends the comparison early.
    if (!super.equals(o)) return false;
    SectionDescriptionBindingModel that = (SectionDescriptionBindingModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison: two nulls match, and one null against a string is a difference.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (skill1 != null ? !skill1.equals(that.skill1) : that.skill1 != null) {
      return false;
    }
    if (skill2 != null ? !skill2.equals(that.skill2) : that.skill2 != null) {
      return false;
    }
    if (skill3 != null ? !skill3.equals(that.skill3) : that.skill3 != null) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals in the same order so equal models hash the same. Each string adds its hash or 0
   * for null, and each listener adds 1 if set. Example: from base hash h, with only the bound
   * listener set, the first step gives 31*h + 1, and the remaining eight steps each multiply by
   * 31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (skill1 != null ? skill1.hashCode() : 0);
    result = 31 * result + (skill2 != null ? skill2.hashCode() : 0);
    result = 31 * result + (skill3 != null ? skill3.hashCode() : 0);
    return result;
  }

  /**
   * Full bind: all five strings, nulls included, are pushed under fixed variable ids, overwriting
   * whatever the view held before. The listeners are not bound.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(1009, this.title);
    binding.setVariable(219, this.description);
    binding.setVariable(913, this.skill1);
    binding.setVariable(914, this.skill2);
    binding.setVariable(915, this.skill3);
  }

  /**
   * Prints the five strings under the prefix SectionDescriptionBindingModel_ and then appends the
   * base class string.
   */
  @Override
  public String toString() {
    return "SectionDescriptionBindingModel_{" +
        "title=" + title +
        ", description=" + description +
        ", skill1=" + skill1 +
        ", skill2=" + skill2 +
        ", skill3=" + skill3 +
        "}" + super.toString();
  }

  /**
   * Partial bind. If the earlier model is not of this class, including null, everything is pushed
   * through the full bind. Otherwise only strings that differ are set. Example: previous skill2
   * "a" and current skill2 "b" resend only that variable, and the other four are left as they are.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof SectionDescriptionBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    SectionDescriptionBindingModel that = (SectionDescriptionBindingModel) previouslyBoundModel;
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(1009, this.title);
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      binding.setVariable(219, this.description);
    }
    if (skill1 != null ? !skill1.equals(that.skill1) : that.skill1 != null) {
      binding.setVariable(913, this.skill1);
    }
    if (skill2 != null ? !skill2.equals(that.skill2) : that.skill2 != null) {
      binding.setVariable(914, this.skill2);
    }
    if (skill3 != null ? !skill3.equals(that.skill3) : that.skill3 != null) {
      binding.setVariable(915, this.skill3);
    }
  }

  /**
   * The only setter for description.
   */
  @Override
  public SectionDescriptionBindingModel setSubtext(String description) {
    onMutation();
    this.description=description;
    return this;
  }

  /**
   * This layout is used unless layout(int) selects another.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_section_description;
  }

  /**
   * Nothing is done before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
  }

  /**
   * After binding, passes this model, the holder and the position to the bound listener if one is
   * set.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    OnModelBoundListener<SectionDescriptionBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
  }

  /**
   * The listener sees the size change before the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    OnModelVisibilityChangedListener<SectionDescriptionBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The listener is told the new state before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    OnModelVisibilityStateChangedListener<SectionDescriptionBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * super.unbind runs first, so the listener is called only after the base unbind returns.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    OnModelUnboundListener<SectionDescriptionBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
  }

  /**
   * The id overloads forward to the base class and return this model as its own type, so chained
   * calls keep access to its setters.
   */
  @Override
  public SectionDescriptionBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SectionDescriptionBindingModel id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public SectionDescriptionBindingModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SectionDescriptionBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Overrides the default layout for this model only.
   */
  @Override
  public SectionDescriptionBindingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Delegates to id(CharSequence) and returns the ListItemModelBuilder2 type.
   */
  @Override
  public ListItemModelBuilder2 setId(CharSequence id) {
    return id(id);
  }

  /**
   * Visibility toggles pass through to the base class and return this model.
   */
  @Override
  public SectionDescriptionBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public SectionDescriptionBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SectionDescriptionBindingModel hide() {
    super.hide();
    return this;
  }

  /**
   * Passes the span callback to the base class and returns this model for chaining.
   */
  @Override
  public SectionDescriptionBindingModel spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SectionDescriptionBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SectionDescriptionBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }
}
