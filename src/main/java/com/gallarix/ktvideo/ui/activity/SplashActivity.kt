/*
 * Starts the app by asking for privacy consent once, stored as a boolean in the "splash"
 * preferences. It then fetches ad settings and shows the splash ad, whose callback opens
 * MainActivity and finishes this screen. Declining the popup closes the screen without loading
 * anything. mainOpened guards the hand-off, and the ad controller is destroyed with the activity.
 */
package com.gallarix.ktvideo.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.quaterex.core.EasyADController
import com.quaterex.core.EasyAd
import com.gallarix.common.base.BaseAppCompatActivity
import com.gallarix.common.network.ApiService
import com.gallarix.common.network.RetrofitClient
import com.gallarix.ktvideo.R
import com.gallarix.ktvideo.databinding.ActivitySplashBinding
import com.gallarix.ktvideo.view.PrivacyPopup
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Launcher: privacy popup on first launch, then the ad config and the splash ad; the splash
 * callback opens [MainActivity] once.
 */
class SplashActivity : BaseAppCompatActivity() {

    companion object {
        /**
         * These are the preference file and key; once the key is true, later launches skip the
         * popup.
         */
        const val PREFS = "splash"
        const val KEY_PRIVACY_AGREED = "privacy_agreed"
    }

    private lateinit var binding: ActivitySplashBinding

    private val adController: EasyADController by lazy { EasyADController(this) }

    private var mainOpened = false

    override fun initBeforeSetLayout(savedInstanceState: Bundle?) {
    }

    override fun setLayoutId(): Int? {
        return null
    }

    override fun setLayoutView(): View? {
        binding = ActivitySplashBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initLifecycleObserver() {
    }

    override fun initAfterSetLayout(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.transparent)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        val sp = getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // A missing key reads as false, so a first launch falls through to the popup.
        if (sp.getBoolean(KEY_PRIVACY_AGREED, false)) {
            loadAd()
            return
        }
        XPopup.Builder(this).asCustom(PrivacyPopup(this, object : PrivacyPopup.PrivacyCallback {
            override fun cancel() {
                finish()
            }

            override fun agree() {
                // apply writes to disk in the background, but the in-memory value is already true
                // for this process.
                sp.edit().putBoolean(KEY_PRIVACY_AGREED, true).apply()
                loadAd()
            }
        })).show()
    }

    /** A failed config fetch leaves ads off; loadSplash then calls back at once. */
    private fun loadAd() {
        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch {
            try {
                val adBean = RetrofitClient.getInstance(this@SplashActivity, ApiService.BASE_URL)
                    .create(ApiService::class.java).getAdDataByCoroutine()
                // With adShow false, the ad data is not set, and the splash still loads below.
                if (adBean.data.adShow) {
                    EasyAd.setAdData(adBean.data.ads)
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine ends instead of being logged and
                // falling through to loadSplash.
                throw e
            } catch (e: Exception) {
                Timber.e("getAdDataByCoroutine_异常>>>>>$e")
            }
            // This runs after both a successful fetch and a logged failure.
            adController.loadSplash(EasyAd.splashRId, binding.frAd) { openMain() }
        }
    }

    /** The splash callback fires on click and on close, so only the first call counts. */
    private fun openMain() {
        // isFinishing also stops a start when the screen is already closing.
        if (mainOpened || isFinishing) return
        mainOpened = true
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        adController.destroy()
        super.onDestroy()
    }
}
