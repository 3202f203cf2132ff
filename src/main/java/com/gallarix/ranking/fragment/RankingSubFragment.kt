/*
 * newInstance stores the tab's apiUrl in the arguments. initData takes the strategy query
 * parameter from it and asks the view model to load, and each observed list replaces the adapter's
 * data. Tapping a row opens VideoDetailActivity through ARouter with the row's bean and autoPlay
 * set to true.
 */
package com.gallarix.ranking.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.gallarix.common.base.BaseFragment
import com.gallarix.ranking.adapter.RankingSubAdapter
import com.gallarix.ranking.databinding.FragmentRankingSubBinding
import com.gallarix.ranking.viewmodel.RankingSubViewModel
import timber.log.Timber

/**
 * The videos of one ranking tab, loaded for the `strategy` query parameter of the tab's apiUrl.
 */
class RankingSubFragment : BaseFragment() {

    companion object {
        private const val API_URL = "apiUrl"

        fun newInstance(apiUrl: String?) = RankingSubFragment().apply {
            arguments = Bundle().apply { putString(API_URL, apiUrl) }
        }
    }

    private lateinit var binding: FragmentRankingSubBinding

    private val viewModel: RankingSubViewModel by lazy {
        ViewModelProvider(this)[RankingSubViewModel::class.java]
    }

    /**
     * The adapter belongs to the fragment rather than its view, so its list survives view
     * recreation. setList replaces the contents.
     */
    private val adapter = RankingSubAdapter(mutableListOf())

    override fun getLayoutId(): Int? {
        return null
    }

    override fun getLayoutView(inflater: LayoutInflater): View? {
        binding = FragmentRankingSubBinding.inflate(inflater)
        return binding.root
    }

    override fun init() {
    }

    override fun initView() {
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.adapter = adapter
        // The position indexes adapter.data, the same list that setList fills.
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/ui/activity/VideoDetailActivity")
                .withParcelable("bean", adapter.data[position])
                .withBoolean("autoPlay", true)
                .navigation()
        }
    }

    override fun initData() {
        viewModel.liveData.observe(viewLifecycleOwner) { adapter.setList(it) }
        // A URL ending in ?strategy=weekly yields "weekly". A missing argument or parameter yields
        // null, which is logged, and no request is made.
        val strategy = arguments?.getString(API_URL)?.let { Uri.parse(it).getQueryParameter("strategy") }
        if (strategy == null) {
            Timber.e("RankingSubFragment_no_strategy>>>>>${arguments?.getString(API_URL)}")
            return
        }
        viewModel.load(context, strategy)
    }
}
