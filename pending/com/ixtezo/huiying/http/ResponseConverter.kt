package com.ixtezo.huiying.http

import com.ixtezo.huiying.bean.CheckTextBean
import com.ixtezo.huiying.bean.CommentBean
import com.ixtezo.huiying.bean.CreateTieV2Result
import com.ixtezo.huiying.bean.ResponseBean
import nj.c_2
import qj.e_2
import ti.d0_2
import java.io.IOException
import java.lang.reflect.Type

/**
 * 自定义解析器：解析服务器返回的 ResponseBean，code 不为 1 时抛出异常，否则返回其中的 data
 */
open class ResponseConverter<T>(type: Type) : e_2<T>(type) {

    @Throws(IOException::class)
    override fun a(response: d0_2): T {
        val responseBean: ResponseBean<T> = sj.d_2.a(response, ResponseBean::class.java, *a)
        var data = responseBean.data
        // Any code other than 1 throws, carrying the code, msg and raw response.
        if (responseBean.code != 1) {
            throw c_2(responseBean.code.toString(), responseBean.msg, response)
        }

        // When String is requested, null or empty data falls back to msg.
        if ((data == null || data == "") && a[0] == String::class.java) {
            data = responseBean.msg as T
        }

        if (data == null && a[0] == CheckTextBean::class.java) {
            data = CheckTextBean() as T
        }

        when (data) {
            is CreateTieV2Result -> data.apiMsg = responseBean.msg
            is CommentBean -> data.apiMsg = responseBean.msg
        }

        // Other types with null data fail here with a NullPointerException.
        return data!!
    }
}
