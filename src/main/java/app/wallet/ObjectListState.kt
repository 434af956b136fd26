package app.wallet

import com.ixtezo.huiying.base.viewmodel.BaseViewModel

/**
 * Simple list state that stores loose objects.
 */
class ObjectListState : BaseViewModel()
