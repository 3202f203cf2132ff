// Stand-in for the TradPlus ad SDK's TradPlusSdk (not served here): records the app id, no network.
package com.tradplus.ads.open

import android.content.Context

object TradPlusSdk {
    var appId: String = ""
        private set

    /** True once initSdk recorded a non-empty app id. */
    @JvmStatic
    val isInit: Boolean get() = appId.isNotEmpty()

    @JvmStatic
    fun initSdk(context: Context, appId: String) {
        this.appId = appId
    }

    /** For tests: forgets the app id. */
    @JvmStatic
    fun reset() {
        appId = ""
    }
}
