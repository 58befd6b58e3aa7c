/*
 * Drives the exam screen under Robolectric and checks its rules through what the screen shows and
 * what it stores. Each test starts a fresh activity and idles the main looper so queued UI work
 * runs; it answers by reading the right answer for the on-screen question from MyDb and clicking
 * the matching card. Stored answers are read back from RunDB by exam number and the next screen
 * from the activity's shadow. The IoOnTestThread rule runs background database work on the test
 * thread, keeping these checks in step.
 */
package ralvilor.dypsuruculuk.activities

import android.os.Looper
import android.widget.ImageView
import androidx.cardview.widget.CardView
import nl.dionsegijn.konfetti.KonfettiView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ralvilor.dypsuruculuk.IoOnTestThread
import ralvilor.dypsuruculuk.R
import ralvilor.dypsuruculuk.app
import ralvilor.dypsuruculuk.db.MyDb
import ralvilor.dypsuruculuk.db.RunDB
import ralvilor.dypsuruculuk.idleMain
import ralvilor.dypsuruculuk.latestDialog
import ralvilor.dypsuruculuk.latestDialogText
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ExamActivityTest {
    @get:Rule
    val io = IoOnTestThread()

    /**
     * setup() takes the activity through create, start and resume; idling afterwards lets posted
     * UI work finish before a test reads the screen.
     */
    private fun start(): ExamActivity {
        val exam = Robolectric.buildActivity(ExamActivity::class.java).setup().get()
        idleMain()
        return exam
    }

    private val ExamActivity.views
        get() = window.decorView

    private fun ExamActivity.text(id: Int) = views.findViewById<android.widget.TextView>(id).text.toString()

    /** The bank number of the question on screen, read from its text "Sual N: …". */
    private fun ExamActivity.questionNumber() = text(R.id.txt_question).substringAfter("Sual ").substringBefore(":").toInt()

    /**
     * Index i of both lists belongs to answer i + 1, so picked - 1 selects the card and the mark
     * for answer picked.
     */
    private val cards = listOf(R.id.crd1, R.id.crd2, R.id.crd3, R.id.crd4, R.id.crd5)
    private val marks = listOf(R.id.img_a1, R.id.img_a2, R.id.img_a3, R.id.img_a4, R.id.img_a5)

    /** Taps the right answer, or a wrong one of the first two; returns the answer tapped. */
    private fun ExamActivity.answer(right: Boolean): Int {
        val r = MyDb(app()).getSelectedQuestion(questionNumber()).right
        // r % 2 + 1 picks a wrong answer from the first two, never r itself: r = 1 gives 2, r = 2
        // gives 1, r = 3 gives 2, r = 4 gives 1, r = 5 gives 2.
        val picked = if (right) r else r % 2 + 1
        views.findViewById<CardView>(cards[picked - 1]).performClick()
        idleMain()
        return picked
    }

    private fun ExamActivity.next() {
        views.findViewById<android.view.View>(R.id.btn_next).performClick()
        idleMain()
    }

    private fun ExamActivity.prev() {
        views.findViewById<android.view.View>(R.id.btn_prev).performClick()
        idleMain()
    }

    /**
     * Reads the exam counter the activity keeps in shared preferences; mode 0 is MODE_PRIVATE.
     */
    private fun examNo() = app().getSharedPreferences("DYPImtahan", 0).getInt("ExamNo", 0)

    @Test
    fun eachExamIsTenDistinctQuestionsOnA15MinuteTimer() {
        // From a fresh state two starts must leave ExamNo at 2, so each start counts one exam.
        start()
        val exam = start()
        assertEquals(2, examNo())
        // 15:00 less a minute and a moment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("13:59", exam.text(R.id.txt_timer))
        val seen = mutableSetOf<Int>()
        // After the tenth question a further next tap must not move on, and the ten questions seen
        // must all differ and lie within bank numbers 1 to 1503.
        for (i in 1..10) {
            assertEquals("Sual $i", exam.text(R.id.txt_no))
            seen += exam.questionNumber()
            exam.next()
        }
        assertEquals("Sual 10", exam.text(R.id.txt_no))
        assertEquals(10, seen.size)
        assertTrue(seen.all { it in 1..1503 })
    }

    @Test
    fun answersAreMarkedAndTaggedWithTheExamNumber() {
        val exam = start()
        val first = exam.questionNumber()
        val right = exam.answer(true)
        assertEquals(R.drawable.check, shadowOf(exam.views.findViewById<ImageView>(marks[right - 1]).drawable).createdFromResId)
        // A second, wrong answer to the same question; the set check below would contain a third
        // triple if it were stored.
        exam.answer(false)
        exam.next()
        val second = exam.questionNumber()
        val wrong = exam.answer(false)
        assertEquals(R.drawable.redx, shadowOf(exam.views.findViewById<ImageView>(marks[wrong - 1]).drawable).createdFromResId)
        // The wrong answer opens a dialog whose message is the question's hint from MyDb.
        assertEquals(MyDb(app()).getSelectedQuestion(second).hint, latestDialogText(android.R.id.message))

        val rows = RunDB(app()).getResultsDetailsExam("1").map { Triple(it.questionId, it.pickedId, it.trueOrFalse) }
        assertEquals(setOf(Triple(first, right, true), Triple(second, wrong, false)), rows.toSet())
    }

    @Test
    fun aQuestionLeftAndReturnedToCannotBeAnsweredAgain() {
        val exam = start()
        exam.answer(false)
        exam.next()
        exam.prev()
        // Two stored wrong answers would end the exam, so no started activity and a single stored
        // row show the repeat answer was ignored.
        exam.answer(false)
        assertNull(shadowOf(exam).nextStartedActivity)
        assertEquals(1, RunDB(app()).getResultsDetailsExam("1").size)
    }

    @Test
    fun secondWrongAnswerEndsTheExam() {
        val exam = start()
        exam.answer(false)
        exam.next()
        // One wrong answer alone must not end the exam.
        assertNull(shadowOf(exam).nextStartedActivity)
        exam.answer(false)
        assertEquals(ResultActivity::class.java.name, shadowOf(exam).nextStartedActivity.component!!.className)
        assertTrue(exam.isFinishing)
    }

    @Test
    fun ninthRightAnswerCongratulates() {
        // Run once per dialog card: crdBack finishes without opening anything, crdResult opens
        // ResultActivity, and both close the dialog and finish the exam.
        for (toResults in listOf(false, true)) {
            val exam = start()
            for (i in 1..9) {
                exam.answer(true)
                exam.next()
            }
            val dialog = latestDialog()
            assertTrue(dialog.isShowing)
            assertNotNull(dialog.findViewById<KonfettiView>(R.id.viewKonfetti))
            dialog.findViewById<CardView>(if (toResults) R.id.crdResult else R.id.crdBack).performClick()
            val opened = shadowOf(exam).nextStartedActivity
            assertEquals(toResults, opened?.component?.className == ResultActivity::class.java.name)
            assertTrue(exam.isFinishing)
            assertFalse(dialog.isShowing)
        }
    }

    @Test
    fun timeRunningOutOpensTheResultsEvenAfterATripToTheBackground() {
        val controller = Robolectric.buildActivity(ExamActivity::class.java).setup()
        val exam = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        // No time passes while the activity is stopped, so the 5 minutes before and the 10 after
        // must add up to the full 15-minute limit for the countdown to end the exam.
        controller.pause().stop()
        controller.restart().start().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        assertEquals(ResultActivity::class.java.name, shadowOf(exam).nextStartedActivity.component!!.className)
        assertTrue(exam.isFinishing)
    }
}
