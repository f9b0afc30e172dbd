/*
 * Epoxy data-binding model for a dark contact row using epoxy_row_ugc_contact_dark, filled in
 * through the FormModelBuilder setters. The setters store values into differently named fields:
 * setTitle into contactId, setSubtitle into number, setCount into inviteIcon, setIconUrl into
 * inviteText, setExpanded into showCta and setImageUri into photoUri. Each setter calls onMutation
 * first and returns this. equals and hashCode compare the data fields by value but the click
 * handler and listeners only by presence. The two binding methods then write all eight variables,
 * or only those that differ from the previous model. reset clears every field before the
 * base-class reset.
 */
package app.epoxy.models;

import android.net.Uri;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.pribenia.app.R;

/**
 * The FormModelBuilder overrides come from that interface. withId narrows its return back to
 * FormModelBuilder by delegating to id(key).
 */
public class RowUgcContactDarkModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, FormModelBuilder {
  /**
   * Written by setTitle and read back by getContactId.
   */
  private String contactId;

  private Uri photoUri;

  private String name;

  private String number;

  /**
   * Written by setCount.
   */
  private Integer inviteIcon;

  /**
   * Written by setIconUrl.
   */
  private String inviteText;

  /**
   * Written by setExpanded.
   */
  private Boolean showCta;

  /**
   * Only set through setOnClickCallback, which stores either null or a fresh wrapper around the
   * Epoxy callback.
   */
  private View.OnClickListener onInviteClick;

  private OnModelBoundListener<RowUgcContactDarkModel, DataBindingEpoxyModel.DataBindingHolder> postBindListener;

  private OnModelUnboundListener<RowUgcContactDarkModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener;

  private OnModelVisibilityStateChangedListener<RowUgcContactDarkModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<RowUgcContactDarkModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  /**
   * The count argument becomes the inviteIcon binding value.
   */
  @Override
  public RowUgcContactDarkModel setCount(Integer count) {
    onMutation();
    this.inviteIcon = count;
    return this;
  }

  /**
   * The iconUrl argument becomes inviteText.
   */
  @Override
  public RowUgcContactDarkModel setIconUrl(String iconUrl) {
    onMutation();
    this.inviteText = iconUrl;
    return this;
  }

  @Override
  public RowUgcContactDarkModel setName(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  /**
   * The subtitle argument becomes number.
   */
  @Override
  public RowUgcContactDarkModel setSubtitle(String subtitle) {
    onMutation();
    this.number = subtitle;
    return this;
  }

  @Override
  public RowUgcContactDarkModel setOnClickCallback(
      OnModelClickListener<RowUgcContactDarkModel, DataBindingEpoxyModel.DataBindingHolder> callback) {
    onMutation();
    // A null callback clears the handler. Otherwise the model-aware callback is wrapped in a
    // View.OnClickListener that the layout can bind.
    if (callback == null) {
      this.onInviteClick = null;
    } else {
      this.onInviteClick = new WrappedEpoxyModelClickListener<>(callback);
    }
    return this;
  }

  public String getContactId() {
    return contactId;
  }

  @Override
  public RowUgcContactDarkModel setImageUri(Uri photoUri) {
    onMutation();
    this.photoUri = photoUri;
    return this;
  }

  @Override
  public RowUgcContactDarkModel reset() {
    // Every field, listener and click handler is set back to null before the base class resets.
    this.postBindListener = null;
    this.unbindListener = null;
    this.visibilityStateListener = null;
    this.visibilityChangedListener = null;
    this.contactId = null;
    this.photoUri = null;
    this.name = null;
    this.number = null;
    this.inviteIcon = null;
    this.inviteText = null;
    this.showCta = null;
    this.onInviteClick = null;
    super.reset();
    return this;
  }

  @Override
  public RowUgcContactDarkModel setExpanded(Boolean showCta) {
    onMutation();
    this.showCta = showCta;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof RowUgcContactDarkModel)) {
      return false;
    }

    if (!super.equals(obj)) {
      return false;
    }

    RowUgcContactDarkModel that = (RowUgcContactDarkModel)obj;
    // Listeners count as equal when both are null or both are non-null.
    if ((postBindListener == null ) != (that.postBindListener == null )) {
      return false;
    }
    if ((unbindListener == null ) != (that.unbindListener == null )) {
      return false;
    }
    if ((visibilityStateListener == null ) != (that.visibilityStateListener == null )) {
      return false;
    }
    if ((visibilityChangedListener == null ) != (that.visibilityChangedListener == null )) {
      return false;
    }
    // The seven data fields are compared by value, and nulls on both sides count as equal.
    if (contactId != null ? !contactId.equals(that.contactId) : that.contactId != null) {
      return false;
    }
    if (photoUri != null ? !photoUri.equals(that.photoUri) : that.photoUri != null) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (number != null ? !number.equals(that.number) : that.number != null) {
      return false;
    }
    if (inviteIcon != null ? !inviteIcon.equals(that.inviteIcon) : that.inviteIcon != null) {
      return false;
    }
    if (inviteText != null ? !inviteText.equals(that.inviteText) : that.inviteText != null) {
      return false;
    }
    if (showCta != null ? !showCta.equals(that.showCta) : that.showCta != null) {
      return false;
    }
    // The click handler is checked for presence only, so replacing one non-null handler with
    // another does not make the models differ.
    if ((onInviteClick == null ) != (that.onInviteClick == null )) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // This follows the equals rules. Example: with super.hashCode() equal to 0 and only name set,
    // the four listener steps and contactId and photoUri leave 0, name gives h(name), and five
    // more steps multiply by 31 each, ending in h(name) * 31^5.
    int _result = super.hashCode();
    _result = 31 * _result + (postBindListener != null ? 1 : 0);
    _result = 31 * _result + (unbindListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (contactId != null ? contactId.hashCode() : 0);
    _result = 31 * _result + (photoUri != null ? photoUri.hashCode() : 0);
    _result = 31 * _result + (name != null ? name.hashCode() : 0);
    _result = 31 * _result + (number != null ? number.hashCode() : 0);
    _result = 31 * _result + (inviteIcon != null ? inviteIcon.hashCode() : 0);
    _result = 31 * _result + (inviteText != null ? inviteText.hashCode() : 0);
    _result = 31 * _result + (showCta != null ? showCta.hashCode() : 0);
    _result = 31 * _result + (onInviteClick != null ? 1 : 0);
    return _result;
  }

