/*
 * Shows a login screen with a transparent status bar, user and password fields that carry
 * left-side icons, and a bottom line whose tail is drawn bold and white. Views are reached only
 * through the binding, which setLayoutView creates, so initAfterSetLayout and initView depend on
 * it having run first. A tap on the top image and the system back press both end in finish()
 * through the back dispatcher, and the tap is limited to one per second.
 */
package com.gallarix.ktvideo.ui.activity

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.gyf.immersionbar.ImmersionBar
import com.gallarix.common.base.BaseAppCompatActivity
import com.gallarix.common.extension.color
import com.gallarix.common.extension.dimensionPixelOffset
import com.gallarix.common.extension.drawable
import com.gallarix.common.util.ClickUtil
import com.gallarix.common.util.ViewUtil
import com.gallarix.ktvideo.R
import com.gallarix.ktvideo.databinding.ActivityLoginBinding

@SuppressLint("UseCompatLoadingForDrawables", "NonConstantResourceId")
class LoginActivity : BaseAppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityLoginBinding

    override fun initBeforeSetLayout(savedInstanceState: Bundle?) {
    }

    /**
     * No resource id is given here because setLayoutView supplies the inflated view instead.
     */
    override fun setLayoutId(): Int? {
        return null
    }

    override fun setLayoutView(): View? {
        binding = ActivityLoginBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initLifecycleObserver() {
    }

    override fun initAfterSetLayout(savedInstanceState: Bundle?) {
        ImmersionBar.with(this,false)
            .statusBarColor(R.color.transparent)

            .init()
        // The callback is enabled from the start and bound to this activity's lifecycle, so every
        // back press, including the one sent from onClick, finishes the activity.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(
                true
            ){
                override fun handleOnBackPressed() {
                    finish()
                }
            })
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Moves the top image down by the status bar height so it does not sit under the
        // transparent bar.
        ViewUtil.setMargins(binding.ivTop, 0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        binding.ivTop.setOnClickListener (this)
        // Consumes long presses so they trigger nothing.
        binding.ivTop.setOnLongClickListener{
            true
        }
        val user = drawable(R.drawable.ic_login_user)!!
        // setCompoundDrawables draws with the bounds already set on the drawable, so each icon is
        // sized to 48dp square here.
        user.setBounds(0, 0, dimensionPixelOffset(R.dimen.dp_48),
            dimensionPixelOffset(R.dimen.dp_48))
        binding.etUser.setCompoundDrawables(user, null, null, null)
        binding.etUser.compoundDrawablePadding = dimensionPixelOffset(R.dimen.dp_6)

        val password = drawable(R.drawable.ic_login_password)!!
        password.setBounds(0, 0, dimensionPixelOffset(R.dimen.dp_48),
            dimensionPixelOffset(R.dimen.dp_48))
        binding.etPassword.setCompoundDrawables(password, null, null, null)
        binding.etPassword.compoundDrawablePadding = dimensionPixelOffset(R.dimen.dp_6)
        //protocol
        val ss = SpannableString(getString(R.string.login_protocol))
        //protocol span
        val foregroundColorSpan = ForegroundColorSpan(color(R.color.white))
        // Styles from character index 11 to the end; the string needs at least 11 characters or
        // setSpan throws.
        ss.setSpan(foregroundColorSpan, 11, getString(R.string.login_protocol).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        //粗体
        val styleSpan = StyleSpan(Typeface.BOLD)
        ss.setSpan(styleSpan, 11, getString(R.string.login_protocol).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvBottom.text = ss
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_top -> {
                            // A repeat tap on this id within 1000 ms is ignored.
                            if(ClickUtil.isFastDoubleClick(R.id.iv_top, 1000)) return
                               onBackPressedDispatcher.onBackPressed()
                           }
        }
    }
}
