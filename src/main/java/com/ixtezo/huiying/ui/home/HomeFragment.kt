/*
 * Animates four mood planets around a tilted ellipse on the home screen and starts mood matching
 * from them. An endless ValueAnimator feeds its fraction to updatePlanets, which stores the
 * wrapped phase and places each planet a quarter lap apart using PathMeasure. Dragging writes the
 * phase directly, and the progress field carries the position across each pause and restart.
 * Tapping a planet stores a mood and opens a popup whose retry callback requests a match; the
 * start result opens MatchingActivity and arms a 180-second timeout in MatchHandler. Animation and
 * dragging stay inert until buildOrbitPath has run after layout.
 */
package com.ixtezo.huiying.ui.home

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.PathMeasure
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import base.BaseVmFragment
import com.blankj.utilcode.util.ActivityUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.bean.EventBusBean
import com.ixtezo.huiying.databinding.FragmentHomeBinding
import com.ixtezo.huiying.http.AppCache
import com.ixtezo.huiying.ui.MainActivity
import com.ixtezo.huiying.ui.dynamic.dialog.VoiceDynamicDialog
import com.ixtezo.huiying.ui.home.activity.MatchingActivity
import com.ixtezo.huiying.ui.home.dialog.HomeMatchXPopup
import com.ixtezo.huiying.ui.home.viewmodel.HomeViewModel
import com.ixtezo.huiying.utils.UserSession
import app.dialog.MessageDialog
import app.richtext.findActivityContext
import app.richtext.getDimensionPx
import app.richtext.interceptStartActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.lxj.xpopup.XPopup
import app.state.SharedTextHolder
import kotlin.math.abs

class HomeFragment : BaseVmFragment<FragmentHomeBinding, HomeViewModel>() {

    private var animator: ValueAnimator? = null
    /**
     * One animator cycle covers one full lap of the orbit, so a fraction from 0 to 1 advances the
     * phase by exactly 1.
     */
    private val animDuration = 10000L // 假设旋转一周的总时长

    /**
     * Base offset added to the animator fraction; pauseAnimation folds the elapsed fraction into
     * it so a restarted animator resumes where the planets stopped.
     */
    private var progress = 0f // 存储当前动画的进度 (0.0f 到 1.0f)
    private var pathMeasure: PathMeasure? = null
    private var pathLength = 0f
    /**
     * Reused output buffer for getPosTan; only the position is read and the tangent is not
     * requested.
     */
    private val posTan = FloatArray(2) // 存储坐标 [x, y]

    /**
     * Wrapped position of the first planet in [0, 1); the other planets are placed relative to it.
     */
    private var phase = 0f // 全局相位，表示整个圆完成的一周比例

    /**
     * Raw X at touch down and the phase at that moment form the baseline each drag is measured
     * from.
     */
    private var touchDownX = 0f
    private var startPhase = 0f
    private var isDragging = false
    private var horizontalSlop = 0
    private var verticalSlop = 0
    /**
     * Upward travel, after a long press on clSky, that opens the hole tab; set from dp_120 in
     * initView.
     */
    private var swipeDistance = 0f
    private var touchDownY = 0f
    /**
     * Set by the delayed runnable in startLongPressTimer, not by the system long-press callback.
     */
    private var longPressed = false
    private var swipeTriggered = false
    private var longPressTask: Runnable? = null
    /**
     * Stays -1 until a planet is tapped or a retry_match event arrives; retryMatch saves it as the
     * last match type only when it is positive.
     */
    private var mood: Int = -1
    private var matchMode: String? = null
    /**
     * Runs on the main looper; message 0 is the match timeout and message 1 shows the keep-waiting
     * dialog.
     */
    private val matchHandler = MatchHandler(Looper.getMainLooper())

    override fun initData() {
        viewModel.requestBottleProtocol(3)
    }

