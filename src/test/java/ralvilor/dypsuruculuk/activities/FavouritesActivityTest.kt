/*
 * Checks that questions starred from the practice quiz appear in the favourites list, and that
 * opening one starts a quiz that moves only among the starred questions. starFromPractice drives a
 * QuizActivity through its jump dialog and star button. openFavourites then builds a new
 * FavouritesActivity that reads those stars back. The intent that the favourites screen starts is
 * fed into a new QuizActivity, so the test follows the same path a tap on a row takes. The empty
 * case runs with nothing starred beforehand.
 */
package ralvilor.dypsuruculuk.activities

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ralvilor.dypsuruculuk.IoOnTestThread
import ralvilor.dypsuruculuk.R
import ralvilor.dypsuruculuk.idleMain
import ralvilor.dypsuruculuk.latestDialog
import ralvilor.dypsuruculuk.practiceRows
import ralvilor.dypsuruculuk.rowAt
import ralvilor.dypsuruculuk.tapRow

@RunWith(RobolectricTestRunner::class)
class FavouritesActivityTest {
    @get:Rule
    val io = IoOnTestThread()

    /**
     * For each number, taps the question label to open the jump dialog, types the number into
     * edt_page, confirms with btn_page and then presses the star. The starred questions are
     * therefore exactly the arguments, in the order given.
     */
    private fun starFromPractice(vararg numbers: Int) {
        val quiz = Robolectric.buildActivity(QuizActivity::class.java).setup().get()
        idleMain()
        for (n in numbers) {
            quiz.binding.txtNo.performClick()
            latestDialog().findViewById<TextView>(R.id.edt_page).text = n.toString()
            latestDialog().findViewById<TextView>(R.id.btn_page).performClick()
            idleMain()
            quiz.binding.btnFav.performClick()
            idleMain()
        }
    }

    private fun openFavourites(): Pair<FavouritesActivity, RecyclerView> {
        val favourites = Robolectric.buildActivity(FavouritesActivity::class.java).setup().get()
        idleMain()
        return favourites to favourites.findViewById(R.id.rcy_fav)
    }

    /**
     * Presses a navigation button and returns the label text afterwards, so a walk through the
     * questions can be written as one assertion per step.
     */
    private fun QuizActivity.step(button: android.view.View): String {
        button.performClick()
        idleMain()
        return binding.txtNo.text.toString()
    }

    @Test
    fun favouritesOpenTheQuizThatWalksThemOnly() {
        starFromPractice(3, 10, 25)
        val (favourites, rows) = openFavourites()
        assertEquals(3, rows.adapter!!.itemCount)
        // Row 1 is the middle of the three stars, question 10, so the rows follow the order 3, 10,
        // 25.
        tapRow(rows, 1)
        val row = rowAt(rows, 1)
        assertEquals("10", row.findViewById<TextView>(R.id.txt_no).text.toString())
        assertEquals("Sual 10: nümunə sual mətni.", row.findViewById<TextView>(R.id.txt_question).text.toString())

        // nextStartedActivity returns the intent the row tap started, and building QuizActivity
        // from it opens what the tap would open.
        val intent = shadowOf(favourites).nextStartedActivity
        val quiz = Robolectric.buildActivity(QuizActivity::class.java, intent).setup().get()
        idleMain()
        assertEquals("Sual 10", quiz.binding.txtNo.text.toString())
        // From 10, Next reaches 25, and a second Next stays on 25. Prev walks back through 10 to 3
        // and stops there. Only the three favourites are reachable, and neither end wraps around.
        assertEquals("Sual 25", quiz.step(quiz.binding.btnNext))
        assertEquals("Sual 25", quiz.step(quiz.binding.btnNext))
        assertEquals("Sual 10", quiz.step(quiz.binding.btnPrev))
        assertEquals("Sual 3", quiz.step(quiz.binding.btnPrev))
        assertEquals("Sual 3", quiz.step(quiz.binding.btnPrev))

        // Answering card 4 on question 3 from this quiz stores a practice row just as the normal
        // quiz does, with 1 for right. It is the only row, because the starring done by
        // starFromPractice stored no answers.
        quiz.binding.crd4.performClick()
        idleMain()
        assertEquals(listOf(Triple(3, 4, 1)), practiceRows())
    }

    @Test
    fun noFavouritesOpensAnEmptyList() {
        // With no stars stored, the adapter has zero rows and the header still shows the
        // favourites title.
        val (favourites, rows) = openFavourites()
        assertEquals(0, rows.adapter!!.itemCount)
        assertEquals(favourites.getString(R.string.title_activity_favourites),
            favourites.findViewById<TextView>(R.id.txt_activity).text.toString())
    }
}
