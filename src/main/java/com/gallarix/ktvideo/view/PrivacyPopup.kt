/*
 * Centered consent popup that shows the privacy text with two clickable highlighted titles and
 * reports the user's choice through PrivacyCallback. onCreate binds the layout, builds the spans
 * and wires the buttons, and each button calls the callback before dismissing the popup.
 */
package com.gallarix.ktvideo.view

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.gallarix.common.util.toResColor
import com.gallarix.common.util.toResString
import com.gallarix.ktvideo.R
import com.gallarix.ktvideo.databinding.PopupPrivacyBinding
import com.gallarix.mine.activity.PrivacyActivity

class PrivacyPopup(context: Context, private val callback: PrivacyCallback) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val implView = getPopupImplView()
        val binding = PopupPrivacyBinding.bind(implView)
        // Without this movement method the TextView would not deliver clicks to the HighlightSpan
        // handlers.
        binding.tvPrivacy.movementMethod = ClickableMovementMethod.getInstance()
        val text = R.string.privacy_content.toResString().replaceSpan(Regex("《隐私政策》")) {
            HighlightSpan(R.color.color_blue.toResColor()) {
                // Both spans open the same route and differ only in the Tag value assigned just
                // before navigating.
                PrivacyActivity.Tag = PrivacyActivity.YSZC
                ARouter.getInstance().build("/mine/activity/PrivacyActivity").navigation()
            }
        }.replaceSpan(Regex("《用户协议》")) {
            HighlightSpan(R.color.color_blue.toResColor()) {
                PrivacyActivity.Tag = PrivacyActivity.YHXY
                ARouter.getInstance().build("/mine/activity/PrivacyActivity").navigation()
            }
        }
        binding.tvPrivacy.text = text
        binding.tvCancel.setOnClickListener {
            callback.cancel()
            dismiss()
        }
        binding.tvOk.setOnClickListener {
            callback.agree()
            dismiss()
        }
    }

    /**
     * Caps the popup height at 40% of the screen height, so a 2400 px screen gives 960.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.4).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_privacy
    }

    interface PrivacyCallback {
        fun cancel()
        fun agree()
        /**
         * Default empty bodies let implementers supply only cancel and agree.
         */
        fun privacy() {}
        fun service() {}
    }
}