    override fun observeViewModel() {
        // Each start result restarts the timeout: pending messages, including a queued dialog, are
        // dropped before a new 180000 ms message 0 is scheduled.
        viewModel.startMatchResult.observe(this, Observer { id ->
            matchHandler.removeCallbacksAndMessages(null)
            matchHandler.sendEmptyMessageDelayed(0, 180 * 1000)
            val bundle = bundleOf("type" to id)
            // 未被拦截时直接启动，非 Activity 上下文需新建任务栈
            var context: Context = requireActivity()
            // The start is skipped if interceptStartActivity returns true; otherwise an Activity
            // context is preferred, and NEW_TASK is added only when none is found.
            if (!interceptStartActivity(context, MatchingActivity::class.java, bundle)) {
                val activityContext = findActivityContext(context)
                if (activityContext != null) {
                    context = activityContext
                }
                val intent = Intent(context, MatchingActivity::class.java)
                intent.putExtras(bundle)
                if (activityContext == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        })

        // A confirmed cancel drops the pending timeout or dialog and hides the minimized match bar
        // together with its session flag.
        viewModel.cancelMatchResult.observe(this){
            matchHandler.removeCallbacksAndMessages(null)
            binding.flMinMatch.visibility = View.GONE
            UserSession.setMinMatchVisible(false)
        }

        viewModel.dynamicResult.observe(this, Observer { d ->
            when(d.type){
                2 ->{
                    //接收到语音
                    showVoiceDynamic(d)
                }
            }
        })

        viewModel.matchTipResult.observe(this, Observer {
            showToast(it)
        })

        // The result is cached as lastUserId, and the unread count passed to MainActivity is the
        // sum of the two cached values after each is converted to Long.
        viewModel.readMsgResult.observe(this, Observer {
            AppCache.lastUserId = it
            if (activity is MainActivity){
                (activity as MainActivity).updateUnreadCount(AppCache.lastToken.toLong() + AppCache.lastUserId.toLong())
            }
        })

        viewModel.bottleProtocolResult.observe(this, Observer { id ->
            matchMode = id
        })
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.fragment = this

        // Both slops use the same system touch slop, so horizontal drags and vertical long-press
        // cancels trigger at the same distance.
        val viewConfiguration = ViewConfiguration.get(requireContext())
        verticalSlop = viewConfiguration.scaledTouchSlop
        horizontalSlop = viewConfiguration.scaledTouchSlop
        swipeDistance = getDimensionPx(this, R.dimen.dp_120)
        // Posted so the views have been laid out; before that, the widths and positions read by
        // buildOrbitPath are still zero.
        binding.ivPlanetWorld.post {
            buildOrbitPath()
        }
        // The orbit images only drag, while the four planets also forward a tap as a click.
        bindTouchListener(binding.ivPlanetWorld, detectClick = false)
        bindTouchListener(binding.ivOval, detectClick = false)
        bindTouchListener(binding.ivOval2, detectClick = false)
        bindTouchListener(binding.flPlanetExcited, detectClick = true)
        bindTouchListener(binding.flPlanetDismay, detectClick = true)
        bindTouchListener(binding.flPlanetHappy, detectClick = true)
        bindTouchListener(binding.flPlanetWait, detectClick = true)
        // Gesture on the sky: holding still past the long-press timeout and then moving up by
        // swipeDistance opens the hole tab once. Moving vertically beyond the slop before the
        // timeout cancels the hold. A short release counts as a click.
        binding.clSky.setOnTouchListener { minView, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownY = event.y
                    longPressed = false
                    swipeTriggered = false
                    startLongPressTimer(minView)
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    if (!longPressed) {
                        if (abs(event.y - touchDownY) > verticalSlop) {
                            cancelLongPress(minView)
                        }
                    } else {
                        // Only upward travel counts; for example, down at y=900 with swipeDistance
                        // 300 triggers at y<=600, and swipeTriggered blocks repeats within the
                        // same gesture.
                        if (!swipeTriggered && touchDownY - event.y >= swipeDistance) {
                            swipeTriggered = true
                            cancelLongPress(minView)
                            openMatchFromParent()
                        }
                    }
                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // A click needs a real UP, with no completed long press and no swipe; CANCEL
                    // never clicks.
                    val shouldClick = !longPressed && !swipeTriggered && event.actionMasked == MotionEvent.ACTION_UP
                    cancelLongPress(minView)
                    if (shouldClick) {
                        minView.performClick()
                    }
                    longPressed = false
                    swipeTriggered = false
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Any earlier pending timer is removed first, so only one runnable is ever pending.
     */
    private fun startLongPressTimer(view: View) {
        cancelLongPress(view)
        longPressTask = Runnable {
            longPressed = true
        }
        view.postDelayed(longPressTask, ViewConfiguration.getLongPressTimeout().toLong())
    }

    private fun cancelLongPress(view: View) {
        longPressTask?.let { view.removeCallbacks(it) }
        longPressTask = null
    }

    /**
     * Builds the ellipse from ivOval's bounds, using fixed fractions of its width and height. For
     * example, a width of 400 gives a semi-major axis of 400*0.95707/2 ≈ 191.4. The oval is
     * shifted up and left by half of flPlanetExcited's size, so setting a planet's top-left x/y to
     * a path point centres it on the orbit; this assumes all planets share that size.
     */
    private fun buildOrbitPath() {
        val orbitPath = Path()
        val width = binding.ivOval.width.toFloat()
        val height = binding.ivOval.height.toFloat()
        val leftF = binding.ivOval.left.toFloat()
        val topF = binding.ivOval.top.toFloat()
        val centerX = leftF + 0.53472f * width
        val centerY = topF + 0.46844f * height
        val semiMajor = width * 0.95707f / 2
        val semiMinor = height * 0.68362f / 2
        val halfWidth = binding.flPlanetExcited.width / 2f
        val halfHeight = binding.flPlanetExcited.height / 2f
        orbitPath.addOval(
            centerX - semiMajor - halfWidth,
            centerY - semiMinor - halfHeight,
            centerX + semiMajor - halfWidth,
            centerY + semiMinor - halfHeight,
            Path.Direction.CW
        )
        val matrix = Matrix()
        // The rotation pivots on the shifted centre, so the tilted ellipse keeps the same centre
        // as the unrotated one.
        matrix.postRotate(-13.86f, centerX - halfWidth, centerY - halfHeight)
        orbitPath.transform(matrix)
        pathMeasure = PathMeasure(orbitPath, false)
        pathLength = pathMeasure!!.length
        // Planets are placed at the current phase before animating, so they do not sit at their
        // layout positions for the first frame.
        updatePlanets(phase)
        startAnimation()
    }

    private fun bindTouchListener(view: View, detectClick: Boolean) {
        view.setOnTouchListener { targetView, event ->
            val measure = pathMeasure
            // Returns false before the path exists, so touches pass through untouched.
            if (measure == null || pathLength == 0f) {
                false
            } else {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        // Pausing first folds the running fraction into progress and phase, so
                        // startPhase matches where the planets are drawn.
                        pauseAnimation()
                        touchDownX = event.rawX
                        startPhase = phase
                        isDragging = false
                        true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val deltaX = event.rawX - touchDownX
                        // The drag starts only past the slop; the parent is then told not to
                        // intercept, so it cannot take the horizontal gesture.
                        if (!isDragging && abs(deltaX) > horizontalSlop) {
                            isDragging = true
                            targetView.parent?.requestDisallowInterceptTouchEvent(true)
                        }
                        if (isDragging) {
                            // A drag across the full oval width equals one lap, and dragging right
                            // moves the phase backwards. For example, width 600 and deltaX 150
                            // give -0.25; from startPhase 0.1 the result is -0.15, which wraps to
                            // 0.85.
                            val containerWidth = binding.ivOval.width.takeIf { it > 0 } ?: targetView.width
                            if (containerWidth > 0) {
                                val progressDelta = -deltaX / containerWidth
                                updatePlanets(startPhase + progressDelta)
                                // Keeps progress equal to the dragged phase, so a restarted
                                // animator, whose fraction begins at 0, continues from here.
                                progress = phase
                            }
                        }
                        true
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // Only planet views click, and only when the finger never passed the slop.
                        val clickEvent = detectClick && !isDragging && event.actionMasked == MotionEvent.ACTION_UP
                        progress = phase
                        // The animation resumes on both UP and CANCEL, so an interrupted drag
                        // never leaves the planets frozen.
                        startAnimation()
                        targetView.parent?.requestDisallowInterceptTouchEvent(false)
                        if (clickEvent) {
                            targetView.performClick()
                        }
                        isDragging = false
                        true
                    }

                    else -> false
                }
            }
        }
    }

    /**
     * Always pauses; the hole tab is shown only when the parent fragment is a HoleSwitchFragment.
     */
    private fun openMatchFromParent() {
        pauseAnimation()
        (parentFragment as? HoleSwitchFragment)?.showHoleTab()
    }

    /**
     * Kotlin's % keeps the sign of the dividend, so -0.15 % 1 is -0.15 and is shifted to 0.85; 1.0
     * becomes 0, keeping results in [0, 1).
     */
    private fun wrapFraction(value: Float): Float {
        var result = value % 1f
        if (result < 0f) {
            result += 1f
        }
        return result
    }

    // 开始或启动动画
    private fun startAnimation() {
        // This is a no-op until buildOrbitPath has set the measure and a non-zero length.
        if (pathMeasure == null || pathLength == 0f) return

        // The animator is created lazily and reused across pauses; only stopAnimation discards it.
        if (animator == null) {
            // 初始化属性动画：从 0 运行到 1
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = animDuration
                repeatCount = ValueAnimator.INFINITE // 无限重复
                interpolator = LinearInterpolator() // 匀速运动

                // Each frame draws at progress plus the elapsed fraction, wrapped, so the motion
                // continues smoothly through the 1-to-0 repeat.
                addUpdateListener { animation ->
                    // 动画的 fraction (0.0f 到 1.0f)
                    // 加上初始进度 progress，实现平滑暂停和恢复
                    val animatedFraction = animation.animatedFraction
                    updatePlanets(wrapFraction(progress + animatedFraction))
                }
            }
        }

        // start() restarts the fraction at 0, which is why the elapsed part must already be folded
        // into progress.
        if (!animator!!.isRunning) {
            // 从上次暂停的位置继续播放
            animator!!.start()
        }
    }

    // 暂停动画
    private fun pauseAnimation() {
        // Folding happens only while the animator is started, so calling this twice does not add
        // the same fraction twice.
        val currentAnimator = animator ?: return
        if (currentAnimator.isRunning || currentAnimator.isStarted) {
            // 重要：记录当前进度。当前进度 = 之前存储的 progress + 动画周期中的 fraction
            progress = wrapFraction(progress + currentAnimator.animatedFraction)
        }
        currentAnimator.cancel()
    }

    /**
     * Public hooks that let the parent freeze the orbit and later redraw and resume it from the
     * same phase.
     */
    fun pauseFromParent() {
        pauseAnimation()
    }

    fun restoreProgress() {
        updatePlanets(phase)
        startAnimation()
    }

    // 停止并重置动画
    private fun stopAnimation() {
        // Drops the animator entirely, but progress and phase keep their values for the next
        // start.
        animator?.cancel()
        animator = null
    }

    /**
     * 将进度值转换为屏幕坐标并移动 View
     * @param currentProgress 椭圆的绘制进度 (0.0f 到 1.0f)
     */
    private fun updatePlanets(currentProgress: Float) {
        if (pathMeasure == null)
            return
        if (pathLength == 0f) {
            return
        }
        // Planets sit at phase, +0.25, +0.5 and +0.75, so they stay evenly spaced a quarter lap
        // apart.
        phase = wrapFraction(currentProgress)
        placePlanet(binding.flPlanetExcited, phase)
        placePlanet(binding.flPlanetDismay, phase + 0.25f)
        placePlanet(binding.flPlanetHappy, phase + 0.50f)
        placePlanet(binding.flPlanetWait, phase + 0.75f)
    }

    /**
     * Positions one planet and sets its depth cues: the first half of the lap is fully opaque and
     * raised to dp_65. From 0.5 to 0.75 it fades from 1 to 0.5, and from 0.75 to 1 it returns to
     * 1, both at dp_35. For example, 0.6 gives 0.8 and 0.9 gives 0.8; the two formulas meet at 0.5
     * when the progress is 0.75.
     */
    private fun placePlanet(planet: View, planetOffset: Float) {
        val measure = pathMeasure ?: return
        // 计算当前星球的实际进度：(主进度 + 星球偏移量) % 1.0f
        var planetProgress = planetOffset % 1f
        if (planetProgress < 0f) planetProgress += 1f

        // 转换为 PathMeasure 所需的距离 (0 到 pathLength)
        val distance = pathLength * planetProgress

        // 获取坐标
        measure.getPosTan(distance, posTan, null)
        // These are top-left coordinates; the half-size shift in buildOrbitPath makes them centre
        // the planet.
        planet.x = posTan[0]
        planet.y = posTan[1]
        when {
            planetProgress in 0f..0.5f -> {
                planet.alpha = 1f
                planet.translationZ = getDimensionPx(this, R.dimen.dp_65)
            }
            planetProgress > 0.5f && planetProgress <= 0.75f -> {
                planet.alpha = 2 * (1 - planetProgress)
                planet.translationZ = getDimensionPx(this, R.dimen.dp_35)
            }
            else -> {
                planet.alpha = 0.5f + 2 * (planetProgress - 0.75f)
                planet.translationZ = getDimensionPx(this, R.dimen.dp_35)
            }
        }
    }

    // 生命周期管理：
    override fun onPause() {
        super.onPause()
        // Saves the position into progress so resuming continues from the same spot.
        pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        // If the path is not built yet, both calls return early and the post in initView starts
        // the animation later.
        updatePlanets(phase)
        startAnimation()
        viewModel.requestReadMsg()
    }

    override fun onDestroyView() {
        // Stops the animator and removes any pending long-press runnable before the view is
        // destroyed.
        stopAnimation()
        binding.clSky.let { minView ->
            cancelLongPress(minView)
        }
        super.onDestroyView()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Click handler for the bound layout. Planet taps map to mood codes 3, 4, 1 and 2. Tapping the
     * minimized bar reopens MatchingActivity with type 0 and hides the bar, but leaves the timeout
     * and the session flag in place.
     */
    @SingleClick
    fun onClickView(v: View) {
        when (v.id) {
            R.id.fl_planet_excited -> {
                onMoodClick(3)
            }
            R.id.fl_planet_dismay -> {
                onMoodClick(4)
            }

            R.id.fl_planet_happy -> {
                onMoodClick(1)
            }

            R.id.fl_planet_wait -> {
                onMoodClick(2)
            }
            R.id.fl_min_match ->{
                val bundle = bundleOf("type" to 0)
                // 未被拦截时直接启动，非 Activity 上下文需新建任务栈
                var context: Context = requireActivity()
                if (!interceptStartActivity(context, MatchingActivity::class.java, bundle)) {
                    val activityContext = findActivityContext(context)
                    if (activityContext != null) {
                        context = activityContext
                    }
                    val intent = Intent(context, MatchingActivity::class.java)
                    intent.putExtras(bundle)
                    if (activityContext == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
                binding.flMinMatch.visibility = View.GONE
            }
            R.id.iv_min_match_close ->{
                // The bar is hidden only when cancelMatchResult reports back.
                viewModel.requestCancelMatch()
            }
        }
    }

    /**
     * The mood is stored before the popup opens so the popup's retry callback, through retryMatch,
     * uses it.
     */
    private fun onMoodClick(v: Int){
        mood = v
        showMoodToast(v)
        showMatchPopup(v)
    }

    private fun showMoodToast(feed: Int) {
        // Codes outside 1–4 publish an empty text.
        val msg = when (feed) {
            1 -> "鼓励"
            2 -> "吐槽"
            3 -> "兴奋"
            4 -> "沮丧"
            else -> ""
        }
        SharedTextHolder.INSTANCE.setText(msg)
    }

    private fun showMatchPopup(feed: Int) {
        val activity = activity ?: return
        XPopup.Builder(activity)
            .hasShadowBg(true)
            .isViewMode(true)
            .hasNavigationBar(false)
            .offsetX(0)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(HomeMatchXPopup(activity, feed, { retryMatch() }))
            .show()
    }

    private fun showVoiceDynamic(d: com.ixtezo.huiying.bean.DynamicListBean) {
        VoiceDynamicDialog.newInstance(d)
            .showInFragment(this)
    }

    private fun retryMatch() {
        if (mood > 0) {
            UserSession.setLastMatchType(mood)
        }
        // The request is sent even while mood is still -1; only saving the last match type depends
        // on a positive mood.
        viewModel.requestStartMatch(mood)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventBusBean) {
        when (event.type) {
            "cancel_match" -> {
                (ActivityUtils.getTopActivity() as? MatchingActivity)?.finish()
                // The matching screen is closed right away, while the bar is hidden later, when
                // cancelMatchResult arrives.
                viewModel.requestCancelMatch()
            }
            "min_match" ->{
                // Shows the minimized bar and records its visibility in the session.
                UserSession.setMinMatchVisible(true)
                binding.flMinMatch.visibility = View.VISIBLE
            }
            "min_match_cancel" ->{
                // Both events clear any pending timeout or dialog, along with the bar and its
                // flag.
                matchHandler.removeCallbacksAndMessages(null)
                binding.flMinMatch.visibility = View.GONE
                UserSession.setMinMatchVisible(false)
            }
            "active_cancel_match" ->{
                matchHandler.removeCallbacksAndMessages(null)
                binding.flMinMatch.visibility = View.GONE
                UserSession.setMinMatchVisible(false)
            }
            "retry_match" -> {
                // A missing or non-numeric parameter ignores the event; otherwise the match
                // restarts directly without the popup.
                val value = event.paramString1?.toIntOrNull() ?: return
                mood = value
                UserSession.setLastMatchType(value)
                showMoodToast(value)
                viewModel.requestStartMatch(value)
            }
        }
    }

    inner class MatchHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            when(msg.what){
                // On timeout, hides the bar and its flag, broadcasts min_match_cancel, closes the
                // matching screen, and schedules the dialog for one second later.
                0 ->{
                    binding.flMinMatch.visibility = View.GONE
                    UserSession.setMinMatchVisible(false)
                    EventBus.getDefault().post(EventBusBean("min_match_cancel"))
                    (ActivityUtils.getTopActivity() as? MatchingActivity)?.finish()
                    // This must follow the post: a MAIN-mode subscriber posted to from the main
                    // thread runs immediately, and this fragment's min_match_cancel branch removes
                    // every queued message.
                    matchHandler.sendEmptyMessageDelayed(1,1000)
                }
                1 ->{
                    (ActivityUtils.getTopActivity() as? MainActivity)?.also {
                        actContext->
                        MessageDialog.newInstance()
                            .setTitle("提示")
                            .setMessage("暂时未能匹配到与你情绪同频的人，你可以选择继续等待或在星空中把你此刻的情绪记录下来。")
                            .setCancelText("取消匹配")
                            .setConfirmText("继续匹配")
                            .setCallback(object : MessageDialog.ButtonListener {
                                override fun onCancel() = viewModel.requestCancelMatch()

                                override fun onConfirm() {
                                    retryMatch()
                                }
                            })
                            .showInActivity(actContext)
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
