package com.ixtezo.huiying.http

import kotlinx.coroutines.b0_2
import kotlinx.coroutines.f_2
import kotlinx.coroutines.l0_2
import kotlinx.coroutines.v1_2
import rxhttp.wrapper.coroutines.a_2

object ClickLog {

    private val scope = b0_2.a(v1_2.b(null, 1, null).n(l0_2.c().i0()))

    fun reportCreatorActivityClick(resourceTypeId: Int) {
        report(resourceTypeId, CreatorActivityClickRequest)
    }

    fun reportCreatorActivityView(resourceTypeId: Int) {
        report(resourceTypeId, CreatorActivityViewRequest)
    }

    fun reportCreatorBannerClick(resourceTypeId: Int) {
        report(resourceTypeId, CreatorBannerClickRequest)
    }

    fun reportDjdzsClick(resourceTypeId: Int) {
        report(resourceTypeId, DjdzsClickRequest)
    }

    fun reportCreatorInspirationClick(resourceTypeId: Int) {
        report(resourceTypeId, CreatorInspirationClickRequest)
    }

    // Sends the request in the background; the result and any error are ignored
    fun report(id: Int, request: (Int) -> a_2) {
        // Ids of zero or below are dropped here, so no request is ever sent for them.
        if (id <= 0) return
        // Runs on the object's own scope rather than the caller's, so the request is not tied to
        // the calling coroutine.
        f_2.d(scope) {
            val call = request(id)
            call.tryAwaitExt({}, {}, false)
        }
    }

    /**
     * Each request object maps an id to one ApiRequests call, which is built only inside the
     * launched coroutine and after the id check.
     */
    private object CreatorActivityClickRequest : (Int) -> a_2 {
        override fun invoke(resourceTypeId: Int): a_2 {
            return ApiRequests.recordCreatorActivityClick(resourceTypeId)
        }
    }

    private object CreatorActivityViewRequest : (Int) -> a_2 {
        override fun invoke(resourceTypeId: Int): a_2 {
            return ApiRequests.recordCreatorActivityView(resourceTypeId)
        }
    }

    private object CreatorBannerClickRequest : (Int) -> a_2 {
        override fun invoke(resourceTypeId: Int): a_2 {
            return ApiRequests.recordCreatorBannerClick(resourceTypeId)
        }
    }

    private object DjdzsClickRequest : (Int) -> a_2 {
        override fun invoke(resourceTypeId: Int): a_2 {
            return ApiRequests.logDjdzsClick(resourceTypeId)
        }
    }

    private object CreatorInspirationClickRequest : (Int) -> a_2 {
        override fun invoke(resourceTypeId: Int): a_2 {
            return ApiRequests.recordCreatorInspirationClick(resourceTypeId)
        }
    }

}
