/*
 * Drives a promotional banner screen: loadData picks a house and feature, then a loader for that
 * feature fills a single BannerState with resource ids, advantages and links. The UI reads state
 * and reports taps through onEvent, which opens links or closes the screen through the navigator.
 * Tapping contact also sends an Action for the chosen house, using the action type stored by the
 * last loader. loadData must run before any event, because the feature, provider and house it sets
 * are read afterwards.
 */
package pt.edp.solar.presentation.feature.banner

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import javax.inject.Inject
import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.edp.solar.R
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.model.actions.Action
import pt.edp.solar.domain.model.event.ActionType
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions
import pt.edp.solar.presentation.base.menu.BaseMenuViewModel
import pt.edp.solar.presentation.mapper.AdvantagesMapper
import timber.log.Timber

class BannerViewModel @Inject constructor(
    private val useCaseSendActivity: UseCaseSendActions,
    private val accountManager: AccountManagerProtocol,
    houseManager: HouseManager
) :
    BaseMenuViewModel<BannerNavigator>(houseManager, accountManager) {
    /**
     * Both lateinit strings are set only by loadData; reading them earlier throws
     * UninitializedPropertyAccessException, so loadState must never run before loadData.
     */
    lateinit var feature: String
    lateinit var serviceProvider: String

    /**
     * The mixergy and BAU loaders replace this default, while the PT and ES storage loaders keep
     * it, so those two storage banners report the battery contact action.
     */
    private var actionContactMe = ActionType.UPSELL_BATTERY_CONTACT_ME
    private var actionClose = ActionType.UPSELL_SOLAR_WALLET_CLOSE

    var house: HouseDTO = HouseDTO()
    /**
     * Each loader assigns a whole new BannerState instead of changing fields, so Compose readers
     * of state see one consistent banner per load.
     */
    private val _state: MutableState<BannerState> = mutableStateOf(BannerState())
    val state: MutableState<BannerState> = _state

    fun loadData(feature: String, serviceProvider: String) {
        // Prefer the default house, otherwise fall back to the first one
        val houses = houseManager.getHouses()
        val defaultHouse = houseManager.getDefaultHouse()
        // With no default house and an empty list, first() throws NoSuchElementException. The
        // house chosen here supplies the id and provider for every Action sent later.
        house = defaultHouse ?: houses.first()
        this.feature = feature
        this.serviceProvider = serviceProvider
        loadState()
    }

    /**
     * The feature string must match exactly: "upsellMixergy" goes to loadMixergyState, while an
     * unknown value does nothing and leaves the default BannerState in place.
     */
    private fun loadState() =
        when (feature) {
            "storageRecommendation" -> loadStorageState()
            "upsellMixergy" -> loadMixergyState()
            "upsellBatteryBAU" -> loadStorageBauState()
            else -> Unit
        }

    /**
     * Sets both the contact and the close action types, so actions sent later are tagged with
     * solar wallet values.
     */
    private fun loadSolarWalletState() {
        actionContactMe = ActionType.UPSELL_SOLAR_WALLET_CONTACT_ME
        actionClose = ActionType.UPSELL_SOLAR_WALLET_CLOSE
        _state.value = BannerState(
            title = R.string.solar_wallet_ad_info_title,
            description = R.string.solar_wallet_ad_info_body,
            descriptionTextSize = 16.sp,
            info = R.string.solar_wallet_ad_more_info,
            infoKnowMore = null,
            advantagesTitle = R.string.solar_wallet_ad_advantages_title,
            buttonText = R.string.solar_wallet_btn_contact,
            headerImageRes = R.drawable.bg_solar_wallet_details_header,
            advantages = AdvantagesMapper.solarWalletData,
            buttonLink = "https://cloud.provider-es.example/upselling-energia-datos-recibidos?ID_Salesforce=CONTACT_ID_PLACEHOLDER&idDE=ent.Landing_DE_Campana_Upselling_Energia&CampaignId=CAMPAIGN_ID_PLACEHOLDER"
        )
    }

    private fun loadMixergyState() {
        actionContactMe = ActionType.UPSELL_MIXERGY_CONTACT_ME
        _state.value = BannerState(
            title = R.string.mixergy_ad_info_title,
            description = R.string.mixergy_ad_info_body,
            info = R.string.mixergy_ad_more_info,
            infoKnowMore = null,
            advantagesTitle = R.string.mixergy_ad_advantages_title,
            buttonText = R.string.mixergy_btn_contact,
            headerImageRes = R.drawable.bg_mixergy_details_header,
            advantages = AdvantagesMapper.mixergyData,
            buttonLink = "https://www.provider-pt.example/particulares/servicos/termoacumulador-solar/?modal=modal23327&utm_source=app-solar&utm_medium=banner&utm_campaign=b2c-energia-solar&utm_term=upsell-termoacumulador-solar-ddc&utm_content=versao-1"
        )
    }

    private fun loadStorageState() {
        // Only the exact string "PT" picks the Portuguese banner; any other value, including "ES"
        // or lowercase "pt", falls back to the Spanish one.
        when (serviceProvider) {
            "PT" -> loadStoragePtState()
            else -> loadStorageEsState()
        }
    }

    private fun loadStorageEsState() {
        _state.value = BannerState(
            title = R.string.storage_ad_title_es,
            description = R.string.storage_ad_info_body_es,
            descriptionTextSize = 12.sp,
            info = R.string.storage_ad_more_info_es,
            infoKnowMore = R.string.storage_ad_more_info_link_es,
            advantagesTitle = R.string.storage_ad_advantages_title_es,
            buttonText = R.string.btn_contact_es,
            headerImageRes = R.drawable.bg_storage_info_header,
            advantages = AdvantagesMapper.storageEsData,
            infoKnowMoreLink = "https://www.provider-es.example/es/hogares/energia-solar/productos/baterias-solares/"
        )
    }

    private fun loadStorageBauState() {
        actionContactMe = ActionType.UPSELL_BAU_CONTACT_ME
        // This is the only loader that sets a dark header text colour and a reduced description
        // width.
        _state.value = BannerState(
            title = R.string.storage_ad_title_bau,
            description = R.string.storage_ad_info_body_bau,
            descriptionTextSize = 12.sp,
            descriptionWidthFill = 0.45f,
            info = R.string.storage_ad_more_info_bau,
            advantagesTitle = R.string.storage_ad_advantages_title_bau,
            buttonText = R.string.btn_contact_bau,
            headerImageRes = R.drawable.bg_storage_info_header_bau,
            advantages = AdvantagesMapper.storageBauData,
            headerTextColor = Color.Black,
            buttonLink = "https://offers.provider-solar.example/baterias-app?utm_source=MC&utm_medium=App&utm_campaign=Upselling-Baterias"
        )
    }

    private fun loadStoragePtState() {
        _state.value = BannerState(
            title = R.string.storage_ad_title,
            description = R.string.storage_ad_info_body,
            info = R.string.storage_ad_more_info,
            infoKnowMore = R.string.storage_ad_more_info_link,
            advantagesTitle = R.string.storage_ad_advantages_title,
            buttonText = R.string.btn_contact,
            headerImageRes = R.drawable.bg_storage_info_header,
            advantages = AdvantagesMapper.storagePtData,
            infoKnowMoreLink = "https://www.provider-pt.example/particulares/servicos/energia-solar/baterias/",
            buttonLink = "https://www.provider-pt.example/particulares/servicos/energia-solar/?modal=28041_2&utm_source=app-solar&utm_medium=banner&utm_campaign=b2c-energia-solar&utm_term=upsell-baterias-ddc&utm_content=versao-1"
        )
    }

    private fun onContactMeClicked() {
        // When the state has no button link, the method returns before opening anything and before
        // sending an Action.
        val buttonLink = state.value.buttonLink ?: return
        // The URL opens before the Action is built, so the browser does not wait on the network
        // call. The Action takes the house from loadData and the contact type from the last
        // loader.
        navigator.openUrl(buttonLink)
        val action = Action(
            house.houseId, actionContactMe, house.serviceProvider
        )
        launch {
            val success = useCaseSendActivity.execute(
                action.houseId, action.createBody()
            )
            // A failed send is only logged, with the action's value in the message; the user sees
            // nothing and no retry is made.
            if (!success) {
                Timber.e("An error occurred sending the Action: ${action.action.value}")
            }
        }
    }

    private fun onCloseClicked() {
        navigator.close()
    }

    private fun onKnowMoreClicked() {
        val link = state.value.infoKnowMoreLink
        // Only a non-empty link is opened, so a state with an empty infoKnowMoreLink turns this
        // tap into a no-op.
        if (link.isNotEmpty())
            navigator.openUrl(link)
    }

    /**
     * Builds the Action with named arguments from the same house as contact clicks, but tags it
     * with actionClose.
     */
    private fun sendCloseAction() {
        val action = Action(
            houseId = house.houseId, action = actionClose, serviceProvider = house.serviceProvider
        )
        launch {
            val success = useCaseSendActivity.execute(
                houseId = action.houseId, updateInputModel = action.createBody()
            )
            if (!success) {
                Timber.e("An error occurred sending the Action: ${action.action.value}")
            }
        }
    }

    /**
     * Single entry point for UI events; each BannerEvent subtype maps to one private handler.
     */
    fun onEvent(event: BannerEvent) {
        when (event) {
            is BannerEvent.ContactMeClicked -> onContactMeClicked()
            is BannerEvent.CloseClicked -> onCloseClicked()
            is BannerEvent.KnowMoreClicked -> onKnowMoreClicked()
        }
    }
}
