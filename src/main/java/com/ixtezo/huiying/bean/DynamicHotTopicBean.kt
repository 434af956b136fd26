/*
 * Holds one hot-topic entry parsed by Gson, with snake_case JSON keys mapped through
 * SerializedName, and picks its shown name and heat from whichever of several alternative fields
 * is filled. For Parcelable support, writeToParcel writes all thirteen fields in constructor order
 * and Creator reads them back in that same order, so the two lists must change together.
 */
package com.ixtezo.huiying.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 动态热门话题。
 */
data class DynamicHotTopicBean(
    var id: Int = 0,
    var name: String? = null,
    var title: String? = null,
    @SerializedName("huati_id")
    var huatiId: Int = 0,
    @SerializedName("huati_name")
    var huatiName: String? = null,
    @SerializedName("topic_id")
    var topicId: Int = 0,
    @SerializedName("topic_name")
    var topicName: String? = null,
    @SerializedName("hot_num")
    var hotNum: Int = 0,
    var heat: Int = 0,
    var hot: Int = 0,
    @SerializedName("read_num")
    var readNum: Int = 0,
    @SerializedName("total_num")
    var totalNum: Int = 0,
    @SerializedName("hot_text")
    var hotText: String? = null
) : Parcelable {

    /** 第一个去除首尾空白后非空的名称，都为空时返回空串。 */
    fun displayName(): String {
        // Checks candidates in the priority order name, huatiName, topicName, title, treating null
        // as empty; e.g. name "  " and huatiName " Cats " gives "Cats".
        return listOf(name, huatiName, topicName, title).map { it?.trim().orEmpty() }.firstOrNull { it.isNotEmpty() }.orEmpty()
    }

    /** 第一个大于 0 的热度值，没有则为 0。 */
    fun heatValue(): Int {
        // Zero and negative values are both skipped; e.g. hotNum 0, heat -3, hot 12 gives 12.
        // hotText is never consulted here.
        return listOf(hotNum, heat, hot, readNum, totalNum).firstOrNull { it > 0 } ?: 0
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(title)
        out.writeInt(huatiId)
        out.writeString(huatiName)
        out.writeInt(topicId)
        out.writeString(topicName)
        out.writeInt(hotNum)
        out.writeInt(heat)
        out.writeInt(hot)
        out.writeInt(readNum)
        out.writeInt(totalNum)
        out.writeString(hotText)
    }

    class Creator : Parcelable.Creator<DynamicHotTopicBean> {
        override fun createFromParcel(source: Parcel): DynamicHotTopicBean {
            // Positional arguments must mirror the write order in writeToParcel, since reading one
            // field out of place shifts every later value.
            return DynamicHotTopicBean(
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<DynamicHotTopicBean?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's parcel machinery looks up by
         * that exact name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicHotTopicBean> = Creator()
    }
}
