/*
 * Shows every stored question as a list, scrolled to the one the caller asked for, and returns the
 * id of the tapped question. onCreate loads all FavData through MyDb on an IO thread and installs
 * a FavAdapter on the main thread. The loaded rows are shared with the tap handler through
 * listFav.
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
import ralvilor.dypsuruculuk.models.FavData
import ralvilor.dypsuruculuk.utils.RecyclerItemClick

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityListBinding
    var disposable: Disposable? = null
    private lateinit var contextApp: Context
    private lateinit var adapter: FavAdapter
    lateinit var listFav: List<FavData>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListBinding.inflate(layoutInflater)
        val view=binding.root
        setContentView(view)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        binding.backFav.setOnClickListener { onBackPressed() }
        binding.txtActivity.text=getString(R.string.suallar)

        contextApp = this.applicationContext
        // This is a 1-based position, since it is later turned into index number - 1, and it is 1
        // when the extra is missing.
        val number = intent.getIntExtra("numberOfQuestion", 1)
        binding.constraintLayout4.background=  ResourcesCompat.getDrawable(resources, R.drawable.toolbar_yellow, theme)

        disposable= Single.fromCallable {
            listFav=MyDb(contextApp).getAllFavData()
        }.observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess{
                adapter = FavAdapter(listFav)
                binding.rcyFav.adapter = adapter
                // The list scrolls only when it is long enough. With number 5 and 10 rows it goes
                // to index 4, while with number 12 and 10 rows it stays at the top.
                if(listFav.size>=number){ binding.rcyFav.scrollToPosition(number- 1) }
            }.subscribeOn(Schedulers.io())
                .subscribe()

        // This is set while the load may still be running, but the success callback cannot run
        // before onCreate returns, so the manager is in place before the adapter.
        val layoutManager = LinearLayoutManager(applicationContext)
        binding.rcyFav.layoutManager = layoutManager
        binding.rcyFav.itemAnimator = DefaultItemAnimator()
        binding.rcyFav.addOnItemTouchListener(
            RecyclerItemClick(
                contextApp,
                binding.rcyFav,
                object : RecyclerItemClick.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        // This shadows the outer number, and it holds the tapped row's question
                        // id, not a position.
                        val number = listFav[position].q_id
                        val returnIntent = Intent()
                        returnIntent.putExtra("q", number)
                        // Setting RESULT_OK with the extra q and then calling finish hands the id
                        // back to whichever activity started this one for a result.
                        setResult(RESULT_OK, returnIntent)
                        finish()
                    }

                    override fun onItemLongClick(view: View, position: Int) {}
                })
        )


    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here, not when the activity stops, lets an unfinished load complete when the
        // activity restarts.
        disposable?.dispose()
    }


}
