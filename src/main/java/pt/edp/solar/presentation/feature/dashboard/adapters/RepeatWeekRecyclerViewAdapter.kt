/*
 * Shows the seven week days, Monday to Sunday, as toggleable labels built from localized initials
 * and keyed by Calendar day constants. One constructor passes no enabled flag to the items; the
 * other applies a given flag to all seven days. Tapping an enabled day flips the selection on the
 * model object and its view, then notifies the listener from setOnItemClickListener, which must
 * already be set. Callers read selections through getValues or areNoneSelected, or replace the
 * list with setValues.
 */
package pt.edp.solar.presentation.feature.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pt.edp.solar.R
import pt.edp.solar.presentation.base.weekday.WeekDayItemModel
import java.util.Calendar

/**
 * [RecyclerView.Adapter] that displays selectable week days.
 */
class RepeatWeekRecyclerViewAdapter : RecyclerView.Adapter<RepeatWeekRecyclerViewAdapter.ViewHolder>,
    OnWeekItemSelected
{

    // Notified after each toggle of an enabled day; a tap before this is set throws.
    private var listener: OnWeekItemSelected? = null
    // The backing list is changed in place by clear and setValues, and getValues hands out this
    // same list instance rather than a copy.
    private val mValues: MutableList<WeekDayItemModel>

    constructor(ctx: Context) : super() {
        mValues = getWeekList(ctx)
    }

    // All seven days get the given flag; disabled days ignore taps but still render their stored
    // selected state.
    constructor(ctx: Context, enabled: Boolean) : super() {
        mValues = getWeekList(ctx, enabled)
    }

    fun setOnItemClickListener(listener: OnWeekItemSelected?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_repeat_week, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mValues[position]
        holder.bind(item)
    }

    // Fulfils the OnWeekItemSelected contract with an empty body; taps are reported to listener,
    // not to this method.
    override fun onItemClicked() {
//        Do nothing
    }

    override fun getItemCount(): Int = mValues.size

    // Empties the backing list and redraws, so getItemCount becomes 0.
    fun clear() {
        mValues.clear()
        notifyDataSetChanged()
    }

    fun getValues(): List<WeekDayItemModel> = mValues

    // Copies the given items into the backing list, so the adapter keeps its own list but shares
    // the item objects; passing null throws on the non-null assertion.
    fun setValues(list: List<WeekDayItemModel>?) {
        mValues.clear()
        mValues.addAll(list!!)
        notifyDataSetChanged()
    }

    // Returns true when no day is selected, and also when the list is empty. For example, with
    // Monday and Friday selected it collects ids [2, 6] from the Calendar constants and returns
    // false.
    fun areNoneSelected(): Boolean {
        val list: MutableList<Int> = ArrayList()
        for (item: WeekDayItemModel in mValues) {
            if (item.isSelected)
                list.add(item.id)
        }
        return list.isEmpty()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mNameView: TextView = view.findViewById(R.id.week_day)
        /**
         * Holds the item bound last; the click lambda reads this field, so a recycled holder
         * toggles whichever item it currently shows.
         */
        var mItem: WeekDayItemModel? = null

        override fun toString(): String {
            return super.toString() + " '" + mNameView.text + "'"
        }
        /**
         * Copies the text, selected state and enabled state from the item, then installs the click
         * handler; a null item throws on the first dereference.
         */
        fun bind(item: WeekDayItemModel?){
            mItem = item
            mNameView.text = item!!.name
            mNameView.isSelected = mItem!!.isSelected
            mNameView.isEnabled = mItem!!.isEnabled
            itemView.setOnClickListener{
                // The toggle writes to the model object itself, so getValues and areNoneSelected
                // see it without any notify call.
                if (mItem!!.isEnabled){
                    mItem!!.isSelected = !mItem!!.isSelected
                    mNameView.isSelected = mItem!!.isSelected
                    listener!!.onItemClicked()
                }
            }
        }
    }

    companion object {
        /**
         * Builds the Monday-first list of localized initials without passing an enabled flag to
         * WeekDayItemModel.
         */
        private fun getWeekList(ctx: Context): MutableList<WeekDayItemModel> {
            val list: MutableList<WeekDayItemModel> = ArrayList(7)
            var name = ctx.getString(R.string.initial_monday)
            list.add(WeekDayItemModel(Calendar.MONDAY, name))
            name = ctx.getString(R.string.initial_tuesday)
            list.add(WeekDayItemModel(Calendar.TUESDAY, name))
            name = ctx.getString(R.string.initial_wednesday)
            list.add(WeekDayItemModel(Calendar.WEDNESDAY, name))
            name = ctx.getString(R.string.initial_thursday)
            list.add(WeekDayItemModel(Calendar.THURSDAY, name))
            name = ctx.getString(R.string.initial_friday)
            list.add(WeekDayItemModel(Calendar.FRIDAY, name))
            name = ctx.getString(R.string.initial_saturday)
            list.add(WeekDayItemModel(Calendar.SATURDAY, name))
            name = ctx.getString(R.string.initial_sunday)
            list.add(WeekDayItemModel(Calendar.SUNDAY, name))
            return list
        }

        /**
         * Uses the same Monday-to-Sunday order as the other builder, passing the one enabled flag
         * to each of the seven days.
         */
        private fun getWeekList(ctx: Context, enabled: Boolean): MutableList<WeekDayItemModel> {
            val list: MutableList<WeekDayItemModel> = ArrayList(7)
            var name = ctx.getString(R.string.initial_monday)
            list.add(WeekDayItemModel(Calendar.MONDAY, name, enabled))
            name = ctx.getString(R.string.initial_tuesday)
            list.add(WeekDayItemModel(Calendar.TUESDAY, name, enabled))
            name = ctx.getString(R.string.initial_wednesday)
            list.add(WeekDayItemModel(Calendar.WEDNESDAY, name, enabled))
            name = ctx.getString(R.string.initial_thursday)
            list.add(WeekDayItemModel(Calendar.THURSDAY, name, enabled))
            name = ctx.getString(R.string.initial_friday)
            list.add(WeekDayItemModel(Calendar.FRIDAY, name, enabled))
            name = ctx.getString(R.string.initial_saturday)
            list.add(WeekDayItemModel(Calendar.SATURDAY, name, enabled))
            name = ctx.getString(R.string.initial_sunday)
            list.add(WeekDayItemModel(Calendar.SUNDAY, name, enabled))
            return list
        }
    }
}
