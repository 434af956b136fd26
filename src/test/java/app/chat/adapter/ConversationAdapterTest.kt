/*
 * Uses the IM SDK with two users to check the summary the conversation adapter gives for a
 * conversation's last message, and the chat adapter's date text. The SDK is initialised before
 * each test. The helpers sign in as the sender and send, then sign in as the receiver and fetch
 * the conversation list, so each summary is read as the receiver sees it.
 */
package app.chat.adapter

import org.robolectric.RuntimeEnvironment
import com.ixtezo.stub.UserSigVerifier
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Calendar
import org.robolectric.RobolectricTestRunner

/** The conversation list (message tab) summarises each conversation by its last IM message. */
@RunWith(RobolectricTestRunner::class)
class ConversationAdapterTest {

    /**
     * A getter, so each use fetches the message manager after initSDK has run rather than when the
     * test instance is built.
     */
    private val messages get() = V2TIMManager.getMessageManager()
    private val adapter = ConversationAdapter()

    @Before
    fun initIm() {
        V2TIMManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), 1, V2TIMSDKConfig())
    }

    /**
     * Signs in with a signature issued for that user id; no callback is passed, so the login
     * result is not checked.
     */
    private fun login(user: String) = V2TIMManager.getInstance().login(user, UserSigVerifier.issue(user), null)

    /** User 1 sends [message] to user 2, then user 2 reads the summary of their conversation. */
    private fun sendAndSummarise(message: V2TIMMessage): String? {
        login("1")
        messages.sendMessage(message, "2", null, 0, false, null, null)
        return summaryForUser2()
    }

    private fun summaryForUser2(): String? {
        login("2")
        var result: V2TIMConversationResult? = null
        // result is read right after this call, so the check relies on the callback running before
        // getConversationList returns; otherwise result!! throws.
        V2TIMManager.getConversationManager().getConversationList(0, 10, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(t: V2TIMConversationResult) { result = t }
            override fun onError(code: Int, desc: String?) {}
        })
        // single() expects exactly one conversation, since every send goes between the same two
        // users.
        return adapter.getLastMessageSummary(result!!.conversationList.single().lastMessage)
    }

    /**
     * Wraps JSON text as the data bytes of a custom message.
     */
    private fun custom(json: String) = messages.createCustomMessage(json.toByteArray())

    @Test
    fun summaryFollowsTheLastMessageOfTheConversation() {
        assertEquals("hello", sendAndSummarise(messages.createTextMessage("hello")))
        // The type arrives as a string; type 6 gives the post-share label and type 4 the card
        // label.
        assertEquals("[动态分享]", sendAndSummarise(custom("""{"type":"6","body":{"tie_id":"3"}}""")))
        assertEquals("[个人名片]", sendAndSummarise(custom("""{"type":"4","body":{"user_id":5}}""")))
    }

    @Test
    fun revokedAnonymousAndUnknownMessagesHaveTheirOwnSummaries() {
        val card = custom("""{"type":"7","body":{"user_id":1}}""")
        assertEquals("[情绪日历]", sendAndSummarise(card))
        // The sender signs in again to revoke the card, and the receiver's summary then becomes
        // the revoke notice.
        login("1")
        messages.revokeMessage(card, null)
        assertEquals("对方撤回了一条消息", summaryForUser2())
        // friend requests of the anonymous chat and unknown cards show no text
        assertEquals("", sendAndSummarise(custom("""{"type":21,"body":{"apply_id":9}}""")))
        assertEquals("", sendAndSummarise(custom("""{"type":"99"}""")))
        assertEquals("", sendAndSummarise(custom("not json")))
    }

    /** A chat message from this day of the year a year ago shows its date, not only a time as if sent today. */
    @Test
    fun aMessageFromTheSameDayLastYearShowsItsDate() {
        val now = Calendar.getInstance()
        // Uses the same day of the year, one year back, capped at 365 so that day 366 of a leap
        // year maps to day 365 of the year before. The hour and minute are fixed so the expected
        // text is known.
        val then = Calendar.getInstance().apply {
            set(Calendar.YEAR, now.get(Calendar.YEAR) - 1)
            set(Calendar.DAY_OF_YEAR, minOf(now.get(Calendar.DAY_OF_YEAR), 365))
            set(Calendar.HOUR_OF_DAY, 9)
            set(Calendar.MINUTE, 5)
        }
        // Expects year-month-day with the month and day unpadded, then the fixed 9:05.
        assertEquals("${then.get(Calendar.YEAR)}-${then.get(Calendar.MONTH) + 1}-${then.get(Calendar.DAY_OF_MONTH)} 9:05",
            ChatMessageAdapter(false).formatMessageTime(then.timeInMillis))
    }
}
