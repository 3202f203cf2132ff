/*
 * Binds each DataX row through a view binding on the holder's item view. The cover is loaded only
 * when a feed URL is present; otherwise the image view is left untouched.
 */
package com.gallarix.ranking.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallarix.bean.RankingSubBean.Item.Data.Content.DataX
import com.gallarix.common.util.ImageUtil
import com.gallarix.ranking.R
import com.gallarix.ranking.databinding.ItemRankingSubBinding

/**
 * Rows of item_ranking_sub: cover, title and "category / mm:ss".
 */
class RankingSubAdapter(data: MutableList<DataX>)
    : BaseQuickAdapter<DataX, BaseViewHolder>(R.layout.item_ranking_sub, data) {
    override fun convert(holder: BaseViewHolder, item: DataX) {
        val binding = ItemRankingSubBinding.bind(holder.itemView)
        item.cover?.feed?.let { imageUrl ->
            ImageUtil.show(context, binding.iv, imageUrl)
        }
        binding.tvTitle.text = item.title
        binding.tvTime.text =
            "${item.category} / ${item.time()}"
    }
}
