/*
 * Holds a version-check result; defaults mean no pop-up, already latest and not forced.
 */
package com.ixtezo.huiying.bean

data class CheckVersionBean(
    var need_pop: Int = 0,
    var is_latest: Int = 1,
    var latest_version: String? = "",
    var content: String? = "",
    var download_url: String? = "",
    var is_force: Int = 0,
    var version_push_id: String? = ""
)
