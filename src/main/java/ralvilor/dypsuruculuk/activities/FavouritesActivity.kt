/*
 * Shows the user's favourite questions as a list and opens the quiz screen for the one that is
 * tapped. onCreate reads favourite ids through RunDB and turns them into FavData rows through MyDb
 * on an IO thread. It then hands the rows to a FavAdapter on the main thread. The rows are kept in
 * listFav, which both the adapter setup and the tap handler read.
 */
package ralvilor.dypsuruculuk.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import ralvilor.dypsuruculuk.R
import ralvilor.dypsuruculuk.adapters.FavAdapter
import ralvilor.dypsuruculuk.databinding.ActivityListBinding
import ralvilor.dypsuruculuk.db.MyDb
import ralvilor.dypsuruculuk.db.RunDB
import ralvilor.dypsuruculuk.models.FavData
import ralvilor.dypsuruculuk.utils.RecyclerItemClick

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class FavouritesActivity : AppCompatActivity() {

    private lateinit var binding: ActivityListBinding
    var disposable: Disposable? = null
    lateinit var contextApp: Context
    private lateinit var adapter: FavAdapter
    /**
     * Assigned only inside the background load, then read on the main thread by the success
     * callback and the tap handler.
     */
    lateinit var listFav: List<FavData>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListBinding.inflate(layoutInflater)
        val view=binding.root
        setContentView(view)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        contextApp = this.applicationContext
        binding.constraintLayout4.background=  ResourcesCompat.getDrawable(resources, R.drawable.toolbar_yellow, theme)
        binding.backFav.setOnClickListener { onBackPressed() }

        // The subscription is disposed in onDestroy, so leaving and returning before the load
        // completes still fills the list.
        disposable= Single.fromCallable {
            val listId: ArrayList<Int> = RunDB(contextApp).getFavourites()
            listFav = MyDb(contextApp).getFavs(listId)
        }.observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess{
                adapter = FavAdapter(listFav)
                binding.rcyFav.adapter = adapter
            }.subscribeOn(Schedulers.io())
            .subscribe()

        // This runs later in onCreate than the subscription, yet the success callback is posted to
        // the main thread and cannot run until onCreate returns, so the layout manager is always
        // set before the adapter.
        val layoutManager = LinearLayoutManager(applicationContext)
        binding.rcyFav.layoutManager = layoutManager
        binding.rcyFav.itemAnimator = DefaultItemAnimator()
        binding.rcyFav.addOnItemTouchListener(
            RecyclerItemClick(
                contextApp,
                binding.rcyFav,
                object : RecyclerItemClick.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        // position indexes listFav, and rows exist only once the adapter holds
                        // listFav, so this lateinit read always follows the load.
                        val id = listFav[position].q_id
                        val intent = Intent(contextApp, QuizActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("q", id)
                        // Sends the whole loaded list along with the chosen id, so the quiz screen
                        // gets both.
                        bundle.putSerializable("favlist",listFav as ArrayList<FavData>)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }

                    override fun onItemLongClick(view: View, position: Int) {}
                })
        )
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending load so the success callback does not touch views after the activity
        // is destroyed.
        disposable?.dispose()
    }


}
