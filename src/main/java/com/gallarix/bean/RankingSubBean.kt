/*
 * Response of one ranking tab: each item nests data.content.data down to DataX, the video class
 * that the other screens pass around. DataX becomes a Parcelable by writing itself whole as one
 * Serializable, and reading it back casts that Serializable to DataX. Its nested Cover, Author and
 * Consumption are reached by that serialization, so they must stay Serializable as well. Feeds
 * hold it in lists, and detail screens receive it as a Parcelable extra.
 */
package com.gallarix.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class RankingSubBean(
    val itemList: List<Item>? = null,
) {
    data class Item(
        val data: Data? = null,
    ) {
        data class Data(
            val content: Content? = null,
        ) {
            data class Content(
                val data: DataX? = null,
            ) {
                /**
                 * One video. Every screen shares this class: the feeds list it, video detail takes
                 * it as its Parcelable `bean`, and the watch history and cache store it with
                 * ObjectSaveUtils (Serializable).
                 */
                data class DataX(
                    val id: Long = 0,
                    val title: String? = null,
                    val description: String? = null,
                    val category: String? = null,
                    /** seconds */
                    val duration: Int = 0,
                    val date: String? = null,
                    val playUrl: String? = null,
                    val cover: Cover? = null,
                    val author: Author? = null,
                    val consumption: Consumption? = null,
                ) : Parcelable, Serializable {
                    /** [duration] as "mm:ss" (minutes not capped). */
                    fun time() = "%02d:%02d".format(duration / 60, duration % 60)

                    /**
                     * These must be Serializable because writeToParcel serializes the whole DataX
                     * graph; a field that is not Serializable makes the write throw
                     * NotSerializableException.
                     */
                    data class Cover(val feed: String? = null) : Serializable
                    data class Author(val name: String? = null, val icon: String? = null) : Serializable
                    data class Consumption(
                        val collectionCount: Int = 0,
                        val shareCount: Int = 0,
                        val replyCount: Int = 0,
                    ) : Serializable

                    /**
                     * Zero because the parcel holds only the serialized bytes and no file
                     * descriptors.
                     */
                    override fun describeContents() = 0

                    /**
                     * The whole object goes through Java serialization, so every property, nested
                     * objects included, ends up in one parcel entry.
                     */
                    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(this)

                    companion object CREATOR : Parcelable.Creator<DataX> {
                        // The cast relies on the parcel holding exactly what writeToParcel wrote;
                        // any other object there throws ClassCastException.
                        override fun createFromParcel(source: Parcel) = source.readSerializable() as DataX
                        // Parcelable.Creator contract: an array of the requested size with every
                        // slot null.
                        override fun newArray(size: Int) = arrayOfNulls<DataX>(size)
                    }
                }
            }
        }
    }
}
