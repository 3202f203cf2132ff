/*
 * Builds a menu screen that inflates its own binding, pads its container below the status bar plus
 * 48 dp, applies one asset font to five text views and loads a native ad into frAd. Six views
 * share onClick, which switches on view id and opens an ARouter path. The privacy and service rows
 * use their own lambdas, which first write PrivacyActivity.Tag and then open the same route, so
 * that activity shows the matching document. Every tap first goes through
 * ClickUtil.isFastDoubleClick with the tapped view's id and 1000 ms.
 */
package com.gallarix.mine.fragment

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.quaterex.core.EasyADController
import com.quaterex.core.EasyAd
import com.gyf.immersionbar.ImmersionBar
import com.gallarix.common.base.BaseFragment
import com.gallarix.common.util.ClickUtil
import com.gallarix.common.util.DimenUtil
import com.gallarix.common.util.ViewUtil
import com.gallarix.mine.activity.PrivacyActivity
import com.gallarix.mine.databinding.FragmentMineBinding

class MineFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentMineBinding

    /**
     * Built lazily on first use in initData, because requireActivity() throws if it runs before
     * the fragment is attached.
     */
    private val adController : EasyADController by lazy {
        EasyADController(requireActivity())
    }

    /**
     * Returns null. The view comes from getLayoutView instead, which is also where binding is
     * assigned.
     */
    override fun getLayoutId(): Int? {
        return null
    }

    override fun init() {
    }

    override fun initView() {
        // Top padding is the status bar height plus 48 dp in pixels, for example a 72 px bar plus
        // 144 px on a 3.0 density screen gives 216 px.
        ViewUtil.setPaddings(binding.container, 0, ImmersionBar.getStatusBarHeight(this) + DimenUtil.dp2px(requireContext(), 48), 0, 0)

        binding.llFavorite.setOnClickListener(this)
        // These long-click listeners return true, so long presses on the rows are consumed with no
        // action. tvLogin gets no such listener.
        binding.llFavorite.setOnLongClickListener { true }
        binding.llComment.setOnClickListener(this)
        binding.llComment.setOnLongClickListener { true }
        binding.tvCache.setOnClickListener(this)
        binding.tvCache.setOnLongClickListener { true }
        binding.tvWatch.setOnClickListener(this)
        binding.tvWatch.setOnLongClickListener { true }
        binding.tvFeedback.setOnClickListener(this)
        binding.tvFeedback.setOnLongClickListener { true }
        binding.tvLogin.setOnClickListener(this)
        binding.tvCache.typeface = Typeface.createFromAsset(context?.assets, "fonts/FZLanTingHeiS-DB1-GB-Regular.TTF")
        binding.tvWatch.typeface = Typeface.createFromAsset(context?.assets, "fonts/FZLanTingHeiS-DB1-GB-Regular.TTF")
        binding.tvFeedback.typeface = Typeface.createFromAsset(context?.assets, "fonts/FZLanTingHeiS-DB1-GB-Regular.TTF")
        binding.tvService.typeface = Typeface.createFromAsset(context?.assets, "fonts/FZLanTingHeiS-DB1-GB-Regular.TTF")
        binding.tvPrivacy.typeface = Typeface.createFromAsset(context?.assets, "fonts/FZLanTingHeiS-DB1-GB-Regular.TTF")
    }

    override fun initData() {
        // The ad slot id comes from EasyAd, and frAd is passed as the container for the loaded
        // native ad.
        val nativeId = EasyAd.nativeId
        adController.loadNativeAd(nativeId, binding.frAd)

        binding.tvPrivacy.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(com.gallarix.mine.R.id.tv_privacy, 1000L)) {
                // Tag must be written before navigating, because PrivacyActivity reads it in
                // initView when it starts.
                PrivacyActivity.Tag = PrivacyActivity.YSZC
                ARouter.getInstance().build("/mine/activity/PrivacyActivity").navigation()
            }
        }

        binding.tvService.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(com.gallarix.mine.R.id.tv_service, 1000L)) {
                PrivacyActivity.Tag = PrivacyActivity.YHXY
                ARouter.getInstance().build("/mine/activity/PrivacyActivity").navigation()
            }
        }
    }

    override fun getLayoutView(inflater: LayoutInflater): View? {
        binding = FragmentMineBinding.inflate(inflater)
        return binding.root
    }

    override fun onClick(v: View?) {
        // Ids are matched against the mine module's R class. A null view or an unmatched id does
        // nothing.
        when(v?.id){
            com.gallarix.mine.R.id.ll_favorite ->{
                // If ClickUtil flags this tap as a repeat within 1000 ms, the branch returns early
                // and opens nothing.
                if (ClickUtil.isFastDoubleClick(com.gallarix.mine.R.id.ll_favorite, 1000L)) {
                    return
                }
                ARouter.getInstance().build("/mine/activity/FavoriteActivity").navigation()
            }
            com.gallarix.mine.R.id.ll_comment ->{
                if (ClickUtil.isFastDoubleClick(com.gallarix.mine.R.id.ll_comment, 1000L)) {
                    return
                }
                ARouter.getInstance().build("/mine/activity/CommentActivity").navigation()
            }
            com.gallarix.mine.R.id.tv_cache ->{
                if (ClickUtil.isFastDoubleClick(com.gallarix.mine.R.id.tv_cache, 1000L)) {
                    return
                }
                ARouter.getInstance().build("/ui/activity/CacheActivity").navigation()
            }
            com.gallarix.mine.R.id.tv_watch ->{
                if (ClickUtil.isFastDoubleClick(com.gallarix.mine.R.id.tv_watch, 1000L)) {
                    return
                }
                ARouter.getInstance().build("/ui/activity/WatchActivity").navigation()
            }
            com.gallarix.mine.R.id.tv_feedback ->{
                if (ClickUtil.isFastDoubleClick(com.gallarix.mine.R.id.tv_feedback, 1000L)) {
                    return
                }
                ARouter.getInstance().build("/mine/activity/FeedbackActivity").navigation()
            }
            // This branch uses a negated check instead of an early return, with the same effect as
            // the branches above.
            com.gallarix.mine.R.id.tv_login -> if (!ClickUtil.isFastDoubleClick(com.gallarix.mine.R.id.tv_login, 1000L))
                ARouter.getInstance().build("/ui/activity/LoginActivity").navigation()
        }
    }

}
