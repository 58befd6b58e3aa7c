/*
 * Checks the details screen reached by tapping a row on the results screen, for one day or one
 * exam. Every test starts from the answers that answers() stores. openDetails builds
 * ResultActivity, switches to the exam tab if asked, taps row 0 and builds ResultDetailsActivity
 * from the intent that tap started. The screen lists one row per answer, with the picked answer,
 * the correct answer and the explanation, above two count cards with percentages. Chips, the
 * search field and btnHide change what is shown without reopening the screen.
 */
package ralvilor.dypsuruculuk.activities

import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ralvilor.dypsuruculuk.IoOnTestThread
import ralvilor.dypsuruculuk.R
import ralvilor.dypsuruculuk.app
import ralvilor.dypsuruculuk.idleMain
import ralvilor.dypsuruculuk.rowAt
import ralvilor.dypsuruculuk.storeExam
import ralvilor.dypsuruculuk.storePractice
import ralvilor.dypsuruculuk.storeAnswersOnTwoDaysAndInTwoExams
import ralvilor.dypsuruculuk.tapRow

@RunWith(RobolectricTestRunner::class)
class ResultDetailsActivityTest {
    @get:Rule
    val io = IoOnTestThread()

    @Before
    fun answers() = storeAnswersOnTwoDaysAndInTwoExams()

    /** Opens the results, on the exam tab if asked, and taps the first row. */
    private fun openDetails(exams: Boolean): ResultDetailsActivity {
        val results = Robolectric.buildActivity(ResultActivity::class.java).setup().get()
        idleMain()
        if (exams) {
            results.findViewById<View>(R.id.btn_exam).performClick()
            idleMain()
        }
        tapRow(results.findViewById(R.id.rcy_result), 0)
        val intent = shadowOf(results).nextStartedActivity
        val details = Robolectric.buildActivity(ResultDetailsActivity::class.java, intent).setup().get()
        idleMain()
        return details
    }

    private fun ResultDetailsActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun ResultDetailsActivity.list() = findViewById<RecyclerView>(R.id.rcyResDet)

    /** The question line of each row shown. */
    private fun ResultDetailsActivity.shown() =
        (0 until list().adapter!!.itemCount).map { rowAt(list(), it).findViewById<TextView>(R.id.rep_det_question).text.toString() }

    @Test
    fun dayDetailsShowEachAnswerAndTheCounts() {
        val details = openDetails(exams = false)
        // The first day holds a wrong answer to question 2 and a right answer to question 5,
        // listed in that order, and each question line starts with its number.
        assertEquals(listOf("2. Sual 2: nümunə sual mətni.", "5. Sual 5: nümunə sual mətni."), details.shown())

        val wrong = rowAt(details.list(), 0)
        assertEquals("Cavab 2.1", wrong.findViewById<TextView>(R.id.rep_det_picked).text.toString())
        assertEquals("Cavab 2.3", wrong.findViewById<TextView>(R.id.rep_det_answer).text.toString())
        assertEquals("İzah 2: düzgün cavab 3-dir.", wrong.findViewById<TextView>(R.id.rep_det_hint).text.toString())
        // A wrong row shows both the picked and the correct answer and hides rep_det_img. A right
        // row hides the correct-answer line and shows the image.
        assertEquals(View.GONE, wrong.findViewById<View>(R.id.rep_det_img).visibility)
        val right = rowAt(details.list(), 1)
        assertEquals("Cavab 5.1", right.findViewById<TextView>(R.id.rep_det_picked).text.toString())
        assertEquals(View.GONE, right.findViewById<View>(R.id.rep_det_answer).visibility)
        assertEquals(View.VISIBLE, right.findViewById<View>(R.id.rep_det_img).visibility)

        // The first card counts every practice answer, 3 right and 2 wrong, and 3 of 5 is 60%,
        // which is also the progress bar value. The second counts only this day, 1 and 1, which is
        // 50%.
        assertEquals(listOf("3", "2", "60%"), listOf(details.text(R.id.txtAllRight), details.text(R.id.txtAllWrong), details.text(R.id.txtPercentAll)))
        assertEquals(listOf("1", "1", "50%"), listOf(details.text(R.id.txtPickedRight), details.text(R.id.txtPickedWrong), details.text(R.id.txtPercentPicked)))
        assertEquals(60, details.findViewById<ProgressBar>(R.id.progressPercent).progress)
    }

