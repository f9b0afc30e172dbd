/*
 * Holds the content of a referral card and binds it into the card's data-binding layout through
 * Epoxy. That content is two Integer background values, a heading, a description, an icon URL, two
 * info/value pairs, a call-to-action title, two click handlers, a horizontal margin and several
 * nullable Boolean flags. Chained setters store values after onMutation. equals and hashCode cover
 * every field so Epoxy's diffing can spot a changed card, and the two setDataBindingVariables
 * overloads write either all eighteen variables or just those that differ from the previously
 * bound card. Listeners run next to the base-class handling, and reset nulls everything for reuse.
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

public class ReferralCardModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>, ListItemBuilder {
  /**
   * Lifecycle listeners: only whether each one is set counts in equals, hashCode and diffing.
   */
  private OnModelBoundListener<ReferralCardModel, DataBindingHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ReferralCardModel, DataBindingHolder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ReferralCardModel, DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ReferralCardModel, DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Integer values are handed to the binding unchanged; the model applies no default when they are
   * null.
   */
  private Integer cardBg;

  private Integer buttonBg;

  private String title;

  private String description;

  private String iconUrl;

  private String info1;

  private String value1;

  private String info2;

  private String value2;

  private String ctaTitle;

  /**
   * The Boolean flags are objects, so null is distinct from false in equals and reaches the
   * binding as null.
   */
  private Boolean showReferralLoader;

  /**
   * Click handlers are compared only by presence, so two cards with different non-null handlers
   * count as equal.
   */
  private View.OnClickListener ctaClickListener;

  private View.OnClickListener onCardClick;

  private Integer marginHorizontal;

  private Boolean showTopReferrerLoader;

  private Boolean showTopReferrers;

  private Boolean showInRedValue1;

  private Boolean showInRedValue2;

  @Override
  @SuppressWarnings("unchecked")
  public ReferralCardModel setIconUrl(String iconUrl) {
    // Every setter calls onMutation before storing, which lets the Epoxy base class check the card
    // may still change, and each setter returns this for chaining.
    onMutation();
    this.iconUrl = iconUrl;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ReferralCardModel setInfo1(String info1) {
    onMutation();
    this.info1 = info1;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ReferralCardModel setInfo2(String info2) {
    onMutation();
    this.info2 = info2;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ReferralCardModel setMarginHorizontal(Integer marginHorizontal) {
    onMutation();
    this.marginHorizontal = marginHorizontal;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ReferralCardModel onBind(OnModelBoundListener<ReferralCardModel, DataBindingHolder> listener) {
    // Setting a bind listener also changes equals and hashCode, because both track whether one is
    // set.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ReferralCardModel onUnbind(OnModelUnboundListener<ReferralCardModel, DataBindingHolder> listener) {
    // The unbind listener is called from unbind, after super.unbind has run.
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReferralCardModel reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.cardBg = null;
    this.buttonBg = null;
    this.title = null;
    this.description = null;
    this.iconUrl = null;
    this.info1 = null;
    this.value1 = null;
    this.info2 = null;
    this.value2 = null;
    this.ctaTitle = null;
    this.showReferralLoader = null;
    this.ctaClickListener = null;
    this.onCardClick = null;
    this.marginHorizontal = null;
    this.showTopReferrerLoader = null;
    this.showTopReferrers = null;
    this.showInRedValue1 = null;
    this.showInRedValue2 = null;
    // All eighteen content fields and four listeners are nulled before super.reset, so a reused
    // instance keeps nothing from its previous card.
    super.reset();
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ReferralCardModel setShowInRedValue1(Boolean showInRedValue1) {
    onMutation();
    this.showInRedValue1 = showInRedValue1;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ReferralCardModel setShowInRedValue2(Boolean showInRedValue2) {
    onMutation();
    this.showInRedValue2 = showInRedValue2;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ReferralCardModel setShowReferralLoader(Boolean showReferralLoader) {
    onMutation();
    this.showReferralLoader = showReferralLoader;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ReferralCardModel setShowTopReferrerLoader(Boolean showTopReferrerLoader) {
    onMutation();
    this.showTopReferrerLoader = showTopReferrerLoader;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ReferralCardModel setShowTopReferrers(Boolean showTopReferrers) {
    onMutation();
    this.showTopReferrers = showTopReferrers;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ReferralCardModel setTitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ReferralCardModel setValue1(String value1) {
    onMutation();
    this.value1 = value1;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ReferralCardModel setValue2(String value2) {
    onMutation();
    this.value2 = value2;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks identity, class and base state first, then listeners and click handlers by presence,
    // then every other field by value, with two nulls counting as equal. Epoxy's diffing relies on
    // this to decide whether a card with the same id needs rebinding.
    if (o == this) return true;
    if (!(o instanceof ReferralCardModel)) return false;
    if (!super.equals(o)) return false;
    ReferralCardModel that = (ReferralCardModel) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (cardBg != null ? !cardBg.equals(that.cardBg) : that.cardBg != null) {
      return false;
    }
    if (buttonBg != null ? !buttonBg.equals(that.buttonBg) : that.buttonBg != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (iconUrl != null ? !iconUrl.equals(that.iconUrl) : that.iconUrl != null) {
      return false;
    }
    if (info1 != null ? !info1.equals(that.info1) : that.info1 != null) {
      return false;
    }
    if (value1 != null ? !value1.equals(that.value1) : that.value1 != null) {
      return false;
    }
    if (info2 != null ? !info2.equals(that.info2) : that.info2 != null) {
      return false;
    }
    if (value2 != null ? !value2.equals(that.value2) : that.value2 != null) {
      return false;
    }
    if (ctaTitle != null ? !ctaTitle.equals(that.ctaTitle) : that.ctaTitle != null) {
      return false;
    }
    if (showReferralLoader != null ? !showReferralLoader.equals(that.showReferralLoader) : that.showReferralLoader != null) {
      return false;
    }
    if ((ctaClickListener == null) != (that.ctaClickListener == null)) {
      return false;
    }
    if ((onCardClick == null) != (that.onCardClick == null)) {
      return false;
    }
    if (marginHorizontal != null ? !marginHorizontal.equals(that.marginHorizontal) : that.marginHorizontal != null) {
      return false;
    }
    if (showTopReferrerLoader != null ? !showTopReferrerLoader.equals(that.showTopReferrerLoader) : that.showTopReferrerLoader != null) {
      return false;
    }
    if (showTopReferrers != null ? !showTopReferrers.equals(that.showTopReferrers) : that.showTopReferrers != null) {
      return false;
    }
    if (showInRedValue1 != null ? !showInRedValue1.equals(that.showInRedValue1) : that.showInRedValue1 != null) {
      return false;
    }
    if (showInRedValue2 != null ? !showInRedValue2.equals(that.showInRedValue2) : that.showInRedValue2 != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field so equal cards hash alike. Each step is result·31 plus the
    // field's part: 1 or 0 for a listener or handler, the value's hash otherwise, and 0 for null.
    // For example, showInRedValue2 = true adds Boolean.TRUE.hashCode(), 1231, at the last step.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (cardBg != null ? cardBg.hashCode() : 0);
    result = 31 * result + (buttonBg != null ? buttonBg.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
    result = 31 * result + (info1 != null ? info1.hashCode() : 0);
    result = 31 * result + (value1 != null ? value1.hashCode() : 0);
    result = 31 * result + (info2 != null ? info2.hashCode() : 0);
    result = 31 * result + (value2 != null ? value2.hashCode() : 0);
    result = 31 * result + (ctaTitle != null ? ctaTitle.hashCode() : 0);
    result = 31 * result + (showReferralLoader != null ? showReferralLoader.hashCode() : 0);
    result = 31 * result + (ctaClickListener != null ? 1 : 0);
    result = 31 * result + (onCardClick != null ? 1 : 0);
    result = 31 * result + (marginHorizontal != null ? marginHorizontal.hashCode() : 0);
    result = 31 * result + (showTopReferrerLoader != null ? showTopReferrerLoader.hashCode() : 0);
    result = 31 * result + (showTopReferrers != null ? showTopReferrers.hashCode() : 0);
    result = 31 * result + (showInRedValue1 != null ? showInRedValue1.hashCode() : 0);
    result = 31 * result + (showInRedValue2 != null ? showInRedValue2.hashCode() : 0);
    return result;
  }

  /**
   * Writes all eighteen variables with no comparison; this serves a first bind and any bind whose
   * previous model is of another class.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Numbers are the layout's data binding variable ids
    binding.setVariable(115, cardBg);
    binding.setVariable(102, buttonBg);
    binding.setVariable(1009, title);
    binding.setVariable(219, description);
    binding.setVariable(355, iconUrl);
    binding.setVariable(370, info1);
    binding.setVariable(1046, value1);
    binding.setVariable(371, info2);
    binding.setVariable(1047, value2);
    binding.setVariable(197, ctaTitle);
    binding.setVariable(893, showReferralLoader);
    binding.setVariable(185, ctaClickListener);
    binding.setVariable(540, onCardClick);
    binding.setVariable(480, marginHorizontal);
    binding.setVariable(904, showTopReferrerLoader);
    binding.setVariable(905, showTopReferrers);
    binding.setVariable(875, showInRedValue1);
    binding.setVariable(876, showInRedValue2);
  }

  @Override
  public String toString() {
    // Prints the click handlers through their own toString and appends the base class's text after
    // the closing brace.
    return "ReferralCardBindingModel_{"
        + "cardBg=" + cardBg
        + ", buttonBg=" + buttonBg
        + ", title=" + title
        + ", description=" + description
        + ", iconUrl=" + iconUrl
        + ", info1=" + info1
        + ", value1=" + value1
        + ", info2=" + info2
        + ", value2=" + value2
        + ", ctaTitle=" + ctaTitle
        + ", showReferralLoader=" + showReferralLoader
        + ", ctaClickListener=" + ctaClickListener
        + ", onCardClick=" + onCardClick
        + ", marginHorizontal=" + marginHorizontal
        + ", showTopReferrerLoader=" + showTopReferrerLoader
        + ", showTopReferrers=" + showTopReferrers
        + ", showInRedValue1=" + showInRedValue1
        + ", showInRedValue2=" + showInRedValue2
        + "}"
        + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A previous model of another type cannot be compared field by field, so every variable is
    // written.
    if (!(previousModel instanceof ReferralCardModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ReferralCardModel that = (ReferralCardModel) previousModel;
    // Each value is compared with the previous card's and written only if it differs. For example,
    // if only showReferralLoader flips from true to false, just variable 893 is set and the text
    // fields are left as they are.
    if (cardBg != null ? !cardBg.equals(that.cardBg) : that.cardBg != null) {
      binding.setVariable(115, cardBg);
    }
    if (buttonBg != null ? !buttonBg.equals(that.buttonBg) : that.buttonBg != null) {
      binding.setVariable(102, buttonBg);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(1009, title);
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      binding.setVariable(219, description);
    }
    if (iconUrl != null ? !iconUrl.equals(that.iconUrl) : that.iconUrl != null) {
      binding.setVariable(355, iconUrl);
    }
    if (info1 != null ? !info1.equals(that.info1) : that.info1 != null) {
      binding.setVariable(370, info1);
    }
    if (value1 != null ? !value1.equals(that.value1) : that.value1 != null) {
      binding.setVariable(1046, value1);
    }
    if (info2 != null ? !info2.equals(that.info2) : that.info2 != null) {
      binding.setVariable(371, info2);
    }
    if (value2 != null ? !value2.equals(that.value2) : that.value2 != null) {
      binding.setVariable(1047, value2);
    }
    if (ctaTitle != null ? !ctaTitle.equals(that.ctaTitle) : that.ctaTitle != null) {
      binding.setVariable(197, ctaTitle);
    }
    if (showReferralLoader != null ? !showReferralLoader.equals(that.showReferralLoader) : that.showReferralLoader != null) {
      binding.setVariable(893, showReferralLoader);
    }
    // Handlers are sent again only when one side is null and the other is not, matching equals;
    // when both cards have a handler, no write happens.
    if ((ctaClickListener == null) != (that.ctaClickListener == null)) {
      binding.setVariable(185, ctaClickListener);
    }
    if ((onCardClick == null) != (that.onCardClick == null)) {
      binding.setVariable(540, onCardClick);
    }
    if (marginHorizontal != null ? !marginHorizontal.equals(that.marginHorizontal) : that.marginHorizontal != null) {
      binding.setVariable(480, marginHorizontal);
    }
    if (showTopReferrerLoader != null ? !showTopReferrerLoader.equals(that.showTopReferrerLoader) : that.showTopReferrerLoader != null) {
      binding.setVariable(904, showTopReferrerLoader);
    }
    if (showTopReferrers != null ? !showTopReferrers.equals(that.showTopReferrers) : that.showTopReferrers != null) {
      binding.setVariable(905, showTopReferrers);
    }
    if (showInRedValue1 != null ? !showInRedValue1.equals(that.showInRedValue1) : that.showInRedValue1 != null) {
      binding.setVariable(875, showInRedValue1);
    }
    if (showInRedValue2 != null ? !showInRedValue2.equals(that.showInRedValue2) : that.showInRedValue2 != null) {
      binding.setVariable(876, showInRedValue2);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public ReferralCardModel setButtonBg(Integer buttonBg) {
    onMutation();
    this.buttonBg = buttonBg;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ReferralCardModel setCardBg(Integer cardBg) {
    onMutation();
    this.cardBg = cardBg;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ReferralCardModel setCtaTitle(String ctaTitle) {
    onMutation();
    this.ctaTitle = ctaTitle;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ReferralCardModel setDescription(String desc) {
    onMutation();
    this.description = desc;
    return this;
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    // Called once the card's variables are bound; if a bind listener is set, it receives this
    // model, the holder and the adapter position.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * Nothing is checked or prepared before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder eHolder, DataBindingHolder holder, int position) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleAfterTop,
      int visibleBottom, DataBindingHolder holder) {
    // In both visibility callbacks, the model's listener runs first and then the base class.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleAfterTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleAfterTop, visibleBottom, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base class unbinds before the listener hears about it.
    super.unbind(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The hide, show, id, layout and spanSizeOverride overrides only delegate to the base and narrow
   * the return type, so chains stay typed as ReferralCardModel.
   */
  @Override
  public ReferralCardModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ReferralCardModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReferralCardModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReferralCardModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReferralCardModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReferralCardModel id(CharSequence key1, CharSequence... key2Args) {
    super.id(key1, key2Args);
    return this;
  }

  @Override
  public ReferralCardModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReferralCardModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReferralCardModel show() {
    super.show();
    return this;
  }

  @Override
  public ReferralCardModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReferralCardModel spanSizeOverride(SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated unless layout(int) sets another.
    return R.layout.epoxy_referral_card;
  }

  @Override
  public ListItemBuilder title(CharSequence key) {
    // title(CharSequence) sets the Epoxy id from the key and leaves the title field untouched; the
    // heading text comes only from setTitle(String).
    return id(key);
  }
}
