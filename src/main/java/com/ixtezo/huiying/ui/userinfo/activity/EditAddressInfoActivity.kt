/*
 * Lets the user create or edit an AddressBean received under the "bean" intent extra, then returns
 * the saved bean as the activity result. The bean is shared state: text watchers, the region
 * picker and the default toggle all write into it, and updateSaveButton re-reads it after each
 * change. The picker is built only after city.json is read from assets on an IO thread and
 * flattened into three parallel lists. Tapping save checks the fields in order and calls
 * viewModel.requestEditAddress; the editResult observer then sends the bean back with RESULT_OK
 * and finishes.
 */
package com.ixtezo.huiying.ui.userinfo.activity

import com.blankj.utilcode.util.LogUtils
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import app.richtext.getColor
import com.blankj.utilcode.util.ThreadUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.AddressBean
import com.ixtezo.huiying.bean.ProvinceBean
import com.ixtezo.huiying.databinding.ActivityEditAddressInfoBinding
import com.ixtezo.huiying.ui.userinfo.viewmodel.EditAddressViewModel
import com.ixtezo.huiying.utils.GsonProvider
import com.ixtezo.huiying.utils.ListType
import java.io.IOException
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView

@SuppressLint("SetTextI18n")
class EditAddressInfoActivity : BaseVMActivity<ActivityEditAddressInfoBinding, EditAddressViewModel>() {
    /**
     * Stays null until city.json is read and parsed; until then, or if loading fails, tapping
     * tv_address does nothing because of picker?.show().
     */
    var picker: OptionsPickerView<Any>? = null
    /**
     * Read lazily from the intent on first access. This one instance is edited in place by every
     * control on the screen and is the object passed to the view model.
     */
    private val addressBean by lazy {
        intent.getParcelableExtra<AddressBean>("bean") ?: AddressBean()
    }

