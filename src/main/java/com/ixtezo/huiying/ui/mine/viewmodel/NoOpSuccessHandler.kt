/*
 * Takes an ApiException and does nothing; fetchCheckAppreciate passes it first to tryAwaitExt.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

import exception.ApiException

internal val NOOP_SUCCESS_HANDLER: (ApiException) -> Unit = { _ -> }
