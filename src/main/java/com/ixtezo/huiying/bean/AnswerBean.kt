/*
 * Carries an optional result record, made of six nullable strings, between Android components
 * through a Parcel. The outer class writes a presence flag and then lets the nested record write
 * its own fields. Each Creator rebuilds objects by reading values in exactly the order they were
 * written, so writing and reading must change together.
 */
package com.ixtezo.huiying.bean

import android.os.Parcel
import android.os.Parcelable

data class AnswerBean(
        var result: ResultBean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val result = this.result
        // A leading 0/1 flag tells whether a result follows
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested fields go straight after the flag in the same parcel, so the reader must
            // parse them from that same position.
            result.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnswerBean> = Creator()
    }

    class Creator : Parcelable.Creator<AnswerBean> {
        override fun createFromParcel(parcel: Parcel): AnswerBean {
            // A zero flag yields null and nothing more is read; any other value means six strings
            // follow, read by ResultBean's creator.
            return AnswerBean(if (parcel.readInt() == 0) null else ResultBean.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<AnswerBean?> {
            return arrayOfNulls(size)
        }
    }

    data class ResultBean(
            var type: String? = null,
            var name: String? = null,
            var summary: String? = null,
            var characteristic: String? = null,
            var field: String? = null,
            var job: String? = null
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This write order must match the constructor argument order in createFromParcel,
            // because swapping two writes would silently swap those fields on read.
            parcel.writeString(type)
            parcel.writeString(name)
            parcel.writeString(summary)
            parcel.writeString(characteristic)
            parcel.writeString(field)
            parcel.writeString(job)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ResultBean> = Creator()
        }

        class Creator : Parcelable.Creator<ResultBean> {
            override fun createFromParcel(parcel: Parcel): ResultBean {
                // The six reads map by position to type, name, summary, characteristic, field and
                // job, and a null string comes back as null.
                return ResultBean(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ResultBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
