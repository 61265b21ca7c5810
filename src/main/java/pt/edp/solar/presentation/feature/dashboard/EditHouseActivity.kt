/*
 * Shows one house's details and lets the user change that house's notification and alert settings,
 * manage its users and start the house characterization flow. Intent extras supply the address
 * text, house id, role and scroll flags. The shared houseManager list supplies the house record
 * used for the settlement section. Two activity-scoped view models do the work:
 * UserProfileViewModel saves notification choices and characterization data, and
 * MyProfileViewModel loads the view, users and alerts and holds the stored notification flags.
 * Both report back through the navigator and listener methods this class implements. The
 * isSyncingNotifications flag and the isPressed checks keep switch changes made from code from
 * being saved again, and onCreate must register the navigators before initViews starts any
 * loading.
 */
package pt.edp.solar.presentation.feature.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pt.com.calrozo.solar.core.SolarDatasourceConstants
import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.com.calrozo.solar.remote.model.dto.aws.HouseUserDTO
import pt.com.calrozo.solar.remote.model.dto.aws.alerts.HouseAlertsDTO
import pt.edp.solar.R
import pt.edp.solar.core.BrowserService
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.domain.model.house.edit.AuthorizationFeature
import pt.edp.solar.domain.usecase.alerts.UseCaseCreateNoDataProductionFailureAlert
import pt.edp.solar.domain.usecase.alerts.UseCaseCreatePossiblePowerFailureAlert
import pt.edp.solar.domain.usecase.alerts.UseCaseCreateProductionFailureAlert
import pt.edp.solar.domain.usecase.alerts.UseCaseCreateUnusualConsumptionAlert
import pt.edp.solar.domain.usecase.alerts.UseCaseCreateZeroProductionFailureAlert
import pt.edp.solar.domain.usecase.alerts.UseCaseGetAlerts
import pt.edp.solar.domain.usecase.alerts.UseCaseUpdateAlerts
import pt.edp.solar.domain.usecase.equipment.UseCaseGetHouses
import pt.edp.solar.domain.usecase.house.characterization.UseCaseGetHouseCharacterization
import pt.edp.solar.domain.usecase.house.edit.UseCaseGetAuthorizations
import pt.edp.solar.domain.usecase.house.edit.UseCaseSetAuthorization
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions
import pt.edp.solar.domain.usecase.usermanagement.UseCaseAddUserHouse
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetHouseAccess
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetHouseUsers
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetUserInfo
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateUserHouse
import pt.edp.solar.extensions.goneIt
import androidx.core.view.isVisible
import pt.edp.solar.extensions.showIt
import pt.edp.solar.presentation.activity.HouseCharacterizationActivity
import pt.edp.solar.presentation.feature.dashboard.adapters.OnUsersRecyclerViewItemClickListener
import pt.edp.solar.presentation.feature.dashboard.adapters.UsersHousesAdapter
import pt.edp.solar.presentation.feature.dashboard.fragments.RemoveUserFragment
import pt.edp.solar.presentation.feature.dashboard.fragments.RemoveUserListener
import pt.edp.solar.presentation.feature.house.edit.ui.NavigationSolarWalletKnowMoreFragment
import pt.edp.solar.presentation.feature.profile.HouseUserViewAdapter
import pt.edp.solar.presentation.feature.profile.MyProfileViewModel
import pt.edp.solar.presentation.feature.profile.ProfileNavigator
import pt.edp.solar.presentation.feature.profile.userprofile.UserProfileNavigator
import pt.edp.solar.presentation.feature.profile.userprofile.UserProfileViewModel

/**
 * Implements the navigator and listener interfaces so that both view models and the add and remove
 * user dialogs can call back into this screen. Several of those callbacks are left empty because
 * this screen does not use them.
 */
