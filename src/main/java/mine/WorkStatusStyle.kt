package mine

import com.ixtezo.huiying.R

/**
 * The status badge a Mine work card shows (draft, rejected, under review, visible only to its
 * author): its background and text colour.
 */
enum class WorkStatusStyle(val backgroundRes: Int, val textColorRes: Int) {
    DRAFT(R.drawable.bg_mine_redesign_status_draft, R.color.mine_redesign_status_draft_text),
    REJECT(R.drawable.bg_mine_redesign_status_reject, R.color.mine_redesign_status_reject_text),
    PENDING(R.drawable.bg_mine_redesign_status_pending, R.color.mine_redesign_status_pending_text),
    PRIVATE(R.drawable.bg_mine_redesign_status_private, R.color.mine_redesign_status_private_text)
}
