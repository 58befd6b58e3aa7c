/*
 * Drives the practice quiz screen through its buttons, the jump dialog and the list screen, and
 * checks what it shows, what it stores and which question it remembers. The helpers follow each
 * click with idleMain() before anything is read back. jumpTo opens the dialog from the question
 * label, types a number and confirms it. The bank runs from question 1 to 1503. The question shown
 * is saved under numberOfQuestion in the DYPImtahan preferences, which savedNumber() reads with 1
 * as the default. Answers are checked through practiceRows() and favourites through RunDB.isFav.
 */
package ralvilor.dypsuruculuk.activities

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import ralvilor.dypsuruculuk.db.RunDB
import ralvilor.dypsuruculuk.idleMain
import ralvilor.dypsuruculuk.latestDialog
import ralvilor.dypsuruculuk.latestDialogText
import ralvilor.dypsuruculuk.layOut
import ralvilor.dypsuruculuk.practiceRows
import ralvilor.dypsuruculuk.tapRow

@RunWith(RobolectricTestRunner::class)
class QuizActivityTest {
    @get:Rule
    val io = IoOnTestThread()

    private fun start(intent: Intent? = null): QuizActivity {
        val activity = Robolectric.buildActivity(QuizActivity::class.java, intent).setup().get()
        idleMain()
        return activity
    }

    private fun QuizActivity.shown() = binding.txtNo.text.toString()

    private fun QuizActivity.press(view: View) {
        view.performClick()
        idleMain()
    }

    private fun QuizActivity.jumpTo(number: String) {
        press(binding.txtNo)
        latestDialog().findViewById<EditText>(R.id.edt_page).setText(number)
        latestDialog().findViewById<Button>(R.id.btn_page).performClick()
        idleMain()
    }

    /**
     * createdFromResId gives the drawable resource the mark image was set from, so marks are
     * compared against R.drawable ids.
     */
    private fun mark(image: ImageView) = shadowOf(image.drawable).createdFromResId

    private fun savedNumber() = app().getSharedPreferences("DYPImtahan", 0).getInt("numberOfQuestion", 1)

    @Test
    fun opensOnFirstQuestionThenOnTheSavedOne() {
        // A first start opens on question 1. After Next, Next and Prev the screen is on 2, and a
        // new activity opens there, so navigation saves the number.
        val quiz = start()
        assertEquals("Sual 1", quiz.shown())
        assertEquals("Sual 1: nümunə sual mətni.", quiz.binding.txtQuestion.text.toString())
        assertEquals("Cavab 1.1", quiz.binding.txtA1.text.toString())
        quiz.press(quiz.binding.btnNext)
        quiz.press(quiz.binding.btnNext)
        quiz.press(quiz.binding.btnPrev)

        assertEquals("Sual 2", start().shown())
    }

    @Test
    fun showsOnlyTheAnswersAndImageAQuestionHas() {
        val quiz = start()
        // Question 7 has no third or fifth answer and no image. The empty cards are INVISIBLE,
        // which keeps their space, while the missing image is GONE.
        quiz.jumpTo("7")
        assertEquals(View.INVISIBLE, quiz.binding.crd3.visibility)
        assertEquals(View.INVISIBLE, quiz.binding.crd5.visibility)
        assertEquals(View.GONE, quiz.binding.imgQuestion.visibility)

        quiz.jumpTo("5")
        assertEquals(View.VISIBLE, quiz.binding.crd5.visibility)
        assertEquals(View.VISIBLE, quiz.binding.imgQuestion.visibility)
        assertNotNull(quiz.binding.imgQuestion.drawable)
    }

    @Test
    fun answersAreMarkedAndRecordedOncePerVisit() {
        val quiz = start()
        // On question 1, card 2 is right and shows the check mark. A later tap on card 1 shows
        // only the circle, and practiceRows holds a single row for question 1, so a second tap
        // during the same visit records nothing.
        quiz.press(quiz.binding.crd2)
        assertEquals(R.drawable.check, mark(quiz.binding.imgA2))
        quiz.press(quiz.binding.crd1)
        assertEquals(R.drawable.circle, mark(quiz.binding.imgA1))

        quiz.press(quiz.binding.btnNext)
        // A wrong tap on question 2 shows redx on that card and opens a dialog with the question's
        // explanation as the message and wrong_answer_1 as the title.
        quiz.press(quiz.binding.crd1)
        assertEquals(R.drawable.redx, mark(quiz.binding.imgA1))
        assertEquals("İzah 2: düzgün cavab 3-dir.", latestDialogText(android.R.id.message))
        assertEquals(quiz.getString(R.string.wrong_answer_1), latestDialogText(android.R.id.title))

        // Each row reads as question, picked answer, and 1 for right or 0 for wrong.
        assertEquals(listOf(Triple(1, 2, 1), Triple(2, 1, 0)), practiceRows())
    }

