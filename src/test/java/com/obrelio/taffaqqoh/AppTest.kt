package com.obrelio.taffaqqoh

import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.obrelio.taffaqqoh.stubs.BackendStub
import com.obrelio.taffaqqoh.view.MainActivity
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController

/**
 * Base of the job tests: the backend stand-in on a free port, the app pointed at it, and
 * MainActivity launched through MainApp as the launcher does.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
abstract class AppTest {
    lateinit var backend: BackendStub
    lateinit var activity: MainActivity
    lateinit var controller: ActivityController<MainActivity>

    @Before
    fun startBackend() {
        backend = BackendStub(0)
        System.setProperty("taffaqqoh.baseUrl", backend.url())
    }

    @After
    fun stopBackend() = backend.stop()

    /** Launches the app and waits until home shows its chips. */
    fun launch(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        idle(2500)
        return activity
    }

    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** Runs the main looper for [ms] of looper time, letting background threads work meanwhile. */
    fun idle(ms: Long = 300) {
        repeat((ms / 100).toInt().coerceAtLeast(1)) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** Runs the main looper until [what] gives a value (10 s at most). */
    fun <T> waitFor(what: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            idle(100)
            what()?.let { return it }
        }
        throw AssertionError("not reached before the deadline; shown: ${shownTexts()}")
    }

    /** Runs the main looper until all of [texts] are shown, and gives the shown texts. */
    fun waitShown(vararg texts: String) = waitFor { shownTexts().takeIf { it.containsAll(texts.toList()) } }

    /** Runs the main looper until none of [texts] is shown, and gives the shown texts. */
    fun waitGone(vararg texts: String) = waitFor { shownTexts().takeIf { shown -> texts.none { it in shown } } }

    /** The texts of the views shown on screen, in tree order. */
    fun shownTexts(root: View = activity.window.decorView): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.length() > 0) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return texts
    }

    /** The shown view whose text is [text]. */
    fun viewWithText(text: String, root: View = activity.window.decorView): View = waitFor {
        fun find(view: View): View? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        find(root)
    }

    /** The shown screen's view (the nav host's current fragment). */
    fun screen(): View =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.requireView()

    /** Taps [view], or the nearest ancestor that takes taps. */
    fun tap(view: View) {
        var v = view
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        idle(1500)
    }

    /** Taps the chip, row or cell showing [text]. */
    fun tap(text: String) = tap(viewWithText(text))

    /** Rows of the app's database file for [sql], each as its columns joined by "|". */
    fun rows(sql: String): List<String> =
        SQLiteDatabase.openDatabase(activity.getDatabasePath("Taffaqqoh_DB").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, null).use { c ->
                generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString("|") { c.getString(it) } else null }.toList()
            }
        }

    /** Saves the screen as target/screens/[name].png, to look at. */
    fun screenshot(name: String, root: View = activity.window.decorView) {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
