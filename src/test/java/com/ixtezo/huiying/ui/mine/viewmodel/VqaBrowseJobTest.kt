/*
 * Exercises VQA browsing and asking while signed in against the inherited backend. @Before signs
 * in by phone code, adds a token header to every RxHttp request and creates one post in category 1
 * and one in category 2. The view-model test reads the categories and one category's first page,
 * then flips a like. The activity tests fill VqaAskActivity's form, pick a type from its dialog
 * and publish. They then check the listing, the uploaded photo, the stored only_me flag, a refused
 * banned word or the friend picker. Shared helpers tap past a click guard, poll the main looper
 * and search the view tree by label.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.bean.PublishDraftBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.ui.message.activity.AddressBookActivity
import com.ixtezo.huiying.ui.mine.activity.VqaAskActivity
import com.ixtezo.huiying.utils.PublishDraftCache
import com.ixtezo.huiying.utils.UserSession
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import rxhttp.RxHttpPlugins

/** VQA browse through ResponseVAnswerViewModel, signed in: categories, a category's posts, a like; a question asked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VqaBrowseJobTest : ServerTest() {

    @Before
    fun signInAndAsk() {
        // The header lambda reads token when each request is built, so sendCode and login go out
        // with an empty token and every later request with the real one.
        var token = ""
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        runBlocking {
            ApiRequests.sendCode(MOBILE).await()
            token = ApiRequests.loginByMobile(MOBILE, backend.lastCode(MOBILE)).await().userinfo!!.token!!
            // One post per category, so each listing can be checked to hold only its own
            // category's post.
            for ((category, text) in listOf(1 to "情感问题", 2 to "职场问题")) {
                ApiRequests.createTieV2(1, "", null, "", "", 0, "", text, "", 0, 1, 0, 0, 0, category).await()
            }
        }
    }

    @After
    fun dropSessionHeader() {
        // Removing the RxHttp hook keeps requests in later test classes from carrying this token;
        // the session user id is reset as well.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
        UserSession.setUserId(0)
    }

    @Test
    fun aCategoryListsItsOwnPostsAndALikeFlips() {
        val model = ResponseVAnswerViewModel()
        model.requestCategory()
        assertEquals(2, model.categoryState.await()!!.size)
        model.requestTieList(1, 1)
        val result = model.tieListState.await()!!
        // The result echoes the requested category and page, here category 1 and page 1.
        assertEquals(1 to 1, result.categoryId to result.page)
        // Pager data is untyped, so each item is cast to DynamicListBean, and any other item type
        // fails the cast.
        val posts = result.pager!!.data!!.map { it as DynamicListBean }
        assertEquals(listOf("情感问题"), posts.map { it.content })
        // The post's current is_praise is passed in; likeState must come back as 1, and a fresh
        // model's reload must also show 1, so the server stored the like.
        model.requestLike(posts.first().id, posts.first().is_praise)
        assertEquals(1, model.likeState.await())
        val again = ResponseVAnswerViewModel().apply { requestTieList(1, 1) }.tieListState.await()!!
        assertEquals(1, (again.pager!!.data!!.first() as DynamicListBean).is_praise)
    }

    @Test
    fun aQuestionAskedOnItsScreenIsListedUnderTheTypePicked() {
        val ask = Robolectric.buildActivity(VqaAskActivity::class.java).setup().get()
        ask.findViewById<EditText>(R.id.et_title).setText("怎么和好")
        ask.findViewById<EditText>(R.id.et_content).setText("和朋友吵架了，想知道怎么和好。")
        // Position 1 of the type dialog puts the question in category 2, next to the post created
        // in @Before.
        pickType(ask, 1) // 职场
        tap(ask.findViewById(R.id.tv_publish))
        // The form finishing signals that publishing completed; listing earlier could miss the new
        // post.
        waitFor { ask.isFinishing }

        val posts = ResponseVAnswerViewModel().apply { requestTieList(2, 1) }.tieListState.await()!!.pager!!.data!!
        // The question asked here is listed before the older post from @Before.
        assertEquals(listOf("和朋友吵架了，想知道怎么和好。", "职场问题"), posts.map { (it as DynamicListBean).content })
    }

    /** A photo on a question (here one reopened from its draft) is posted as the address the upload host serves it at. */
    @Test
    fun aQuestionsPhotoIsPostedAsItsUploadedAddress() {
        // A nonzero session user id is set for the draft step; @After resets it to 0.
        UserSession.setUserId(89)
        val photo = java.io.File.createTempFile("question", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }
        // The draft holds the photo path, both texts and category 2, so the form opened with its
        // id needs no typing or type pick before publishing.
        val draft = PublishDraftCache.addDraft(PublishDraftBean(publishType = 6, mediaPaths = listOf(photo.path), title = "怎么和好",
            content = "和朋友吵架了，想知道怎么和好。", vqaCategoryId = 2, vqaCategoryName = "职场"))
        val intent = Intent(RuntimeEnvironment.getApplication(), VqaAskActivity::class.java).putExtra("draft_id", draft.id)
        val ask = Robolectric.buildActivity(VqaAskActivity::class.java, intent).setup().get()
        tap(ask.findViewById(R.id.tv_publish))
        waitFor { ask.isFinishing }

        val post = ResponseVAnswerViewModel().apply { requestTieList(2, 1) }.tieListState.await()!!.pager!!.data!!.first() as DynamicListBean
        // The images address must be one the upload host serves; reading non-empty bytes from it
        // shows the file was uploaded rather than its local path posted.
        assertTrue(java.net.URL(post.images).readBytes().isNotEmpty())
    }

    /** A question set to 私密 on its form is published for its author only. */
    @Test
    fun aQuestionSetPrivateOnItsFormIsPublishedForItsAuthorOnly() {
        val ask = Robolectric.buildActivity(VqaAskActivity::class.java).setup().get()
        ask.findViewById<EditText>(R.id.et_title).setText("悄悄问")
        ask.findViewById<EditText>(R.id.et_content).setText("这个问题只想自己看到回答。")
        // The 私密 option is found by its exact label, and the tap goes to the label's parent, the
        // row that holds it.
        tap(labelled(ask.window.decorView, "私密")!!.parent as View)
        pickType(ask, 0)
        tap(ask.findViewById(R.id.tv_publish))
        waitFor { ask.isFinishing }
        // single() also fails if the title was stored more than once or not at all.
        assertEquals(1, backend.rows("tie").single { it["title"] == "悄悄问" }["only_me"])
    }

    /** A question with a banned word is stopped by the text check, which names the word; nothing is posted. */
    @Test
    fun aQuestionWithABannedWordIsRefusedByTheTextCheck() {
        val ask = Robolectric.buildActivity(VqaAskActivity::class.java).setup().get()
        ask.findViewById<EditText>(R.id.et_title).setText("能不能赌博")
        ask.findViewById<EditText>(R.id.et_content).setText("朋友拉我去，怎么拒绝？")
        pickType(ask, 0)
        tap(ask.findViewById(R.id.tv_publish))
        // A refused question posts nothing, so the test waits for the toast instead of
        // isFinishing.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("内容包含违规词：赌博", ShadowToast.getTextOfLatestToast())
        // Besides the toast, the server must hold no row with this title.
        assertTrue(backend.rows("tie").none { it["title"] == "能不能赌博" })
    }

    /** The @ button of the question form opens the friend picker. */
    @Test
    fun theMentionButtonOfTheQuestionFormOpensTheFriendPicker() {
        val ask = Robolectric.buildActivity(VqaAskActivity::class.java).setup().get()
        tap(ask.findViewById(R.id.tv_mention))
        // nextStartedActivity is null if nothing started; the safe calls turn that into an
        // assertion mismatch rather than an NPE.
        assertEquals(AddressBookActivity::class.java.name, shadowOf(ask).nextStartedActivity?.component?.className)
    }

    private fun pickType(ask: VqaAskActivity, position: Int) {
        tap(ask.findViewById(R.id.layout_type))
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val types = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)
        // The list is measured and laid out by hand at 1080 by 2000 so its view holders exist;
        // otherwise the lookup below could return null and the !! would fail.
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        types.layout(0, 0, 1080, 2000)
        types.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Depth-first search in child index order that returns the first TextView whose text equals
     * the label exactly, or null when none does.
     */
    private fun labelled(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { labelled(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Polls every 10 ms while idling the main looper; the final assertTrue fails the test if the
     * condition still does not hold after 30 s.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    /** A tap after the single-click guard's interval. */
    private fun tap(view: View) {
        // Advancing the main looper by 2 s before each click lets consecutive taps, such as
        // opening the type dialog and then publishing, each get through the guard.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        view.performClick()
    }

    private companion object {
        const val MOBILE = "13800000089"
    }
}
