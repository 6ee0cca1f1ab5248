/*
 * Wraps another Resources object so that lookups go to that instance while most failures are
 * caught, written to the file logger with the throwable, and replaced by a fixed fallback value.
 * Each overridden lookup follows the same steps: call the delegate inside a try, keep either the
 * value or a Failure holding the caught throwable, ask ResultBox.exceptionOrNull which of the two
 * it got, then return the value or log and return the default. Lookups that hand out XML parsers,
 * typed arrays or asset file descriptors log and then rethrow through sneakyThrow.
 * obtainAttributes passes straight through with no catch at all. The only instance state is the
 * delegate, and FileLogger.INSTANCE is the one logger every method writes to.
 */
package unnamed;

import kotlin.Unit;

import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Movie;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Resources wrapper that logs lookup failures and returns a fallback value instead of throwing.
 * Parsers, typed arrays and file descriptors are logged and then rethrown.
 */
public final class SafeResources extends Resources {
    /**
     * Every overridden lookup is sent to this instance. Methods this class does not override run
     * in the superclass instead, against the assets, metrics and configuration passed in at
     * construction.
     */
    public final Resources delegate;

    public SafeResources(Resources resources) {
        // The superclass is built from the delegate's own assets, display metrics and
        // configuration so that inherited methods resolve against the same asset set. These values
        // are read once here, and nothing in this class refreshes them later.
        super(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration());
        this.delegate = resources;
    }

