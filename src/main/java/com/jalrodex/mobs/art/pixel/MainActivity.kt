/*
 * Hosts the app's fragments in one container, showing SplashFragment the first time and
 * ListFragment afterwards, and keeps a static reference to the current activity that onDestroy
 * clears.
 */
package com.jalrodex.mobs.art.pixel

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.android.unitmdf.UnityPlayerNative

import hm.mod.update.up
import hm.y8.e

class MainActivity : AppCompatActivity() {

    companion object {
        var instance: MainActivity? = null
            private set
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        up.process(this)
        e.a(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // instance keeps the most recent MainActivity until it is destroyed.
        instance = this

        // isSplashShown is set by showFragment, so a MainActivity created later in the same
        // process skips the splash.
        if (ApplicationApp.isSplashShown) {
            showFragment(ListFragment())
        } else {
            showFragment(SplashFragment())
        }
        UnityPlayerNative.Init(this);
    }

    override fun onDestroy() {
        // Only the stored activity clears it, so an older activity's destroy keeps a newer one's
        // reference.
        if (instance === this) instance = null
        super.onDestroy()
    }

    fun showFragment(fragment: Fragment) {
        // Set on every call, the splash included, so the flag means a fragment was shown, not that
        // the splash finished.
        ApplicationApp.isSplashShown = true
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commitAllowingStateLoss()
    }
}
