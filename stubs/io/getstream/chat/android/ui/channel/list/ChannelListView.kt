// Stand-in for GetStream's channel list view (stream-chat-android-ui-components, not served here;
// see stubs/io/getstream/chat/android/client/ChatClient.kt): a list of the channels that its view
// model binds, one row each from the view holder factory, a click reporting the row's channel.
package io.getstream.chat.android.ui.channel.list

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.ui.channel.list.adapter.ChannelListPayloadDiff
import io.getstream.chat.android.ui.channel.list.adapter.viewholder.BaseChannelListItemViewHolder
import io.getstream.chat.android.ui.channel.list.adapter.viewholder.ChannelListItemViewHolderFactory

/**
 * Lists the channels given to setChannels in one vertical RecyclerView, and each change rebinds
 * every row with ChannelListPayloadDiff.ALL_CHANGED, unlike GetStream's own view, which diffs the
 * old and new channels and rebinds only the parts of a row that changed.
 */
class ChannelListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun interface ChannelClickListener {
        fun onClick(channel: Channel)
    }

    private var factory = ChannelListItemViewHolderFactory()
    private var clickListener: ChannelClickListener? = null
    private var separatorHeight = 0
    private var channels: List<Channel> = emptyList()

    private val adapter = object : RecyclerView.Adapter<BaseChannelListItemViewHolder>() {
        override fun getItemCount() = channels.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = factory.createViewHolder(parent, viewType)
        override fun onBindViewHolder(holder: BaseChannelListItemViewHolder, position: Int) {
            val channel = channels[position]
            holder.bind(channel, ChannelListPayloadDiff.ALL_CHANGED)
            holder.itemView.setOnClickListener { clickListener?.onClick(channel) }
        }
    }

    val recyclerView = RecyclerView(context).also {
        it.layoutManager = LinearLayoutManager(context)
        it.adapter = adapter
        it.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: android.graphics.Rect, view: android.view.View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.bottom = separatorHeight
            }
        })
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setViewHolderFactory(factory: ChannelListItemViewHolderFactory) {
        this.factory = factory
        adapter.notifyDataSetChanged()
    }

    /** The view holder's own click listener, where it sets one, wins over this. */
    fun setChannelItemClickListener(listener: ChannelClickListener?) {
        clickListener = listener
    }

    fun setItemSeparatorHeight(height: Int) {
        separatorHeight = height
        recyclerView.invalidateItemDecorations()
    }

    fun setChannels(channels: List<Channel>) {
        this.channels = channels
        adapter.notifyDataSetChanged()
    }
}
