/*
 * Renders each module as a card with its name, a switch or an arrow, its connectivity state and a
 * realtime reading. The reading is either the battery charge percentage with a charging or
 * discharging label, or the formatted active power. The adapter keeps its own mutable copy of the
 * modules, made in init, and getModules returns that same list. A switch tap writes the new on/off
 * state into the module before the listener hears of it. A card tap sends the bound position
 * together with either the battery state-of-charge object or the module itself.
 */
package pt.edp.solar.presentation.feature.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import pt.com.calrozo.solar.core.SolarDatasourceConstants
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ext.getActivePower
import pt.com.calrozo.solar.remote.model.dto.aws.ext.getBatteryStateOfCharge
import pt.com.calrozo.solar.remote.model.dto.aws.ext.hasGroups
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isConnectivityOn
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isHeatPump
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isLocked
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isOn
import pt.com.calrozo.solar.remote.model.dto.aws.ext.isStorageBattery
import pt.edp.solar.R
import pt.edp.solar.extensions.goneIt
import pt.edp.solar.extensions.showIt
import pt.edp.solar.presentation.utils.LabelUtils
import timber.log.Timber

class ModulesAdapter(
    private val context: Context,
    modules: List<ModuleDTO>
) : RecyclerView.Adapter<ModulesAdapter.Viewholder>() {

    /**
     * This is a copy of the constructor list, so later changes to the caller's list are not shown
     * here. Edits made through getModules do change what gets bound, but the adapter is not
     * notified of them.
     */
    private val modules: MutableList<ModuleDTO>
    /**
     * All calls use a safe call, so taps made before a listener is set are ignored.
     */
    private var listener: OnModulesRecyclerViewItemClickListener? = null

    fun getModules(): MutableList<ModuleDTO> {
        return modules
    }

    fun setOnItemClickListener(listener: OnModulesRecyclerViewItemClickListener) {
        this.listener = listener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.modules_card_layout, parent, false)
        return Viewholder(view)
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val module = modules[position]
        Timber.e("In onBindViewHolder: %s - %s", position, module.name)

        val name= getName(module)
        holder.moduleName.text =name

        val isOn: Boolean = module.isOn()
        val isLocked: Boolean = module.isLocked()
        // Membership in the switch group picks the layout: a switch for these modules, and an
        // arrow for the rest.
        val isSwitch = module.hasGroups(SolarDatasourceConstants.Companion.Group.SWITCH.value)

        if (isSwitch) {
            goneIt(holder.arrowImage)
            showIt(holder.switch)
            holder.switch.isChecked = isOn
            // A locked module still shows its on/off state, but the user cannot toggle it.
            holder.switch.isEnabled = !isLocked

            // The new state is the switch's checked state after the tap. It is
            // written to the module before the listener is notified.
            holder.switch.setOnClickListener { v: View? ->
                val state = holder.switch.isChecked
                // This mutates the DTO held in the adapter's list, so a later rebind shows the new
                // state without reloading the data.
                module.setIsOn(state)

                listener?.updateModuleState(module, state)

           }
        } else {
            // These overrides run only for non-switch modules and replace the getName result. If
            // both checks are true, the heat-pump label wins because it is set last.
            if (module.isStorageBattery())
            holder.moduleName.run {text = context.getString(R.string.dems_smart_home_battery_label)}
            if (module.isHeatPump())
                holder.moduleName.run { text = context.getString(R.string.heatpump_module_name) }

            showIt(holder.arrowImage)
            goneIt(holder.switch)
        }

        // The holder may be recycled, so this view is reset to hidden on every bind. It is shown
        // again only for a consumption meter with no active power.
        goneIt(holder.failRealtimeView)

        // CHECK CONNECTIVITY
        if (module.isConnectivityOn()) {
            goneIt(holder.offlineImage)
            goneIt(holder.offlineText)

            // The text colour is reset on each bind: black when connected, grey when offline.
            holder.moduleName.setTextColor(ContextCompat.getColor(context, R.color.black))

                if (module.isStorageBattery()) {
                    showIt(holder.realtimeView)

                    val powerMetrics = module.getBatteryStateOfCharge()

                    // For example, a batteryStateOfCharge of 80 is shown as "80%".
                    val realtimeInfo = "${powerMetrics.batteryStateOfCharge}%"
                    val realtimeDescription = getBatteryState(powerMetrics)

                    holder.realtimeValue.text = realtimeInfo
                    holder.realtimeState.text = realtimeDescription

                } else {
                    showIt(holder.realtimeView)
                    // This restores the layout's original label, which a recycled holder may have
                    // replaced with a battery state.
                    holder.realtimeState.text = holder.realtimeStateDefault

                    val activePower = module.getActivePower()
                    if (activePower!= null) {
                        showIt(holder.realtimeView)
                        holder.realtimeValue.text = formatPower(activePower)

                    } else {
                        // With no power value the reading is hidden. Only consumption meters show
                        // the failure view instead.
                        goneIt(holder.realtimeView)
                        if (module.hasGroups(SolarDatasourceConstants.Companion.Group.CONSUMPTION_METER.value)
                        ) {
                            showIt(holder.failRealtimeView)

                        }
                    }
                }
            } else {
                goneIt(holder.realtimeView)
                // Being offline hides the switch even for switch modules, overriding the showIt
                // call made earlier in this bind.
                goneIt(holder.switch)

                showIt(holder.offlineImage)
                showIt(holder.offlineText)


            holder.moduleName.setTextColor(ContextCompat.getColor(context, R.color.grey_text))
        }

// SET DETAIL ACTIVITY
        holder.parentView.setOnClickListener {
             // The position is the one captured when this row was bound.
             listener?.onModuleRecyclerViewItemClicked(position,
                 if (module.isStorageBattery()) module.getBatteryStateOfCharge() else module)
        }

    }



    private fun getName(module: ModuleDTO): String? {
        // For this one model value, a fixed string resource is used instead of the module's own
        // name.
        if (module.model == "mixergy-heatpump")
            return context.getString(R.string.realtime_heatpump)
        return module.name
    }

    private fun getBatteryState(module: ModuleDTO): String {
        // Because && binds tighter than ||, the label is empty when the charge is 0, or when
        // active power is exactly 0.0 and batteryPower is at most 0. For example, a charge of 50
        // with power 0.0 and batteryPower -1 gives "". A null active power never equals 0.0, so
        // the label then depends only on the charge and isCharging.
        return if (module.batteryStateOfCharge == 0 || module.getActivePower() == 0.0f && module.batteryPower <= 0) {
            ""
        } else if (module.isCharging) {
            context.getString(R.string.dems_smart_home_battery_charging)
        } else {
            context.getString(R.string.dems_smart_home_battery_discharging)
        }
    }

    override fun getItemCount(): Int {
        return modules.size
    }

    init {
        this.modules = modules.toMutableList()
    }

    inner class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val parentView: CardView = itemView.findViewById(R.id.parentView)
        internal val realtimeView: LinearLayout = itemView.findViewById(R.id.realtime_view)
        internal val realtimeValue: TextView = itemView.findViewById(R.id.realtime_value)
        internal val realtimeState: TextView = itemView.findViewById(R.id.realtime_static_text)
        /**
         * This is read once, when the holder is created from the freshly inflated layout, before
         * any bind changes the label.
         */
        internal val realtimeStateDefault: CharSequence = realtimeState.text
        internal val moduleName: TextView = itemView.findViewById(R.id.module_name)
        internal val offlineImage: ImageView = itemView.findViewById(R.id.offline_image)
        internal val offlineText: TextView = itemView.findViewById(R.id.offline_text)
        internal val switch: SwitchCompat = itemView.findViewById(R.id.switch_module)
        internal val arrowImage: ImageView = itemView.findViewById(R.id.image_arrow)
        internal val failRealtimeView: LinearLayout = itemView.findViewById(R.id.fail_realtime_view)
    }

    private fun formatPower(value: Float): String {
        // The formatting is done by LabelUtils, with the second argument fixed to true for every
        // card.
        return LabelUtils.getFormattedPowerString(value, true)
    }

}
