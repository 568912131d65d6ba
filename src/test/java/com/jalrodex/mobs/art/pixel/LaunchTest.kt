/*
 * Checks that the first MainActivity start puts SplashFragment in the container and sets
 * isSplashShown, and that a second start in the same test shows ListFragment.
 */
package com.jalrodex.mobs.art.pixel

import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Before
    fun setUp() = resetApp()

    @Test
    fun firstLaunchShowsTheSplashAndLaterOnesTheList() {
        val first = start(MainActivity::class.java)
        assertTrue(first.supportFragmentManager.findFragmentById(R.id.container) is SplashFragment)
        assertTrue(ApplicationApp.isSplashShown)

        val again = start(MainActivity::class.java)
        assertTrue(again.supportFragmentManager.findFragmentById(R.id.container) is ListFragment)
    }
}
