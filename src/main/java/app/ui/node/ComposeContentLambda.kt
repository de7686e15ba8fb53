/*
 * A single three-argument lambda class whose kind field picks one of several Compose bodies.
 * invoke casts its arguments by kind and sends kinds 0 to 2 to composeModifier, handles kind 3
 * inline as a typeface span, and sends any other kind to imageContent, which draws one of three
 * painter states. data and extra are untyped and each kind casts them differently, so a caller
 * must pass the pair that kind expects or a ClassCastException follows. Every composable branch
 * opens replaceable groups on ComposerImpl and closes each with end(false) in reverse order, so
 * group keys line up across recompositions.
 */
package app.ui.node

import android.graphics.Typeface
import android.text.Spannable

import pointer.SuspendPointerInputElement

import com.lorvaria.citizens.R

import animation.Animatable
import composables.ComposablesHelpers
import containers.Boxes
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import geometry.Offset
import image.ErrorState
import image.ImagePainterState
import image.LoadingState
import image.SubcomposeAsyncImageScope
import imagecontent.ImageContentComposables
import interactions.InteractionSource
import interactions.MutableInteractionSource
import magnifier.AnimatedOffsetProvider
import material.ColorScheme
import material.ColorSchemeLocals
import material.IconComposables
import androidx.navigation.NavController
import node.ComposeUiNodes
import outlined.ComposerHelpers
import pointer.PressPointerInputHandler
import app.ui.profile.PhotoViewerNavigator
import res.PainterResources
import runtime.Applier
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl
import runtime.CompositionScopedCoroutineScopeCanceller
import runtime.Effects
import runtime.MutableState
import runtime.State
import runtime.StructuralEqualityPolicy
import selection.MagnifierAnimation
import selection.MagnifierTargetCollector
import shapes.Shapes
import spans.CustomTypefaceSpan
import runtime.StringResources
import support.SupportFunctions
import text.SpanStyle
import ui.Alignments
import ui.Modifier
import ui.ModifierCompanion

