/*
 * Passes four Int check-in values between Android components through a hand-written Parcelable;
 * writeToParcel and the Creator must agree on field order.
 */
package com.ixtezo.huiying.bean

import android.os.Parcel
import android.os.Parcelable

data class CheckInBean(
        var day: Int = 0,
        var score: Int = 0,
        var today: Int = 0,
        var sign: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(day)
        out.writeInt(score)
        out.writeInt(today)
        out.writeInt(sign)
    }

    class Creator : Parcelable.Creator<CheckInBean> {
        override fun createFromParcel(parcel: Parcel): CheckInBean {
            // Reads in the order day, score, today, sign as written; changing either side's order
            // swaps values without error.
            return CheckInBean(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<CheckInBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field because Android finds CREATOR by reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CheckInBean> = Creator()
    }
}