    @Test
    fun examDetailsShowThatExam() {
        val details = openDetails(exams = true)
        assertEquals(listOf("10. Sual 10: nümunə sual mətni.", "11. Sual 11: nümunə sual mətni."), details.shown())
        // For exams, the first card covers both exams, 1 right and 2 wrong. 1 of 3 shows as 33%,
        // with the fraction dropped.
        assertEquals(listOf("1", "2", "33%"), listOf(details.text(R.id.txtAllRight), details.text(R.id.txtAllWrong), details.text(R.id.txtPercentAll)))
        assertEquals(listOf("1", "1", "50%"), listOf(details.text(R.id.txtPickedRight), details.text(R.id.txtPickedWrong), details.text(R.id.txtPercentPicked)))
    }

    @Test
    fun anAnswerToAQuestionTheBankLacksLeavesTheDetailsEmpty() {
        // Errors that RxJava sends to its global handler are collected so the test can require
        // none. Question 1600 lies past the 1503 questions, and both a day and an exam that refer
        // to it must give an empty list instead of an error.
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { errors += it }
        storePractice("03.03.2026", 1600, 1, 0)
        storeExam(3, 1600, 1, 0)
        for ((type, indicator) in listOf(0 to "03.03.2026", 1 to "3")) {
            // type 0 with the day text and type 1 with the exam number as text choose which day or
            // exam the screen loads.
            val intent = Intent(app(), ResultDetailsActivity::class.java).putExtra("type", type).putExtra("indicator", indicator)
            val details = Robolectric.buildActivity(ResultDetailsActivity::class.java, intent).setup().get()
            idleMain()
            assertEquals(0, details.list().adapter!!.itemCount)
        }
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun chipsSearchAndEyeFilterTheDetails() {
        val details = openDetails(exams = false)
        val chipRight = details.findViewById<Chip>(R.id.chipRight)
        val chipWrong = details.findViewById<Chip>(R.id.chipWrong)
        // Clicking chipRight leaves only the wrong answer, and chipWrong leaves only the right
        // one. Each chip therefore hides its own kind, and a second click shows that kind again.
        chipRight.performClick()
        assertEquals(listOf("2. Sual 2: nümunə sual mətni."), details.shown())
        chipRight.performClick()
        chipWrong.performClick()
        assertEquals(listOf("5. Sual 5: nümunə sual mətni."), details.shown())
        chipWrong.performClick()

        val search = details.findViewById<SearchView>(R.id.resDetSearch)
        // "5" finds only question 5. "sual 2" finds the line that starts with a capital S, so
        // matching ignores case. An empty query brings both rows back.
        search.setQuery("5", false)
        assertEquals(listOf("5. Sual 5: nümunə sual mətni."), details.shown())
        search.setQuery("sual 2", false)
        assertEquals(listOf("2. Sual 2: nümunə sual mətni."), details.shown())
        search.setQuery("", false)
        assertEquals(2, details.shown().size)

        // btnHide hides both count cards, and a second click shows allCard again.
        details.findViewById<View>(R.id.btnHide).performClick()
        assertEquals(View.GONE, details.findViewById<View>(R.id.allCard).visibility)
        assertEquals(View.GONE, details.findViewById<View>(R.id.pickedCard).visibility)
        details.findViewById<View>(R.id.btnHide).performClick()
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.allCard).visibility)
    }
}
