package com.gallarix.common.base

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import timber.log.Timber

class App : Application() {

    companion object {
        /** The running application, set in onCreate. */
        @get:JvmName("app")
        var app: App? = null

        @JvmStatic
        fun getApp(): App? = app
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        // Timber's forest is process-wide; plant once even if onCreate runs again (tests).
        if (Timber.treeCount == 0) {
            Timber.plant(Timber.DebugTree())
        }
        ARouter.init(this)
    }
}
