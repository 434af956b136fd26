/*
 * Passes a keyword string unchanged to the adapter callback's search method.
 */
package app.dynamic

internal class TextSearchAction(private val adapter: RecommendFeedAdapter2) : (String) -> Unit {
  override fun invoke(kw: String) {
    adapter.callback.search(kw)
  }
}
