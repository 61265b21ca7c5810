/*
 * Stores lists of module state variables and module records as JSON in the SharedPreferences file
 * named after the app package. Both the key name and the JSON text pass through Encryption. Each
 * save replaces the whole list under its key, and each read decrypts and parses it, giving an
 * empty list when nothing is stored. getModule reads the whole module list and scans it for the
 * id.
 */
package pt.edp.solar.domain.manager.module

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleDTO
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleStateVariablesDTO
import pt.edp.solar.core.Encryption

class ModuleManagerImpl @Inject constructor(context: Context): ModuleManager {

    companion object{
        private const val MODULE_STATE_VARIABLES = "MODULE_STATE_VARIABLES"
        private const val MODULES = "MODULES"
    }

    private val mPreferences: SharedPreferences = context.getSharedPreferences(context.applicationInfo.packageName, Context.MODE_PRIVATE)
    /**
     * Construction fails with a NullPointerException if getDefaultEncryption returns null.
     */
    private val mPBEKey: Encryption = Encryption.getDefaultEncryption(context)!!
    private val gson = Gson()


    override fun getModulesStateVariables(): MutableList<ModuleStateVariablesDTO> {
        // The preference key is the constant name run through encryptString, the same call that
        // every save uses to build it.
        val stored = mPreferences.getString(mPBEKey.encryptString(MODULE_STATE_VARIABLES), null)
        return if(stored != null){
            // TypeToken keeps the generic element type that Gson needs, which a plain class
            // reference would lose to erasure.
            val type = object : TypeToken<List<ModuleStateVariablesDTO>>() {}.type
            gson.fromJson<MutableList<ModuleStateVariablesDTO>>(mPBEKey.decodeString(stored), type)!!
        }else{
            ArrayList()
        }
    }

    // An empty list is stored as an encrypted empty string
    override fun saveModulesStateVariables(models: List<ModuleStateVariablesDTO>) = mPreferences.edit().putString(mPBEKey.encryptString(MODULE_STATE_VARIABLES),
        mPBEKey.encryptString(if(models.isEmpty()) "" else gson.toJson(models))).apply()

    override fun getModule(id: String): ModuleDTO? {
        // This can be null, since Gson returns null for empty JSON text, hence the check below.
        val models = getRawModules()
        if (models != null){
            for (mod in models.indices){
                // When several modules share an id, the first one in list order is returned.
                if(models[mod].moduleId == id){
                    return models[mod]
                }
            }
        }
        return null
    }

    override fun saveRawModules(models: List<ModuleDTO>) = mPreferences.edit().putString(mPBEKey.encryptString(MODULES),mPBEKey.encryptString(if(models.isEmpty()) "" else gson.toJson(models))).apply()

    private fun getRawModules(): MutableList<ModuleDTO>? {
        val stored = mPreferences.getString(mPBEKey.encryptString(MODULES), null)
        return if(stored != null){
            val type = object : TypeToken<List<ModuleDTO>>() {}.type
            gson.fromJson<MutableList<ModuleDTO>>(mPBEKey.decodeString(stored),type)
        }else ArrayList()
    }
}
