package unnamed;

import kotlin.Unit;

/**
 * kind selects the body: 1 draws an icon, a sized element and text; 0 and every other value draw
 * text only. flag picks between two strings in each body.
 */
public final class ModifierAction implements TriFunction {
    public final int kind;
    public final boolean flag;

    public ModifierAction(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object decoratorArg, Object composerArg, Object changedArg) {
        int i = this.kind;
        // Every branch returns this same Unit value.
        Unit unit = Unit.INSTANCE;
        boolean defaultChanged = false;
        boolean flag = this.flag;
        switch (i) {
            case 0: {
                Decorator decorator = (Decorator) decoratorArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = Utils.unboxIntChecked((Integer) changedArg, -3335433017929990894L, decorator);
                ComposeHelpers.decodeString(-3335433108124304110L);
                // The second argument is false only when changedFlags & 17 equals 16, that is bit
                // 4 set and bit 0 clear. For example 16 gives false, while 0 or 17 gives true. A
                // false result skips to the group end without drawing.
                if (composer.changed(changedFlags & 1, (changedFlags & 17) != 16 ? true : defaultChanged)) {
                    TextElement.render(ComposeHelpers.decodeString(flag ? -3335433696534823662L : -3335433718009660142L), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Decorator decorator = (Decorator) decoratorArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = Utils.unboxIntChecked((Integer) changedArg, -3334999342197211886L, decorator);
                ComposeHelpers.decodeString(-3334999398031786734L);
                if (composer.changed(changedFlags & 1, (changedFlags & 17) != 16 ? true : defaultChanged)) {
                    ListStyle icon = BaseDispatcher.info();
                    BaseModifier modifier = BaseModifier.INSTANCE;
                    // Emission order matters: the icon, then the 8.0 sized element, then the
                    // centered text are added to the composer in that order.
                    InfoItem.InfoItem(icon, Sizing.size(modifier, 21.0f), 0L, composer, 432, 8);
                    ResultHolder2.attach(composer, Sizing.sizeOf(modifier, 8.0f));
                    FileBuffers.write(ComposeHelpers.decodeString(flag ? -3335000231255442158L : -3335000252730278638L), null, 0L, 0L, Alignments.center, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Decorator decorator = (Decorator) decoratorArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = Utils.unboxIntChecked((Integer) changedArg, -3334856328376189678L, decorator);
                ComposeHelpers.decodeString(-3334856401390633710L);
                if (composer.changed(changedFlags & 1, (changedFlags & 17) != 16 ? true : defaultChanged)) {
                    TextElement.render(ComposeHelpers.decodeString(flag ? -3334857002686055150L : -3334857011275989742L), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
