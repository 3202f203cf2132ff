/*
 * Shows hot search words in a list and copies a tapped word into the search field. The words come
 * from HotSearchViewModel, whose liveData feeds the adapter after load. A banner ad is loaded into
 * fr_ad and its controller is released in onDestroy. The screen uses the search fragment's layout
 * binding.
 */
package com.gallarix.ktvideo.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.quaterex.core.EasyADController
import com.quaterex.core.EasyAd
import com.gallarix.common.base.BaseAppCompatActivity
import com.gallarix.common.util.ClickUtil
import com.gallarix.common.util.ViewUtil
import com.gallarix.ktvideo.R
import com.gallarix.ktvideo.databinding.FragmentSearchBinding
import com.gallarix.ktvideo.databinding.ItemSearchBinding
import com.gallarix.ktvideo.viewmodel.HotSearchViewModel

/** Hot search words; a tapped word goes into the search field. Banner ad in fr_ad. */
class SearchActivity : BaseAppCompatActivity() {

    private lateinit var binding: FragmentSearchBinding

    /**
     * Created on first use in initData and destroyed in onDestroy before super runs.
     */
    private val adController: EasyADController by lazy { EasyADController(this) }

    private val viewModel: HotSearchViewModel by lazy {
        // A ViewModelProvider scoped to this activity returns the same instance after a
        // configuration change.
        ViewModelProvider(this)[HotSearchViewModel::class.java]
    }

    private val adapter by lazy { HotSearchAdapter() }

    override fun initBeforeSetLayout(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    override fun setLayoutId(): Int? {
        return null
    }

    override fun setLayoutView(): View? {
        binding = FragmentSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initLifecycleObserver() {
    }

    override fun initAfterSetLayout(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A top margin equal to the status bar height keeps the toolbar below it.
        ViewUtil.setMargins(binding.tb, 0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        binding.ivBack.setOnClickListener {
            // When ClickUtil reports a repeat tap on iv_back within 1000 ms, the back press is
            // skipped.
            if (!ClickUtil.isFastDoubleClick(R.id.iv_back, 1000L)) {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        binding.rv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            binding.et.setText(adapter.getItem(position))
            // Moves the cursor to the end of the inserted word, for example to 5 for "music".
            binding.et.setSelection(binding.et.length())
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The observer is in place before load starts, and each emission replaces the whole word
        // list.
        viewModel.liveData.observe(this) { adapter.setList(it) }
        viewModel.load(this)
        adController.loadBannerAd(EasyAd.bannerId, binding.frAd)
    }

    override fun onDestroy() {
        adController.destroy()
        super.onDestroy()
    }

    private class HotSearchAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search) {
        override fun convert(holder: BaseViewHolder, item: String) {
            // Each row holds one text view, and the word itself is the item.
            ItemSearchBinding.bind(holder.itemView).tv.text = item
        }
    }
}
