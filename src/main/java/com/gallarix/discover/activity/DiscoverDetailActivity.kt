/*
 * Shows one discover category. It starts three loads with the same id, one for the header and one
 * for each list, and fills each view when its LiveData delivers. The binding is inflated in
 * setLayoutView, which the base onCreate calls before every later hook, so lifecycleManager and
 * the click handlers can use it from then on. Tapping a row in either list passes its DataX to
 * play, which starts the embedded player on that item's playUrl. DiscoverDetailLifecycleObserver
 * pauses, resumes and releases the player through lifecycleManager.
 */
package com.gallarix.discover.activity

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.gallarix.bean.RankingSubBean.Item.Data.Content.DataX
import com.gallarix.common.base.BaseAppCompatActivity
import com.gallarix.common.extension.color
import com.gallarix.common.util.ClickUtil
import com.gallarix.common.util.ImageUtil
import com.gallarix.common.util.ViewUtil
import com.gallarix.discover.R
import com.gallarix.discover.adapter.DiscoverDetailAdapter
import com.gallarix.discover.databinding.ActivityDiscoverDetailBinding
import com.gallarix.discover.lifecycle.DiscoverDetailLifecycleObserver
import com.gallarix.discover.viewmodel.DiscoverDetailLeftViewModel
import com.gallarix.discover.viewmodel.DiscoverDetailRightViewModel
import com.gallarix.discover.viewmodel.DiscoverDetailViewModel
import timber.log.Timber

/**
 * One category: its header, two lists switched by tv_left / tv_right, and the player that plays a
 * tapped item. Opened with the category id as the Int extra [ID].
 */
class DiscoverDetailActivity : BaseAppCompatActivity() {

    companion object {
        /**
         * Extra key that DiscoverFragment also uses when it puts the category id on the ARouter
         * route.
         */
        const val ID = "id"
    }

    /** What DiscoverDetailLifecycleObserver drives as the screen pauses, resumes and closes. */
    interface LifecycleManager {
        fun resumeVideo()
        fun pauseVideo()
        fun releaseVideo()
    }

    /**
     * Assigned in setLayoutView; any use before the base onCreate reaches that hook throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityDiscoverDetailBinding

    /** The player's side of the lifecycle (a class cannot implement its own nested interface). */
    private val lifecycleManager = object : LifecycleManager {
        override fun resumeVideo() {
            binding.player.onVideoResume()
        }

        override fun pauseVideo() {
            binding.player.onVideoPause()
        }

        override fun releaseVideo() {
            binding.player.release()
        }
    }

    /**
     * Each list has its own adapter; both start empty and get their whole content replaced by
     * setList when data arrives.
     */
    private val leftAdapter = DiscoverDetailAdapter(mutableListOf())
    private val rightAdapter = DiscoverDetailAdapter(mutableListOf())

    override fun initBeforeSetLayout(savedInstanceState: Bundle?) {
        // Registered with this activity as its owner, so the callback is removed when the activity
        // is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    /**
     * Consulted only when setLayoutView returns null, which it never does here.
     */
    override fun setLayoutId(): Int? {
        return R.layout.activity_discover_detail
    }

    override fun setLayoutView(): View? {
        binding = ActivityDiscoverDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initLifecycleObserver() {
        DiscoverDetailLifecycleObserver(this, lifecycleManager)
    }

    override fun initAfterSetLayout(savedInstanceState: Bundle?) {
        // Runs after the content is set: the status bar turns white with dark text to match the
        // light header.
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Pads the root by the status bar height so the back arrow and the header start below the
        // bar.
        ViewUtil.setPaddings(binding.root, 0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        binding.ivBack.setOnClickListener {
            // A second tap on the back arrow within 1000 ms of the last accepted one is ignored;
            // ClickUtil keeps one last-click record for every id in the app.
            if (!ClickUtil.isFastDoubleClick(R.id.iv_back, 1000L)) {
                // Going through the dispatcher lets the callback registered in initBeforeSetLayout
                // handle the press.
                onBackPressedDispatcher.onBackPressed()
            }
        }
        binding.rvLeft.layoutManager = LinearLayoutManager(this)
        binding.rvLeft.adapter = leftAdapter
        binding.rvRight.layoutManager = LinearLayoutManager(this)
        binding.rvRight.adapter = rightAdapter
        // position indexes the adapter's current list, which the observers below fill only with
        // non-null data.
        leftAdapter.setOnItemClickListener { _, _, position -> play(leftAdapter.data[position]) }
        rightAdapter.setOnItemClickListener { _, _, position -> play(rightAdapter.data[position]) }
        binding.tvLeft.setOnClickListener { selectTab(true) }
        binding.tvRight.setOnClickListener { selectTab(false) }
        // Starts on the left list. Both lists load anyway, so switching tabs only swaps visibility
        // and sends no new request.
        selectTab(true)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra gives 0, so all three requests then ask for category "0".
        val id = intent.getIntExtra(ID, 0).toString()
        val provider = ViewModelProvider(this)
        val viewModel = provider[DiscoverDetailViewModel::class.java]
        val leftViewModel = provider[DiscoverDetailLeftViewModel::class.java]
        val rightViewModel = provider[DiscoverDetailRightViewModel::class.java]
        // A null headerImage leaves the previous image in place, while a null name or description
        // shows as empty text.
        viewModel.liveData.observe(this) {
            binding.tvName.text = it.name
            binding.tvDescription.text = it.description
            it.headerImage?.let { imageUrl -> ImageUtil.show(this, binding.iv, imageUrl) }
        }
        // Items without data are dropped, so a row's position matches only the videos that are
        // shown.
        leftViewModel.liveData.observe(this) { list ->
            leftAdapter.setList(list.mapNotNull { it.data })
        }
        rightViewModel.liveData.observe(this) { list ->
            rightAdapter.setList(list.mapNotNull { it.data })
        }
        // The three requests are independent, so each view fills when its own result arrives, in
        // whatever order they come.
        viewModel.load(this, id)
        leftViewModel.load(this, id)
        rightViewModel.load(this, id)
    }

    private fun selectTab(left: Boolean) {
        // Exactly one list is visible: the tab of the visible list is blue, and the other tab uses
        // the normal text color.
        binding.rvLeft.visibility = if (left) View.VISIBLE else View.GONE
        binding.rvRight.visibility = if (left) View.GONE else View.VISIBLE
        binding.tvLeft.setTextColor(color(if (left) R.color.color_blue else R.color.color_text))
        binding.tvRight.setTextColor(color(if (left) R.color.color_text else R.color.color_blue))
    }

    private fun play(video: DataX) {
        // A tapped item with no playUrl does nothing, so any current video keeps playing.
        val url = video.playUrl ?: return
        Timber.d("play>>>>>$url")
        // A null title shows as empty text in the player.
        binding.player.setUp(url, true, video.title.orEmpty())
        // Starting after a new setUp replaces whatever was playing with the tapped item.
        binding.player.startPlayLogic()
    }

}
