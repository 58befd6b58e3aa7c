/*
 * Exercises the home screen: the percentage of right answers worked out from stored results, the
 * cards and settings button that start other screens, and the rate prompt governed by the openApp
 * counter and alreadyRated flag in the DYPImtahan preferences. Each start() builds a new
 * MainActivity, so it reads whatever preferences and database rows were written before the call.
 * Results are stored through RunDB.InsertResults. ShadowAlertDialog keeps the latest alert shown
 * until reset() clears it.
 */
package ralvilor.dypsuruculuk.activities

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import ralvilor.dypsuruculuk.IoOnTestThread
import ralvilor.dypsuruculuk.app
import ralvilor.dypsuruculuk.idleMain
import ralvilor.dypsuruculuk.db.RunDB
import ralvilor.dypsuruculuk.models.Results

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val io = IoOnTestThread()

    private val app = app()

    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleMain()
        return activity
    }

    /**
     * Clicks one button of the newest alert dialog. which is one of the AlertDialog.BUTTON_*
     * constants.
     */
    private fun pressOnPrompt(which: Int) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick()
        idleMain()
    }

    /**
     * Opens the preferences file that holds openApp and alreadyRated, with mode 0.
     */
    private fun opens() = app.getSharedPreferences("DYPImtahan", 0)

    @Test
    fun homeShowsShareOfQuestionsAnsweredRight() {
        // With no rows stored, the screen shows 0% rather than failing on a zero count.
        assertEquals("0%", start().binding.txtPercent.text.toString())

        // Three rows ending in 1 and one row ending in 0 give 3 of 4 right, which shows as 75%.
        val db = RunDB(app)
        for (q in 1..3) db.InsertResults(Results(q, 1, 1))
        db.InsertResults(Results(4, 2, 0))
        assertEquals("75%", start().binding.txtPercent.text.toString())
    }

    @Test
    fun questionAnsweredRightAndWrongCountsOnBothSides() {
        val db = RunDB(app)
        // Question 1, stored once wrong and once right, counts on both sides: 1 of 2 is 50%. Rows
        // are counted, not distinct questions.
        db.InsertResults(Results(1, 2, 0))
        db.InsertResults(Results(1, 1, 1))
        assertEquals("50%", start().binding.txtPercent.text.toString())
    }

    @Test
    fun cardsAndSettingsOpenTheirScreens() {
        val activity = start()
        val b = activity.binding
        val expected = listOf(
            b.crdQuestions to QuizActivity::class.java,
            b.crdFav to FavouritesActivity::class.java,
            b.crdExam to ExamActivity::class.java,
            b.crdResult to ResultActivity::class.java,
            b.btnSettings to SettingsActivity::class.java
        )
        // nextStartedActivity removes the intent it returns, so each iteration checks only the
        // screen its own click started.
        for ((view, screen) in expected) {
            view.performClick()
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun ratePromptFromEleventhStartUntilNo() {
        // With the counter seeded at 9, the next start shows no prompt and the start after it
        // does. Neutral lets the prompt return on the following start, while negative stops it on
        // later starts.
        opens().edit().putInt("openApp", 9).commit()
        start()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        start()
        pressOnPrompt(AlertDialog.BUTTON_NEUTRAL)
        // reset() forgets the earlier dialog, so the following lookup sees only what the next
        // start shows.
        ShadowAlertDialog.reset()
        start()
        pressOnPrompt(AlertDialog.BUTTON_NEGATIVE)

        ShadowAlertDialog.reset()
        start()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun rateOpensStorePageOrWebPageWithoutStore() {
        opens().edit().putInt("openApp", 10).commit()
        var activity = start()
        pressOnPrompt(AlertDialog.BUTTON_POSITIVE)
        assertEquals(
            Uri.parse("market://details?id=ralvilor.dypsuruculuk"),
            shadowOf(activity).nextStartedActivity.data
        )

        // Setting openApp back to 10 and alreadyRated to false brings the prompt back for the
        // second start.
        opens().edit().putInt("openApp", 10).putBoolean("alreadyRated", false).commit()
        ShadowAlertDialog.reset()
        // checkActivities(true) makes starting an intent fail when no activity resolves it. Only
        // the browser ResolveInfo is registered, and only for the web URI, so the market URI
        // cannot open and the screen has to start the web page instead.
        shadowOf(app).checkActivities(true)
        val web = Uri.parse("https://play.google.com/store/apps/details?id=ralvilor.dypsuruculuk")
        val browser = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, web), browser)
        activity = start()
        pressOnPrompt(AlertDialog.BUTTON_POSITIVE)
        assertEquals(web, shadowOf(activity).nextStartedActivity.data)
    }
}
