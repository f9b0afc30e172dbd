/*
 * Epoxy data-binding model for an invite-player row whose only bound value is an invite click
 * listener. setOnClickListener stores that listener after onMutation. Binding passes it to the
 * layout every time, or, when the previous model is the same type, only if it was added or
 * removed. Optional lifecycle listeners fire after bind, on unbind and on visibility changes.
 * equals, hashCode and the partial rebind all judge each listener only by whether it is set, never
 * by which instance it is.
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

public class UgcInvitePlayerModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>, UgcInvitePlayerModelBuilder {
  /**
   * Optional lifecycle callbacks. reset clears them, and each hook checks for null before calling
   * one.
   */
  private OnModelBoundListener<UgcInvitePlayerModel, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<UgcInvitePlayerModel, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<UgcInvitePlayerModel, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<UgcInvitePlayerModel, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public UgcInvitePlayerModelBuilder withStringId(CharSequence id) {
    return id(id);
  }

  /**
   * Listener bound to the layout as the invite click handler, stored by setOnClickListener.
   */
  private View.OnClickListener onInviteClickListener_OnClickListener;

  @Override
  public UgcInvitePlayerModel setOnClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onInviteClickListener_OnClickListener = onClickListener;
    return this;
  }

  @Override
  public UgcInvitePlayerModel reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    onInviteClickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int newState, DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, newState);
    }
    super.onVisibilityStateChanged(newState, holder);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_row_ugc_invite_player;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof UgcInvitePlayerModel)) {
      setDataBindingVariables(binding);
      return;
    }
    UgcInvitePlayerModel that = (UgcInvitePlayerModel) previouslyBoundModel;
    if ((onInviteClickListener_OnClickListener == null) != (that.onInviteClickListener_OnClickListener == null)) {
      binding.setVariable(583, onInviteClickListener_OnClickListener);
    }
  }

  // 583 is the layout's binding variable id for the invite click listener
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(583, onInviteClickListener_OnClickListener);
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public UgcInvitePlayerModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UgcInvitePlayerModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UgcInvitePlayerModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public UgcInvitePlayerModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public UgcInvitePlayerModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public UgcInvitePlayerModel id(Number... id) {
    super.id(id);
    return this;
  }

  @Override
  public UgcInvitePlayerModel layout(int layoutResId) {
    super.layout(layoutResId);
    return this;
  }

  @Override
  public UgcInvitePlayerModel show() {
    super.show();
    return this;
  }

  @Override
  public UgcInvitePlayerModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UgcInvitePlayerModel hide() {
    super.hide();
    return this;
  }

  @Override
  public UgcInvitePlayerModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UgcInvitePlayerModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UgcInvitePlayerModel that = (UgcInvitePlayerModel) o;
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
    if ((onInviteClickListener_OnClickListener == null) != (that.onInviteClickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onInviteClickListener_OnClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "RowUgcInvitePlayerBindingModel_{" +
        "onInviteClickListener=" + onInviteClickListener_OnClickListener +
        "}"
        + super.toString();
  }
}
