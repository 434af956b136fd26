/*
 * Passes the received text straight to the adapter callback's onTextOne.
 */
package app.dynamic

internal class StringActionOne(
    private val feedAdapter: FeedAdapter,
) : (String) -> Unit {
    override fun invoke(text: String) {
        feedAdapter.callback.onTextOne(text)
    }
}
