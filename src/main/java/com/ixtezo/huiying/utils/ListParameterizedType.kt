/*
 * Describes List<elementType> through reflection's ParameterizedType, so a JSON array can be
 * parsed into a list of that element type.
 */
package com.ixtezo.huiying.utils

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * List<T> 的 Type，供 Gson 解析 JSON 数组
 */
open class ListParameterizedType(private val elementType: Type) : ParameterizedType {
    override fun getActualTypeArguments(): Array<Type> = arrayOf(elementType)

    override fun getRawType(): Type = List::class.java

    override fun getOwnerType(): Type? = null
}

/**
 * The same type under a shorter name; it adds nothing.
 */
class ListType(elementType: Type) : ListParameterizedType(elementType)
