/*
 * Home feed screen with paging. firstPage, nextDate and loadingMore track how far paging has got.
 * Scrolling onto the last row calls loadMore, which asks HomeViewModel for the page of nextDate
 * only when a date is known and no request is already out. showPage stores the new nextDate and
 * clears loadingMore, so only one page is requested at a time.
 */
package com.gallarix.home.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.gallarix.bean.HomeBean
import com.gallarix.common.base.BaseFragment
import com.gallarix.common.util.ClickUtil
import com.gallarix.common.util.ViewUtil
import com.gallarix.home.R
import com.gallarix.home.adapter.HomeAdapter
import com.gallarix.home.databinding.FragmentHomeBinding
import com.gallarix.home.viewmodel.HomeViewModel
import com.gallarix.ktvideo.ui.activity.SearchActivity

/**
 * Home feed. HomeViewModel hands on each page alone: the first replaces the rows, later ones are
 * appended; reaching the last row asks for the page of [nextDate].
 */
class HomeFragment : BaseFragment() {

    private lateinit var binding: FragmentHomeBinding

    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this)[HomeViewModel::class.java]
    }

    /**
     * Lazy and held by the fragment, so the adapter and its rows outlive a destroyed view for as
     * long as the fragment lives.
     */
    private val adapter by lazy { HomeAdapter(mutableListOf()) }

    /**
     * True until a page is shown, and set true again each time the view is rebuilt, so the next
     * page delivered replaces the rows.
     */
    private var firstPage = true
    /**
     * Date of the page after the last one shown; null means there is no further page.
     */
    private var nextDate: String? = null
    /**
     * True while a loadMore request is out; showPage clears it.
     */
    private var loadingMore = false

    override fun getLayoutId(): Int? {
        return null
    }

    override fun getLayoutView(inflater: LayoutInflater): View? {
        binding = FragmentHomeBinding.inflate(inflater)
        return binding.root
    }

    override fun init() {
    }

    override fun initView() {
        // Pads the root by the status bar height so the search field sits below the bar.
        ViewUtil.setPaddings(binding.root, 0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        binding.tvSearch.setOnClickListener {
            // The same 1000 ms guard as the other taps, keyed by the search field's id.
            if (!ClickUtil.isFastDoubleClick(R.id.tv_search, 1000L)) {
                startActivity(Intent(requireContext(), SearchActivity::class.java))
            }
        }
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position).data?.let {
                // The video goes whole as the Parcelable "bean", which DataX writes through its
                // serialized form, along with autoPlay set to true.
                ARouter.getInstance().build("/ui/activity/VideoDetailActivity")
                    .withParcelable("bean", it)
                    .withBoolean("autoPlay", true)
                    .navigation()
            }
        }
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This cast holds because initView installs a LinearLayoutManager.
                val manager = recyclerView.layoutManager as LinearLayoutManager
                // Fires on every scroll event while the last row is visible, e.g. with 20 rows at
                // last visible position 19; loadMore's checks turn that into one request. With no
                // rows yet, nothing is requested.
                if (adapter.itemCount > 0 && manager.findLastVisibleItemPosition() >= adapter.itemCount - 1) {
                    loadMore()
                }
            }
        })
    }

    override fun initData() {
        // Reset for each new view: the LiveData hands its held value to the new observer, and that
        // page must replace the rows rather than be appended.
        firstPage = true
        viewModel.liveData.observe(viewLifecycleOwner) { showPage(it) }
        // Loads only when nothing is held yet; a view rebuilt while the ViewModel lives reuses the
        // held page instead of fetching again.
        if (viewModel.liveData.value == null) {
            viewModel.load(context)
        }
    }

    private fun showPage(bean: HomeBean) {
        // Flattens every issue into one row list and drops rows without data: two issues of 5 and
        // 3 items, one with null data, give 7 rows.
        val rows = bean.issueList.orEmpty().flatMap { it.itemList.orEmpty() }.filter { it.data != null }
        if (firstPage) adapter.setList(rows) else adapter.addData(rows)
        firstPage = false
        // A null nextDate stops paging, because loadMore then returns at once.
        nextDate = bean.nextDate
        // Clearing this lets the next scroll to the end ask for another page.
        loadingMore = false
    }

    private fun loadMore() {
        // This check comes first, so with no next page loadingMore is never set.
        val date = nextDate ?: return
        if (loadingMore) return
        loadingMore = true
        // The result comes back through the same observer, and showPage appends it because
        // firstPage is already false.
        viewModel.loadMore(context, date)
    }
}
