package com.ixtezo.huiying.http

/**
 * The last unread counts that the main tab's message badge adds up: IM messages and the server's
 * other notices, kept as text ("0" until known).
 */
object UnreadCache {
    var imCount = "0"
    var otherCount = "0"
}
