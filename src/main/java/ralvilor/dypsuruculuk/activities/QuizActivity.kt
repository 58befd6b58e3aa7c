/*
 * Shows one exam question at a time with up to five answer cards, grades the first tap on each
 * question, and lets the user step through questions either by number or along a favourites list
 * passed in the intent. onCreate chooses the mode and the starting number from the intent extras
 * or the saved preference, and getQuestion then loads that row from MyDb on a background thread
 * and fills the views on the main thread. buttons wires the navigation, hint, long-answer and
 * answer-card handlers. Each navigation step changes numberOfQuestion, clears checked and calls
 * getQuestion again. Answers and favourite toggles are written to RunDB in background jobs whose
 * disposables are all cancelled in onStop.
 */
package ralvilor.dypsuruculuk.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.res.ResourcesCompat
import ralvilor.dypsuruculuk.R
import ralvilor.dypsuruculuk.databinding.ActivityQuizBinding
import ralvilor.dypsuruculuk.db.MyDb
import ralvilor.dypsuruculuk.db.RunDB
import ralvilor.dypsuruculuk.models.FavData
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
import java.io.InputStream

class QuizActivity : AppCompatActivity() {
    lateinit var binding: ActivityQuizBinding
    /**
     * Preference file and key that hold the last question reached in numbered mode; Next, Prev and
     * the page dialog write it, and onCreate reads it with a default of 1.
     */
    private val PREF_NAME = "DYPImtahan"
    private val PREF_QUESTION = "numberOfQuestion"
    /**
     * Number of the question on screen; getQuestion loads the row for this number and also checks
     * it against the favourites.
     */
    private var numberOfQuestion = 1
    private lateinit var prefs: SharedPreferences
    /**
     * Starts as a placeholder with a negative id; the favourite-add job only inserts when id is
     * positive, so a toggle before the first load stores nothing.
     */
    var data = Imtahan(-1, -1)
    /**
     * Number taken from the "q" extra or from the list result; in favourite mode it is also the
     * q_id used to find the starting position in listFav.
     */
    private var question = 0
    /**
     * Set by the first answer-card tap and cleared by every navigation step, so each question
     * shown is graded once.
     */
    private var checked = false
    private var bitmap: Bitmap? = null
    /**
     * True when the intent carries a favourites list; navigation then walks listFav instead of
     * counting, and the saved position is never written.
     */
    private var fav = false
    /**
     * True when a nonzero "q" arrives outside favourite mode, meaning the start number comes from
     * the caller instead of the saved preference.
     */
    private var listAct = false
    /**
     * Position of the current question in listFav; -1 until the first Prev or Next in favourite
     * mode looks it up.
     */
    private var index = -1
    /**
     * Upper bound for numbered navigation and for the page dialog.
     */
    private val MAXQUESTION = 1503
    private var favAddDisposable: Disposable? = null
    private var favRemoveDisposable: Disposable? = null
    private var resultDisposable: Disposable? = null
    private var questionDisposable: Disposable? = null
    private lateinit var listFav: ArrayList<FavData>
    private lateinit var contextApp: Context
    /**
     * Request code that lets onActivityResult pick out the result from ListActivity.
     */
    private val ACTIVITY_LIST = 15

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuizBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Kept so the background jobs and the list intent use the application context instead of
        // the activity.
        contextApp = applicationContext
        BounceView.addAnimTo(binding.btnNext)
        BounceView.addAnimTo(binding.btnPrev)
        binding.btnList.visibility = View.VISIBLE
        // Opens the question list with the current number; the chosen question comes back through
        // onActivityResult.
        binding.btnList.setOnClickListener {
            val intent = Intent(contextApp, ListActivity::class.java)
            intent.putExtra("numberOfQuestion", numberOfQuestion)
            startActivityForResult(intent, ACTIVITY_LIST)
        }
        val bundle = intent.extras
        if (bundle != null) {
            // A "favlist" extra switches on favourite mode and hides the list button, so
            // onActivityResult is reached only from numbered mode.
            if (bundle.getSerializable("favlist") != null) {
                listFav = bundle.getSerializable("favlist") as ArrayList<FavData>
                fav = true
                binding.btnList.visibility = View.GONE
            }
            question = bundle.getInt("q", 0)
            if (!fav) {
                if (question != 0) {
                    listAct = true
                }
            }
        }
        binding.txtNo.paintFlags = binding.txtNo.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        // Start number, e.g. no extras gives the saved value or 1; q=37 without a list gives 37; a
        // list with q=37 also gives 37.
        numberOfQuestion = if (!fav) {
            if (listAct) question else prefs.getInt(PREF_QUESTION, 1)
        } else {
            question
        }
        getQuestion()
        // The listener fires for user taps and also when getQuestion sets isChecked, so both jobs
        // check the favourite table first, which makes those repeated calls change nothing.
        binding.btnFav.setOnCheckedChangeListener { _, isChecked ->
            YoYo.with(Techniques.Swing).duration(300).playOn(binding.btnFav)
            if (isChecked) {
                // Each direction keeps its own disposable, so a rapid on/off/on cancels only the
                // pending request of the same kind, not the opposite one. Both run on the single
                // scheduler, so they reach the database in the order of the taps.
                favAddDisposable?.dispose()
                favAddDisposable = Single.fromCallable<Unit> {
                    val db = RunDB(contextApp)
                    // Skipped while data still holds the placeholder, and skipped for a question
                    // that is already a favourite, so no duplicate rows appear.
                    if (data.id > 0) {
                        if (!db.isFav(data.gid)) db.InsertFavourites(data.gid)
                    }
                }
                    .subscribeOn(Schedulers.single())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // Runs on the main thread at subscribe time, before the database job. If
                        // no question is loaded yet, the box is unchecked again, which calls this
                        // listener with false and queues a remove job.
                        try {
                            if (data.id < 0) {
                                binding.btnFav.isChecked = false
                            }
                        } catch (ex: java.lang.Exception) {
                        }
                    }
                    .subscribe()
            } else {
                favRemoveDisposable?.dispose()
                favRemoveDisposable = Single.fromCallable<Unit> {
                    val db = RunDB(contextApp)
                    // Deletes only when the row exists, so an uncheck of a non-favourite does
                    // nothing.
                    if (db.isFav(data.gid)) db.DeleteFavourites(data.gid)
                }
                    .subscribeOn(Schedulers.single())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
            }
        }
        // Handlers are attached after the first load has been queued; until it finishes they read
        // the placeholder data.
        buttons()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ACTIVITY_LIST) {
            if (resultCode == RESULT_OK && data != null) {
                // The returned number goes through the same start-number rule as in onCreate.
                question = data.getIntExtra("q", 0)
                if (!fav) {
                    if (question != 0) {
                        listAct = true
                    }
                }
                numberOfQuestion = if (!fav) {
                    if (listAct) question else prefs.getInt(PREF_QUESTION, 1)
                } else {
                    question
                }
                getQuestion()
                // Both arrows are shown again because earlier navigation may have hidden one at
                // either end.
                binding.btnPrev.visibility = View.VISIBLE
                binding.btnNext.visibility = View.VISIBLE
                // Registers every handler again, replacing the earlier listeners on the same
                // views.
                buttons()
            }
        }
    }

    /**
     * Attaches all click and touch handlers; the check and red X drawables are loaded once here
     * and shared by the five card handlers.
     */
    private fun buttons() {
        val check = ResourcesCompat.getDrawable(resources, R.drawable.check, theme)
        val redX = ResourcesCompat.getDrawable(resources, R.drawable.redx, theme)
        binding.txtNo.setOnClickListener {
            showPageDialog()
        }
        binding.btnHint.setOnClickListener {
            showDialog(data.hint, 0)
        }
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.btnNext.setOnClickListener {
            YoYo.with(Techniques.Landing).duration(700).playOn(binding.txtQuestion)
            YoYo.with(Techniques.Landing).duration(700).playOn(binding.imgQuestion)
            YoYo.with(Techniques.SlideInRight).duration(300).playOn(binding.crd1)
            YoYo.with(Techniques.SlideInRight).duration(300).playOn(binding.crd2)
            YoYo.with(Techniques.SlideInRight).duration(300).playOn(binding.crd3)
            YoYo.with(Techniques.SlideInRight).duration(300).playOn(binding.crd4)
            YoYo.with(Techniques.SlideInRight).duration(300).playOn(binding.crd5)
            YoYo.with(Techniques.Pulse).duration(300).playOn(binding.txtNo)
            YoYo.with(Techniques.Pulse).duration(300).playOn(binding.btnHint)
            // Prev is hidden once numbered navigation reaches 1, so stepping forward from 1 shows
            // it again.
            if (numberOfQuestion == 1) {
                binding.btnPrev.visibility = View.VISIBLE
            }
            if (fav) {
                if (index == -1) { //run only first time (get first question from list)
                    var x: FavData? = null
                    // If question is not in listFav, x stays null and indexOf returns -1, so Next
                    // then moves to the first item and Prev does nothing.
                    for (fd in listFav) {
                        if (fd.q_id == question) {
                            x = fd
                            break
                        }
                    }
                    index = listFav.indexOf(x) //get selected question
                }
                if (index + 1 < listFav.size) { //if the selected question is the last item on list - don't add index
                    checked = false
                    index += 1
                    // The list entry's q_id becomes the number to load; with three items and index
                    // 2, Next does nothing.
                    numberOfQuestion = listFav[index].q_id
                    getQuestion()
                }
            } else {
                // From 1502, Next saves and loads 1503 and the check below hides Next; at 1503 the
                // increment is skipped.
                if (numberOfQuestion < MAXQUESTION) {
                    numberOfQuestion++
                    checked = false
                    // Saved at once so the numbered screen resumes at this question the next time
                    // it opens without a "q" extra.
                    prefs.edit().putInt(PREF_QUESTION, numberOfQuestion).apply()
                    getQuestion()
                }
                if (numberOfQuestion == MAXQUESTION) {
                    binding.btnNext.visibility = View.GONE
                }
            }
        }
        binding.btnPrev.setOnClickListener {
            YoYo.with(Techniques.Landing).duration(700).playOn(binding.txtQuestion)
            YoYo.with(Techniques.Landing).duration(700).playOn(binding.imgQuestion)
            YoYo.with(Techniques.SlideInLeft).duration(300).playOn(binding.crd1)
            YoYo.with(Techniques.SlideInLeft).duration(300).playOn(binding.crd2)
            YoYo.with(Techniques.SlideInLeft).duration(300).playOn(binding.crd3)
            YoYo.with(Techniques.SlideInLeft).duration(300).playOn(binding.crd4)
            YoYo.with(Techniques.SlideInLeft).duration(300).playOn(binding.crd5)
            YoYo.with(Techniques.Pulse).duration(700).playOn(binding.txtNo)
            YoYo.with(Techniques.Pulse).duration(700).playOn(binding.btnHint)
            if (fav) {
                if (index == -1) {
                    var x: FavData? = null
                    for (fd in listFav) {
                        if (fd.q_id == question) {
                            x = fd
                            break
                        }
                    }
                    index = listFav.indexOf(x) //get selected question
                }
                if (index - 1 > -1) { //if the selected question is the first item on list - don't subtract index
                    checked = false
                    index -= 1
                    numberOfQuestion = listFav[index].q_id
                    getQuestion()
                }
            } else {
                // Leaving the last number shows Next again; moving from 2 to 1 hides Prev below.
                if (numberOfQuestion == MAXQUESTION) {
                    binding.btnNext.visibility = View.VISIBLE
                }
                if (numberOfQuestion > 1) {
                    numberOfQuestion--
                    checked = false
                    prefs.edit().putInt(PREF_QUESTION, numberOfQuestion).apply()
                    getQuestion()
                }
                if (numberOfQuestion == 1) {
                    binding.btnPrev.visibility = View.GONE
                }
            }
        }
        // On ACTION_DOWN the full answer text opens in a dialog and the event is consumed; other
        // actions go to the view's own onTouchEvent, or return true when the view is null.
        binding.btnShowAnswer1.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return if (event?.action == MotionEvent.ACTION_DOWN) {
                    showDialog(data.a1, 1)
                    true
                } else v?.onTouchEvent(event) ?: true
            }
        })
        binding.btnShowAnswer2.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return if (event?.action == MotionEvent.ACTION_DOWN) {
                    showDialog(data.a2, 1)
                    true
                } else v?.onTouchEvent(event) ?: true
            }
        })
        binding.btnShowAnswer3.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return if (event?.action == MotionEvent.ACTION_DOWN) {
                    showDialog(data.a3, 1)
                    true
                } else v?.onTouchEvent(event) ?: true
            }
        })
        binding.btnShowAnswer4.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return if (event?.action == MotionEvent.ACTION_DOWN) {
                    showDialog(data.a4, 1)
                    true
                } else v?.onTouchEvent(event) ?: true
            }
        })
        binding.btnShowAnswer5.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return if (event?.action == MotionEvent.ACTION_DOWN) {
                    showDialog(data.a5, 1)
                    true
                } else v?.onTouchEvent(event) ?: true
            }
        })
        // The first tap marks only the tapped card with a check or a red X, shakes it and shows
        // the hint when wrong, and records the card number with 1 or 0. Later taps on any card
        // only set checked again until navigation clears it.
        binding.crd1.setOnClickListener {
            var isRight = false
            if (!checked) {
                // data.right is compared with the card number, so each card handler tests its own
                // position.
                if (data.right == 1) {
                    YoYo.with(Techniques.Flash).duration(300).playOn(binding.crd1)
                    binding.imgA1.setImageDrawable(check)
                    isRight = true
                } else {
                    YoYo.with(Techniques.Shake).duration(300).playOn(binding.crd1)
                    showDialog(data.hint, 2)
                    binding.imgA1.setImageDrawable(redX)
                }
                // Stores the tapped card and whether it was correct, e.g. card 2 on a question
                // whose right value is 3 stores (gid, 2, 0).
                addToResult(1, if (isRight) 1 else 0)
            }
            checked = true
        }
        binding.crd2.setOnClickListener {
            var isRight = false
            if (!checked) {
                if (data.right == 2) {
                    YoYo.with(Techniques.Flash).duration(300).playOn(binding.crd2)
                    binding.imgA2.setImageDrawable(check)
                    isRight = true
                } else {
                    YoYo.with(Techniques.Shake).duration(300).playOn(binding.crd2)
                    binding.imgA2.setImageDrawable(redX)
                    showDialog(data.hint, 2)
                }
                addToResult(2, if (isRight) 1 else 0)
            }
            checked = true
        }
        binding.crd3.setOnClickListener {
            var isRight = false
            if (!checked) {
                if (data.right == 3) {
                    YoYo.with(Techniques.Flash).duration(300).playOn(binding.crd3)
                    binding.imgA3.setImageDrawable(check)
                    isRight = true
                } else {
                    YoYo.with(Techniques.Shake).duration(300).playOn(binding.crd3)
                    binding.imgA3.setImageDrawable(redX)
                    showDialog(data.hint, 2)
                }
                addToResult(3, if (isRight) 1 else 0)
            }
            checked = true
        }
        binding.crd4.setOnClickListener {
            var isRight = false
            if (!checked) {
                if (data.right == 4) {
                    YoYo.with(Techniques.Flash).duration(300).playOn(binding.crd4)
                    binding.imgA4.setImageDrawable(check)
                    isRight = true
                } else {
                    YoYo.with(Techniques.Shake).duration(300).playOn(binding.crd4)
                    binding.imgA4.setImageDrawable(redX)
                    showDialog(data.hint, 2)
                }
                addToResult(4, if (isRight) 1 else 0)
            }
            checked = true
        }
        binding.crd5.setOnClickListener {
            var isRight = false
            if (!checked) {
                if (data.right == 5) {
                    YoYo.with(Techniques.Flash).duration(300).playOn(binding.crd5)
                    binding.imgA5.setImageDrawable(check)
                    isRight = true
                } else {
                    YoYo.with(Techniques.Shake).duration(300).playOn(binding.crd5)
                    binding.imgA5.setImageDrawable(redX)
                    showDialog(data.hint, 2)
                }
                addToResult(5, if (isRight) 1 else 0)
            }
            checked = true
        }
    }

    /**
     * Queues an insert of one Results row on the IO scheduler; the previous result disposable is
     * disposed first, so only the latest job is held.
     */
    private fun addToResult(answer: Int, rightAnswer: Int) {
        resultDisposable?.dispose()
        // gid is read here on the main thread, so the row keeps the question that was tapped even
        // if the next one loads before the insert runs.
        val gid = data.gid
        resultDisposable = Single.fromCallable<Unit> {
            // A new RunDB is created inside each job on its background thread.
            val db = RunDB(contextApp)
            db.InsertResults(Results(gid, answer, rightAnswer))
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    private fun getQuestion() {
        // The old image and the five markers are reset before the load, so marks from the previous
        // question do not show while the new row loads.
        binding.imgQuestion.setImageBitmap(null)
        val circle = ResourcesCompat.getDrawable(resources, R.drawable.circle, theme)
        binding.imgA1.setImageDrawable(circle)
        binding.imgA2.setImageDrawable(circle)
        binding.imgA3.setImageDrawable(circle)
        binding.imgA4.setImageDrawable(circle)
        binding.imgA5.setImageDrawable(circle)
        // Written on the IO thread and read in doOnSuccess after observeOn moves the work to the
        // main thread.
        var isFav = false
        // Disposing the pending load keeps an older load from delivering to the views after a
        // newer one is queued.
        questionDisposable?.dispose()
        questionDisposable = Single.fromCallable<Unit> {
            val db = MyDb(contextApp)
            // data is replaced on the background thread; handlers that run before success still
            // read the previous question.
            data = db.getSelectedQuestion(numberOfQuestion)
            isFav = RunDB(contextApp).isFav(this.numberOfQuestion)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                binding.txtNo.text = "Sual $numberOfQuestion"
                binding.txtQuestion.text = data.question
                binding.txtA1.text = data.a1
                binding.txtA2.text = data.a2
                // Setting the box here fires the favourite listener, whose database checks make
                // the resulting job change nothing.
                binding.btnFav.isChecked = isFav
                // Answers longer than 130 characters get a button that opens the full text; 131
                // characters shows it, 130 hides it.
                binding.btnShowAnswer1.visibility =
                    if (data.a1.length > 130) View.VISIBLE else View.GONE
                binding.btnShowAnswer2.visibility =
                    if (data.a2.length > 130) View.VISIBLE else View.GONE

                // Empty third to fifth answers make the card INVISIBLE, not GONE, so it keeps its
                // space and the other cards stay in place.
                if (data.a3 == "") {
                    binding.crd3.visibility = View.INVISIBLE
                } else {
                    binding.crd3.visibility = View.VISIBLE
                    binding.txtA3.text = data.a3
                    binding.btnShowAnswer3.visibility =
                        if (binding.crd3.visibility == View.VISIBLE && data.a3.length > 130) View.VISIBLE else View.GONE
                }
                if (data.a4 == "") {
                    binding.crd4.visibility = View.INVISIBLE
                } else {
                    binding.crd4.visibility = View.VISIBLE
                    binding.txtA4.text = data.a4
                    binding.btnShowAnswer4.visibility =
                        if (binding.crd4.visibility == View.VISIBLE && data.a4.length > 130) View.VISIBLE else View.GONE
                }
                if (data.a5 == "") {
                    binding.crd5.visibility = View.INVISIBLE
                } else {
                    binding.crd5.visibility = View.VISIBLE
                    binding.txtA5.text = data.a5
                    binding.btnShowAnswer5.visibility =
                        if (binding.crd5.visibility == View.VISIBLE && data.a5.length > 130) View.VISIBLE else View.GONE
                }
                // Both "noimg" and an empty name mean the question has no picture, and the image
                // view is removed.
                if (data.img != "noimg" && data.img != "") {
                    binding.imgQuestion.visibility = View.VISIBLE
                    // An img value of "abc" reads the asset "images/abc.jpg".
                    val fileName = "images/${data.img}.jpg"
                    // The asset is decoded and shown only when no file with the same relative path
                    // exists under cacheDir.
                    if (!File("${cacheDir}/$fileName").exists()) {
                        try {
                            val istr: InputStream = assets.open(fileName)
                            bitmap = BitmapFactory.decodeStream(istr)
                            binding.imgQuestion.setImageBitmap(bitmap)
                            istr.close()
                        } catch (e: Exception) {
                            // A failure to open or decode the asset is rethrown as a
                            // RuntimeException from inside doOnSuccess.
                            throw RuntimeException(e)
                        }
                    }
                } else {
                    binding.imgQuestion.visibility = View.GONE
                }
            }.subscribe()
    }

    /**
     * dialogType goes straight to PromptDialog: 0 from the hint button, 1 for a long answer, 2
     * after a wrong answer; only 2 changes the title.
     */
    private fun showDialog(hint: String, dialogType: Int) {
        var optTitle = getString(R.string.aciqlama)
        if (dialogType == 2) {
            optTitle = getString(R.string.wrong_answer_1)
        }
        PromptDialog(this)
            .setDialogType(dialogType)
            .setAnimationEnable(true)
            .setTitleText(optTitle)
            .setContentText(hint)
            .setPositiveListener(
                getString(android.R.string.ok)
            ) { dialog -> dialog.dismiss() }.show()
    }

    /**
     * Opens a page-number dialog prefilled with the gid of the current question.
     */
    private fun showPageDialog() {
        val dialog = Dialog(this@QuizActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_page)
        // Both views are looked up in the dialog's own layout, not in the activity binding.
        val edtPage = dialog.findViewById<EditText>(R.id.edt_page)
        edtPage.setText("${data.gid}")
        val btnPage = dialog.findViewById<Button>(R.id.btn_page)
        btnPage.setOnClickListener(View.OnClickListener {
            // Empty or non-numeric input is ignored and the dialog stays open. Values above
            // MAXQUESTION are capped at MAXQUESTION, and values below 1 go to 1.
            var question = edtPage.text.toString().toIntOrNull() ?: return@OnClickListener
            question = if (question > MAXQUESTION) {
                MAXQUESTION
            } else if (question < 1) {
                1
            } else {
                question
            }
            // A jump counts as navigation: grading is unlocked and the new number is saved like a
            // Next or Prev step. Prev and Next are shown again, as when the screen opens.
            numberOfQuestion = question
            checked = false
            binding.btnPrev.visibility = View.VISIBLE
            binding.btnNext.visibility = View.VISIBLE
            prefs.edit().putInt(PREF_QUESTION, numberOfQuestion).apply()
            getQuestion()
            dialog.dismiss()
        })
        // The dialog can be cancelled, leaving the current question as it is.
        dialog.show()
    }

    /**
     * Disposing all four jobs stops pending loads and writes from delivering to this screen's
     * views once it is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        favAddDisposable?.dispose()
        favRemoveDisposable?.dispose()
        resultDisposable?.dispose()
        questionDisposable?.dispose()
    }
}
