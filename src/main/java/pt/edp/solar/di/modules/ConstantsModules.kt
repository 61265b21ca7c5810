/*
 * Exposes the gcm_sender_id string resource as a String qualified with @Named("GCM-SENDER"), so
 * consumers must request it with that exact qualifier.
 */
package pt.edp.solar.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides

import pt.edp.solar.R
import pt.edp.solar.di.qualifiers.Named

@Module
class ConstantsModules {

    @Provides
    @Named("GCM-SENDER")
    fun providesGCMSenderIdentifier(context: Context): String {
        return context.getString(R.string.gcm_sender_id)
    }
}
