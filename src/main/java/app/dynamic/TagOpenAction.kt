/*
 * Passes the tapped tag string unchanged to the callback's onTopicClick.
 */
package app.dynamic

class TagOpenAction(private val adapter: RecommendFeedAdapter2) : (String) -> Unit {
    override fun invoke(tag: String) {
        adapter.callback.onTopicClick(tag)
    }
}
