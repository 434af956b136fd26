package com.ixtezo.huiying.http

/**
 * The last unread counts that the main tab's message badge adds up: IM messages and the server's
 * other notices, kept as text ("0" until known). They are AppCache's two fields, which the home and mine
 * tabs read and write under their first names.
 */
object UnreadCache {
    var imCount by AppCache::lastToken
    var otherCount by AppCache::lastUserId
}
