/*
 * Epoxy model for one game tile. The setters store its name, thumbnail address, selected flag and
 * click, and bind writes them into epoxy_game, loading the thumbnail through ViewBindings. equals
 * and hashCode compare the name, the address and the selection, and only whether a click listener
 * is set. So Epoxy's diff does not rebind a tile just for a new listener instance.
 */
package com.pribenia.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.ui.binding.ViewBindings;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * A game tile in the onboarding carousel: name, thumbnail, selection state and click.
 */
public class GameBindingModel_ extends EpoxyModel<View> {
  private CharSequence name;
  /**
   * The setter only stores this address. It is handed to ViewBindings.loadImageFromUrl each time
   * the tile is bound.
   */
  private String imageUrl;
  private boolean selected;
  private View.OnClickListener onClick;

  /**
   * Each setter calls onMutation before writing, so Epoxy can catch a change made after the model
   * joined its controller, and returns this for chaining.
   */
  public GameBindingModel_ name(CharSequence name) {
    onMutation();
    this.name = name;
    return this;
  }

  public GameBindingModel_ imageUrl(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public GameBindingModel_ selected(boolean selected) {
    onMutation();
    this.selected = selected;
    return this;
  }

  public GameBindingModel_ onClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  /** Hands the clicked row's model, parent view, clicked view and adapter position to the listener. */
  public GameBindingModel_ onClick(final OnModelClickListener<GameBindingModel_, View> onClick) {
    onMutation();
    // Null clears the click. Otherwise the wrapper turns the model-aware listener into a plain
    // View.OnClickListener kept in the same field.
    this.onClick = onClick == null ? null : new WrappedEpoxyModelClickListener<GameBindingModel_, View>(onClick);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_game;
  }

  @Override
  public void bind(View view) {
    super.bind(view);
    ((TextView) view.findViewById(R.id.tv_game_name)).setText(name);
    ViewBindings.loadImageFromUrl(((ImageView) view.findViewById(R.id.iv_game_thumb)), imageUrl, null, null, null, null, null);
    // The whole bound view takes the selected state and the click, and a null listener removes one
    // left on a recycled view.
    view.setSelected(selected);
    view.setOnClickListener(onClick);
  }

  @Override
  public GameBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GameBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GameBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GameBindingModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public GameBindingModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public GameBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GameBindingModel_) || !super.equals(o)) return false;
    GameBindingModel_ that = (GameBindingModel_) o;
    if (name != null ? !name.equals(that.name) : that.name != null) return false;
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
    if (selected != that.selected) return false;
    if ((onClick == null) != (that.onClick == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (selected ? 1 : 0);
    // The listener counts as 1 or 0, matching equals, so models that compare equal also hash
    // alike.
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }
}
