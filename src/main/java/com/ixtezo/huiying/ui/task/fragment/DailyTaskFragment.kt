/*
 * Shows one list of tasks, picked by the "type" argument: 0 loads the daily list and 1 loads the
 * growth list. Tapping an item's entry button first tries to route by words in the task's name. If
 * none match, it routes by the numeric task type, read differently for each mode, and usually
 * opens another screen or event, then finishes the host activity. In mode 0, a type 9 task starts
 * a sign-in flow: it asks the view model for pop-up data, shows a sign dialog and submits the
 * chosen emotion. It then marks the task done locally, reloads the daily list and shows a result
 * dialog.
 */
package com.ixtezo.huiying.ui.task.fragment

import app.adapter.DailyTaskAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import base.BaseVmFragment
import app.callback.DialogListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.TaskBean
import com.ixtezo.huiying.databinding.FragmentDailyTaskBinding
import com.ixtezo.huiying.ui.dynamic.activity.SelectProjectActivity
import com.ixtezo.huiying.ui.message.activity.SocialRelationActivity
import com.ixtezo.huiying.ui.mine.activity.EmotionCalendarActivity
import com.ixtezo.huiying.ui.mine.activity.VerifiedActivity
import com.ixtezo.huiying.ui.mine.dialog.EmotionSignDialogConfig
import com.ixtezo.huiying.ui.task.viewmodel.TaskViewModel
import com.ixtezo.huiying.ui.userinfo.activity.EditInfoActivity
import com.ixtezo.huiying.utils.JumpHelper
import app.emotion.dialog.EmotionSignDialog
import app.emotion.dialog.EmotionSignSubmit
import app.emotion.dialog.EmotionSignSuccessDialog
import app.richtext.findActivity
import app.richtext.interceptStart

