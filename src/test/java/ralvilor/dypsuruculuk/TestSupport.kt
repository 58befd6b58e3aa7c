package ralvilor.dypsuruculuk

import android.app.Dialog
import android.content.ContentValues
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ralvilor.dypsuruculuk.db.RunDB
import ralvilor.dypsuruculuk.models.Results
import java.text.SimpleDateFormat
import java.util.Date

/** Runs the io and single schedulers' work on the test thread; what is observed on the main thread waits for the looper. */
class IoOnTestThread : TestWatcher() {
    override fun starting(description: Description) {
        // The trampoline scheduler runs work at once on the calling thread, so database work done
        // on io or single finishes before the call returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setSingleSchedulerHandler { Schedulers.trampoline() }
    }

    override fun finished(description: Description) {
        // Restores the real schedulers so later tests are not left running on the trampoline.
        RxJavaPlugins.reset()
    }
}

/**
 * Runs the main-looper tasks that are due now, including results observed on the main thread.
 * Delayed tasks wait for the clock to advance.
 */
fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

fun app() = RuntimeEnvironment.getApplication()

/**
 * Uses the same dd.MM.yyyy form as stored dates, for example "01.03.2026".
 */
fun today(): String = SimpleDateFormat("dd.MM.yyyy").format(Date())

/** (question, picked answer, result) of each practice answer stored today. */
fun practiceRows() = RunDB(app()).getResultsDetails(today()).map { Triple(it.questionId, it.pickedId, if (it.trueOrFalse) 1 else 0) }

fun latestDialogText(id: Int): String =
    ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

/** Lays the list out in a 480x800 window. */
fun layOut(list: RecyclerView) {
    // EXACTLY fixes the list at 480x800 whatever its rows hold.
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 480, 800)
}

/** Lays the list out, scrolled to position, and returns that row. */
fun rowAt(list: RecyclerView, position: Int): View {
    layOut(list)
    // The first layout gives the layout manager a size to scroll in.
    list.scrollToPosition(position)
    // The second layout attaches the row at position. Before it, findViewByPosition returns null
    // and the !! throws.
    layOut(list)
    return list.layoutManager!!.findViewByPosition(position)!!
}

/** Taps the row at position as a finger would. */
fun tapRow(list: RecyclerView, position: Int) {
    val row = rowAt(list, position)
    val x = row.left + row.width / 2f
    val y = row.top + row.height / 2f
    val time = SystemClock.uptimeMillis()
    list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    // The same down time with an up 20 ms later is a single tap, well short of a long press.
    list.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, x, y, 0))
    idleMain()
}

/** Stores a practice answer as if it had been given on date (dd.MM.yyyy). */
fun storePractice(date: String, question: Int, answer: Int, result: Int) {
    val cv = ContentValues()
    cv.put("Q_ID", question)
    cv.put("ANSWER", answer)
    cv.put("RESULT", result)
    cv.put("RDATE", date)
    // Writes the row directly to choose its date, since RDATE is given here rather than taken from
    // today.
    RunDB(app()).writableDatabase.insert("RESULTS", null, cv)
}

fun storeExam(examNo: Int, question: Int, answer: Int, result: Int) {
    val r = Results(question, answer, result)
    r.examNo = examNo
    RunDB(app()).InsertResultsExam(r)
}

/** Day 01.03: q5 right, q2 wrong; day 02.03: q1 and q3 right, q4 wrong; exam 1: q10 right, q11 wrong; exam 2: q12 wrong. */
fun storeAnswersOnTwoDaysAndInTwoExams() {
    // These practice rows are dated away from the test run, so practiceRows(), which reads today,
    // does not see them.
    storePractice("01.03.2026", 5, 1, 1)
    storePractice("01.03.2026", 2, 1, 0)
    storePractice("02.03.2026", 1, 2, 1)
    storePractice("02.03.2026", 3, 4, 1)
    storePractice("02.03.2026", 4, 2, 0)
    storeExam(1, 10, 3, 1)
    storeExam(1, 11, 1, 0)
    storeExam(2, 12, 3, 0)
}
