// Stand-in for GetStream's channel list view (stream-chat-android-ui-components, not served here;
// see stubs/io/getstream/chat/android/client/ChatClient.kt). The binding classes only inflate it
// from a layout: a plain container that the channel list's rows are laid into.
package io.getstream.chat.android.ui.channel.list

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ChannelListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