    override fun initObservers() {
        // The emitted value is cast to AddressBean, so any other type would throw
        // ClassCastException. It is returned under the same "bean" key used for input.
        viewModel.editResult.observe(this) {
            val intent = Intent()
            val bean = it as AddressBean
            intent.putExtra("bean", bean)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun initData() {
    }

    /**
     * Enables save only when name, mobile, city and detail are all non-empty. Province and region
     * are not checked here; onRightClick checks them.
     */
    private fun updateSaveButton() {
        binding.titleBar!!.tvRightTitle.isEnabled =
            !addressBean.name.isNullOrEmpty() && !addressBean.mobile.isNullOrEmpty()
                    && !addressBean.city.isNullOrEmpty() && !addressBean.detail.isNullOrEmpty()
    }

    private fun showCityPicker(
        provinces: List<String>, cities: List<List<String>>, regions: List<List<List<String>>>
    ) {
        // The callback indices address the same lists passed to setPicker, so the lists must be
        // parallel. For example, op1=2, op2=0, op3=5 gives provinces[2], cities[2][0] and
        // regions[2][0][5].
        picker = OptionsPickerBuilder(this) { op1, op2, op3, v ->
            addressBean.province = provinces[op1]
            addressBean.city = cities[op1][op2]
            addressBean.region = regions[op1][op2][op3]
            binding.tvAddress.text = "${addressBean.province}${addressBean.city}${addressBean.region}"
            updateSaveButton()
        }.setCancelText("取消").setSubmitText("确定").setContentTextSize(18).setSubCalSize(18)
            .setTitleSize(18).setTitleText("城市选择").setTitleColor(Color.WHITE)
            .setSubmitColor(getColor(this, R.color.theme_text_primary))
            .setCancelColor(getColor(this, R.color.white_45))
            .setTitleBgColor(getColor(this, R.color.theme_dialog_background))
            .setBgColor(getColor(this, R.color.theme_dialog_background))
            .setTextColorCenter(getColor(this, R.color.theme_text_primary))
            .setTextColorOut(getColor(this, R.color.white_45))
            .setDividerColor(getColor(this, R.color.white_10)).setLabels("", "", "")
            .isCenterLabel(false).setCyclic(false, false, false).setSelectOptions(0, 0, 0)
            .setOutSideCancelable(true).isDialog(true)
            .isRestoreItem(true)
            .build<Any>()

        // Loads the three option levels into the picker that was just built.
        picker?.setPicker(provinces, cities, regions)
        // Anchors the picker dialog to the bottom at full width, with a slide animation and a 0.3
        // dim behind it.
        picker?.dialog?.apply {
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0

            picker?.dialogContainerLayout?.layoutParams = params
            val dialogWindow = window
            dialogWindow?.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim)
            dialogWindow?.setGravity(Gravity.BOTTOM)
            dialogWindow?.setDimAmount(0.3F)
        }
    }

    /**
     * Sizes the buffer from available() and reads once. An IOException gives null, which onSuccess
     * treats the same as an empty result.
     */
    private fun readAssetFile(fileName: String): String? {
        return try {
            val `is` = assets.open(fileName)
            val bytes = ByteArray(`is`.available())
            `is`.read(bytes)
            `is`.close()
            String(bytes)
        } catch (_: IOException) {
            null
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val titleBar = binding.titleBar!!
        // An id of 0 selects the "add" title; any other id selects the "edit" title.
        initTitleBar(
            titleBar, if (addressBean.id == 0) "添加新地址" else "编辑地址", rightTitle = "保存"
        )
        fitStatusBar(titleBar.root)

        binding.setActivity(this)
        binding.etNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The predicate strips every character up to and including space from both ends.
                // For example, "  Li \n" becomes "Li".
                val remark = s.toString().trim { it <= ' ' }
                addressBean.name = remark
                binding.ivNicknameClear.visibility =
                    if (addressBean.name.isNullOrEmpty()) View.GONE else View.VISIBLE
                updateSaveButton()
            }
        })
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val remark = s.toString().trim { it <= ' ' }
                addressBean.mobile = remark
                binding.ivPhoneClear.visibility =
                    if (addressBean.mobile.isNullOrEmpty()) View.GONE else View.VISIBLE
                updateSaveButton()
            }
        })
        binding.etAddressDetail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val remark = s.toString().trim { it <= ' ' }
                addressBean.detail = remark
                updateSaveButton()
            }
        })
        // Pre-filling through setText fires the watchers above, which write the same trimmed
        // values back into the bean. They also show the clear icons and recompute the save button.
        if (addressBean.id > 0) {
            binding.etNickname.setText(addressBean.name)
            binding.etPhone.setText(addressBean.mobile)
            binding.tvAddress.text = "${addressBean.province}${addressBean.city}${addressBean.region}"
            binding.etAddressDetail.setText(addressBean.detail)
            // isDefault is 1 when the address is the default; any other value leaves the toggle
            // unselected.
            binding.tvDefault.isSelected = addressBean.isDefault == 1
        } else {
            // A new address starts with save disabled until the watchers and picker fill the
            // required fields.
            binding.titleBar!!.tvRightTitle.isEnabled = false
        }

        // Load the region data off the main thread, then build the picker
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<String?>() {
            // Runs off the main thread, so reading the asset does not block the UI. The result is
            // passed to onSuccess.
            override fun doInBackground(): String? {
                return readAssetFile("city.json")
            }

            override fun onSuccess(result: String?) {
                if (!result.isNullOrEmpty()) {
                    // Gson parses the JSON into a list of ProvinceBean using the ListType wrapper.
                    val list = GsonProvider.getGsonInstance().fromJson(
                        result, ListType(ProvinceBean::class.java)
                    ) as List<ProvinceBean>
                    val provinceList = mutableListOf<String>()
                    val cityList = mutableListOf<MutableList<String>>()
                    val regionList = mutableListOf<MutableList<MutableList<String>>>()
                    // Each province adds exactly one entry to each of the three lists, which keeps
                    // their indices aligned. Null names become "" and null city or region lists
                    // become empty lists. For example, a province with two cities, the first
                    // having three regions, adds two names to cityList and [[three names], [...]]
                    // to regionList.
                    list.forEach {
                        // 省份
                        provinceList.add(it.name ?: "")
                        val provinceCityList = mutableListOf<String>()
                        val provinceCityRegionList = mutableListOf<MutableList<String>>()
                        it.city?.forEach { cityBean ->
                            // 地级市
                            provinceCityList.add(cityBean.name ?: "")
                            val cityRegionList = mutableListOf<String>()
                            cityBean.region?.forEach { regionBean ->
                                // 县级市
                                cityRegionList.add(regionBean.name ?: "")
                            }
                            provinceCityRegionList.add(cityRegionList)
                        }
                        cityList.add(provinceCityList)
                        regionList.add(provinceCityRegionList)
                    }
                    // Logs the nested region names as JSON.
                    LogUtils.json(GsonProvider.getGsonInstance().toJson(regionList))
                    showCityPicker(provinceList, cityList, regionList)
                }
            }

            // Failures are ignored, so the picker stays null and address selection is unavailable.
            override fun onFail(t: Throwable?) {
            }
        })
    }

    /**
     * Checks fields in order and shows a toast for the first missing one only. Province, city and
     * region must all be set before the request is sent.
     */
    override fun onRightClick() {
        val name = addressBean.name
        if (name.isNullOrEmpty()) {
            showToast("请输入联系人")
            return
        }
        val mobile = addressBean.mobile
        if (mobile.isNullOrEmpty()) {
            showToast("请输入联系电话")
            return
        }
        if (addressBean.province.isNullOrEmpty() || addressBean.city.isNullOrEmpty()
            || addressBean.region.isNullOrEmpty()
        ) {
            showToast("请选择所在地区")
            return
        }
        // Despite its name, this variable holds the detail text.
        val city = addressBean.detail
        if (city.isNullOrEmpty()) {
            showToast("请输入详细地址")
            return
        }
        viewModel.requestEditAddress(addressBean)
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.iv_nickname_clear -> {
                // Clearing the text fires the name watcher, which sets the name to "", hides the
                // clear icon and disables save.
                binding.etNickname.setText(null)
            }

            R.id.iv_phone_clear -> {
                binding.etPhone.setText(null)
            }

            R.id.tv_address -> {
                // Uses the picker's last selection, since isRestoreItem(true) was set when it was
                // built.
                picker?.show()
            }

            R.id.tv_default -> {
                // Flips the view's selected state and mirrors it into isDefault as 1 or 0.
                v.isSelected = !v.isSelected
                addressBean.isDefault = if (v.isSelected) 1 else 0
            }
        }
    }
}
