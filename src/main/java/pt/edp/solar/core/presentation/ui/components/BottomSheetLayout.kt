/*
 * Lays out a bottom sheet body as a column whose first child is a title bar and whose remaining
 * children come from the caller's content lambda. BottomSheetLayout hands its onClose callback to
 * BottomSheetAppBar, which shows the title next to a grey cross icon and invokes onClose when the
 * icon is tapped. The preview renders the bar alone with placeholder text and a no-op close
 * action.
 */
package pt.edp.solar.core.presentation.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pt.edp.solar.R
import pt.edp.solar.core.presentation.ui.theme.greyIcon
import pt.edp.solar.core.presentation.ui.theme.typography

@Composable
fun BottomSheetLayout(
  modifier: Modifier = Modifier,
  title: String,
  onClose: () -> Unit,
  content: @Composable ColumnScope.() -> Unit
) {
  // The 16dp horizontal padding is appended to the caller's modifier, so the bar and all content
  // share the same side inset.
  Column(
    modifier = modifier.padding(horizontal = 16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The extra 6dp end padding moves the close icon further in from the edge, 22dp in total on
    // that side.
    BottomSheetAppBar(
      modifier = Modifier
        .padding(top = 22.dp, end = 6.dp)
        .fillMaxWidth(),
      title = title,
      onClose = onClose
    )
    // Content runs in this Column's scope, so its children stack below the bar, top-aligned and
    // start-aligned.
    content()
  }
}

@Composable
fun BottomSheetAppBar(
  modifier: Modifier = Modifier,
  title: String,
  onClose: () -> Unit
) {
  val closeIcon = ImageVector.vectorResource(id = R.drawable.ic_solar_cross)

  Row(
    modifier,
    verticalAlignment = Alignment.Top,
    horizontalArrangement = Arrangement.SpaceBetween
  ) {
    // The title takes 80% of the row width, and SpaceBetween pushes the icon to the far end of the
    // remaining space.
    Text(
      text = title,
      modifier = Modifier
        .fillMaxWidth(0.8f),
      style = typography.h1,
      fontSize = 20.sp
    )
    // Because clickable follows size, the touch area is just the 18dp icon.
    Icon(
      modifier = Modifier
        .size(18.dp)
        .clickable {
          onClose()
        },
      imageVector = closeIcon,
      contentDescription = "close",
      tint = greyIcon
    )
  }
}

@Preview
@Composable
fun BottomSheetAppBarPreview() {
  BottomSheetAppBar(
    title = "Preview Title",
    onClose = {}
  )
}
