/*
 * Describes one clickable text row for an Epoxy list that uses data binding. Fluent setters store
 * the text, a color value, the margins and a click listener, and the bind methods push these
 * values into the layout's binding variables. When a view is reused, the two-argument
 * setDataBindingVariables compares against the previous model and sets only the variables that
 * changed. equals and hashCode decide whether Epoxy rebinds at all. Optional bound, unbound and
 * visibility listeners are called around the base class callbacks, and reset clears all of this
 * state.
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
 * The base data-binding model inflates the layout and calls setDataBindingVariables. Every
 * override returns CtaText12BindingModel, so chained calls keep the concrete type.
 */
public class CtaText12BindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> , TextItemBuilder {

  /**
   * These values are pushed into the layout on bind. They start null, reset sets them back to
   * null, and a null value is bound as it is.
   */
  private String text;
  private Integer textColor;
  private Integer marginStart;
  private Integer marginEnd;
  private View.OnClickListener ctaClickListener;

  @Override
  protected int getDefaultLayout() {
    // Epoxy inflates this layout unless another one is set through layout(int).
    return R.layout.epoxy_cta_text12;
  }

  @Override
  public CtaText12BindingModel ctaClickListener(
			View.OnClickListener ctaClickListener) {
		// onMutation runs before the write, so Epoxy's check on changes to a model already handed
		// to a controller fires before the field changes.
		onMutation();
    this.ctaClickListener = ctaClickListener;
		return this;
	}

  @Override
  public CtaText12BindingModel text(String s) {
    onMutation();
    text = s;
    return this;
  }

  @Override
  public CtaText12BindingModel iconRes(Integer i) {
    // The value is stored in textColor, the field bound next to text, and not in a field of its
    // own.
    onMutation();
    textColor = i;
    return this;
  }

  @Override
  public CtaText12BindingModel marginStart(Integer i) {
    onMutation();
    marginStart = i;
    return this;
  }

  /**
   * Lifecycle listeners used by handlePostBind, unbind and the visibility callbacks. Each one is
   * optional and skipped when null, and equals compares them by presence only.
   */
  private OnModelUnboundListener<CtaText12BindingModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
  private OnModelBoundListener<CtaText12BindingModel, DataBindingEpoxyModel.DataBindingHolder> postBindListener;
  private OnModelVisibilityChangedListener<CtaText12BindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
  private OnModelVisibilityStateChangedListener<CtaText12BindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  /**
   * Each id overload delegates to the base model and returns this. Epoxy uses the id to match
   * models between diffs.
   */
  @Override
  public CtaText12BindingModel id (CharSequence cSeq) {
    super.id(cSeq);
    return this;
  }

  @Override
  public CtaText12BindingModel id (CharSequence cSeq, long l) {
    super.id(cSeq, l);
    return this;
  }

  @Override
  public CtaText12BindingModel id (CharSequence cSeq, CharSequence... charSequenceArr) {
    super.id(cSeq, charSequenceArr);
    return this;
  }

  @Override
  public CtaText12BindingModel id (long l) {
    super.id(l);
    return this;
  }

  @Override
  public CtaText12BindingModel id (long l, long l1) {
    super.id(l, l1);
    return this;
  }

  @Override
  public CtaText12BindingModel id (Number... numberArr) {
    super.id(numberArr);
    return this;
  }

  @Override
  public CtaText12BindingModel layout (@androidx.annotation.LayoutRes int i) {
    super.layout(i);
    return this;
  }

  @Override
  public CtaText12BindingModel show () {
    super.show();
    return this;
  }

  @Override
  public CtaText12BindingModel show (boolean z) {
    super.show(z);
    return this;
  }

  @Override
  public CtaText12BindingModel hide () {
    super.hide();
    return this;
  }

  @Override
  public CtaText12BindingModel spanSizeOverride (EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public TextItemBuilder title (CharSequence charSequence) {
    // Routes the title into the model id, so title("pay") and id("pay") produce the same id. The
    // displayed text still comes from text().
    return id(charSequence);
  }

  // The numbers are the generated binding variable ids of the layout.
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    dataBinding.setVariable(990, text);
    dataBinding.setVariable(994, textColor);
    dataBinding.setVariable(481, marginStart);
    dataBinding.setVariable(479, marginEnd);
    dataBinding.setVariable(185, ctaClickListener);
  }

