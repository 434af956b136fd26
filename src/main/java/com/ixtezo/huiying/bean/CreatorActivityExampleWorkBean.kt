/*
 * Holds one example work of an activity, with its author, a derived cover and a video flag.
 */
package com.ixtezo.huiying.bean

data class CreatorActivityExampleWorkBean(
    var id: Int = 0,
    var content: String? = null,
    var images: String? = null,
    var file: String? = null,
    var type: Int = 0,
    var user: CreatorActivityExampleUserBean? = null,
) {
    /**
     * Uses images first, then file; gives null when both are null or blank.
     */
    val coverUrl: String? get() = images?.takeIf { it.isNotBlank() } ?: file?.takeIf { it.isNotBlank() }
    val isVideo: Boolean get() = type == 3
}
