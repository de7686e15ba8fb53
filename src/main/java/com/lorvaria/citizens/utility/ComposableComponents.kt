/*
 * Provides reusable Jetpack Compose pieces for the app's screens: labelled text fields (one with a
 * dropdown of choices), a main action button, a header and a full-screen photo viewer that join
 * shared-element transitions, a blocking loading dialog, underlined text, a dashed-border modifier
 * and a scroll-end check for lazy lists. The field and button composables keep no copy of the
 * text. Callers own the value and receive edits through callbacks, and only UI-local state such as
 * dropdown expansion or zoom is remembered here. Several of them take an ApiRequestState and swap
 * their trailing icon or label for a spinner while it is LOADING, so one screen state can drive
 * them all.
 */
package com.lorvaria.citizens.utility

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import com.lorvaria.citizens.R
import com.lorvaria.citizens.utility.Helper.ApiRequestState
import kotlinx.coroutines.launch

/**
 * Labelled single-line field whose dropdown lists every entry of listData as given, without
 * filtering by the typed value. Typing or gaining focus opens the list, while losing focus or
 * tapping the surrounding column closes it. Picking an item reports it through onValueChange,
 * closes the list and then runs onAdditionAction.
 */
@Composable
fun AutoCompleteTextField(
    label: String,
    labelColor: Color = MaterialTheme.colorScheme.onSurface,
    backgroundTextFieldColor: Color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.07f),
    value: String,
    isError: Boolean = false,
    onValueChange: (String) -> Unit,
    listData: List<String>,
    visibility: Boolean = true,
    isEnabled: Boolean = true,
    apiRequestState: ApiRequestState = ApiRequestState.NONE,
    onRefresh: (() -> Unit)? = null,
    onAdditionAction: (() -> Unit)? = null
) {
    // One radius value serves as dp both for the corner shapes and for the label's bottom padding,
    // so the two stay in step.
    val textFieldRoundedValue = 8f

    // Pixel size of the text field, written by onGloballyPositioned and read back to size the
    // dropdown card; it stays Size.Zero until the first layout pass.
    var textFieldSize by remember { mutableStateOf(Size.Zero) }
    var isExpand by remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }
    // Turns the trailing icon from 0 to 180 degrees while expanded, so the down arrow points up
    // when the list is open.
    val rotateAnimation by animateFloatAsState(
        targetValue = if (isExpand) 180f else 0f,
        label = "Expand Icon Animation"
    )

    // The remembered state above is created before this check, so hiding the field with visibility
    // false keeps its measured size and expansion state for when it shows again.
    if (visibility) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                // Taps on the column outside its children close the dropdown. indication null
                // keeps the whole block from showing a ripple.
                isExpand = false
            }) {
            Text(
                text = label,
                modifier = Modifier.padding(bottom = textFieldRoundedValue.dp),
                color = labelColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            OutlinedTextField(
                value = value,
                onValueChange = {
                    onValueChange(it)
                    isExpand = true
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { coordinates ->
                        textFieldSize = coordinates.size.toSize()
                    }
                    .background(backgroundTextFieldColor, RoundedCornerShape(textFieldRoundedValue.dp))
                    .onFocusChanged {
                        // Gaining focus opens the list and losing focus closes it, whatever the
                        // arrow toggle last set.
                        isExpand = it.isFocused
                    },
                enabled = isEnabled,
                placeholder = {
                    Text(
                        label,
                        fontSize = 12.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                },
                trailingIcon = {
                    when (apiRequestState) {
                        // While loading, a 24dp spinner takes the icon slot, so no arrow is
                        // offered to open the list.
                        ApiRequestState.LOADING ->
                            CircularProgressIndicator(
                                modifier = Modifier.size(24.dp)
                            )
                        // On ERROR the icon becomes a retry button that calls onRefresh only if
                        // one was supplied. It shares the rotation, so it turns over while the
                        // list is open.
                        ApiRequestState.ERROR -> {
                            IconButton(onClick = {
                                onRefresh?.invoke()
                            }) {
                                Icon(
                                    imageVector = Icons.Default.Refresh,
                                    contentDescription = null,
                                    modifier = Modifier.rotate(rotateAnimation)
                                )
                            }
                        }
                        // Only SUCCESS shows the arrow. NONE and any other state fall to the empty
                        // branch and show no trailing icon.
                        ApiRequestState.SUCCESS -> {
                            // Taps on the arrow are ignored while the field is disabled.
                            IconButton(onClick = {
                                if (isEnabled) isExpand = !isExpand
                            }) {
                                Icon(
                                    imageVector = Icons.Default.KeyboardArrowDown,
                                    contentDescription = null,
                                    modifier = Modifier.rotate(rotateAnimation)
                                )
                            }
                        }
                        else -> {}
                    }
                },
                isError = isError,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                singleLine = true,
                shape = RoundedCornerShape(textFieldRoundedValue.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = MaterialTheme.colorScheme.primary,
                    unfocusedBorderColor = Color.Transparent,
                    disabledBorderColor = Color.Transparent
                )
            )
            // A disabled field never keeps its list open
            isExpand = if (isEnabled) isExpand else false
            AnimatedVisibility(visible = isExpand) {
                // The card's width converts the measured pixel width to dp with the current
                // density; for example, 1080px at density 3 gives 360dp.
                Card(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .width(with(LocalDensity.current) { textFieldSize.width.toDp() }),
                    shape = RoundedCornerShape(
                        bottomStart = textFieldRoundedValue.dp,
                        bottomEnd = textFieldRoundedValue.dp
                    ),
                    colors = CardDefaults.cardColors(
                        containerColor = backgroundTextFieldColor
                    )
                ) {
                    listData.forEach { item ->
                        CategoryItems(title = item) { selected ->
                            onValueChange(selected)
                            // The list closes before onAdditionAction runs, so that callback sees
                            // the selection already reported through onValueChange.
                            isExpand = false
                            onAdditionAction?.invoke()
                        }
                    }
                }
            }
            // The fixed error line appears only while isError is true.
            if (isError) {
                Text(
                    text = stringResource(R.string.error) + ": " + stringResource(R.string.cannot_empty),
                    modifier = Modifier.padding(horizontal = textFieldRoundedValue.dp),
                    color = MaterialTheme.colorScheme.error,
                    fontSize = 12.sp
                )
            }
        }
    }
}

/**
 * Full-width tappable row for one dropdown entry that hands its own title to onSelect. Padding
 * comes after clickable, so the tap area and ripple include the 16dp padding.
 */
@Composable
fun CategoryItems(
    title: String,
    onSelect: (String) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSelect(title) }
            .padding(16.dp)
    ) {
        Text(
            text = title,
            fontSize = 16.sp
        )
    }
}

