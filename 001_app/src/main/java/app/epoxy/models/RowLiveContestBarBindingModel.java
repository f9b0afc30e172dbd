/*
 * Describes a live-contest bar row for an Epoxy list: a title, a Tournament, a click listener and
 * five display values are passed to the epoxy_row_live_contest_bar data-binding layout. It
 * implements TournamentCardModelBuilder, and each setter stores into one field after onMutation
 * and returns the model for chaining; several write a field whose name differs from the setter's,
 * such as setPosition storing bgRes. A first bind writes all eight values, and a rebind against a
 * previous model of this class writes only those that changed. equals and hashCode drive the diff,
 * and any non-null bound, unbound or visibility listener is called around the base-class
 * callbacks.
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
import com.pribenia.app.datalayer.model.Tournament;

public class RowLiveContestBarBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>, TournamentCardModelBuilder {
  /**
   * Set through setOnBoundListener and called from handlePostBind; the other three listener fields
   * are only cleared, in reset, in this class.
   */
  private OnModelBoundListener<RowLiveContestBarBindingModel, DataBindingHolder> onModelBoundListener;
  private OnModelUnboundListener<RowLiveContestBarBindingModel, DataBindingHolder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<RowLiveContestBarBindingModel, DataBindingHolder>
      onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<RowLiveContestBarBindingModel, DataBindingHolder>
      onVisibilityChangedListener;
  /**
   * Each of these eight values has its own binding variable id, the same in both bind overloads.
   * contest uses Tournament.equals, the Strings, Booleans and Integer compare by value, and
   * cardClickListener counts only by being null or not.
   */
  private String title;
  private Tournament contest;
  private View.OnClickListener cardClickListener;
  private Boolean showProgressBar;
  private String tagColor;
  private String tagText;
  private Boolean isBonusTag;
  private Integer bgRes;

  /**
   * Stores the flag in isBonusTag, which is bound to variable 388; null is stored as is.
   */
  @Override
  public RowLiveContestBarBindingModel setEnabled(Boolean isEnabled) {
    onMutation();
    this.isBonusTag = isEnabled;
    return this;
  }

  @Override
  public RowLiveContestBarBindingModel setOnBoundListener(
          OnModelBoundListener<RowLiveContestBarBindingModel, DataBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @Override
  public RowLiveContestBarBindingModel reset() {
    this.onModelBoundListener = null;
    this.onModelUnboundListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    this.title = null;
    this.contest = null;
    this.cardClickListener = null;
    this.showProgressBar = null;
    this.tagColor = null;
    this.tagText = null;
    this.isBonusTag = null;
    this.bgRes = null;
    super.reset();
    return this;
  }

  @Override
  public RowLiveContestBarBindingModel setImageUrl(String imageUrl) {
    onMutation();
    this.tagColor = imageUrl;
    return this;
  }

  @Override
  public RowLiveContestBarBindingModel setSubtitle(String newSubtitle) {
    onMutation();
    this.tagText = newSubtitle;
    return this;
  }

  @Override
  public RowLiveContestBarBindingModel setTitle(String newTitle) {
    onMutation();
    this.title = newTitle;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RowLiveContestBarBindingModel)) return false;
    if (!super.equals(o)) return false;
    RowLiveContestBarBindingModel that = (RowLiveContestBarBindingModel) o;
    // The listeners and cardClickListener count only by being null or not. Replacing one non-null
    // listener with another leaves the two models equal, so the diff sees no change.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onVisibilityStateChangedListener == null)
        != (that.onVisibilityStateChangedListener == null)) return false;
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))
      return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (contest != null ? !contest.equals(that.contest) : that.contest != null) return false;
    if ((cardClickListener == null) != (that.cardClickListener == null)) return false;
    if (showProgressBar != null
        ? !showProgressBar.equals(that.showProgressBar)
        : that.showProgressBar != null) return false;
    if (tagColor != null ? !tagColor.equals(that.tagColor) : that.tagColor != null) return false;
    if (tagText != null ? !tagText.equals(that.tagText) : that.tagText != null) return false;
    if (isBonusTag != null ? !isBonusTag.equals(that.isBonusTag) : that.isBonusTag != null)
      return false;
    if (bgRes != null ? !bgRes.equals(that.bgRes) : that.bgRes != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (contest != null ? 1 : 0);
    result = 31 * result + (cardClickListener != null ? 1 : 0);
    result = 31 * result + (showProgressBar != null ? showProgressBar.hashCode() : 0);
    result = 31 * result + (tagColor != null ? tagColor.hashCode() : 0);
    result = 31 * result + (tagText != null ? tagText.hashCode() : 0);
    result = 31 * result + (isBonusTag != null ? isBonusTag.hashCode() : 0);
    result = 31 * result + (bgRes != null ? bgRes.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(1009, title);
    binding.setVariable(154, contest);
    binding.setVariable(117, cardClickListener);
    binding.setVariable(890, showProgressBar);
    binding.setVariable(984, tagColor);
    binding.setVariable(985, tagText);
    binding.setVariable(388, isBonusTag);
    binding.setVariable(78, bgRes);
  }

  @Override
  public String toString() {
    return "RowLiveContestBarBindingModel_{"
        + "title="
        + title
        + ", contest="
        + contest
        + ", cardClickListener="
        + cardClickListener
        + ", showProgressBar="
        + showProgressBar
        + ", tagColor="
        + tagColor
        + ", tagText="
        + tagText
        + ", isBonusTag="
        + isBonusTag
        + ", bgRes="
        + bgRes
        + "}"
        + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof RowLiveContestBarBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RowLiveContestBarBindingModel that = (RowLiveContestBarBindingModel) previousModel;
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(1009, title);
    }
    if (contest != null ? !contest.equals(that.contest) : that.contest != null) {
      binding.setVariable(154, contest);
    }
    if ((cardClickListener == null) != (that.cardClickListener == null)) {
      binding.setVariable(117, cardClickListener);
    }
    if (showProgressBar != null
        ? !showProgressBar.equals(that.showProgressBar)
        : that.showProgressBar != null) {
      binding.setVariable(890, showProgressBar);
    }
    if (tagColor != null ? !tagColor.equals(that.tagColor) : that.tagColor != null) {
      binding.setVariable(984, tagColor);
    }
    if (tagText != null ? !tagText.equals(that.tagText) : that.tagText != null) {
      binding.setVariable(985, tagText);
    }
    if (isBonusTag != null ? !isBonusTag.equals(that.isBonusTag) : that.isBonusTag != null) {
      binding.setVariable(388, isBonusTag);
    }
    if (bgRes != null ? !bgRes.equals(that.bgRes) : that.bgRes != null) {
      binding.setVariable(78, bgRes);
    }
  }

  @Override
  public RowLiveContestBarBindingModel setPosition(Integer position) {
    onMutation();
    this.bgRes = position;
    return this;
  }

  @Override
  public RowLiveContestBarBindingModel setOnClickListener(View.OnClickListener clickListener) {
    onMutation();
    this.cardClickListener = clickListener;
    return this;
  }

  @Override
  public RowLiveContestBarBindingModel setTournament(Tournament tournament) {
    onMutation();
    this.contest = tournament;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder diff, DataBindingHolder finalObject, final int position) {}

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public void onVisibilityChanged(
      float percentVisibleHeight,
      float percentVisibleWidth,
      int visibleHeight,
      int visibleWidth,
      DataBindingHolder viewDataBinding) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(
          this,
          viewDataBinding,
          percentVisibleHeight,
          percentVisibleWidth,
          visibleHeight,
          visibleWidth);
    }

    super.onVisibilityChanged(
        percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewDataBinding);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder viewDataBinding) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, viewDataBinding, visibilityState);
    }

    super.onVisibilityStateChanged(visibilityState, viewDataBinding);
  }

  @Override
  public void unbind(DataBindingHolder binding) {
    super.unbind(binding);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, binding);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_row_live_contest_bar;
  }

  @Override
  public RowLiveContestBarBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RowLiveContestBarBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RowLiveContestBarBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RowLiveContestBarBindingModel id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public RowLiveContestBarBindingModel id(CharSequence s1, CharSequence... others) {
    super.id(s1, others);
    return this;
  }

  @Override
  public RowLiveContestBarBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RowLiveContestBarBindingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RowLiveContestBarBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public RowLiveContestBarBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RowLiveContestBarBindingModel hide() {
    super.hide();
    return this;
  }

  @Override
  public RowLiveContestBarBindingModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TournamentCardModelBuilder id4(CharSequence id) {
    return id(id);
  }
}