  // Only rebinds the variables that differ from the previously bound model.
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
    // A previous model of another class has nothing to compare against, so every variable is bound
    // from scratch.
    if (!(previousModel instanceof CtaText12BindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    CtaText12BindingModel that = (CtaText12BindingModel) previousModel;
    // Worked case: the previous model has text "Buy" and color 1, and the new one has text "Buy"
    // and color 2. Only the textColor variable is set, and text is left untouched.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      dataBinding.setVariable(990, this.text);
    }
    if (textColor != null ? !textColor.equals(that.textColor) : that.textColor != null) {
      dataBinding.setVariable(994, this.textColor);
    }
    if (marginStart != null ? !marginStart.equals(that.marginStart) : that.marginStart != null) {
      dataBinding.setVariable(481, this.marginStart);
    }
    if (marginEnd != null ? !marginEnd.equals(that.marginEnd) : that.marginEnd != null) {
      dataBinding.setVariable(479, this.marginEnd);
    }
    // The listener is compared by presence only, as in equals, so its variable is set only when
    // one side is null and the other is not.
    if ((ctaClickListener == null) != (that.ctaClickListener == null)) {
      dataBinding.setVariable(185, ctaClickListener);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The field is read into a local before the null check. The listener receives this model, the
    // holder and the adapter position.
    OnModelBoundListener<CtaText12BindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = postBindListener;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    OnModelVisibilityStateChangedListener<CtaText12BindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = visibilityStateListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The listener runs before the base class handles the new visibility state.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    OnModelVisibilityChangedListener<CtaText12BindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = visibilityListener;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The listener sees the visible percentages and pixel sizes before the base class does.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs first, and only then is the unbound listener told.
    super.unbind(object);
    OnModelUnboundListener<CtaText12BindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = unbindListener;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eModel, DataBindingEpoxyModel.DataBindingHolder object, int position) {
  }

  @Override
  public CtaText12BindingModel reset() {
    // Listeners and bound values are cleared before the base reset, so a reused model binds nulls
    // until its setters run again.
    unbindListener = null;
    postBindListener = null;
    visibilityListener = null;
    visibilityStateListener = null;
    text = null;
    textColor = null;
    marginStart = null;
    marginEnd = null;
    ctaClickListener = null;
    super.reset();

    return this;
  }

@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// An object of another class is never equal, even when its field values match.
		if (!(o instanceof CtaText12BindingModel)) {
			return false;
		}
		// Base equality must hold before any field of this class is checked.
		if (!super.equals(o)) {
			return false;
		}
		CtaText12BindingModel that = (CtaText12BindingModel) o;
		// Listeners count by presence only. Two models with equal values but different click
		// handlers compare equal, so a new handler instance on its own does not make Epoxy rebind.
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
		if (text != null ? !text.equals(that.text) : that.text != null) {
			return false;
		}
		if (textColor != null ? !textColor.equals(that.textColor) : that.textColor != null) {
			return false;
		}
		
		if (marginEnd != null ? !marginEnd.equals(that.marginEnd) : that.marginEnd != null) {
			return false;
		}
		if (marginStart != null ? !marginStart.equals(that.marginStart) : that.marginStart != null) {
			return false;
		}
		if ((ctaClickListener == null) != (that.ctaClickListener == null)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Mirrors equals: a listener adds 1 when present and 0 when absent, whatever the instance.
		// Models that equals treats as the same therefore hash the same.
		result = 31 * result + (postBindListener != null ? 1 : 0);
		result = 31 * result + (unbindListener != null ? 1 : 0);
		result = 31 * result + (visibilityStateListener != null ? 1 : 0);
		result = 31 * result + (visibilityListener != null ? 1 : 0);
		result = 31 * result + (text != null ? text.hashCode() : 0);
		result = 31 * result + (textColor != null ? textColor.hashCode() : 0);
		result = 31 * result + (ctaClickListener != null ? 1 : 0);
		result = 31 * result + (marginStart != null ? marginStart.hashCode() : 0);
		result = 31 * result + (marginEnd != null ? marginEnd.hashCode() : 0);
		return result;
	}

  @Override
  public String toString() {
    // Lists the bound values and then appends the base model's description.
    return "CtaText12BindingModel_{"
        + "text=" + text
        + ", textColor=" + textColor
        + ", ctaClickListener=" + ctaClickListener
        + ", marginStart=" + marginStart
        + ", marginEnd=" + marginEnd
        + "}" + super.toString();
  }
}
