/*
 * Lets the user pick up to five content tags grouped by category, either as an onboarding step
 * (type extra 0) or as an edit screen (any other type). The ViewModel's tag list is flattened into
 * header and tag rows for a three-column grid. The stored selection is then copied in and trimmed
 * to loaded tags, and only then is saving enabled. Save and skip results both mark onboarding as
 * shown in UserSession; onboarding then opens MainActivity, while edit mode just closes. The
 * companion decides whether to open this screen or MainActivity, from the server flag or local
 * flags.
 */
package com.ixtezo.huiying.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.richtext.findActivity
import app.richtext.redirectSelfProfile
import app.ui.preference.ContentPreferenceAdapter
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.bean.ContentPreferenceCategory
import com.ixtezo.huiying.bean.ContentPreferenceDisplayItem
import com.ixtezo.huiying.databinding.ActivityContentPreferenceBinding
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.ui.MainActivity
import com.ixtezo.huiying.ui.mine.viewmodel.ContentPreferenceViewModel
import com.ixtezo.huiying.utils.ThemeManager
import com.ixtezo.huiying.utils.UserSession
import kotlinx.coroutines.launch

class ContentPreferenceActivity : BaseActivity<ActivityContentPreferenceBinding>() {

    private val viewModel by lazy { ViewModelProvider(this)[ContentPreferenceViewModel::class.java] }

    /**
     * A missing extra yields 1, so only an explicit 0 puts the screen in onboarding mode.
     */
    private val preferenceType by lazy { intent.getIntExtra("type", 1) }
    private val isOnboarding get() = preferenceType == 0

    /**
     * The same set instance is handed to the adapter, and every change here is followed by
     * notifyDataSetChanged.
     */
    private val selectedTags = mutableSetOf<String>()
    /**
     * Ids of every loaded tag; selections outside this set are dropped.
     */
    private val allTagIds = mutableSetOf<String>()
    /**
     * Set by the first skip so later skip taps or back presses do not start a second request.
     */
    private var isSubmitting = false

    private val categories = mutableListOf<ContentPreferenceCategory>()
    private val displayItems = mutableListOf<ContentPreferenceDisplayItem>()
    /**
     * Becomes true only once the stored selection has arrived, so the save button and saveTagsNow
     * stay inactive until savedTags is filled.
     */
    private var canSave = false
    /**
     * Selection as last loaded, passed alongside the current one to saveTags.
     */
    private val savedTags = mutableSetOf<String>()

