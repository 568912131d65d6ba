package com.jalrodex.mobs.art.pixel

/**
 * Told when a fullscreen native ad screen closes, or at once when there is none to show.
 */
interface onNativeClosed {
    /**
     * Called once per attempt: at once when nothing shows, otherwise on the ad's exit.
     */
    fun closed()
}
