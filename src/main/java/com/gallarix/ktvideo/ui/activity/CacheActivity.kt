/*
 * Lists cached videos from VideoStore. Each row can be deleted or, once finished, played from its
 * local file. The adapter starts empty, is filled from cacheList in initData, then replaced on
 * every cacheData emission, so the list follows store changes. binding is lateinit and set in
 * setLayoutView, so it must exist before initView and initData touch it.
 */
package com.gallarix.ktvideo.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.gallarix.common.base.BaseAppCompatActivity
import com.gallarix.common.util.ClickUtil
import com.gallarix.common.util.ViewUtil
import com.gallarix.ktvideo.R
import com.gallarix.ktvideo.adapter.CacheAdapter
import com.gallarix.ktvideo.databinding.ActivityCacheBinding
import com.gallarix.ktvideo.util.VideoStore

class CacheActivity : BaseAppCompatActivity() {
    private lateinit var binding: ActivityCacheBinding
    private val adapter = CacheAdapter(mutableListOf())

    override fun initBeforeSetLayout(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    override fun setLayoutId(): Int? {
        return null
    }

    override fun setLayoutView(): View? {
        binding = ActivityCacheBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initLifecycleObserver() {
    }

    override fun initAfterSetLayout(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Pushes the toolbar below the status bar by the bar's height.
        ViewUtil.setMargins(binding.tb, 0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        binding.ivTop.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(R.id.iv_top, 1000L)) {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.tv_delete -> {
                    // The row goes at once; item was taken before removeAt, so deleteCache still
                    // gets the tapped entry even though positions shift.
                    adapter.removeAt(position)
                    VideoStore.deleteCache(this, item)
                }
                // Unfinished rows ignore taps. The video is copied with playUrl set to the local
                // path, so the detail screen plays the file, and showCache false hides its
                // download entry.
                R.id.cl -> if (item.finished) {
                    ARouter.getInstance().build("/ui/activity/VideoDetailActivity")
                        .withParcelable("bean", item.video.copy(playUrl = item.path))
                        .withBoolean("autoPlay", true)
                        .withBoolean("showCache", false)
                        .navigation()
                }
            }
        }
        binding.rv.adapter = adapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        adapter.setList(VideoStore.cacheList(this))
        // Each emission replaces the whole list rather than merging into it.
        VideoStore.cacheData.observe(this) { adapter.setList(it) }
    }
}
