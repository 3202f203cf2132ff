// Stand-in for the XPopup library's entry point (not served here):
// XPopup.Builder(context).asCustom(popup).show() shows the popup over the current activity.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView

class XPopup private constructor() {
    class Builder(val context: Context) {
        fun asCustom(popup: CenterPopupView): CenterPopupView = popup
    }
}
