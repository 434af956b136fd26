package app.dynamic

/**
 * Same test as EntryValueFilter: compares entry values with equals and ignores keys.
 */
internal class EntryValueMatcher(private val holder: MediaPageViewHolder) : (Map.Entry<Int, MediaPageViewHolder>) -> Boolean {
  override fun invoke(entry: Map.Entry<Int, MediaPageViewHolder>): Boolean = entry.value == holder
}
