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
     * Blank images falls back to file; both blank or null gives null.
     */
    fun getCoverUrl(): String? = images?.takeIf { it.isNotBlank() } ?: file?.takeIf { it.isNotBlank() }
    fun isVideo(): Boolean = type == 3
}
