/*
 * Lists the discover categories and opens a category screen through ARouter when a row is tapped.
 * The binding is built in getLayoutView, which BaseFragment calls from onCreateView, before
 * initView and initData use it. The list arrives through DiscoverViewModel's LiveData and replaces
 * the adapter's contents each time.
 */
package com.gallarix.discover.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.gallarix.common.base.BaseFragment
import com.gallarix.common.util.ViewUtil
import com.gallarix.discover.activity.DiscoverDetailActivity
import com.gallarix.discover.adapter.DiscoverAdapter
import com.gallarix.discover.databinding.FragmentDiscoverBinding
import com.gallarix.discover.viewmodel.DiscoverViewModel

class DiscoverFragment : BaseFragment() {

    private lateinit var binding: FragmentDiscoverBinding

    /**
     * Lazy, so the provider is first asked in initData, when the fragment is already attached.
     */
    private val viewModel: DiscoverViewModel by lazy {
        ViewModelProvider(this)[DiscoverViewModel::class.java]
    }

    private val adapter = DiscoverAdapter(mutableListOf())

    override fun getLayoutId(): Int? {
        // Never used, because getLayoutView always returns the bound view.
        return null
    }

    override fun getLayoutView(inflater: LayoutInflater): View? {
        binding = FragmentDiscoverBinding.inflate(inflater)
        return binding.root
    }

    override fun init() {
    }

    override fun initView() {
        // Pads the list itself, since the list is the layout's root.
        ViewUtil.setPaddings(binding.rv, 0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/discover/activity/DiscoverDetailActivity")
                .withInt(DiscoverDetailActivity.ID, adapter.data[position].id)
                .navigation()
        }
    }

    override fun initData() {
        // Observing with viewLifecycleOwner drops this observer when the view is destroyed, so a
        // rebuilt view does not stack observers.
        viewModel.liveData.observe(viewLifecycleOwner) {
            // Null items are dropped, and a null list is passed on to setList as null.
            adapter.setList(it?.filterNotNull())
        }
        // Every new view requests the list again, whereas HomeFragment loads only when its
        // LiveData holds nothing yet.
        viewModel.load(context)
    }
}