class DailyTaskFragment : BaseVmFragment<FragmentDailyTaskBinding, TaskViewModel>(),
    OnItemChildClickListener {

    companion object {
        /**
         * Stores the mode in the arguments so it survives recreation. With a value other than 0 or
         * 1, loadData requests nothing and taps are handled only by name routing.
         */
        fun newInstance(type: Int): DailyTaskFragment {
            return DailyTaskFragment().apply {
                arguments = bundleOf("type" to type)
            }
        }
    }

    /**
     * Score of the last tapped type 9 task, kept as a fallback for the sign dialog. It stays 0
     * until such a task is tapped.
     */
    private var score = 0
    /**
     * Read lazily on first use. requireArguments throws if the fragment was built without
     * arguments, and a missing key reads as 0.
     */
    private val type by lazy { requireArguments().getInt("type") }
    private val adapter by lazy { DailyTaskAdapter() }

    override fun loadData() {
        if (type == 0) {
            viewModel.requestDailyTaskList()
        } else if (type == 1) {
            viewModel.requestGrowthTaskList()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.recyclerView.itemAnimator = null  //刷新item时取消刷新动画
        binding.recyclerView.adapter = adapter
        // Registers this fragment so taps on child views inside an item reach onItemChildClick.
        adapter.setOnItemChildClickListener(this)
    }

    @SingleClick
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Uses the fragment's own adapter field rather than the parameter, which is the same
        // adapter set in initView.
        val t = this.adapter.getItem(position)
        when (view.id) {
            R.id.tv_entry -> {  //跳转逻辑
                handleTaskEntry(t)
            }
        }
    }

    override fun observeData() {
        viewModel.taskListLiveData.observe(this, FunctionObserver {
            // setList replaces all rows with the emitted list.
            adapter.setList(it)
        })
        viewModel.emotionSignPopLiveData.observe(this, FunctionObserver {
            // The server value wins only when positive. For example, with signScore 0 and a tapped
            // task score of 5, the dialog offers 5.
            showSignDialog(if (it.signScore > 0) it.signScore else score)
        })
        viewModel.emotionSignLiveData.observe(this, FunctionObserver {
            //更新签到任务状态
            val emotionSignTask = adapter.data.find { task -> task.type == 9 }
            if (emotionSignTask != null) {
                val index = adapter.data.indexOf(emotionSignTask)
                if (index != -1) {
                    // Marks the row complete by setting have to need, with a floor of 1: need 3
                    // gives have 3, and need 0 gives have 1. setData then redraws only that row.
                    emotionSignTask.have = emotionSignTask.need.coerceAtLeast(1)
                    adapter.setData(index, emotionSignTask)
                }
            }
            // Reloads the daily list from the server after the local update, even when this
            // fragment shows the growth list.
            viewModel.requestDailyTaskList()
            showSignResult(it.emotionType, it.emotionName)
        })
    }

    /**
     * Name routing runs before type routing. The same type number means different things per mode,
     * for example 9 is sign-in in mode 0 and verification in mode 1.
     */
    private fun handleTaskEntry(task: TaskBean) {
        // 优先根据文案处理
        if (routeTaskByName(task)) {
            return
        }
        if (type == 0) {
            handleTaskByBean(task)
        } else if (type == 1) {
            dispatchTaskByType(task)
        }
    }

    /**
     * Returns true only when a branch matched and started a route. Branches are checked in order,
     * so the first matching substring wins. A null name becomes empty and matches nothing.
     */
    private fun routeTaskByName(task: TaskBean): Boolean {
        val name = task.name.orEmpty()
        return when {
            name.contains("发表作品") -> {
                openSelectProject(0)
                true
            }
            name.contains("点赞她人") || name.contains("点赞他人") || name.contains("评论她人") || name.contains("评论他人") -> {
                openSquare()
                true
            }
            name.contains("捞情绪") || name.contains("扔情绪") -> {
                trackAndFinish()
                true
            }
            name.contains("爱她人所爱") || name.contains("爱他人所爱") || name.contains("适人问声好") || name.contains("爱分享") -> {
                openSquare()
                true
            }
            name.contains("添加好友") -> {
                openSocialRelation()
                true
            }
            name.contains("发布搭子") -> {
                openSelectProject(1)
                true
            }
            name.contains("建个圈子") || name.contains("建圈子") -> {
                openSelectProject(2)
                true
            }
            else -> false
        }
    }

    /**
     * Both helpers jump and then finish the host activity. activity?.finish() does nothing if the
     * fragment is detached.
     */
    private fun openSquare() {
        JumpHelper.openEventTab("show_square")
        activity?.finish()
    }

    private fun trackAndFinish() {
        JumpHelper.openHole()
        activity?.finish()
    }

    private fun openSocialRelation() {
        val bundle = bundleOf("position" to 0)
        var context: Context = requireActivity()
        // A true result means interceptStart handled the launch itself. Otherwise start it here,
        // adding NEW_TASK when no Activity can be found behind the context.
        if (!interceptStart(context, SocialRelationActivity::class.java, bundle)) {
            val activityContext = findActivity(context)
            if (activityContext != null) {
                context = activityContext
            }
            val intent = Intent(context, SocialRelationActivity::class.java)
            intent.putExtras(bundle)
            if (activityContext == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        // The host is finished whether interceptStart handled the launch or this method started
        // it.
        activity?.finish()
    }

    /**
     * Callers pass 0, 1 or 2, and the value reaches the started screen as the "position" extra.
     */
    private fun openSelectProject(position: Int) {
        val bundle = bundleOf("position" to position)
        var context: Context = requireActivity()
        if (!interceptStart(context, SelectProjectActivity::class.java, bundle)) {
            val activityContext = findActivity(context)
            if (activityContext != null) {
                context = activityContext
            }
            val intent = Intent(context, SelectProjectActivity::class.java)
            intent.putExtras(bundle)
            if (activityContext == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        activity?.finish()
    }

    /**
     * Mode 0 mapping. Types not listed, such as 7 or 8, do nothing on tap.
     */
    private fun handleTaskByBean(task: TaskBean) {
        when (task.type) {
            9 -> {  //情绪签到
                // Saved before the request so the pop-up observer can fall back to it if the reply
                // carries no positive score.
                score = task.score
                viewModel.requestEmotionSignPop(task.score)
            }
            5, 6 -> trackAndFinish()
            1 -> openSelectProject(0)
            2, 3 -> openSquare()
            4 -> {
                JumpHelper.openHomeWithEvent("start_match")
                activity?.finish()
            }
        }
    }

    /**
     * 根据任务类型中转处理
     */
    private fun dispatchTaskByType(task: TaskBean) {
        // Mode 1 mapping. Types not listed, such as 0, do nothing on tap.
        when (task.type) {
            6, 7 -> {
                openSquare()
            }

            3 -> {
                openSocialRelation()
            }

            8 -> {
                openSelectProject(0)
            }

            10 -> {
                openSelectProject(1)
            }

            11 -> {
                openSelectProject(2)
            }

            1, 2, 4, 5 -> {  //完善个人信息
                // Same launch pattern as openSocialRelation, but with no extras bundle.
                var context: Context = requireActivity()
                if (!interceptStart(context, EditInfoActivity::class.java, null)) {
                    val activityContext = findActivity(context)
                    if (activityContext != null) {
                        context = activityContext
                    }
                    val intent = Intent(context, EditInfoActivity::class.java)
                    // 非 Activity 上下文需在新任务栈中启动
                    if (activityContext == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
                activity?.finish()
            }

            9 -> {
                // Same launch pattern, opening VerifiedActivity and then finishing the host.
                var context: Context = requireActivity()
                if (!interceptStart(context, VerifiedActivity::class.java, null)) {
                    val activityContext = findActivity(context)
                    if (activityContext != null) {
                        context = activityContext
                    }
                    val intent = Intent(context, VerifiedActivity::class.java)
                    if (activityContext == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
                activity?.finish()
            }
        }
    }

    /**
     * The dialog reports user choices through onDialog. The subtitle shows the score passed in
     * here.
     */
    private fun showSignDialog(score: Int) {
        EmotionSignDialog.newInstance(
            EmotionSignDialogConfig(
                mode = 0,
                signScore = score,
                title = "情绪签到",
                subtitle = "今日签到可获得 $score 情绪币",
                confirmText = "立即签到",
                moodTitle = "选择今日情绪",
                showShortcutCards = true
            )
        )
            .showInFragmentDefault(this, object : DialogListener {

                override fun onDialog(obj: Any, position: Int) {
                    // obj is either a string action or an EmotionSignSubmit. The "calendar" action
                    // opens the calendar without finishing the host activity, unlike the task
                    // routes.
                    when (obj) {
                        "calendar" -> {
                            var context: Context = requireActivity()
                            if (!interceptStart(context, EmotionCalendarActivity::class.java, null)) {
                                val activityContext = findActivity(context)
                                if (activityContext != null) {
                                    context = activityContext
                                }
                                val intent = Intent(context, EmotionCalendarActivity::class.java)
                                if (activityContext == null) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                context.startActivity(intent)
                            }
                        }
                        "task" -> {
                            // 无需处理
                        }
                        is EmotionSignSubmit -> {
                            // A completed sign-in comes back through emotionSignLiveData, where
                            // the observer updates the row and shows the result.
                            viewModel.requestEmotionSign(obj.emotionType)
                        }
                    }

                }
            })
    }

    /**
     * Runs after a successful sign-in to show the emotion the user picked.
     */
    private fun showSignResult(emotionType: Int, emotionName: String?) {
        EmotionSignSuccessDialog.newInstance(emotionType, emotionName)
            .showInFragmentDefault(this)
    }
}
