/*
 * Centered popup that shows a caller-supplied title and a QR image loaded from a URL. Tapping save
 * requests the same URL again through Glide as a Bitmap, writes it with BitmapSaver and reports
 * the outcome in a toast. The close icon dismisses the popup.
 */
package com.ixtezo.huiying.ui.mine.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.XpopupWechatQrBinding
import com.ixtezo.huiying.utils.BitmapSaver
import com.lxj.xpopup.core.CenterPopupView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.richtext.getColor
import app.richtext.loadImageSimple

/**
 * 微信二维码居中弹窗，图片地址与标题由调用方传入。
 */
class WechatQrPopup(
    context: Context,
    private val imageUrl: String,
    private val title: String,
) : CenterPopupView(context) {

    /**
     * Rebinds popupImplView on every access rather than caching the binding.
     */
    private val mBinding get() = XpopupWechatQrBinding.bind(popupImplView)

    override fun getImplLayoutId(): Int = R.layout.xpopup_wechat_qr

    override fun onCreate() {
        super.onCreate()
        mBinding.tvTitle.text = title
        mBinding.ivQr.loadImageSimple(imageUrl)
        // Tints the close icon with the customer_service_title color.
        mBinding.ivClose.imageTintList =
            ColorStateList.valueOf(getColor(context, R.color.customer_service_title))
        mBinding.ivClose.setOnClickListener(::onCancelClick)
        mBinding.tvSave.setOnClickListener(::onSaveClick)
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onSaveClick(v: View) {
        saveQrImage()
    }

    private fun saveQrImage() {
        // Saving does not reuse the displayed image; it requests a separate Bitmap, so a save
        // happens only if this load succeeds.
        Glide.with(context).asBitmap().load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    saveBitmap(resource, transition)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    Toast.makeText(context, "二维码加载失败", Toast.LENGTH_SHORT).show()
                }

                // Nothing needs releasing here, since the bitmap is not held after
                // onResourceReady.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                private fun saveBitmap(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // A null Uri from BitmapSaver is treated as a failed save.
                    val saveUri = BitmapSaver.save(context, resource)
                    Toast.makeText(
                        context, if (saveUri != null) "保存成功" else "图片保存失败", Toast.LENGTH_SHORT
                    ).show()
                }

            })
    }
}
