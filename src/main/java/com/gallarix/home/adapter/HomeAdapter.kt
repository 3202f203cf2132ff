/*
 * Binds each home feed item to an item_home row: cover image, optional author avatar, title in a
 * font loaded from assets, and a line with category and duration as mm:ss. BaseQuickAdapter calls
 * convert for every bound row and reuses holders, so each view has to be set again on each call.
 */
package com.gallarix.home.adapter

import android.graphics.Typeface
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallarix.bean.HomeBean
import com.gallarix.common.util.ImageUtil
import com.gallarix.home.R

class HomeAdapter(data: MutableList<HomeBean.Issue.Item>)
    : BaseQuickAdapter<HomeBean.Issue.Item, BaseViewHolder>(R.layout.item_home, data) {
    override fun convert(holder: BaseViewHolder, item: HomeBean.Issue.Item) {
        item.data?.cover?.feed?.let { imageUrl ->
            ImageUtil.show(
                context,
                holder.getView(R.id.iv_photo),
                imageUrl
            )
        }
        // The avatar view is shown only when an icon URL exists. Otherwise it is set to GONE so a
        // reused row does not keep the previous item's avatar.
        item.data?.author?.icon?.let { imageUrl ->
            holder.getView<AppCompatImageView>(R.id.iv_user).visibility = View.VISIBLE
            ImageUtil.show(
                context,
                holder.getView(R.id.iv_user),
                imageUrl
            )
        } ?: holder.getView<AppCompatImageView>(R.id.iv_user).apply {
            visibility = View.GONE
        }
        // Plain let runs even when the title is null, so the text is set to null rather than left
        // from an earlier row. The font file is read from assets on every bind.
        item.data?.title.let { title ->
            holder.getView<AppCompatTextView>(R.id.tv_title).text = title
            holder.getView<AppCompatTextView>(R.id.tv_title).typeface =
                Typeface.createFromAsset(context.assets, "fonts/FZLanTingHeiS-DB1-GB-Regular.TTF")
        }
        val category = item.data?.category
        // duration in seconds, shown as mm:ss
        item.data?.duration?.let {
            val minutes = it / 60
            val seconds = it % 60
            // Single-digit parts get a leading zero. For example, 125 seconds gives 2 and 5, shown
            // as 02:05. Minutes are not capped, so 6000 seconds shows 100:00.
            val minutesStr = if (minutes < 10) {
                "0$minutes"
            } else {
                minutes.toString()
            }
            val secondsStr = if (seconds < 10) {
                "0$seconds"
            } else {
                seconds.toString()
            }

            val content = "发布于 ${category} / ${minutesStr}:${secondsStr}"
            holder.getView<AppCompatTextView>(R.id.tv_content).text = content

        }
    }
}
