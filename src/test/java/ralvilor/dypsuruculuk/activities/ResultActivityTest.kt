/*
 * Checks the results screen, which lists stored answers grouped by day and, after btn_exam,
 * grouped by exam, with a right count and a wrong count on each row. Answers are stored first
 * through storePractice, storeExam or storeAnswersOnTwoDaysAndInTwoExams, and then a new
 * ResultActivity reads them. rows() reads every adapter position through rowAt. The day view also
 * fills a bar chart whose stacked values must match the listed counts.
 */
package ralvilor.dypsuruculuk.activities

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ralvilor.dypsuruculuk.IoOnTestThread
import ralvilor.dypsuruculuk.R
import ralvilor.dypsuruculuk.idleMain
import ralvilor.dypsuruculuk.rowAt
import ralvilor.dypsuruculuk.storeAnswersOnTwoDaysAndInTwoExams
import ralvilor.dypsuruculuk.storeExam
import ralvilor.dypsuruculuk.storePractice

@RunWith(RobolectricTestRunner::class)
class ResultActivityTest {
    @get:Rule
    val io = IoOnTestThread()

    private fun start(): ResultActivity {
        val results = Robolectric.buildActivity(ResultActivity::class.java).setup().get()
        idleMain()
        return results
    }

    /** Each listed row as (date or exam number, right, wrong). */
    private fun ResultActivity.rows(): List<Triple<String, String, String>> {
        val list = findViewById<RecyclerView>(R.id.rcy_result)
        return (0 until list.adapter!!.itemCount).map {
            val row = rowAt(list, it)
            fun text(id: Int) = row.findViewById<TextView>(id).text.toString()
            Triple(text(R.id.txt_res_date), text(R.id.txt_res_right), text(R.id.txt_res_wrong))
        }
    }

    private fun ResultActivity.showExams() {
        findViewById<View>(R.id.btn_exam).performClick()
        idleMain()
    }

    private fun ResultActivity.warningShown() = findViewById<View>(R.id.warnTxt).visibility == View.VISIBLE

    @Test
    fun resultsByDayAndByExam() {
        storeAnswersOnTwoDaysAndInTwoExams()

        val results = start()
        assertEquals(false, results.warningShown())
        assertEquals(listOf(Triple("01.03.2026", "1", "1"), Triple("02.03.2026", "2", "1")), results.rows())
        // Each bar entry holds two stacked values, right and then wrong, giving (1, 1) and (2, 1)
        // to match the two day rows.
        val bars = results.findViewById<BarChart>(R.id.chart1).data.dataSets[0].entries
        assertEquals(listOf(listOf(1f, 1f), listOf(2f, 1f)), bars.map { it.yVals.toList() })

        results.showExams()
        // By exam, exam 1 has one answer of each kind and exam 2 has only a wrong one, which still
        // appears with a 0.
        assertEquals(listOf(Triple("1", "1", "1"), Triple("2", "0", "1")), results.rows())
    }

    @Test
    fun daysAndExamsWithOnlyRightAnswersAreListed() {
        // A day or an exam whose answers are all right or all wrong still gets a row, with 0 on
        // the other side.
        storePractice("01.03.2026", 5, 1, 1)
        storePractice("02.03.2026", 2, 1, 0)
        storeExam(1, 12, 3, 0)
        storeExam(2, 10, 3, 1)

        val results = start()
        assertEquals(listOf(Triple("01.03.2026", "1", "0"), Triple("02.03.2026", "0", "1")), results.rows())
        results.showExams()
        assertEquals(listOf(Triple("1", "0", "1"), Triple("2", "1", "0")), results.rows())
    }

    @Test
    fun warningWhenNothingToList() {
        // Only a practice answer is stored, so the day view shows no warning, while the exam view
        // shows warnTxt and hides clayout.
        storePractice("01.03.2026", 5, 1, 1)
        val results = start()
        assertEquals(false, results.warningShown())
        results.showExams()
        assertEquals(true, results.warningShown())
        assertEquals(View.GONE, results.findViewById<View>(R.id.clayout).visibility)
    }
}
