/*
 * Kotlin forms of the NavigationKt helpers: f(context, ...) and context.f(...). The start helpers
 * that callers use under other names all follow redirectSelfProfile's contract (true when it has
 * handled the start itself, else the caller starts the screen), and the context finders all
 * follow findActivity's.
 */
package app.richtext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.callback.ActionCallback

/**
 * Every finder here and in ActivityStarter forwards the context straight to
 * NavigationKt.findActivity; they differ only in name and in receiver or argument form.
 */
fun findActivity(context: Context): Activity? = NavigationKt.findActivity(context)
@JvmName("findActivityExt") fun Context.findActivity(): Activity? = NavigationKt.findActivity(this)
fun findActivityContext(context: Context): Activity? = NavigationKt.findActivity(context)
fun findStartContext(context: Context): Activity? = NavigationKt.findActivity(context)
@JvmName("findStartContextExt") fun Context.findStartContext(): Activity? = NavigationKt.findActivity(this)
fun findHostContext(context: Context): Activity? = NavigationKt.findActivity(context)
fun hostContext(context: Context): Activity? = NavigationKt.findActivity(context)
fun activityContextOf(context: Context): Activity? = NavigationKt.findActivity(context)

/**
 * Only this pair gives bundle a null default; every alias below requires it explicitly.
 */
fun redirectSelfProfile(context: Context, target: Class<*>, bundle: Bundle? = null): Boolean = NavigationKt.redirectSelfProfile(context, target, bundle)
@JvmName("redirectSelfProfileExt") fun Context.redirectSelfProfile(target: Class<*>, bundle: Bundle? = null): Boolean = NavigationKt.redirectSelfProfile(this, target, bundle)
/**
 * From here on each alias hands its arguments unchanged to redirectSelfProfile and returns its
 * Boolean untouched, whatever the alias name suggests.
 */
fun interceptStartActivity(context: Context, target: Class<*>, bundle: Bundle?): Boolean = NavigationKt.redirectSelfProfile(context, target, bundle)
@JvmName("interceptStartActivityExt") fun Context.interceptStartActivity(target: Class<*>, bundle: Bundle?): Boolean = NavigationKt.redirectSelfProfile(this, target, bundle)
fun interceptStart(context: Context, target: Class<*>, bundle: Bundle?): Boolean = NavigationKt.redirectSelfProfile(context, target, bundle)
fun tryStartActivity(context: Context, target: Class<*>, bundle: Bundle?): Boolean = NavigationKt.redirectSelfProfile(context, target, bundle)
@JvmName("tryStartActivityExt") fun Context.tryStartActivity(target: Class<*>, bundle: Bundle?): Boolean = NavigationKt.redirectSelfProfile(this, target, bundle)
fun dispatchStartActivity(context: Context, target: Class<*>, bundle: Bundle?): Boolean = NavigationKt.redirectSelfProfile(context, target, bundle)
/**
 * Calling this is not a mere check: a true result means the start has already been handled.
 */
fun Context.isStartIntercepted(target: Class<*>, bundle: Bundle?): Boolean = NavigationKt.redirectSelfProfile(this, target, bundle)
fun interceptRedirect(context: Context, target: Class<*>, bundle: Bundle?): Boolean = NavigationKt.redirectSelfProfile(context, target, bundle)
fun interceptNavigation(context: Context, target: Class<*>, bundle: Bundle?): Boolean = NavigationKt.redirectSelfProfile(context, target, bundle)
fun Context.interceptActivityStart(target: Class<*>, bundle: Bundle?): Boolean = NavigationKt.redirectSelfProfile(this, target, bundle)
fun isLoginWebActivity(context: Context, target: Class<*>, bundle: Bundle?): Boolean = NavigationKt.redirectSelfProfile(context, target, bundle)
fun startActivityAfterUnlock(context: Context, target: Class<*>, bundle: Bundle?): Boolean = NavigationKt.redirectSelfProfile(context, target, bundle)
fun Context.bringToFrontIfRunning(target: Class<*>, bundle: Bundle?): Boolean = NavigationKt.redirectSelfProfile(this, target, bundle)
fun Context.reuseExistingActivity(target: Class<*>, bundle: Bundle?): Boolean = NavigationKt.redirectSelfProfile(this, target, bundle)
fun Context.handleExistingActivity(target: Class<*>, bundle: Bundle?): Boolean = NavigationKt.redirectSelfProfile(this, target, bundle)

/**
 * mineTab defaults to -1 and is passed on to openMineTab as is.
 */
fun openMineTab(context: Context, mineTab: Int = -1) = NavigationKt.openMineTab(context, mineTab)
@JvmName("openMineTabExt") fun Context.openMineTab(mineTab: Int = -1) = NavigationKt.openMineTab(this, mineTab)
/**
 * userId may be null; position defaults to 0, and the Boolean is NavigationKt.openUserProfile's
 * result.
 */
fun Context.openUserProfile(userId: Int?, position: Int = 0): Boolean = NavigationKt.openUserProfile(this, userId, position)
fun openUserProfileFromFragment(fragment: Fragment, userId: Int?, position: Int = 0): Boolean = NavigationKt.openUserProfileFromFragment(fragment, userId, position)
/**
 * Each element is cast to Pair, so an element of any other class throws ClassCastException; the
 * generic arguments are not checked.
 */
fun Intent.parseGroupParams(): Array<Pair<String, Any?>> = NavigationKt.parseGroupParams(this).map { it as Pair<String, Any?> }.toTypedArray()
/**
 * Forwards to NavigationKt.payOrder with the arguments in the same order.
 */
fun startPay(activity: Activity, orderString: String, callback: ActionCallback<*>) = NavigationKt.payOrder(activity, orderString, callback)

/** The intent's extras as key-value pairs, for handing on to bundleOf or another intent. */
fun Intent.extrasToPairs(): Array<Pair<String, Any?>> {
    // An intent without extras yields an empty array rather than null.
    val extras = extras ?: return emptyArray()
    // Bundle.get keeps each value's stored type, and a key mapped to null keeps a null value;
    // extras id=5 and name="a" become ("id", 5) and ("name", "a").
    return extras.keySet().map { it to extras.get(it) }.toTypedArray()
}

/** The same helpers as members, for callers that reach them through a class name. */
object ActivityStarter {
    @JvmStatic fun interceptStart(context: Context, target: Class<*>, bundle: Bundle?): Boolean = NavigationKt.redirectSelfProfile(context, target, bundle)
    /**
     * Runs the same redirectSelfProfile call as interceptStart.
     */
    @JvmStatic fun bringToFront(context: Context, target: Class<*>, bundle: Bundle?): Boolean = NavigationKt.redirectSelfProfile(context, target, bundle)
    @JvmStatic fun findActivity(context: Context): Activity? = NavigationKt.findActivity(context)
    @JvmStatic fun findActivityContext(context: Context): Activity? = NavigationKt.findActivity(context)

    /** Finishes the activity unless it is already finishing. */
    @JvmStatic fun finish(activity: Activity?) {
        // A null activity is ignored, and the isFinishing check keeps a second finish call from
        // being made.
        if (activity != null && !activity.isFinishing) activity.finish()
    }
}
