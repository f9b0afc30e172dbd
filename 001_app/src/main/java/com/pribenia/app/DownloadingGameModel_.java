/*
 * Epoxy model for the card shown while a game downloads. Four setters store the title resource,
 * the loading flag, the progress and the subtitle, and bind writes them into
 * epoxy_downloading_game. equals and hashCode cover all four, so a change in any of them makes
 * Epoxy rebind the card.
 */
package com.pribenia.app;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Contest lobby while the game downloads: a title, the progress bar shown while loading, and a subtitle.
 */
public class DownloadingGameModel_ extends EpoxyModel<View> {
  /**
   * A string resource id. When it is null, bind leaves the title view as it is, so a recycled view
   * keeps the text from its last bind.
   */
  private Integer titleRes;
  private boolean loading;
  /**
   * Progress value for the bar; null binds as 0.
   */
  private Integer progress;
  private CharSequence subtitle;

  /**
   * Each setter calls onMutation before writing, so Epoxy can catch changes made after the model
   * was added to its controller, and returns this for chaining.
   */
  public DownloadingGameModel_ titleRes(Integer titleRes) {
    onMutation();
    this.titleRes = titleRes;
    return this;
  }

  public DownloadingGameModel_ loading(boolean loading) {
    onMutation();
    this.loading = loading;
    return this;
  }

  public DownloadingGameModel_ progress(Integer progress) {
    onMutation();
    this.progress = progress;
    return this;
  }

  public DownloadingGameModel_ subtitle(CharSequence subtitle) {
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_downloading_game;
  }

  @Override
  public void bind(View view) {
    super.bind(view);
    if (titleRes != null) ((TextView) view.findViewById(R.id.tv_downloading_title)).setText(titleRes);
    // When not loading, the bar is hidden with GONE so it takes no space, and its progress is
    // still set on the next line.
    view.findViewById(R.id.pb_downloading).setVisibility(loading ? View.VISIBLE : View.GONE);
    ((ProgressBar) view.findViewById(R.id.pb_downloading)).setProgress(progress == null ? 0 : progress);
    ((TextView) view.findViewById(R.id.tv_downloading_subtitle)).setText(subtitle);
  }

  /**
   * The id overloads pass straight to EpoxyModel and return this type for chaining.
   */
  @Override
  public DownloadingGameModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DownloadingGameModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DownloadingGameModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DownloadingGameModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public DownloadingGameModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DownloadingGameModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DownloadingGameModel_) || !super.equals(o)) return false;
    DownloadingGameModel_ that = (DownloadingGameModel_) o;
    if (titleRes != null ? !titleRes.equals(that.titleRes) : that.titleRes != null) return false;
    if (loading != that.loading) return false;
    if (progress != null ? !progress.equals(that.progress) : that.progress != null) return false;
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (titleRes != null ? titleRes.hashCode() : 0);
    result = 31 * result + (loading ? 1 : 0);
    result = 31 * result + (progress != null ? progress.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    return result;
  }
}