@AndroidEntryPoint
class EditHouseActivity : Hilt_EditHouseActivity(), UserProfileNavigator, AddUserListener,
    RemoveUserListener, ProfileNavigator, OnUsersRecyclerViewItemClickListener {

    companion object {
        /**
         * Result code that goBack passes to setResult when MyProfileViewModel reports that the
         * characterization changed during this visit.
         */
        var CHARACTERIZATION_UPDATED: Int = 201
    }

    private var houseName: TextView? = null
    private var address: TextView? = null
    private var postalCode: TextView? = null
    private var city: TextView? = null
    private var district: TextView? = null
    private var addUserView: CardView? = null
    private var textViewAccess: TextView? = null
    private var reportsNotificationsSwitch: SwitchCompat? = null
    private var promotionalCampaignSwitch: SwitchCompat? = null
    private var pushNotificationsSwitch: SwitchCompat? = null
    private var emailNotificationsSwitch: SwitchCompat? = null
    private var receiveNotificationsSwitch: SwitchCompat? = null
    private var channelLayout: LinearLayout? = null
    /**
     * Read from the "house_id" extra and null when it is missing. It is the key for every save,
     * load, user dialog and characterization launch on this screen.
     */
    private var houseId: String? = null
    var mSpinnerContainer: FrameLayout? = null
    var mProgressSpinner: ProgressBar? = null
    private var mRecyclerView: RecyclerView? = null
    private var backButton: ImageView? = null
    /**
     * Set only by loadHouseAlert. The alert switch listeners save nothing while it is null, or
     * while the alert kind that matches their switch is null.
     */
    private var mHouseAlertsDTO: HouseAlertsDTO? = null
    private var noDataConsumptionLayout: LinearLayout? = null
    private var productionFailureLayout: LinearLayout? = null
    private var noProductionLayout: LinearLayout? = null
    private var solarNoProductionSwitch: SwitchCompat? = null
    private var solarFailConsumptionSwitch: SwitchCompat? = null
    private var solarFailProductionSwitch: SwitchCompat? = null

    private var settlementStatus: TextView? = null
    private  var adminHomeAlertsLayout: LinearLayout? = null
    private var manageNotificationsLayout: LinearLayout? = null
    private var settlementLayout: LinearLayout? = null
    private var knowMore: TextView? = null

    private var scrollView: ScrollView? = null
    private var authorizationsSection: ComposeView? = null

    /**
     * Set from the "scroll_to_authorizations" extra at the end of initViews and read by
     * scrollIfNeeded.
     */
    private var scrollToAuthorizationsSection: Boolean = false

    /**
     * True only while toggleNotificationSwitches writes stored values into the switches. The
     * master switch listener checks it so that these writes do not trigger a save.
     */
    private var isSyncingNotifications: Boolean = false

    @Inject
    lateinit var useCaseGetHouseUsers: UseCaseGetHouseUsers

    @Inject
    lateinit var useCaseUpdateUserHouse: UseCaseUpdateUserHouse

    @Inject
    lateinit var useCaseAddUserHouse: UseCaseAddUserHouse

    @Inject
    lateinit var useCaseGetUserInfo: UseCaseGetUserInfo

    @Inject
    lateinit var useCaseGetHouseAccess: UseCaseGetHouseAccess

    @Inject
    lateinit var useCaseSendActions: pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions

    @Inject
    lateinit var useCaseGetAuthorizations: UseCaseGetAuthorizations

    @Inject
    lateinit var useCaseSetAuthorization: UseCaseSetAuthorization

    @Inject
    lateinit var useCaseGetHouseCharacterization: UseCaseGetHouseCharacterization

    @Inject
    lateinit var useCaseGetAlerts: UseCaseGetAlerts

    @Inject
    lateinit var useCaseUpdateAlerts: UseCaseUpdateAlerts

    @Inject
    lateinit var useCaseGetHouses: UseCaseGetHouses

    @Inject
    lateinit var useCaseCreateUnusualConsumptionAlert: UseCaseCreateUnusualConsumptionAlert

    @Inject
    lateinit var useCaseCreateProductionFailureAlert: UseCaseCreateProductionFailureAlert

    @Inject
    lateinit var useCaseCreateNoDataProductionFailureAlert: UseCaseCreateNoDataProductionFailureAlert

    @Inject
    lateinit var useCaseCreateZeroProductionFailureAlert: UseCaseCreateZeroProductionFailureAlert

    @Inject
    lateinit var useCaseCreatePossiblePowerFailureAlert: UseCaseCreatePossiblePowerFailureAlert

    /**
     * Both view models come from the viewModels delegate, so they are scoped to this activity and
     * survive configuration changes.
     */
    val mViewModel : UserProfileViewModel by viewModels ()
    val mViewModelMyProfile: MyProfileViewModel by viewModels()

    /**
     * Created in onCreate before initViews runs, so the know-more click handlers and the solar
     * wallet dialog callback can use it.
     */
    lateinit var browserService: BrowserService

    override fun getTag(): String {
        return "Perfil - Detalhes da casa"
    }

    override fun getAnalyticsScreenName(): String {
        return "Perfil - Detalhes da casa"
    }

    /**
     * These navigator callbacks are required by the implemented interfaces and deliberately do
     * nothing on this screen.
     */
    override fun loading(state: Boolean) {}
    override fun openUrl(url: String) {}
    override fun setLanguage(language: String) {}
    override fun onKeyboardVisibilityChanged(flag: Boolean) {
    }

    override fun save() {

    }

    override fun showAuthorizationUpdateError() {}

    override fun errorOnDeleteUser() {
    }

    override fun getContentViewId(): Int {
      return R.layout.activity_edit_house
    }

    /**
     * The order matters here. prepareViewModel gives UserProfileViewModel its use cases and
     * registers this activity as navigator before initViews attaches listeners and calls loadView
     * and the characterization loaders, which depend on those being set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        browserService = BrowserService(this)

        prepareViewModel()

        initViews()
    }

    /**
     * Reacts only to the characterization request finishing with RESULT_OK. It shows a toast,
     * records the action, reloads the characterization data and sets a flag so that goBack later
     * returns CHARACTERIZATION_UPDATED.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == HouseCharacterizationActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            showSuccessDialog(getText(R.string.hc_success))
            mViewModel.sendAction(ActionType.HOUSE_CHARACTERIZATION_COMPLETED)
            mViewModel.reloadCharacterizationInfo()
            mViewModelMyProfile.isCharacterizationUpdated = true
        }
    }

    /**
     * goBack runs first so the result code is set before the default back handling closes the
     * activity.
     */
    override fun onBackPressed() {
        goBack()
        super.onBackPressed()
    }

    override fun overridePendingTransition(): Boolean {
        return false
    }

    /**
     * UserProfileViewModel receives its use cases through property assignment rather than a
     * constructor, so each one is copied from this activity's injected fields.
     */
    private fun prepareViewModel() {
        mViewModel.useCaseUpdateUserHouse = useCaseUpdateUserHouse
        mViewModel.useCaseSendActions = useCaseSendActions
        mViewModel.useCaseGetHouseCharacterization = useCaseGetHouseCharacterization
        mViewModel.navigator = this
        mViewModelMyProfile.navigator = this
        mViewModelMyProfile.navigator = this
    }

    private fun initViews() {

        scrollView = findViewById(R.id.scroll_view)

        // The user list stays hidden until loadUsers fills it and shows it.
        mRecyclerView = findViewById<RecyclerView>(R.id.users_recycler_view)
        mRecyclerView!!.goneIt()
        mSpinnerContainer = findViewById(R.id.spinner_container)
        mProgressSpinner = findViewById(R.id.progress_spinner)
        backButton = findViewById(R.id.back_arrow)

        backButton!!.setOnClickListener {
            goBack()
        }

        houseName = findViewById<TextView>(R.id.textViewHouse)
        // If an extra is missing, getStringExtra returns null and the TextView is left empty.
        houseName!!.text = intent.getStringExtra("house_name")


        address = findViewById<TextView>(R.id.address_textview)
        address!!.text = intent.getStringExtra("house_address")

        city = findViewById<TextView>(R.id.city_textview)
        city!!.text = intent.getStringExtra("house_city")

        district = findViewById<TextView>(R.id.district_textview)
        district!!.text = intent.getStringExtra("house_district")

        postalCode = findViewById<TextView>(R.id.postalcode_textview)
        postalCode!!.text = intent.getStringExtra("house_postal_code")

        // Settlement status
        settlementStatus = findViewById(R.id.settlement_status_text_view)

        // Maps the "house_settlement" extra to a label. For example, 1 gives the active text and 0
        // the inactive text. A missing extra falls back to the default -1, which gives the
        // no-status text.
        settlementStatus!!
            .setText(
                getString(
                    when(intent.getIntExtra("house_settlement", -1)) {
                        0 -> R.string.house_edition_settlement_inactive
                        1 -> R.string.house_edition_settlement_active
                        else -> R.string.house_edition_settlement_no_status
                    }
                )
            )

        // Know more
        knowMore = findViewById(R.id.know_more)
        knowMore?.setOnClickListener {
            browserService.open("https://www.solar-provider.example/support/faq/solar-contracting-steps/")
        }

        houseId =  intent.getStringExtra("house_id")

        // Notifications layouts
        channelLayout = findViewById(R.id.channel_layout)
        manageNotificationsLayout = findViewById(R.id.manage_user_notifications_layout)

        // Settlement
        val houseAux = houseManager.getHouses().find {
            it.houseId == houseId
        }
        settlementLayout = findViewById(R.id.settlement_layout)
        mViewModel.house = houseManager.getHouses().find {
            it.houseId == houseId
        } ?: HouseDTO()

        // The settlement section is shown only when the provider is exactly "PT". A house with no
        // match also hides it, because null is not equal to "PT".
        if (houseAux?.serviceProvider != "PT") {
            settlementLayout!!.goneIt()
        }

        // The role string is compared to "Admin" exactly, so a missing extra is treated as a
        // non-admin role. The notification save listeners below still assert it is non-null.
        val houseAccess = intent.getStringExtra("house_permission_role")

        textViewAccess = findViewById(R.id.textViewAccess)

        // Home admin alert layout
        adminHomeAlertsLayout = findViewById(R.id.manage_home_notifications_layout)

        // Production alert layouts
        noProductionLayout = findViewById(R.id.no_production_layout)
        productionFailureLayout = findViewById(R.id.production_failure_layout)

        // No data consumption alert
        noDataConsumptionLayout = findViewById(R.id.no_consumption_layout)

        // Opens the add-user dialog and passes the house id when one is known. The outcome comes
        // back through addedUserSuccessfully or failedAddUser.
        addUserView = findViewById(R.id.add_user_parentView)
        addUserView!!.setOnClickListener {
            val bundle = Bundle()
            val manageHomeFragment =
                AddUserFragment()

            if (houseId != null) {
                manageHomeFragment.setHouseId(houseId!!)

            }
            manageHomeFragment.arguments = bundle

            manageHomeFragment.show(
                supportFragmentManager,
                "AddUserFragment"
            )
        }

        // Non-admin users lose the admin alerts block, the add-user card and the access label, and
        // see the per-user notification block instead.
        if (houseAccess != "Admin") {
            adminHomeAlertsLayout?.goneIt()
            addUserView?.goneIt()
            textViewAccess?.goneIt()
            manageNotificationsLayout?.showIt()
        }

        // Read once here, but the master switch listener scrolls to the notifications section each
        // time it fires, including when it fires from code.
        val isOpenNotifications =
            intent.getBooleanExtra("scroll_to_notifications", false)

        // Notifications
        // Receive notifications switch
        receiveNotificationsSwitch = findViewById(R.id.switch_receive_notifications)
        // Turning the master switch copies its state onto push and email. Those switches only save
        // on a real tap, so their listeners do not save for this copied change. The channel list
        // is visible only while the master switch is on.
        receiveNotificationsSwitch?.setOnCheckedChangeListener { _, isChecked ->
            pushNotificationsSwitch?.isChecked = isChecked
            emailNotificationsSwitch?.isChecked = isChecked

            if (isChecked) {
                channelLayout!!.showIt()
            } else {
                channelLayout!!.goneIt()
            }

            if (isOpenNotifications) {
                scrollToNotificationsSection()
            }

            // The UI updates above still run during a sync. Only the save is skipped.
            if (isSyncingNotifications) {
                return@setOnCheckedChangeListener
            }

            // Unlike the other switches, this save has no isPressed check, so it also runs when
            // another switch changes the state from code. The houseId and role assertions throw if the intent
            // carried no house_id or house_permission_role.
            mViewModel.saveHouseNotifications(
                houseId = houseId!!,
                receiveReport = reportsNotificationsSwitch!!.isChecked(),
                receiveEmail = emailNotificationsSwitch!!.isChecked(),
                receivePush = pushNotificationsSwitch!!.isChecked(),
                receiveMarketing = promotionalCampaignSwitch!!.isChecked(),
                role = houseAccess!!,
            )
        }

        // Push notifications switch
        pushNotificationsSwitch = findViewById(R.id.switch_push_notifications)
        // Unchecking push while email is already off turns the master switch off instead. The
        // master listener then forces both channels off and saves once. The early return keeps
        // this listener from saving a second time. Example: email off, user unchecks push, master
        // turns off, one save with push and email both false.
        pushNotificationsSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked && !emailNotificationsSwitch!!.isChecked) {
                receiveNotificationsSwitch?.isChecked = false

                return@setOnCheckedChangeListener
            }

            // isPressed is true only for a user tap, so checked states set from code, by the
            // master switch or the sync, do not save here.
            if (buttonView.isPressed) {
                mViewModel.saveHouseNotifications(
                    houseId = houseId!!,
                    receiveReport = reportsNotificationsSwitch!!.isChecked(),
                    receiveEmail = emailNotificationsSwitch!!.isChecked(),
                    receivePush = pushNotificationsSwitch!!.isChecked(),
                    receiveMarketing = promotionalCampaignSwitch!!.isChecked(),
                    role = houseAccess!!,
                )
            }
        }

        // Email notifications switch
        emailNotificationsSwitch = findViewById(R.id.switch_email_notifications)
        // Mirrors the push listener with the roles of push and email swapped.
        emailNotificationsSwitch!!.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked && !pushNotificationsSwitch!!.isChecked) {
                receiveNotificationsSwitch!!.isChecked = false

                return@setOnCheckedChangeListener
            }

            if (buttonView.isPressed) {
                mViewModel.saveHouseNotifications(
                    houseId = houseId!!,
                    receiveReport = reportsNotificationsSwitch!!.isChecked(),
                    receiveEmail = emailNotificationsSwitch!!.isChecked(),
                    receivePush = pushNotificationsSwitch!!.isChecked(),
                    receiveMarketing = promotionalCampaignSwitch!!.isChecked(),
                    role = houseAccess!!,
                )
            }
        }

        // Reports notifications switch
        reportsNotificationsSwitch = findViewById(R.id.switch_reports)
        // Unlike the channel switches, this listener reads the other switches with safe calls that
        // default to false, and skips the save when houseId is null. The role is still asserted.
        reportsNotificationsSwitch?.setOnCheckedChangeListener { buttonView, _ ->
            if (buttonView.isPressed) {
                houseId?.let {
                    mViewModel.saveHouseNotifications(
                        houseId = it,
                        receiveReport = reportsNotificationsSwitch?.isChecked ?: false,
                        receiveEmail = emailNotificationsSwitch?.isChecked ?: false,
                        receivePush = pushNotificationsSwitch?.isChecked ?: false,
                        receiveMarketing = promotionalCampaignSwitch?.isChecked ?: false,
                        role = houseAccess!!,
                    )
                }
            }
        }

        // Promotional campaigns switch
        promotionalCampaignSwitch = findViewById(R.id.switch_promotional_campaigns)
        promotionalCampaignSwitch?.setOnCheckedChangeListener { buttonView, _ ->
            if (buttonView.isPressed) {
                houseId?.let {
                    mViewModel.saveHouseNotifications(
                        houseId = it,
                        receiveReport = reportsNotificationsSwitch?.isChecked ?: false,
                        receiveEmail = emailNotificationsSwitch?.isChecked ?: false,
                        receivePush = pushNotificationsSwitch?.isChecked ?: false,
                        receiveMarketing = promotionalCampaignSwitch?.isChecked ?: false,
                        role = houseAccess!!,
                    )
                }
            }
        }

        // Alerts
        solarNoProductionSwitch = findViewById(R.id.switch_no_production)
        // Each alert switch saves only on a user tap, only once alerts have loaded, and only if
        // that alert kind exists for the house. This switch goes with getZeroProduction, the
        // fail-production switch with getNoDataProduction and the consumption switch with
        // getNoDataConsumption.
        solarNoProductionSwitch!!.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                if (mHouseAlertsDTO?.getZeroProduction() != null) {
                    houseId?.let {
                        mViewModelMyProfile.updateZeroProduction(isChecked, it)
                    }
                }
            }
        }

        solarFailProductionSwitch = findViewById(R.id.switch_fail_production)
        solarFailProductionSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                if (mHouseAlertsDTO?.getNoDataProduction() != null) {
                    houseId?.let {
                        mViewModelMyProfile.updateFailProduction(isChecked, it)
                    }
                }
            }
        }

        solarFailConsumptionSwitch = findViewById(R.id.switch_solar_unusual_consumption)
        solarFailConsumptionSwitch!!.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                if (mHouseAlertsDTO?.getNoDataConsumption() != null) {
                    houseId?.let {
                        mViewModelMyProfile.updateNoDataConsumption(isChecked, it)
                    }
                }
            }
        }

        // Runs only after every switch listener is attached. The lists and switches are filled in
        // the navigator callbacks further down, such as loadUsers, errorLoadingUsers and
        // loadHouseAlert.
        mViewModelMyProfile.loadView(houseId)

        // containsKey is needed because getBooleanExtra cannot tell a missing extra from false. A
        // missing extra gives null, and then loadCharacterizationInfo is not called at all.
        val isCharacterized = if (intent.extras?.containsKey("house_is_characterized") == true) {
            intent.getBooleanExtra("house_is_characterized", false)
        } else {
            null
        }
        val houseClassification = intent.getStringExtra("house_classification")

        isCharacterized?.let { mViewModel.loadCharacterizationInfo(it) }

        mViewModel.loadHouseClassification(houseClassification)

        val banner: ComposeView = findViewById(R.id.house_characterization_banner)

        val selectedHouse = houseManager.getCurrentHouse()
        // False when there is no current house, because null never equals the microgeneration
        // profile value.
        val microgenerationHouse =
            selectedHouse?.houseProfile == SolarDatasourceConstants.Companion.HouseProfile.MICROGENERATION.value

        // Disposes the composition when the view tree's lifecycle owner is destroyed, so it lives
        // as long as the activity.
        banner.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        banner.setContent {
            SolarTheme{
                // The trailing () invokes, inside SolarTheme, the value that
                // HouseCharacterizationBannerContent returns. The activity is passed in so that
                // the content can call back into it.
                HouseCharacterizationBannerContent(this@EditHouseActivity, microgenerationHouse)()
            }
        }

        authorizationsSection = findViewById<ComposeView>(R.id.authorizations)
        authorizationsSection?.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        authorizationsSection?.setContent {
            SolarTheme {
                AuthorizationsSectionContent(this@EditHouseActivity)()
            }
        }

        // Read after authorizationsSection is assigned, because scrollIfNeeded does nothing while
        // that view is null.
        scrollToAuthorizationsSection = intent.getBooleanExtra(
            "scroll_to_authorizations",
            false,
        )

        scrollIfNeeded()
    }

    /**
     * The fields are copied into locals so Kotlin can smart-cast them to non-null. post delays the
     * request until after layout, when the section has a position, and requestChildFocus then
     * makes the ScrollView bring that child into view.
     */
    override fun scrollIfNeeded() {
        val scrollView = scrollView
        val authorizationsSection = authorizationsSection
        if (scrollToAuthorizationsSection && scrollView != null && authorizationsSection != null) {
            scrollView.post {
                scrollView.requestChildFocus(
                    authorizationsSection,
                    authorizationsSection,
                )
            }
        }
    }

    /**
     * When the flag is false, no result is set, so the caller gets the platform default result.
     */
    private fun goBack() {
        if (mViewModelMyProfile.isCharacterizationUpdated) {
            setResult(CHARACTERIZATION_UPDATED)
        }

        finish()
    }

    /**
     * Launched for a result with HouseCharacterizationActivity.REQUEST_CODE. onActivityResult
     * checks that same code to show the success toast and reload the data.
     */
    fun openHouseCharacterization(hasStartScreen: Boolean) {
        startActivityForResult(
            Intent(this, HouseCharacterizationActivity::class.java).apply {
                putExtra("houseId", houseId)
                putExtra("hasStartScreen", hasStartScreen)
            },
            HouseCharacterizationActivity.REQUEST_CODE,
        )
    }

    override fun loadList(houseUsersViewAdapter: List<HouseUserViewAdapter>) {
        print("Users")
    }

    /**
     * Null entries are dropped before the adapter is built, and this activity handles row clicks
     * through onRecyclerViewItemClicked. The notification switches are synced here because the
     * stored flags are read from MyProfileViewModel.houseAccess.
     */
    override fun loadUsers(houseUsersResponse: List<HouseUserDTO?>) {

        showProgress(false)
        mRecyclerView!!.showIt()
        val recyclerView = findViewById<RecyclerView>(R.id.users_recycler_view)
        val nAdapter = UsersHousesAdapter(this, houseUsersResponse.filterNotNull())
        nAdapter.setOnItemClickListener(this)
        val lLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = lLayoutManager
        recyclerView.adapter = nAdapter
        print("Users")

        toggleNotificationSwitches()

    }

    /**
     * Copies the stored flags into the switches. Reports is set before the sync flag is raised,
     * which is fine because its listener only saves on a tap. Example: push false and email true
     * turns the master on, which forces both channels on without saving. Push is then set back to
     * false, and its listener neither cascades, because email is on, nor saves, because it was not
     * pressed.
     */
    private fun toggleNotificationSwitches() {
        val houseAccess = mViewModelMyProfile.houseAccess

        val push = houseAccess.houseAccess.isReceivePush

        val email = houseAccess.houseAccess.isReceiveEmail

        val report = houseAccess.houseAccess.isReceiveReport

        val marketing = houseAccess.houseAccess.isReceiveMarketing

        reportsNotificationsSwitch!!.isChecked = report

        isSyncingNotifications = true

        // With both channels false, the channel layout is hidden here directly. If the master
        // switch is already off, setting it false again does not fire its listener, so that
        // listener would not hide the layout.
        if (!push && !email) {
            receiveNotificationsSwitch!!.isChecked = false
            channelLayout!!.goneIt()
        } else {
            receiveNotificationsSwitch!!.isChecked = true
        }

        // These run after the master switch is set because its listener forces push and email to
        // its own state, and these lines restore the stored values. If both are false, the master
        // was already switched off above and the channel layout hidden.
        pushNotificationsSwitch!!.isChecked = push

        emailNotificationsSwitch!!.isChecked = email

        promotionalCampaignSwitch!!.isChecked = marketing

        isSyncingNotifications = false
    }

    /**
     * Only the container's visibility changes. The spinner inside it is left as it is.
     */
    override fun showProgress(showProgress: Boolean) {
        if (showProgress)
            mSpinnerContainer!!.visibility = View.VISIBLE
        else
            mSpinnerContainer!!.visibility = View.GONE
    }

    /**
     * Closes the screen with RESULT_OK after showing the success toast. errorOnSave below follows
     * the same steps and returns the same result code; only the message and colour differ.
     */
    override fun finishWithSave() {
        showProgress(false)
        val message = getString(R.string.solar_add_user_success)
        showBannerWithColor(true, message)
        this.setResult(RESULT_OK)
        finish()
    }

    override fun errorOnSave() {
        showProgress(false)
        val message = getString(R.string.solar_add_user_fail)
        showBannerWithColor(false, message)
        this.setResult(RESULT_OK)
        finish()
    }

    /**
     * The notification switches are still synced when loading users fails, so the stored
     * preferences show even without a user list.
     */
    override fun errorLoadingUsers() {
        showProgress(false)
        toggleNotificationSwitches()
    }

    /**
     * Each layout is hidden when its alert kind is missing, and this method never shows one again,
     * so a later refreshAlerts can hide layouts but not bring them back. If none of the three
     * stays visible, both notification blocks are hidden. Each switch is then set to its alert's
     * status, or false when the alert is missing. These are writes from code, so the isPressed
     * checks keep them from saving.
     */
    override fun loadHouseAlert(houseAlerts: HouseAlertsDTO) {
        mHouseAlertsDTO = houseAlerts
        val isAlertNoProduction = mHouseAlertsDTO?.getZeroProduction() != null
        val isAlertProductionFailure = mHouseAlertsDTO?.getNoDataProduction() != null
        val isAlertNoDataConsumption = mHouseAlertsDTO?.getNoDataConsumption() != null

        if (!isAlertNoProduction) {
            noProductionLayout!!.goneIt()
        }

        if (!isAlertProductionFailure) {
            productionFailureLayout!!.goneIt()
        }

        if (!isAlertNoDataConsumption) {
            noDataConsumptionLayout!!.goneIt()
        }

        val isAlertSectionVisible =
            noProductionLayout!!.isVisible
                    || productionFailureLayout!!.isVisible
                    || noDataConsumptionLayout!!.isVisible
        if (!isAlertSectionVisible) {
            manageNotificationsLayout?.goneIt()
            adminHomeAlertsLayout?.goneIt()
        }

        solarNoProductionSwitch?.isChecked =
            isAlertNoProduction && mHouseAlertsDTO?.getZeroProduction()?.isAlertStatus() ?: false
        solarFailProductionSwitch?.isChecked =
            isAlertProductionFailure && mHouseAlertsDTO?.getNoDataProduction()
                ?.isAlertStatus()
                ?: false
        solarFailConsumptionSwitch?.isChecked =
            isAlertNoDataConsumption && mHouseAlertsDTO?.getNoDataConsumption()?.isAlertStatus()
                ?: false
    }

    /**
     * Reloads the alerts for the same house. The answer arrives again through loadHouseAlert.
     */
    override fun refreshAlerts() {
        mViewModelMyProfile.loadHouseAlerts(houseId)
    }

    /**
     * Builds a long custom toast near the bottom of the screen, offset 40 pixels, with a success
     * or error background. Only the background drawable depends on isSuccess.
     */
    fun showBannerWithColor(isSuccess: Boolean, message: String) {
        val toast = Toast(applicationContext)
        toast.setGravity(Gravity.BOTTOM, 0, 40)
        val layout =
            layoutInflater.inflate(
                R.layout.custom_toast_message,
                findViewById(R.id.custom_toast_container),
            )
        if (isSuccess) {
            layout
                .findViewById<LinearLayout>(R.id.custom_toast_container)
                .background = ContextCompat.getDrawable(this, R.drawable.rounded_layout_success)
            layout
                .findViewById<TextView>(R.id.text)
                .text = message
        } else {
            layout
                .findViewById<LinearLayout>(R.id.custom_toast_container)
                .background = ContextCompat.getDrawable(this, R.drawable.rounded_layout_error)
            layout
                .findViewById<TextView>(R.id.text)
                .text = message
        }
        toast.view = layout
        toast.duration = Toast.LENGTH_LONG
        toast.show()
    }

    /**
     * Shows a long custom toast with the alternate success layout. onActivityResult uses it after
     * characterization completes.
     */
    private fun showSuccessDialog(message: CharSequence){
        val toast = Toast(applicationContext)
        toast.setGravity(Gravity.BOTTOM, 0, 40)

        val layout =
            layoutInflater.inflate(
                R.layout.custom_toast_message_new,
                findViewById(R.id.custom_toast_container_new),
            )

        layout
            .findViewById<LinearLayout>(R.id.custom_toast_container_new)
            .background = ContextCompat.getDrawable(this, R.drawable.rounded_layout_success_new)
        layout
            .findViewById<TextView>(R.id.text)
            .text = message

        toast.view = layout
        toast.duration = Toast.LENGTH_LONG
        toast.show()
    }

    /**
     * The house users are reloaded so the new user shows up, and loadUsers then rebuilds the list.
     */
    override fun addedUserSuccessfully() {
        val message = getString(R.string.solar_add_user_success)
        showBannerWithColor(true, message)

        mViewModelMyProfile.loadHouseUsers(houseId)
    }

    override fun failedAddUser() {
        val message = getString(R.string.solar_add_user_fail)
        showBannerWithColor(false, message)
    }

    /**
     * Opens the remove-user dialog filled with the tapped user's house, email and formatted name.
     * A successful removal comes back through removedUserSucessfully.
     */
    override fun onRecyclerViewItemClicked(position: Int, house: HouseUserDTO) {
        val bundle = Bundle()
        val manageHomeFragment =
            RemoveUserFragment().apply {
                setHouseId(house.houseId)
                setEmail(house.email)
                setName(house.formattedName)
            }

        manageHomeFragment.arguments = bundle

        manageHomeFragment.show(
            supportFragmentManager,
            "RemoveUserFragment",
        )
    }

    /**
     * The list is reloaded so the removed user disappears.
     */
    override fun removedUserSucessfully() {
        val message = getString(R.string.solar_remove_user_success)
        showBannerWithColor(true, message)

        mViewModelMyProfile.loadHouseUsers(houseId)
    }

    /**
     * AuthorizationFeature.SOLAR_WALLET is the only feature this when handles.
     */
    fun onClickKnowMore(feature: AuthorizationFeature) {
        when (feature) {
            AuthorizationFeature.SOLAR_WALLET -> openSolarWalletKnowMore()
        }
    }

    /**
     * The dialog's navigate callback opens whatever URL the dialog passes in, using
     * browserService.
     */
    private fun openSolarWalletKnowMore() {
        NavigationSolarWalletKnowMoreFragment(
            onNavigateToSolarWallet = {
                browserService.open(it)
            },
        ).show(
            supportFragmentManager,
            "NavigationKnowMoreFragment",
        )
    }

    /**
     * Asks the authorizations compose view to bring itself into view, passing the view as both the
     * child and the focused view.
     */
    private fun scrollToPrivacyPolicy() {
        authorizationsSection?.let { view ->
            view.requestChildFocus(
                view,
                view,
            )
        }
    }

    /**
     * Looks both views up again by id and scrolls vertically to the layout's bottom coordinate,
     * measured relative to its parent. The scroll happens at once rather than after the next
     * layout pass.
     */
    private fun scrollToNotificationsSection() {
        val manageNotificationsLayout = findViewById<View>(R.id.manage_user_notifications_layout)
        val scrollView = findViewById<ScrollView>(R.id.scroll_view)

        scrollView.scrollTo(0, manageNotificationsLayout.bottom)
    }
}
