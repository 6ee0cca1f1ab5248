package unnamed;

import java.util.List;
import java.util.Set;

// Captures the arguments of a deferred ArticleScreenKt.renderStyled call.
public final class StyleConfig implements Function22 {
    /**
     * Field order matches both the constructor parameters and the argument order of renderStyled
     * in invoke. Many neighbouring fields share a type, so a reordering would still compile but
     * send values to the wrong parameters.
     */
    public final PageLoader3 theme;
    public final ThemeConfig config;
    public final Function4 firstHandler;
    public final List firstList;
    public final List secondList;
    public final Action5 firstAction;
    public final Function4 secondHandler;
    public final Function4 thirdHandler;
    /**
     * These Function22 fields have the same two-argument interface this class implements, so one
     * deferred call can hold another.
     */
    public final Function22 firstListener;
    public final Function4 fourthHandler;
    public final Action5 secondAction;
    public final Function4 fifthHandler;
    public final Function4 sixthHandler;
    public final Function22 secondListener;
    public final Function4 seventhHandler;
    public final ErrorOrigin errorOrigin;
    public final Function4 eighthHandler;
    public final List thirdList;
    public final List fourthList;
    public final PreviewState previewState;
    public final Entry entry;
    public final String firstText;
    /**
     * Eight float fields sit among four String fields. The compiler cannot catch two floats or two
     * strings being swapped, so match positions by hand.
     */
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
    /**
     * The run of Function4 handlers from ninth to twenty-fifth is passed positionally. Count the
     * positions when adding or removing one, because any shift moves every handler after it.
     */
    public final Function4 ninthHandler;
    public final Function4 tenthHandler;
    public final Function4 eleventhHandler;
    public final Function4 twelfthHandler;
    public final Function4 thirteenthHandler;
    public final Function4 fourteenthHandler;
    public final Function4 fifteenthHandler;
    public final Function4 sixteenthHandler;
    public final Function4 seventeenthHandler;
    public final Function4 eighteenthHandler;
    public final Function4 nineteenthHandler;
    public final Function4 twentiethHandler;
    public final Function4 twentyFirstHandler;
    public final Function4 twentySecondHandler;
    public final Function4 twentyThirdHandler;
    public final Function4 twentyFourthHandler;
    public final Function4 twentyFifthHandler;
    public final Function22 thirdListener;
    public final Action5 thirdAction;
    public final Function22 fourthListener;
    public final Function4 twentySixthHandler;
    public final Function4 twentySeventhHandler;
    public final Function4 twentyEighthHandler;
    public final Function4 twentyNinthHandler;
    public final Function22 fifthListener;
    public final Function4 thirtiethHandler;
    public final Function4 thirtyFirstHandler;
    /**
     * flag sits between the two RenderOption fields and must stay there in all three lists:
     * fields, constructor and call.
     */
    public final RenderOption firstOption;
    public final boolean flag;
    public final RenderOption secondOption;

    /**
     * Every argument is stored as given, with no null check or copy. Lists and the set keep
     * whatever sharing the caller gave them.
     */
    public StyleConfig(PageLoader3 theme, ThemeConfig config, Function4 firstHandler, List firstList,
            List secondList, Action5 firstAction, Function4 secondHandler, Function4 thirdHandler,
            Function22 firstListener, Function4 fourthHandler, Action5 secondAction,
            Function4 fifthHandler, Function4 sixthHandler, Function22 secondListener,
            Function4 seventhHandler, ErrorOrigin errorOrigin, Function4 eighthHandler, List thirdList,
            List fourthList, PreviewState previewState, Entry entry, String firstText, float firstValue,
            float secondValue, float thirdValue, float fourthValue, String secondText, float fifthValue,
            float sixthValue, float seventhValue, Preset preset, List fifthList,
            List sixthList, String thirdText, float eighthValue, String fourthText, Set valueSet,
            List seventhList, PreviewSource previewSource, Function4 ninthHandler, Function4 tenthHandler,
            Function4 eleventhHandler, Function4 twelfthHandler, Function4 thirteenthHandler,
            Function4 fourteenthHandler, Function4 fifteenthHandler, Function4 sixteenthHandler,
            Function4 seventeenthHandler, Function4 eighteenthHandler, Function4 nineteenthHandler,
            Function4 twentiethHandler, Function4 twentyFirstHandler, Function4 twentySecondHandler,
            Function4 twentyThirdHandler, Function4 twentyFourthHandler, Function4 twentyFifthHandler,
            Function22 thirdListener, Action5 thirdAction, Function22 fourthListener,
            Function4 twentySixthHandler, Function4 twentySeventhHandler, Function4 twentyEighthHandler,
            Function4 twentyNinthHandler, Function22 fifthListener, Function4 thirtiethHandler,
            Function4 thirtyFirstHandler, RenderOption firstOption, boolean flag,
            RenderOption secondOption, int i) {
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

    /**
     * The first argument must be a Composer and the second an Integer. Any other type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The incoming integer is only type-checked. renderStyled always receives the mask from
        // maskFor(1), whatever value the caller passed.
        int changed = BitMaskUtil.maskFor(1);
        // Every call replays the same captured values, so repeated invocations render with
        // identical inputs.
        ArticleScreenKt.renderStyled(theme, config, firstHandler, firstList, secondList, firstAction,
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
        // The Function22 result is always Unit.INSTANCE. Nothing from renderStyled is returned.
        return Unit.INSTANCE;
    }
}
