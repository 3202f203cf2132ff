/*
 * Plays one video passed by intent and shows its header list below the player. Extras are read
 * into fields in initBeforeSetLayout. initData records the video in history, sets up the cover and
 * player, and builds a VideoHeaderAdapter whose download tap calls VideoStore.download. An
 * observer ties player resume, pause and release to the activity lifecycle. CacheActivity opens it
 * with a local playUrl and showCache false; WatchActivity opens it with autoPlay true.
 */
package com.gallarix.ktvideo.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.gallarix.bean.RankingSubBean.Item.Data.Content.DataX
import com.gallarix.common.base.BaseAppCompatActivity
import com.gallarix.common.util.ClickUtil
import com.gallarix.common.util.ImageUtil
import com.gallarix.common.util.ViewUtil
import com.gallarix.ktvideo.R
import com.gallarix.ktvideo.adapter.VideoHeaderAdapter
import com.gallarix.ktvideo.databinding.ActivityVideoDetailBinding
import com.gallarix.ktvideo.util.VideoStore
import timber.log.Timber

/** Plays the "bean" video; extras "autoPlay" (default false) and "showCache" (default true). */
class VideoDetailActivity : BaseAppCompatActivity() {
    private lateinit var binding: ActivityVideoDetailBinding
    /**
     * This is null when the intent has no "bean", and initData then finishes at once.
     */
    private var video: DataX? = null
    private var autoPlay = false
    private var showCache = true

    override fun initBeforeSetLayout(savedInstanceState: Bundle?) {
        video = intent.getParcelableExtra("bean")
        autoPlay = intent.getBooleanExtra("autoPlay", false)
        showCache = intent.getBooleanExtra("showCache", true)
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
        binding = ActivityVideoDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initLifecycleObserver() {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            // These read binding, so lifecycle events must not reach the observer before
            // setLayoutView assigns it.
            override fun onResume(owner: LifecycleOwner) = binding.player.onVideoResume()
            override fun onPause(owner: LifecycleOwner) = binding.player.onVideoPause()
            override fun onDestroy(owner: LifecycleOwner) = binding.player.release()
        })
    }

    override fun initAfterSetLayout(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarColor(R.color.black).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ViewUtil.setMargins(binding.ivBack, 0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        binding.ivBack.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(R.id.iv_back, 1000L)) {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        binding.rv.layoutManager = LinearLayoutManager(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The local non-null copy shadows the field for the rest of this method; without a bean,
        // nothing is recorded or played.
        val video = video ?: run {
            Timber.e("VideoDetailActivity without bean")
            finish()
            return
        }
        // Every open, including one from the cache list, is added to history.
        VideoStore.addHistory(this, video)
        ImageUtil.show(this, binding.ivBg, video.cover?.feed)
        binding.player.setUp(video.playUrl.orEmpty(), true, video.title.orEmpty())
        // Without autoPlay, the player is only set up and not started.
        if (autoPlay) {
            binding.player.startPlayLogic()
        }
        val adapter = VideoHeaderAdapter(video, showCache)
        adapter.setOnItemChildClickListener { _, _, _ ->
            if (ClickUtil.isFastDoubleClick(R.id.ll_download, 1000L)) return@setOnItemChildClickListener
            val started = VideoStore.download(this, video)
            // A true result from download picks the start message, and false picks the
            // already-exists message.
            Toast.makeText(this, if (started) R.string.video_download_start else R.string.video_download_exists,
                Toast.LENGTH_SHORT).show()
        }
        binding.rv.adapter = adapter
    }
}
