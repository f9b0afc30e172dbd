/*
 * Describes one Epoxy row inflated from R.layout.epoxy_searching_opponents with a title, a player
 * name and a Lottie animation. The three setters store their values after Epoxy's mutation check.
 * bind() writes the name every time but sets the title and the animation only when a value is
 * present. equals and hashCode compare all three fields by value, so a change in any one marks the
 * row as changed.
 */
package com.pribenia.app;

import android.view.View;
import android.widget.TextView;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Contest lobby while searching (or once found): the title, the player's name and the search animation.
 */
public class SearchingOpponentsModel_ extends EpoxyModel<View> {
  /**
   * The field is boxed, so a missing title (null) can be told apart from a set one.
   */
  private Integer titleRes;
  private CharSequence opponentName;
  private String animationUrl;

  public SearchingOpponentsModel_ titleRes(Integer titleRes) {
    onMutation();
    this.titleRes = titleRes;
    return this;
  }

  public SearchingOpponentsModel_ opponentName(CharSequence opponentName) {
    onMutation();
    this.opponentName = opponentName;
    return this;
  }

  public SearchingOpponentsModel_ animationUrl(String animationUrl) {
    onMutation();
    this.animationUrl = animationUrl;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_searching_opponents;
  }

  @Override
  public void bind(View view) {
    super.bind(view);
    // The Integer unboxes to setText(int), so titleRes must be a string resource id. A null skips
    // the call and leaves whatever text the view already shows, which on a recycled view is the
    // earlier row's title.
    if (titleRes != null) ((TextView) view.findViewById(R.id.tv_searching_title)).setText(titleRes);
    ((TextView) view.findViewById(R.id.tv_searching_player_name)).setText(opponentName);
    // A null or empty URL skips the load, and nothing clears the animation in that case. A
    // non-empty value is handed to Lottie to load from that address.
    if (animationUrl != null && !animationUrl.isEmpty()) ((LottieAnimationView) view.findViewById(R.id.lav_searching)).setAnimationFromUrl(animationUrl);
  }

  @Override
  public SearchingOpponentsModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchingOpponentsModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchingOpponentsModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchingOpponentsModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public SearchingOpponentsModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SearchingOpponentsModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchingOpponentsModel_) || !super.equals(o)) return false;
    SearchingOpponentsModel_ that = (SearchingOpponentsModel_) o;
    if (titleRes != null ? !titleRes.equals(that.titleRes) : that.titleRes != null) return false;
    if (opponentName != null ? !opponentName.equals(that.opponentName) : that.opponentName != null) return false;
    if (animationUrl != null ? !animationUrl.equals(that.animationUrl) : that.animationUrl != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (titleRes != null ? titleRes.hashCode() : 0);
    result = 31 * result + (opponentName != null ? opponentName.hashCode() : 0);
    result = 31 * result + (animationUrl != null ? animationUrl.hashCode() : 0);
    return result;
  }
}
