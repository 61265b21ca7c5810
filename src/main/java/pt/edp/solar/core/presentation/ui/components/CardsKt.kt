package pt.edp.solar.core.presentation.ui.components

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pt.edp.solar.core.presentation.ui.theme.LinkTextStyle
import pt.edp.solar.core.presentation.ui.theme.MarineBlue1
import pt.edp.solar.core.presentation.ui.theme.Neutral9
import pt.edp.solar.core.presentation.ui.theme.Typography

@Composable
fun SimpleLinkCard(
    modifier: Modifier = Modifier,
    painter: Painter,
    tint: Color = Color.Unspecified,
    iconSize: Dp = 24.dp,
    title: AnnotatedString? = null,
    titleStyle: TextStyle = Typography.body1.copy(color = MarineBlue1, fontWeight = FontWeight.Bold),
    text: AnnotatedString,
    textStyle: TextStyle = Typography.body1.copy(color = MarineBlue1),
    linkText: AnnotatedString,
    linkTextStyle: TextStyle = LinkTextStyle.copy(fontSize = 12.sp),
    onClick: (() -> Unit)? = null,
    linkColor: Color = Color.Unspecified,
    onClickLink: () -> Unit,
    backgroundColor: Color = Neutral9,
    highlighted: Boolean = false
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(if (highlighted) 20.dp else 10.dp),
        backgroundColor = backgroundColor,
        elevation = if (highlighted) 0.dp else 1.dp,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().weight(0.9f, false),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Icon(
                    painter = painter,
                    contentDescription = null,
                    tint = tint,
                    modifier = Modifier
                        .size(iconSize)
                        .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
                )
                // A null title adds no Text at all, so no empty line is left above the text.
                title?.let { Text(text = it, style = titleStyle) }
                Text(text = text, style = textStyle)
                // The spacer keeps 8.dp below the text inside the column.
                Spacer(Modifier.size(8.dp))
            }
            ClickableText(
                text = linkText,
                // An unspecified link color keeps the color of the link style
                style = if (linkColor != Color.Unspecified) linkTextStyle.copy(color = linkColor) else linkTextStyle,
                onClick = { onClickLink() },
            )
        }
    }
}

@SuppressLint("ModifierParameter")
@Composable
fun SimpleLinkCard(
    modifier: Modifier = Modifier,
    title: String,
    titleStyle: TextStyle = Typography.button.copy(color = MarineBlue1),
    text: String,
    textStyle: TextStyle = Typography.body2.copy(color = MarineBlue1),
    linkText: AnnotatedString,
    linkTextStyle: TextStyle = LinkTextStyle.copy(fontSize = 12.sp, fontWeight = FontWeight.Bold),
    onClickLink: () -> Unit,
    backgroundColor: Color = Neutral9,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        backgroundColor = backgroundColor,
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.9f, false),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(text = title, style = titleStyle)
                Text(text = text, style = textStyle)
                Spacer(Modifier.size(8.dp))
            }

            ClickableText(text = linkText, style = linkTextStyle, onClick = { onClickLink() })
        }
    }
}

@SuppressLint("UnnecessaryComposedModifier")
fun Modifier.conditional(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier,
    ifFalse: Modifier.() -> Modifier,
) = composed {
    // The lambdas run on a fresh Modifier, and the result is chained with then, so modifiers
    // earlier in the receiver chain are kept. composed delays this until composition.
    if (condition) then(ifTrue(Modifier)) else then(ifFalse(Modifier))
}

fun Modifier.conditional(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier
) = conditional(condition, ifTrue, ifFalse = { this })
