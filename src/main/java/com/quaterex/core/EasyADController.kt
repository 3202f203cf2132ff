/*
 * Loads and shows TradPlus splash, interstitial, rewarded, banner and native ads for one Activity.
 * Each ad object is created on its first load and reused after that. Every load method first
 * checks EasyAd.isShowAd, sets a new listener on the cached object, logs the LOAD stage and starts
 * loading. Each listener shows the ad as soon as it reports loaded, so loading and showing happen
 * in one step. Progress and errors go through loadLog using the stage codes below. destroy
 * releases all five objects and clears the fields, so a later load builds new ones.
 */
package com.quaterex.core

import android.app.Activity
import android.view.ViewGroup

import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.base.bean.TPBaseAd
import com.tradplus.ads.open.banner.BannerAdListener
import com.tradplus.ads.open.banner.TPBanner
import com.tradplus.ads.open.interstitial.InterstitialAdListener
import com.tradplus.ads.open.interstitial.TPInterstitial
import com.tradplus.ads.open.nativead.NativeAdListener
import com.tradplus.ads.open.nativead.TPNative
import com.tradplus.ads.open.reward.RewardAdListener
import com.tradplus.ads.open.reward.TPReward
import com.tradplus.ads.open.splash.SplashAdListener
import com.tradplus.ads.open.splash.TPSplash
import com.gallarix.common.util.dpToPx
import timber.log.Timber

/**
 * Stage codes passed to loadLog, which maps each one to a log label; any other value is logged as
 * 状态 followed by the number.
 */
private const val LOAD: Int = 0

private const val COMPLETE: Int = 1

private const val SUCCESS: Int = 2

private const val LOAD_ERROR: Int = 3

private const val SHOW_ERROR: Int = 4

/**
 * Holds one cached ad object per format, all bound to mActivity, which is passed to the SDK
 * constructors and to the full-screen showAd calls.
 */
class EasyADController(private val mActivity: Activity) {
    private var mTpReward: TPReward? = null
    private var mTPInterstitial: TPInterstitial? = null
    private var tpBanner: TPBanner? = null
    private var tpNative: TPNative? = null
    private var tpSplash: TPSplash? = null
    /**
     * Reset to false at the start of each loadRewardAd and set to true by onAdReward. Whichever
     * event ends the attempt (load failure, close or video error) reports its value.
     */
    private var isReward = false


    /**
     * 触发开屏广告加载
     * @param id 广告位 id
     * @param adContainer  广告容器
     * @param callBack 不展示广告/广告加载失败/广告点击/广告关闭回调
     */
    fun loadSplash(id: String, adContainer: ViewGroup, callBack: (()->Unit)? = null) {
        // With ads off, the splash caller still gets its callback at once, so a screen waiting on
        // it can move on; the other loaders just return without calling back.
        if (!EasyAd.isShowAd) {
            callBack?.invoke()
            return
        }
        if (tpSplash == null) {
            tpSplash = TPSplash(mActivity, id)
        }
        // The listener is replaced on every call and captures this call's adContainer and
        // callBack.
        tpSplash?.setAdListener(object : SplashAdListener() {
            override fun onAdLoaded(tpAdInfo: TPAdInfo?, baseAd: TPBaseAd?) {
                loadLog("开屏", COMPLETE)
                tpSplash?.run {
                    // The ad is shown only when the object reports ready; otherwise nothing is
                    // shown and callBack is not reached from this event.
                    if (isReady) {
                        showAd(adContainer)
                    }
                }
            }

            override fun onAdLoadFailed(adError: TPAdError?) {
                loadLog("开屏", LOAD_ERROR, adError?.errorMsg)
                // callBack fires on load failure, close and click, but not on show failure, which
                // is only logged.
                callBack?.invoke()
            }

            override fun onAdClosed(adInfo: TPAdInfo?) {
                callBack?.invoke()
            }


            override fun onAdShowFailed(tpAdInfo: TPAdInfo?, adError: TPAdError?) {
                loadLog("开屏", SHOW_ERROR, adError?.errorMsg)
            }

            override fun onAdClicked(tpAdInfo: TPAdInfo?) {
                callBack?.invoke()
            }

            override fun onAdImpression(tpAdInfo: TPAdInfo?) {
                loadLog("开屏", SUCCESS)
            }

        })
        loadLog("开屏", LOAD)
        // Loading starts only after the listener is in place, so the loaded event is delivered to
        // it.
        tpSplash?.loadAd(null)
    }