    @Override // android.content.res.Resources
    public final CharSequence getText(int id) {
        // Decoded on every call, whether or not the lookup fails, although only the failure branch
        // uses it, as part of the log message.
        String info = ComposeHelpers.decodeString(-3336478627718202094L);
        // Built before the call as the value returned when the delegate throws, for example on an
        // unknown id. On success it is overwritten by the real text.
        Object def = ComposeHelpers.decodeString(-3336478679257809646L);
        Object result;
        try {
            // Any Throwable is caught, not only Resources.NotFoundException, so a throw from the
            // delegate call does not propagate out of this method.
            result = this.delegate.getText(id);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        // Whenever exceptionOrNull reports no throwable, def is overwritten with the delegate's
        // result, even if that result is null.
        Throwable error = ResultBox.exceptionOrNull(result);
        if (error == null) {
            def = result;
        } else {
            FileLogger logger = FileLogger.INSTANCE;
            String logContext = ComposeHelpers.decodeString(-3336478700732646126L);
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendDecoded(-3336478773747090158L, builder, info);
            // The message starts with a decoded prefix, then the info text, and appendWithError
            // adds the error before the text is written under logContext at debug level.
            FileLogger.logDebug(logContext, StringBuilderUtil.appendWithError(-3336478936955847406L, builder, error, logger));
        }
        return (CharSequence) def;
    }

    @Override // android.content.res.Resources
    public final CharSequence getText(int id, CharSequence fallback) {
        String info = ComposeHelpers.decodeString(-3336479005675324142L);
        // A null fallback is swapped for a decoded string, so the failure branch has a value to
        // return. A non-null fallback is returned unchanged on failure.
        Object def = fallback == null ? ComposeHelpers.decodeString(-3336479078689768174L) : fallback;
        Object result;
        try {
            // The caller's fallback also goes to the delegate, which by the platform contract
            // returns it when the id has no resource. That case therefore succeeds and logs
            // nothing. Only other throws reach the catch.
            result = this.delegate.getText(id, fallback);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable error = ResultBox.exceptionOrNull(result);
        if (error == null) {
            def = result;
        } else {
            FileLogger logger = FileLogger.INSTANCE;
            String logContext = ComposeHelpers.decodeString(-3336479155999179502L);
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendDecoded(-3336479229013623534L, builder, info);
            FileLogger.logDebug(logContext, StringBuilderUtil.appendWithError(-3336479392222380782L, builder, error, logger));
        }
        return (CharSequence) def;
    }

    @Override // android.content.res.Resources
    public final String getString(int id) {
        String info = ComposeHelpers.decodeString(-3336479405107282670L);
        // Unlike the CharSequence overload, the caller cannot supply a fallback here, so every
        // failure returns this one decoded string.
        Object def = ComposeHelpers.decodeString(-3336479465236824814L);
        Object result;
        try {
            result = this.delegate.getString(id);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        // The (String) cast below relies on def holding either the delegate's String or the
        // decoded fallback, because no other value is stored.
        Throwable error = ResultBox.exceptionOrNull(result);
        if (error == null) {
            def = result;
        } else {
            FileLogger logger = FileLogger.INSTANCE;
            String logContext = ComposeHelpers.decodeString(-3336479551136170734L);
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendDecoded(-3336479624150614766L, builder, info);
            FileLogger.logDebug(logContext, StringBuilderUtil.appendWithError(-3336479787359372014L, builder, error, logger));
        }
        return (String) def;
    }

    @Override // android.content.res.Resources
    public final String getString(int id, Object... formatArgs) {
        String info = ComposeHelpers.decodeString(-3336479847488914158L);
        Object def = ComposeHelpers.decodeString(-3336479933388260078L);
        Object result;
        try {
            // formatArgs is copied before it is passed on. A null array makes Arrays.copyOf throw
            // inside the try, so such a call gets the fallback string and a log entry instead of
            // an exception. A format mismatch raised while formatting is caught the same way.
            result = this.delegate.getString(id, Arrays.copyOf(formatArgs, formatArgs.length));
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable error = ResultBox.exceptionOrNull(result);
        if (error == null) {
            def = result;
        } else {
            FileLogger logger = FileLogger.INSTANCE;
            String logContext = ComposeHelpers.decodeString(-3336480019287605998L);
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendDecoded(-3336480092302050030L, builder, info);
            FileLogger.logDebug(logContext, StringBuilderUtil.appendWithError(-3336480255510807278L, builder, error, logger));
        }
        return (String) def;
    }

    @Override // android.content.res.Resources
    public final int getInteger(int id) {
        String info = ComposeHelpers.decodeString(-3336482707937133294L);
        // Boxed as an Integer so that it and the delegate's boxed int can share one Object slot.
        // The return unboxes either value through Number.
        Object def = 0;
        Object result;
        try {
            result = this.delegate.getInteger(id);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable error = ResultBox.exceptionOrNull(result);
        if (error == null) {
            def = result;
        } else {
            FileLogger logger = FileLogger.INSTANCE;
            String logContext = ComposeHelpers.decodeString(-3336482755181773550L);
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendDecoded(-3336482828196217582L, builder, info);
            FileLogger.logDebug(logContext, StringBuilderUtil.appendWithError(-3336482991404974830L, builder, error, logger));
        }
        return ((Number) def).intValue();
    }

    @Override // android.content.res.Resources
    public final boolean getBoolean(int id) {
        String info = ComposeHelpers.decodeString(-3336482411584389870L);
        // A missing or non-boolean resource yields false, which callers cannot tell apart from a
        // resource that really holds false.
        Object def = Boolean.FALSE;
        Object result;
        try {
            result = this.delegate.getBoolean(id);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable error = ResultBox.exceptionOrNull(result);
        if (error == null) {
            def = result;
        } else {
            FileLogger logger = FileLogger.INSTANCE;
            String logContext = ComposeHelpers.decodeString(-3336482458829030126L);
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendDecoded(-3336482531843474158L, builder, info);
            FileLogger.logDebug(logContext, StringBuilderUtil.appendWithError(-3336482695052231406L, builder, error, logger));
        }
        // Unboxing the Boolean is the last step. def starts non-null and is replaced only by the
        // delegate's autoboxed result.
        return (Boolean) def;
    }

    @Override // android.content.res.Resources
    public final String[] getStringArray(int id) {
        String info = ComposeHelpers.decodeString(-3336482012152431342L);
        // An empty array rather than null, so callers can loop over it or read its length without
        // a null check.
        Object def = new String[0];
        Object result;
        try {
            result = this.delegate.getStringArray(id);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable error = ResultBox.exceptionOrNull(result);
        if (error == null) {
            def = result;
        } else {
            FileLogger logger = FileLogger.INSTANCE;
            String logContext = ComposeHelpers.decodeString(-3336482162476286702L);
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendDecoded(-3336482235490730734L, builder, info);
            FileLogger.logDebug(logContext, StringBuilderUtil.appendWithError(-3336482398699487982L, builder, error, logger));
        }
        return (String[]) def;
    }

    @Override // android.content.res.Resources
    public final InputStream openRawResource(int id) {
        Object result;
        try {
            // Unlike the getters, this method builds no default up front and its log message has
            // no info part.
            result = this.delegate.openRawResource(id);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable error = ResultBox.exceptionOrNull(result);
        if (error != null) {
            FileLogger logger = FileLogger.INSTANCE;
            FileLogger.logDebug(ComposeHelpers.decodeString(-3336487913437496046L),
                    StringBuilderUtil.appendWithError(-3336487986451940078L, new StringBuilder(), error, logger));
            // A fresh empty stream, so the first read returns -1 and closing it does nothing.
            // Callers see an empty resource instead of an exception.
            result = new ByteArrayInputStream(new byte[0]);
        }
        return (InputStream) result;
    }

    @Override // android.content.res.Resources
    public final float getDimension(int id) {
        String info = ComposeHelpers.decodeString(-3336483004289876718L);
        // 0.0F boxes to Float. Both it and the delegate's boxed float are read back through
        // Number.floatValue.
        Object def = 0.0F;
        Object result;
        try {
            result = this.delegate.getDimension(id);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable error = ResultBox.exceptionOrNull(result);
        if (error == null) {
            def = result;
        } else {
            FileLogger logger = FileLogger.INSTANCE;
            String logContext = ComposeHelpers.decodeString(-3336483060124451566L);
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendDecoded(-3336483133138895598L, builder, info);
            FileLogger.logDebug(logContext, StringBuilderUtil.appendWithError(-3336483296347652846L, builder, error, logger));
        }
        return ((Number) def).floatValue();
    }

    @Override // android.content.res.Resources
    public final int getDimensionPixelSize(int id) {
        String info = ComposeHelpers.decodeString(-3336483661419873006L);
        Object def = 0;
        Object result;
        try {
            // The delegate applies its own rounding, in which a non-zero dimension yields at least
            // one pixel. The zero fallback is returned only when the call throws.
            result = this.delegate.getDimensionPixelSize(id);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable error = ResultBox.exceptionOrNull(result);
        if (error == null) {
            def = result;
        } else {
            FileLogger logger = FileLogger.INSTANCE;
            String logContext = ComposeHelpers.decodeString(-3336483755909153518L);
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendDecoded(-3336483828923597550L, builder, info);
            FileLogger.logDebug(logContext, StringBuilderUtil.appendWithError(-3336483992132354798L, builder, error, logger));
        }
        return ((Number) def).intValue();
    }

    @Override // android.content.res.Resources
    public final int getDimensionPixelOffset(int id) {
        String info = ComposeHelpers.decodeString(-3336483309232554734L);
        Object def = 0;
        Object result;
        try {
            // Offsets differ from pixel sizes only in the delegate's rounding, which truncates and
            // has no one-pixel minimum. The fallback is the same zero.
            result = this.delegate.getDimensionPixelOffset(id);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable error = ResultBox.exceptionOrNull(result);
        if (error == null) {
            def = result;
        } else {
            FileLogger logger = FileLogger.INSTANCE;
            String logContext = ComposeHelpers.decodeString(-3336483412311769838L);
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendDecoded(-3336483485326213870L, builder, info);
            FileLogger.logDebug(logContext, StringBuilderUtil.appendWithError(-3336483648534971118L, builder, error, logger));
        }
        return ((Number) def).intValue();
    }

    @Override // android.content.res.Resources
    public final float getFraction(int id, int base, int pbase) {
        String info = ComposeHelpers.decodeString(-3336484005017256686L);
        Object def = 0.0F;
        Object result;
        try {
            // base and pbase are passed through unchanged. For a fraction resource of 50% and base
            // 200, the delegate returns 100.0. On failure the result is 0.0 whatever the bases
            // are.
            result = this.delegate.getFraction(id, base, pbase);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable error = ResultBox.exceptionOrNull(result);
        if (error == null) {
            def = result;
        } else {
            FileLogger logger = FileLogger.INSTANCE;
            String logContext = ComposeHelpers.decodeString(-3336484056556864238L);
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendDecoded(-3336484129571308270L, builder, info);
            FileLogger.logDebug(logContext, StringBuilderUtil.appendWithError(-3336484292780065518L, builder, error, logger));
        }
        return ((Number) def).floatValue();
    }

    @Override // android.content.res.Resources
    public final String getQuantityString(int id, int quantity) {
        String info = ComposeHelpers.decodeString(-3336480663532700398L);
        Object def = ComposeHelpers.decodeString(-3336480740842111726L);
        Object result;
        try {
            // quantity picks the plural form inside the delegate. The fallback does not depend on
            // quantity, so every count gets the same string when the lookup fails.
            result = this.delegate.getQuantityString(id, quantity);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable error = ResultBox.exceptionOrNull(result);
        if (error == null) {
            def = result;
        } else {
            FileLogger logger = FileLogger.INSTANCE;
            String logContext = ComposeHelpers.decodeString(-3336480861101196014L);
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendDecoded(-3336480934115640046L, builder, info);
            FileLogger.logDebug(logContext, StringBuilderUtil.appendWithError(-3336481097324397294L, builder, error, logger));
        }
        return (String) def;
    }

    @Override // android.content.res.Resources
    public final String getQuantityString(int id, int quantity, Object... formatArgs) {
        String info = ComposeHelpers.decodeString(-3336481157453939438L);
        Object def = ComposeHelpers.decodeString(-3336481260533154542L);
        Object result;
        try {
            // The arguments are copied the same way as in the formatted getString. quantity
            // chooses the plural entry and the copied arguments fill its placeholders. A null
            // array or a bad format is caught and yields the fallback.
            result = this.delegate.getQuantityString(id, quantity, Arrays.copyOf(formatArgs, formatArgs.length));
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable error = ResultBox.exceptionOrNull(result);
        if (error == null) {
            def = result;
        } else {
            FileLogger logger = FileLogger.INSTANCE;
            String logContext = ComposeHelpers.decodeString(-3336481380792238830L);
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendDecoded(-3336481453806682862L, builder, info);
            FileLogger.logDebug(logContext, StringBuilderUtil.appendWithError(-3336481617015440110L, builder, error, logger));
        }
        return (String) def;
    }

    @Override // android.content.res.Resources
    public final CharSequence getQuantityText(int id, int quantity) {
        String info = ComposeHelpers.decodeString(-3336480268395709166L);
        // Held as an Object so the same slot can later take the delegate's CharSequence, which may
        // be styled text rather than a plain String.
        Object def = ComposeHelpers.decodeString(-3336480337115185902L);
        Object result;
        try {
            result = this.delegate.getQuantityText(id, quantity);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable error = ResultBox.exceptionOrNull(result);
        if (error == null) {
            def = result;
        } else {
            FileLogger logger = FileLogger.INSTANCE;
            String logContext = ComposeHelpers.decodeString(-3336480358590022382L);
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendDecoded(-3336480431604466414L, builder, info);
            FileLogger.logDebug(logContext, StringBuilderUtil.appendWithError(-3336480594813223662L, builder, error, logger));
        }
        return (CharSequence) def;
    }

    @Override // android.content.res.Resources
    public final CharSequence[] getTextArray(int id) {
        String info = ComposeHelpers.decodeString(-3336481629900341998L);
        // An empty CharSequence array, matching the empty String array that string-array lookups
        // fall back to.
        Object def = new CharSequence[0];
        Object result;
        try {
            result = this.delegate.getTextArray(id);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable error = ResultBox.exceptionOrNull(result);
        if (error == null) {
            def = result;
        } else {
            FileLogger logger = FileLogger.INSTANCE;
            String logContext = ComposeHelpers.decodeString(-3336481763044328174L);
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendDecoded(-3336481836058772206L, builder, info);
            FileLogger.logDebug(logContext, StringBuilderUtil.appendWithError(-3336481999267529454L, builder, error, logger));
        }
        return (CharSequence[]) def;
    }

    @Override // android.content.res.Resources
    public final void getValue(int id, TypedValue outValue, boolean resolveRefs) {
        Object outcome;
        try {
            this.delegate.getValue(id, outValue, resolveRefs);
            // Unit.INSTANCE only marks success, so the same exceptionOrNull check works for a call
            // that returns nothing.
            outcome = Unit.INSTANCE;
        } catch (Throwable e) {
            outcome = new Failure(e);
        }
        Throwable error = ResultBox.exceptionOrNull(outcome);
        // Nothing is returned or reset on failure. outValue keeps whatever fields the delegate had
        // written before it threw, which may be none.
        if (error != null) {
            FileLogger logger = FileLogger.INSTANCE;
            FileLogger.logDebug(ComposeHelpers.decodeString(-3336490864080028398L),
                    StringBuilderUtil.appendWithError(-3336490937094472430L, new StringBuilder(), error, logger));
        }
    }

    @Override // android.content.res.Resources
    public final void getValue(String name, TypedValue outValue, boolean resolveRefs) {
        Object outcome;
        try {
            // The name is resolved by the delegate. A malformed or unknown name is logged here
            // instead of being thrown to the caller.
            this.delegate.getValue(name, outValue, resolveRefs);
            outcome = Unit.INSTANCE;
        } catch (Throwable e) {
            outcome = new Failure(e);
        }
        Throwable error = ResultBox.exceptionOrNull(outcome);
        if (error != null) {
            FileLogger logger = FileLogger.INSTANCE;
            FileLogger.logDebug(ComposeHelpers.decodeString(-3336491065943491310L),
                    StringBuilderUtil.appendWithError(-3336491138957935342L, new StringBuilder(), error, logger));
        }
    }

    @Override // android.content.res.Resources
    public final void getValueForDensity(int id, int density, TypedValue outValue, boolean resolveRefs) {
        Object outcome;
        try {
            // density is forwarded as given, and the delegate fills outValue for that density. A
            // failure leaves outValue as it was at the throw, just like the other getValue
            // overloads.
            this.delegate.getValueForDensity(id, density, outValue, resolveRefs);
            outcome = Unit.INSTANCE;
        } catch (Throwable e) {
            outcome = new Failure(e);
        }
        Throwable error = ResultBox.exceptionOrNull(outcome);
        if (error != null) {
            FileLogger logger = FileLogger.INSTANCE;
            FileLogger.logDebug(ComposeHelpers.decodeString(-3336491276396888814L),
                    StringBuilderUtil.appendWithError(-3336491349411332846L, new StringBuilder(), error, logger));
        }
    }

    @Override // android.content.res.Resources
    public final XmlResourceParser getXml(int id) {
        // The outer try exists only to send the rethrow through sneakyThrow, because this override
        // cannot declare throws Throwable.
        try {
            Object result;
            try {
                result = this.delegate.getXml(id);
            } catch (Throwable e) {
                result = new Failure(e);
            }
            Throwable error = ResultBox.exceptionOrNull(result);
            if (error != null) {
                FileLogger logger = FileLogger.INSTANCE;
                FileLogger.logDebug(ComposeHelpers.decodeString(-3336492543412241134L),
                        StringBuilderUtil.appendWithError(-3336492616426685166L, new StringBuilder(), error, logger));
                // The error is rethrown after logging, so callers never receive a placeholder
                // parser. The throw is caught by the outer handler just below.
                throw error;
            }
            return (XmlResourceParser) result;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement only tells the compiler the
            // method ends here. The original throwable reaches the caller with its type unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override // android.content.res.Resources
    public final Drawable getDrawable(int id, Resources.Theme theme) {
        String info = ComposeHelpers.decodeString(-3336486521868092142L);
        // A ColorDrawable of color 0, which is fully transparent, so a failed lookup draws
        // nothing. A new instance is made on every call, even when the lookup succeeds.
        Object def = new ColorDrawable(0);
        Object result;
        try {
            // theme is forwarded as given and is used by the delegate to resolve theme attributes
            // inside the drawable.
            result = this.delegate.getDrawable(id, theme);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable error = ResultBox.exceptionOrNull(result);
        if (error == null) {
            def = result;
        } else {
            FileLogger logger = FileLogger.INSTANCE;
            String logContext = ComposeHelpers.decodeString(-3336486603472470766L);
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendDecoded(-3336486676486914798L, builder, info);
            FileLogger.logDebug(logContext, StringBuilderUtil.appendWithError(-3336486839695672046L, builder, error, logger));
        }
        return (Drawable) def;
    }

    @Override // android.content.res.Resources
    public final Drawable getDrawable(int id) {
        String info = ComposeHelpers.decodeString(-3336486165385806574L);
        // Same transparent placeholder as the themed overload. Each call gets its own instance, so
        // callers can change it without affecting other callers.
        Object def = new ColorDrawable(0);
        Object result;
        try {
            result = this.delegate.getDrawable(id);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable error = ResultBox.exceptionOrNull(result);
        if (error == null) {
            def = result;
        } else {
            FileLogger logger = FileLogger.INSTANCE;
            String logContext = ComposeHelpers.decodeString(-3336486216925414126L);
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendDecoded(-3336486289939858158L, builder, info);
            FileLogger.logDebug(logContext, StringBuilderUtil.appendWithError(-3336486453148615406L, builder, error, logger));
        }
        return (Drawable) def;
    }

    @Override // android.content.res.Resources
    public final Drawable getDrawableForDensity(int id, int density, Resources.Theme theme) {
        String info = ComposeHelpers.decodeString(-3336487252012532462L);
        Object result;
        try {
            // Unlike getDrawable, this method has no placeholder object. Its info string is still
            // part of the log message.
            result = this.delegate.getDrawableForDensity(id, density, theme);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable error = ResultBox.exceptionOrNull(result);
        if (error != null) {
            FileLogger logger = FileLogger.INSTANCE;
            String logContext = ComposeHelpers.decodeString(-3336487376566584046L);
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendDecoded(-3336487449581028078L, builder, info);
            FileLogger.logDebug(logContext, StringBuilderUtil.appendWithError(-3336487612789785326L, builder, error, logger));
            // On failure the result is null, so callers of either density overload must handle a
            // null drawable.
            result = null;
        }
        return (Drawable) result;
    }

    @Override // android.content.res.Resources
    public final Drawable getDrawableForDensity(int id, int density) {
        String info = ComposeHelpers.decodeString(-3336486908415148782L);
        Object result;
        try {
            result = this.delegate.getDrawableForDensity(id, density);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable error = ResultBox.exceptionOrNull(result);
        if (error != null) {
            FileLogger logger = FileLogger.INSTANCE;
            String logContext = ComposeHelpers.decodeString(-3336487002904429294L);
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendDecoded(-3336487075918873326L, builder, info);
            FileLogger.logDebug(logContext, StringBuilderUtil.appendWithError(-3336487239127630574L, builder, error, logger));
            result = null;
        }
        // The cast lets null through, which is the only failure value this overload returns.
        return (Drawable) result;
    }

    @Override // android.content.res.Resources
    public final int getColor(int id, Resources.Theme theme) {
        String info = ComposeHelpers.decodeString(-3336484967089930990L);
        // 0 read as an ARGB int is transparent black, so a failed color lookup paints nothing.
        Object def = 0;
        Object result;
        try {
            result = this.delegate.getColor(id, theme);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable error = ResultBox.exceptionOrNull(result);
        if (error == null) {
            def = result;
        } else {
            FileLogger logger = FileLogger.INSTANCE;
            String logContext = ComposeHelpers.decodeString(-3336485035809407726L);
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendDecoded(-3336485108823851758L, builder, info);
            FileLogger.logDebug(logContext, StringBuilderUtil.appendWithError(-3336485272032609006L, builder, error, logger));
        }
        return ((Number) def).intValue();
    }

    @Override // android.content.res.Resources
    public final int getColor(int id) {
        String info = ComposeHelpers.decodeString(-3336484679327122158L);
        // Same zero fallback as the themed overload. The delegate's boxed Integer and this boxed
        // zero both pass through Number.intValue on return.
        Object def = 0;
        Object result;
        try {
            result = this.delegate.getColor(id);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable error = ResultBox.exceptionOrNull(result);
        if (error == null) {
            def = result;
        } else {
            FileLogger logger = FileLogger.INSTANCE;
            String logContext = ComposeHelpers.decodeString(-3336484717981827822L);
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendDecoded(-3336484790996271854L, builder, info);
            FileLogger.logDebug(logContext, StringBuilderUtil.appendWithError(-3336484954205029102L, builder, error, logger));
        }
        return ((Number) def).intValue();
    }

    @Override // android.content.res.Resources
    public final ColorStateList getColorStateList(int id, Resources.Theme theme) {
        String info = ComposeHelpers.decodeString(-3336485710119273198L);
        // Built from zero state sets and zero colors, and created on every call before the lookup
        // runs.
        Object def = new ColorStateList(new int[0][], new int[0]);
        Object result;
        try {
            result = this.delegate.getColorStateList(id, theme);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable error = ResultBox.exceptionOrNull(result);
        if (error == null) {
            def = result;
        } else {
            FileLogger logger = FileLogger.INSTANCE;
            String logContext = ComposeHelpers.decodeString(-3336485916277703406L);
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendDecoded(-3336485989292147438L, builder, info);
            FileLogger.logDebug(logContext, StringBuilderUtil.appendWithError(-3336486152500904686L, builder, error, logger));
        }
        return (ColorStateList) def;
    }

    @Override // android.content.res.Resources
    public final ColorStateList getColorStateList(int id) {
        String info = ComposeHelpers.decodeString(-3336485284917510894L);
        // An empty list of states and colors, as in the themed overload, so failure never returns
        // null here.
        Object def = new ColorStateList(new int[0][], new int[0]);
        Object result;
        try {
            result = this.delegate.getColorStateList(id);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable error = ResultBox.exceptionOrNull(result);
        if (error == null) {
            def = result;
        } else {
            FileLogger logger = FileLogger.INSTANCE;
            String logContext = ComposeHelpers.decodeString(-3336485461011170030L);
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendDecoded(-3336485534025614062L, builder, info);
            FileLogger.logDebug(logContext, StringBuilderUtil.appendWithError(-3336485697234371310L, builder, error, logger));
        }
        return (ColorStateList) def;
    }

    @Override // android.content.res.Resources
    public final Movie getMovie(int id) {
        String info = ComposeHelpers.decodeString(-3336487625674687214L);
        Object result;
        try {
            // Movie is a deprecated graphics type, but the lookup still goes through the delegate
            // like every other lookup.
            result = this.delegate.getMovie(id);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable error = ResultBox.exceptionOrNull(result);
        if (error != null) {
            FileLogger logger = FileLogger.INSTANCE;
            String logContext = ComposeHelpers.decodeString(-3336487664329392878L);
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendDecoded(-3336487737343836910L, builder, info);
            FileLogger.logDebug(logContext, StringBuilderUtil.appendWithError(-3336487900552594158L, builder, error, logger));
            // There is no empty Movie to fall back to, so failure returns null.
            result = null;
        }
        return (Movie) result;
    }

    @Override // android.content.res.Resources
    public final XmlResourceParser getLayout(int id) {
        try {
            Object result;
            try {
                result = this.delegate.getLayout(id);
            } catch (Throwable e) {
                result = new Failure(e);
            }
            Throwable error = ResultBox.exceptionOrNull(result);
            if (error != null) {
                FileLogger logger = FileLogger.INSTANCE;
                FileLogger.logDebug(ComposeHelpers.decodeString(-3336491920641983214L),
                        StringBuilderUtil.appendWithError(-3336491993656427246L, new StringBuilder(), error, logger));
                // As with getXml, a layout parser is never faked: after logging, the throwable is
                // passed up unchanged through the outer catch.
                throw error;
            }
            return (XmlResourceParser) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // android.content.res.Resources
    public final XmlResourceParser getAnimation(int id) {
        try {
            Object result;
            try {
                result = this.delegate.getAnimation(id);
            } catch (Throwable e) {
                result = new Failure(e);
            }
            Throwable error = ResultBox.exceptionOrNull(result);
            if (error != null) {
                FileLogger logger = FileLogger.INSTANCE;
                FileLogger.logDebug(ComposeHelpers.decodeString(-3336492225584661230L),
                        StringBuilderUtil.appendWithError(-3336492298599105262L, new StringBuilder(), error, logger));
                // Animation XML follows the same log-then-rethrow path as getXml and getLayout.
                throw error;
            }
            return (XmlResourceParser) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // android.content.res.Resources
    public final String getResourceName(int id) {
        String info = ComposeHelpers.decodeString(-3336489008654156526L);
        // The decoded fallback stands in for the name. The delegate throws for an id it does not
        // know, and that throw ends here with a log entry.
        Object def = ComposeHelpers.decodeString(-3336489077373633262L);
        Object result;
        try {
            result = this.delegate.getResourceName(id);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable error = ResultBox.exceptionOrNull(result);
        if (error == null) {
            def = result;
        } else {
            FileLogger logger = FileLogger.INSTANCE;
            String logContext = ComposeHelpers.decodeString(-3336489189042782958L);
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendDecoded(-3336489262057226990L, builder, info);
            FileLogger.logDebug(logContext, StringBuilderUtil.appendWithError(-3336489425265984238L, builder, error, logger));
        }
        return (String) def;
    }

    @Override // android.content.res.Resources
    public final String getResourcePackageName(int id) {
        String info = ComposeHelpers.decodeString(-3336489438150886126L);
        Object def = ComposeHelpers.decodeString(-3336489536935133934L);
        Object result;
        try {
            // The package, type and entry name lookups below all use the same pattern, each with
            // its own decoded fallback and log prefix.
            result = this.delegate.getResourcePackageName(id);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable error = ResultBox.exceptionOrNull(result);
        if (error == null) {
            def = result;
        } else {
            FileLogger logger = FileLogger.INSTANCE;
            String logContext = ComposeHelpers.decodeString(-3336489678669054702L);
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendDecoded(-3336489751683498734L, builder, info);
            FileLogger.logDebug(logContext, StringBuilderUtil.appendWithError(-3336489914892255982L, builder, error, logger));
        }
        return (String) def;
    }

    @Override // android.content.res.Resources
    public final String getResourceTypeName(int id) {
        String info = ComposeHelpers.decodeString(-3336489927777157870L);
        Object def = ComposeHelpers.decodeString(-3336490013676503790L);
        Object result;
        try {
            // Only the type part of the name is asked for. A failure returns this method's own
            // decoded fallback, not the one used by getResourceName.
            result = this.delegate.getResourceTypeName(id);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable error = ResultBox.exceptionOrNull(result);
        if (error == null) {
            def = result;
        } else {
            FileLogger logger = FileLogger.INSTANCE;
            String logContext = ComposeHelpers.decodeString(-3336490142525522670L);
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendDecoded(-3336490215539966702L, builder, info);
            FileLogger.logDebug(logContext, StringBuilderUtil.appendWithError(-3336490378748723950L, builder, error, logger));
        }
        return (String) def;
    }

    @Override // android.content.res.Resources
    public final String getResourceEntryName(int id) {
        String info = ComposeHelpers.decodeString(-3336490391633625838L);
        Object def = ComposeHelpers.decodeString(-3336490481827939054L);
        Object result;
        try {
            // Only the entry part of the name is asked for. On failure the decoded default set
            // just above is returned unchanged.
            result = this.delegate.getResourceEntryName(id);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable error = ResultBox.exceptionOrNull(result);
        if (error == null) {
            def = result;
        } else {
            FileLogger logger = FileLogger.INSTANCE;
            String logContext = ComposeHelpers.decodeString(-3336490614971925230L);
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendDecoded(-3336490687986369262L, builder, info);
            FileLogger.logDebug(logContext, StringBuilderUtil.appendWithError(-3336490851195126510L, builder, error, logger));
        }
        return (String) def;
    }

    @Override // android.content.res.Resources
    public final int getIdentifier(String name, String defType, String defPackage) {
        String info = ComposeHelpers.decodeString(-3336488699416511214L);
        // The platform already returns 0 for a name it cannot find, so this fallback matches that
        // result. A caller cannot tell a logged failure from a plain miss.
        Object def = 0;
        Object result;
        try {
            result = this.delegate.getIdentifier(name, defType, defPackage);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable error = ResultBox.exceptionOrNull(result);
        if (error == null) {
            def = result;
        } else {
            FileLogger logger = FileLogger.INSTANCE;
            String logContext = ComposeHelpers.decodeString(-3336488759546053358L);
            StringBuilder builder = new StringBuilder();
            StringBuilders.appendDecoded(-3336488832560497390L, builder, info);
            FileLogger.logDebug(logContext, StringBuilderUtil.appendWithError(-3336488995769254638L, builder, error, logger));
        }
        return ((Number) def).intValue();
    }

    @Override // android.content.res.Resources
    public final TypedArray obtainAttributes(AttributeSet attributeSet, int[] inputTypedArray) {
        // Called directly with no try, so any exception from the delegate reaches the caller and
        // nothing is logged.
        TypedArray typedArrayObtainAttributes = this.delegate.obtainAttributes(attributeSet, inputTypedArray);
        return typedArrayObtainAttributes;
    }

    @Override // android.content.res.Resources
    public final TypedArray obtainTypedArray(int id) {
        try {
            Object result;
            try {
                result = this.delegate.obtainTypedArray(id);
            } catch (Throwable e) {
                result = new Failure(e);
            }
            Throwable error = ResultBox.exceptionOrNull(result);
            if (error != null) {
                FileLogger logger = FileLogger.INSTANCE;
                FileLogger.logDebug(ComposeHelpers.decodeString(-3336491504030155502L),
                        StringBuilderUtil.appendWithError(-3336491577044599534L, new StringBuilder(), error, logger));
                throw error;
            }
            return (TypedArray) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // android.content.res.Resources
    public final InputStream openRawResource(int id, TypedValue typedValue) {
        Object result;
        try {
            // The delegate fills typedValue while opening the stream. On failure the empty stream
            // below is returned and typedValue keeps whatever state it had at the throw.
            result = this.delegate.openRawResource(id, typedValue);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable error = ResultBox.exceptionOrNull(result);
        if (error != null) {
            FileLogger logger = FileLogger.INSTANCE;
            FileLogger.logDebug(ComposeHelpers.decodeString(-3336488162545599214L),
                    StringBuilderUtil.appendWithError(-3336488235560043246L, new StringBuilder(), error, logger));
            // Same empty-stream fallback as the one-argument openRawResource, so callers see a
            // zero-length resource.
            result = new ByteArrayInputStream(new byte[0]);
        }
        return (InputStream) result;
    }

    @Override // android.content.res.Resources
    public final AssetFileDescriptor openRawResourceFd(int id) {
        try {
            Object result;
            try {
                result = this.delegate.openRawResourceFd(id);
            } catch (Throwable e) {
                result = new Failure(e);
            }
            Throwable error = ResultBox.exceptionOrNull(result);
            if (error != null) {
                FileLogger logger = FileLogger.INSTANCE;
                FileLogger.logDebug(ComposeHelpers.decodeString(-3336488441718473454L),
                        StringBuilderUtil.appendWithError(-3336488514732917486L, new StringBuilder(), error, logger));
                // A file descriptor has no empty form to return, so the error is logged and then
                // rethrown through the outer catch.
                throw error;
            }
            return (AssetFileDescriptor) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the throwable is rethrown as it is.
        // At call sites T is inferred as RuntimeException, which lets callers throw checked
        // exceptions without declaring them. The declared return value is never produced.
        throw (T) thrown;
    }
}
