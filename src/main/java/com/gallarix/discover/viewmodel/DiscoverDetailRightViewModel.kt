/*
 * Fetches a listing through DiscoverDetailRightRepository in viewModelScope, keeps the content of
 * each item whose nested data has a playUrl, and publishes that list on liveData. Callers observe
 * liveData and call load with a context and an id. Thrown exceptions and empty results are only
 * logged, so observers keep their last value.
 */
package com.gallarix.discover.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gallarix.bean.DiscoverDetailRightBean
import com.gallarix.discover.repository.DiscoverDetailRightRepository
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class DiscoverDetailRightViewModel : ViewModel() {

    /**
     * Created on first access; load only ever assigns non-empty lists to it.
     */
    val liveData: MutableLiveData<List<DiscoverDetailRightBean.Item.Data.Content>> by lazy {
        MutableLiveData()
    }

    fun load(context: Context?, id: String){
        if (context == null) return

        // Logs any exception the launched coroutine throws instead of letting it crash the app;
        // liveData stays unchanged then.
        val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable){
                Timber.e("loadDataByCoroutine_异常>>>>>$exception")
            }
        }

        viewModelScope.launch(exceptionHandler){
            val result = DiscoverDetailRightRepository.loadDataByCoroutine(context,id)
            val list = mutableListOf<DiscoverDetailRightBean.Item.Data.Content>()

            // keep only items that have a playable url
            result?.let {
                // For example, three items of which two carry a playUrl yield a two-element list.
                for (item in it.itemList){
                    if (item.data?.content?.data?.playUrl != null){
                        // The non-null assertion holds because the check above already found
                        // content non-null.
                        list.add(item.data?.content!!)
                    }
                }
            }

            if(list.isEmpty()){
                Timber.e("loadDataByCoroutine_失败>>>>>")
            }else{
                Timber.e("loadDataByCoroutine_成功>>>>>")
                // Setting value rather than calling postValue requires the main thread, which this
                // switch guarantees.
                withContext(Dispatchers.Main){
                    liveData.value = list
                }
            }
        }
    }
}
