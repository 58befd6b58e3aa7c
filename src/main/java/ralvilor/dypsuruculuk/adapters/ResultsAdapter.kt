/*
 * Shows past test results as bouncing cards, each with counts of right and wrong answers. The
 * `type` passed at construction decides the first column: 0 shows the row's date, and 1 shows its
 * examNo. Rows only ever arrive through addAll or add, each followed by a full redraw.
 */
package ralvilor.dypsuruculuk.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import ralvilor.dypsuruculuk.R
import ralvilor.dypsuruculuk.models.ResultsScreen

import com.github.hariprasanths.bounceview.BounceView

/**
 * Any value other than 0 or 1 leaves the first column's text untouched when a row is bound.
 */
class ResultsAdapter(private val type: Int) :
    RecyclerView.Adapter<ResultsAdapter.ViewHolder>() {

    /**
     * Never set to null, so the `!!` reads in bind and count hold.
     */
    private var list: ArrayList<ResultsScreen>? = ArrayList()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var txtDate: TextView = view.findViewById(R.id.txt_res_date)
        var txtRight: TextView = view.findViewById(R.id.txt_res_right)
        var txtWrong: TextView = view.findViewById(R.id.txt_res_wrong)
        var crd: CardView = view.findViewById(R.id.item_card)
    }

    fun addAll(items: ArrayList<ResultsScreen>) {
        list?.addAll(items)
        notifyDataSetChanged()
    }

    fun add(data: ResultsScreen) {
        list?.add(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.z_item_results, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val row = list!![position]
        // Added on every bind, so recycled cards get the animation as well.
        BounceView.addAnimTo(holder.crd)
        holder.txtRight.text = row.right.toString()
        holder.txtWrong.text = row.wrong.toString()
        // Chosen per bind, though `type` never changes after construction, so every row shows the
        // same kind of label.
        if (type == 0) {
            holder.txtDate.text = row.date
        } else if (type == 1) {
            holder.txtDate.text = row.examNo.toString()
        }
    }

    override fun getItemCount(): Int {
        return list!!.size
    }
}
