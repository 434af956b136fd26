package mapper

import app.course.CourseFence
import app.course.CourseStatus
import app.course.CourseType
import app.course.MineCourseDetail
import app.course.MineCourseItem
import app.course.MineCourseLesson
import com.ixtezo.huiying.bean.CourseChapterBean
import com.ixtezo.huiying.bean.CourseDetailBean
import com.ixtezo.huiying.bean.MyColumnItemBean
import com.ixtezo.huiying.bean.MyCourseItemBean
import com.ixtezo.huiying.bean.toVerifyColorTag

/**
 * Turns the course beans of the server into the models the course screens show. Missing text
 * becomes "", missing numbers 0; prices stay in fen as the server sends them.
 */
object MineCourseMapper {

    /** One chapter; the chapter's sort value is its index (0 when the server sends none). */
    fun toLesson(chapter: CourseChapterBean): MineCourseLesson = MineCourseLesson(
        chapter.sort,
        chapter.title.orEmpty(),
        chapter.id,
        chapter.duration,
        chapter.thumb_url.orEmpty(),
        chapter.video_url.orEmpty(),
        chapter.is_current == 1,
    )

    /** The detail page model from the course, its author, the viewer flags and the sorted lessons. */
    fun toDetail(bean: CourseDetailBean, lessons: List<MineCourseLesson>): MineCourseDetail {
        val course = bean.course
        val author = bean.author
        val verifyColorTag = author?.verify_color_tag.toVerifyColorTag()
        return MineCourseDetail(
            course?.id ?: 0,
            course?.title.orEmpty(),
            course?.cover.orEmpty(),
            course?.intro.orEmpty(),
            course?.exchange_num ?: 0,
            lessons,
            author?.nickname.orEmpty(),
            author?.avatar,
            verifyColorTag > 0,
            author?.tie_num ?: 0,
            author?.xinxin_num ?: 0,
            course?.category_name.orEmpty(),
            course?.category_id ?: 0,
            course?.price ?: 0,
            author?.id ?: course?.user_id ?: 0,
            verifyColorTag,
            author?.appreciated == 1,
            bean.viewer?.is_author == 1,
            bean.viewer?.exchanged == 1,
            bean.last_chapter_id,
            bean.last_position,
            course?.course_status.orEmpty(),
            course?.chapter_num ?: 0,
        )
    }

    /** A course the user studies: it shows its author and where the user stopped. */
    fun toStudy(item: MyCourseItemBean): MineCourseItem = MineCourseItem(
        item.course_id,
        item.title.orEmpty(),
        item.intro.orEmpty(),
        item.cover.orEmpty(),
        item.chapter_num,
        item.category_name.orEmpty(),
        CourseType.STUDY,
        item.author_nickname.orEmpty(),
        item.author_avatar,
        null,
        item.price,
        item.exchange_time_text.orEmpty(),
        item.last_chapter_id,
        item.last_position,
        0,
        CourseFence.FULL,
    )

    /** A course of the user's own column: it shows its shelf state and exchange count. */
    fun toColumn(item: MyColumnItemBean): MineCourseItem = MineCourseItem(
        item.id,
        item.title.orEmpty(),
        item.intro.orEmpty(),
        item.cover.orEmpty(),
        item.chapter_num,
        "",
        CourseType.COLUMN,
        "",
        null,
        CourseStatus.from(item.course_status),
        item.price,
        "",
        0,
        0,
        item.exchange_num,
        CourseFence.from(item.fence),
    )
}
