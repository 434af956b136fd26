/*
 * Binds each friend entry into the share-friend item layout, showing the user's avatar and
 * nickname.
 */
package ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.richtext.loadImageSimple
import com.ixtezo.huiying.base.adapter.BaseAdapter
import com.ixtezo.huiying.bean.FriendBean
import com.ixtezo.huiying.databinding.ItemShareFriendBinding

/**
 * The chat friends that the share sheet offers as targets: avatar and nickname.
 */
class ShareAdapter : BaseAdapter<FriendBean, ItemShareFriendBinding>() {

    override fun bindItem(binding: ItemShareFriendBinding, item: FriendBean, position: Int) {
        // With a null user, the safe calls hand null to the image loader and set a null nickname,
        // which a TextView shows as empty.
        loadImageSimple(binding.ivAvatar, item.user?.avatar)
        binding.tvNickname.text = item.user?.nickname
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemShareFriendBinding =
        ItemShareFriendBinding.inflate(inflater, parent, false)
}
