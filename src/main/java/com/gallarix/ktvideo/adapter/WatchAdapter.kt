/*
 * Binds watch-history videos to rows showing the cover image, the title and a "category / time"
 * line; a null category leaves only " / " before the time.
 */
package com.gallarix.ktvideo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallarix.bean.RankingSubBean.Item.Data.Content.DataX
import com.gallarix.common.util.ImageUtil
import com.gallarix.ktvideo.R
import com.gallarix.ktvideo.databinding.ItemWatchBinding

class WatchAdapter(data: MutableList<DataX>) :
    BaseQuickAdapter<DataX, BaseViewHolder>(R.layout.item_watch, data) {
    override fun convert(holder: BaseViewHolder, item: DataX) {
        val binding = ItemWatchBinding.bind(holder.itemView)
        ImageUtil.show(context, binding.iv, item.cover?.feed)
        binding.tvTop.text = item.title
        binding.tvBottom.text = "${item.category.orEmpty()} / ${item.time()}"
    }
}