    /**
     * 触发插屏广告加载
     * @param id 广告位 id
     * @param callback 广告展示/失败/关闭回调
     */
    fun loadInterstitialAd(id: String, callback: (((success: Boolean, canLoadNext: Boolean, single: Boolean) -> Unit))? = null) {
        // Unlike loadSplash, callback is not invoked when ads are turned off.
        if (!EasyAd.isShowAd) {
            return
        }
        if (mTPInterstitial == null) {
            mTPInterstitial = TPInterstitial(mActivity, id)
        }
        mTPInterstitial?.setAdListener(object : InterstitialAdListener {
            override fun onAdLoaded(tpAdInfo: TPAdInfo?) {
                loadLog("插屏", COMPLETE)
                mTPInterstitial?.run {
                    if (isReady) {
                        showAd(mActivity, "sceneId")
                    }
                }
            }

            override fun onAdFailed(adError: TPAdError?) {
                loadLog("插屏", LOAD_ERROR, adError?.errorMsg)
                // A load failure reports (success=false, canLoadNext=true, single=false). An
                // impression reports (false, false, true) and a close reports (true, false,
                // false), so an ad that is shown and closed invokes callback twice.
                callback?.invoke(false, true, false)
            }

            override fun onAdClicked(tpAdInfo: TPAdInfo?) {}

            override fun onAdImpression(tpAdInfo: TPAdInfo?) {
                loadLog("插屏", SUCCESS)
                callback?.invoke(false, false, true)
            }

            override fun onAdClosed(tpAdInfo: TPAdInfo?) {
                callback?.invoke(true, false, false)
            }

            override fun onAdVideoError(tpAdInfo: TPAdInfo?, adError: TPAdError?) {
                loadLog("插屏", SHOW_ERROR, adError?.errorMsg)

                // A video error is reported the same way as a load failure, which signals that
                // another load may be tried.
                callback?.invoke(false, true, false)
            }

            override fun onAdVideoEnd(tpAdInfo: TPAdInfo) {}

            override fun onAdVideoStart(tpAdInfo: TPAdInfo) {}

        })
        loadLog("插屏", LOAD)
        mTPInterstitial?.loadAd()
    }

    /**
     * 触发激励广告加载
     * @param id 广告位 id
     * @param callBack 广告结束回调，参数为是否已获得奖励
     */
    fun loadRewardAd(id: String, callBack: ((Boolean) -> Unit)? = null) {
        if (!EasyAd.isShowAd) {
            return
        }
        if (null == mTpReward) {
            mTpReward = TPReward(mActivity, id)
        }

        // Without this reset, a reward earned in an earlier attempt would be reported for this
        // one.
        isReward = false

        mTpReward?.setAdListener(object : RewardAdListener {
            override fun onAdLoaded(tpAdInfo: TPAdInfo?) {
                loadLog("激励", COMPLETE)
                mTpReward?.run {
                    if (isReady) {
                        showAd(mActivity, "sceneId")
                    }
                }
            }


            override fun onAdFailed(adError: TPAdError?) {
                loadLog("激励", LOAD_ERROR, adError?.errorMsg)
                // On a load failure no reward event has fired, so this reports the false set by
                // the reset above.
                callBack?.invoke(isReward)
            }

            // This only records the reward; the caller learns of it when the ad closes or the
            // video errors.
            override fun onAdReward(tpAdInfo: TPAdInfo?) {
                isReward = true
            }

            override fun onAdClicked(tpAdInfo: TPAdInfo?) {}

            override fun onAdImpression(tpAdInfo: TPAdInfo?) {
                loadLog("激励", SUCCESS)
            }

            override fun onAdClosed(tpAdInfo: TPAdInfo?) {
                callBack?.invoke(isReward)
            }

            override fun onAdVideoStart(tpAdInfo: TPAdInfo?) {}

            override fun onAdVideoError(tpAdInfo: TPAdInfo?, adError: TPAdError?) {
                loadLog("激励", SHOW_ERROR, adError?.errorMsg)
                callBack?.invoke(isReward)
            }

            override fun onAdVideoEnd(tpAdInfo: TPAdInfo?) {}
        })
        loadLog("激励", LOAD)
        mTpReward?.loadAd()
    }


