/*
 * Opens the system dialer prefilled with the contact as a tel: URI, without placing the call.
 */
package pt.edp.solar.presentation.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

class DialContactImpl @Inject constructor(
    private val context: Context
) : DialContact {

    override fun dial(contact: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:${contact}")
        // Starting an activity from a non-activity context requires a new task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
