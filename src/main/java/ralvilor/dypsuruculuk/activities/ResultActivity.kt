/*
 * Shows the stored quiz or exam results as a list and as a stacked bar chart of right versus wrong
 * answers, and two tab buttons switch between them. Each tab loads its rows from RunDB on an IO
 * thread into the shared list field. Back on the main thread it fills a new ResultsAdapter, shows
 * either the results or the empty-state warning, moves the list container and redraws the chart.
 * The type field records which tab is showing, and the item click handler reads it to choose the
 * extras for ResultDetailsActivity.
 */
package ralvilor.dypsuruculuk.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ralvilor.dypsuruculuk.R
import ralvilor.dypsuruculuk.adapters.ResultsAdapter
import ralvilor.dypsuruculuk.databinding.ActivityResultBinding
import ralvilor.dypsuruculuk.db.RunDB
import ralvilor.dypsuruculuk.models.ResultsScreen
import ralvilor.dypsuruculuk.utils.DateAxisValueFormatter
import ralvilor.dypsuruculuk.utils.RecyclerItemClick

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class ResultActivity : AppCompatActivity() {

    private lateinit var binding: ActivityResultBinding
    private lateinit var adapterQuiz: ResultsAdapter
    private lateinit var adapterExam: ResultsAdapter
    /**
     * 0 means the quiz tab and 1 the exam tab; it is sent as the "type" extra and decides whether
     * a row's date or its exam number goes out as "indicator".
     */
    private var type = 0
    var quizDisposable: Disposable? = null
    private var examDisposable: Disposable? = null
    /**
     * Shared by both tabs: each load replaces it from a background thread, while the click handler
     * and both chart builders read it on the main thread, so it holds the rows of whichever tab
     * loaded last.
     */
    var list: ArrayList<ResultsScreen>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)


        binding.backResult.setOnClickListener { onBackPressed() }
        // One drawable instance marks the selected tab; the other button's background is set to
        // null.
        val btnBack = ResourcesCompat.getDrawable(resources, R.drawable.btn_back, this.theme)
        binding.btnQuiz.setOnClickListener {
            YoYo.with(Techniques.SlideInRight).duration(300).playOn(binding.rcyResult)
            type = 0
            list?.clear()
            binding.btnQuiz.background = btnBack
            binding.btnExam.background = null
            getQuizResults()
            // Runs on the list just cleared, so the chart is drawn with no entries until the load
            // finishes and doOnSuccess draws it again.
            chartSetDataQuiz()
        }
        binding.btnExam.setOnClickListener {
            YoYo.with(Techniques.SlideInLeft).duration(300).playOn(binding.rcyResult)
            list?.clear()
            type = 1
            binding.btnQuiz.background = null
            binding.btnExam.background = btnBack
            getExamResults()
        }

        binding.rcyResult.layoutManager = LinearLayoutManager(applicationContext)
        binding.rcyResult.itemAnimator = DefaultItemAnimator()

        chartInit()
        // The quiz tab is loaded first, which matches the starting value of type.
        getQuizResults()

        binding.rcyResult.addOnItemTouchListener(
                RecyclerItemClick(
                        this.applicationContext,
                        binding.rcyResult,
                        object : RecyclerItemClick.OnItemClickListener {
                            override fun onItemClick(view: View, position: Int) {
                                // Any exception thrown here, for example by an index outside list,
                                // is caught and the click does nothing.
                                try {
                                    // Reads the date first so that any type other than 1 still
                                    // sends it.
                                    var date = list?.get(position)?.date
                                    if (type == 1) {
                                        val examNo = list?.get(position)?.examNo
                                        // For exam rows the exam number, turned into a string,
                                        // replaces the date; examNo 3 sends "3".
                                        date = examNo.toString()
                                    }
                                    val intent = Intent(applicationContext, ResultDetailsActivity::class.java)
                                    intent.putExtra("type", type)
                                    intent.putExtra("indicator", date)
                                    startActivity(intent)
                                } catch (ex: Exception) {
                                }
                            }

                            override fun onItemLongClick(view: View, position: Int) {

                            }
                        }
                )
        )

    }

    /**
     * Loads quiz rows in the background, then on the main thread redraws the chart and either
     * shows the warning views or a fresh quiz adapter.
     */
    private fun getQuizResults() {
        // The exam tab's pending load is dropped so it cannot overwrite this tab's list.
        examDisposable?.dispose()
        // The callable assigns list as a side effect and returns Unit, so the success callback
        // reads list rather than the emitted value.
        val singleObservable = Single.fromCallable {
            val runDB = RunDB(applicationContext)
            list = runDB.results
        }.observeOn(AndroidSchedulers.mainThread())

        quizDisposable = singleObservable.doOnSuccess {
            chartSetDataQuiz()
            if (list.isNullOrEmpty()) {
                binding.clayout.visibility = View.GONE
                binding.chart1.visibility = View.GONE
                binding.warnImg.visibility = View.VISIBLE
                binding.warnTxt.visibility = View.VISIBLE
            } else {
                binding.clayout.visibility = View.VISIBLE
                binding.chart1.visibility = View.VISIBLE
                // With exactly one row the chart is hidden and the list container's top is
                // attached 16 below btn_quiz, moving it up into the chart's space; with two or
                // more rows it is attached back to guideline12.
                if (list!!.size == 1) {
                    binding.chart1.visibility = View.GONE
                    val set = ConstraintSet()
                    set.clone(binding.clay1)
                    set.connect(
                            R.id.clayout,
                            ConstraintSet.TOP,
                            R.id.btn_quiz,
                            ConstraintSet.BOTTOM,
                            16
                    )
                    set.applyTo(binding.clay1)
                } else {
                    binding.chart1.visibility = View.VISIBLE
                    val set = ConstraintSet()
                    set.clone(binding.clay1)
                    set.connect(
                            R.id.clayout,
                            ConstraintSet.TOP,
                            R.id.guideline12,
                            ConstraintSet.TOP,
                            0
                    )
                    set.applyTo(binding.clay1)
                }
                binding.warnImg.visibility = View.GONE

                binding.warnTxt.visibility = View.GONE
                // A new adapter on each load keeps rows from an earlier load or the other tab out
                // of the list.
                adapterQuiz = ResultsAdapter(0)
                binding.rcyResult.adapter = adapterQuiz
                list?.let { adapterQuiz.addAll(it) }
            }
        }.subscribeOn(Schedulers.io()).subscribe()
    }

    private fun getExamResults() {
        // Stops a pending quiz load so its callback cannot replace list or the adapter after the
        // switch.
        quizDisposable?.dispose()
        val singleObservable = Single.fromCallable {
            val runDB = RunDB(applicationContext)
            list = runDB.resultsExam
        }.observeOn(AndroidSchedulers.mainThread())

        examDisposable = singleObservable.doOnSuccess {
            if (list.isNullOrEmpty()) {
                binding.clayout.visibility = View.GONE
                binding.chart1.visibility = View.GONE
                binding.warnImg.visibility = View.VISIBLE
                binding.warnTxt.visibility = View.VISIBLE
            } else {
                binding.clayout.visibility = View.VISIBLE
                binding.chart1.visibility = View.VISIBLE
                if (list!!.size == 1) {
                    binding.chart1.visibility = View.GONE
                    val set = ConstraintSet()
                    set.clone(binding.clay1)
                    set.connect(
                            R.id.clayout,
                            ConstraintSet.TOP,
                            R.id.btn_quiz, ConstraintSet.BOTTOM, 16
                    )
                    set.applyTo(binding.clay1)
                } else {
                    binding.chart1.visibility = View.VISIBLE
                    val set = ConstraintSet()
                    set.clone(binding.clay1)
                    set.connect(
                            R.id.clayout,
                            ConstraintSet.TOP,
                            R.id.guideline12,
                            ConstraintSet.TOP,
                            0
                    )
                    set.applyTo(binding.clay1)
                }
                binding.warnImg.visibility = View.GONE
                binding.warnTxt.visibility = View.GONE
                adapterExam = ResultsAdapter(1)
                binding.rcyResult.adapter = adapterExam
                list?.let { adapterExam.addAll(it) }
            }

            // Unlike the quiz path, the chart is drawn after the views are updated, and only once
            // the exam rows have arrived.
            chartSetDataExam()
        }
                .subscribeOn(Schedulers.io()).subscribe()
    }

    private fun chartSetDataQuiz() {
        if (list == null) return
        val values = ArrayList<BarEntry>()
        for (i in list!!) {
            // Dates are read as day.month.year; a parsed date becomes its epoch milliseconds as
            // the x value, while a missing or unparseable date keeps the x value 5.
            val where = SimpleDateFormat("dd.MM.yyyy", Locale.UK)
            var date = 5F
            try {
                // A float holds about seven significant digits, so millisecond timestamps are
                // rounded, but whole days (86,400,000 ms apart) stay distinct.
                date = where.parse(i.date)?.time?.toFloat() ?: 5F
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Stack order is right then wrong, which matches the green-then-red colors and the two
            // stack labels.
            val entry = BarEntry(date, floatArrayOf(i.right.toFloat(), i.wrong.toFloat()))
            values.add(entry)
        }
        val set = BarDataSet(values, "")
        set.setDrawIcons(false)
        set.colors = colors
        set.stackLabels = arrayOf(
                getString(R.string.right_answers),
                getString(R.string.wrong_answers)
        )
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(set)
        // create a data object with the data sets
        val data = BarData(dataSets)
        data.setValueTextColor(Color.WHITE)
        // Bar width is measured in x units, here milliseconds: 20,000,000 is about 0.23 of a day,
        // so bars on consecutive days do not overlap.
        data.barWidth = 20000000f
        binding.chart1.data = data
        binding.chart1.xAxis.valueFormatter = DateAxisValueFormatter()
        binding.chart1.setFitBars(true)
        binding.chart1.invalidate()
    }

    private fun chartSetDataExam() {
        if (list == null) return
        val values = ArrayList<BarEntry>()
        for (i in list!!) {
            // The exam number is the x value, so bars are spaced one unit apart.
            val entry = BarEntry(i.examNo.toFloat(), floatArrayOf(i.right.toFloat(), i.wrong.toFloat()))
            values.add(entry)
        }
        val set = BarDataSet(values, "")
        set.setDrawIcons(false)
        set.colors = colors
        set.stackLabels = arrayOf(
                getString(R.string.right_answers),
                getString(R.string.wrong_answers)
        )
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(set)
        // create a data object with the data sets
        val data = BarData(dataSets)
        data.setValueTextColor(Color.WHITE)
        // A width of 1 makes bars for consecutive exam numbers touch.
        data.barWidth = 1f
        binding.chart1.data = data
        val xl = binding.chart1.xAxis
        xl.position = XAxis.XAxisPosition.TOP_INSIDE
        xl.textColor = ResourcesCompat.getColor(resources, android.R.color.white, this.theme)
        xl.isGranularityEnabled = true
        // Removes the date formatter set by chartInit or chartSetDataQuiz, because exam x values
        // are numbers, not timestamps.
        xl.valueFormatter = null
        binding.chart1.setFitBars(true)
        binding.chart1.invalidate()
    }

    /**
     * One-time styling done before the first load: both y axes are hidden, the legend sits outside
     * at bottom right, and the x axis is drawn inside the top with white labels.
     */
    private fun chartInit() {
        binding.chart1.description.isEnabled = false
        // Value labels on bars are drawn only while fewer than 40 entries are visible.
        binding.chart1.setMaxVisibleValueCount(40)
        binding.chart1.setPinchZoom(false)
        binding.chart1.setDrawGridBackground(false)
        binding.chart1.setDrawBarShadow(false)
        binding.chart1.setDrawValueAboveBar(false)
        binding.chart1.isHighlightFullBarEnabled = false
        val rightAxis = binding.chart1.axisRight
        rightAxis.isEnabled = false
        val leftAxis = binding.chart1.axisLeft
        leftAxis.isEnabled = false
        val color = ResourcesCompat.getColor(resources, android.R.color.white, this.theme)
        val l = binding.chart1.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
        l.textColor = color
        l.formSize = 8f
        l.formToTextSpace = 4f
        l.xEntrySpace = 6f
        val xl = binding.chart1.xAxis
        xl.position = XAxis.XAxisPosition.TOP_INSIDE
        xl.textColor = color
        xl.labelCount = 5
        // Granularity 1 keeps x labels at least one unit apart, so exam numbers are not shown as
        // fractions.
        xl.granularity = 1f
        xl.isGranularityEnabled = true
        xl.valueFormatter = DateAxisValueFormatter()
    }

    /**
     * Built again on every read; green first and red second, which lines up with the right/wrong
     * order in each stacked entry.
     */
    private val colors: List<Int>
        get() {
            val colors = ArrayList<Int>()
            colors.add(ResourcesCompat.getColor(resources,R.color.colorBrightGreen, this.theme))
            colors.add(ResourcesCompat.getColor(resources,R.color.colorBrightRed, this.theme))
            return colors
        }


    /**
     * Disposing both loads stops a callback that is still pending from touching binding after the
     * activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        quizDisposable?.dispose()
        examDisposable?.dispose()
    }
}