    /**
     * 触发(横幅)banner广告准备
     * @param id 广告位 id
     * @param adContainer 广告容器
     */
    fun loadBannerAd(id: String, adContainer: ViewGroup) {
        if (!EasyAd.isShowAd) {
            return
        }
        if (tpBanner == null) {
            // The banner is built without a placement id; the id is supplied to loadAd below
            // instead.
            tpBanner = TPBanner(mActivity)
        }
        // Automatic display is turned off, so the banner appears only through showAd in
        // onAdLoaded, after it has been attached to adContainer.
        tpBanner?.closeAutoShow()

        tpBanner?.setAdListener(object : BannerAdListener() {
            override fun onAdClicked(tpAdInfo: TPAdInfo?) {}

            override fun onAdImpression(tpAdInfo: TPAdInfo?) {
                loadLog("横幅", SUCCESS)
            }

            override fun onAdLoaded(tpAdInfo: TPAdInfo?) {
                loadLog("横幅", COMPLETE)
                tpBanner?.run {
                    // 先从原父布局移除，再加入新容器
                    if (parent != null) {
                        (parent as ViewGroup).removeView(this)
                    }
                    // Android throws IllegalStateException when a View that already has a parent
                    // is added, which is why the removal above comes first, for example when
                    // loadBannerAd is called again with another container.
                    adContainer.addView(this)
                    showAd()
                }
            }

            override fun onAdClosed(tpAdInfo: TPAdInfo?) {

            }

            override fun onAdShowFailed(adError: TPAdError?, tpAdInfo: TPAdInfo?) {
                loadLog("横幅", SHOW_ERROR, adError?.errorMsg)
            }

            override fun onAdLoadFailed(adError: TPAdError?) {
                loadLog("横幅", LOAD_ERROR, adError?.errorMsg)
            }
        })

        loadLog("横幅", LOAD)
        tpBanner?.loadAd(id)
    }

    /**
     * 触发信息流广告加载
     * @param id 广告位 id
     * @param adContainer 广告容器
     */
    fun loadNativeAd(id: String, adContainer: ViewGroup) {
        if (!EasyAd.isShowAd) {
            return
        }
        // The native object keeps its first id; later calls with a different id reuse the object
        // that already exists.
        if (tpNative == null) {
            tpNative = TPNative(mActivity, id)
        }


        tpNative?.setAdListener(object : NativeAdListener() {
            override fun onAdClicked(tpAdInfo: TPAdInfo?) {

            }

            override fun onAdImpression(tpAdInfo: TPAdInfo?) {
                loadLog("信息流", SUCCESS)
            }

            override fun onAdClosed(tpAdInfo: TPAdInfo?) {

            }

            override fun onAdShowFailed(adError: TPAdError?, tpAdInfo: TPAdInfo?) {
                loadLog("信息流", SHOW_ERROR, adError?.errorMsg)
            }

            override fun onAdLoadFailed(adError: TPAdError?) {
                loadLog("信息流", LOAD_ERROR, adError?.errorMsg)
            }

            override fun onAdLoaded(tpAdInfo: TPAdInfo?, tpBaseAd: TPBaseAd?) {
                loadLog("信息流", COMPLETE)
                tpNative?.run {
                    if (isReady) {
                        adContainer.run {
                            // Clears the container and fixes its height at 140 dp before rendering
                            // with tp_native_ad_list_item. The container's layoutParams must
                            // already exist, otherwise reading height throws a
                            // NullPointerException.
                            removeAllViews()
                            layoutParams.height = 140.dpToPx()
                            nativeAd?.showAd(this, R.layout.tp_native_ad_list_item, "")
                        }
                    }
                }
            }
        })
        loadLog("信息流", LOAD)
        tpNative?.loadAd()
    }

    /**
     * Releases splash, interstitial, reward, banner and native objects and clears them, so the next load
     * creates fresh ones.
     */
    fun destroy() {
        // Because each call uses ?., fields that are still null are skipped, so this can be called
        // even when some formats were never loaded.
        tpSplash?.onDestroy()
        tpSplash = null

        mTPInterstitial?.onDestroy()
        mTPInterstitial = null

        mTpReward?.onDestroy()
        mTpReward = null

        tpBanner?.onDestroy()
        tpBanner = null

        tpNative?.onDestroy()
        tpNative = null
    }

    /**
     * Writes one Timber error-level line per event. For example, loadLog("横幅", LOAD_ERROR,
     * "timeout") logs 横幅广告_加载失败>>>>>timeout. A null or empty error leaves nothing after the
     * arrows.
     */
    fun loadLog(type: String, state: Int, error: String? = "") {
        val stage = when (state) {
            LOAD -> "加载"
            COMPLETE -> "加载完成"
            SUCCESS -> "展示成功"
            LOAD_ERROR -> "加载失败"
            SHOW_ERROR -> "展示失败"
            else -> "状态$state"
        }
        Timber.e("${type}广告_$stage>>>>>${if (error.isNullOrEmpty()) "" else error}")
    }

}
