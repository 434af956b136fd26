package com.ixtezo.huiying.ui.mine.viewmodel

import network.ApiException

/**
 * Ignores the exception; passed where a handler argument is required.
 */
internal val NOOP_SUCCESS_HANDLER: (ApiException) -> Unit = { _ -> }
