/*
 * Shows each schedule rule as a card and reports switch toggles and card taps to a single
 * listener. Each bind picks one configuration from the rule and fills in its repeat days. The
 * rule's type string then decides which rows are shown and which title is used. The switch shows
 * the reported enabled flag. Events go to the listener passed to setOnItemClickListener, so it has
 * to be set before the list can receive taps.
 */
package pt.edp.solar.presentation.feature.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.Rule
import pt.edp.solar.R
import pt.edp.solar.core.utils.RulesToString
import pt.edp.solar.extensions.goneIt
import pt.edp.solar.extensions.showIt
import pt.edp.solar.presentation.utils.LabelUtils

class RulesAdapter(
    private val context: Context,
    private val rules: List<Rule>
) : RecyclerView.Adapter<RulesAdapter.Viewholder>() {

    /**
     * Stays null until setOnItemClickListener is called. The switch and card lambdas read it when
     * the event fires, not when the holder is bound.
     */
    private var listener: OnRuleItemClickListener? = null

    fun setOnItemClickListener(listener: OnRuleItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.standby_card_layout,
            parent,
            false,
        )
        return Viewholder(view)
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        // The position comes from getItemCount, which returns rules.size, so it always falls
        // within the list.
        val rule = rules[position]
        // Prefer the desired configuration, fall back to the reported one
        val config = rule.rules?.desired?.rules?.firstOrNull()
            ?: rule.rules?.reported?.rules?.firstOrNull()
        // A rule may have no desired or reported entry. Only the first entry of the
        // chosen list is shown. The desired list wins even when reported also has entries.
        val activity = config?.activity
        val daysOfWeek = activity?.startRepeat?.daysOfWeek
        // If the rule has no config, activity or days, the chain yields null and the days text is
        // set to null, which clears any text left in a recycled holder.
        holder.scheduleDays.text = daysOfWeek?.let { RulesToString.toListDaysString(it, context) }

        when (rule.type) {
            "standByKiller" -> {
                // Rows are shown explicitly because a recycled holder may have been hidden by the
                // schedule or lowCostTariff branch.
                showIt(holder.powerLayout)
                showIt(holder.scheduleDate)
                holder.scheduleDate.text = activity?.let { RulesToString.toListItemString(it, context) }
                // The power value is converted to Float and passed through formatPower, so the
                // label uses the shared power format.
                holder.schedulePowerValue.text = config?.let { formatPower(it.power.toFloat()) }
                holder.moduleName.text = context.getString(R.string.standbykiller_schedules_label)
            }

            "schedule" -> {
                goneIt(holder.powerLayout)
                showIt(holder.scheduleDate)
                holder.scheduleDate.text = activity?.let { RulesToString.toListItemString(it, context) }
                holder.moduleName.text = context.getString(R.string.on_off)
            }

            "lowCostTariff" -> {
                goneIt(holder.powerLayout)
                goneIt(holder.scheduleDate)

                holder.moduleName.text = context.getString(R.string.economic_schedules_label)
            }
        }

        // Detach the listener of a recycled holder before updating the switch state
        holder.switch.setOnCheckedChangeListener(null)

        // The switch follows the reported state only. When that is null, the switch is shown off.
        val enabled = rule.rules?.reported?.enabled
        // Setting isChecked here does not reach the listener, because it was removed just above.
        holder.switch.isChecked = enabled == true

        // The listener is attached only after isChecked is set, so binding never reports a toggle.
        // Only user changes reach onToggleClicked, along with the rule bound here.
        holder.switch.setOnCheckedChangeListener { _, isChecked ->
            listener!!.onToggleClicked(isChecked, rule)
        }
        // The position captured at bind time is passed on. It can be stale if items move without a
        // rebind.
        holder.parentView.setOnClickListener {
            listener!!.onRuleItemClicked(
                position,
                rule,
            )
        }
    }
    /**
     * Passes true to LabelUtils.getFormattedPowerString for every standby power value in this
     * list.
     */
    private fun formatPower(value: Float): String {
        return LabelUtils.getFormattedPowerString(value , true)
    }

    override fun getItemCount(): Int {
        return rules.size
    }

    /**
     * Looks up the card's views once per inflated layout, so binds reuse them without calling
     * findViewById again.
     */
    inner class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        internal val parentView: CardView = itemView.findViewById(R.id.parentView)
        internal val schedulePowerValue: TextView = itemView.findViewById(R.id.schedule_power_value)
        internal val scheduleDate: TextView = itemView.findViewById(R.id.schedule_date)
        internal val scheduleDays: TextView = itemView.findViewById(R.id.schedule_days)
        internal val moduleName: TextView = itemView.findViewById(R.id.module_name)
        internal val switch: SwitchCompat = itemView.findViewById(R.id.switch_schedule)
        internal val powerLayout: LinearLayout = itemView.findViewById(R.id.power_layout)
    }
}
