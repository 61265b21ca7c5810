/*
 * Provides the privacy policy URL, read from a string resource, under the privacy-policies
 * qualifier.
 */
package pt.edp.solar.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import pt.edp.solar.R
import pt.edp.solar.di.qualifiers.Endpoint

@Module
class PrivacyPolicyModule {

    @Provides
    @Endpoint("privacy-policies")
    fun providePrivacyPolicy(context: Context): String = context.getString(R.string.privacy_policy_url)

}