    @Test
    fun hintAndLongAnswerOpenTheirTexts() {
        val quiz = start()
        quiz.press(quiz.binding.btnHint)
        assertEquals("İzah 1: düzgün cavab 2-dir.", latestDialogText(android.R.id.message))
        // button1 of the hint dialog closes it.
        latestDialog().findViewById<Button>(android.R.id.button1).performClick()
        assertFalse(latestDialog().isShowing)

        quiz.jumpTo("3")
        // On question 3 only answer 2 has a long-answer button, and its text runs past 130
        // characters. The test triggers the button with an ACTION_DOWN touch event, and the full
        // answer text appears as the dialog message.
        assertEquals(View.GONE, quiz.binding.btnShowAnswer1.visibility)
        assertEquals(View.VISIBLE, quiz.binding.btnShowAnswer2.visibility)
        quiz.binding.btnShowAnswer2.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        assertEquals(quiz.binding.txtA2.text.toString(), latestDialogText(android.R.id.message))
        assertTrue(latestDialogText(android.R.id.message).length > 130)
    }

    @Test
    fun nextAndPrevStayWithinTheBank() {
        val quiz = start()
        // Prev on question 1 keeps the screen on 1 and stays GONE. After one Next it becomes
        // VISIBLE again.
        quiz.press(quiz.binding.btnPrev)
        assertEquals("Sual 1", quiz.shown())
        assertEquals(View.GONE, quiz.binding.btnPrev.visibility)
        quiz.press(quiz.binding.btnNext)
        assertEquals(View.VISIBLE, quiz.binding.btnPrev.visibility)
        quiz.press(quiz.binding.btnPrev)

        quiz.jumpTo("1502")
        assertEquals(View.VISIBLE, quiz.binding.btnPrev.visibility)
        quiz.press(quiz.binding.btnNext)
        assertEquals("Sual 1503", quiz.shown())
        // On 1503, Next is GONE, so the end of the bank cannot be passed. It returns after
        // stepping back.
        assertEquals(View.GONE, quiz.binding.btnNext.visibility)
        quiz.press(quiz.binding.btnPrev)
        assertEquals("Sual 1502", quiz.shown())
        assertEquals(View.VISIBLE, quiz.binding.btnNext.visibility)
        // 1502 is saved even though the screen arrived there from 1503, because the saved number
        // follows the question shown.
        assertEquals(1502, savedNumber())
        // Next reaches 1503 and hides Next, and jumping away to 40 must show it again.
        quiz.press(quiz.binding.btnNext)
        quiz.jumpTo("40")
        assertEquals(View.VISIBLE, quiz.binding.btnNext.visibility)
    }

    @Test
    fun jumpGoesToTheTypedNumberWithinTheBank() {
        val quiz = start()
        quiz.jumpTo("40")
        assertEquals("Sual 40", quiz.shown())
        assertEquals(40, savedNumber())
        // Jumps are held inside the bank: 2000 lands on 1503 and 0 on 1. An empty entry also ends
        // on question 1.
        quiz.jumpTo("2000")
        assertEquals("Sual 1503", quiz.shown())
        quiz.jumpTo("0")
        assertEquals("Sual 1", quiz.shown())
        quiz.jumpTo("")
        assertEquals("Sual 1", quiz.shown())
    }

    @Test
    fun starTogglesTheFavourite() {
        val quiz = start()
        // The star writes to the database at once. Its checked state is loaded per question: off
        // on question 2, back on when returning to 1. A second press removes the favourite.
        quiz.press(quiz.binding.btnFav)
        assertTrue(RunDB(app()).isFav(1))
        quiz.press(quiz.binding.btnNext)
        assertFalse(quiz.binding.btnFav.isChecked)
        quiz.press(quiz.binding.btnPrev)
        assertTrue(quiz.binding.btnFav.isChecked)

        quiz.press(quiz.binding.btnFav)
        assertFalse(RunDB(app()).isFav(1))
    }

    @Test
    fun listOpensOnTheCurrentQuestionAndReturnsThePickedOne() {
        val quiz = start()
        // From question 700, the list is started for a result. After layout, its first visible
        // position is 699, which is question 700 counted from zero.
        quiz.jumpTo("700")
        quiz.press(quiz.binding.btnList)
        val request = shadowOf(quiz).nextStartedActivityForResult
        assertEquals(ListActivity::class.java.name, request.intent.component!!.className)

        val list = Robolectric.buildActivity(ListActivity::class.java, request.intent).setup().get()
        idleMain()
        val rows = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcy_fav)
        assertEquals(1503, rows.adapter!!.itemCount)
        layOut(rows)
        assertEquals(699, (rows.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        // Position 709 is question 710. Tapping it finishes the list with RESULT_OK, and
        // receiveResult hands the result intent back to the quiz.
        tapRow(rows, 709)
        assertTrue(list.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)

        shadowOf(quiz).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(list).resultIntent)
        idleMain()
        assertEquals("Sual 710", quiz.shown())
    }
}
