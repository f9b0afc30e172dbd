/*
 * Describes one Epoxy row inflated from R.layout.epoxy_winner_status that shows a single string in
 * tv_winner_status. winnerText() stores it after Epoxy's mutation check, and bind() writes it on
 * every bind. equals and hashCode compare it by value, together with the base model's fields.
 */
package com.pribenia.app;

import android.view.View;
import android.widget.TextView;
import app.ui.binding.ViewBindings;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Results: who won and the winnings (money tags in HTML).
 */
public class WinnerStatusModel_ extends EpoxyModel<View> {
  private String winnerText;

  public WinnerStatusModel_ winnerText(String winnerText) {
    onMutation();
    this.winnerText = winnerText;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_winner_status;
  }

  @Override
  public void bind(View view) {
    super.bind(view);
    // The text goes through ViewBindings.setHtmlText rather than setText, so any markup inside it
    // is left to that helper to handle.
    ViewBindings.setHtmlText(((TextView) view.findViewById(R.id.tv_winner_status)), winnerText);
  }

  @Override
  public WinnerStatusModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WinnerStatusModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WinnerStatusModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WinnerStatusModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public WinnerStatusModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public WinnerStatusModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof WinnerStatusModel_) || !super.equals(o)) return false;
    WinnerStatusModel_ that = (WinnerStatusModel_) o;
    // This is plain String equality, so two texts that differ only in their tags still count as a
    // change.
    if (winnerText != null ? !winnerText.equals(that.winnerText) : that.winnerText != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (winnerText != null ? winnerText.hashCode() : 0);
    return result;
  }
}
