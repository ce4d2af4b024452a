/*
 * Opens a blog post in two ways, from the full list behind Home's View all button and from a card
 * in Home's blog row. It then checks the post's title in the toolbar and its body text.
 */
package com.eltabex.workshop.orders

import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.AppHost
import com.eltabex.workshop.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BlogTest {
    private val host = AppHost()

    @After
    fun stop() = host.close()

    @Test
    fun aPostIsReadFromTheBlogList() {
        host.signIn()
        val main = host.tab(R.id.nav_dashboard)
        val list = host.tapThrough(main, R.id.btnViewAllBlog)
        list.findViewById<RecyclerView>(R.id.rvList)!!.tapRow(0, R.id.llBlogPosts)
        val post = host.follow(list)

        assertEquals("Monsoon care for your bike", post.findViewById<Toolbar>(R.id.toolbar)!!.title)
        val body = post.findViewById<TextView>(R.id.txtBlogDetails)!!.text
        // The body is rendered from markup: it starts with the text itself and no tag character is
        // left in it.
        assertTrue(body.toString(), body.startsWith("Before the rain") && "<" !in body)
        // Collects the text under each StyleSpan; the word brakes must be among them, that is,
        // shown in a style.
        val bold = (body as Spanned).getSpans(0, body.length, StyleSpan::class.java).map { body.substring(body.getSpanStart(it), body.getSpanEnd(it)) }
        assertTrue(bold.toString(), "brakes" in bold)
    }

    @Test
    fun aPostIsReadFromItsCardOnHome() {
        host.signIn()
        val main = host.tab(R.id.nav_dashboard)
        main.findViewById<RecyclerView>(R.id.rvBlog)!!.tapRow(1, R.id.llBlogPosts)
        val post = host.follow(main)
        assertEquals("Chain basics", post.findViewById<Toolbar>(R.id.toolbar)!!.title)
        // The text is trimmed before the comparison, so whitespace around the rendered body is
        // ignored.
        assertEquals("A clean chain saves fuel. Lube it every 500 km.", post.findViewById<TextView>(R.id.txtBlogDetails)!!.text.toString().trim())
    }
}
