/*
 * Epoxy model for a section header. Its setter stores the text, and bind sets it on tv_header in
 * epoxy_header. equals and hashCode compare only that text beside what EpoxyModel itself compares,
 * so a header is rebound only when its text or id changes.
 */
package com.pribenia.app;

import android.view.View;
import android.widget.TextView;
import com.airbnb.epoxy.EpoxyModel;

/**
 * A section header text.
 */
public class HeaderBindingModel_ extends EpoxyModel<View> {
  private CharSequence text;

  /**
   * Calls onMutation before writing so Epoxy can catch a change made after the model joined its
   * controller, and returns this for chaining.
   */
  public HeaderBindingModel_ text(CharSequence text) {
    onMutation();
    this.text = text;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_header;
  }

  @Override
  public void bind(View view) {
    super.bind(view);
    ((TextView) view.findViewById(R.id.tv_header)).setText(text);
  }

  /**
   * The id overloads only pass to EpoxyModel and return this type.
   */
  @Override
  public HeaderBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeaderBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HeaderBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeaderBindingModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public HeaderBindingModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HeaderBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HeaderBindingModel_) || !super.equals(o)) return false;
    HeaderBindingModel_ that = (HeaderBindingModel_) o;
    if (text != null ? !text.equals(that.text) : that.text != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }
}
