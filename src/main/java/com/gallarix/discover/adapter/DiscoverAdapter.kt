/*
 * Binds each discover category to an item_discover row: its title always, and its image when one
 * is present.
 */
package com.gallarix.discover.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallarix.bean.DiscoverBean
import com.gallarix.common.util.ImageUtil
import com.gallarix.discover.R

class DiscoverAdapter(data: MutableList<DiscoverBean.Item.Data>)
    : BaseQuickAdapter<DiscoverBean.Item.Data, BaseViewHolder>(R.layout.item_discover, data) {
    override fun convert(holder: BaseViewHolder, item: DiscoverBean.Item.Data) {
        // A row whose item has no image keeps whatever image its recycled view last showed.
        item.image?.let { imageUrl ->
            ImageUtil.show(context, holder.getView(R.id.iv), imageUrl)
        }
        holder.getView<AppCompatTextView>(R.id.tv_title).text = item.title
    }
}
