package com.ixtezo.huiying.ui.dynamic.viewmodel

import nj.c_2

/**
 * 校验点赞请求的回调，不做处理
 */
internal val CheckAppreciateSuccess : (c_2) -> Unit = { }
