/*
 * A Throwable handler that does nothing; fetchCheckAppreciate passes it to tryAwaitExt.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

internal val NOOP_ERROR_HANDLER: (Throwable) -> Unit = { _ -> }
