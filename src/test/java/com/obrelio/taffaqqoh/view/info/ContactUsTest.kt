/*
 * Fills and sends the contact form reached from the info sheet. It checks the field errors, the
 * comments the backend receives, the send button's progress child, and the intents started by the
 * address, phone and browser buttons. The field accessors are getters, so each use finds the view
 * in the current activity. A successful send must clear all three fields and hide the progress; a
 * failed send must keep the text and record no comment.
 */
package com.obrelio.taffaqqoh.view.info

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputLayout
import com.obrelio.taffaqqoh.AppTest
import com.obrelio.taffaqqoh.R
import com.obrelio.taffaqqoh.stubs.BackendStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The contact form checks its fields, posts the comment to the backend and starts the map, dial and browser intents. */
class ContactUsTest : AppTest() {
    private val name get() = activity.findViewById<TextInputLayout>(R.id.name)
    private val email get() = activity.findViewById<TextInputLayout>(R.id.email)
    private val text get() = activity.findViewById<TextInputLayout>(R.id.text)
    private val send get() = activity.findViewById<ViewGroup>(R.id.sendBtn)

    private fun openContactUs() {
        launch()
        openInfoSheet(this).findViewById<View>(R.id.contact).performClick()
        idle()
    }

    private fun fill() {
        name.editText!!.setText("Ali")
        email.editText!!.setText("ali@example.com")
        text.editText!!.setText("سلام")
    }

    /**
     * The progress is the send button's second child, so this check depends on that child order.
     */
    private fun progressShown() = send.getChildAt(1).visibility == View.VISIBLE

    /**
     * Polls until the latest toast carries the text of the given string resource.
     */
    private fun toastOf(id: Int) = waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == activity.getString(id) } }

    @Test
    fun fullFormIsSentAndButtonsStartTheirIntents() {
        openContactUs()
        fill()
        send.performClick()
        // The progress is checked right after the click, before the reply is handled.
        assertTrue(progressShown())
        toastOf(R.string.message_send)
        assertEquals(listOf(BackendStub.Comment("Ali", "ali@example.com", "سلام")), backend.comments())
        assertEquals(listOf("", "", ""), listOf(name, email, text).map { it.editText!!.text.toString() })
        assertTrue(!progressShown())

        mapOf(
            R.id.firstAddressOnMapBtn to (Intent.ACTION_VIEW to "geo:34.644163,50.884303"),
            R.id.secondAddressOnMap to (Intent.ACTION_VIEW to "geo:34.633389,50.885576"),
            R.id.firstNumberBtn to (Intent.ACTION_DIAL to "tel:5550100001"),
            R.id.secondNumberBtn to (Intent.ACTION_DIAL to "tel:5550100002"),
            R.id.openBrowser to (Intent.ACTION_VIEW to "https://contact.example/"),
        ).forEach { (id, expected) ->
            activity.findViewById<View>(id).performClick()
            // nextStartedActivity takes each intent off the started-activity queue, so every
            // button is checked against the one intent it started.
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(expected, intent.action to intent.dataString)
        }
    }

    @Test
    fun eachEmptyFieldShowsItsErrorAndSendsNothing() {
        openContactUs()
        // The fields are checked in the order name, email, text. Each send shows the error of the
        // first empty field, and clears a field's error once it is filled.
        send.performClick()
        assertEquals(activity.getString(R.string.name_require), name.error)
        idle()
        screenshot("h13-contact-error")
        name.editText!!.setText("Ali")
        send.performClick()
        assertNull(name.error)
        assertEquals(activity.getString(R.string.email_require), email.error)
        email.editText!!.setText("ali@example.com")
        send.performClick()
        assertNull(email.error)
        assertEquals(activity.getString(R.string.text_require), text.error)
        // One second of idling lets any request that was made reach the backend before the empty
        // comment list is checked.
        idle(1000)
        assertEquals(emptyList<BackendStub.Comment>(), backend.comments())
    }

    @Test
    fun failingBackendShowsTheErrorAndKeepsTheText() {
        openContactUs()
        fill()
        backend.setFailing(true)
        send.performClick()
        toastOf(R.string.erro_in_comment)
        assertEquals(listOf("Ali", "ali@example.com", "سلام"), listOf(name, email, text).map { it.editText!!.text.toString() })
        assertTrue(!progressShown())
        assertEquals(emptyList<BackendStub.Comment>(), backend.comments())
    }
}
