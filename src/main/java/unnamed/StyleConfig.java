/*
 * Holds every argument that ArticleScreenKt.mainContent needs except the Composer and change mask,
 * and makes that call when invoked as a SuspendFunction2. The constructor fills the final fields
 * once. invoke casts its first argument to Composer, builds a mask with BitMaskUtil.maskFor(1),
 * and passes the fields in their declared order followed by the composer and mask. No field is
 * changed after construction, so an instance can be invoked repeatedly with the same arguments.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;
import java.util.Set;

// Captures the arguments of a deferred ArticleScreenKt.renderStyled call.
public final class StyleConfig implements SuspendFunction2 {
    /**
     * Fields are declared in the same order as the parameters of mainContent, and keeping the
     * field list, constructor parameters and call arguments in one identical order lets the call
     * be checked by reading down both lists.
     */
    public final PageLoader3 theme;
    public final ClickHandler config;
    /**
     * Thirty-one fields share the Transform type, so exchanging any two of them in the constructor
     * or in the call still compiles but sends a handler to the wrong parameter of mainContent, and
     * only position tells them apart.
     */
    public final Transform firstHandler;
    /**
     * The seven List fields and valueSet keep the references the caller passed, so any later
     * change to those collections is visible when invoke runs.
     */
    public final List firstList;
    public final List secondList;
    /**
     * The three Action5 fields and five SuspendFunction2 fields are likewise told apart only by
     * position.
     */
    public final Action5 firstAction;
    public final Transform secondHandler;
    public final Transform thirdHandler;
    public final SuspendFunction2 firstListener;
    public final Transform fourthHandler;
    public final Action5 secondAction;
    public final Transform fifthHandler;
    public final Transform sixthHandler;
    public final SuspendFunction2 secondListener;
    public final Transform seventhHandler;
    public final ErrorOrigin errorOrigin;
    public final Transform eighthHandler;
    public final List thirdList;
    public final List fourthList;
    public final PreviewState previewState;
    public final Entry entry;
    /**
     * Strings and floats are interleaved: a text then four values, a text then three values, and
     * later a text, one value and a text. The floats are primitives, so unlike the object fields
     * they can never be null.
     */
    public final String firstText;
    public final float firstValue;
    public final float secondValue;
    public final float thirdValue;
    public final float fourthValue;
    public final String secondText;
    public final float fifthValue;
    public final float sixthValue;
    public final float seventhValue;
    public final Preset preset;
    public final List fifthList;
    public final List sixthList;
    public final String thirdText;
    public final float eighthValue;
    public final String fourthText;
    public final Set valueSet;
    public final List seventhList;
    public final PreviewSource previewSource;
    public final Transform ninthHandler;
    public final Transform tenthHandler;
    public final Transform eleventhHandler;
    public final Transform twelfthHandler;
    public final Transform thirteenthHandler;
    public final Transform fourteenthHandler;
    public final Transform fifteenthHandler;
    public final Transform sixteenthHandler;
    public final Transform seventeenthHandler;
    public final Transform eighteenthHandler;
    public final Transform nineteenthHandler;
    public final Transform twentiethHandler;
    public final Transform twentyFirstHandler;
    public final Transform twentySecondHandler;
    public final Transform twentyThirdHandler;
    public final Transform twentyFourthHandler;
    public final Transform twentyFifthHandler;
    public final SuspendFunction2 thirdListener;
    public final Action5 thirdAction;
    public final SuspendFunction2 fourthListener;
    public final Transform twentySixthHandler;
    public final Transform twentySeventhHandler;
    public final Transform twentyEighthHandler;
    public final Transform twentyNinthHandler;
    public final SuspendFunction2 fifthListener;
    public final Transform thirtiethHandler;
    public final Transform thirtyFirstHandler;
    /**
     * flag sits between the two Action fields and must stay there in all three lists:
     * fields, constructor and call.
     */
    public final Action firstOption;
    /**
     * Being a primitive, flag is fixed at construction and cannot be altered through any shared
     * reference.
     */
    public final boolean flag;
    public final Action secondOption;

    /**
     * Each argument is stored unchanged in the field of the same name, and nothing is validated or
     * copied, so nulls and shared collections pass straight through to mainContent.
     */
    public StyleConfig(PageLoader3 theme, ClickHandler config, Transform firstHandler, List firstList,
            List secondList, Action5 firstAction, Transform secondHandler, Transform thirdHandler,
            SuspendFunction2 firstListener, Transform fourthHandler, Action5 secondAction,
            Transform fifthHandler, Transform sixthHandler, SuspendFunction2 secondListener,
            Transform seventhHandler, ErrorOrigin errorOrigin, Transform eighthHandler, List thirdList,
            List fourthList, PreviewState previewState, Entry entry, String firstText, float firstValue,
            float secondValue, float thirdValue, float fourthValue, String secondText, float fifthValue,
            float sixthValue, float seventhValue, Preset preset, List fifthList,
            List sixthList, String thirdText, float eighthValue, String fourthText, Set valueSet,
            List seventhList, PreviewSource previewSource, Transform ninthHandler, Transform tenthHandler,
            Transform eleventhHandler, Transform twelfthHandler, Transform thirteenthHandler,
            Transform fourteenthHandler, Transform fifteenthHandler, Transform sixteenthHandler,
            Transform seventeenthHandler, Transform eighteenthHandler, Transform nineteenthHandler,
            Transform twentiethHandler, Transform twentyFirstHandler, Transform twentySecondHandler,
            Transform twentyThirdHandler, Transform twentyFourthHandler, Transform twentyFifthHandler,
            SuspendFunction2 thirdListener, Action5 thirdAction, SuspendFunction2 fourthListener,
            Transform twentySixthHandler, Transform twentySeventhHandler, Transform twentyEighthHandler,
            Transform twentyNinthHandler, SuspendFunction2 fifthListener, Transform thirtiethHandler,
            Transform thirtyFirstHandler, Action firstOption, boolean flag,
            Action secondOption, int i) {
        // Assignments follow the parameter order one for one, which makes a missed or duplicated
        // field easy to spot when the list changes.
        this.theme = theme;
        this.config = config;
        this.firstHandler = firstHandler;
        this.firstList = firstList;
        this.secondList = secondList;
        this.firstAction = firstAction;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.firstListener = firstListener;
        this.fourthHandler = fourthHandler;
        this.secondAction = secondAction;
        this.fifthHandler = fifthHandler;
        this.sixthHandler = sixthHandler;
        this.secondListener = secondListener;
        this.seventhHandler = seventhHandler;
        this.errorOrigin = errorOrigin;
        this.eighthHandler = eighthHandler;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.previewState = previewState;
        this.entry = entry;
        this.firstText = firstText;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.secondText = secondText;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.seventhValue = seventhValue;
        this.preset = preset;
        this.fifthList = fifthList;
        this.sixthList = sixthList;
        this.thirdText = thirdText;
        this.eighthValue = eighthValue;
        this.fourthText = fourthText;
        this.valueSet = valueSet;
        this.seventhList = seventhList;
        this.previewSource = previewSource;
        this.ninthHandler = ninthHandler;
        this.tenthHandler = tenthHandler;
        this.eleventhHandler = eleventhHandler;
        this.twelfthHandler = twelfthHandler;
        this.thirteenthHandler = thirteenthHandler;
        this.fourteenthHandler = fourteenthHandler;
        this.fifteenthHandler = fifteenthHandler;
        this.sixteenthHandler = sixteenthHandler;
        this.seventeenthHandler = seventeenthHandler;
        this.eighteenthHandler = eighteenthHandler;
        this.nineteenthHandler = nineteenthHandler;
        this.twentiethHandler = twentiethHandler;
        this.twentyFirstHandler = twentyFirstHandler;
        this.twentySecondHandler = twentySecondHandler;
        this.twentyThirdHandler = twentyThirdHandler;
        this.twentyFourthHandler = twentyFourthHandler;
        this.twentyFifthHandler = twentyFifthHandler;
        this.thirdListener = thirdListener;
        this.thirdAction = thirdAction;
        this.fourthListener = fourthListener;
        this.twentySixthHandler = twentySixthHandler;
        this.twentySeventhHandler = twentySeventhHandler;
        this.twentyEighthHandler = twentyEighthHandler;
        this.twentyNinthHandler = twentyNinthHandler;
        this.fifthListener = fifthListener;
        this.thirtiethHandler = thirtiethHandler;
        this.thirtyFirstHandler = thirtyFirstHandler;
        this.firstOption = firstOption;
        this.flag = flag;
        this.secondOption = secondOption;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Throws ClassCastException unless the first argument is a Composer.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The second argument is only checked by the line above, which throws NullPointerException
        // on null and ClassCastException on a non-Integer, and the mask handed on is
        // BitMaskUtil.maskFor(1) whatever value was passed.
        int changed = BitMaskUtil.maskFor(1);
        // Arguments follow field declaration order with composer and the mask last, so if
        // mainContent gains or loses a parameter, the fields, the constructor and this call must
        // all change together.
        ArticleScreenKt.mainContent(theme, config, firstHandler, firstList, secondList, firstAction,
                secondHandler, thirdHandler, firstListener, fourthHandler, secondAction, fifthHandler,
                sixthHandler, secondListener, seventhHandler, errorOrigin, eighthHandler, thirdList, fourthList,
                previewState, entry, firstText, firstValue, secondValue, thirdValue, fourthValue,
                secondText, fifthValue, sixthValue, seventhValue, preset, fifthList, sixthList,
                thirdText, eighthValue, fourthText, valueSet, seventhList, previewSource, ninthHandler,
                tenthHandler, eleventhHandler, twelfthHandler, thirteenthHandler, fourteenthHandler,
                fifteenthHandler, sixteenthHandler, seventeenthHandler, eighteenthHandler, nineteenthHandler,
                twentiethHandler, twentyFirstHandler, twentySecondHandler, twentyThirdHandler,
                twentyFourthHandler, twentyFifthHandler, thirdListener, thirdAction, fourthListener,
                twentySixthHandler, twentySeventhHandler, twentyEighthHandler, twentyNinthHandler,
                fifthListener, thirtiethHandler, thirtyFirstHandler, firstOption, flag, secondOption,
                composer, changed);
        // Returns Kotlin's Unit singleton because the call is made for its effect and this invoke
        // must still return an Object.
        return Unit.INSTANCE;
    }
}
