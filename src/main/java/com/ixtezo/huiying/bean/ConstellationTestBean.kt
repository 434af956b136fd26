/*
 * Holds a nested result (fee count, body, code, error text and id), whose body carries a day
 * record of texts and star ratings, and lets Android pass it between components as a Parcelable.
 * Each level's writeToParcel writes its fields in a fixed order, and its CREATOR reads them back
 * in that same order. A nullable Int or nested object is preceded by a 0/1 presence flag, while
 * Strings are written directly. A nested object is written inline into the same parcel and read
 * back by its own CREATOR, so every reader must consume exactly what its writer produced.
 */
package com.ixtezo.huiying.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * All properties are nullable vars that default to null, so an instance can be built with no
 * arguments and filled in afterwards.
 */
data class ConstellationTestBean(var showapi_fee_num: Int? = null,
                                 var showapi_res_body: ShowapiResBodyBean? = null,
                                 var showapi_res_code: Int? = null,
                                 var showapi_res_error: String? = null,
                                 var showapi_res_id: String? = null
                                 )

    : Parcelable {

    data class ShowapiResBodyBean(var day: DayBean? = null,
                                  var ret_code: Int? = null,
                                  var star: String? = null) : Parcelable {

        /**
         * Eleven String fields and four Int ratings (love, money, summary, work); only the four
         * Ints need presence flags when parcelled.
         */
        data class DayBean(var day_notice: String? = null,
                           var general_txt: String? = null,
                           var grxz: String? = null,
                           var love_star: Int? = null,
                           var love_txt: String? = null,
                           var lucky_color: String? = null,
                           var lucky_direction: String? = null,
                           var lucky_num: String? = null,
                           var lucky_time: String? = null,
                           var money_star: Int? = null,
                           var money_txt: String? = null,
                           var summary_star: Int? = null,
                           var time: String? = null,
                           var work_star: Int? = null,
                           var work_txt: String? = null)

            : Parcelable {

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<DayBean> {
                    override fun createFromParcel(parcel: Parcel): DayBean {

                        // Kotlin evaluates these positional arguments left to right, so the reads
                        // happen in constructor-parameter order; that order must stay identical to
                        // the write order in writeToParcel below.
                        return DayBean(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                parcel.readInt()
                            },
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                parcel.readInt()
                            },
                            parcel.readString(),
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                parcel.readInt()
                            },
                            parcel.readString(),
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                parcel.readInt()
                            },
                            parcel.readString())
                    }

                    // Part of the Parcelable.Creator contract; it returns an array of the
                    // requested size filled with nulls.
                    override fun newArray(size: Int): Array<DayBean?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Zero signals that no file descriptors are held in the parcelled data.
             */
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flag: Int) {
                out.writeString(day_notice)
                out.writeString(general_txt)
                out.writeString(grxz)
                // The flag is written before the value so the reader knows whether an Int follows;
                // the !! is needed because a mutable property cannot be smart-cast after the null
                // check.
                if (love_star == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(love_star!!)
                }
                out.writeString(love_txt)
                out.writeString(lucky_color)
                out.writeString(lucky_direction)
                out.writeString(lucky_num)
                out.writeString(lucky_time)
                if (money_star == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(money_star!!)
                }
                out.writeString(money_txt)
                if (summary_star == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(summary_star!!)
                }
                out.writeString(time)
                if (work_star == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(work_star!!)
                }
                out.writeString(work_txt)
            }


        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ShowapiResBodyBean> {
                // The body is read as a DayBean flag with its inline fields, then a ret_code flag
                // with its optional value, then the star String.
                override fun createFromParcel(parcel: Parcel): ShowapiResBodyBean {
                    return ShowapiResBodyBean(if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The DayBean creator continues from the current parcel position and
                        // consumes exactly the fields DayBean wrote, which leaves the position at
                        // ret_code's flag.
                        DayBean.CREATOR.createFromParcel(parcel)
                    },
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()
                        },
                        parcel.readString())
                }

                override fun newArray(size: Int): Array<ShowapiResBodyBean?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flag: Int) {
            if (day == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // Writes the day fields inline, right after the 1 flag and with no length prefix,
                // so the reader depends on DayBean's read and write orders matching each other.
                day!!.writeToParcel(out, flag)
            }
            if (ret_code == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(ret_code!!)
            }
            out.writeString(star)
        }


    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConstellationTestBean> {
            override fun createFromParcel(parcel: Parcel): ConstellationTestBean {
                // Reads, in order: the fee flag and value, the body flag and nested body, the code
                // flag and value, then the error and id Strings.
                return ConstellationTestBean(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        ShowapiResBodyBean.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readString(),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<ConstellationTestBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Changing this order, or adding a field, needs the same change in CREATOR.createFromParcel,
     * or later reads would take values from the wrong positions.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        if (showapi_fee_num == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(showapi_fee_num!!)
        }
        if (showapi_res_body == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            showapi_res_body!!.writeToParcel(out, flag)
        }
        if (showapi_res_code == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(showapi_res_code!!)
        }
        // Strings get no flag here because writeString itself records null, and readString returns
        // it as null.
        out.writeString(showapi_res_error)
        out.writeString(showapi_res_id)
    }



}
