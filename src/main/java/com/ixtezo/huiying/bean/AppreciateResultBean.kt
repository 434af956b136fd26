/*
 * Maps the JSON key mutual to an Int through Gson, defaulting to 0.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

data class AppreciateResultBean(@SerializedName("mutual") var mutual: Int = 0)
