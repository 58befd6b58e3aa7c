/*
 * Lists the answers from a test report, each row showing the question number and text, the picked
 * answer, the right answer, a hint and an optional picture. Rows with trueOrFalse set get a green
 * background on the picked answer, with the right answer and hint hidden. Other rows get a red
 * background and show both. Two lists work together: `list` is what the RecyclerView shows, and
 * `dataCopy` holds every row so a search can hide rows and bring them back. addAll, add, clear and
 * removeAll change both lists. filter rebuilds `list` from `dataCopy`, and every change ends with
 * a full redraw.
 */
package ralvilor.dypsuruculuk.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import ralvilor.dypsuruculuk.R
import ralvilor.dypsuruculuk.models.ResultsDetailsData

import java.util.Locale

class ResultDetailsAdapter(private var context: Context) :
    RecyclerView.Adapter<ResultDetailsAdapter.ViewHolder>() {

    /**
     * Declared nullable, but it is only ever given non-null lists, so the `?.` calls always run.
     */
    private var list: ArrayList<ResultsDetailsData>? = ArrayList()
    /**
     * addAll keeps this sorted by questionId, but add only appends to it.
     */
    private val dataCopy = ArrayList<ResultsDetailsData>()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var question: TextView = view.findViewById(R.id.rep_det_question)
        var picked: TextView = view.findViewById(R.id.rep_det_picked)
        var answer: TextView = view.findViewById(R.id.rep_det_answer)
        var img: ImageView = view.findViewById(R.id.rep_det_img)
        var hint: TextView = view.findViewById(R.id.rep_det_hint)
        var guideline15: Guideline = view.findViewById(R.id.guideline15)
    }

    fun addAll(items: ArrayList<ResultsDetailsData>) {
        list?.addAll(items)
        // Rebuilding as a new ArrayList puts rows in questionId order however they came in; for
        // example, ids 3, 1, 2 show as 1, 2, 3. The sort is stable, so equal ids keep their order
        // of arrival.
        list = ArrayList(list?.sortedWith(compareBy { it.questionId }))
        // The copy keeps the rows that a search hides, so it gets the new rows, not the shown list.
        dataCopy.addAll(items)
        dataCopy.sortWith(compareBy { it.questionId })
        notifyDataSetChanged()
    }

    /**
     * Appends without sorting, so a row with a low id sits at the end until the next addAll or
     * removeAll.
     */
    fun add(data: ResultsDetailsData) {
        list?.add(data)
        dataCopy.add(data)
        notifyDataSetChanged()
    }

    fun clear() {
        list?.clear()
        dataCopy.clear()
        notifyDataSetChanged()
    }

    fun removeAll(listRemove: ArrayList<ResultsDetailsData>) {
        for (item in listRemove) {
            // Matches on questionId and trueOrFalse, not on identity, so removing {5, false} drops
            // every shown row with id 5 and false, but keeps an id 5 row with true.
            val matching =
                list?.filter { it.questionId == item.questionId && it.trueOrFalse == item.trueOrFalse } as ArrayList<ResultsDetailsData>
            list?.removeAll(matching)
        }
        list = ArrayList(list?.sortedWith(compareBy { it.questionId }))
        // Here rows are dropped by the element's equals, which can differ from the id-and-result
        // match used on the shown list.
        dataCopy.removeAll(listRemove)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.z_item_report_details, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val row = list!![position]
        val qno = "${row.questionId}. ${row.question}"
        holder.question.text = qno
        holder.picked.text = row.pickedAnswer
        holder.answer.text = row.rightAnswer
        holder.hint.text = row.hint
        // Both branches set visibility, because a recycled holder would otherwise keep the last
        // row's picture.
        if (row.imgExists) {
            holder.img.visibility = View.VISIBLE
            holder.img.setImageBitmap(row.picture)
        } else {
            holder.img.visibility = View.GONE
        }
        // Each branch sets the guideline, the answer and hint visibility and the background, so a
        // recycled row never keeps the other state.
        if (row.trueOrFalse) {
            holder.guideline15.setGuidelinePercent(1f)
            holder.answer.visibility = View.GONE
            holder.hint.visibility = View.GONE

            // A color resource loaded with getDrawable comes back as a ColorDrawable, which fills
            // the picked answer's background.
            val drawable: Drawable? = ResourcesCompat.getDrawable(
                context.resources,
                R.color.colorGreen, context.theme
            )
            holder.picked.background = drawable
        } else {
            holder.guideline15.setGuidelinePercent(0.5f)
            holder.answer.visibility = View.VISIBLE
            holder.guideline15.visibility = View.VISIBLE
            holder.hint.visibility = View.VISIBLE
            val drawable = ResourcesCompat.getDrawable(
                context.resources,
                R.color.colorRed, context.theme
            )
            holder.picked.background = drawable
        }
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    /**
     * Clears the shown list and refills it from dataCopy, so rows come back in dataCopy order. For
     * example, "12" keeps ids 12, 112 and 120, and any question whose lowercased text holds "12".
     * The else-if means each row is added at most once.
     */
    fun filter(text: String) {
        list?.clear()
        if (text.isEmpty()) {
            list?.addAll(dataCopy)
        } else {
            val search = text.toLowerCase(Locale.ROOT)
            for (item in dataCopy) {
                if (item.questionId.toString()
                        .toLowerCase(Locale.ROOT)
                        .contains(search)
                ) {
                    list?.add(item)
                } else if (item.question.toLowerCase(Locale.ROOT).contains(search)) {
                    list?.add(item)

                }
            }
        }
        notifyDataSetChanged()
    }
}
