/*
 * Describes a RecyclerView row for the epoxy_live_contest_stats layout that holds three label and
 * value string pairs, a divider flag, two tag strings and a bonus flag, all nullable. Values
 * arrive through setters whose names differ from the fields they write; for example, setHint
 * writes stat1Label and setSubtext writes tagColor. Each setter calls onMutation first. equals and
 * hashCode compare every data field by value and the listeners by presence, and Epoxy's diffing
 * relies on this to spot a changed row. The full setDataBindingVariables pushes all ten values,
 * while the overload that takes a previous model pushes only those that differ. Both overloads use
 * the same variable ids.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class LiveContestStatsEpoxyModel extends com.airbnb.epoxy.DataBindingEpoxyModel
  implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, TextFieldsModelBuilder2
{
  /**
   * The listeners are invoked from handlePostBind, unbind and the two visibility callbacks when
   * non-null, and they count in equality only by whether they are set.
   */
  private com.airbnb.epoxy.OnModelBoundListener<LiveContestStatsEpoxyModel, DataBindingHolder> postBindListener;
  private com.airbnb.epoxy.OnModelUnboundListener<LiveContestStatsEpoxyModel, DataBindingHolder> unbindListener;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<LiveContestStatsEpoxyModel, DataBindingHolder> visibilityStateListener;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<LiveContestStatsEpoxyModel, DataBindingHolder> visibilityChangedListener;
  /**
   * The six stat strings bind to variables 926 through 931 in declaration order, written by
   * setHint, setLabel, setTitle, setSubtitle, setDescription and setButtonText in that order.
   */
  private String stat1Label;
  private String stat1Value;
  private String stat2Label;
  private String stat2Value;
  private String stat3Label;
  private String stat3Value;
  /**
   * Nullable, and written by setVisible; equals treats null and Boolean.FALSE as different, so
   * moving between them pushes variable 866 again.
   */
  private Boolean showDividers;
  /**
   * Written by setSubtext and bound to variable 984.
   */
  private String tagColor;
  /**
   * Written by setImageUrl and bound to variable 985.
   */
  private String tagText;
  /**
   * Written by setEnabled and bound to variable 388; null is distinct from false here as well.
   */
  private Boolean isBonusTag;

  @Override
  public LiveContestStatsEpoxyModel setEnabled(Boolean paramBoolean)
  {
    // onMutation runs before the write so that Epoxy can refuse a change to a model already added
    // to a controller.
    onMutation();
    isBonusTag = paramBoolean;
    return this;
  }

  @Override
  public LiveContestStatsEpoxyModel reset()
  {
    // Every listener and data field returns to null before the base class resets, so a reused
    // instance keeps no stats or tag from its last use.
    postBindListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityChangedListener = null;
    stat1Label = null;
    stat1Value = null;
    stat2Label = null;
    stat2Value = null;
    stat3Label = null;
    stat3Value = null;
    showDividers = null;
    tagColor = null;
    tagText = null;
    isBonusTag = null;
    super.reset();
    return this;
  }

  @Override
  public LiveContestStatsEpoxyModel setVisible(Boolean paramBoolean)
  {
    // Stores the divider flag; like every setter here, it returns this so calls can be chained.
    onMutation();
    showDividers = paramBoolean;
    return this;
  }

  @Override
  public LiveContestStatsEpoxyModel setHint(String paramString)
  {
    onMutation();
    // The first stat's label comes from setHint, and its value comes from setLabel below.
    stat1Label = paramString;
    return this;
  }

  @Override
  public LiveContestStatsEpoxyModel setLabel(String paramString)
  {
    onMutation();
    stat1Value = paramString;
    return this;
  }

  @Override
  public LiveContestStatsEpoxyModel setTitle(String paramString)
  {
    onMutation();
    // The second stat pair is filled by setTitle and setSubtitle, and the third by setDescription
    // and setButtonText.
    stat2Label = paramString;
    return this;
  }

  @Override
  public LiveContestStatsEpoxyModel setSubtitle(String paramString)
  {
    onMutation();
    stat2Value = paramString;
    return this;
  }

  @Override
  public LiveContestStatsEpoxyModel setDescription(String paramString)
  {
    onMutation();
    stat3Label = paramString;
    return this;
  }

  @Override
  public LiveContestStatsEpoxyModel setButtonText(String paramString)
  {
    onMutation();
    stat3Value = paramString;
    return this;
  }

  @Override
  public LiveContestStatsEpoxyModel setSubtext(String paramString)
  {
    onMutation();
    // The tag's colour and text arrive as plain strings through setSubtext and setImageUrl, with
    // no parsing here.
    tagColor = paramString;
    return this;
  }

  @Override
  public LiveContestStatsEpoxyModel setImageUrl(String paramString)
  {
    onMutation();
    tagText = paramString;
    return this;
  }

  @Override
  public boolean equals(Object paramObject)
  {
    if (paramObject == this)
      return true;
    if (!(paramObject instanceof LiveContestStatsEpoxyModel))
      return false;
    // The base-class state must match before the listeners and the ten data fields are checked in
    // turn.
    if (!super.equals(paramObject))
      return false;
    LiveContestStatsEpoxyModel localLiveContestStatsEpoxyModel = (LiveContestStatsEpoxyModel)paramObject;
    // Listeners are compared only by whether they are set, so different non-null listeners still
    // count as equal.
    if ((this.postBindListener == null) != (localLiveContestStatsEpoxyModel.postBindListener == null))
      return false;
    if ((this.unbindListener == null) != (localLiveContestStatsEpoxyModel.unbindListener == null))
      return false;
    if ((this.visibilityStateListener == null) != (localLiveContestStatsEpoxyModel.visibilityStateListener == null))
      return false;
    if ((this.visibilityChangedListener == null) != (localLiveContestStatsEpoxyModel.visibilityChangedListener == null))
      return false;
    String stat1Label = this.stat1Label;
    // Each field uses a null-safe comparison: two nulls match, a null against a value does not,
    // and otherwise String.equals or Boolean.equals decides; for example, stat1Label "Rank"
    // against "Rank" passes, while "Rank" against null returns false.
    if (stat1Label != null ? !stat1Label.equals(localLiveContestStatsEpoxyModel.stat1Label) : localLiveContestStatsEpoxyModel.stat1Label != null)
      return false;
    String stat1Value = this.stat1Value;
    if (stat1Value != null ? !stat1Value.equals(localLiveContestStatsEpoxyModel.stat1Value) : localLiveContestStatsEpoxyModel.stat1Value != null)
      return false;
    String stat2Label = this.stat2Label;
    if (stat2Label != null ? !stat2Label.equals(localLiveContestStatsEpoxyModel.stat2Label) : localLiveContestStatsEpoxyModel.stat2Label != null)
      return false;
    String stat2Value = this.stat2Value;
    if (stat2Value != null ? !stat2Value.equals(localLiveContestStatsEpoxyModel.stat2Value) : localLiveContestStatsEpoxyModel.stat2Value != null)
      return false;
    String stat3Label = this.stat3Label;
    if (stat3Label != null ? !stat3Label.equals(localLiveContestStatsEpoxyModel.stat3Label) : localLiveContestStatsEpoxyModel.stat3Label != null)
      return false;
    String stat3Value = this.stat3Value;
    if (stat3Value != null ? !stat3Value.equals(localLiveContestStatsEpoxyModel.stat3Value) : localLiveContestStatsEpoxyModel.stat3Value != null)
      return false;
    Boolean showDividers = this.showDividers;
    if (showDividers != null ? !showDividers.equals(localLiveContestStatsEpoxyModel.showDividers) : localLiveContestStatsEpoxyModel.showDividers != null)
      return false;
    String tagColor = this.tagColor;
    if (tagColor != null ? !tagColor.equals(localLiveContestStatsEpoxyModel.tagColor) : localLiveContestStatsEpoxyModel.tagColor != null)
      return false;
    String tagText = this.tagText;
    if (tagText != null ? !tagText.equals(localLiveContestStatsEpoxyModel.tagText) : localLiveContestStatsEpoxyModel.tagText != null)
      return false;
    Boolean bonusTag = this.isBonusTag;
    // The previous model's flag is read into a local so the null-safe check below matches the
    // pattern used for the other fields.
    Boolean otherBonusTag = localLiveContestStatsEpoxyModel.isBonusTag;
    if (bonusTag != null ? !bonusTag.equals(otherBonusTag) : otherBonusTag != null)
      return false;
    return true;
  }

  @Override
  public int hashCode()
  {
    // Listeners only contribute whether they are set, not their identity
    int result = 31 * super.hashCode();
    // Each listener adds 1 when set, and each data field adds its own hash or 0 for null, with a
    // multiply by 31 between steps.
    result = 31 * (result + (this.postBindListener != null ? 1 : 0));
    result = 31 * (result + (this.unbindListener != null ? 1 : 0));
    result = 31 * (result + (this.visibilityStateListener != null ? 1 : 0));
    result = 31 * (result + (this.visibilityChangedListener == null ? 0 : 1));
    result = 31 * (result + (this.stat1Label != null ? this.stat1Label.hashCode() : 0));
    result = 31 * (result + (this.stat1Value != null ? this.stat1Value.hashCode() : 0));
    result = 31 * (result + (this.stat2Label != null ? this.stat2Label.hashCode() : 0));
    result = 31 * (result + (this.stat2Value != null ? this.stat2Value.hashCode() : 0));
    result = 31 * (result + (this.stat3Label != null ? this.stat3Label.hashCode() : 0));
    result = 31 * (result + (this.stat3Value != null ? this.stat3Value.hashCode() : 0));
    result = 31 * (result + (this.showDividers != null ? this.showDividers.hashCode() : 0));
    result = 31 * (result + (this.tagColor != null ? this.tagColor.hashCode() : 0));
    result = 31 * (result + (this.tagText != null ? this.tagText.hashCode() : 0));
    // Example: if everything before this step sums to r, a TRUE flag gives r plus
    // Boolean.TRUE.hashCode(), while null gives r unchanged; overflow wraps silently in int
    // arithmetic.
    return result + (this.isBonusTag != null ? this.isBonusTag.hashCode() : 0);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding paramViewDataBinding)
  {
    // A full bind pushes all ten values, nulls included, so a recycled view keeps nothing from the
    // row it showed before. A field added here must also be added to the partial overload, equals,
    // hashCode, reset and toString.
    paramViewDataBinding.setVariable(926, this.stat1Label);
    paramViewDataBinding.setVariable(927, this.stat1Value);
    paramViewDataBinding.setVariable(928, this.stat2Label);
    paramViewDataBinding.setVariable(929, this.stat2Value);
    paramViewDataBinding.setVariable(930, this.stat3Label);
    paramViewDataBinding.setVariable(931, this.stat3Value);
    paramViewDataBinding.setVariable(866, this.showDividers);
    paramViewDataBinding.setVariable(984, this.tagColor);
    paramViewDataBinding.setVariable(985, this.tagText);
    paramViewDataBinding.setVariable(388, this.isBonusTag);
  }

  @Override
  public String toString()
  {
    return "LiveContestStatsBindingModel_{stat1Label=" + this.stat1Label + ", stat1Value=" + this.stat1Value + ", stat2Label=" + this.stat2Label + ", stat2Value=" + this.stat2Value + ", stat3Label=" + this.stat3Label + ", stat3Value=" + this.stat3Value + ", showDividers=" + this.showDividers + ", tagColor=" + this.tagColor + ", tagText=" + this.tagText + ", isBonusTag=" + this.isBonusTag + "}" + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding paramViewDataBinding, com.airbnb.epoxy.EpoxyModel paramPreviousModel)
  {
    // If the view last showed a model of another type, there is nothing to diff against, so every
    // value is pushed.
    if (!(paramPreviousModel instanceof LiveContestStatsEpoxyModel))
    {
      setDataBindingVariables(paramViewDataBinding);
      return;
    }
    LiveContestStatsEpoxyModel localLiveContestStatsEpoxyModel = (LiveContestStatsEpoxyModel)paramPreviousModel;
    String stat1Label = this.stat1Label;
    // Only changed values are pushed; for example, if stat1Label stays "Rank" and tagText goes
    // from null to "Bonus", only variable 985 is set.
    if (stat1Label != null ? !stat1Label.equals(localLiveContestStatsEpoxyModel.stat1Label) : localLiveContestStatsEpoxyModel.stat1Label != null)
      paramViewDataBinding.setVariable(926, this.stat1Label);
    String stat1Value = this.stat1Value;
    if (stat1Value != null ? !stat1Value.equals(localLiveContestStatsEpoxyModel.stat1Value) : localLiveContestStatsEpoxyModel.stat1Value != null)
      paramViewDataBinding.setVariable(927, this.stat1Value);
    String stat2Label = this.stat2Label;
    if (stat2Label != null ? !stat2Label.equals(localLiveContestStatsEpoxyModel.stat2Label) : localLiveContestStatsEpoxyModel.stat2Label != null)
      paramViewDataBinding.setVariable(928, this.stat2Label);
    String stat2Value = this.stat2Value;
    if (stat2Value != null ? !stat2Value.equals(localLiveContestStatsEpoxyModel.stat2Value) : localLiveContestStatsEpoxyModel.stat2Value != null)
      paramViewDataBinding.setVariable(929, this.stat2Value);
    String stat3Label = this.stat3Label;
    if (stat3Label != null ? !stat3Label.equals(localLiveContestStatsEpoxyModel.stat3Label) : localLiveContestStatsEpoxyModel.stat3Label != null)
      paramViewDataBinding.setVariable(930, this.stat3Label);
    String stat3Value = this.stat3Value;
    if (stat3Value != null ? !stat3Value.equals(localLiveContestStatsEpoxyModel.stat3Value) : localLiveContestStatsEpoxyModel.stat3Value != null)
      paramViewDataBinding.setVariable(931, this.stat3Value);
    Boolean showDividers = this.showDividers;
    // Because the comparison is on the boxed value, a change from null to FALSE counts as a change
    // and is pushed.
    if (showDividers != null ? !showDividers.equals(localLiveContestStatsEpoxyModel.showDividers) : localLiveContestStatsEpoxyModel.showDividers != null)
      paramViewDataBinding.setVariable(866, this.showDividers);
    String tagColor = this.tagColor;
    if (tagColor != null ? !tagColor.equals(localLiveContestStatsEpoxyModel.tagColor) : localLiveContestStatsEpoxyModel.tagColor != null)
      paramViewDataBinding.setVariable(984, this.tagColor);
    String tagText = this.tagText;
    if (tagText != null ? !tagText.equals(localLiveContestStatsEpoxyModel.tagText) : localLiveContestStatsEpoxyModel.tagText != null)
      paramViewDataBinding.setVariable(985, this.tagText);
    Boolean bonusTag = this.isBonusTag;
    Boolean otherBonusTag = localLiveContestStatsEpoxyModel.isBonusTag;
    // The bonus flag follows the same null-safe rule and is the last value pushed.
    if (bonusTag != null ? !bonusTag.equals(otherBonusTag) : otherBonusTag != null)
      paramViewDataBinding.setVariable(388, this.isBonusTag);
  }

  @Override
  protected int getDefaultLayout()
  {
    // This resource is used unless layout(int) sets another.
    return R.layout.epoxy_live_contest_stats;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder paramViewHolder, DataBindingHolder paramHolder, int position)
  {
  }

  @Override
  public void handlePostBind(DataBindingHolder paramHolder, int position)
  {
    // Runs after the base bind and passes the row's adapter position to the callback.
    if (postBindListener != null)
      postBindListener.onModelBound(this, paramHolder, position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int heightVisible, int widthVisible, DataBindingHolder paramHolder)
  {
    // The listener sees the event before the base class handles it.
    if (visibilityChangedListener != null)
      visibilityChangedListener.onVisibilityChanged(this, paramHolder, percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible);
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible, paramHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder paramHolder)
  {
    if (visibilityStateListener != null)
      visibilityStateListener.onVisibilityStateChanged(this, paramHolder, visibilityState);
    super.onVisibilityStateChanged(visibilityState, paramHolder);
  }

  @Override
  public void unbind(DataBindingHolder paramHolder)
  {
    // The base unbind runs first, and the listener is told afterwards.
    super.unbind(paramHolder);
    if (unbindListener != null)
      unbindListener.onModelUnbound(this, paramHolder);
  }

  /**
   * The id, layout, show, hide and spanSizeOverride overloads only delegate and return this class,
   * so chained calls keep access to the setters.
   */
  @Override
  public LiveContestStatsEpoxyModel id(CharSequence paramCharSequence)
  {
    super.id(paramCharSequence);
    return this;
  }

  @Override
  public LiveContestStatsEpoxyModel id(CharSequence paramCharSequence, long paramLong)
  {
    super.id(paramCharSequence, paramLong);
    return this;
  }

  @Override
  public LiveContestStatsEpoxyModel id(CharSequence paramCharSequence, CharSequence... paramArrayOfCharSequence)
  {
    super.id(paramCharSequence, paramArrayOfCharSequence);
    return this;
  }

  @Override
  public LiveContestStatsEpoxyModel id(Number... paramArrayOfNumber)
  {
    super.id(paramArrayOfNumber);
    return this;
  }

  @Override
  public LiveContestStatsEpoxyModel layout(int layoutRes)
  {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LiveContestStatsEpoxyModel show()
  {
    super.show();
    return this;
  }

  @Override
  public LiveContestStatsEpoxyModel show(boolean paramBoolean)
  {
    super.show(paramBoolean);
    return this;
  }

  @Override
  public LiveContestStatsEpoxyModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback paramCallback)
  {
    super.spanSizeOverride(paramCallback);
    return this;
  }

  @Override
  public TextFieldsModelBuilder2 id34(CharSequence paramCharSequence)
  {
    // Delegates to id(CharSequence) and returns the same model typed as the interface.
    return id(paramCharSequence);
  }

  @Override
  public LiveContestStatsEpoxyModel hide()
  {
    super.hide();
    return this;
  }

  @Override
  public LiveContestStatsEpoxyModel id(long paramLong)
  {
    super.id(paramLong);
    return this;
  }

  @Override
  public LiveContestStatsEpoxyModel id(long id1, long id2)
  {
    super.id(id1, id2);
    return this;
  }
}
