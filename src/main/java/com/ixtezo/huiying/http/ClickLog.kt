/*
 * Sends fire-and-forget tracking calls for creator-page clicks and views. Each public report
 * function pairs a resource type id with a private function object that builds the matching
 * ApiRequests call. report then launches that call on one shared scope. The scope lives for the
 * whole process.
 */
package com.ixtezo.huiying.http

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import rxhttp.wrapper.coroutines.Await

object ClickLog {

    /**
     * SupervisorJob stops one failed launch from cancelling the scope for later reports.
     * Main.immediate starts the coroutine at once when the caller is already on the main thread.
     * Nothing cancels this scope, so a launched report can outlive the screen that triggered it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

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
    fun report(id: Int, request: (Int) -> Await<Any>) {
        // Ids of zero or below send nothing; for example, reportDjdzsClick(0) returns without
        // launching.
        if (id <= 0) return
        scope.launch {
            // The request is built inside the coroutine, so ApiRequests runs on the main
            // dispatcher.
            val call = request(id)
            call.tryAwaitExt({}, {}, false)
        }
    }

    /**
     * Each object adapts one ApiRequests function to the shared (Int) -> Await<Any> shape that
     * report accepts.
     */
    private object CreatorActivityClickRequest : (Int) -> Await<Any> {
        override fun invoke(resourceTypeId: Int): Await<Any> {
            return ApiRequests.recordCreatorActivityClick(resourceTypeId)
        }
    }

    private object CreatorActivityViewRequest : (Int) -> Await<Any> {
        override fun invoke(resourceTypeId: Int): Await<Any> {
            return ApiRequests.recordCreatorActivityView(resourceTypeId)
        }
    }

    private object CreatorBannerClickRequest : (Int) -> Await<Any> {
        override fun invoke(resourceTypeId: Int): Await<Any> {
            return ApiRequests.recordCreatorBannerClick(resourceTypeId)
        }
    }

    private object DjdzsClickRequest : (Int) -> Await<Any> {
        override fun invoke(resourceTypeId: Int): Await<Any> {
            return ApiRequests.logDjdzsClick(resourceTypeId)
        }
    }

    private object CreatorInspirationClickRequest : (Int) -> Await<Any> {
        override fun invoke(resourceTypeId: Int): Await<Any> {
            return ApiRequests.recordCreatorInspirationClick(resourceTypeId)
        }
    }

}
