package com.gallarix.ktvideo.util

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.gallarix.bean.RankingSubBean.Item.Data.Content.DataX
import com.gallarix.common.util.ObjectSaveUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber
import java.io.File
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap

/** One downloaded (or downloading) video: the original video, its local file and progress 0..100. */
data class CacheItem(
    val video: DataX,
    val path: String,
    val progress: Int = 0,
    val finished: Boolean = false,
) : Serializable

/**
 * The watch history and the download cache, both stored with ObjectSaveUtils as ArrayLists,
 * newest first. Downloads run in this process; every change of the cache list is posted to
 * [cacheData].
 */
object VideoStore {
    const val WATCH_HISTORY = "watch_history"
    const val CACHE_LIST = "cache_list"

    val cacheData = MutableLiveData<List<CacheItem>>()

    private val lock = Any()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val jobs = ConcurrentHashMap<Long, Job>()
    private val client by lazy { OkHttpClient() }

    private fun <T> load(context: Context, name: String, type: Class<T>): ArrayList<T> =
        (ObjectSaveUtils.getValue(context, name) as? List<*>)?.filterIsInstanceTo(ArrayList(), type)
            ?: ArrayList()

    fun history(context: Context): ArrayList<DataX> = synchronized(lock) {
        load(context, WATCH_HISTORY, DataX::class.java)
    }

    /** Puts the video at the front of the history; a local cache copy is stored as its original. */
    fun addHistory(context: Context, video: DataX) = synchronized(lock) {
        val original = cacheList(context).find { it.path == video.playUrl }?.video ?: video
        val list = history(context)
        list.removeAll { it.id == original.id }
        list.add(0, original)
        ObjectSaveUtils.saveObject(context, WATCH_HISTORY, list)
    }

    fun cacheList(context: Context): ArrayList<CacheItem> = synchronized(lock) {
        load(context, CACHE_LIST, CacheItem::class.java)
    }

    fun isDownloading(id: Long) = jobs[id]?.isActive == true

    /** Applies [change] to the stored cache list, saves and posts it; returns change's result. */
    private fun <R> editCache(context: Context, change: (ArrayList<CacheItem>) -> R): R =
        synchronized(lock) {
            val list = cacheList(context)
            val result = change(list)
            ObjectSaveUtils.saveObject(context, CACHE_LIST, list)
            cacheData.postValue(list)
            result
        }

    /**
     * Adds the video to the cache list (once) and downloads its playUrl into
     * filesDir/download/<id>.<ext>. Returns false when it is already finished or running.
     */
    fun download(context: Context, video: DataX): Boolean {
        val app = context.applicationContext
        val url = video.playUrl ?: return false
        val ext = Uri.parse(url).lastPathSegment?.substringAfterLast('.', "mp4") ?: "mp4"
        val file = File(File(app.filesDir, "download"), "${video.id}.$ext")
        synchronized(lock) {
            if (isDownloading(video.id)) return false
            val old = cacheList(app).find { it.video.id == video.id }
            if (old?.finished == true) return false
            val item = old ?: CacheItem(video, file.absolutePath).also { editCache(app) { list -> list.add(0, it) } }
            val job = scope.launch(start = CoroutineStart.LAZY) { fetch(app, item) }
            jobs[video.id] = job
            job.start()
        }
        return true
    }

    private fun CoroutineScope.fetch(context: Context, item: CacheItem) {
        val id = item.video.id
        val file = File(item.path)
        try {
            file.parentFile?.mkdirs()
            client.newCall(Request.Builder().url(item.video.playUrl!!).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) throw java.io.IOException("HTTP ${response.code}")
                val total = body.contentLength()
                var read = 0L
                var shown = -1
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (isActive) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            read += n
                            val progress = if (total > 0) (read * 100 / total).toInt().coerceAtMost(99) else 0
                            if (progress != shown) {
                                shown = progress
                                if (!update(context, id) { it.copy(progress = progress) }) return
                            }
                        }
                    }
                }
            }
            if (isActive) update(context, id) { it.copy(progress = 100, finished = true) }
        } catch (e: Exception) {
            Timber.e("download $id failed: $e")
        } finally {
            coroutineContext[Job]?.let { jobs.remove(id, it) }
            if (cacheList(context).none { it.video.id == id }) file.delete()
        }
    }

    /** Replaces the entry with that id; false when it was removed meanwhile. */
    private fun update(context: Context, id: Long, change: (CacheItem) -> CacheItem) =
        editCache(context) { list ->
            val i = list.indexOfFirst { it.video.id == id }
            if (i >= 0) list[i] = change(list[i])
            i >= 0
        }

    /** Removes the entry, stops its download and deletes its file. */
    fun deleteCache(context: Context, item: CacheItem) {
        editCache(context.applicationContext) { list -> list.removeAll { it.video.id == item.video.id } }
        jobs.remove(item.video.id)?.cancel()
        File(item.path).delete()
    }
}
