/*
 * Holds one feed post that Gson fills from JSON, with the @SerializedName keys mapping JSON names
 * onto the renamed properties, and lets it pass between Android components as a Parcelable.
 * writeToParcel writes every constructor property in a fixed order, and the Parcel constructor
 * reads them back in exactly that order, so the two lists must be edited together. Nullable
 * numbers and nested objects are preceded by an int flag, 0 for null and 1 for present, while
 * strings go straight through writeString and readString. CREATOR hands incoming parcels to the
 * Parcel constructor. The waterfallAd property sits outside the constructor and is not written to
 * the parcel.
 */
package com.ixtezo.huiying.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Gson or callers can leave any of them out; check_status starts
 * at 1, the other non-null ints start at 0, and the nullable ones start at null.
 */
class DynamicListBean(

    @SerializedName("tie_id")
    var tieId: Int = 0,
    var content_id: Int = 0,
    var priority: String? = null,
    var channel: String? = null,
    var comment_num: Int = 0,
    var title: String? = null,
    var content: String? = null,
    var createtime: Int = 0,
    var deletetime: String? = null,
    var file: String? = null,
    var friend: Int = 0,
    @SerializedName("relation")
    var relation: Int = 0,
    var id: Int = 0,
    var images: String? = null,
    var images_ratio_type: String? = null,
    var live_videos: String? = null,
    var is_real: Int? = null,
    var is_praise: Int = 0,
    var quanzi_id: Int = 0,
    var is_real_text: String? = null,
    var mine: Int? = null,
    var praise_num: Int = 0,
    var read_num: Int? = null,
    var check_status: Int = 1,
    var only_me: Int = 0,
    var audit_status: Int? = null,
    var audit_status_text: String? = null,
    var status: Int? = null,
    var status_text: String? = null,
    var type: Int? = null,
    var type_text: String? = null,
    var updatetime: Int? = null,
    var user: UserInfoBean? = null,
    var xgk_category_id: Int = 0,
    var user_id: Int = 0,

    var duration: Int = 0,//时长
    var is_collect: Int = 0,      //是否收藏
    var collect_num: Int = 0,      //收藏数
    @SerializedName("share_num")
    var share_num: Int = 0,       //分享数
    var width: Int = 0,
    var height: Int = 0,
    var video_ratio_type: Int = 0, //视频比例
    var rec:Int = 0,
    var from :String ?= null,

    var hotTopicList: MutableList<PartnerCategoryBean>? =null,

    var auth: Int = 0,
    var quanzi_auth:Int = 0,
    var user_txt:String ?= null,
    var time:String?= null,
    @SerializedName("ip_city")
    var ipCity:String?= null,
    @SerializedName("shengming_id")
    var shengming_id:Int = 0,
    var shengming_name:String ?= null,
    @SerializedName("shengming")
    var shengming:String?= null,
    var quanzi_name:String?= null,
    @SerializedName("hot_topic")
    var hotTopic: DynamicHotTopicBean? = null,
    @SerializedName("everyone_search")
    var everyoneSearch: DynamicEveryoneSearchBean? = null
) : Parcelable {

    /**
     * 信息流广告
     */
    var waterfallAd: BannerBean? = null

    // Reads values by position, in the order writeToParcel wrote them; one extra or missing read
    // shifts every later value, e.g. reading is_real's flag as a plain int would take its 1 and
    // then pass the stored value on to is_praise.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),//tieId
        parcel.readInt(),//content_id
        parcel.readString(),//priority
        parcel.readString(),//channel
        parcel.readInt(),//comment_num
        parcel.readString(),//title
        parcel.readString(),//content
        parcel.readInt(),//createtime
        parcel.readString(),//deletetime
        parcel.readString(),//file
        parcel.readInt(),//friend
        parcel.readInt(),//relation
        parcel.readInt(),//id
        parcel.readString(),//images
        parcel.readString(),//images_ratio_type
        parcel.readString(),//live_videos
        if (parcel.readInt() == 0) {
            // A flag of 0 means is_real was null when written and no value follows; otherwise the
            // next int is the value, so is_real = 7 travels as 1 then 7.
            null
        } else {
            parcel.readInt()
        },
        parcel.readInt(),//is_praise
        parcel.readInt(),//quanzi_id
        parcel.readString(),//is_real_text
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        parcel.readInt(),//praise_num
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        parcel.readInt(),//check_status
        parcel.readInt(),//only_me
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        parcel.readString(),//audit_status_text
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        parcel.readString(),//status_text
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        parcel.readString(),//type_text
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            // The user flag is followed by the nested bean's own data, which UserInfoBean's
            // creator reads before xgk_category_id is read.
            UserInfoBean.CREATOR.createFromParcel(parcel)
        },//user
        parcel.readInt(),//xgk_category_id
        parcel.readInt(),//user_id

        parcel.readInt(),//duration
        parcel.readInt(),//is_collect
        parcel.readInt(),//collect_num
        parcel.readInt(),//share_num
        parcel.readInt(),//width
        parcel.readInt(),//height
        parcel.readInt(),//video_ratio_type
        parcel.readInt(),//rec
        parcel.readString(),//from
        if (parcel.readInt() == 0) {
            null
        } else {
            // A flag of 1 rebuilds the list even when it has zero elements, so an empty
            // hotTopicList comes back empty rather than null.
            mutableListOf<PartnerCategoryBean>().apply {
                // The count written by writeToParcel ahead of the elements; each element is then
                // read by PartnerCategoryBean's creator in stored order.
                val len = parcel.readInt()
                for (i in 0 until len) {
                    add(PartnerCategoryBean.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt(),//auth
        parcel.readInt(),//quanzi_auth
        parcel.readString(),//user_txt
        parcel.readString(),//time
        parcel.readString(),//ipCity
        parcel.readInt(),//shengming_id
        parcel.readString(),//shengming_name
        parcel.readString(),//shengming
        parcel.readString(),//quanzi_name

        if (parcel.readInt() == 0) {
            null
        } else {
            // hotTopic and everyoneSearch are the last two entries and use the same
            // flag-then-nested-data layout as user.
            DynamicHotTopicBean.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            DynamicEveryoneSearchBean.CREATOR.createFromParcel(parcel)
        }


    )

    //是否是信息流广告
    val isWaterfallAd: Boolean
        get() {
            // True only while a banner is attached; because waterfallAd is not parcelled, a copy
            // made through the Parcel constructor reports false.
            return waterfallAd != null
        }

    // Writes the same sequence the Parcel constructor reads; flags is passed down unchanged to the
    // nested beans.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tieId)
        parcel.writeInt(content_id)
        parcel.writeString(priority)
        parcel.writeString(channel)
        parcel.writeInt(comment_num)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeInt(createtime)
        parcel.writeString(deletetime)
        parcel.writeString(file)
        parcel.writeInt(friend)
        parcel.writeInt(relation)
        parcel.writeInt(id)
        parcel.writeString(images)
        parcel.writeString(images_ratio_type)
        parcel.writeString(live_videos)
        // Flag 0 alone stands for null; flag 1 is followed by the value, which matches the
        // reader's if/else.
        if (is_real == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The elvis fallback is needed because a mutable property cannot be smart-cast after
            // the null check; in single-threaded use the check above already rules out null, so
            // the real value is written.
            parcel.writeInt(is_real ?: 0)
        }
        parcel.writeInt(is_praise)
        parcel.writeInt(quanzi_id)
        parcel.writeString(is_real_text)
        if (mine == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mine ?: 0)
        }
        parcel.writeInt(praise_num)
        if (read_num == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(read_num ?: 0)
        }
        parcel.writeInt(check_status)
        parcel.writeInt(only_me)
        if (audit_status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(audit_status ?: 0)
        }
        parcel.writeString(audit_status_text)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status ?: 0)
        }
        parcel.writeString(status_text)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type ?: 0)
        }
        parcel.writeString(type_text)
        if (updatetime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(updatetime ?: 0)
        }
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The reader hands the bytes that follow the flag to UserInfoBean.CREATOR, so whatever
            // user writes here is what that creator must read back.
            user?.writeToParcel(parcel, flags)
        }
        parcel.writeInt(xgk_category_id)
        parcel.writeInt(user_id)

        parcel.writeInt(duration)
        parcel.writeInt(is_collect)
        parcel.writeInt(collect_num)
        parcel.writeInt(share_num)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(video_ratio_type)
        parcel.writeInt(rec)
        parcel.writeString(from)
        // The layout is flag, size, then each element; a list of two topics writes 1, 2, and then
        // the data of both elements.
        if(hotTopicList == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hotTopicList?.size ?: 0)
            hotTopicList?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(auth)
        parcel.writeInt(quanzi_auth)
        parcel.writeString(user_txt)
        parcel.writeString(time)
        parcel.writeString(ipCity)
        parcel.writeInt(shengming_id)
        parcel.writeString(shengming_name)
        parcel.writeString(shengming)
        parcel.writeString(quanzi_name)

        // These two trailing blocks must stay last and in this order to match the final two reads
        // in the Parcel constructor.
        if (hotTopic == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hotTopic?.writeToParcel(parcel, flags)
        }

        if (everyoneSearch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            everyoneSearch?.writeToParcel(parcel, flags)
        }

    }

    // Returns 0, so no special contents such as file descriptors are declared.
    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR so the companion compiles to the static CREATOR field that Android looks up
    // when it unparcels this class.
    companion object CREATOR : Parcelable.Creator<DynamicListBean> {
        override fun createFromParcel(parcel: Parcel): DynamicListBean {
            return DynamicListBean(parcel)
        }

        /**
         * Creates nothing itself; the array holds size nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<DynamicListBean?> {
            return arrayOfNulls(size)
        }
    }


}