/**
 * Full-width rounded button. While apiRequestState is LOADING, a spinner replaces the label, but
 * enabled still depends only on isButtonEnabled, so taps reach onClick during loading unless the
 * caller also passes false.
 */
@Composable
fun CustomMainButton(
    label: String,
    isButtonEnabled: Boolean = true,
    color: Color = MaterialTheme.colorScheme.primaryContainer,
    apiRequestState: ApiRequestState = ApiRequestState.NONE,
    labelSize: TextUnit = 16.sp,
    onClick: () -> Unit
) {
    // buttonColors on an OutlinedButton gives it a filled container in the given color.
    OutlinedButton(
        onClick = { onClick() },
        modifier = Modifier.fillMaxWidth(),
        enabled = isButtonEnabled,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = color,
            contentColor = MaterialTheme.colorScheme.onSurface
        )
    ) {
        when (apiRequestState) {
            ApiRequestState.LOADING -> CircularProgressIndicator()
            else -> Text(
                text = label,
                modifier = Modifier.padding(8.dp),
                fontSize = labelSize,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Labelled text field with an optional trailing spinner, password toggle or custom icon, plus a
 * hint or error line below it. The caller holds the value and, for passwords, the visibility flag.
 */
@Composable
fun CustomTextField(
    label: String? = "",
    labelColor: Color = MaterialTheme.colorScheme.onSurface,
    backgroundTextFieldColor: Color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.07f),
    placeHolder: String,
    value: String,
    onValueChange: (String) -> Unit,
    isError: Boolean = false,
    hint: String? = null,
    placeHolderColor: Color = MaterialTheme.colorScheme.onSurface,
    iconColor: Color = MaterialTheme.colorScheme.primary,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    isPasswordVisible: Boolean? = null,
    onPasswordVisibilityChange: ((Boolean) -> Unit)? = null,
    isEnabled: Boolean = true,
    @DrawableRes icon: Int? = null,
    apiRequestState: ApiRequestState = ApiRequestState.NONE,
    onTrailingIconClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // The address field spans three lines, every other field a single one
    val isSingleLine = label != stringResource(R.string.address)
    // minLines and maxLines both equal lines, so the address field keeps a fixed three-line height
    // and every other field keeps one line.
    val lines = if (label == stringResource(R.string.address)) 3 else 1

    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The label row is skipped when label is the empty string.
        if (label != "") {
            Text(
                text = label.orEmpty(),
                color = labelColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Clipping comes before background and clickable, so the fill and the tap ripple both
            // follow the 8dp rounded corners. A tap forwards to onClick only if it is non-null.
            OutlinedTextField(
                value = value,
                onValueChange = {
                    onValueChange(it)
                },
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(backgroundTextFieldColor, RoundedCornerShape(8.dp))
                    .fillMaxWidth()
                    .clickable { onClick?.invoke() },
                enabled = isEnabled,
                placeholder = {
                    Text(
                        placeHolder,
                        fontSize = 12.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                },
                trailingIcon = {
                    when (apiRequestState) {
                        // A loading state replaces any password toggle or custom icon with a 24dp
                        // spinner.
                        ApiRequestState.LOADING -> CircularProgressIndicator(
                            modifier = Modifier.size(24.dp)
                        )
                        else -> {
                            // The toggle appears only for the Password keyboard type when
                            // isPasswordVisible is non-null. A password field ignores the icon
                            // argument.
                            if (keyboardOptions.keyboardType == KeyboardType.Password) {
                                if (isPasswordVisible != null) {
                                    // Example: when isPasswordVisible is true, the field shows
                                    // ic_visibility with the hide description, and a tap calls
                                    // onPasswordVisibilityChange(false). The field changes only
                                    // when the caller feeds the new flag back in through
                                    // isPasswordVisible and visualTransformation.
                                    val iconRes = if (isPasswordVisible) R.drawable.ic_visibility else R.drawable.ic_visibility_off
                                    val description = if (isPasswordVisible) stringResource(R.string.hide) else stringResource(R.string.show)
                                    IconButton(onClick = { onPasswordVisibilityChange?.invoke(!isPasswordVisible) }) {
                                        Icon(
                                            painter = painterResource(iconRes),
                                            contentDescription = description
                                        )
                                    }
                                }
                            } else if (icon != null) {
                                // The custom icon gets 8dp of extra start padding to keep it clear
                                // of the text, and its tap goes to onTrailingIconClick if one was
                                // set.
                                IconButton(
                                    onClick = { onTrailingIconClick?.invoke() },
                                    modifier = Modifier.padding(start = 8.dp)
                                ) {
                                    Icon(
                                        painter = painterResource(icon),
                                        contentDescription = null
                                    )
                                }
                            }
                        }
                    }
                },
                isError = isError,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                singleLine = isSingleLine,
                maxLines = lines,
                minLines = lines,
                shape = RoundedCornerShape(8.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = placeHolderColor,
                    unfocusedTextColor = placeHolderColor,
                    focusedBorderColor = MaterialTheme.colorScheme.primary,
                    unfocusedBorderColor = Color.Transparent,
                    disabledBorderColor = Color.Transparent,
                    focusedTrailingIconColor = iconColor,
                    unfocusedTrailingIconColor = iconColor,
                    unfocusedPlaceholderColor = placeHolderColor
                ),
            )
        }
        // Four cases: hint without error shows the hint line; hint with error shows the error text
        // joined to the hint by " & "; error without hint shows only the error text; neither shows
        // nothing.
        if (hint != null) {
            if (!isError) {
                Text(
                    text = stringResource(R.string.hint) + ": " + hint,
                    fontSize = 12.sp
                )
            } else {
                Text(
                    text = stringResource(R.string.error) + ": " + stringResource(R.string.cannot_empty) + " & " + hint,
                    color = MaterialTheme.colorScheme.error,
                    fontSize = 12.sp
                )
            }
        } else {
            if (isError) {
                Text(
                    text = stringResource(R.string.error) + ": " + stringResource(R.string.cannot_empty),
                    color = MaterialTheme.colorScheme.error,
                    fontSize = 12.sp
                )
            }
        }
    }
}

//Header reusable
@ExperimentalSharedTransitionApi
@Composable
fun Header(
    @DrawableRes menuIcon: Int,
    @DrawableRes icon: Int,
    @StringRes contentDescription: Int,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedVisibilityScope
) {
    // The outer Box is as tall as the centered icon group: a 72dp image plus 24dp of padding on
    // each side makes 120dp. The 64dp band, aligned to the top by default, covers only the upper
    // part behind it.
    Box(modifier = Modifier.background(Color.Transparent)) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .clip(RoundedCornerShape(bottomStart = 32.dp, bottomEnd = 32.dp))
                .background(MaterialTheme.colorScheme.primaryContainer)
        )
        Box(
            modifier = with(sharedTransitionScope) {
                // The shared-element key is built from the icon resource id, as "header-" + id +
                // ",". The group only animates between screens whose headers produce the same
                // string.
                Modifier.sharedElement(
                    rememberSharedContentState("header-" + icon + ","),
                    animatedVisibilityScope = animatedContentScope
                )
            }.align(Alignment.Center)
        ) {
            // The 24dp padding sits around the image inside the group box, so the badge at TopEnd
            // lands in that padded corner rather than on the image edge.
            Image(
                painter = painterResource(menuIcon),
                contentDescription = stringResource(contentDescription),
                modifier = Modifier
                    .padding(24.dp)
                    .size(72.dp),
                contentScale = ContentScale.Fit
            )
            // The small badge icon is tinted onPrimary over a primary circle, and it carries the
            // same content description as the large image.
            Icon(
                painter = painterResource(icon),
                contentDescription = stringResource(contentDescription),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .background(MaterialTheme.colorScheme.primary, CircleShape)
                    .padding(4.dp),
                tint = MaterialTheme.colorScheme.onPrimary
            )
        }
    }
}

//General Loading state
@Composable
fun LoadingDialog() {
    // onDismissRequest does nothing, so back presses and outside taps leave the dialog up. It goes
    // away only when the caller stops composing it.
    Dialog(onDismissRequest = {}) {
        CircularProgressIndicator()
    }
}

//Photo viewer with zoom and pan
@ExperimentalSharedTransitionApi
@Composable
fun PhotoViewerScreen(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    photo: String,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedVisibilityScope
) {
    // Full-screen photo with pinch zoom between 1x and 3x, drag to pan and double-tap zoom.
    // Pinching below 1x navigates back. The three Animatables hold the whole transform, and
    // graphicsLayer reads them on each frame.
    val scope = rememberCoroutineScope()

    // Transform events keep arriving for the length of one pinch. This flag lets only the first
    // below-1x event call navigateUp, so later events cannot pop further screens.
    var exited by remember { mutableStateOf(false) }

    // Animatables
    val scale = remember { Animatable(1f) }
    // The offsets start at zero, are stored in pixels and feed translationX and translationY.
    val offsetX = remember { Animatable(Offset.Zero.x) }
    val offsetY = remember { Animatable(Offset.Zero.y) }

    val maxZoom = 3f

    // Each transform event launches its own coroutine and multiplies the current scale by that
    // event's zoom factor.
    val state = rememberTransformableState { zoomChange, panChange, _ ->
        scope.launch {
            val newScale = scale.value * zoomChange
            // Example: at scale 1.0, a pinch step of 0.9 gives 0.9 and exits. At 2.0, a step of
            // 0.8 gives 1.6, which is applied. At 2.5, a step of 1.5 gives 3.75, which is clamped
            // to 3.
            if (newScale < 1f && !exited) {
                exited = true
                navController.navigateUp()
            } else {
                scale.snapTo(newScale.coerceIn(1f, maxZoom))
                // Pan deltas add to the stored offsets in the same coroutine as the scale update.
                offsetX.snapTo(offsetX.value + panChange.x)
                offsetY.snapTo(offsetY.value + panChange.y)
            }
        }
    }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .graphicsLayer(
                    scaleX = scale.value,
                    scaleY = scale.value,
                    translationX = offsetX.value,
                    translationY = offsetY.value
                )
                .pointerInput(Unit) {
                    // When zoomed in, double tap resets scale and then each offset in turn,
                    // because each animateTo suspends until it finishes. At 1x it animates
                    // straight to maxZoom and keeps the current offsets.
                    detectTapGestures(onDoubleTap = {
                        scope.launch {
                            if (scale.value > 1f) {
                                scale.animateTo(1f)
                                offsetX.animateTo(0f)
                                offsetY.animateTo(0f)
                            } else {
                                scale.animateTo(maxZoom)
                            }
                        }
                    })
                }
                .transformable(state),
            contentAlignment = Alignment.Center
        ) {

            // A photo string containing this file's package name goes to the painter branch. Any
            // other string is treated as a remote image path.
            val isFromApp = photo.contains("com.lorvaria.citizens")

            if (isFromApp) {
                Image(
                    painter = rememberAsyncImagePainter(photo),
                    contentDescription = stringResource(R.string.avatar),
                    modifier = with(sharedTransitionScope) {
                        // Both branches use the same "image-$photo" key, so the shared-element
                        // match does not depend on which loader draws the image.
                        Modifier.sharedElement(
                            rememberSharedContentState("image-$photo"),
                            animatedVisibilityScope = animatedContentScope
                        )
                    }
                        .systemBarsPadding()
                        .fillMaxSize(),
                    contentScale = ContentScale.Fit
                )
            } else {
                // A path already containing IMAGE_ENDPOINT is used as is. Otherwise the endpoint
                // is put in front; for example, "a.jpg" becomes IMAGE_ENDPOINT followed by
                // "a.jpg".
                AsyncImage(
                    model = if (photo.contains(Constants.IMAGE_ENDPOINT)) photo
                    else "${Constants.IMAGE_ENDPOINT}$photo",
                    contentDescription = stringResource(R.string.avatar),
                    modifier = with(sharedTransitionScope) {
                        Modifier.sharedElement(
                            rememberSharedContentState("image-$photo"),
                            animatedVisibilityScope = animatedContentScope
                        )
                    }
                        .systemBarsPadding()
                        .fillMaxSize(),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}

//Text with underline
@Composable
fun UnderlinedText(text: String) {
    // IntrinsicSize.Min sizes the column from the Text's minimum intrinsic width rather than the
    // parent's width, so the 2dp Divider below it spans that width.
    Column(modifier = Modifier.width(IntrinsicSize.Min)) {
        Text(
            text = text,
            fontWeight = FontWeight.ExtraBold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Divider(thickness = 2.dp, color = MaterialTheme.colorScheme.onBackground)
    }
}

//Dashed border drawn along the outline of the given shape
fun Modifier.dashedBorder(
    color: Color,
    shape: Shape,
    strokeWidth: Dp = 1.dp,
    dashWidth: Dp = 4.dp,
    gapWidth: Dp = 4.dp,
    cap: StrokeCap = StrokeCap.Round
) = drawWithContent {
    // The outline is rebuilt from the current size and layout direction on every draw, so the
    // border follows resizes. Each of the three outline kinds is copied into one Path for
    // stroking.
    val outline = shape.createOutline(size, layoutDirection, this)
    val path = Path()
    when (outline) {
        is Outline.Rectangle -> {
            path.addRect(outline.rect)
        }
        is Outline.Rounded -> {
            path.addRoundRect(outline.roundRect)
        }
        is Outline.Generic -> {
            path.addPath(outline.path)
        }
    }
    // Dash and gap lengths are converted to pixels at draw time. Example: at density 2, the
    // defaults give a 2px stroke with 8px dashes and 8px gaps, and phase 0 starts the pattern at
    // the path's start.
    val stroke = Stroke(
        width = strokeWidth.toPx(),
        cap = cap,
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashWidth.toPx(), gapWidth.toPx()), 0f)
    )
    // Content is drawn first, so the dashed border lies on top of it.
    drawContent()
    drawPath(
        path = path,
        color = color,
        style = stroke
    )
}

//Whether the last item of a non-empty list is visible
fun LazyListState.reachedBottom(): Boolean {
    // lastOrNull returns null when nothing is visible, so an empty list yields false below.
    val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
    // Example: with 20 items and index 19 the last visible one, this returns true. With one item,
    // the last index is 0 and the first test fails, so it returns false. An empty list compares
    // null with -1 and returns false.
    return lastVisibleItem?.index != 0 && lastVisibleItem?.index == layoutInfo.totalItemsCount - 1
}
