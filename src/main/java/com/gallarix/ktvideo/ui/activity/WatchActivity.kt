/*
 * Shows the watch history from VideoStore, with a hint when it is empty. A tapped video opens in
 * VideoDetailActivity with autoPlay on. The list is read in initData and again in onRestart, so
 * returning from a video shows the updated order.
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
import com.gallarix.ktvideo.adapter.WatchAdapter
import com.gallarix.ktvideo.databinding.ActivityWatchBinding
import com.gallarix.ktvideo.util.VideoStore

class WatchActivity : BaseAppCompatActivity() {
    private lateinit var binding: ActivityWatchBinding
    /**
     * Starts empty and is filled by refresh.
     */
    private val adapter = WatchAdapter(mutableListOf())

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
        binding = ActivityWatchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initLifecycleObserver() {
    }

    override fun initAfterSetLayout(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A top margin equal to the status bar height keeps the toolbar below it.
        ViewUtil.setMargins(binding.tb, 0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        binding.ivTop.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(R.id.iv_top, 1000L)) {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        // showCache is not passed, so the detail screen uses its default of true and shows the
        // download entry.
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/ui/activity/VideoDetailActivity")
                .withParcelable("bean", adapter.getItem(position))
                .withBoolean("autoPlay", true)
                .navigation()
        }
        binding.rv.adapter = adapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        refresh()
    }

    /** Coming back from a video moves it to the front, so the list is read again. */
    override fun onRestart() {
        super.onRestart()
        refresh()
    }

    private fun refresh() {
        // For example, an empty history gives an empty list with the hint VISIBLE, while three
        // entries leave the hint GONE.
        val list = VideoStore.history(this)
        adapter.setList(list)
        // The hint and the list are updated from the same read, so the hint never shows beside
        // rows.
        binding.tvHint.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }
}
