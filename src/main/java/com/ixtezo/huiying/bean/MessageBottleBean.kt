/*
 * Holds one drift-bottle message and lets Android pass it between components by flattening it into
 * a Parcel. writeToParcel writes the fields in declaration order, and the Parcel constructor reads
 * them back in the same order, so the two must always be changed together. CREATOR hands all
 * reading to that constructor.
 */
package com.ixtezo.huiying.bean

import android.os.Parcel
import android.os.Parcelable

data class MessageBottleBean(//漂流瓶
    var id: Int = 0,
    var type: Int = 0,//消息类型：1文字，2语音，3图片
    var is_real: Int = 0,//消息类型：1真实，2匿名
    var user_id: Int = 0,
    var content: String? = null,
    var images: String? = null,//多张图片以逗号隔开
    var file: String? = null,//语音消息文件路径
    var duration: Int = 0,//时长
    var read_num: Int = 0,
    var praise_num: Int = 0,
    var comment_num: Int = 0,
    var createtime: Int = 0,
    var updatetime: Int = 0,
    var deletetime: String? = null,
    var status: Int = 0,//状态：0待审核，1已审核，2已屏蔽
    var friend: Int = 0,//是否好友关系 0否，1是
    var mine: Int = 0,//是否自己的瓶子
    var is_praise: Int = 0,//点赞状态 0未点赞，1已点赞

    var time: String? = null,
    var user: UserInfoBean? = null,
    var type_text: String? = null,
    var is_real_text: String? = null,
    var status_text: String? = null
) : Parcelable {
    /**
     * A read flag of 0 gives a null user. Any other value makes UserInfoBean.CREATOR read the
     * user's fields right there, before type_text, so that bean's own write and read must match
     * too.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.readInt().let { if (it == 0) null else UserInfoBean.CREATOR.createFromParcel(source) },
        source.readString(),
        source.readString(),
        source.readString()
    )

    /**
     * Returns 0 because the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeInt(type)
        writeInt(is_real)
        writeInt(user_id)
        writeString(content)
        writeString(images)
        writeString(file)
        writeInt(duration)
        writeInt(read_num)
        writeInt(praise_num)
        writeInt(comment_num)
        writeInt(createtime)
        writeInt(updatetime)
        writeString(deletetime)
        writeInt(status)
        writeInt(friend)
        writeInt(mine)
        writeInt(is_praise)
        writeString(time)
        // This 0/1 presence flag tells the reader whether user bytes follow. Without it, a null
        // user would shift every later read onto the wrong field.
        writeInt(if (user == null) 0 else 1)
        user?.writeToParcel(this, flags)
        writeString(type_text)
        writeString(is_real_text)
        writeString(status_text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageBottleBean> = object : Parcelable.Creator<MessageBottleBean> {
            override fun createFromParcel(source: Parcel): MessageBottleBean = MessageBottleBean(source)
            // Gives an array of the requested size with every slot null; the framework fills it in
            // afterwards.
            override fun newArray(size: Int): Array<MessageBottleBean?> = arrayOfNulls(size)
        }
    }
}//漂流瓶
