/*
 * Shows an uploading dialog while loading and hides it once loading ends, through the view model's
 * status.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

import com.ixtezo.huiying.bean.StatusBean

internal class UpdateAvatarLoadingCallback(private val model: MineViewModel) {
    fun updateLoading(loading: Boolean) {
        model.modelInstance.value = if (loading) StatusBean.ShowLoadingDialog("上传中...") else StatusBean.HideLoadingDialog
    }
}
