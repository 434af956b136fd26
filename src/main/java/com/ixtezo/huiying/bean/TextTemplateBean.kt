/*
 * Holds a text template's id, image string and ttf number.
 */
package com.ixtezo.huiying.bean

data class TextTemplateBean(
    val id: Int = 0,
    val image: String = "",
    val ttf: Int = 0
)
