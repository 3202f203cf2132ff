/*
 * Row adapter for both lists on the category screen, filled with the shared DataX videos.
 */
package com.gallarix.discover.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallarix.bean.RankingSubBean.Item.Data.Content.DataX
import com.gallarix.common.util.ImageUtil
import com.gallarix.discover.R

/**
 * One video per row of a category's list: cover, title and "category / mm:ss".
 */
class DiscoverDetailAdapter(data: MutableList<DataX>)
    : BaseQuickAdapter<DataX, BaseViewHolder>(R.layout.item_discover_detail, data) {
    override fun convert(holder: BaseViewHolder, item: DataX) {
        // Loads only a non-null cover.feed; otherwise the recycled row keeps its earlier image.
        item.cover?.feed?.let { imageUrl ->
            ImageUtil.show(context, holder.getView(R.id.iv), imageUrl)
        }
        holder.getView<AppCompatTextView>(R.id.tv_title).text = item.title
        // For category "Travel" and duration 125 this shows "Travel / 02:05"; a null category
        // prints as "null".
        holder.getView<AppCompatTextView>(R.id.tv_time).text =
            "${item.category} / ${item.time()}"
    }
}
