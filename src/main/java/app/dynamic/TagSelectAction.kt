/*
 * Passes the selected tag string unchanged to the adapter callback's onHashtagClick.
 */
package app.dynamic

internal class TagSelectAction(private val adapter: RecommendFeedAdapter2) : (String) -> Unit {
  override fun invoke(tag: String) {
    adapter.callback.onHashtagClick(tag)
  }
}
