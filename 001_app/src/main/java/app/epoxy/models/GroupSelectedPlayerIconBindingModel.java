/*
 * Binds an icon URL, an index, a name, a self flag and a remove-click listener into a data-binding
 * layout for an Epoxy list. Setters from the card builder contract fill these fields, and each
 * calls onMutation before it writes. onBind registers a listener that handlePostBind calls after
 * each bind. When a view is reused, the two-argument setDataBindingVariables sets only the values
 * that differ from the previous model. equals and hashCode count listeners by presence only and
 * decide whether Epoxy rebinds, and reset clears every field and listener.
 */
package app.epoxy.models;

import android.view.View;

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
 * Every override returns GroupSelectedPlayerIconBindingModel, so chained calls keep the concrete
 * type even where the interface declares a wider one.
 */
public class GroupSelectedPlayerIconBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> , CardItemBuilder {

  /**
   * These are the bound values. The card builder setters write them under other names: setCaption
   * fills iconUrl, setCount fills selfIndex, setSubtitle fills name and setSelected fills isSelf.
   */
  private String iconUrl;
  private Integer selfIndex;
  private View.OnClickListener removeClickListener;
  private String name;
  private Boolean isSelf;

  @Override
  protected int getDefaultLayout() {
    // Epoxy inflates this layout unless layout(int) sets another one.
    return R.layout.epoxy_group_selected_player_icon;
  }


  @Override
  public GroupSelectedPlayerIconBindingModel setCaption(String s) {
    // onMutation runs before the field is written, so Epoxy can report a change to a model it
    // already holds.
    onMutation();
    iconUrl = s;
    return this;
  }

  @Override
  public GroupSelectedPlayerIconBindingModel setCount(Integer i) {
    // The count is stored as selfIndex. Null is accepted and bound as null.
    onMutation();
    selfIndex = i;
    return this;
  }

  @Override
  public GroupSelectedPlayerIconBindingModel setSubtitle(String s) {
    onMutation();
    name = s;
    return this;
  }

  @Override
  public GroupSelectedPlayerIconBindingModel setSelected(Boolean b) {
    // isSelf is a Boolean, so null means unset rather than false. equals and the rebind check
    // treat null and false as different values.
    onMutation();
    isSelf = b;
    return this;
  }

  /**
   * Optional lifecycle listeners. Each callback skips its listener when it is null, and equals
   * compares the listeners only by whether they are set.
   */
  private OnModelUnboundListener<GroupSelectedPlayerIconBindingModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
  private OnModelBoundListener<GroupSelectedPlayerIconBindingModel, DataBindingEpoxyModel.DataBindingHolder> postBindListener;
  private OnModelVisibilityChangedListener<GroupSelectedPlayerIconBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
  private OnModelVisibilityStateChangedListener<GroupSelectedPlayerIconBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  @Override
  public GroupSelectedPlayerIconBindingModel onBind(
      OnModelBoundListener<GroupSelectedPlayerIconBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Registering a listener counts as a mutation. Because equals checks postBindListener by
    // presence, adding one makes this model unequal to a model without one.
    onMutation();
    this.postBindListener = listener;
    return this;
  }

  /**
   * Each id overload delegates to the base model and returns this. Epoxy matches models between
   * diffs by this id.
   */
  @Override
  public GroupSelectedPlayerIconBindingModel id (CharSequence cSeq) {
    super.id(cSeq);
    return this;
  }

  @Override
  public GroupSelectedPlayerIconBindingModel id (CharSequence cSeq, long l) {
    super.id(cSeq, l);
    return this;
  }

  @Override
  public GroupSelectedPlayerIconBindingModel id (CharSequence cSeq,
      CharSequence... charSequenceArr) {
    super.id(cSeq, charSequenceArr);
    return this;
  }

  @Override
  public GroupSelectedPlayerIconBindingModel id (long l) {
    super.id(l);
    return this;
  }

  @Override
  public GroupSelectedPlayerIconBindingModel id (long l, long l1) {
    super.id(l, l1);
    return this;
  }

  @Override
  public GroupSelectedPlayerIconBindingModel id (Number... numberArr) {
    super.id(numberArr);
    return this;
  }

  @Override
  public GroupSelectedPlayerIconBindingModel layout (int i) {
    super.layout(i);
    return this;
  }

  @Override
  public GroupSelectedPlayerIconBindingModel show () {
    super.show();
    return this;
  }

  @Override
  public GroupSelectedPlayerIconBindingModel show (boolean z) {
    super.show(z);
    return this;
  }

  @Override
  public GroupSelectedPlayerIconBindingModel hide () {
    super.hide();
    return this;
  }

