/*
 * Runs a timed exam of ten randomly chosen questions. onCreate gives each run a new exam number
 * kept in shared preferences, draws the question numbers, loads the first question and starts a
 * 15-minute countdown. Next and Prev move an index through the drawn list and reload through
 * getQuestion, which reads from MyDb on an IO thread and fills the views on the main thread. A tap
 * on an answer card goes through answerClick, which marks the card, counts the answer, stores it
 * through addToResult and can end the exam. The exam ends when the timer runs out or at the second
 * wrong answer; at nine right answers a dialog offers to leave.
 */
package ralvilor.dypsuruculuk.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.MotionEvent
import android.view.View
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.core.content.edit
import androidx.core.content.res.ResourcesCompat

import ralvilor.dypsuruculuk.R
import ralvilor.dypsuruculuk.databinding.ActivityExamBinding
import ralvilor.dypsuruculuk.db.MyDb
import ralvilor.dypsuruculuk.db.RunDB
import ralvilor.dypsuruculuk.models.Imtahan
import ralvilor.dypsuruculuk.models.Results

import cn.refactor.lib.colordialog.PromptDialog

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.github.hariprasanths.bounceview.BounceView

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Random
import java.util.concurrent.TimeUnit

import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

/**
 * All exam progress lives in fields of this instance. Only the exam number and the stored answer
 * rows are written outside it.
 */
class ExamActivity : AppCompatActivity() {

    private lateinit var binding: ActivityExamBinding
    private lateinit var contextApp: Context
    private lateinit var prefs: SharedPreferences
    /**
     * Name of the preferences file that holds the running "ExamNo" counter.
     */
    private val PREFNAME = "DYPImtahan"

    /**
     * Both counters only grow. answerClick compares them to 9 and 2 to decide when the exam ends.
     */
    private var rightAnswerCount: Int = 0
    private var wrongAnswerCount: Int = 0
    /**
     * Position in listOfQNos, kept in 0..9 by the Next and Prev handlers.
     */
    private var index:Int=0
    /**
     * True when the shown question may not take another answer. answerClick sets it, and Next and
     * Prev reset it from answered.
     */
    private var checked = false
    /**
     * Indices (0..9) of questions already answered in this exam, used to relock a question when
     * the user returns to it.
     */
    private val answered = HashSet<Int>()
    /**
     * Question number passed to getSelectedQuestion. It is always listOfQNos[index].
     */
    private var numberOfQuestion:Int=0
    /**
     * Number of the current exam, copied onto every stored result row.
     */
    private var examNo:Int=0
    private var timer:CountDownTimer?=null
    private var questionDisposable: Disposable? = null
    private var resultDisposable: Disposable? = null
    private lateinit var listOfQNos: ArrayList<Int>