// Kinds 0-2 build modifiers, 3 applies a typeface span, 4 and 5 draw the states of an avatar image.
class ComposeContentLambda(
    @JvmField val data: Any?,
    @JvmField val kind: Int,
    @JvmField val extra: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    /**
     * Returns the modifier for kinds 0 and 1, and for any other kind through the else branch. Each
     * branch caches its objects with the remember pattern: it reads rememberedValue, and if that
     * is the EMPTY sentinel or a checked input changed, it builds a new object and stores it with
     * updateRememberedValue. The result is built from data and extra; the incoming modifier
     * argument is not folded into it.
     */
    fun composeModifier(modifier: Modifier, composer: Composer): Modifier {
        // EMPTY is what rememberedValue yields for a slot never written, so an identity check
        // tells first composition apart from later ones.
        val empty = ComposerCompanion.EMPTY
        return when (kind) {
            0 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-353972293)
                // A null indication falls back to NoIndication.INSTANCE, so an instance is always
                // produced; extra must be an InteractionSource.
                val indication = data as Indication?
                val instance = (indication ?: NoIndication.INSTANCE).rememberUpdatedInstance(extra as InteractionSource, composerImpl)
                composerImpl.startReplaceableGroup(1157296644)
                // The IndicationModifier is rebuilt only when the instance differs from the one
                // recorded last pass, so a stable instance keeps the same modifier object across
                // recompositions.
                val changed = composerImpl.changed(instance)
                var remembered = composerImpl.rememberedValue()
                if (changed || remembered === empty) {
                    remembered = IndicationModifier(instance)
                    composerImpl.updateRememberedValue(remembered)
                }
                // The first end closes the inner remember group and the second closes the group
                // opened at the start of this branch; the order must mirror the starts.
                composerImpl.end(false)
                val indicationModifier = remembered as IndicationModifier
                composerImpl.end(false)
                indicationModifier
            }
            // Kind 1 builds a press-tracking pointer input: it remembers a coroutine scope tied to
            // the composition and a press state, registers a dispose effect on the interaction
            // source, and returns a pointer-input element whose handler shares all of them.
            1 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-102778667)
                composerImpl.startReplaceableGroup(773894976)
                composerImpl.startReplaceableGroup(-492369756)
                var rememberedScope = composerImpl.rememberedValue()
                // The scope is created only on first composition and stored inside the canceller,
                // so the scope is cancelled when this call leaves the composition rather than on
                // each recomposition.
                if (rememberedScope === empty) {
                    val compositionScope = Effects.createCompositionCoroutineScope(composerImpl)
                    val canceller = CompositionScopedCoroutineScopeCanceller(compositionScope)
                    composerImpl.updateRememberedValue(canceller)
                    rememberedScope = canceller
                }
                composerImpl.end(false)
                // Only the scope is taken out of the canceller; the canceller object itself stays
                // in the slot.
                val coroutineScope = (rememberedScope as CompositionScopedCoroutineScopeCanceller).coroutineScope
                composerImpl.end(false)
                composerImpl.startReplaceableGroup(-492369756)
                var rememberedPress = composerImpl.rememberedValue()
                // The press state is remembered with no key, so the same object lives for as long
                // as this call site stays in composition.
                if (rememberedPress === empty) {
                    rememberedPress = kotlin.jvm.internal.k_2.K(null, StructuralEqualityPolicy.INSTANCE)
                    composerImpl.updateRememberedValue(rememberedPress)
                }
                composerImpl.end(false)
                val pressState = rememberedPress as MutableState
                // data must be a one-argument function here and extra a MutableInteractionSource,
                // or the casts fail.
                val onEvent = kotlin.jvm.internal.k_2.N(data as (Any?) -> Any?, composerImpl)
                val interactionSource = extra as MutableInteractionSource
                composerImpl.startReplaceableGroup(-585649902)
                // Kotlin's or does not short-circuit, so changed() is called for both the press
                // state and the source on every pass.
                val changed = composerImpl.changed(pressState) or composerImpl.changed(interactionSource)
                var rememberedDispose = composerImpl.rememberedValue()
                if (changed || rememberedDispose === empty) {
                    // The callback is rebuilt whenever either the press state or the source object
                    // changes, so it never holds a stale pair.
                    rememberedDispose = EffectCallback(pressState, 13, interactionSource)
                    composerImpl.updateRememberedValue(rememberedDispose)
                }
                val disposeEffect = rememberedDispose as (Any?) -> Any?
                composerImpl.end(false)
                // Keyed on the interaction source, the effect is disposed and run again when a
                // different source object is passed.
                Effects.disposableEffect(interactionSource, disposeEffect, composerImpl)
                // The handler receives the same remembered scope and press state that the dispose
                // callback holds, so both act on one press value.
                val handler = PressPointerInputHandler(coroutineScope, pressState, interactionSource, onEvent, null)
                val element = SuspendPointerInputElement(interactionSource, null, handler, 6)
                composerImpl.end(false)
                element
            }
            else -> {
                // Any kind other than 0 and 1 animates a magnifier position: data gives the target
                // offset, an Animatable follows it with the magnifier spring spec, and extra turns
                // a provider of the animated offset into the final modifier.
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(759876635)
                val targetCalculation = data as () -> Any?
                val springSpec = MagnifierAnimation.springSpec
                composerImpl.startReplaceableGroup(-1589795249)
                composerImpl.startReplaceableGroup(-492369756)
                var rememberedTarget = composerImpl.rememberedValue()
                // The target state is remembered without keys, so it keeps the data function seen
                // on first composition.
                if (rememberedTarget === empty) {
                    rememberedTarget = kotlin.jvm.internal.k_2.I(targetCalculation)
                    composerImpl.updateRememberedValue(rememberedTarget)
                }
                composerImpl.end(false)
                val targetValue = rememberedTarget as State
                composerImpl.startReplaceableGroup(-492369756)
                var rememberedAnimatable = composerImpl.rememberedValue()
                if (rememberedAnimatable === empty) {
                    // The Animatable starts at the target's current Offset, so no animation
                    // happens before the target first changes.
                    val packedValue = (targetValue.getValue() as Offset).packedValue
                    val initialValue = Offset(packedValue)
                    val converter = MagnifierAnimation.offsetConverter
                    val threshold = MagnifierAnimation.visibilityThreshold
                    val visibilityThreshold = Offset(threshold)
                    rememberedAnimatable = Animatable(initialValue, converter, visibilityThreshold, 8)
                    composerImpl.updateRememberedValue(rememberedAnimatable)
                }
                composerImpl.end(false)
                val animatable = rememberedAnimatable as Animatable
                // Keyed on Unit, the collector is launched once per entry into composition and is
                // handed both the target state and the Animatable.
                Effects.launchedEffect(Unit, MagnifierTargetCollector(targetValue, animatable, null), composerImpl)
                val animationState = animatable.animationState
                composerImpl.end(false)
                val modifierFactory = extra as (Any?) -> Any?
                composerImpl.startReplaceableGroup(1714568984)
                // The provider is rebuilt only when the animation state object changes, not when
                // the animated value inside it moves.
                val changed = composerImpl.changed(animationState)
                var rememberedProvider = composerImpl.rememberedValue()
                if (changed || rememberedProvider === empty) {
                    rememberedProvider = AnimatedOffsetProvider(animationState, 4)
                    composerImpl.updateRememberedValue(rememberedProvider)
                }
                val offsetProvider = rememberedProvider as () -> Any?
                composerImpl.end(false)
                // extra must take the provider and return a Modifier; any other result fails the
                // cast.
                val result = modifierFactory.invoke(offsetProvider) as Modifier
                composerImpl.end(false)
                result
            }
        }
    }

    /**
     * Draws a SubcomposeAsyncImage slot by painter state: a placeholder box while loading, a
     * tinted avatar icon on error, and the loaded image otherwise. Kind 4 and every other kind run
     * near-identical copies that differ only in group keys, the error description string and how
     * data and extra are cast for the loaded image.
     */
    fun imageContent(scope: SubcomposeAsyncImageScope, composer: Composer, changed: Int) {
        val alignment = Alignments.center
        val modifier = ModifierCompanion.INSTANCE
        val shape = Shapes.rectangleShape
        // flags begins as the caller's change bits and may gain a bit for scope below.
        var flags = changed
        when (kind) {
            4 -> {
                // When the caller left bits 1 to 3 empty, the scope is compared here and 4 is
                // added if it changed, 2 if not. Example: changed 0 with an unchanged scope gives
                // flags 2.
                if ((flags and 0xe) == 0) {
                    flags = flags or if ((composer as ComposerImpl).changed(scope)) 4 else 2
                }
                // The whole group is skipped only when the masked flags equal 18 exactly and the
                // composer reports it may skip. Example: flags 18 passes the mask check, while
                // flags 20 masks to 16 and is drawn again.
                if ((flags and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The painter state is read from a State during composition, so a change in loader
                // state recomposes this slot and may switch the branch taken.
                val state = scope.painter.painterState.getValue() as ImagePainterState
                // Loading: a full-size Box layout node is emitted by hand with a single child box
                // built from the theme's placeholder colour and rectangleShape.
                if (state is LoadingState) {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(943614872)
                    val boxModifier = SupportFunctions.fillMaxSize(modifier)
                    composerImpl.startReplaceableGroup(733328855)
                    val measurePolicy = Boxes.rememberBoxMeasurePolicy(alignment, false, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val nodeFactory = ComposeUiNodes.nodeFactory
                    val content = androidx.compose.ui.layout.a_2.i(boxModifier)
                    // An applier that is not an Applier is reported through invalidApplier before
                    // any node is emitted.
                    if (composerImpl.applier !is Applier) {
                        ComposablesHelpers.invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    // On first insertion a new node comes from the factory; on recomposition the
                    // node already in this slot is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    kotlin.jvm.internal.k_2.P(composerImpl, measurePolicy, ComposeUiNodes.setMeasurePolicy)
                    kotlin.jvm.internal.k_2.P(composerImpl, localMap, ComposeUiNodes.setCompositionLocalMap)
                    val setCompositeKeyHash = ComposeUiNodes.setCompositeKeyHash
                    // The compound key hash is written on insertion or when it differs from the
                    // stored value, and left alone otherwise.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ComposerHelpers.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposerHelpers.invokeSkippableContent(composerImpl, content, composerImpl, 0, 2058660585)
                    Boxes.box(
                        androidx.compose.foundation.layout.d_2.n(
                            androidx.compose.foundation.a_2.d(
                                modifier,
                                (composerImpl.consume(ColorSchemeLocals.localColorScheme) as ColorScheme).placeholderColor,
                                shape,
                            ),
                            75,
                        ),
                        composerImpl,
                        0,
                    )
                    // This end call and endLayoutNode must pair with the group and node starts
                    // above, or the composer's group stack is left unbalanced.
                    composerImpl.end(false)
                    ComposerHelpers.endLayoutNode(composerImpl, true, false, false, false)
                } else if (state is ErrorState) {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(943615400)
                    val painter = PainterResources.painterResource(R.drawable.ic_avatar, composerImpl, 0)
                    val contentDescription = StringResources.stringResource(R.string.avatar, composerImpl)
                    // The tint is read from the ColorScheme composition local, so a theme change
                    // recomposes the icon.
                    val tint = (composerImpl.consume(ColorSchemeLocals.localColorScheme) as ColorScheme).placeholderColor
                    IconComposables.icon(painter, contentDescription, androidx.compose.foundation.layout.d_2.n(modifier, 75), tint, composerImpl, 392, 0)
                    composerImpl.end(false)
                } else {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(943615944)
                    // The loaded image opens the profile's photo, from a NavController and a
                    // State. The low change bits for scope are passed on.
                    ImageContentComposables.subcomposeAsyncImageContent(
                        scope,
                        androidx.compose.foundation.a_2.i(modifier, PhotoViewerNavigator(data as NavController, extra as androidx.compose.runtime.State<*>)),
                        null, null, null, null, 0.0f, null, composerImpl, flags and 0xe, 126,
                    )
                    composerImpl.end(false)
                }
                return
            }
            else -> {
                // Every kind other than 4 runs this copy, with its own group keys so the two
                // copies never share slot-table entries.
                if ((flags and 0xe) == 0) {
                    flags = flags or if ((composer as ComposerImpl).changed(scope)) 4 else 2
                }
                if ((flags and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val state = scope.painter.painterState.getValue() as ImagePainterState
                if (state is LoadingState) {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(578234316)
                    val boxModifier = SupportFunctions.fillMaxSize(modifier)
                    composerImpl.startReplaceableGroup(733328855)
                    val measurePolicy = Boxes.rememberBoxMeasurePolicy(alignment, false, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val nodeFactory = ComposeUiNodes.nodeFactory
                    val content = androidx.compose.ui.layout.a_2.i(boxModifier)
                    if (composerImpl.applier !is Applier) {
                        ComposablesHelpers.invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    kotlin.jvm.internal.k_2.P(composerImpl, measurePolicy, ComposeUiNodes.setMeasurePolicy)
                    kotlin.jvm.internal.k_2.P(composerImpl, localMap, ComposeUiNodes.setCompositionLocalMap)
                    val setCompositeKeyHash = ComposeUiNodes.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ComposerHelpers.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposerHelpers.invokeSkippableContent(composerImpl, content, composerImpl, 0, 2058660585)
                    Boxes.box(
                        androidx.compose.foundation.layout.d_2.n(
                            androidx.compose.foundation.a_2.d(
                                modifier,
                                (composerImpl.consume(ColorSchemeLocals.localColorScheme) as ColorScheme).placeholderColor,
                                shape,
                            ),
                            75,
                        ),
                        composerImpl,
                        0,
                    )
                    composerImpl.end(false)
                    ComposerHelpers.endLayoutNode(composerImpl, true, false, false, false)
                } else if (state is ErrorState) {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(578234988)
                    val painter = PainterResources.painterResource(R.drawable.ic_avatar, composerImpl, 0)
                    // The error icon here is described by the error string, where kind 4 uses the
                    // avatar string.
                    val contentDescription = StringResources.stringResource(R.string.error, composerImpl)
                    val tint = (composerImpl.consume(ColorSchemeLocals.localColorScheme) as ColorScheme).placeholderColor
                    IconComposables.icon(painter, contentDescription, androidx.compose.foundation.layout.d_2.n(modifier, 75), tint, composerImpl, 392, 0)
                    composerImpl.end(false)
                } else {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(578235675)
                    // Kind 5 opens the picked photo, which needs data to be a MutableState and
                    // extra a NavController, the reverse of kind 4.
                    ImageContentComposables.subcomposeAsyncImageContent(
                        scope,
                        androidx.compose.foundation.a_2.i(modifier, PhotoViewerNavigator(data as androidx.compose.runtime.MutableState<*>, extra as NavController)),
                        null, null, null, null, 0.0f, null, composerImpl, flags and 0xe, 126,
                    )
                    composerImpl.end(false)
                }
                return
            }
        }
    }

    /**
     * Dispatches by kind. For kinds 0 to 2 the third argument must still be a Number, since it is
     * cast before composeModifier is called. Kinds 3 and up return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        return when (kind) {
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composeModifier(modifier, composer)
            }
            1 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composeModifier(modifier, composer)
            }
            2 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composeModifier(modifier, composer)
            }
            // Kind 3 resolves a Typeface for one SpanStyle and sets it over the range from start
            // to end of the Spannable held in data.
            3 -> {
                val spanStyle = p1 as SpanStyle
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val spannable = data as Spannable
                val resolveTypeface = extra as (Any?, Any?, Any?, Any?) -> Any?
                val fontFamily = spanStyle.fontFamily
                val fontWeight = spanStyle.fontWeight
                // Missing parts of the style get defaults before resolving: NORMAL weight, style
                // value 0 and synthesis value 1.
                val weight = fontWeight ?: FontWeight.NORMAL
                val fontStyle = spanStyle.fontStyle
                val styleValue = if (fontStyle != null) fontStyle.value else 0
                val style = FontStyle(styleValue)
                val fontSynthesis = spanStyle.fontSynthesis
                val synthesisValue = if (fontSynthesis != null) fontSynthesis.value else 1
                // extra must be a four-argument function returning a Typeface; any other result
                // fails the cast.
                val typeface = resolveTypeface.invoke(fontFamily, weight, style, FontSynthesis(synthesisValue)) as Typeface
                // start and end come straight from the caller with no range check, so setSpan's
                // own bounds checking applies.
                spannable.setSpan(CustomTypefaceSpan(typeface), start, end, 33)
                unit
            }
            4 -> {
                imageContent(p1 as SubcomposeAsyncImageScope, p2 as Composer, (p3 as Number).toInt())
                unit
            }
            else -> {
                imageContent(p1 as SubcomposeAsyncImageScope, p2 as Composer, (p3 as Number).toInt())
                unit
            }
        }
    }
}
