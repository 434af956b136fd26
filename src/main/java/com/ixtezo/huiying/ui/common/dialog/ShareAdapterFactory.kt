/*
 * Each call returns a new ShareAdapter, so it serves as a plain factory function.
 */
package com.ixtezo.huiying.ui.common.dialog

import ui.adapter.ShareAdapter

object ShareAdapterFactory : (() -> ShareAdapter) {

    override fun invoke(): ShareAdapter {
        return ShareAdapter()
    }
}
