/*
 * Loads a ranking list for a strategy on the IO dispatcher and flattens each item's nested content
 * data into one list. That list is posted to liveData on the main thread only when it is
 * non-empty.
 */
package com.gallarix.ranking.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gallarix.bean.RankingSubBean
import com.gallarix.ranking.repository.RankingSubRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class RankingSubViewModel : ViewModel() {

    val liveData by lazy {
        MutableLiveData<List<RankingSubBean.Item.Data.Content.DataX>>()
    }

    fun load(context: Context?, strategy: String) {
        // A null context skips the load, leaving liveData unchanged.
        context ?: return
        // Failures in the request are only logged, so observers see no update.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.e("loadDataByCoroutine_异常>>>>>$throwable")
        }
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            val bean = RankingSubRepository.loadDataByCoroutine(context, strategy)
            val list = mutableListOf<RankingSubBean.Item.Data.Content.DataX>()
            bean?.itemList?.forEach { item ->
                item.data?.content?.data?.let {
                    list.add(it)
                }
            }
            // With no usable entries, the previous value stays in liveData.
            if (list.isEmpty()) {
                Timber.e("loadDataByCoroutine_失败>>>>>")
            } else {
                Timber.e("loadDataByCoroutine_成功>>>>>")
                withContext(Dispatchers.Main) {
                    liveData.value = list
                }
            }
        }
    }

}
