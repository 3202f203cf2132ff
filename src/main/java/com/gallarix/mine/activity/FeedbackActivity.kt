/*
 * Sets up a screen with a white status bar and dark status icons, and a toolbar pushed down by the
 * status-bar height. The system back press and the iv_top button both end in finish. Only
 * initBeforeSetLayout, the two layout hooks and initView do any work.
 */
package com.gallarix.mine.activity

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.gyf.immersionbar.ImmersionBar
import com.gallarix.common.base.BaseAppCompatActivity
import com.gallarix.common.util.ClickUtil
import com.gallarix.common.util.ViewUtil
import com.gallarix.mine.R
import com.gallarix.mine.databinding.ActivityFeedbackBinding

class FeedbackActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityFeedbackBinding

    override fun initBeforeSetLayout(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // This enabled callback replaces the default back handling, so back always finishes this
        // activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    override fun setLayoutId(): Int? {
        return R.layout.activity_feedback
    }

    override fun setLayoutView(): View? {
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A top margin equal to the status-bar height keeps the toolbar below the status bar.
        ViewUtil.setMargins(binding.tb, 0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        binding.ivTop.setOnClickListener {
            // A second tap on iv_top within 1000 ms is ignored. Going through the dispatcher means
            // the back callback above handles the tap.
            if (!ClickUtil.isFastDoubleClick(R.id.iv_top, 1000L)) {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun initAfterSetLayout(savedInstanceState: Bundle?) {
    }

    override fun initLifecycleObserver() {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
