/*
 * Loads hot-search terms from HotSearchRepository in viewModelScope and publishes them through
 * liveData.
 */
package com.gallarix.ktvideo.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gallarix.ktvideo.repository.HotSearchRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class HotSearchViewModel : ViewModel() {

    val liveData by lazy { MutableLiveData<List<String>>() }

    fun load(context: Context?) {
        // A null context skips loading entirely, and liveData keeps its last value.
        context?.let {
            // Repository exceptions are only logged and leave liveData unchanged.
            val handler = CoroutineExceptionHandler { _, exception ->
                Timber.e("loadDataByCoroutine_异常>>>>>$exception")
            }
            viewModelScope.launch(handler) {
                val list = HotSearchRepository.loadDataByCoroutine(it)
                // Null or empty results are not posted, so observers keep the previous list
                // instead of receiving an empty one.
                if (!list.isNullOrEmpty()) {
                    Timber.e("loadDataByCoroutine_成功>>>>>")
                    liveData.value = list
                } else {
                    Timber.e("loadDataByCoroutine_失败>>>>>")
                }
            }
        }
    }
}
