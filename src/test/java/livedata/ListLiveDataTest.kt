package livedata

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // App is not in the build yet (README)
class ListLiveDataTest {

    private fun <T> seenBy(data: ListLiveData<T>): List<T?> {
        val seen = mutableListOf<T?>()
        data.observeForever { seen.add(it) }
        data.setValue(null)
        return seen
    }

    @Test
    fun nullReachesObserversOnlyWhenABuilderAllowsIt() {
        assertEquals(emptyList<String?>(), seenBy(ListLiveData<String>()))
        assertEquals(listOf(null), seenBy(ListLiveData.Builder<String>().setAllowNullValue(true).create()))
        assertEquals(listOf(null), seenBy(ListLiveData.PagerStateBuilder<String>().allowNullValue(true).build()))
    }

    @Test
    fun aNewObserverGetsOnlyLaterValues() {
        val data = ListLiveData<Int>()
        data.setValue(1)
        val seen = mutableListOf<Int>()
        data.observeForever { seen.add(it) }
        data.setValue(2)
        assertEquals(listOf(2), seen)
    }
}
