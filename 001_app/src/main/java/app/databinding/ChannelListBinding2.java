/*
 * Data-binding holder for a layout whose only referenced view is a Stream Chat ChannelListView,
 * exposed as the final channelList field that the constructor sets once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.getstream.chat.android.ui.channel.list.ChannelListView;

public abstract class ChannelListBinding2 extends ViewDataBinding {
  public final ChannelListView channelList;

  protected ChannelListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ChannelListView channelList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelList = channelList;
  }
}
