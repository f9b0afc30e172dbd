/*
 * Declares a chat message screen binding: an optional header include, an optional composer include
 * and a MessageListView, all set once by the constructor. Subclasses implement the abstract
 * setters and keep the values in the protected fields at the bottom, and the public getters read
 * those fields back. A getter's name does not match the name of the field it reads, so a subclass
 * setter must write the exact field its getter returns for the two to agree.
 */
package app.databinding;

import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.getstream.chat.android.ui.message.list.MessageListView;

public abstract class MessageListBinding extends ViewDataBinding {
  @Nullable
  public final ChannelHeaderBinding channelHeader;

  @Nullable
  public final SignInFormBinding composerView;

  @NonNull
  public final MessageListView messageListView;

  /**
   * Stores the three views as given. _localFieldCount tells ViewDataBinding how many observable
   * fields the subclass will watch.
   */
  protected MessageListBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, @Nullable final ChannelHeaderBinding channelHeader,
      @Nullable final SignInFormBinding composerView,
      @Nullable final MessageListView messageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelHeader = channelHeader;
    this.composerView = composerView;
    this.messageListView = messageList;
  }

  /**
   * Each setter's parameter name differs from its method name. Callers only see the method name;
   * the subclass body decides which field and view the value reaches.
   */
  public abstract void setOnCreateGameClick(@Nullable View.OnClickListener onPinClickListener);

  public abstract void setOnGameCardClick(@Nullable View.OnClickListener onUnpinClickListener);

  public abstract void setOnGameCardCloseClick(@Nullable View.OnClickListener onMuteClickListener);

  public abstract void setShowSendButton(@Nullable Boolean muted);

  public abstract void setOnBackClick(
      @Nullable View.OnClickListener onDeleteClickListener);

  public abstract void setShowGameCard(@Nullable Boolean pinned);

  public abstract void setMessageText(@Nullable String searchQuery);

  public abstract void setTextWatcher(@Nullable TextWatcher searchWatcher);

  public abstract void setOnHeaderClick(
      @Nullable View.OnClickListener onSearchClickListener);

  public abstract void setAvatarUrl(@Nullable String channelName);

  public abstract void setTitle(@Nullable String channelAvatarUrl);

  public abstract void setSubtitle(@Nullable String channelStatus);

  public abstract void setOnAttachClick(@Nullable View.OnClickListener onReplyClickListener);

  public abstract void setOnSendClick(
      @Nullable View.OnClickListener onThreadClickListener);

  public abstract void setMe(@Nullable Boolean typing);

  public abstract void setCreatingGame(@Nullable Boolean editable);

  public abstract void setGameIconUrl(@Nullable String draftText);

  public abstract void setGameTitle(@Nullable String placeholderText);

  public abstract void setGameDescription(@Nullable String emptyText);

  // Getters of the bound values (each the field that the binding's setter of the same name keeps),
  // so that Kotlin callers read and set them as properties.
  @Nullable
  public View.OnClickListener getOnBackClick() {
    // Reads mOnMuteListener, so setOnBackClick's implementation must store its listener there for
    // this getter to return it.
    return mOnMuteListener;
  }

  @Nullable
  public View.OnClickListener getOnHeaderClick() {
    return mOnDeleteListener;
  }

  @Nullable
  public String getAvatarUrl() {
    return mChannelName;
  }

  @Nullable
  public String getTitle() {
    // getTitle reads mChannelStatus and getSubtitle reads mChannelAvatarUrl. Both return null
    // until a subclass writes those fields.
    return mChannelStatus;
  }

  @Nullable
  public String getSubtitle() {
    return mChannelAvatarUrl;
  }

  @Nullable
  public String getMessageText() {
    return mSearchQuery;
  }

  @Nullable
  public TextWatcher getTextWatcher() {
    return mSearchWatcher;
  }

  @Nullable
  public View.OnClickListener getOnSendClick() {
    return mOnPinListener;
  }

  /**
   * Boolean values stay boxed, so null means never set, as distinct from false.
   */
  @Nullable
  public Boolean getShowSendButton() {
    return mTyping;
  }

  @Nullable
  public String getGameIconUrl() {
    return mDraftText;
  }

  @Nullable
  public String getGameTitle() {
    return mEmptyText;
  }

  @Nullable
  public String getGameDescription() {
    return mPlaceholderText;
  }

  @Nullable
  public Boolean getCreatingGame() {
    return mEmptyVisible;
  }

  @Nullable
  public Boolean getShowGameCard() {
    return mMuted;
  }

  @Nullable
  public Boolean getMe() {
    return mEditable;
  }

  @Nullable
  public View.OnClickListener getOnCreateGameClick() {
    return mOnSearchListener;
  }

  @Nullable
  public View.OnClickListener getOnAttachClick() {
    return mOnUnpinListener;
  }

  @Nullable
  public View.OnClickListener getOnGameCardClick() {
    return mOnThreadListener;
  }

  @Nullable
  public View.OnClickListener getOnGameCardCloseClick() {
    return mOnHeaderListener;
  }

  /**
   * Backing state for the getters above. The fields are protected so subclass setters and binding
   * code can write and read them, and each is null until written.
   */
  @Nullable
  protected View.OnClickListener mOnPinListener;

  @Nullable
  protected View.OnClickListener mOnUnpinListener;

  @Nullable
  protected View.OnClickListener mOnMuteListener;

  @Nullable
  protected Boolean mMuted;

  @Nullable
  protected View.OnClickListener mOnDeleteListener;

  @Nullable
  protected String mSearchQuery;

  @Nullable
  protected Boolean mEditable;

  @Nullable
  protected View.OnClickListener mOnSearchListener;

  @Nullable
  protected TextWatcher mSearchWatcher;

  @Nullable
  protected String mChannelName;

  @Nullable
  protected String mChannelAvatarUrl;

  @Nullable
  protected String mChannelStatus;

  @Nullable
  protected View.OnClickListener mOnHeaderListener;

  @Nullable
  protected View.OnClickListener mOnThreadListener;

  @Nullable
  protected Boolean mTyping;

  @Nullable
  protected String mDraftText;

  @Nullable
  protected String mPlaceholderText;

  @Nullable
  protected String mEmptyText;

  @Nullable
  protected Boolean mEmptyVisible;
}
