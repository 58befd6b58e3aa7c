/*
 * Checks that the delete button on the settings screen clears practice and exam results but keeps
 * favourites, confirms with the neticeler_silindi toast, and leaves the results screen showing its
 * warning.
 */
package ralvilor.dypsuruculuk.activities

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ralvilor.dypsuruculuk.IoOnTestThread
import ralvilor.dypsuruculuk.R
import ralvilor.dypsuruculuk.app
import ralvilor.dypsuruculuk.db.RunDB
import ralvilor.dypsuruculuk.idleMain
import ralvilor.dypsuruculuk.storeExam
import ralvilor.dypsuruculuk.storePractice

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    @get:Rule
    val io = IoOnTestThread()

    @Test
    fun deleteEmptiesTheResultsAndKeepsTheFavourites() {
        storePractice("01.03.2026", 5, 1, 1)
        storeExam(1, 10, 3, 0)
        // Favourite 7 lets the test tell the deletion of results apart from the loss of every
        // table.
        RunDB(app()).InsertFavourites(7)

        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The database is read straight after the click, with no idleMain() between, so the
        // deletion has to be finished by the time performClick returns.
        settings.findViewById<View>(R.id.btnDelete).performClick()
        assertEquals(settings.getString(R.string.neticeler_silindi), ShadowToast.getTextOfLatestToast())
        assertTrue(RunDB(app()).results.isEmpty())
        assertTrue(RunDB(app()).resultsExam.isEmpty())
        assertEquals(listOf(7), RunDB(app()).favourites)

        // A new ResultActivity built after the deletion finds nothing to list and shows warnTxt.
        val results = Robolectric.buildActivity(ResultActivity::class.java).setup().get()
        idleMain()
        assertEquals(View.VISIBLE, results.findViewById<View>(R.id.warnTxt).visibility)
    }
}
