/*
 * Turns an OkHttp response into the data of a ResponseBean envelope for RxHttp. After the code
 * check, it fills defaults for some empty results. It then copies the server msg into result beans
 * that carry apiMsg.
 */
package com.ixtezo.huiying.http

import com.ixtezo.huiying.bean.CheckTextBean
import com.ixtezo.huiying.bean.CommentBean
import com.ixtezo.huiying.bean.CreateTieV2Result
import com.ixtezo.huiying.bean.ResponseBean
import exception.ApiException
import okhttp3.Response
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo
import java.io.IOException
import java.lang.reflect.Type

/**
 * 自定义解析器：解析服务器返回的 ResponseBean，code 不为 1 时抛出异常，否则返回其中的 data
 */
open class ResponseConverter<T>(type: Type) : TypeParser<T>(type) {

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        // types holds the type this parser was built with, so the envelope is read as
        // ResponseBean<T>.
        val responseBean: ResponseBean<T> = response.convertTo(ResponseBean::class.java, *types)
        var data = responseBean.data
        if (responseBean.code != 1) {
            throw ApiException(responseBean.code.toString(), responseBean.msg, response)
        }

        // For String results, empty or missing data falls back to msg, so data "" with msg "ok"
        // returns "ok".
        if ((data == null || data == "") && types[0] == String::class.java) {
            data = responseBean.msg as T
        }

        // Null data for CheckTextBean becomes an empty bean instead of failing below.
        if (data == null && types[0] == CheckTextBean::class.java) {
            data = CheckTextBean() as T
        }

        when (data) {
            is CreateTieV2Result -> data.apiMsg = responseBean.msg
            is CommentBean -> data.apiMsg = responseBean.msg
        }

        // Any other null data throws NullPointerException here.
        return data!!
    }
}
