/*
 * Shows the home screen, with cards that open the quiz, favourites, exam, results and settings
 * screens, and a ring chart of the share of right answers. onCreate binds the layout, wires the
 * click handlers, starts the entrance animations and counts app opens for the rating prompt. Each
 * onResume rebuilds the chart: the answer counts are read from RunDB on an io thread, and the
 * chart and percent text are then updated on the main thread. The subscription is kept in
 * disposable and disposed in onStop, so a load still running when the screen stops no longer
 * reaches the views.
 */
package ralvilor.dypsuruculuk.activities

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import ralvilor.dypsuruculuk.R
import ralvilor.dypsuruculuk.databinding.ActivityMainBinding
import ralvilor.dypsuruculuk.db.RunDB
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.github.hariprasanths.bounceview.BounceView
import com.hookedonplay.decoviewlib.charts.SeriesItem
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MainActivity : AppCompatActivity() {

    lateinit var binding : ActivityMainBinding
    /**
     * Holds the latest chart load started by chart(); it is replaced on each onResume and disposed
     * in onStop.
     */
    var disposable : Disposable? = null
    /**
     * Name of the preferences file that holds the open counter and the rated flag.
     */
    private val PREF_NAME = "DYPImtahan"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        buttons()
        animate()
        rateApp()
    }

    /**
     * BounceView gives each card and the settings button a bounce when pressed. The YoYo calls
     * play 700 ms entrance animations: the cards slide in from the right, and the header, chart
     * and settings button slide in from the left.
     */
    private fun animate(){
        BounceView.addAnimTo(binding.crdQuestions)
        BounceView.addAnimTo(binding.crdFav)
        BounceView.addAnimTo(binding.crdExam)
        BounceView.addAnimTo(binding.crdResult)
        BounceView.addAnimTo(binding.btnSettings)

        YoYo.with(Techniques.BounceInRight)
            .duration(700)
            .playOn(binding.crdQuestions)
        YoYo.with(Techniques.BounceInRight)
            .duration(700)
            .playOn(binding.crdFav)
        YoYo.with(Techniques.BounceInRight)
            .duration(700)
            .playOn(binding.crdExam)
        YoYo.with(Techniques.BounceInRight)
            .duration(700)
            .playOn(binding.crdResult)
        YoYo.with(Techniques.BounceInLeft)
            .duration(700)
            .playOn(binding.txtName)
        YoYo.with(Techniques.BounceInLeft)
            .duration(700)
            .playOn(binding.chart1)
        YoYo.with(Techniques.BounceInLeft)
            .duration(700)
            .playOn(binding.txtPercent)
        YoYo.with(Techniques.BounceInLeft)
            .duration(700)
            .playOn(binding.textView4)
        YoYo.with(Techniques.BounceInLeft)
            .duration(700)
            .playOn(binding.btnSettings)
    }

    override fun onResume() {
        super.onResume()
        chart()
    }

    /**
     * Counts each onCreate in "openApp" until "alreadyRated" is set. From the 11th count on
     * (openCount > 10) it shows a dialog that back or outside taps can't close. Rating or
     * declining sets the flag, so the prompt stops. "Later" leaves the flag unset, so the dialog
     * returns on the next onCreate.
     */
    private fun rateApp(){
        val sp = getSharedPreferences(PREF_NAME, MODE_PRIVATE)

        if(!sp.getBoolean("alreadyRated",false)) {
            val openCount = sp.getInt("openApp",0) + 1
            val ed = sp.edit()
            ed.putInt("openApp",openCount)
            ed.apply()

            if(openCount > 10 ) {
                val builder = AlertDialog.Builder(this)
                builder.setTitle(getString(R.string.rate_title))
                builder.setMessage(getString(R.string.rate_message)).setCancelable(false)
                    .setPositiveButton(getString(R.string.rate_positive_button)) { dialog, _ ->
                        dialog?.dismiss()
                        // ed is the editor from the outer call, and this second apply writes the
                        // flag next to the counter already saved.
                        ed.putBoolean("alreadyRated", true)
                        ed.apply()
                        // The market: link opens the store app; when no app handles it, the
                        // ActivityNotFoundException falls back to the web page for the same
                        // package id.
                        try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=$packageName")
                                )
                            )
                        } catch (e: ActivityNotFoundException) {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                                )
                            )
                        }
                    }
                    .setNegativeButton(getString(R.string.rate_negative_button)) { dialog, _ ->
                        dialog?.dismiss()
                        ed.putBoolean("alreadyRated", true)
                        ed.apply()
                    }
                    .setNeutralButton(getString(R.string.rate_later_button)) { dialog, _ ->
                        dialog?.dismiss()
                    }
                builder.create().show()
            }
        }
    }

    /**
     * Builds the ring in layers: a white track over the full 0–100 range, a green series at 0, and
     * after loading a green series from 0 to sum filled up to rightAnswer.
     */
    private fun chart(){
        val seriesItem1 = SeriesItem.Builder(Color.WHITE)
            .setRange(0f, 100f, 100f)
            .build()

        binding.chart1.addSeries(seriesItem1)

        binding.chart1.configureAngles(270, 0)

        val seriesItem2 = SeriesItem.Builder(Color.GREEN)
            .setRange(0f, 100f, 0f)
            .build()

        binding.chart1.addSeries(seriesItem2)


        // The callable writes these locals on the io thread, and doOnSuccess reads them on the
        // main thread only after the callable has returned.
        var rightAnswer = 0f
        var falseAnswer = 0f
        var sum = 0f
        var percent = 0

        // Only rows whose name equals the right_answer or wrong_answer string are counted, and a
        // later row with the same name overwrites the earlier count. For example, 30 right and 10
        // wrong give sum 40 and percent 30*100/40 = 75.
        val getData = Single.fromCallable {
            val dataArray = RunDB(applicationContext).chartResults
            for(data in dataArray) {
                if(data.name == getString(R.string.right_answer))
                    rightAnswer = data.count.toFloat()
                else if(data.name == getString(R.string.wrong_answer))
                    falseAnswer = data.count.toFloat()
            }
            sum = rightAnswer + falseAnswer
            // With no results this is 0*100/0, which is NaN, and toInt() turns it into 0, so the
            // text shows "0%". percent is computed here, before sum is changed below.
            percent = (rightAnswer * 100 / sum).toInt()
            // avoid an empty chart range when there are no results yet
            if(sum == 0f)
                sum = 10f
        }.observeOn(AndroidSchedulers.mainThread())

        // subscribeOn(io) moves the callable to a background thread, while the earlier observeOn
        // makes doOnSuccess run on the main thread, where views may be changed.
        disposable = getData.doOnSuccess {
            val resultItem = SeriesItem.Builder(Color.GREEN)
                .setRange(0f, sum, rightAnswer)
                .build()

            binding.chart1.addSeries(resultItem)
            binding.txtPercent.text = "${percent}%"

        }.subscribeOn(Schedulers.io()).subscribe()
    }

    /**
     * Each card or button starts its screen with an explicit intent built from the application
     * context, and MainActivity stays on the back stack.
     */
    private fun buttons(){
        binding.crdQuestions.setOnClickListener {
            startActivity(Intent(applicationContext, QuizActivity::class.java))
        }

        binding.crdFav.setOnClickListener {
            startActivity(Intent(applicationContext, FavouritesActivity::class.java))
        }

        binding.crdExam.setOnClickListener {
            startActivity(Intent(applicationContext, ExamActivity::class.java))
        }

        binding.crdResult.setOnClickListener {
            startActivity(Intent(applicationContext, ResultActivity::class.java))
        }

        binding.btnSettings.setOnClickListener {
            startActivity(Intent(applicationContext, SettingsActivity::class.java))
        }

        binding.btnLogout.setOnClickListener {

        }

    }

    /**
     * Disposing here drops a chart load still in progress, and the next onResume starts a new one.
     */
    override fun onStop() {
        super.onStop()
        disposable?.dispose()
    }
}
