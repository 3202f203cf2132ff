/*
 * Loads the ranking tabs in viewModelScope and keeps only tabs that have an apiUrl. That list is
 * published to liveData on the main thread when it is non-empty.
 */
package com.gallarix.ranking.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gallarix.bean.RankingBean
import com.gallarix.ranking.repository.RankingRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class RankingViewModel : ViewModel() {

    val liveData by lazy {
        MutableLiveData<List<RankingBean.TabInfo.Tab>>()
    }

    fun load(context: Context?) {
        context ?: return
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.e("loadDataByCoroutine_异常>>>>>$throwable")
        }
        // Unlike the strategy loader, no IO dispatcher is added, so this coroutine starts on
        // viewModelScope's main dispatcher.
        viewModelScope.launch(exceptionHandler) {
            val bean = RankingRepository.loadDataByCoroutine(context)
            val list = mutableListOf<RankingBean.TabInfo.Tab>()
            bean?.tabInfo?.tabList?.forEach {
                // Tabs without an apiUrl are dropped.
                if (it.apiUrl != null) {
                    list.add(it)
                }
            }
            // An empty result, including a null response, only logs and leaves liveData untouched.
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
