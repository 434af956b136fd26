/*
 * Turns the upload loading flag into showing or hiding a loading dialog in the view model.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

import com.ixtezo.huiying.bean.StatusBean

internal class UpdateHomeImageLoadingCallback(private val model: MineViewModel) {
    fun updateLoading(loading: Boolean) {
        model.modelInstance.value = if (loading) StatusBean.ShowLoadingDialog("上传中...") else StatusBean.HideLoadingDialog
    }
}
