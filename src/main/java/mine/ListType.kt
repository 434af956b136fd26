package mine

/**
 * The Mine page's list tabs in display order, each with its tab label.
 */
enum class ListType(val title: String) {
    WORKS("作品"), LIKES("喜欢"), COLLECTS("收藏"), GROUPS("圈子"), PARTNERS("搭子")
}
