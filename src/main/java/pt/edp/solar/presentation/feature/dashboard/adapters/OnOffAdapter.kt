/*
 * Binds a read-only list of schedule Rule objects to on/off cards showing days, time text, module
 * name and a switch for the desired enabled flag. Each card uses the first desired sub-rule,
 * falling back to the first reported one, and formats its activity through RulesToString. The
 * module name comes from looking up moduleId in the application's solarRealTimeManager. Switch
 * toggles and card taps go to the one OnOnOffItemClickListener set by setOnItemClickListener,
 * which must be set before the user interacts.
 */
package pt.edp.solar.presentation.feature.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.Rule
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.RuleDetail
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.reportedDesired.ReportedRule
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.reportedDesired.activity.Activity
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.R
import pt.edp.solar.core.utils.RulesToString

class OnOffAdapter(private val context: Context,
                   private val rules: List<Rule>) :
        RecyclerView.Adapter<OnOffAdapter.Viewholder>() {

    private var listener: OnOnOffItemClickListener? = null

    fun setOnItemClickListener(listener: OnOnOffItemClickListener){
        this.listener = listener
    }

    inner class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val  parentView: CardView = itemView.findViewById(R.id.parentView)
        internal val  scheduleDate: TextView = itemView.findViewById(R.id.schedule_date)
        internal val  scheduleDays: TextView = itemView.findViewById(R.id.schedule_days)
        internal val  moduleName: TextView = itemView.findViewById(R.id.module_name)
        internal val  switch: SwitchCompat = itemView.findViewById(R.id.switch_schedule)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.onoff_card_layout, parent, false)
        return Viewholder(view)
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val model = rules[position]
        val schedule: RuleDetail? = model.rules
        // Desired wins over reported: a non-empty desired rules list supplies its first entry,
        // otherwise the first reported entry is used; with neither, every field derived below is
        // null.
        val reportedRule: ReportedRule? = schedule?.desired?.rules?.firstOrNull() ?: schedule?.reported?.rules?.firstOrNull()
        val activity: Activity? = reportedRule?.activity
        val startRepeat = activity?.startRepeat

        // A null result sets empty text, which also clears text left over from a recycled holder.
        holder.scheduleDays.text = startRepeat?.daysOfWeek?.let { RulesToString.toListDaysString(it, context) }
        holder.scheduleDate.text = activity?.let { RulesToString.toListItemString(it, context) }

        val module = reportedRule?.moduleId?.let { EdpSolarApplication.solarRealTimeManager.getModule(it) }

        // The name is cleared when the lookup fails, so a recycled card never shows another rule's
        // module.
        if (module != null) {
            holder.moduleName.text = module.name
        } else {
            holder.moduleName.text = null
        }

        val enableOnOff: Boolean? = schedule?.desired?.enabled
        // Detaching the listener first stops the programmatic isChecked change below from firing
        // onToggleClicked for the rule this recycled holder showed before.
        holder.switch.setOnCheckedChangeListener(null)
        if (enableOnOff != null) {
            holder.switch.isChecked = enableOnOff
        }

        holder.switch.setOnCheckedChangeListener { _, isChecked ->
            listener!!.onToggleClicked(isChecked, model)
        }

        // The captured position is the one from this bind.
        holder.parentView.setOnClickListener {
            listener!!.onOnOffItemClicked(position, model)
        }
    }

    override fun getItemCount(): Int {
        return rules.size
    }

}
