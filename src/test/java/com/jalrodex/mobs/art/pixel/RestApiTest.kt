/*
 * Checks the REST layer against the loopback catalogue server that Catalogue starts. Parsed Mod,
 * Attach and App objects turn relative links into absolute ones under RestApi.BASE_URL. A file
 * download sent to another host carries no Authorization header.
 */
package com.jalrodex.mobs.art.pixel

import com.google.gson.Gson
import com.jalrodex.mobs.art.pixel.rest.RestApi
import com.sun.net.httpserver.HttpServer
import com.jalrodex.mobs.art.pixel.rest.App
import com.jalrodex.mobs.art.pixel.rest.Attach
import com.jalrodex.mobs.art.pixel.rest.Mod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class RestApiTest {
    @Before
    fun setUp() = resetApp()

    @Test
    fun relativeLinksResolveAgainstTheBaseUrlAndAbsoluteOnesStay() {
        val base = Catalogue.server.url()
        val gson = Gson()
        // A path without a leading slash goes under /storage, while one with a slash joins the
        // base directly. So "previews/a.png" becomes "$base/storage/previews/a.png" and
        // "/files/c.mcworld" becomes "$base/files/c.mcworld", with name taken as the last segment,
        // "c.mcworld".
        val mod = gson.fromJson("""{"preview": "previews/a.png",
            "images": [{"image": "http://cdn.example/b.png"}], "files": [{"file": "/files/c.mcworld"}]}""", Mod::class.java)
        assertEquals("$base/storage/previews/a.png", mod.preview)
        assertEquals("http://cdn.example/b.png", mod.images[0].image)
        assertEquals("$base/files/c.mcworld", mod.files[0].file)
        assertEquals("c.mcworld", mod.files[0].name)
        val absolute = gson.fromJson("""{"file": "https://cdn.example/d/e.mcpack", "image": "i.png"}""", Attach::class.java)
        assertEquals("https://cdn.example/d/e.mcpack", absolute.file)
        assertEquals("e.mcpack", absolute.name)
        assertEquals("$base/storage/i.png", absolute.image)
        assertEquals("https://cdn.example/f.png", gson.fromJson("""{"image": "https://cdn.example/f.png"}""", App::class.java).image)
    }

    @Test
    fun theTokenGoesToTheApiOnlyNotToAnotherHost() {
        // Starts non-null, so the closing assertNull passes only if the handler ran and found no
        // header.
        val authorization = AtomicReference<String?>("none seen")
        // Port 0 takes a free loopback port, so this host and port differ from the catalogue
        // server's.
        val other = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        other.createContext("/") { exchange ->
            exchange.use {
                authorization.set(it.requestHeaders.getFirst("Authorization"))
                it.sendResponseHeaders(200, -1)
            }
        }
        other.start()
        try {
            RestApi.create().downloadFile("http://localhost:${other.address.port}/files/f.mcworld").execute().body()!!.close()
        } finally {
            // Stopping in finally frees the port even when the download throws.
            other.stop(0)
        }
        assertNull(authorization.get())
    }
}
