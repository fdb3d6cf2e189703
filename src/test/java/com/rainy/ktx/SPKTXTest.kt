/*
 * Exercises the shared-preference helpers. Before any write they return "", 0, -1F, -1L and false.
 * After a put they return the stored values. spRemove drops one key, so its getter falls back to
 * the given default while the other keys stay. spClear drops every key, so even a key that had a
 * value returns its default.
 */
package com.rainy.ktx

import com.bririvik.elcake.support.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

class SPKTXTest : AppTest() {
    @Test
    fun putReadRemoveClear() {
        assertEquals(listOf("", 0, -1F, -1L, false), listOf(spGetString("s"), spGetInt("i"), spGetFloat("f"), spGetLong("l"), spGetBoolean("b")))
        spPutString("s", "cake"); spPutInt("i", 3); spPutFloat("f", 1.5F); spPutLong("l", 9L); spPutBoolean("b", true)
        assertEquals(listOf("cake", 3, 1.5F, 9L, true), listOf(spGetString("s"), spGetInt("i"), spGetFloat("f"), spGetLong("l"), spGetBoolean("b")))
        spRemove("s")
        assertEquals("none", spGetString("s", "none"))
        // The stored 3 wins over the default 7, which is used only for absent keys.
        assertEquals(3, spGetInt("i", 7))
        spClear()
        assertEquals(listOf(7, false), listOf(spGetInt("i", 7), spGetBoolean("b")))
    }
}
