/*
 * Runs real-name verification with a face liveness check through the ZIMFacade SDK. Watchers on
 * the name and ID number fields store trimmed text and decide whether submit is enabled. After a
 * click and a camera permission grant, the ID, the name and the SDK meta info go to the view
 * model's requestAuth. The certifyId that authResult delivers starts the SDK verify, and response
 * code 1000 sends requestCheckFaceAuth for that id. An emission on checkFaceResult sets RESULT_OK
 * with idcard_status 1 and continues through ContentPreferenceActivity.continueAfterLogin.
 */
package com.ixtezo.huiying.ui.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alipay.face.api.ZIMCallback
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.alipay.face.api.ZIMResponse
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.databinding.ActivityVerifiedBinding
import com.ixtezo.huiying.ui.mine.viewmodel.VerifiedViewModel
import com.ixtezo.huiying.utils.PermissionRequester
import com.ixtezo.huiying.utils.PermissionUtils
import com.ixtezo.huiying.utils.ToastUtils

/**
 * 实名认证 活体验证
 * */
class VerifiedActivity : BaseVMActivity<ActivityVerifiedBinding, VerifiedViewModel>() {
    var name: String? = null
    var idCard: String? = null


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitleBar(mBinding.titleBar, "", titleColor = android.R.color.transparent)
        immersionBar(mBinding.titleBar.root)
        mBinding.activity = this
        // The SDK is installed here in initView, before any click can reach getMetaInfos or
        // ZIMFacadeBuilder.create.
        ZIMFacade.install(applicationContext)
        // 注册监听器
        mBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Trimming spaces and control characters means input made only of spaces leaves
                // name empty and submit disabled.
                name = s.toString().trim { it <= ' ' }
                updateSubmitEnabled()
            }
        })

        mBinding.etIdCardNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                idCard = s.toString().trim { it <= ' ' }
                updateSubmitEnabled()
            }
        })
    }

    override fun initObservers() {
        getViewModel().authResult.observe(this){certifyId->
            startFaceVerify(certifyId!!)
        }

        // The emitted value is never read, so any emission is treated as success.
        getViewModel().checkFaceResult.observe(this) {
            showToast("实名认证成功")
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("idcard_status", 1)
            })
            ContentPreferenceActivity.continueAfterLogin(this, false)
        }
    }

    private fun updateSubmitEnabled() {
        // Enabled only while name and idCard are both non-empty, re-evaluated by both watchers
        // after every edit.
        mBinding.tvSubmit.isEnabled = !name.isNullOrEmpty() && !idCard.isNullOrEmpty()
    }

    private fun startFaceVerify(certifyId: String) {
        val manager = ZIMFacadeBuilder.create(applicationContext)
        // The callback passes every response to handleZimResponse and returns true whatever that
        // method does.
        manager.verify(certifyId, true, null, object : ZIMCallback {
            override fun response(response: ZIMResponse): Boolean {
                handleZimResponse(certifyId, response)
                return true
            }
        })
    }

    private fun handleZimResponse(certifyId: String, response: ZIMResponse): Boolean {
        // Only 1000 reaches requestCheckFaceAuth with the same certifyId. Each listed failure code
        // shows a toast, any other code ends without feedback, and every path returns true.
        when (response.code) {
            1000 -> {
                getViewModel().requestCheckFaceAuth(certifyId)
            }

            2002 -> {ToastUtils.show("网络异常，请重试");return true}
            2003 -> {ToastUtils.show("客户端设备时间错误");return true}
            1001 -> {ToastUtils.show("刷脸失败");return true}
            2006 -> {ToastUtils.show("刷脸失败，认证未通过");return true}
            1003 -> {ToastUtils.show("取消刷脸"); return true}
            else -> {return true}
        }
        return true
    }

    @SingleClick
    override fun onClickView(view: View) {
        if (view.id == R.id.tv_submit) {
            requestVerify()
        }
    }

    /**
     * The name check runs first, then idCard, each returning after its toast. The permission
     * request, and the !! on both fields inside it, are reached only when both are non-empty.
     */
    private fun requestVerify() {
        if (name.isNullOrEmpty()) {
            showToast("请输入姓名")
            return
        }
        if (idCard.isNullOrEmpty()) {
            showToast("请输入证件号码")
            return
        }

        // On grant, the SDK meta info is read and requestAuth is sent with it. On denial, only a
        // toast appears and nothing is sent.
        PermissionRequester.requestWithCallbacks(this,
            PermissionUtils.cameraPermissions,
            {
                // 获取 sdp
                val sdp = ZIMFacade.getMetaInfos(applicationContext)
                // 调用接口
                getViewModel().requestAuth(idCard!!, name!!, sdp)
            }, { showToast("请允许使用相机权限") }, null)
    }

    override fun initData() {

    }
}
