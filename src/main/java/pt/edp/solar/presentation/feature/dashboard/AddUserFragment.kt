/*
 * Presents a full-height bottom sheet form for adding a user to a house, collecting email, first
 * and last name, a nine-character tax number and a language code. Text watchers re-check the
 * fields after each edit and enable the add button only when every check passes. A click packs the
 * inputs and the house id into a UserHouseInputModelDTO for the ManageUserViewModel shared with
 * the activity. The fragment registers itself as that view model's navigator, and its add-user
 * outcome callbacks close the sheet and report to the host through AddUserListener, which the host
 * activity must implement.
 */
package pt.edp.solar.presentation.feature.dashboard

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView

import androidx.fragment.app.activityViewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.com.calrozo.solar.remote.model.dto.aws.UserHouseInputModelDTO
import pt.edp.solar.R
import pt.edp.solar.extensions.goneIt
import pt.edp.solar.presentation.feature.profile.manageuser.ManageUserNavigator
import pt.edp.solar.presentation.feature.profile.manageuser.ManageUserViewModel

class AddUserFragment : BottomSheetDialogFragment(), ManageUserNavigator,
    AdapterView.OnItemSelectedListener {
    /**
     * Scoped to the activity, so the view model is shared with the host and outlives this sheet.
     */
    private val mViewModel: ManageUserViewModel by activityViewModels()

    /**
     * Set in onAttach from the host context; calling the result callbacks before attach would
     * throw.
     */
    private lateinit var mListener: AddUserListener

    private val mRequestCode = 1
    var mCloseButton: ImageView? = null
    var mSpinnerContainer: FrameLayout? = null
    var mProgressSpinner: ProgressBar? = null
    var mErrorMessage: TextView? = null
    var mAddUser: MaterialButton? = null
    var mEmail: EditText? = null
    var mFirstName: EditText? = null
    var mLastName: EditText? = null
    var mTaxNumber: EditText? = null
    var mEditLanguage: Spinner? = null
    var serviceProvider: String? = "PT"
    /**
     * Supplied through setHouseId rather than fragment arguments, so it is written to and read
     * back from the saved state bundle to survive recreation.
     */
    private var houseId: String = ""
    var languagesList = arrayOf("PT","ES")

    fun setHouseId(houseId: String) {
        this.houseId = houseId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no saved state, the value already set through setHouseId is kept.
        savedInstanceState?.getString("houseId")?.let { houseId = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("houseId", houseId)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener { dialogInterface ->
                val d = dialogInterface as BottomSheetDialog
                val bottomSheet =
                    d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let {
                    val bottomSheetBehavior = BottomSheetBehavior.from(it)
                    // A peek height equal to the screen height plus the expanded state makes the
                    // sheet open at full height instead of half-collapsed.
                    bottomSheetBehavior.peekHeight = resources.displayMetrics.heightPixels
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView: View = inflater.inflate(R.layout.navigation_add_user, container, false)
        // The navigator and serviceProvider must be in place before initViews, which uses
        // serviceProvider to choose the default language.
        prepareViewModel()
        serviceProvider = mViewModel.serviceProvider
        initViews(rootView)
        return rootView
    }

    private fun prepareViewModel() {
        mViewModel.setNavigator(this)
    }

    override fun loading(flag: Boolean) {
        // No-op
    }

    override fun onHandleError(error: Throwable) {
        // No-op
    }

    override fun loadFirstFragment(house: HouseDTO) {
        // No-op
    }

    override fun updateTitle(value: String) {
        // No-op
    }

    override fun updatePageIndex(text: String) {
        // No-op
    }

    override fun updateDescription(text: String, boldText: String?) {
        // No-op
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // No-op
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // No-op
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast if the host activity does not implement AddUserListener, so mListener is set
        // once attach succeeds.
        mListener = try {
            context as AddUserListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + "must implement BottomSheetListener")
        }
    }

    override fun onBack() {
        // No-op
    }

    private fun initViews(rootView: View) {
        // The dialog already exists here because a dialog fragment builds it before the view;
        // resizing keeps the fields visible above the keyboard.
        dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        mSpinnerContainer = rootView.findViewById(R.id.spinner_container)
        mProgressSpinner = rootView.findViewById(R.id.progress_spinner)
        mErrorMessage = rootView.findViewById(R.id.textViewErrorMessage)

        mCloseButton = rootView.findViewById(R.id.close_button)
        mCloseButton!!.setOnClickListener { dismiss() }

        mEmail = rootView.findViewById(R.id.email)
        mFirstName = rootView.findViewById(R.id.first_name)
        mLastName = rootView.findViewById(R.id.last_name)
        mTaxNumber = rootView.findViewById(R.id.et_insert_tax_number)
        mEditLanguage = rootView.findViewById(R.id.edit_language)

        mEditLanguage!!.onItemSelectedListener = this
        // If serviceProvider exists in the list, use it; otherwise default to the first item
        val defaultLang = if (serviceProvider in languagesList) serviceProvider else languagesList[0]
        val languageAdapter: ArrayAdapter<String> = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item,
            languagesList
        )
        languageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        mEditLanguage!!.adapter = languageAdapter
        // Example: serviceProvider ES selects position 1; a value such as FR is not in the list,
        // so PT at position 0 is selected.
        val defaultPosition = languagesList.indexOf(defaultLang)
        if (defaultPosition >= 0) mEditLanguage!!.setSelection(defaultPosition)

        mAddUser = rootView.findViewById(R.id.add_user)
        mAddUser?.apply {
            // Evaluated once against the current field contents; afterwards only the text watchers
            // update it.
            isEnabled = checkFields()
            setOnClickListener {
                mErrorMessage?.let { goneIt(it) }
                // Clears any earlier error, then sends the current form; the sheet closes only in
                // hasAddedTheUser or errorOnAddUser, not here.
                mViewModel.addUserToHouse(getUserData())
            }
        }

        mEmail?.addTextChangedListener(textWatcher)
        mEmail?.requestFocus()
        mFirstName?.addTextChangedListener(textWatcher)
        mLastName?.addTextChangedListener(textWatcher)
        // The tax field has its own watcher so it can truncate input before running the same check
        // as textWatcher.
        mTaxNumber?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Limit tax number to 9 characters
                s?.let {
                    if (it.length > 9) {
                        // Example: pasting 1234567890 leaves 123456789 with the cursor at the end;
                        // setText fires this watcher again, but the length is then 9, so it stops.
                        mTaxNumber?.setText(it.subSequence(0, 9))
                        mTaxNumber?.setSelection(9)
                    }
                }
                val isEmailValid = mEmail?.text?.toString()?.isValidEmail() == true
                val isTaxNumberValid = mTaxNumber?.text?.toString()?.isValidTaxNumber() == true
                mAddUser?.isEnabled = checkFields() && isEmailValid && isTaxNumberValid
            }
        })
    }

    /**
     * Null views or selections become empty strings; languageCode is the selected spinner entry,
     * PT or ES.
     */
    fun getUserData(): UserHouseInputModelDTO {
        return UserHouseInputModelDTO().apply {
            email = mEmail?.text?.toString() ?: ""
            firstName = mFirstName?.text?.toString() ?: ""
            lastName = mLastName?.text?.toString() ?: ""
            taxNumber = mTaxNumber?.text?.toString() ?: ""
            languageCode = mEditLanguage?.selectedItem?.toString() ?: ""
            houseId = this@AddUserFragment.houseId
        }
    }

    /**
     * Shared by the email and name fields, and repeats the tax watcher's enable rule.
     */
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val isEmailValid = mEmail?.text?.toString()?.isValidEmail() == true
            val isTaxNumberValid = mTaxNumber?.text?.toString()?.isValidTaxNumber() == true
            mAddUser?.isEnabled = checkFields() && isEmailValid && isTaxNumberValid
        }
    }

    private fun String.isValidEmail(): Boolean {
        // Uses the platform's general email pattern, so a value without an at sign fails.
        return Patterns.EMAIL_ADDRESS.matcher(this).matches()
    }

    private fun String.isValidTaxNumber(): Boolean {
        // Accepts 1 to 9 ASCII letters or digits; with the length check in checkFields, only
        // exactly nine such characters pass, so 12345678X passes and 1234-5678 does not.
        return matches("^[a-zA-Z0-9]{1,9}$".toRegex())
    }

    private fun checkFields(): Boolean {
        // The non-null assertions require initViews to have run; empty text fails, and the tax
        // number must be exactly nine characters long.
        return !mEmail!!.text.isNullOrEmpty() &&
                !mFirstName!!.text.isNullOrEmpty() &&
                !mLastName!!.text.isNullOrEmpty() &&
                !mTaxNumber!!.text.isNullOrEmpty() &&
                mTaxNumber!!.length() == 9
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Closes the sheet only for request code 1 with an OK result; anything else is ignored.
        if (requestCode == mRequestCode && resultCode == Activity.RESULT_OK) {
            dismiss()
        }
    }

    override fun deleteUser() {
        // No-op
    }

    override fun save() {
        // No-op
    }

    override fun showProgress(flag: Boolean) {
        if (flag) {
            // Toggles the whole spinner container, not only the progress bar inside it.
            mSpinnerContainer!!.visibility = View.VISIBLE
        } else {
            mSpinnerContainer!!.visibility = View.GONE
        }
    }

    override fun errorOnAddUser() {
        // Dismisses before notifying, so the host handles the failure while the sheet is closing.
        dismiss()
        mListener.failedAddUser()
        print("error added the user")
    }

    override fun errorOnDeleteUser() {
        // No-op
    }

    override fun hideKeyboard() {
        // No-op
    }

    override fun hasAddedTheUser() {
        // Same order as the error path: the sheet closes, then the host is told the user was
        // added.
        dismiss()
        mListener.addedUserSuccessfully()
        print("Added the user")
    }

    override fun showPage(index: Int) {
        // No-op
    }
}
