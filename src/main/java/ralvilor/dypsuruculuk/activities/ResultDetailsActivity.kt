/*
 * Shows a per-question breakdown of one quiz or exam result, picked by the "type" and "indicator"
 * intent extras, in a RecyclerView under two summary cards. onCreate reads the extras, attaches a
 * ResultDetailsAdapter and starts one of two RxJava loads. Each load queries RunDB on an IO
 * thread, converts the rows through MyDb into the shared `list`, and counts right and wrong
 * answers over all stored results and over this one result set. On the main thread the list goes
 * to the adapter and the counts fill the cards. Two chips filter the shown rows by right or wrong
 * answers taken from `list`, the search view passes its text to the adapter's filter, and
 * onDestroy disposes any pending load.
 */
package ralvilor.dypsuruculuk.activities

import android.os.Bundle
import android.view.View
import android.widget.SearchView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import ralvilor.dypsuruculuk.R
import ralvilor.dypsuruculuk.adapters.ResultDetailsAdapter
import ralvilor.dypsuruculuk.databinding.ActivityResultDetailsBinding
import ralvilor.dypsuruculuk.db.MyDb
import ralvilor.dypsuruculuk.db.RunDB
import ralvilor.dypsuruculuk.models.ResultsDetailsData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ResultDetailsActivity : AppCompatActivity() {

    private lateinit var binding : ActivityResultDetailsBinding
    private lateinit var adapter: ResultDetailsAdapter
    private lateinit var db: RunDB
    private var quizDisposable: Disposable? = null
    private var examDisposable: Disposable? = null
    /**
     * Stays -1 when the extra is absent; 0 selects the quiz queries and 1 the exam queries.
     */
    private var type = -1
    private var indicator : String? = null
    /**
     * Each load replaces this with the full converted result set. The chip handlers rebuild their
     * subsets from it, so it must keep the whole unfiltered data and not what the adapter
     * currently shows.
     */
    var list = ArrayList<ResultsDetailsData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResultDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        db = RunDB(applicationContext)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        val extras = intent.extras
        if(extras!=null) {
            type = extras.getInt("type", -1)
            indicator = extras.getString("indicator")
        }
        // The detail query needs indicator as its key, and type decides which query runs. If
        // either is missing, no adapter is created and nothing loads.
        if(indicator==null || type==-1){
            Toast.makeText(applicationContext,"This should not happen",Toast.LENGTH_SHORT).show()
        } else {
            adapter = ResultDetailsAdapter(applicationContext)
            binding.rcyResDet.adapter = adapter
            // A type other than 0 or 1 creates the adapter but loads nothing into it.
            when (type) {
                0 -> typeZeroGetData()
                1 -> typeOneGetData()
            }
        }

        binding.rcyResDet.layoutManager = LinearLayoutManager(applicationContext)
        binding.rcyResDet.itemAnimator = DefaultItemAnimator()

        binding.btnHide.setOnClickListener {

            // The allCard visibility decides the state for both cards, and the button icon is
            // swapped on every tap so that the next tap reverses this one.
            if(binding.allCard.visibility == View.VISIBLE){
                binding.btnHide.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.view,theme))
                binding.allCard.visibility = View.GONE
                binding.pickedCard.visibility = View.GONE
            } else{
                binding.btnHide.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.hide,theme))
                binding.allCard.visibility = View.VISIBLE
                binding.pickedCard.visibility = View.VISIBLE
            }

        }

        binding.chipRight.setOnCheckedChangeListener { _, isChecked ->

            val temp = ArrayList<ResultsDetailsData>()
            // The subset is rebuilt from `list` on every toggle, so it always reflects the latest
            // loaded data.
            for(row in list){
                if(row.trueOrFalse){
                    temp.add(row)
                }
            }

            // The adapter is cleared only when the other chip is off, so with both checked it
            // holds right and wrong rows together. Unchecking removes only this chip's rows.
            // Example: 3 right and 2 wrong; checking Right shows 3, then checking Wrong shows 5,
            // then unchecking Right leaves 2.
            if(isChecked){
                if(!binding.chipWrong.isChecked) {
                    adapter.clear()
                }
                adapter.addAll(temp)
            } else {
                adapter.removeAll(temp)
            }
        }

        binding.chipWrong.setOnCheckedChangeListener { _, isChecked ->

            val temp = ArrayList<ResultsDetailsData>()
            for(row in list){
                if(!row.trueOrFalse){
                    temp.add(row)
                }
            }

            // Mirrors the Right chip handler with the condition reversed.
            if(isChecked){
                if(!binding.chipRight.isChecked) {
                    adapter.clear()
                }
                adapter.addAll(temp)
            } else{
                adapter.removeAll(temp)
            }
        }

        // The object implements both the platform and the AppCompat listener interfaces. Each
        // keystroke refilters the adapter, and returning false leaves default handling in place.
        binding.resDetSearch.setOnQueryTextListener(object: SearchView.OnQueryTextListener, androidx.appcompat.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                adapter.filter(newText)
                return false
            }

        })

    }

    /**
     * The four counters are locals shared by both lambdas. The callable fills them on the IO
     * thread, and doOnSuccess reads them only after it returns.
     */
    private fun typeZeroGetData(){
        var wrongAll = 0
        var rightAll = 0
        var wrong = 0
        var right = 0
        // subscribeOn at the end of the chain still moves this callable onto the IO scheduler,
        // while observeOn moves doOnSuccess onto the main thread.
        quizDisposable = Single.fromCallable{
            val resultsDetails = db.getResultsDetails(indicator)
            list = MyDb(applicationContext).getResultsDetailsData(resultsDetails)
            val counts = db.getResultsCount()
            // These totals span every row getResultsCount returns, while right and wrong count
            // only this indicator's rows in `list`.
            for(row in counts){
                // A query that failed returns null, which makes the Single fail. doOnSuccess then
                // does not run, and the error consumer below skips the update.
                rightAll += row.right!!
                wrongAll += row.wrong!!
            }
            for(row in list){
                if(row.trueOrFalse){
                    right++
                } else {
                    wrong++
                }
            }
        }.observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                adapter.addAll(list)
                val allTotal = rightAll + wrongAll
                // Integer division truncates: 7 right and 2 wrong gives 700/9 = 77%. A zero total
                // shows 0% instead of dividing by zero.
                val percentAll = if (allTotal != 0) (rightAll*100)/allTotal else 0
                val percentString = "$percentAll%"
                binding.txtAllRight.text = rightAll.toString()
                binding.txtAllWrong.text = wrongAll.toString()
                binding.txtPercentAll.text = percentString
                binding.progressPercent.progress = percentAll


                val rightPicked = right
                val wrongPicked = wrong
                val pickedTotal = rightPicked+wrongPicked
                val percentPicked = if (pickedTotal != 0) (rightPicked*100)/pickedTotal else 0
                val percentPickedString = "$percentPicked%"
                binding.txtPickedRight.text = rightPicked.toString()
                binding.txtPickedWrong.text = wrongPicked.toString()
                binding.txtPercentPicked.text = percentPickedString
                binding.progressPercentPicked.progress = percentPicked
            }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { it.printStackTrace() })

    }

    /**
     * Follows the same flow as typeZeroGetData but uses the exam queries, and it empties `list`
     * before the load starts.
     */
    private fun typeOneGetData(){
        var wrongAll = 0
        var rightAll = 0
        var wrong = 0
        var right = 0
        list = ArrayList()
        examDisposable = Single.fromCallable{
            val resultsDetails = db.getResultsDetailsExam(indicator)
            list = MyDb(applicationContext).getResultsDetailsData(resultsDetails)
            val counts = db.getResultsCountExam()
            for(row in counts){
                rightAll += row.right!!
                wrongAll += row.wrong!!
            }
            for(row in list){
                if(row.trueOrFalse){
                    right++
                } else {
                    wrong++
                }
            }
        }.observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                adapter.addAll(list)
                try {
                    val allTotal = rightAll + wrongAll
                    // Unlike the type 0 path, when no stored exam results exist, neither card is
                    // updated, not even the picked counts.
                    if(allTotal!=0) {
                        val percentAll = (rightAll * 100) / allTotal
                        val percentString = "$percentAll%"
                        binding.txtAllRight.text = rightAll.toString()
                        binding.txtAllWrong.text = wrongAll.toString()
                        binding.txtPercentAll.text = percentString
                        binding.progressPercent.progress = percentAll

                        val rightPicked = right
                        val wrongPicked = wrong
                        val pickedTotal = rightPicked + wrongPicked
                        // As in the type 0 path, an empty picked list shows 0%.
                        val percentPicked = if (pickedTotal != 0) (rightPicked * 100) / pickedTotal else 0
                        val percentPickedString = "$percentPicked%"
                        binding.txtPickedRight.text = rightPicked.toString()
                        binding.txtPickedWrong.text = wrongPicked.toString()
                        binding.txtPercentPicked.text = percentPickedString
                        binding.progressPercentPicked.progress = percentPicked
                    }
                }catch (e: java.lang.Exception){}
            }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { it.printStackTrace() })

    }

    /**
     * Disposing stops a pending load, so its doOnSuccess no longer reaches the views once the
     * activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        examDisposable?.dispose()
        quizDisposable?.dispose()
    }

}
