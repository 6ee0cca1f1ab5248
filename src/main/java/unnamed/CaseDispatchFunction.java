/*
 * Maps an integer id, fixed at construction, to one of 29 behaviours applied to the single
 * argument of apply; ids 0 through 28 each have their own case and every other id falls to the
 * default. Each case first casts the argument to the type it expects, so an argument of the wrong
 * type throws ClassCastException. Results are boxed: Unit.INSTANCE for cases run only for their
 * effect, otherwise a formatted value, a flags object, a Boolean, a Double tone, a Quad or a
 * painter field. The instance keeps no state besides id, so one instance always runs the same
 * case.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;

public final class CaseDispatchFunction implements Transform {
    /**
     * Chooses the switch case in apply and never changes after construction.
     */
    public final int id;

    public CaseDispatchFunction(final int id) {
        this.id = id;
    }

    @Override
    public final Object apply(final Object p0) {
        final int id = this.id;
        final Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0: {
                final Object[] args = new Object[1];
                final byte level = (Byte)p0;
                final String format = StringDecoder.decodeString(-3336315702428795630L);
                // Masking widens the byte as unsigned, so a byte of -1 is formatted as 255 rather
                // than -1.
                args[0] = level & 0xff;
                return TextFormatter.format(args, 1, format, -3336315723903632110L);
            }
            case 1: {
                final Object[] args = new Object[1];
                final byte level = (Byte)p0;
                final String format = StringDecoder.decodeString(-3336315775443239662L);
                // Same unsigned widening as case 0, but with a different format and key pair.
                args[0] = level & 0xff;
                return TextFormatter.format(args, 1, format, -3336315796918076142L);
            }
            case 2: {
                final Marker marker = (Marker)p0;
                // Read only so that the holder class gets initialized
                final int state = InitState.value;
                return unit;
            }
            case 3: {
                final Long value = (Long)p0;
                // Unboxing throws NullPointerException on a null argument; otherwise the same Long
                // object is returned unchanged.
                value.longValue();
                return value;
            }
            case 4: {
                ((Resettable)p0).reset();
                return unit;
            }
            case 5: {
                final Painter pp = (Painter)p0;
                // The Android context is read from the painter under the LOCAL_CONTEXT key; a null
                // context would fail at getPackageManager.
                final Context context = (Context)pp.get(ContextKeys.LOCAL_CONTEXT);
                Object flags;
                // Devices that report the leanback (TV) feature get TvPlatformFlags.DEFAULT; all
                // other devices get DefaultPlatformFlags.MOBILE.
                if (!context.getPackageManager().hasSystemFeature("android.software.leanback")) {
                    PlatformFlagsProvider.INSTANCE.getClass();
                    flags = DefaultPlatformFlags.MOBILE;
                }
                else {
                    flags = TvPlatformFlags.DEFAULT;
                }
                return flags;
            }
            case 6: {
                final Visitor2 visitor = (Visitor2)p0;
                // Cases 6, 7 and 8 all call Visitors.visit with 0; case 12 differs only in passing
                // 1.
                Visitors.visit(visitor, 0);
                return unit;
            }
            case 7: {
                final Visitor2 visitor = (Visitor2)p0;
                // getClass works as a null check here: a null visitor throws NullPointerException
                // before visit runs.
                visitor.getClass();
                Visitors.visit(visitor, 0);
                return unit;
            }
            case 8: {
                final Visitor2 visitor = (Visitor2)p0;
                Visitors.visit(visitor, 0);
                return unit;
            }
            case 9: {
                final View view = (View)p0;
                StringDecoder.decodeString(-3336842149455168238L);
                view.getClass();
                // The result of ViewLookup.find for the view is returned as is.
                return ViewLookup.find(view);
            }
            case 10: {
                final OpaqueValue value = (OpaqueValue)p0;
                value.getClass();
                // Cases 10 and 11 never return normally: after the cast and null check they always
                // throw ClassCastException.
                throw new ClassCastException();
            }
            case 11: {
                final OpaqueValue value = (OpaqueValue)p0;
                value.getClass();
                throw new ClassCastException();
            }
            case 12: {
                final Visitor2 visitor = (Visitor2)p0;
                Visitors.visit(visitor, 1);
                return unit;
            }
            case 13: {
                final Constructor constructor = (Constructor)p0;
                constructor.getClass();
                // Returns a boxed Boolean that is true only when the constructor's modifiers
                // include public.
                return Modifier.isPublic(constructor.getModifiers());
            }
            case 14: {
                final MonochromePainter monochromePainter = (MonochromePainter)p0;
                monochromePainter.getClass();
                final MonochromePainter monochromePainter2 = monochromePainter;
                // Cases 14 and 17 both return imageSize, case 20 returns label, and cases 23 and
                // 26 return color.
                return monochromePainter2.imageSize;
            }
            case 15: {
                final MonochromePainter monochromePainter3 = (MonochromePainter)p0;
                monochromePainter3.getClass();
                double tone;
                // This tone depends on colorMode rather than drawShadows: MONOCHROME gives 30.0
                // and any other mode gives 80.0, since the int 80 widens to double.
                if (monochromePainter3.colorMode == ColorMapper.MONOCHROME) {
                    tone = 30.0;
                }
                else {
                    tone = 80;
                }
                return tone;
            }
            case 16: {
                final MonochromePainter monochromePainter4 = (MonochromePainter)p0;
                monochromePainter4.getClass();
                // The Quad cases come in two fixed sets: 16 and 22 return (1.0, 1.0, 3.0, 4.5),
                // while 19 and 25 return (3.0, 4.5, 7.0, 7.0); each call builds a new Quad.
                return new Quad(1.0, 1.0, 3.0, 4.5);
            }
            case 17: {
                final MonochromePainter monochromePainter5 = (MonochromePainter)p0;
                monochromePainter5.getClass();
                return monochromePainter5.imageSize;
            }
            case 18: {
                final MonochromePainter monochromePainter6 = (MonochromePainter)p0;
                monochromePainter6.getClass();
                double tone;
                // Each drawShadows case picks one of two constants, true value first: case 18
                // gives 24 or 98, 21 gives 30 or 80, 24 gives 80 or 40, 27 gives 6 or 98, and 28
                // gives 20 or 100.
                if (monochromePainter6.drawShadows) {
                    tone = 24;
                }
                else {
                    tone = 98.0;
                }
                return tone;
            }
            case 19: {
                final MonochromePainter monochromePainter7 = (MonochromePainter)p0;
                monochromePainter7.getClass();
                return new Quad(3.0, 4.5, 7.0, 7.0);
            }
            case 20: {
                final MonochromePainter monochromePainter8 = (MonochromePainter)p0;
                monochromePainter8.getClass();
                return monochromePainter8.label;
            }
            case 21: {
                final MonochromePainter monochromePainter9 = (MonochromePainter)p0;
                monochromePainter9.getClass();
                double tone;
                if (monochromePainter9.drawShadows) {
                    tone = 30.0;
                }
                else {
                    tone = 80;
                }
                return tone;
            }
            case 22: {
                final MonochromePainter monochromePainter10 = (MonochromePainter)p0;
                monochromePainter10.getClass();
                return new Quad(1.0, 1.0, 3.0, 4.5);
            }
            case 23: {
                final MonochromePainter monochromePainter11 = (MonochromePainter)p0;
                monochromePainter11.getClass();
                return monochromePainter11.color;
            }
            case 24: {
                final MonochromePainter monochromePainter12 = (MonochromePainter)p0;
                monochromePainter12.getClass();
                double tone;
                if (monochromePainter12.drawShadows) {
                    tone = 80.0;
                }
                else {
                    tone = 40.0;
                }
                return tone;
            }
            case 25: {
                final MonochromePainter monochromePainter13 = (MonochromePainter)p0;
                monochromePainter13.getClass();
                return new Quad(3.0, 4.5, 7.0, 7.0);
            }
            case 26: {
                final MonochromePainter monochromePainter14 = (MonochromePainter)p0;
                monochromePainter14.getClass();
                return monochromePainter14.color;
            }
            case 27: {
                final MonochromePainter monochromePainter15 = (MonochromePainter)p0;
                monochromePainter15.getClass();
                double tone;
                if (monochromePainter15.drawShadows) {
                    tone = 6;
                }
                else {
                    tone = 98.0;
                }
                return tone;
            }
            case 28: {
                final MonochromePainter monochromePainter16 = (MonochromePainter)p0;
                monochromePainter16.getClass();
                double tone;
                if (monochromePainter16.drawShadows) {
                    tone = 20.0;
                }
                else {
                    tone = 100.0;
                }
                return tone;
            }
            default: {
                final PolicyResolver policy = ChatUiHelper.ICON_NONE_POLICY;
                ((MonochromePainter)p0).getClass();
                return policy.resolve();
            }
        }
    }
}
