/*
 * Carries one rec_show_type integer, which defaults to 2 when omitted.
 */
package com.ixtezo.huiying.bean

data class RecShowTypeBean(val rec_show_type: Int = 2)
