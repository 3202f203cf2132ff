/*
 * Binds the single video passed to the constructor as the only row of a header list. The row shows
 * the title, a "#category / time" line, the description, three counts and the download entry. A
 * null consumption block shows 0 in all three counts.
 */
package com.gallarix.ktvideo.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallarix.bean.RankingSubBean.Item.Data.Content.DataX
import com.gallarix.ktvideo.R
import com.gallarix.ktvideo.databinding.ItemVideoRelatedHeaderBinding

/** The one header row of video detail; ll_download is a child click and shows only with showCache. */
class VideoHeaderAdapter(video: DataX, private val showCache: Boolean) :
    BaseQuickAdapter<DataX, BaseViewHolder>(R.layout.item_video_related_header, mutableListOf(video)) {

    /**
     * Registering ll_download sends its taps to a host's item-child listener, which
     * VideoDetailActivity uses to start a download.
     */
    init {
        addChildClickViewIds(R.id.ll_download)
    }

    override fun convert(holder: BaseViewHolder, item: DataX) {
        val binding = ItemVideoRelatedHeaderBinding.bind(holder.itemView)
        binding.tvTitle.text = item.title
        // A null category becomes empty, so the line reads "# / " followed by time().
        binding.tvTime.text = "#${item.category.orEmpty()} / ${item.time()}"
        binding.tvDesc.text = item.description
        binding.tvFavorite.text = (item.consumption?.collectionCount ?: 0).toString()
        binding.tvShare.text = (item.consumption?.shareCount ?: 0).toString()
        binding.tvReply.text = (item.consumption?.replyCount ?: 0).toString()
        binding.llDownload.visibility = if (showCache) View.VISIBLE else View.GONE
    }
}
