/*
 * Holds one composable call together with its arguments so it can run later as a two-argument
 * composer function. The ten positional fields are shared slots, and each constructor packs its
 * arguments into them in its own order. The kind field records that order, and invoke casts the
 * slots back and forwards them to the matching call.
 */
package app.ui

import foundation.ColumnScope
import foundation.RowScope
import graphics.ImageAsset
import material.DateFormatter
import material.DatePicker
import material.DatePickerColors
import material.DatePickerState
import runtime.Composer
import runtime.ComposerKt
import ui.Modifier
import widgets.EntryRow

/**
 * A composable call bound to its arguments; [kind] selects which call [invoke] makes.
 */
class ComposableLambda private constructor(
    val kind: Int,
    val subject: Any?,
    val flag: Boolean,
    val modifierOrScope: Any?,
    val spec: Any?,
    val extra: Any?,
    val label: Any?,
    val trailing: Any?,
    val changedOrIndex: Int,
    val defaultsOrChanged: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Fixes kind 3. The image goes in subject, scope in modifierOrScope, style in spec, onClick in
     * extra, text in label and onChange in trailing. The index is stored in changedOrIndex and the
     * changed flags in defaultsOrChanged.
     */
    constructor(
        index: Int,
        text: String,
        image: ImageAsset,
        flag: Boolean,
        scope: ContentScope,
        style: EntryStyle,
        onClick: Function0<*>,
        onChange: Function1<*, *>,
        changed: Int,
    ) : this(3, image, flag, scope, style, onClick, text, onChange, index, changed)

    /**
     * The caller supplies kind, and the arguments fill the slots in declaration order. Invoke
     * reads these slots as a ColumnScope call for kind 0 and as a RowScope call for kind 1.
     */
    constructor(
        scope: Any?,
        visible: Boolean,
        modifier: Modifier,
        enter: ShowTransition,
        exit: HideTransition,
        label: String,
        content: Function3<*, *, *, *>,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) : this(kind, scope, visible, modifier, enter, exit, label, content, changed, defaults)

    /**
     * Fixes kind 2. Title goes into extra, headline into label and colors into trailing, while
     * showModeToggle is kept in flag.
     */
    constructor(
        state: DatePickerState,
        modifier: Modifier,
        formatter: DateFormatter,
        title: Function2<*, *, *>,
        headline: Function2<*, *, *>,
        showModeToggle: Boolean,
        colors: DatePickerColors,
        changed: Int,
        defaults: Int,
    ) : this(2, state, showModeToggle, modifier, formatter, title, headline, colors, changed, defaults)

    /**
     * The changed argument of invoke is not read. Each branch builds its flags from the stored
     * value with bit 1 set, passed through updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Kinds 0 and 1 forward the same slots in the same order and differ only in the scope
            // type cast from subject.
            0 -> kotlin.jvm.internal.k_2.c(
                subject as ColumnScope,
                flag,
                modifierOrScope as Modifier,
                spec as ShowTransition,
                extra as HideTransition,
                label as String,
                trailing as Function3<*, *, *, *>,
                composer,
                ComposerKt.updateChangedFlags(changedOrIndex or 1),
                defaultsOrChanged,
            )
            1 -> kotlin.jvm.internal.k_2.b(
                subject as RowScope,
                flag,
                modifierOrScope as Modifier,
                spec as ShowTransition,
                extra as HideTransition,
                label as String,
                trailing as Function3<*, *, *, *>,
                composer,
                ComposerKt.updateChangedFlags(changedOrIndex or 1),
                defaultsOrChanged,
            )
            // Any kind other than 0, 1 or 2 falls to the EntryRow call. There, changedOrIndex
            // holds the index, so the flags come from defaultsOrChanged instead.
            2 -> DatePicker(
                subject as DatePickerState,
                modifierOrScope as Modifier,
                spec as DateFormatter,
                extra as Function2<*, *, *>,
                label as Function2<*, *, *>,
                flag,
                trailing as DatePickerColors,
                composer,
                ComposerKt.updateChangedFlags(changedOrIndex or 1),
                defaultsOrChanged,
            )
            else -> EntryRow(
                changedOrIndex,
                label as String,
                subject as ImageAsset,
                flag,
                modifierOrScope as ContentScope,
                spec as EntryStyle,
                extra as Function0<*>,
                trailing as Function1<*, *>,
                composer,
                ComposerKt.updateChangedFlags(defaultsOrChanged or 1),
            )
        }
    }
}
