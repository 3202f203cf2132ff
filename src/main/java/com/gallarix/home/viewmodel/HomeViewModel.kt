/*
 * Loads home feed data in coroutines on viewModelScope and posts each non-null result to one
 * shared LiveData. load asks for the first page, and loadMore passes a date to the more-data
 * request. Both write the same liveData, so a loadMore result replaces the current value instead
 * of adding to it.
 */
package com.gallarix.home.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gallarix.bean.HomeBean
import com.gallarix.home.repository.HomeRepository

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * ViewModel使用协程- lifecycle-viewmodel-ktx
 * 1、【VM】通过【viewModelScope】来启动协程，协程的作用域在onClear函数的时候会自动cancel
 */
class HomeViewModel : ViewModel() {

    val liveData : MutableLiveData<HomeBean> by lazy { MutableLiveData<HomeBean>() }

    fun load(context: Context?) {
        context?.let {
            // Exceptions from the request are only logged, and liveData keeps its previous value.
            val handlerException = CoroutineExceptionHandler { _, exception ->
                Timber.e("loadDataByCoroutine_异常>>>>>" + exception)
            }
            viewModelScope.launch(handlerException) {
                // The empty date is ignored because isFirst is true.
                val homeBean = HomeRepository.loadDataByCoroutine(it, true,"")
                homeBean?.let {
                    Timber.e("loadDataByCoroutine_成功>>>>>")
                    liveData.value = homeBean
                } ?: Timber.e("loadDataByCoroutine_失败>>>>>")
            }
        }
    }

    fun loadMore(context: Context?, date: String?) {
        context?.let {
            val handlerException = CoroutineExceptionHandler { _, exception ->
                Timber.e("loadDataByCoroutine_异常>>>>>" + exception)
            }
            viewModelScope.launch(handlerException) {
                val homeBean = HomeRepository.loadDataByCoroutine(it, false, date)
                homeBean?.let {
                    Timber.e("loadDataByCoroutine_成功>>>>>")
                    // viewModelScope already runs on the main dispatcher, so setting value is
                    // allowed either with or without this switch.
                    withContext(Dispatchers.Main) {
                        liveData.value = homeBean
                    }
                } ?: Timber.e("loadDataByCoroutine_失败>>>>>")
            }
        }
    }

}
