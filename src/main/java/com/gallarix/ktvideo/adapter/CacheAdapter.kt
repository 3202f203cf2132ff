package com.gallarix.ktvideo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallarix.common.util.ImageUtil
import com.gallarix.ktvideo.R
import com.gallarix.ktvideo.databinding.ItemCacheBinding
import com.gallarix.ktvideo.util.CacheItem

/** Cache rows; cl (open) and tv_delete are child clicks. */
class CacheAdapter(data: MutableList<CacheItem>) :
    BaseQuickAdapter<CacheItem, BaseViewHolder>(R.layout.item_cache, data) {

    init {
        addChildClickViewIds(R.id.cl, R.id.tv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: CacheItem) {
        val binding = ItemCacheBinding.bind(holder.itemView)
        // A recycled row showing another video starts closed; a refresh of the same one keeps it.
        if (binding.swipe.tag != item.video.id) {
            binding.swipe.close()
            binding.swipe.tag = item.video.id
        }
        ImageUtil.show(context, binding.iv, item.video.cover?.feed)
        binding.tvTop.text = item.video.title
        // The store keeps progress below 100 until the file is complete, so 100 (DONE) means finished.
        binding.btnProgress.setProgress(item.progress)
    }
}
