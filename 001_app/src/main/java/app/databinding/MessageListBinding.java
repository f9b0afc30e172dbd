package app.databinding;

import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.getstream.chat.android.ui.message.list.MessageListView;

/**
 * Abstract base binding for a message list screen with a channel header, a composer and a
 * MessageListView. Subclasses implement the setters and fill the protected fields below.
 */
public abstract class MessageListBinding extends ViewDataBinding {
  @Nullable
  public final ChannelHeaderBinding channelHeader;

  @Nullable
  public final SignInFormBinding composerView;

  @Nullable
  public final MessageListView messageList;

  /**
   * channelHeader and composerView are nested bindings, and messageList is a plain view. Any of
   * them may be null and is stored as given.
   */
  protected MessageListBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, @Nullable final ChannelHeaderBinding channelHeader,
      @Nullable final SignInFormBinding composerView,
      @Nullable final MessageListView messageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelHeader = channelHeader;
    this.composerView = composerView;
    this.messageList = messageList;
  }

  public abstract void setOnPinClickListener(@Nullable View.OnClickListener onPinClickListener);

  public abstract void setOnUnpinClickListener(@Nullable View.OnClickListener onUnpinClickListener);

  public abstract void setOnMuteClickListener(@Nullable View.OnClickListener onMuteClickListener);

  public abstract void setMuted(@Nullable Boolean muted);

  public abstract void setOnDeleteClickListener(
      @Nullable View.OnClickListener onDeleteClickListener);

  public abstract void setPinned(@Nullable Boolean pinned);

  public abstract void setSearchQuery(@Nullable String searchQuery);

  public abstract void setSearchWatcher(@Nullable TextWatcher searchWatcher);

  public abstract void setOnSearchClickListener(
      @Nullable View.OnClickListener onSearchClickListener);

  public abstract void setChannelNameText(@Nullable String channelName);

  public abstract void setChannelAvatarUrlText(@Nullable String channelAvatarUrl);

  public abstract void setChannelStatusText(@Nullable String channelStatus);

  public abstract void setOnReplyClickListener(@Nullable View.OnClickListener onReplyClickListener);

  public abstract void setOnThreadClickListener(
      @Nullable View.OnClickListener onThreadClickListener);

  public abstract void setTyping(@Nullable Boolean typing);

  public abstract void setEditable(@Nullable Boolean editable);

  public abstract void setDraftText(@Nullable String draftText);

  public abstract void setPlaceholderText(@Nullable String placeholderText);

  public abstract void setEmptyText(@Nullable String emptyText);

  /**
   * This class declares no setter for mEmptyVisible. The getter only reads what a subclass
   * assigned and returns null before that.
   */
  @Nullable
  public Boolean getEmptyVisible() {
    return mEmptyVisible;
  }

  /**
   * The listener and state fields start null, so subclass binding code has to accept null for each
   * of them.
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
