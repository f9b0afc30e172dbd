/*
 * Describes one Epoxy row inflated from R.layout.epoxy_selected_game that shows an image from a
 * URL in iv_selected_game. imageUrl() stores the address after Epoxy's mutation check, and bind()
 * hands it to ViewBindings.loadImageFromUrl on every bind. equals and hashCode compare it as a
 * string, so a new URL marks the row as changed.
 */
package com.pribenia.app;

import android.view.View;
import android.widget.ImageView;
import app.ui.binding.ViewBindings;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Onboarding row that shows the selected game's preview image.
 */
public class SelectedGameBindingModel_ extends EpoxyModel<View> {
  private String imageUrl;

  public SelectedGameBindingModel_ imageUrl(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_selected_game;
  }

  @Override
  public void bind(View view) {
    super.bind(view);
    // Only the image view and the URL are supplied: the five remaining arguments are all passed as
    // null, and a null imageUrl is passed through unchecked.
    ViewBindings.loadImageFromUrl(((ImageView) view.findViewById(R.id.iv_selected_game)), imageUrl, null, null, null, null, null);
  }

  @Override
  public SelectedGameBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelectedGameBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SelectedGameBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SelectedGameBindingModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public SelectedGameBindingModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SelectedGameBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SelectedGameBindingModel_) || !super.equals(o)) return false;
    SelectedGameBindingModel_ that = (SelectedGameBindingModel_) o;
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    return result;
  }
}
