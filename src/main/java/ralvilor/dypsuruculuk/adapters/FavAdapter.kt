/*
 * Shows the favourite questions as bouncing cards, each with the question number and text, and
 * lets a search box narrow them through Android's Filter. The constructor list stays as the full
 * set, and `list` is the set on screen. A filter call runs performFiltering to build a new set,
 * then publishResults swaps it into `list` and redraws.
 */
package ralvilor.dypsuruculuk.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import ralvilor.dypsuruculuk.R
import ralvilor.dypsuruculuk.models.FavData

import com.github.hariprasanths.bounceview.BounceView

import java.util.Locale

class FavAdapter(private val allFavs: List<FavData>) :
    RecyclerView.Adapter<FavAdapter.ViewHolder>(), Filterable {

    /**
     * Starts as the very same list as allFavs, and an empty search points it back there.
     */
    private var list: List<FavData> = allFavs
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var txtNo: TextView = view.findViewById(R.id.txt_no)
        var txtQuestion: TextView = view.findViewById(R.id.txt_question)
        var crd: CardView = view.findViewById(R.id.item_crd)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.z_item_fav, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.txtNo.text = data.q_id.toString()
        holder.txtQuestion.text = data.question
        // Runs on every bind, so recycled cards get the touch animation too.
        BounceView.addAnimTo(holder.crd)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * A row passes when its question text holds the query, ignoring case, or when its q_id
             * digits hold the query as typed; for example, "1" keeps ids 1, 12 and 31.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val search = charSequence.toString()
                // A local list: the shown one is replaced only in publishResults, on the main thread.
                val list = if (search.isEmpty()) {
                    allFavs
                } else {
                    val resultList = ArrayList<FavData>()
                    for (row in allFavs) {
                        // Locale.ROOT lowercases the same way whatever the device language, so a
                        // search for "SORU" still matches "soru".
                        if (row.question!!.toLowerCase(Locale.ROOT).contains(search.toLowerCase(
                                Locale.ROOT
                            )) || row.q_id.toString().contains(charSequence)) {
                            resultList.add(row)
                        }
                    }
                    resultList
                }

                val filterResults = FilterResults()
                filterResults.values = list
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // The unchecked cast holds because performFiltering always stores a List<FavData>.
                list = filterResults.values as List<FavData>
                // The whole list is redrawn, because no per-row change is worked out.
                notifyDataSetChanged()
            }
        }
    }
}
