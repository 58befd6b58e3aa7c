package ralvilor.dypsuruculuk

import android.app.Dialog
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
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
import java.text.SimpleDateFormat
import java.util.Date

/** Runs the io scheduler's work on the test thread; what is observed on the main thread waits for the looper. */
class IoOnTestThread : TestWatcher() {
    override fun starting(description: Description) {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    override fun finished(description: Description) {
        RxJavaPlugins.reset()
    }
}

fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

fun app() = RuntimeEnvironment.getApplication()

fun today(): String = SimpleDateFormat("dd.MM.yyyy").format(Date())

/** (question, picked answer, result) of each practice answer stored today. */
fun practiceRows() = RunDB(app()).getResultsDetails(today()).map { Triple(it.questionId, it.pickedId, if (it.trueOrFalse) 1 else 0) }

fun latestDialogText(id: Int): String =
    ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

/** Lays the list out and taps the row at position as a finger would. */
fun tapRow(list: RecyclerView, position: Int) {
    list.measure(480, 800)
    list.layout(0, 0, 480, 800)
    list.scrollToPosition(position)
    list.layout(0, 0, 480, 800)
    val row = list.layoutManager!!.findViewByPosition(position)!!
    val x = row.left + row.width / 2f
    val y = row.top + row.height / 2f
    val time = SystemClock.uptimeMillis()
    list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    list.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, x, y, 0))
    idleMain()
}
