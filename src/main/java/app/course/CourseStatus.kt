package app.course

/**
 * Review and shelf state of a course in the user's column, with the text its status tag shows.
 * code is the course_status value for the two shelf states, the same values the app sends as
 * shelf_status (1 on shelf, 0 off shelf); the review states are known by their text only.
 */
enum class CourseStatus(val code: String?, val label: String) {
    REVIEWING(null, "审核中"),
    FAILED(null, "未通过审核"),
    ON_SHELF("1", "已上架"),
    OFF_SHELF("0", "已下架");

    companion object {
        /** The state whose code or label equals the server value; null for anything else. */
        fun from(value: String?): CourseStatus? =
            if (value == null) null else entries.firstOrNull { it.code == value || it.label == value }
    }
}
