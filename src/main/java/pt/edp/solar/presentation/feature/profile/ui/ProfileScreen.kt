/*
 * Renders the profile screen: a header with the user name, then a spinner or the house list, an
 * optional rate-us link and a logout button. ProfileScreen reaches the dashboard view model only
 * when the local context is a DashboardActivity, asks it once to fetch remote config, and shows
 * the link only for service provider "PT" with the feature flag observed true. Tapping the link
 * clears state.hasError and opens GiveUsFeedBackBottomSheet, which hides its sheet and shows
 * MedalliaErrorSnackBar while hasError is true. The snackbar sets the flag back to false after
 * four seconds.
 */
package pt.edp.solar.presentation.feature.profile.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Snackbar
import androidx.compose.material.Surface
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.components.SnackbarContent
import pt.edp.solar.core.presentation.ui.components.SolarOutlinedButton
import pt.edp.solar.core.presentation.ui.components.Spinner
import pt.edp.solar.core.presentation.ui.res.annotatedStringResource
import pt.edp.solar.core.presentation.ui.theme.electricGreen
import pt.edp.solar.core.presentation.ui.theme.linkTextStyleSmall
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.semantic7
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.core.presentation.ui.theme.white
import pt.edp.solar.core.presentation.ui.theme.SolarTheme
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity
import pt.edp.solar.presentation.feature.house.toHouseState
import pt.edp.solar.presentation.feature.profile.ProfileState
import pt.edp.solar.presentation.feature.profile.ui.components.MedalliaBottomSheetContent
import pt.edp.solar.presentation.feature.profile.ui.components.ProfileContent
import pt.edp.solar.presentation.feature.profile.ui.components.ProfileHeader

@Composable
fun ProfileScreen(
    state: ProfileState,
    onClickEdit: () -> Unit,
    onClickLogout: () -> Unit,
    onClickHouse: (house: HouseDTO) -> Unit,
    context: Context = LocalContext.current
) {
    // Remembered across recompositions but not kept when the screen leaves composition; the
    // sheet's dismiss callback sets it back to false.
    var isBottomSheetVisible by remember { mutableStateOf(false) }
    // Under any context other than DashboardActivity (such as a preview) the activity is null and
    // the rate-us link and feedback sheet are not shown.
    val mDashboardActivity = LocalContext.current as? DashboardActivity
    // Null when there is no DashboardActivity or no house, so the "PT" check below fails and the
    // link stays hidden.
    val serviceProvider = mDashboardActivity?.mViewModel?.house?.serviceProvider
    // With initial = true the link counts as enabled until the LiveData emits; outside
    // DashboardActivity the whole value is null.
    val isRemoteConfigFeatureFlagEnabledLiveData = mDashboardActivity?.mViewModel?.featureFlagEnabled?.observeAsState(initial = true)

    // The constant key makes the fetch run once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(key1 = true) {
        mDashboardActivity?.mViewModel?.fetchRemoteConfigParameters()
    }
    // When isVisible is false the screen draws nothing at all.
    if (state.isVisible)
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives this column all the height left over, which pushes the rate-us link
            // and logout button to the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ProfileHeader(state.userName, onClickEdit)
                if (state.isLoadingHouses)
                    Spinner(modifier = Modifier.fillMaxSize().size(50.dp))
                else
                    ProfileContent(state.houseList, onClickHouse)
            }

            // A null LiveData state compares unequal to true, so both a "PT" provider and an
            // observed true flag are needed.
            if (serviceProvider == "PT" && isRemoteConfigFeatureFlagEnabledLiveData?.value == true) {
                ClickableText(
                    text = annotatedStringResource(R.string.medallia_rate_us),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentSize(Alignment.Center)
                        .padding(bottom = 16.dp),
                    style = linkTextStyleSmall.copy(fontWeight = FontWeight.Bold),
                    onClick = {
                        state.hasError.value = false
                        isBottomSheetVisible = true
                    }
                )
            }

            // The activity check gives the sheet content a non-null DashboardActivity to work
            // with.
            if (isBottomSheetVisible && mDashboardActivity != null) {
                GiveUsFeedBackBottomSheet(
                    onDismissRequest = { isBottomSheetVisible = false },
                    state = state,
                    mDashboardActivity
                )
            }

            SolarOutlinedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 100.dp)
                    .height(48.dp),
                text = stringResource(R.string.solar_logout),
                style = typography.body1.copy(color = marineBlue1),
                onClick = onClickLogout,
                borderColor = electricGreen
            )
        }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GiveUsFeedBackBottomSheet(
    onDismissRequest: () -> Unit,
    state: ProfileState,
    activity: DashboardActivity
) {
    // The state is remembered, so the show and hide calls below act on the same sheet across
    // recompositions.
    val sheetState = rememberModalBottomSheetState()
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        dragHandle = {},
        content = {
            MedalliaBottomSheetContent(onDismissRequest,activity)
        }
    )
    // Reading hasError.value here subscribes this composable to it. Each branch has its own
    // LaunchedEffect(Unit), and switching branches leaves one effect and starts the other. So true
    // hides the sheet and false shows it again.
    if(state.hasError.value) {
        LaunchedEffect(Unit) {
            sheetState.hide()
        }
        // When the snackbar resets hasError after its delay, composition switches to the else
        // branch and the sheet is shown again.
        MedalliaErrorSnackBar(message = annotatedStringResource(R.string.medallia_error_open_form),state.hasError)
    }else{
        LaunchedEffect(Unit) {
            sheetState.show()
        }
    }
}

@Composable
fun MedalliaErrorSnackBar(message: AnnotatedString, hasError:MutableState<Boolean>) {
    // Reading the value during composition makes the snackbar appear and disappear as the flag
    // changes.
    val isVisible = hasError.value
    if (isVisible) {
        Snackbar(
            backgroundColor = semantic7,
            modifier = Modifier.padding(16.dp),
            content = { SnackbarContent(message, painterResource(R.drawable.ic_error_cross)) },
        )

        // Hide the snackbar after a delay
        LaunchedEffect(hasError.value) {
            // The effect exists only while the flag is true, so each error display starts one 4000
            // ms timer. Clearing the flag then removes the snackbar.
            delay(4000) // Delay for 4 seconds
            hasError.value = false
        }
    }
}

@PreviewLightDark
@Composable
fun ProfileScreenPreview() {
    // The preview state has two houses converted through toHouseState and no loading spinner.
    val state = ProfileState(
        userName = "Jamie", houseList = listOf(
            HouseDTO().apply {
                name = "Simulated - Storage ES Just to fill, I will add this text with no sense"
            },
            HouseDTO().apply {
                name = "Storage PT"
            }
        ).toHouseState(),
        isLoadingHouses = false
    )
    SolarTheme {
        Surface(color = white) {
            // The preview context is not a DashboardActivity, so the rate-us link and feedback
            // sheet do not appear here.
            ProfileScreen(
                state = state,
                onClickEdit = {},
                onClickLogout = {},
                onClickHouse = {})
        }
    }
}
