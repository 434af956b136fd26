package com.ixtezo.huiying.ui.common.viewmodel

import androidx.lifecycle.LiveData
import backend.Backend
import org.junit.After
import org.junit.Before
import org.robolectric.shadows.ShadowLooper

/** Runs each test against the backend stand-in, and waits on the main looper for a view model's answer. */
abstract class ServerTest {

    lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.start()
    }

    @After
    fun stopBackend() = backend.stop()

    fun <T> LiveData<T>.await(): T? {
        val until = System.currentTimeMillis() + 5000
        while (value == null && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        return value
    }
}
