/*
 * Checks the shared relation record for post authors. updateListItems stores a relation per
 * author, and getStateValue lets that record override a bean's own value.
 * PraiseStateManager.instance delivers to an observer only the changes posted after it subscribes.
 */
package com.ixtezo.huiying.ui.dynamic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.bean.UserInfoBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppreciateStateTest {

    private fun post(userId: Int, relation: Int) = DynamicListBean().apply {
        user = UserInfoBean(userId, "u$userId")
        this.relation = relation
    }

    /** The relation last recorded for the author wins over the post's own; it is written back. */
    @Test
    fun recordedRelationOverridesThePostsOwn() {
        val bean = post(9101, 0)
        // Records relation 2 for author 9101. A fresh bean for that author then reads 2 instead of
        // its own 1, and the recorded bean is rewritten to 2.
        updateListItems(bean, 2)
        assertEquals(2, getStateValue(post(9101, 1)))
        assertEquals(2, bean.relation)
    }

    /** An observer hears only changes made after it started observing. */
    @Test
    fun observersHearOnlyNewerStates() {
        // Posted before the observer exists, so the expected list holds only the later 2. Each
        // test uses its own author id, so the two tests' records stay apart.
        PraiseStateManager.instance.postStateChange(9102, 1)
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        val heard = mutableListOf<Int>()
        PraiseStateManager.instance.observeNewStates(owner) { heard.add(it.relation) }
        PraiseStateManager.instance.postStateChange(9102, 2)
        assertEquals(listOf(2), heard)
    }
}