  /**
   * Full bind of all eight variables.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    dataBinding.setVariable(149, contactId);
    dataBinding.setVariable(666, photoUri);
    dataBinding.setVariable(503, name);
    dataBinding.setVariable(522, number);
    dataBinding.setVariable(379, inviteIcon);
    dataBinding.setVariable(380, inviteText);
    dataBinding.setVariable(861, showCta);
    dataBinding.setVariable(582, onInviteClick);
  }

  @Override
  public String toString() {
    return "RowUgcContactDarkBindingModel_{"
        + "contactId=" + contactId
        + ", photoUri=" + photoUri
        + ", name=" + name
        + ", number=" + number
        + ", inviteIcon=" + inviteIcon
        + ", inviteText=" + inviteText
        + ", showCta=" + showCta
        + ", onInviteClick=" + onInviteClick
        + "}"
        + super.toString();
  }

  /**
   * Partial bind. Example: if only number changed from "1" to "2", variable 522 alone is written
   * again, and an unchanged click handler presence writes nothing.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding,
      com.airbnb.epoxy.EpoxyModel previousModelGeneric) {
    // Previous models of another class cannot be compared, so every variable is written.
    if (!(previousModelGeneric instanceof RowUgcContactDarkModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    RowUgcContactDarkModel that = (RowUgcContactDarkModel)previousModelGeneric;
    if (contactId != null ? !contactId.equals(that.contactId) : that.contactId != null) {
      dataBinding.setVariable(149, contactId);
    }
    if (photoUri != null ? !photoUri.equals(that.photoUri) : that.photoUri != null) {
      dataBinding.setVariable(666, photoUri);
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      dataBinding.setVariable(503, name);
    }
    if (number != null ? !number.equals(that.number) : that.number != null) {
      dataBinding.setVariable(522, number);
    }
    if (inviteIcon != null ? !inviteIcon.equals(that.inviteIcon) : that.inviteIcon != null) {
      dataBinding.setVariable(379, inviteIcon);
    }
    if (inviteText != null ? !inviteText.equals(that.inviteText) : that.inviteText != null) {
      dataBinding.setVariable(380, inviteText);
    }
    if (showCta != null ? !showCta.equals(that.showCta) : that.showCta != null) {
      dataBinding.setVariable(861, showCta);
    }
    // As in equals, only a change between null and non-null re-pushes the click handler.
    if ((onInviteClick == null ) != (that.onInviteClick == null )) {
      dataBinding.setVariable(582, onInviteClick);
    }
  }

  /**
   * The contactId is taken from setTitle, so getContactId returns whatever title was given last.
   */
  @Override
  public RowUgcContactDarkModel setTitle(String contactId) {
    onMutation();
    this.contactId = contactId;
    return this;
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Called after binding, with the adapter position, only when a post-bind listener is present.
    if (postBindListener != null) {
      postBindListener.onModelBound(this, holder, position);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eph, final DataBindingEpoxyModel.DataBindingHolder holder,
      final int position) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewVisibleHeight, int totalViewVisibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    // The row's listener is notified before the base class handles the change.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The holder is unbound by the base class before the unbind listener hears of it.
    super.unbind(holder);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, holder);
    }
  }

  /**
   * The id, layout, show, hide and spanSizeOverride overrides only call the base class and return
   * this with its exact type for chaining.
   */
  @Override
  public RowUgcContactDarkModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RowUgcContactDarkModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RowUgcContactDarkModel id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public RowUgcContactDarkModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RowUgcContactDarkModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RowUgcContactDarkModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RowUgcContactDarkModel show() {
    super.show();
    return this;
  }

  @Override
  public RowUgcContactDarkModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RowUgcContactDarkModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * This delegates to id(key) so both paths set the same model id.
   */
  @Override
  public FormModelBuilder withId(CharSequence key) {
    return id(key);
  }

  @Override
  protected int getDefaultLayout() {
    // This is the default layout unless layout() supplied another one.
    return R.layout.epoxy_row_ugc_contact_dark;
  }

  @Override
  public RowUgcContactDarkModel hide() {
    super.hide();
    return this;
  }

  @Override
  public RowUgcContactDarkModel id(long id) {
    super.id(id);
    return this;
  }
}
