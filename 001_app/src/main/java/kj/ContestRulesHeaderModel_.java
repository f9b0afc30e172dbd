/*
 * Describes a contest-rules header row for an Epoxy list, bound to the epoxy_contest_rules_header
 * layout through data binding. Eight string fields, a title, a description and an icon and short
 * text for each of three rules, are filled through TextFieldsRowBuilder setters and pushed to the
 * binding as numbered variables when the row is bound. On a rebind against an earlier model of
 * this class, only the strings that changed are set again. The same strings drive equals, hashCode
 * and toString, so changing any one of them makes the model differ from its previous copy.
 */
package kj;

import app.epoxy.models.TextFieldsRowBuilder;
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

public class ContestRulesHeaderModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>, TextFieldsRowBuilder {
  /**
   * Filled by setSubtitle and bound to variable 1009.
   */
  private String title;

  /**
   * Filled by setHint and bound to variable 214.
   */
  private String desc;

  /**
   * rule1Icon, rule2Icon and rule3Icon are filled by setImageUrl, setBadge and setLabel, in that
   * order, and bound to variables 811, 813 and 815.
   */
  private String rule1Icon;

  private String rule2Icon;

  private String rule3Icon;

  /**
   * rule1ShortText, rule2ShortText and rule3ShortText are filled by setTitle, setCaption and
   * setDescription, in that order, and bound to variables 812, 814 and 816.
   */
  private String rule1ShortText;

  private String rule2ShortText;

  private String rule3ShortText;

  /**
   * When not null, this listener is notified after each bind with the model, the holder and the
   * position. Like the other three listeners, it is cleared by reset.
   */
  private OnModelBoundListener<ContestRulesHeaderModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<ContestRulesHeaderModel_, DataBindingEpoxyModel.DataBindingHolder> unbindListener;

