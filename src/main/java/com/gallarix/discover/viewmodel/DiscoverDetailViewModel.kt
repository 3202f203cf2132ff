/*
 * Loads one DiscoverDetailBean through DiscoverDetailRepository in viewModelScope and publishes it
 * on liveData for observers. A null context skips the load entirely, and a null result or a thrown
 * exception is only logged, leaving liveData at its previous value.
 */
package com.gallarix.discover.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gallarix.bean.DiscoverDetailBean
import com.gallarix.discover.repository.DiscoverDetailRepository
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class DiscoverDetailViewModel : ViewModel() {

    val liveData: MutableLiveData<DiscoverDetailBean> by lazy {
        MutableLiveData()
    }

    fun load(context: Context?, id: String){
        if (context == null) return

        // Without this handler an exception from the repository call would escape as an uncaught
        // coroutine failure.
        val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable){
                Timber.e("loadDataByCoroutine_异常>>>>>$exception")
            }
        }

        viewModelScope.launch(exceptionHandler){
            val result = DiscoverDetailRepository.loadDataByCoroutine(context,id)

            if(result == null){
                Timber.e("loadDataByCoroutine_失败>>>>>")
            }else{
                Timber.e("loadDataByCoroutine_成功>>>>>")
                // Assigning value directly must happen on the main thread, so the switch is
                // needed.
                withContext(Dispatchers.Main){
                    liveData.value = result
                }
            }
        }
    }
}
