package com.gallarix.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Template fragment: the view comes from getLayoutView() (a non-null view wins) or getLayoutId();
 * onViewCreated then calls init, initView and initData.
 */
abstract class BaseFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return getLayoutView(inflater) ?: getLayoutId()?.let { inflater.inflate(it, container, false) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initView()
        initData()
    }

    abstract fun getLayoutId(): Int?

    abstract fun getLayoutView(inflater: LayoutInflater): View?

    abstract fun init()

    abstract fun initView()

    abstract fun initData()
}
