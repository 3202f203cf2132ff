/*
 * Fetches discover data through the repository in a coroutine, keeps only entries with a positive
 * id, and publishes the filtered list through a lazily created LiveData on the main thread.
 * Anything thrown inside the coroutine reaches a handler that only logs it. Observers therefore
 * get no new value after a failure or when no entry survives filtering.
 */
package com.gallarix.discover.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gallarix.bean.DiscoverBean
import com.gallarix.discover.repository.DiscoverRepository
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class DiscoverViewModel : ViewModel() {
    val liveData: MutableLiveData<MutableList<DiscoverBean.Item.Data?>?>
            by lazy { MutableLiveData<MutableList<DiscoverBean.Item.Data?>?>() }

    fun load(context: Context?) {
        // A null context returns without launching anything, so liveData keeps whatever value it
        // already had.
        context ?: return
        val mExceptionHandler = object : CoroutineExceptionHandler,
                AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Timber.e("loadDataByCoroutine_异常>>>>>${exception}")
            }

        }
        viewModelScope.launch(mExceptionHandler) {
            val discoverBean = DiscoverRepository.loadDataByCoroutine(context)
            val list = mutableListOf<DiscoverBean.Item.Data?>()
            // Null beans, item lists, items or data are skipped. For example, ids 0, 5 and -1
            // leave only the entry with id 5.
            discoverBean?.itemList?.forEach { item ->
                item?.data?.let { data ->
                    if (data.id > 0)
                        list.add(data)
                }
            }

            // An empty result returns before publishing, so observers never receive an empty list.
            if (list.isNullOrEmpty()) {
                Timber.e("loadDataByCoroutine_失败>>>>>")
                return@launch
            } else {
                Timber.e("loadDataByCoroutine_成功>>>>>")
            }
            // LiveData.value may only be assigned on the main thread, so the assignment runs under
            // Dispatchers.Main.
            withContext(Dispatchers.Main) {
                liveData.value = list
            }
        }
    }
}
