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
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.R
import pt.edp.solar.core.utils.RulesToString
import pt.edp.solar.extensions.goneIt

class EconomicScheduleAdapter(
    private val context: Context,
    private val rules: List<Rule>
) : RecyclerView.Adapter<EconomicScheduleAdapter.Viewholder>() {

    private var listener: OnEconomicScheduleItemClickListener? = null

    fun setOnItemClickListener(listener: OnEconomicScheduleItemClickListener) {
        this.listener = listener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.onoff_card_layout, parent, false)
        return Viewholder(view)
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val rule = rules[position]
        val ruleDetail = rule.rules
        // The first desired rule takes precedence over the first reported one. If both lists are
        // null or empty, the days and module name are shown empty.
        val reportedRule = ruleDetail?.desired?.rules?.firstOrNull() ?: ruleDetail?.reported?.rules?.firstOrNull()

        val startRepeat = reportedRule?.activity?.startRepeat
        holder.scheduleDays.setText(startRepeat?.daysOfWeek?.let { RulesToString.toListDaysString(it, context) })
        // The date field is always hidden in this list; only the days of the week are shown.
        goneIt(holder.scheduleDate)

        val module = reportedRule?.moduleId?.let { EdpSolarApplication.solarRealTimeManager.getModule(it) }
        // The name is cleared when the module id resolves to no module.
        holder.moduleName.setText(module?.name)

        // The enabled state is read from reported only, even when the displayed rule came from
        // desired.
        val enabledFlag: Boolean? = rule.rules?.reported?.enabled

        // Detach the recycled listener so restoring the state does not toggle the previous rule
        holder.switch.setOnCheckedChangeListener(null)
        // When reported enabled is null, the switch is shown off.
        holder.switch.isChecked = enabledFlag == true


        // This is attached after the state is restored, so only user toggles reach
        // onToggleClicked. A listener must be set by then because of the !!.
        holder.switch.setOnCheckedChangeListener { _, isChecked ->
            listener!!.onToggleClicked(isChecked, rule)
        }
        holder.parentView.setOnClickListener { listener!!.onEconomicScheduleItemClicked(position, rule) }
    }

    override fun getItemCount(): Int {
        return rules.size
    }

    inner class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val parentView: CardView = itemView.findViewById(R.id.parentView)
        internal val scheduleDate: TextView = itemView.findViewById(R.id.schedule_date)
        internal val scheduleDays: TextView = itemView.findViewById(R.id.schedule_days)
        internal val moduleName: TextView = itemView.findViewById(R.id.module_name)
        internal val switch: SwitchCompat = itemView.findViewById(R.id.switch_schedule)

    }
}
