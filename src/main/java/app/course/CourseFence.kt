package app.course

/** Whether a column course's chapters are complete (FULL) or flagged as abnormal. */
enum class CourseFence {
    FULL,
    ABNORMAL;

    companion object {
        /** ABNORMAL only for the server value "abnormal" (any case); everything else is FULL. */
        fun from(value: String?): CourseFence = if (value.equals("abnormal", ignoreCase = true)) ABNORMAL else FULL
    }
}