  private OnModelVisibilityStateChangedListener<ContestRulesHeaderModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<ContestRulesHeaderModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_contest_rules_header;
  }

  @Override
  public ContestRulesHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContestRulesHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContestRulesHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextFieldsRowBuilder withId(CharSequence key) {
    return id(key);
  }

  @Override
  public ContestRulesHeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ContestRulesHeaderModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ContestRulesHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContestRulesHeaderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ContestRulesHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ContestRulesHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContestRulesHeaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ContestRulesHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, DataBindingHolder holder,
      int position) {
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
  }

  @Override
  public ContestRulesHeaderModel_ reset() {
    boundListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    title=null;
    desc=null;
    rule1Icon=null;
    rule2Icon=null;
    rule3Icon=null;
    rule1ShortText=null;
    rule2ShortText=null;
    rule3ShortText=null;
    super.reset();
    return this;
  }

  @Override
  public ContestRulesHeaderModel_ setSubtitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public ContestRulesHeaderModel_ setHint(String desc) {
    onMutation();
    this.desc = desc;
    return this;
  }

  @Override
  public ContestRulesHeaderModel_ setImageUrl(String rule1Icon) {
    onMutation();
    this.rule1Icon = rule1Icon;
    return this;
  }

  @Override
  public ContestRulesHeaderModel_ setBadge(String rule2Icon) {
    onMutation();
    this.rule2Icon = rule2Icon;
    return this;
  }

  @Override
  public ContestRulesHeaderModel_ setLabel(String rule3Icon) {
    onMutation();
    this.rule3Icon = rule3Icon;
    return this;
  }

  @Override
  public ContestRulesHeaderModel_ setTitle(String rule1ShortText) {
    onMutation();
    this.rule1ShortText = rule1ShortText;
    return this;
  }

  @Override
  public ContestRulesHeaderModel_ setCaption(String rule2ShortText) {
    onMutation();
    this.rule2ShortText = rule2ShortText;
    return this;
  }

  @Override
  public ContestRulesHeaderModel_ setDescription(String rule3ShortText) {
    onMutation();
    this.rule3ShortText = rule3ShortText;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, DataBindingHolder holder) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, holder);
    }
  }

  // The numbers are the generated data binding variable ids.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // The full bind sets all eight variables every time, null values included, with no comparison.
    binding.setVariable(1009, title);
    binding.setVariable(214, desc);
    binding.setVariable(811, rule1Icon);
    binding.setVariable(813, rule2Icon);
    binding.setVariable(815, rule3Icon);
    binding.setVariable(812, rule1ShortText);
    binding.setVariable(814, rule2ShortText);
    binding.setVariable(816, rule3ShortText);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding,
      EpoxyModel<?> previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof ContestRulesHeaderModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ContestRulesHeaderModel_ that = (ContestRulesHeaderModel_) previouslyBoundModel;
    // This null-safe inequality test is used for every string below: null against null skips, null
    // against "a" sets null, and "a" against "b" sets "a".
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(1009, title);
    }
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      binding.setVariable(214, desc);
    }
    if (rule1Icon != null ? !rule1Icon.equals(that.rule1Icon) : that.rule1Icon != null) {
      binding.setVariable(811, rule1Icon);
    }
    if (rule2Icon != null ? !rule2Icon.equals(that.rule2Icon) : that.rule2Icon != null) {
      binding.setVariable(813, rule2Icon);
    }
    if (rule3Icon != null ? !rule3Icon.equals(that.rule3Icon) : that.rule3Icon != null) {
      binding.setVariable(815, rule3Icon);
    }
    if (rule1ShortText != null ? !rule1ShortText.equals(that.rule1ShortText) : that.rule1ShortText != null) {
      binding.setVariable(812, rule1ShortText);
    }
    if (rule2ShortText != null ? !rule2ShortText.equals(that.rule2ShortText) : that.rule2ShortText != null) {
      binding.setVariable(814, rule2ShortText);
    }
    if (rule3ShortText != null ? !rule3ShortText.equals(that.rule3ShortText) : that.rule3ShortText != null) {
      binding.setVariable(816, rule3ShortText);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ContestRulesHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    ContestRulesHeaderModel_ that = (ContestRulesHeaderModel_) o;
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
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      return false;
    }
    if (rule1Icon != null ? !rule1Icon.equals(that.rule1Icon) : that.rule1Icon != null) {
      return false;
    }
    if (rule2Icon != null ? !rule2Icon.equals(that.rule2Icon) : that.rule2Icon != null) {
      return false;
    }
    if (rule3Icon != null ? !rule3Icon.equals(that.rule3Icon) : that.rule3Icon != null) {
      return false;
    }
    if (rule1ShortText != null ? !rule1ShortText.equals(that.rule1ShortText) : that.rule1ShortText != null) {
      return false;
    }
    if (rule2ShortText != null ? !rule2ShortText.equals(that.rule2ShortText) : that.rule2ShortText != null) {
      return false;
    }
    if (rule3ShortText != null ? !rule3ShortText.equals(that.rule3ShortText) : that.rule3ShortText != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + (rule1Icon != null ? rule1Icon.hashCode() : 0);
    result = 31 * result + (rule2Icon != null ? rule2Icon.hashCode() : 0);
    result = 31 * result + (rule3Icon != null ? rule3Icon.hashCode() : 0);
    result = 31 * result + (rule1ShortText != null ? rule1ShortText.hashCode() : 0);
    result = 31 * result + (rule2ShortText != null ? rule2ShortText.hashCode() : 0);
    result = 31 * result + (rule3ShortText != null ? rule3ShortText.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ContestRulesHeaderBindingModel_{"
        + "title=" + title
        + ", desc=" + desc
        + ", rule1Icon=" + rule1Icon
        + ", rule2Icon=" + rule2Icon
        + ", rule3Icon=" + rule3Icon
        + ", rule1ShortText=" + rule1ShortText
        + ", rule2ShortText=" + rule2ShortText
        + ", rule3ShortText=" + rule3ShortText
        + "}"
        + super.toString();
  }
}
