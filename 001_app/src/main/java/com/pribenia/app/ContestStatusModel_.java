/*
 * Epoxy model that shows one status line. Its setter stores the text, and bind sets it on
 * tv_contest_status in epoxy_contest_status. equals and hashCode compare that text, so Epoxy's
 * diff rebinds the row only when the text or the id changes.
 */
package com.pribenia.app;

import android.view.View;
import android.widget.TextView;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Results: the contest's status line.
 */
public class ContestStatusModel_ extends EpoxyModel<View> {
  private CharSequence statusText;

  /**
   * Calls onMutation first so Epoxy can catch a change made after the model joined its controller,
   * and returns this for chaining.
   */
  public ContestStatusModel_ statusText(CharSequence statusText) {
    onMutation();
    this.statusText = statusText;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_contest_status;
  }

  @Override
  public void bind(View view) {
    super.bind(view);
    ((TextView) view.findViewById(R.id.tv_contest_status)).setText(statusText);
  }

  /**
   * The id overloads only pass to EpoxyModel and return this type, so chained calls keep reaching
   * the subclass setters.
   */
  @Override
  public ContestStatusModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContestStatusModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContestStatusModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContestStatusModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ContestStatusModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ContestStatusModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ContestStatusModel_) || !super.equals(o)) return false;
    ContestStatusModel_ that = (ContestStatusModel_) o;
    if (statusText != null ? !statusText.equals(that.statusText) : that.statusText != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (statusText != null ? statusText.hashCode() : 0);
    return result;
  }
}
