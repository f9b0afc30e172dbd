/*
 * Describes one Epoxy row inflated from R.layout.epoxy_processing_request that shows a single
 * message in tv_processing_message. message() records the text after Epoxy's mutation check, and
 * bind() writes it on every bind. equals and hashCode compare it by value, on top of the base
 * model's fields.
 */
package com.pribenia.app;

import android.view.View;
import android.widget.TextView;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Contest lobby while the join request is processed: its message.
 */
public class ProcessingRequestModel_ extends EpoxyModel<View> {
  private CharSequence message;

  public ProcessingRequestModel_ message(CharSequence message) {
    onMutation();
    this.message = message;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_processing_request;
  }

  @Override
  public void bind(View view) {
    // setText runs even when message is null, which empties the view rather than leaving a
    // recycled row's text.
    super.bind(view);
    ((TextView) view.findViewById(R.id.tv_processing_message)).setText(message);
  }

  @Override
  public ProcessingRequestModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProcessingRequestModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProcessingRequestModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProcessingRequestModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ProcessingRequestModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ProcessingRequestModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProcessingRequestModel_) || !super.equals(o)) return false;
    ProcessingRequestModel_ that = (ProcessingRequestModel_) o;
    // The comparison is null-safe: two null messages are equal, and a null message against a
    // non-null one is not.
    if (message != null ? !message.equals(that.message) : that.message != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (message != null ? message.hashCode() : 0);
    return result;
  }
}