    private val adapter by lazy {
        ContentPreferenceAdapter(displayItems, selectedTags) { tag ->
            toggleTag(tag)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.activity = this
        setupImmersionBar(binding.titleContainer) {
            statusBarDarkFont(!ThemeManager.isDarkMode(this@ContentPreferenceActivity))
        }

        binding.backButton.isVisible = !isOnboarding
        binding.titleText.isVisible = isOnboarding
        binding.subtitleText.isVisible = isOnboarding

        // 三列网格，分类标题占满整行
        val layoutManager = GridLayoutManager(this, 3)
        // Headers take all three spans and tags one; a category with four tags lays out as a
        // header row, a row of three and a row of one.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter.isHeader(position)) 3 else 1
            }
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // No item animations play when the whole list is rebound after each change.
        binding.recyclerView.itemAnimator = null

        // Before any data arrives the button shows zero of five and is disabled.
        updateSaveButton()

        // In onboarding, back goes through the skip path so leaving still records the step and
        // opens the main screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isOnboarding) {
                    onSkipClicked()
                } else {
                    finish()
                }
            }
        })

        viewModel.tagList.observe(this) { tagList ->
            categories.clear()
            categories.addAll(tagList)
            displayItems.clear()
            // Each category adds one Header followed by its Tag rows; categories A with two tags
            // and B with one give five rows: header A, tag, tag, header B, tag.
            categories.forEach { category ->
                displayItems.add(
                    ContentPreferenceDisplayItem.Header(
                        categoryId = category.id,
                        categoryName = category.name,
                        iconRes = category.iconRes,
                        iconUrl = category.image
                    )
                )
                category.tags.forEach { tag ->
                    displayItems.add(
                        ContentPreferenceDisplayItem.Tag(
                            categoryId = category.id,
                            tag = tag
                        )
                    )
                }
            }
            allTagIds.clear()
            allTagIds.addAll(categories.flatMap { it.tags }.map { it.id })
            // Keeps any existing selection only for tags still offered.
            selectedTags.retainAll(allTagIds)
            adapter.notifyDataSetChanged()
            updateSaveButton()
        }

        viewModel.selectedTagIds.observe(this) { ids ->
            savedTags.clear()
            savedTags.addAll(ids)
            selectedTags.clear()
            selectedTags.addAll(ids)
            // Stored ids survive only if already in allTagIds, so the tag list must be delivered
            // before the selection, or this empties selectedTags.
            selectedTags.retainAll(allTagIds)
            canSave = true
            adapter.notifyDataSetChanged()
            updateSaveButton()
        }

        // This parameter shadows the savedTags field; its ids are stored comma-joined, e.g. a and
        // b become "a,b".
        viewModel.saveResult.observe(this) { savedTags ->
            UserSession.contentTags = savedTags.joinToString(",")
            markOnboardingShown()
            if (isOnboarding) {
                goToMain()
            } else {
                showToast("保存成功")
                finish()
            }
        }

        viewModel.skipResult.observe(this) {
            // Closes the dialog opened in onSkipClicked.
            dismissLoadingDialog()
            markOnboardingShown()
            goToMain()
        }
    }

    override fun initData() {
        viewModel.loadTags()
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.tv_skip -> onSkipClicked()
            R.id.tv_save -> saveTagsNow()
        }
    }

    private fun toggleTag(tag: String) {
        if (selectedTags.contains(tag)) {
            selectedTags.remove(tag)
        } else {
            // A sixth tag is refused with a toast and the set is left unchanged; removing is
            // always allowed.
            if (selectedTags.size >= 5) {
                showToast("最多选择5个内容标签")
                return
            }
            selectedTags.add(tag)
        }
        adapter.notifyDataSetChanged()
        updateSaveButton()
    }

    private fun updateSaveButton() {
        val count = selectedTags.size
        // With three tags selected the label ends in (3/5); enabled state follows canSave only,
        // not the count, so an empty selection can be saved.
        binding.saveButton.text = "保存 ($count/5)"
        binding.saveButton.isEnabled = canSave
    }

    private fun saveTagsNow() {
        if (!canSave) {
            return
        }
        viewModel.saveTags(selectedTags, savedTags)
    }

    private fun onSkipClicked() {
        // In edit mode skipping just closes, with no request.
        if (!isOnboarding) {
            finish()
            return
        }
        if (isSubmitting) {
            return
        }
        isSubmitting = true
        showLoadingDialog()
        viewModel.skip()
    }

    private fun goToMain() {
        // When redirectSelfProfile returns false, MainActivity is started from the found activity,
        // or from this one with NEW_TASK when none is found.
        if (!redirectSelfProfile(MainActivity::class.java, null)) {
            val activity = findActivity()
            val targetContext = activity ?: this
            val intent = Intent(targetContext, MainActivity::class.java)
            if (activity == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            targetContext.startActivity(intent)
        }
        finish()
    }

    companion object {
        /**
         * Runs in the caller's lifecycleScope and finishes the caller at the end of every branch,
         * even when openHomeIfHidden is false and nothing is started.
         */
        fun continueAfterLogin(activity: FragmentActivity, openHomeIfHidden: Boolean = true) {
            activity.lifecycleScope.launch {
                val shouldShowOnboarding = resolveShouldShowOnboarding()
                if (shouldShowOnboarding) {
                    // Type 0 opens the screen in onboarding mode.
                    val bundle = bundleOf("type" to 0)
                    if (!activity.redirectSelfProfile(ContentPreferenceActivity::class.java, bundle)) {
                        val foundActivity = activity.findActivity()
                        val targetContext = foundActivity ?: activity
                        val intent = Intent(targetContext, ContentPreferenceActivity::class.java)
                        intent.putExtras(bundle)
                        if (foundActivity == null) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        targetContext.startActivity(intent)
                    }
                } else if (openHomeIfHidden) {
                    if (!activity.redirectSelfProfile(MainActivity::class.java, null)) {
                        val foundActivity = activity.findActivity()
                        val targetContext = foundActivity ?: activity
                        val intent = Intent(targetContext, MainActivity::class.java)
                        if (foundActivity == null) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        targetContext.startActivity(intent)
                    }
                }
                activity.finish()
            }
        }

        /**
         * Sets both flags shouldShowOnboardingLocally checks, so afterwards it returns false.
         */
        fun markOnboardingShown() {
            UserSession.onboardingCount = 1
            UserSession.onboardingDone = true
        }

        private suspend fun resolveShouldShowOnboarding(): Boolean {
            val status = ApiRequests.checkPreferenceSet().tryAwaitExt({}, {})
            // A null status leaves the decision to the local flags.
            return if (status != null) {
                // hasSet of 1 is also recorded locally and hides onboarding; any other value shows
                // it.
                if (status.hasSet == 1) {
                    markOnboardingShown()
                    false
                } else {
                    true
                }
            } else {
                shouldShowOnboardingLocally()
            }
        }

        fun shouldShowOnboardingLocally(): Boolean {
            // Onboarding is hidden only when the count is at least 1 and the done flag is true;
            // e.g. count 1 with done false still shows it.
            return UserSession.onboardingCount < 1 || !UserSession.onboardingDone
        }
    }
}