  @Override
  public GroupSelectedPlayerIconBindingModel spanSizeOverride (
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public CardItemBuilder title (CharSequence charSequence) {
    // Routes the title into the model id, so title("p1") behaves exactly like id("p1").
    return id(charSequence);
  }

  // The numbers are the generated binding variable ids of the layout.
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    dataBinding.setVariable(355, iconUrl);
    dataBinding.setVariable(833, selfIndex);
    dataBinding.setVariable(503, name);
    dataBinding.setVariable(433, isSelf);
    dataBinding.setVariable(781, removeClickListener);
  }

  // Only rebinds the variables that differ from the previously bound model.
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
    // A previous model of another class gives nothing to compare, so every variable is bound.
    if (!(previousModel instanceof GroupSelectedPlayerIconBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    GroupSelectedPlayerIconBindingModel that = (GroupSelectedPlayerIconBindingModel) previousModel;
    // Worked case: the previous model has name "A" and isSelf false, and the new one has name "A"
    // and isSelf true. Only the isSelf variable is set.
    if (iconUrl != null ? !iconUrl.equals(that.iconUrl) : that.iconUrl != null) {
      dataBinding.setVariable(355, this.iconUrl);
    }
    if (selfIndex != null ? !selfIndex.equals(that.selfIndex) : that.selfIndex != null) {
      dataBinding.setVariable(833, this.selfIndex);
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      dataBinding.setVariable(503, this.name);
    }
    if (isSelf != null ? !isSelf.equals(that.isSelf) : that.isSelf != null) {
      dataBinding.setVariable(433, this.isSelf);
    }
    // The listener is compared by presence, matching equals, so it is set only when one side is
    // null and the other is not.
    if ((removeClickListener == null) != (that.removeClickListener == null)) {
      dataBinding.setVariable(781, removeClickListener);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The field is read into a local first. The listener gets this model, the holder and the
    // adapter position.
    OnModelBoundListener<GroupSelectedPlayerIconBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = postBindListener;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    OnModelVisibilityStateChangedListener<GroupSelectedPlayerIconBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = visibilityStateListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The listener runs before the base class handles the visibility state.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    OnModelVisibilityChangedListener<GroupSelectedPlayerIconBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = visibilityListener;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs first, and the unbound listener is called afterwards.
    super.unbind(object);
    OnModelUnboundListener<GroupSelectedPlayerIconBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = unbindListener;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, DataBindingEpoxyModel.DataBindingHolder object, int position) {
  }

  @Override
  public GroupSelectedPlayerIconBindingModel reset() {
    // Every listener and value is cleared before the base reset, so a reused model binds nulls
    // until its setters run again.
    unbindListener = null;
    postBindListener = null;
    visibilityListener = null;
    visibilityStateListener = null;
    iconUrl = null;
    selfIndex = null;
    removeClickListener = null;
    name = null;
    isSelf = null;
    super.reset();
    return this;
  }

@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// An object of another class is never equal, even with the same values.
		if (!(o instanceof GroupSelectedPlayerIconBindingModel)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		GroupSelectedPlayerIconBindingModel that = (GroupSelectedPlayerIconBindingModel) o;
		// Listeners count by presence only, so two models whose remove handlers differ but whose
		// values match are equal.
		if ((postBindListener == null) != (that.postBindListener == null)) {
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
		if (iconUrl != null ? !iconUrl.equals(that.iconUrl) : that.iconUrl != null) {
			return false;
		}
		if (selfIndex != null ? !selfIndex.equals(that.selfIndex) : that.selfIndex != null) {
			return false;
		}
		if (name != null ? !name.equals(that.name) : that.name != null) {
			return false;
		}
		if (isSelf != null ? !isSelf.equals(that.isSelf) : that.isSelf != null) {
			return false;
		}
		if ((removeClickListener == null) != (that.removeClickListener == null)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Mirrors equals: each listener adds 1 when present and 0 when absent. Models that equals
		// treats as the same therefore always hash the same.
		result = 31 * result + (postBindListener != null ? 1 : 0);
		result = 31 * result + (unbindListener != null ? 1 : 0);
		result = 31 * result + (visibilityStateListener != null ? 1 : 0);
		result = 31 * result + (visibilityListener != null ? 1 : 0);
		result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
		result = 31 * result + (selfIndex != null ? selfIndex.hashCode() : 0);
		result = 31 * result + (removeClickListener != null ? 1 : 0);
		result = 31 * result + (name != null ? name.hashCode() : 0);
		result = 31 * result + (isSelf != null ? isSelf.hashCode() : 0);
		return result;
	}

  @Override
  public String toString() {
    // Lists the bound values and then appends the base model's description.
    return "GroupSelectedPlayerIconBindingModel_{"
        + "iconUrl=" + iconUrl
        + ", selfIndex=" + selfIndex
        + ", removeClickListener=" + removeClickListener
        + ", name=" + name
        + ", isSelf=" + isSelf
        + "}" + super.toString();
  }
}
