/*
 * Shows the profile passed in the "bean" intent extra and lets each row open its own editor.
 * Avatar picks from the image selector and birthday picks from the dialog go to the view model,
 * and its avatar and birthday LiveData observers refresh the views. Nickname and signature open
 * separate activities through the result helper, and their results are written straight into the
 * bean and the text views without the view model. Location opens the address screen without
 * waiting for a result. The permission tip delegate is created in initView, so onResume relies on
 * initView having run first.
 */
package com.ixtezo.huiying.ui.userinfo.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.callback.DialogListener
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.UserInfoBean
import com.ixtezo.huiying.databinding.ActivityEditInfoBinding
import com.ixtezo.huiying.ui.userinfo.dialog.BirthdayDialog
import com.ixtezo.huiying.ui.userinfo.viewmodel.EditInfoViewModel
import com.ixtezo.huiying.utils.ActivityResultHelper
import com.ixtezo.huiying.utils.PermissionTipDelegate
import com.ixtezo.huiying.utils.PermissionUtils
import com.ixtezo.huiying.utils.PictureSelectUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.richtext.findActivity
import app.richtext.getColorCompat
import app.richtext.loadImageSimple
import app.richtext.redirectSelfProfile
import java.util.Calendar
import com.bigkoo.pickerview.builder.TimePickerBuilder
import logging.LogUtils
import com.bigkoo.pickerview.view.TimePickerView

class EditInfoActivity : BaseVMActivity<ActivityEditInfoBinding, EditInfoViewModel>() {

    /**
     * Read lazily from the "bean" extra on first use. If the extra is missing it is null: most
     * fields then show empty text, the signature shows the default phrase, and the results of
     * nickname and signature edits are not kept in the bean.
     */
    private val userInfoBean by lazy { intent.getParcelableExtra<UserInfoBean>("bean") }

    private lateinit var permissionTipDelegate: PermissionTipDelegate

    private val activityResultHelper = ActivityResultHelper(this)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitleBar(binding.titleBar!!, title = "基本资料编辑")
        immersionBar(binding.titleBar!!.root)
        binding.activity = this

        permissionTipDelegate = PermissionTipDelegate(binding.permissionTip!!.root, true) { this }
        binding.ivAvatar.loadImageSimple(userInfoBean?.avatar)
        // Gender 0 shows unknown and 1 shows male. Any other value shows female, including a null
        // bean, because neither equality holds. A fixed not-editable suffix is appended.
        binding.tvGender.text = SpanUtils().append(if (userInfoBean?.gender == 0) "未知" else if (userInfoBean?.gender == 1) "男" else "女")
            .append("(不可修改)").create()
        binding.tvNickname.text = userInfoBean?.nickname
        binding.tvBirthday.text = userInfoBean?.birthday
        binding.tvLocation.text = userInfoBean?.userCity
        binding.tvSignature.text = userInfoBean?.bio.formatSignature()

