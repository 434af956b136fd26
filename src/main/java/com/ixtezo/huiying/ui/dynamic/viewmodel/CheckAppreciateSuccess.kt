package com.ixtezo.huiying.ui.dynamic.viewmodel

import exception.ApiException

/**
 * 校验点赞请求的回调，不做处理
 */
internal val CheckAppreciateSuccess : (ApiException) -> Unit = { }
