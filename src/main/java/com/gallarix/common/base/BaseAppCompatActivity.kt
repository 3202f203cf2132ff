/*
 * Gives activities a fixed order of setup steps inside onCreate, so subclasses only fill in the
 * hooks. The content view is set after initBeforeSetLayout and before initLifecycleObserver, so
 * every hook from initLifecycleObserver on can rely on the views being in place.
 */
package com.gallarix.common.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Template activity: onCreate calls the hooks in order, setting the content from setLayoutView()
 * (a non-null view wins) or else setLayoutId().
 */
abstract class BaseAppCompatActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any content is set, so it must not touch views; DiscoverDetailActivity
        // registers its back callback here.
        initBeforeSetLayout(savedInstanceState)
        val view = setLayoutView()
        if (view != null) {
            setContentView(view)
        } else {
            // Reached only when setLayoutView gave null; a null id as well leaves the activity
            // with no content.
            setLayoutId()?.let { setContentView(it) }
        }
        initLifecycleObserver()
        initAfterSetLayout(savedInstanceState)
        initView(savedInstanceState)
        initData(savedInstanceState)
    }

    abstract fun initBeforeSetLayout(savedInstanceState: Bundle?)

    abstract fun setLayoutId(): Int?

    abstract fun setLayoutView(): View?

    abstract fun initLifecycleObserver()

    abstract fun initAfterSetLayout(savedInstanceState: Bundle?)

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData(savedInstanceState: Bundle?)
}
