/*
 * Epoxy list model for the epoxy_view_all_rules layout that binds a title string as variable 1059
 * and a click listener as variable 34. setTitle and setClickListener store the two values. A fresh
 * view gets both, and a recycled view gets only those that changed: the text counts as changed
 * when it is no longer equal, the listener only when it goes between null and non-null. Optional
 * bound, unbound and visibility callbacks run around the base class's handling, and they count in
 * equals and hashCode only by whether each is set. reset clears all of these fields to null.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class ViewAllRulesModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, CategoryPassDetailBuilder {
  /**
   * Run by handlePostBind after each bind, with the adapter position.
   */
  private com.airbnb.epoxy.OnModelBoundListener<ViewAllRulesModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBindCallback_epoxyGeneratedModel;

  /**
   * Run by unbind after the base class has unbound the holder.
   */
  private com.airbnb.epoxy.OnModelUnboundListener<ViewAllRulesModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnbindCallback_epoxyGeneratedModel;

  /**
   * Receives visibility state changes before the base class does.
   */
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ViewAllRulesModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedCallback_epoxyGeneratedModel;

  /**
   * Receives visible size and percentage updates before the base class does.
   */
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<ViewAllRulesModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedCallback_epoxyGeneratedModel;

  /**
   * Text bound as variable 1059, written only by setTitle; it may be null.
   */
  private String viewAllRulesText;

  /**
   * Listener bound as variable 34, written only by setClickListener; it counts only as present or
   * absent in comparisons and when choosing what to rebind.
   */
  private View.OnClickListener allRulesClickListener;

  public ViewAllRulesModel() {
    super();
  }

  @Override
  protected int getDefaultLayout() {
    // Default resource, replaced if layout(int) is called; it needs binding variables 1059 and 34
    // for both values to be applied.
    return R.layout.epoxy_view_all_rules;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Full bind writes both values as they are, nulls included.
    dataBinding.setVariable(1059, viewAllRulesText);
    dataBinding.setVariable(34, allRulesClickListener);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previouslyBoundModel) {
    // A previous model of another class gives nothing to compare against, so both values are
    // written.
    if (!(previouslyBoundModel instanceof ViewAllRulesModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ViewAllRulesModel that = (ViewAllRulesModel) previouslyBoundModel;
    // The text is rewritten only when it changed, e.g. Rules to Rules skips the write, while Rules
    // to All rules or Rules to null performs it.
    if (viewAllRulesText != null ? !viewAllRulesText.equals(that.viewAllRulesText) : that.viewAllRulesText != null) {
      dataBinding.setVariable(1059, viewAllRulesText);
    }
    // The listener is rewritten only when it appears or disappears; a different non-null listener
    // replacing a non-null one does not count as a change here.
    if ((allRulesClickListener == null) != (that.allRulesClickListener == null)) {
      dataBinding.setVariable(34, allRulesClickListener);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ViewAllRulesModel)) {
      return false;
    }
    // The base comparison runs before the field checks, so models with different ids never count
    // as equal.
    if (!super.equals(o)) {
      return false;
    }
    ViewAllRulesModel that = (ViewAllRulesModel) o;
    if ((onBindCallback_epoxyGeneratedModel == null) != (that.onBindCallback_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindCallback_epoxyGeneratedModel == null) != (that.onUnbindCallback_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedCallback_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedCallback_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedCallback_epoxyGeneratedModel == null) != (that.onVisibilityChangedCallback_epoxyGeneratedModel == null)) {
      return false;
    }
    if (viewAllRulesText != null ? !viewAllRulesText.equals(that.viewAllRulesText) : that.viewAllRulesText != null) {
      return false;
    }
    // As with the callbacks, two different non-null click listeners compare equal; only null
    // against non-null makes models differ.
    if ((allRulesClickListener == null) != (that.allRulesClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Uses the same fields as equals, so equal models hash alike; with base hash 0, only onBind
    // set and null text and listener, the steps give 1, 31, 961, 29791, 923521 and 28629151.
    result = 31 * result + (onBindCallback_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindCallback_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedCallback_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedCallback_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (viewAllRulesText != null ? viewAllRulesText.hashCode() : 0);
    result = 31 * result + (allRulesClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ViewAllRulesBindingModel_{"
        + "viewAllRulesText=" + viewAllRulesText
        + ", allRulesClickListener=" + allRulesClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Runs after binding, with this model, the holder and the adapter position.
    if (onBindCallback_epoxyGeneratedModel != null) {
      onBindCallback_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * Nothing is done before binding.
   */
  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
  }

  @Override
  public ViewAllRulesModel setTitle(String title) {
    // onMutation runs before the write, so Epoxy can refuse changes to a model already in a built
    // list.
    this.onMutation();
    this.viewAllRulesText = title;
    return this;
  }

  @Override
  public ViewAllRulesModel setClickListener(View.OnClickListener listener) {
    // Setting a new non-null listener over an old non-null one changes neither equals nor
    // hashCode, and the view keeps the previously bound listener.
    this.onMutation();
    this.allRulesClickListener = listener;
    return this;
  }

  @Override
  public CategoryPassDetailBuilder setStringId(CharSequence id) {
    // The CharSequence becomes the model id through id(CharSequence); this model is returned under
    // the builder type.
    return id(id);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener is told first, then the base class handles the change.
    if (onVisibilityChangedCallback_epoxyGeneratedModel != null) {
      onVisibilityChangedCallback_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    if (onVisibilityStateChangedCallback_epoxyGeneratedModel != null) {
      onVisibilityStateChangedCallback_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener runs only after base unbinding has finished.
    super.unbind(object);
    if (onUnbindCallback_epoxyGeneratedModel != null) {
      onUnbindCallback_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ViewAllRulesModel hide() {
    // This override and the others down to spanSizeOverride call the base method and return this
    // typed as ViewAllRulesModel, so chains can still reach setTitle and setClickListener.
    super.hide();
    return this;
  }

  @Override
  public ViewAllRulesModel show() {
    super.show();
    return this;
  }

  @Override
  public ViewAllRulesModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ViewAllRulesModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ViewAllRulesModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ViewAllRulesModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ViewAllRulesModel id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public ViewAllRulesModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ViewAllRulesModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ViewAllRulesModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ViewAllRulesModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback val) {
    super.spanSizeOverride(val);
    return this;
  }

  @Override
  public ViewAllRulesModel reset() {
    // Every field this class adds goes back to null before the base class resets, so a reused
    // instance carries over neither text nor listener.
    onBindCallback_epoxyGeneratedModel = null;
    onUnbindCallback_epoxyGeneratedModel = null;
    onVisibilityStateChangedCallback_epoxyGeneratedModel = null;
    onVisibilityChangedCallback_epoxyGeneratedModel = null;
    viewAllRulesText = null;
    allRulesClickListener = null;
    super.reset();
    return this;
  }
}
