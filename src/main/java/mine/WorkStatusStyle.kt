package mine

/**
 * The status badge a Mine work card shows: draft, rejected, under review, or visible only to
 * its author.
 */
enum class WorkStatusStyle { DRAFT, REJECT, PENDING, PRIVATE }
