/*
 * Renders a profile section: a heading, then a scrollable card that lists houses, one row per
 * entry. ProfileContent loops over the HouseState list and builds a ProfileHouseItem for each
 * entry. It passes each row a modifier that makes the whole row clickable and sends the entry's
 * underlying HouseDTO to onClickHouse. ProfileHouseItem keeps no state of its own. What it shows
 * comes only from the HouseState it receives.
 */
package pt.edp.solar.presentation.feature.profile.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.houseCardSingleShape
import pt.edp.solar.core.presentation.ui.theme.marineBlue1
import pt.edp.solar.core.presentation.ui.theme.neutral3
import pt.edp.solar.core.presentation.ui.theme.neutral9
import pt.edp.solar.core.presentation.ui.theme.typography
import pt.edp.solar.presentation.feature.house.HouseState

@Composable
fun ProfileContent(houseList: List<HouseState>, onClickHouse: (HouseDTO) -> Unit) {
    Column(
        modifier = Modifier.padding(
            horizontal = 16.dp,
            vertical = 24.dp
        )
    ) {
        Text(
            text = stringResource(id = R.string.solar_locals),
            style = typography.body1.copy(
                color = neutral3
            )
        )

        Spacer(modifier = Modifier.size(16.dp))

        // Modifier order matters here: background comes before padding, so the shaded card shape
        // also covers the 12 dp vertical inset.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .background(
                    color = neutral9,
                    shape = houseCardSingleShape
                )
                .padding(vertical = 12.dp)
        ) {
            // An empty list still draws the card, holding only its 24 dp of combined vertical
            // padding. The row's clickable comes before its padding, so the tap area includes the
            // 16 dp and 12 dp insets.
            houseList.forEach { house ->
                ProfileHouseItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Callers receive the wrapped house.house DTO, not the HouseState.
                            onClickHouse(house.house)
                        }
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            top = 12.dp,
                            bottom = 12.dp
                        ),
                    house = house
                )
            }
        }
    }

}

@Composable
fun ProfileHouseItem(modifier: Modifier = Modifier, house: HouseState) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) gives the text column all the width the arrow icon leaves, so a long name
        // cannot push the icon off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The name takes 80% of the column's width and is cut with an ellipsis on one line;
            // for example, a 200 dp column limits it to 160 dp.
            Text(
                text = house.name,
                modifier = Modifier.fillMaxWidth(0.8f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.button,
            )
            if (house.isAdmin) {
                Text(
                    text = stringResource(id = R.string.solar_admin),
                    style = typography.body2
                )
            }
            // A micro-generation house never shows the characterization card, even when
            // needsCharacterization is true.
            if(house.needsCharacterization && !house.isMicroGenerationHouse){
                CharacterizationSmallCard()
            }
        }

        // The weighted column and SpaceBetween keep this arrow at the row's end.
        Icon(
            painter = painterResource(id = R.drawable.ic_solar_right_arrow),
            contentDescription = "arrow",
            tint = marineBlue1
        )
    }
}
