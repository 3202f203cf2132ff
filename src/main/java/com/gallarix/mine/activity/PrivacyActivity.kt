/*
 * Shows one of two text documents, chosen by the shared companion field Tag, which callers set
 * before starting the activity. When Tag equals YSZC, the title is set and the body is parsed as
 * HTML from the privacy.html asset. Any other value shows a plain string resource instead. A back
 * press ends the activity with finish(). The top image routes through the same back dispatcher
 * after a one-second repeat-tap guard.
 */
package com.gallarix.mine.activity

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.gyf.immersionbar.ImmersionBar
import com.gallarix.common.base.BaseAppCompatActivity
import com.gallarix.common.extension.openAssets
import com.gallarix.common.util.ClickUtil
import com.gallarix.common.util.ViewUtil
import com.gallarix.mine.R
import com.gallarix.mine.databinding.ActivityPrivacyBinding

class PrivacyActivity : BaseAppCompatActivity() {

    /**
     * Tag is process-wide mutable state read only in initView, so the value written just before
     * navigation decides the content, and it keeps its last value across later launches.
     */
    companion object {
        // Selects which document the screen shows: YSZC or YHXY
        var Tag = YHXY
        const val YSZC = "YSZC"
        const val YHXY = "YHXY"
    }
    private lateinit var binding: ActivityPrivacyBinding

    override fun initBeforeSetLayout(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    override fun setLayoutId(): Int? {
        return R.layout.activity_privacy
    }

    override fun setLayoutView(): View? {
        binding =  ActivityPrivacyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Sets the toolbar's top margin to the status bar height so the toolbar sits below the
        // bar.
        ViewUtil.setMargins(binding.tb, 0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        binding.ivTop.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(R.id.iv_top, 1000L)) {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        if(Tag == YSZC){
            binding.tvTop.text = "隐私政策"
            binding.tvContent.text = Html.fromHtml(openAssets("privacy.html"))
        }else{
            binding.tvTop.text = "用户协议"
            binding.tvContent.text = resources.getString(R.string.string_yhxy)
        }
    }

    override fun initAfterSetLayout(savedInstanceState: Bundle?) {
    }

    override fun initLifecycleObserver() {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

}
