/*
 * Passes the tag string unchanged to the adapter callback's search.
 */
package app.dynamic

class TagSearchAction(private val adapter: RecommendFeedAdapter2) : (String) -> Unit {
    override fun invoke(tag: String) {
        adapter.callback.search(tag)
    }
}
