/*
 * Lists the UI states a screen can be told to show: whole-page loading, error, empty or normal
 * content, toasts, and a loading dialog shown or hidden. Being sealed, a when over it can be
 * exhaustive.
 */
package com.ixtezo.huiying.bean

sealed class StatusBean {

    data object ShowLoading : StatusBean()

    data object ShowError : StatusBean()

    data object ShowEmpty : StatusBean()

    data object ShowNormal : StatusBean()

    /**
     * Carries a string resource id, while ShowToast carries the text itself, which may be null.
     */
    data class ShowToastRes(val stringRes: Int) : StatusBean()

    data class ShowToast(val msg: String?) : StatusBean()

    data class ShowLoadingDialog(val msg: String = "", val isCancel: Boolean = false) :
        StatusBean()

    data object HideLoadingDialog : StatusBean()
}
