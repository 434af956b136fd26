package com.ixtezo.huiying.bean

import yc.c_2

/**
 * mutual defaults to 0 when no value is supplied.
 */
data class AppreciateResultBean(@c_2("mutual") var mutual: Int = 0)
