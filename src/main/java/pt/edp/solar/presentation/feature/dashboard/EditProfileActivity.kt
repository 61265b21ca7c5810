/*
 * An Android screen lets the user edit their first name, last name and language, and shows their
 * access level and email, all taken from the launching intent's extras. onCreate builds the views
 * first, then gives UserProfileViewModel this activity as navigator plus the injected use cases.
 * Save and password actions go to the view model, which answers through navigator callbacks such
 * as finishWithSave or errorOnSave. Those callbacks hide the progress overlay, show a styled
 * toast, set the result and close the screen. The language read at startup is kept in
 * currentLanguage and compared after a save to decide whether the caller gets a needsRefresh flag.
 */
package pt.edp.solar.presentation.feature.dashboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import pt.edp.solar.R
import pt.edp.solar.core.BrowserService
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.usecase.usermanagement.UseCaseDeleteUserFromHouse
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetHouseAccess
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateUser
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateUserHouse
import pt.edp.solar.presentation.feature.profile.userprofile.UserProfileNavigator
import pt.edp.solar.presentation.feature.profile.userprofile.UserProfileViewModel

/**
 * Serves as the view model's navigator and as the language spinner's selection listener, so the
 * view model's results and spinner events both come back into this class.
 */
@AndroidEntryPoint
class EditProfileActivity : Hilt_EditProfileActivity(), UserProfileNavigator,
    AdapterView.OnItemSelectedListener {

    override fun getTag(): String = "Perfil - Editar utilizador"
    override fun getAnalyticsScreenName(): String = "Perfil - Editar utilizador"
    override fun getContentViewId() = R.layout.activity_edit_profile

    var mProgressSpinner: ProgressBar? = null
    /**
     * This container is what showProgress shows and hides; the progress bar inside it is looked up
     * but its own visibility is never changed.
     */
    var mSpinnerContainer: FrameLayout? = null

    /**
     * viewModels() scopes the view model to this activity, so the same instance survives
     * configuration changes.
     */
    val mViewModel: UserProfileViewModel by viewModels()

    private var backButton: ImageView? = null

    private var editLanguage: Spinner? = null

    private var mSaveButton: Button? = null
    private var changePassword: Button? = null
    private var changePasswordArrow: ImageView? = null

    /**
     * Holds the uppercase language code from startup and is compared case-insensitively in
     * finishWithSave.
     */
    private lateinit var currentLanguage: String

    private var accessLevel: TextView? = null
    private var email: TextView? = null

    private var firstName: EditText? = null
    private var lastName: EditText? = null

    private var houseId: String? = null

    /**
     * Array order sets the spinner positions, PT at 0, EN at 1 and ES at 2, and getPosition
     * matches currentLanguage against these exact strings.
     */
    private var languages = arrayOf("PT", "EN", "ES")

    @Inject
    lateinit var accountManager: AccountManagerProtocol

    @Inject
    lateinit var useCaseUpdateUser: UseCaseUpdateUser

    @Inject
    lateinit var useCaseUpdateUserHouse: UseCaseUpdateUserHouse

    @Inject
    lateinit var useCaseGetHouseAccess: UseCaseGetHouseAccess

    @Inject
    lateinit var useCaseDeleteUserFromHouse: UseCaseDeleteUserFromHouse

    @Inject
    lateinit var browserService: BrowserService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // openUrl uses the BrowserService built here on this activity.
        browserService = BrowserService(this)

        initViews()
        prepareViewModel()
    }

    /**
     * Runs after initViews, but every view model call there sits in a click listener, so the
     * navigator and use cases are set before any user action can reach them.
     */
    private fun prepareViewModel() {
        mViewModel.setNavigator(this)
        mViewModel.useCaseUpdateUser = useCaseUpdateUser
        mViewModel.useCaseUpdateUserHouse = useCaseUpdateUserHouse
        mViewModel.useCaseGetHouseAccess = useCaseGetHouseAccess
        mViewModel.useCaseDeleteUserFromHouse = useCaseDeleteUserFromHouse
    }

    private fun initViews() {

        // A user code of "en" becomes "EN"; a missing user or code falls back to "PT".
        currentLanguage = accountManager.user?.languageCode?.uppercase(Locale.getDefault()) ?:"PT"

        mSpinnerContainer = findViewById(R.id.spinner_container)
        mProgressSpinner = findViewById(R.id.progress_spinner)

        backButton = findViewById(R.id.back_arrow)
        backButton?.setOnClickListener {
            finish()
        }

        editLanguage = findViewById(R.id.edit_language)
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, languages)

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        editLanguage?.adapter = adapter
        editLanguage?.onItemSelectedListener = this
        // For example, currentLanguage "ES" gives position 2, so the spinner opens on ES.
        editLanguage?.setSelection((editLanguage?.adapter as ArrayAdapter<String>).getPosition(currentLanguage))

        accessLevel = findViewById(R.id.access_level_textview)
        // Only an exact "Admin" extra shows the admin label; any other value, or none, shows the
        // user label.
        accessLevel?.text =
            if (intent.getStringExtra("role") == "Admin") getString(R.string.solar_admin) else getString(R.string.solar_user)

        email = findViewById(R.id.email_textview)
        email?.text = intent.getStringExtra("email")

        firstName = findViewById(R.id.first_name)
        // The text is set before the watcher is attached, so the first fill does not run
        // setButtonEnable, and the save button keeps its layout state until the first edit.
        firstName?.setText(intent.getStringExtra("first_name"), TextView.BufferType.EDITABLE)

        firstName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {
                // s is only the field just edited; checkFields looks at both fields.
                setButtonEnable(s)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        })

        lastName = findViewById(R.id.last_name)
        lastName?.setText(intent.getStringExtra("last_name"), TextView.BufferType.EDITABLE)

        lastName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {
                setButtonEnable(s)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        })

        changePassword = findViewById(R.id.btn_change_password)
        changePasswordArrow = findViewById(R.id.iv_arrow_change_password)

        changePassword?.setOnClickListener {
            // The view model is asked to change the password only when a default house with a
            // service provider exists; otherwise the tap does nothing.
            houseManager.getDefaultHouse()?.serviceProvider?.let { mViewModel.changePassword(it) }
        }

        changePasswordArrow?.setOnClickListener {
            houseManager.getDefaultHouse()?.serviceProvider?.let { mViewModel.changePassword(it) }
        }

        mSaveButton = findViewById(R.id.btn_save_profile)
        mSaveButton?.setOnClickListener {
            // Clearing focus on both fields before their text is read.
            firstName?.clearFocus()
            lastName?.clearFocus()
            showProgress(true)
            // Names are passed as typed, with no trimming.
            val firstName = firstName?.text.toString()
            val lastName = lastName?.text.toString()
            // The language sent is the selected spinner label, one of PT, EN or ES.
            mViewModel.saveUser(
                firstName,
                lastName,
                editLanguage?.selectedItem.toString())
        }
    }

    override fun loading(flag: Boolean) {
    }

    override fun showProgress(flag: Boolean) {
        if(flag) {
            mSpinnerContainer?.visibility = View.VISIBLE
        } else {
            mSpinnerContainer?.visibility = View.GONE
        }
    }

    override fun overridePendingTransition(): Boolean {
        return false
    }

    override fun onKeyboardVisibilityChanged(keyboardVisible: Boolean) {
    }

    override fun openUrl(url: String) {
        browserService.open(url)
    }

    override fun save() {
    }

    /**
     * Compares the startup language with the account's language after the save; for example, "PT"
     * against "en" differs, so needsRefresh is set to true. A null account code also counts as
     * different, but then currentLanguage stays unchanged.
     */
    override fun finishWithSave() {
        val resultIntent = Intent()
        val languageCode = accountManager.user?.languageCode

        if(currentLanguage.lowercase(Locale.getDefault()) != languageCode?.lowercase(Locale.getDefault())) {
            if (languageCode != null) {
                currentLanguage = languageCode
            }
            hideKeyboard()
            resultIntent.putExtra("needsRefresh",true)
        }

        // Every path hides the overlay, shows the success toast and returns RESULT_OK before
        // closing.
        showProgress(false)
        showBannerWithColor(true)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * A failed save also closes the screen, after showing the failure toast.
     */
    override fun errorOnSave() {
        showProgress(false)
        showBannerWithColor(false)
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun errorOnDeleteUser() {

    }

    override fun setLanguage(language: String) {
    }

    /**
     * Builds the toast on the UI thread from a custom layout, with a success or error background
     * and message, shown long at the bottom with a 40-pixel offset. It uses the application
     * context so the toast can outlive this finishing activity.
     */
    fun showBannerWithColor(success: Boolean) {
        runOnUiThread{
            val toast = Toast(applicationContext)
            toast.setGravity(Gravity.BOTTOM, 0, 40)
            val layout = layoutInflater.inflate(R.layout.custom_toast_message, findViewById(R.id.custom_toast_container))

            if(success) {
                layout.findViewById<LinearLayout>(R.id.custom_toast_container).background =
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.rounded_layout_success
                    )
                layout.findViewById<TextView>(R.id.text).text =
                    getString(R.string.solar_update_user_success)
            } else  {
                layout.findViewById<LinearLayout>(R.id.custom_toast_container).background =
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.rounded_layout_error
                    )
                layout.findViewById<TextView>(R.id.text).text =
                    getString(R.string.solar_update_user_fail)
            }

            toast.view = layout
            toast.duration = Toast.LENGTH_LONG
            toast.show()
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        print("item selected")
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * The button is enabled only when both names are non-empty. For example, first "Ana" with last
     * "" gives a disabled button at alpha 0.44, and full opacity returns once both fields have
     * text.
     */
    private fun setButtonEnable(s: Editable) {
        if (checkFields() && (s.isNotEmpty())) {
            mSaveButton?.isEnabled = true
            mSaveButton?.alpha = 1f
        } else {
            mSaveButton?.isEnabled = false
            mSaveButton?.alpha = 0.44F
        }
    }

    /**
     * A missing view or missing text counts as empty, because of the == true comparison.
     */
    private fun checkFields(): Boolean {
        return (firstName?.text?.isNotEmpty() == true &&
                lastName?.text?.isNotEmpty() == true
                )
    }
}
