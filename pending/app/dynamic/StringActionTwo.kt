/*
 * Passes the received text straight to the adapter callback's onTextTwo.
 */
package app.dynamic

internal class StringActionTwo(
    private val feedAdapter: FeedAdapter,
) : (String) -> Unit {
    override fun invoke(text: String) {
        feedAdapter.callback.onTextTwo(text)
    }
}
