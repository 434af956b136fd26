package app.wallet

import viewmodel.BaseListViewModel

/**
 * Simple list state that stores loose objects.
 */
class ObjectListState : BaseListViewModel<List<Any>>()
