/*
 * Loads left-side detail data for an id in viewModelScope and keeps only items whose nested
 * content has a playUrl. It publishes that list through liveData on the main thread. Empty results
 * and thrown errors are only logged, so observers keep whatever value they had before.
 */
package com.gallarix.discover.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gallarix.bean.DiscoverDetailLeftBean
import com.gallarix.discover.repository.DiscoverDetailLeftRepository

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class DiscoverDetailLeftViewModel : ViewModel() {


    /**
     * Holds only the Content objects of items that passed the playUrl filter in load.
     */
    val liveData: MutableLiveData<List<DiscoverDetailLeftBean.Item.Data.Content>> by lazy {
        MutableLiveData()
    }


    fun load(context: Context?, id: String) {
        // With a null context nothing is launched and liveData stays unchanged.
        context?.let {
            // Errors from the repository end the coroutine here and are logged; liveData is not
            // touched.
            val exceptionHandler: CoroutineExceptionHandler =
                object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
                    override fun handleException(context: CoroutineContext, exception: Throwable) {
                        // 异常捕获，不会崩溃，协程会结束运行
                        Timber.e("loadDataByCoroutine_异常>>>>>$exception")
                    }
                }
            viewModelScope.launch (exceptionHandler){
                val result = DiscoverDetailLeftRepository.loadDataByCoroutine(it,id)
                val list = mutableListOf<DiscoverDetailLeftBean.Item.Data.Content>()
                result?.itemList?.forEach {
                    // Example: of three items, if one has a null data, content or playUrl, the
                    // list gets the other two.
                    if (it.data?.content?.data?.playUrl!=null) {
                        list.add(it.data!!.content!!)
                    }
                }
                // An empty list is not posted, so a failed or fully filtered load leaves the old
                // value in place.
                if (list.isEmpty()) {
                    Timber.e("loadDataByCoroutine_失败>>>>>")
                }else {
                    Timber.e("loadDataByCoroutine_成功>>>>>")
                    // LiveData.value may only be set on the main thread, so the assignment
                    // switches to Dispatchers.Main.
                    withContext(Dispatchers.Main) {
                        liveData.value = list
                    }
                }
            }
        }
    }




}