        initBirthdayPicker()
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        permissionTipDelegate.refresh()
    }

    override fun initObservers() {
        viewModel.avatar.observe(this) {
            binding.ivAvatar.loadImageSimple(it)
        }
        viewModel.birthday.observe(this) {
            binding.tvBirthday.text = it
        }
    }

    /**
     * Calls updateAvatar once for each item in the result, using its availablePath.
     */
    private val photoResultCallback = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            for (media in result) {
                LogUtils.print("path ==>> " + media.availablePath)
                viewModel.updateAvatar(media.availablePath)
            }
        }

        override fun onCancel() {

        }
    }

    /**
     * The SingleClick aspect drops rapid repeated clicks, so one tap opens at most one editor.
     */
    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.fl_avatar -> {
                openAvatarPicker()
            }

            R.id.fl_nickname -> {
                val bundle = Bundle().apply {
                    putString("nickname", userInfoBean?.nickname)
                }
                val caller = activityResultHelper.getCaller()
                val intent = Intent(
                    if (caller != null) activityResultHelper.getContext(caller) else null,
                    EditNicknameActivity::class.java
                )
                intent.putExtras(bundle)
                // The returned nickname is written into the bean so that opening the editor again
                // pre-fills the latest value.
                activityResultHelper.launch(intent) {
                    val nickname = it?.getStringExtra("nickname")
                    userInfoBean?.nickname = nickname
                    binding.tvNickname.text = nickname
                }
            }

            R.id.fl_birthday -> {
                showBirthdayDialog()
            }

            R.id.fl_location -> {
                // Only when redirectSelfProfile returns false does this screen start the address
                // activity itself, from the found activity or else from this one.
                if (!redirectSelfProfile(EditAddressActivity::class.java, null)) {
                    val foundContext = findActivity()
                    val context = foundContext ?: this
                    val intent =
                        Intent(context, EditAddressActivity::class.java)
                    if (foundContext == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }

            R.id.fl_signature -> {
                val bundle = Bundle().apply {
                    putString("signature", userInfoBean?.bio)
                }
                val caller = activityResultHelper.getCaller()
                val intent = Intent(
                    if (caller != null) activityResultHelper.getContext(caller) else null,
                    EditSignatureActivity::class.java
                )
                intent.putExtras(bundle)
                activityResultHelper.launch(intent) {
                    // A missing result or extra falls back to the default phrase, so bio holds
                    // that text rather than null.
                    val signature = it?.getStringExtra("signature") ?: "独立、自信、勇敢、快乐的生活着～"
                    userInfoBean?.bio = signature
                    binding.tvSignature.text = signature.formatSignature()
                }
            }
        }
    }

    // Only the first line of the signature is shown; blank falls back to the default text
    fun String?.formatSignature(): String {
        // Keeps only the text before the first newline, without a trailing carriage return. For
        // example, "hi\r\nthere" gives "hi", while "\nthere" gives an empty string and so the
        // default phrase.
        return this?.substringBefore('\n')?.trimEnd('\r')?.takeIf { it.isNotEmpty() }
            ?: "独立、自信、勇敢、快乐的生活着～"
    }

    /**
     * Records the image permissions as pending on the tip delegate before the selector opens. The
     * crop output is forced to 1080 by 1080.
     */
    private fun openAvatarPicker() {
        permissionTipDelegate.setMissingPermissions(*PermissionUtils.getImagePermissions())
        PictureSelectUtils.openImageSelector(
            this,
            true,
            1,
            false,
            1080f,
            1080f,
            photoResultCallback,
            forceCropWidth = 1080,
            forceCropHeight = 1080,
        )
    }

    private fun initBirthdayPicker() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Kotlin's two-index set calls Calendar.set(year, month, date) with a zero-based month, so
        // the range starts on 1 January 1949.
        startDate[1949, 0] = 1
        // The picker opens twenty years before the current year, keeping today's month and day.
        // endDate stays at now, so no future date can be picked.
        selectedDate[Calendar.YEAR] =
            endDate[Calendar.YEAR] - 20
        // The confirmed date is formatted as yyyy-MM-dd and sent to the view model. The birthday
        // observer then updates the text.
        birthdayPicker = TimePickerBuilder(this) { date, _ ->
            val strBirthday = TimeUtils.date2String(date, "yyyy-MM-dd")
            viewModel.updateBirthday(strBirthday!!)
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消")
            .setSubmitText("确定")
            .setContentTextSize(18)
            .setSubCalSize(18)
            .setTitleSize(18)
            .setTitleText("修改生日")
            .setOutSideCancelable(false)
            .setTitleColor(-1)
            .setSubmitColor(getColorCompat(R.color.theme_text_primary))
            .setCancelColor(getColorCompat(R.color.theme_text_desc))
            .setTitleBgColor(getColorCompat(R.color.theme_dialog_background))
            .setBgColor(getColorCompat(R.color.theme_dialog_background))
            .setTextColorCenter(getColorCompat(R.color.theme_text_primary))
            .setTextColorOut(getColorCompat(R.color.theme_text_desc))
            .setDividerColor(getColorCompat(R.color.white_10))
            .setDate(selectedDate)
            .setRangeDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .isCyclic(false)
            .isDialog(true)
            .build()
        // Stretches the picker's container to full width at the bottom of the dialog. The window
        // slides in from the bottom with a 30% dim.
        birthdayPicker?.dialog?.let { dialog ->
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            //设置dialog横向边距
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = 0
            birthdayPicker?.dialogContainerLayout?.layoutParams = layoutParams

            dialog.window?.apply {
                setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim)
                setGravity(Gravity.BOTTOM)
                setDimAmount(0.3f)
            }
        }
    }

    private fun showBirthdayDialog() {
        BirthdayDialog.newInstance().showDialog(this, object : DialogListener {
            override fun onDialog(obj: Any, position: Int) {
                // The dialog's value is passed on as its string form. The view changes only when
                // the view model's birthday LiveData emits.
                viewModel.updateBirthday(obj.toString())
            }
        })
    }

    /**
     * Set in initBirthdayPicker. Its null initializer runs at construction, before initView, so
     * the built picker is not overwritten.
     */
    private var birthdayPicker: TimePickerView? = null

}
