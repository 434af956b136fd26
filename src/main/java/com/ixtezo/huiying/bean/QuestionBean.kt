/*
 * Holds a response with a message, a status and a list of question entries, and turns it into an
 * Android Parcel and back. The outer writeToParcel hands each non-null entry to
 * Result.writeToParcel. The outer Creator rebuilds entries through Result.CREATOR. So every reader
 * must consume values in exactly the order its writer produced them.
 */
package com.ixtezo.huiying.bean

import android.os.Parcel
import android.os.Parcelable

data class QuestionBean(
	var msg: String? = null,
	var result: List<Result?>? = null,
	var status: Int? = null
) : Parcelable {
	data class Result(
		var answer1: String? = null,
		var answer2: String? = null,
		var id: Int? = null,
		var number: Int? = null,
		var question: String? = null,
		var type1: String? = null,
		var type2: String? = null,
		var version: String? = null,
		var index: Int = 0
	) : Parcelable {
		override fun describeContents(): Int {
			return 0
		}

		/**
		 * The write order must match the constructor argument order read in
		 * Creator.createFromParcel; strings need no flag because Parcel.writeString records null
		 * itself.
		 */
		override fun writeToParcel(out: Parcel, flags: Int) {
			out.writeString(answer1)
			out.writeString(answer2)
			// Nullable numbers are preceded by a 0/1 presence flag
			if (id == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				out.writeInt(this.id!!)
			}
			if (number == null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				out.writeInt(this.number!!)
			}
			out.writeString(question)
			out.writeString(type1)
			out.writeString(type2)
			out.writeString(version)
			// index is non-nullable, so it is written bare with no presence flag.
			out.writeInt(this.index)
		}

		class Creator : Parcelable.Creator<Result> {
			override fun createFromParcel(parcel: Parcel): Result {
				// Arguments are read in positional order; a flag of 0 skips the value read,
				// keeping later reads aligned.
				return Result(
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readInt()
				)
			}

			override fun newArray(size: Int): Array<Result?> {
				return arrayOfNulls(size)
			}
		}

		companion object {
			@JvmField val CREATOR: Parcelable.Creator<Result> = Creator()
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(msg)
		// Layout is flag, size, then per element a flag and its fields; e.g. [a, null] writes 1,
		// 2, 1, a's fields, 0.
		if (result == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(result!!.size)
			for (result1 in result!!) {
				if (result1 == null) {
					out.writeInt(0)
				} else {
					out.writeInt(1)
					result1.writeToParcel(out, flags)
				}
			}
		}
		if (status == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(status!!)
		}
	}

	class Creator : Parcelable.Creator<QuestionBean> {
		override fun createFromParcel(parcel: Parcel): QuestionBean {
			return QuestionBean(
				parcel.readString(),
				if (parcel.readInt() == 0) null else {
					// The block yields the rebuilt list, with null entries kept at their original
					// positions.
					var resultCopy: ArrayList<Result?>? = null
					val result1Size = parcel.readInt()
					val result1 = ArrayList<Result?>(result1Size)
					for (i in 0 until result1Size) {
						val result2 =
							if (parcel.readInt() == 0) null else Result.CREATOR.createFromParcel(
								parcel
							)
						result1.add(result2)
					}
					resultCopy = result1
					resultCopy
				},
				if (parcel.readInt() == 0) null else parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<QuestionBean?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<QuestionBean> = Creator()
	}
}