    /**
     * Current question. It holds the placeholder Imtahan(-1,-1) until the first load succeeds, and
     * a failed load leaves the previous question in place.
     */
    private var data:Imtahan=Imtahan(-1,-1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        contextApp = applicationContext
        prefs = getSharedPreferences(PREFNAME, MODE_PRIVATE)
        // A missing key reads as 0, so the first exam gets number 1. Each call to onCreate stores
        // the incremented value before anything else runs.
        examNo=prefs.getInt("ExamNo",0)
        examNo++
        prefs.edit{
            putInt("ExamNo",examNo)
        }
        binding.btnBack.setOnClickListener { onBackPressed() }
        listOfQNos = arrayListOf()
        BounceView.addAnimTo(binding.btnNext)
        BounceView.addAnimTo(binding.btnPrev)
        // Pick 10 distinct random question numbers for this exam
        val rnd = Random()
        // Draws until there are 10 distinct question numbers in 1..1503. Duplicates are skipped,
        // and the range is far larger than 10, so the loop ends quickly.
        while (listOfQNos.size < 10) {
            val n = rnd.nextInt(1503) + 1
            if (!listOfQNos.contains(n))
                listOfQNos.add(n)
        }
        // The first question comes from index 0 and is loaded before the buttons are wired.
        numberOfQuestion=listOfQNos[index]
        binding.questionBgLay.background=ResourcesCompat.getDrawable(resources,R.drawable.half_circle_green,theme)
        getQuestion()
        buttons()
        // 900000 ms is 15 minutes, with a tick every 1000 ms.
        timer=object : CountDownTimer(900000,1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole minutes, then the seconds left over. For example 754000 ms gives 12
                // minutes and 754 − 720 = 34 seconds, shown as "12:34".
                val time=String.format("%02d:%02d",TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)- TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)) )
                binding.txtTimer.text=time
            }

            // Time running out goes straight to the result screen, whatever the answer count.
            override fun onFinish() {
                val intent= Intent(this@ExamActivity,ResultActivity::class.java)
                startActivity(intent)
                finish()
            }

        }
        timer?.start()
    }

    /**
     * Wires navigation, the full-text buttons and the five answer cards. It runs once, from
     * onCreate.
     */
    private fun buttons() {
        // The slide animations play on every press, even at the last question, where the index
        // does not change.
        binding.btnNext.setOnClickListener{
            YoYo.with(Techniques.SlideInRight)
                .duration(500)
                .playOn(binding.txtQuestion)
            YoYo.with(Techniques.FlipInX)
                .duration(500)
                .playOn(binding.imgQuestion)
            YoYo.with(Techniques.SlideInRight)
                .duration(500)
                .playOn(binding.crd1)
            YoYo.with(Techniques.SlideInRight)
                .duration(500)
                .playOn(binding.crd2)
            YoYo.with(Techniques.SlideInRight)
                .duration(500)
                .playOn(binding.crd3)
            YoYo.with(Techniques.SlideInRight)
                .duration(500)
                .playOn(binding.crd4)
            YoYo.with(Techniques.SlideInRight)
                .duration(500)
                .playOn(binding.crd5)
            YoYo.with(Techniques.Pulse)
                .duration(500)
                .playOn(binding.txtNo)
            // Index 9 is the last of the ten drawn numbers, so this keeps listOfQNos[index] in
            // range.
            if(index<9){
                index++
                numberOfQuestion=listOfQNos[index]
                getQuestion()
                // A question accepts one answer unless it was answered on an earlier visit.
                checked=index in answered
            }
        }
        binding.btnPrev.setOnClickListener{
            YoYo.with(Techniques.SlideInLeft)
                .duration(500)
                .playOn(binding.txtQuestion)
            YoYo.with(Techniques.FlipInX)
                .duration(500)
                .playOn(binding.imgQuestion)
            YoYo.with(Techniques.SlideInLeft)
                .duration(500)
                .playOn(binding.crd1)
            YoYo.with(Techniques.SlideInLeft)
                .duration(500)
                .playOn(binding.crd2)
            YoYo.with(Techniques.SlideInLeft)
                .duration(500)
                .playOn(binding.crd3)
            YoYo.with(Techniques.SlideInLeft)
                .duration(500)
                .playOn(binding.crd4)
            YoYo.with(Techniques.SlideInLeft)
                .duration(500)
                .playOn(binding.crd5)
            YoYo.with(Techniques.Pulse)
                .duration(500)
                .playOn(binding.txtNo)
            // This stops at the first question. Returning to an already answered question keeps
            // it locked.
            if(index>0){
                index--
                numberOfQuestion=listOfQNos[index]
                getQuestion()
                checked=index in answered
            }
        }
        // On a press this shows the full first answer in an explanation dialog (type 1) and
        // consumes the event. Other touch events go to the view's own handling, and the result is
        // true when there is no view.
        binding.btnShowAnswer1.setOnTouchListener{ v, event ->
            if(event?.action == MotionEvent.ACTION_DOWN){
                showDialog(data.a1,1)
                return@setOnTouchListener true
            }
            return@setOnTouchListener v?.onTouchEvent(event)?:true
        }
        binding.btnShowAnswer2.setOnTouchListener{ v, event ->
            if(event?.action == MotionEvent.ACTION_DOWN){
                showDialog(data.a2,1)
                return@setOnTouchListener true
            }
            return@setOnTouchListener v?.onTouchEvent(event)?:true
        }
        binding.btnShowAnswer3.setOnTouchListener{ v, event ->
            if(event?.action == MotionEvent.ACTION_DOWN){
                showDialog(data.a3,1)
                return@setOnTouchListener true
            }
            return@setOnTouchListener v?.onTouchEvent(event)?:true
        }
        binding.btnShowAnswer4.setOnTouchListener{ v, event ->
            if(event?.action == MotionEvent.ACTION_DOWN){
                showDialog(data.a4,1)
                return@setOnTouchListener true
            }
            return@setOnTouchListener v?.onTouchEvent(event)?:true
        }
        binding.btnShowAnswer5.setOnTouchListener{ v, event ->
            if(event?.action == MotionEvent.ACTION_DOWN){
                showDialog(data.a5,1)
                return@setOnTouchListener true
            }
            return@setOnTouchListener v?.onTouchEvent(event)?:true
        }
        // Card n passes n, which answerClick compares with the question's right answer number.
        binding.crd1.setOnClickListener{
            answerClick(1)
        }
        binding.crd2.setOnClickListener{
            answerClick(2)
        }
        binding.crd3.setOnClickListener{
            answerClick(3)
        }
        binding.crd4.setOnClickListener{
            answerClick(4)
        }
        binding.crd5.setOnClickListener{
            answerClick(5)
        }
    }

    private fun answerClick(answerType: Int) {
        // Only the first tap on an unlocked question is scored. Later taps fall through to the
        // lock below.
        if(!checked) {
            val right=data.right
            var result = false
            val yes = ResourcesCompat.getDrawable(resources, R.drawable.check, theme)
            val no = ResourcesCompat.getDrawable(resources, R.drawable.redx, theme)
            // right holds the number (1..5) of the correct card. A match shows a check mark and
            // flashes that card.
            if (right==answerType) {
                result = true
                when (answerType) {
                    1 -> {
                        binding.imgA1.setImageDrawable(yes)
                        YoYo.with(Techniques.Flash)
                            .duration(300)
                            .playOn(binding.crd1)
                    }
                    2 -> {
                        binding.imgA2.setImageDrawable(yes)
                        YoYo.with(Techniques.Flash)
                            .duration(300)
                            .playOn(binding.crd2)
                    }
                    3 -> {
                        binding.imgA3.setImageDrawable(yes)
                        YoYo.with(Techniques.Flash)
                            .duration(300)
                            .playOn(binding.crd3)
                    }
                    4 -> {
                        binding.imgA4.setImageDrawable(yes)
                        YoYo.with(Techniques.Flash)
                            .duration(300)
                            .playOn(binding.crd4)
                    }
                    5 -> {
                        binding.imgA5.setImageDrawable(yes)
                        YoYo.with(Techniques.Flash)
                            .duration(300)
                            .playOn(binding.crd5)
                    }
                }
            } else {
                YoYo.with(Techniques.Shake)
                    .duration(300)
                    .playOn(binding.crd5)
                when (answerType) {
                    1 -> {
                        binding.imgA1.setImageDrawable(no)
                        YoYo.with(Techniques.Shake)
                            .duration(300)
                            .playOn(binding.crd1)
                    }
                    2 -> {
                        binding.imgA2.setImageDrawable(no)
                        YoYo.with(Techniques.Shake)
                            .duration(300)
                            .playOn(binding.crd2)
                    }
                    3 -> {
                        binding.imgA3.setImageDrawable(no)
                        YoYo.with(Techniques.Shake)
                            .duration(300)
                            .playOn(binding.crd3)
                    }
                    4 -> {
                        binding.imgA4.setImageDrawable(no)
                        YoYo.with(Techniques.Shake)
                            .duration(300)
                            .playOn(binding.crd4)
                    }
                    5 -> {
                        binding.imgA5.setImageDrawable(no)
                        YoYo.with(Techniques.Shake)
                            .duration(300)
                            .playOn(binding.crd5)
                    }
                }
                // After a wrong answer the question's hint is shown in the wrong-answer dialog.
                showDialog(data.hint)
            }
            // Recording the index lets Next and Prev relock this question on a later visit.
            answered.add(index)
            if(result){
                rightAnswerCount++
            }else{
                wrongAnswerCount++
            }
            // Stored as 1 for right and 0 for wrong, together with the chosen card number.
            addToResult(answerType,if (result) 1 else 0)
            // With ten questions, nine right answers leave room for at most one wrong answer, so
            // the exam can still be passing here.
            if(rightAnswerCount==9){
                showCongratsDialog()
            }
            // The second wrong answer ends the exam at once. For example, wrong answers on
            // questions 3 and 5 open ResultActivity while question 5 is shown.
            if(wrongAnswerCount==2){
                val intent=Intent(this,ResultActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
        // This runs for every tap, so any tap on a card locks the current question until the user
        // navigates away.
        checked=true
    }

    /**
     * Shows the question at numberOfQuestion. Because loading is asynchronous, the text and image
     * appear later than the call returns.
     */
    private fun getQuestion() {
        // Reset the answer markers before loading the next question
        val circle=ResourcesCompat.getDrawable(resources,R.drawable.circle,theme)
        binding.imgA1.setImageDrawable(circle)
        binding.imgA2.setImageDrawable(circle)
        binding.imgA3.setImageDrawable(circle)
        binding.imgA4.setImageDrawable(circle)
        binding.imgA5.setImageDrawable(circle)
        // Disposing the earlier load drops its pending view update, so a slow earlier load cannot
        // overwrite the views after a quick navigation.
        questionDisposable?.dispose()
        questionDisposable= Single.fromCallable {
            try {
                val db= MyDb(contextApp)
                // Errors from the database are swallowed. In that case data is unchanged and the
                // views show the previous question again.
                data=db.getSelectedQuestion(numberOfQuestion)
            }catch (e:Exception){}
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                try {
                    // The label counts from 1, so index 0 shows "Sual 1".
                    binding.txtNo.text="Sual ${index+1}"
                    binding.txtQuestion.text=data.question
                    binding.txtA1.text=data.a1
                    binding.txtA2.text=data.a2
                    // Answers longer than 130 characters get a button that opens the full text in
                    // a dialog, since the card may not show all of it.
                    if(data.a1.length>130){
                        binding.btnShowAnswer1.visibility= View.VISIBLE
                    }else{
                        binding.btnShowAnswer1.visibility= View.GONE
                    }
                    if(data.a2.length>130){
                        binding.btnShowAnswer2.visibility= View.VISIBLE
                    }else{
                        binding.btnShowAnswer2.visibility= View.GONE
                    }
                    // An empty third, fourth or fifth answer hides its card with INVISIBLE, so it
                    // still takes up space in the layout. The first two answers are always shown.
                    if (data.a3 == ""){
                        binding.crd3.visibility=View.INVISIBLE
                    }else{
                        binding.crd3.visibility=View.VISIBLE
                        binding.txtA3.text=data.a3
                        if(data.a3.length>130){
                            binding.btnShowAnswer3.visibility= View.VISIBLE
                        }else{
                            binding.btnShowAnswer3.visibility= View.GONE
                        }
                    }
                    if (data.a4 == ""){
                        binding.crd4.visibility=View.INVISIBLE
                    }else{
                        binding.crd4.visibility=View.VISIBLE
                        binding.txtA4.text=data.a4
                        if(data.a4.length>130){
                            binding.btnShowAnswer4.visibility= View.VISIBLE
                        }else{
                            binding.btnShowAnswer4.visibility= View.GONE
                        }
                    }
                    if (data.a5 == ""){
                        binding.crd5.visibility=View.INVISIBLE
                    }else{
                        binding.crd5.visibility=View.VISIBLE
                        binding.txtA5.text=data.a5
                        if(data.a5.length>130){
                            binding.btnShowAnswer5.visibility= View.VISIBLE
                        }else{
                            binding.btnShowAnswer5.visibility= View.GONE
                        }
                    }
                    // "noimg" and an empty name both mean the question has no picture.
                    if(data.img=="noimg"||data.img==""){
                        binding.imgQuestion.visibility= View.GONE
                    }else{
                        binding.imgQuestion.visibility= View.VISIBLE
                        // For example an img value of q12 maps to images/q12.jpg in the assets.
                        val nameOfImage="images/${data.img}.jpg"
                        val imgFile= File(this.cacheDir.toString() + '/' + nameOfImage)
                        // The asset is decoded and shown only when no file with that relative path
                        // exists under the cache directory.
                        if(!imgFile.exists()) {
                            val ims = assets.open(nameOfImage)
                            val d = BitmapFactory.decodeStream(ims)
                            ims.close()
                            binding.imgQuestion.setImageBitmap(d)
                        }
                    }
                }catch (e:Exception){}
            }
            .subscribe()
    }

    /**
     * Used for hints after a wrong answer. It uses dialog type 2 and a fixed title string, not the
     * string resources.
     */
    private fun showDialog(message: String) {
        PromptDialog(this)
            .setDialogType(2)
            .setAnimationEnable(true)
            .setTitleText("Cavab Yalnışdır!")
            .setContentText(message)
            .setPositiveListener(getString(android.R.string.ok)) {
                dialog -> dialog.dismiss()
            }.show()
    }

    /**
     * Stores one answer for the current exam number on an IO thread. The row is built here, so it
     * keeps the answered question even if the next one loads first. Disposing first drops the
     * subscription of the previous insert.
     */
    private fun addToResult(answerType: Int, result:Int) {
        resultDisposable?.dispose()
        // data.gid is read on the main thread when the row is built.
        val row=Results(data.gid,answerType,result)
        row.examNo=examNo
        resultDisposable= Single.fromCallable {
            val db=RunDB(contextApp)
            db.InsertResultsExam(row)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * The timer and pending database work stop when the activity is destroyed, so the exam keeps
     * its time while in the background.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        questionDisposable?.dispose()
        resultDisposable?.dispose()
    }

    /**
     * Only dialogType 2 switches the title to the wrong-answer text. Every other type uses the
     * explanation title.
     */
    private fun showDialog(message: String, dialogType:Int) {
        var title=getString(R.string.aciqlama)
        if(dialogType==2){
            title=getString(R.string.wrong_answer_1)
        }
        PromptDialog(this)
            .setDialogType(dialogType)
            .setAnimationEnable(true)
            .setTitleText(title)
            .setContentText(message)
            .setPositiveListener(getString(android.R.string.ok)) {
                    dialog -> dialog.dismiss()
            }.show()
    }

    /**
     * Builds a custom dialog with a confetti burst and two exits, both of which finish this
     * activity.
     */
    private fun showCongratsDialog() {
        val dialog=Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_congrats)
        val viewKonfetti = dialog.findViewById<KonfettiView>(R.id.viewKonfetti)
        // Particles start just above the top edge, spread from 50 px left of the view to 50 px
        // past its width, move in any direction from 0 to 359 degrees and fade within 2000 ms.
        // They are emitted for 5000 ms.
        viewKonfetti.build()
            .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
            .setDirection(0.0, 359.0)
            .setSpeed(1f, 5f)
            .setFadeOutEnabled(true)
            .setTimeToLive(2000L)
            .addShapes(Shape.Square, Shape.Circle)
            .addSizes(Size(12, 5f))
            .setPosition(-50f, viewKonfetti.width + 50f, -50f, -50f)
            .streamFor(300, 5000L)
        val crdBack = dialog.findViewById<CardView>(R.id.crdBack)
        val crdResult = dialog.findViewById<CardView>(R.id.crdResult)
        // Back leaves the exam without opening the result screen.
        crdBack.setOnClickListener{
            dialog.dismiss()
            finish()
        }
        // This opens ResultActivity the same way as running out of time or a second wrong answer.
        crdResult.setOnClickListener{
            dialog.dismiss()
            val intent=Intent(this,ResultActivity::class.java)
            startActivity(intent)
            finish()
        }
        // A transparent window background lets the layout's own card shapes show without the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }
}
