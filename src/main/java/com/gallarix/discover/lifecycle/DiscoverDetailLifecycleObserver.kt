/*
 * Ties video playback of a DiscoverDetailActivity.LifecycleManager to a LifecycleOwner: the
 * observer registers itself when built, resumes video on resume, pauses it on pause, and releases
 * it on destroy.
 */
package com.gallarix.discover.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.gallarix.discover.activity.DiscoverDetailActivity

class DiscoverDetailLifecycleObserver(lifecycleOwner:LifecycleOwner, private val manager: DiscoverDetailActivity.LifecycleManager):DefaultLifecycleObserver {
    init {
        // Registering here means constructing the object is all a caller needs to do.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        manager.resumeVideo()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        manager.pauseVideo()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Video is released first, then the observer unregisters so no later events reach it.
        manager.releaseVideo()
        super.onDestroy(owner)
        owner.lifecycle.removeObserver(this)
    }
}
