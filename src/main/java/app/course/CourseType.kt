package app.course

/** Which of the two "my courses" lists an item comes from. */
enum class CourseType {
    /** a course the user studies (exchanged) */
    STUDY,

    /** a course the user publishes in their column */
    COLUMN,
}
