// Stand-in for the TradPlus ad SDK's TPAdError, TPAdInfo and TPBaseAd (not served here).
package com.tradplus.ads.base.bean

class TPAdError(val errorMsg: String?)

class TPAdInfo

class TPBaseAd
