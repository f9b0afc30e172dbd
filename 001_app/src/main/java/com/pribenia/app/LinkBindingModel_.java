/*
 * Epoxy model for a tappable link. The setters store the text and the click, and bind puts both on
 * tv_link in epoxy_link. equals and hashCode compare the text, and only whether a listener is set,
 * so a new listener instance alone does not make Epoxy rebind the link.
 */
package com.pribenia.app;

import android.view.View;
import android.widget.TextView;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * A tappable text link.
 */
public class LinkBindingModel_ extends EpoxyModel<View> {
  private CharSequence text;
  private View.OnClickListener onClick;

  public LinkBindingModel_ text(CharSequence text) {
    onMutation();
    this.text = text;
    return this;
  }

  /**
   * Calls onMutation before writing, as each setter here does, and returns this for chaining.
   */
  public LinkBindingModel_ onClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  /** Hands the clicked row's model, parent view, clicked view and adapter position to the listener. */
  public LinkBindingModel_ onClick(final OnModelClickListener<LinkBindingModel_, View> onClick) {
    onMutation();
    // Null clears the click. Otherwise the wrapper adapts the model-aware listener to the plain
    // listener field.
    this.onClick = onClick == null ? null : new WrappedEpoxyModelClickListener<LinkBindingModel_, View>(onClick);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_link;
  }

  @Override
  public void bind(View view) {
    super.bind(view);
    ((TextView) view.findViewById(R.id.tv_link)).setText(text);
    // The listener goes on the view found as tv_link rather than on the bound view passed in. Null
    // removes a listener left from an earlier bind.
    view.findViewById(R.id.tv_link).setOnClickListener(onClick);
  }

  @Override
  public LinkBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LinkBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LinkBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LinkBindingModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public LinkBindingModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LinkBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LinkBindingModel_) || !super.equals(o)) return false;
    LinkBindingModel_ that = (LinkBindingModel_) o;
    if (text != null ? !text.equals(that.text) : that.text != null) return false;
    if ((onClick == null) != (that.onClick == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }
}
