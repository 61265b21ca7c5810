/*
 * Shows one card per schedule rule in a RecyclerView, with its days, time text, power, module name
 * and an on/off switch. Each bind takes the first rule of the desired set, or of the reported set
 * when desired yields none, and formats its activity and power through RulesToString and
 * LabelUtils. Switch toggles and card taps are passed, with the Rule, to the listener given to
 * setOnItemClickListener, which must be set before the user interacts with a row.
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
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.Rule
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.reportedDesired.ReportedRule
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.reportedDesired.activity.Activity
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.R
import pt.edp.solar.core.utils.RulesToString
import pt.edp.solar.presentation.utils.LabelUtils

class StandybyKillerAdapter(
    private val context: Context,
    private val rules: List<Rule>
) :
    RecyclerView.Adapter<StandybyKillerAdapter.Viewholder>() {

    private var listener: OnStandbyItemClickListener? = null

    fun setOnItemClickListener(listener: OnStandbyItemClickListener) {
        this.listener = listener
    }

    inner class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val parentView: CardView = itemView.findViewById(R.id.parentView)
        internal val schedulePowerValue: TextView = itemView.findViewById(R.id.schedule_power_value)
        internal val scheduleDate: TextView = itemView.findViewById(R.id.schedule_date)
        internal val scheduleDays: TextView = itemView.findViewById(R.id.schedule_days)
        internal val moduleName: TextView = itemView.findViewById(R.id.module_name)
        internal val `switch`: SwitchCompat = itemView.findViewById(R.id.switch_schedule)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val itemView: View =
            LayoutInflater.from(parent.context).inflate(R.layout.standby_card_layout, parent, false)
        return Viewholder(itemView)
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val rule: Rule = rules[position]
        // Prefer the desired state, fall back to the reported one
        val reported: ReportedRule? = rule.rules?.desired?.rules?.firstOrNull() ?: rule.rules?.reported?.rules?.firstOrNull()
        val activity: Activity? = reported?.activity
        val daysOfWeek = activity?.startRepeat?.daysOfWeek

        // Assigning null when days or activity are missing clears text left over from a recycled
        // holder.
        holder.scheduleDays.text = daysOfWeek?.let { RulesToString.toListDaysString(it, context) }
        holder.scheduleDate.text = activity?.let { RulesToString.toListItemString(it, context) }
        holder.schedulePowerValue.text = reported?.power?.toFloat()?.formatPower()
        // The module comes from the application-wide real-time manager. When no module is found,
        // the name view is cleared.
        val module: ModuleDTO? = reported?.moduleId?.let { EdpSolarApplication.solarRealTimeManager.getModule(it) }
        if (module != null) {
            holder.moduleName.text = module.name
        } else {
            holder.moduleName.text = null
        }
        // The old listener is detached first because a recycled holder still carries the previous
        // row's listener, and setting isChecked below would otherwise fire a toggle for the wrong
        // rule.
        holder.`switch`.setOnCheckedChangeListener(null)
        // When desired.enabled is null the switch keeps the checked state of the recycled view.
        rule.rules?.desired?.enabled?.let {
            holder.`switch`.isChecked = it
        }

        // The listener is set only after isChecked, so only user toggles reach onToggleClicked.
        holder.`switch`.setOnCheckedChangeListener { _, isChecked ->
            listener!!.onToggleClicked(isChecked, rule)
        }

        holder.parentView.setOnClickListener {
            listener!!.onStandByItemClicked(position, rule)
        }
    }

    /**
     * Power is converted to Float first; true is passed unchanged to LabelUtils, and the result
     * may be null.
     */
    private fun Float.formatPower(): String? = LabelUtils.getFormattedPowerString(this,true)


    override fun getItemCount(): Int {
        return rules.size
    }
}
