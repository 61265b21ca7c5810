/*
 * Shows a bottom sheet that confirms removing one user, identified by email, from a house. The
 * caller sets the house id, email and name through the setters before showing it, and these
 * survive recreation through the saved-state bundle. The sheet registers itself as navigator on
 * the activity-scoped ManageUserViewModel and sends deleteUserFromHouse when the remove button is
 * pressed. On the deleteUser callback it dismisses itself and tells the hosting context, which
 * must implement RemoveUserListener.
 */
package pt.edp.solar.presentation.feature.dashboard.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.activityViewModels

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.edp.solar.R
import pt.edp.solar.presentation.feature.profile.manageuser.ManageUserNavigator
import pt.edp.solar.presentation.feature.profile.manageuser.ManageUserViewModel

class RemoveUserFragment : BottomSheetDialogFragment(), ManageUserNavigator, AdapterView.OnItemSelectedListener {
    /**
     * Scoped to the activity, so other fragments of the same activity share this view model
     * instance.
     */
    private val mViewModel by activityViewModels<ManageUserViewModel>()

    var mErrorMessage: TextView? = null
    var mCloseButton: ImageView? = null
    var mName: TextView? = null
    var mEmail: TextView? = null
    var mRemoveUser: MaterialButton? = null
    var mSpinnerContainer: FrameLayout? = null
    var mProgressSpinner: ProgressBar? = null
    /**
     * These empty defaults are replaced by setter values or, after recreation, by the bundle; a
     * key missing from the bundle yields null.
     */
    private var houseId: String? = ""
    private var email: String? = ""
    private var name:String? = ""

    /**
     * Assigned in onAttach; deleteUser throws UninitializedPropertyAccessException if it runs
     * before attach.
     */
    private lateinit var mListener: RemoveUserListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Values are restored only on recreation; on first creation savedInstanceState is null and
        // the setter values stay.
        savedInstanceState?.let {
            houseId = it.getString("houseId")
            email = it.getString("email")
            name = it.getString("name")
        }
    }

    /**
     * These keys must match the ones read in onCreate, or restored fields come back null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("houseId", houseId)
        outState.putString("email", email)
        outState.putString("name", name)
    }

    fun setHouseId(houseId: String?) {
        this.houseId = houseId
    }

    fun setEmail(email: String?) {
        this.email = email
    }

    fun setName(name: String?) {
        this.name = name
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView: View = inflater.inflate(
            R.layout.navigation_remove_user,
            container,
            false
        )
        // The navigator is registered before the views are wired, so view model callbacks reach
        // this fragment.
        prepareViewModel()
        initViews(rootView)
        return rootView
    }

    private fun prepareViewModel() {
        mViewModel.setNavigator(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the hosting context does not implement RemoveUserListener, the cast fails and is
            // rethrown as a ClassCastException naming the context.
            mListener = context as RemoveUserListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context" + "must implement BottomSheetListener")
        }
    }

    private fun initViews(rootView: View) {
        // The window is read with !!, so this throws if the fragment has no dialog; resize mode
        // lets the sheet shrink when the keyboard opens.
        val window = dialog?.window!!
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        mSpinnerContainer = rootView.findViewById(R.id.spinner_container)
        mProgressSpinner = rootView.findViewById(R.id.progress_spinner)

        mErrorMessage = rootView.findViewById(R.id.textViewErrorMessage)
        mCloseButton = rootView.findViewById(R.id.close_button)
        mCloseButton!!.setOnClickListener {
            dismiss()
        }
        mName = rootView.findViewById(R.id.user_name)
        mName?.text = name
        mEmail = rootView.findViewById(R.id.email_textview)
        mEmail?.text = email

        mRemoveUser = rootView.findViewById(R.id.remove_user)
        mRemoveUser?.setOnClickListener {
            // A null house id or email is sent as an empty string.
            mViewModel.deleteUserFromHouse(houseId ?: "", email ?: "")
        }
    }

    /**
     * mSpinnerContainer is read with !!, so calling this before initViews throws.
     */
    override fun showProgress(flag: Boolean) {
        if (flag) {
            mSpinnerContainer!!.visibility = View.VISIBLE
        } else {
            mSpinnerContainer!!.visibility = View.GONE
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

     /**
      * Spinner selection and the navigator callbacks below are no-ops here; only showProgress and
      * deleteUser act.
      */
     override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onBack() {}

    override fun showPage(index: Int) {}

    override fun updatePageIndex(text: String) {}

    override fun updateDescription(text: String, boldText: String?) {}

    override fun updateTitle(value: String) {}

    override fun save() {}

    override fun loadFirstFragment(house: HouseDTO) {}

    override fun loading(loading: Boolean) {}

    override fun onHandleError(error: Throwable) {}

    /**
     * The sheet is dismissed before the listener is notified, so the host reacts once the sheet is
     * gone.
     */
    override fun deleteUser() {
        dismiss()
        mListener.removedUserSucessfully()
        print("removed the user")
    }

    override fun hasAddedTheUser() {}


    override fun errorOnAddUser() {}

    override fun errorOnDeleteUser() {}

    override fun hideKeyboard() {}


}
