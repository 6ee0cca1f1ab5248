/*
 * Composable content lambda for ProjectScanActivity that picks one of two nearly identical bodies
 * by variant. Each body reads a Composer2 scope, a Composer and an int of change flags from its
 * three arguments. It then either emits a control through ComposableLambdas.create or skips the
 * group. The click action is a ProjectScanAction kept in the composer's remembered slot and
 * rebuilt only when the activity changes. The negated Boolean value of the shared ScanState is
 * passed to create as its third argument.
 */
package unnamed;

import kotlin.Unit;

import dev.pelrivio.security.ProjectScanActivity;

public final class ProjectScanFunction implements TriFunction {
    /**
     * 0 selects the PICK_FOLDER body; every other value, not only 1, falls to the APP_FOLDER body.
     */
    public final int variant;
    public final ScanState state;
    public final ProjectScanActivity activity;

    public ProjectScanFunction(ProjectScanActivity projectScanActivity, ScanState scanState, int i) {
        this.variant = i;
        this.activity = projectScanActivity;
        this.state = scanState;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        switch (this.variant) {
            case 0:
                ProjectScanActivity projectScanActivity = this.activity;
                ScanState scanState = this.state;
                Composer2 composer2 = (Composer2) arg0;
                Composer composer = (Composer) arg1;
                int intValue = ((Integer) arg2).intValue();
                int i = ProjectScanActivity.initialState;
                StringDecoder.decodeString(-3335658692691591918L);
                composer2.getClass();
                StringDecoder.decodeString(-3335658739936232174L);
                // The second argument is false only when bits 1 and 16 of the flags equal exactly
                // 16; for example, flags 16 passes false, while 17 or 0 passes true.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Assumes the state holds a Boolean; a true state yields false here.
                    boolean negated = !((Boolean) scanState.getValue()).booleanValue();
                    SizingSpec sizingSpec = Sizing.INSTANCE;
                    AnimationState animationState = AnimationStates.INSTANCE;
                    MotionTheme motionTheme = MotionThemes.INSTANCE;
                    KeyState keyState = AnimationStates.rememberAnimation(MotionThemes.INSTANCE.defaultAnimation, composer);
                    StringDecoder.decodeString(-3335659659059233518L);
                    boolean recompose = composer.changed(projectScanActivity);
                    Object rememberedValue = composer.rememberedValue();
                    // The action is rebuilt when the activity differs from the one the composer
                    // last saw or the slot holds NullValue.INSTANCE; otherwise the stored action
                    // is reused across recompositions.
                    if (recompose || rememberedValue == NullValue.INSTANCE) {
                        // Code 2 distinguishes this action from code 4, which the other branch
                        // uses.
                        rememberedValue = new ProjectScanAction(projectScanActivity, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ComposableLambdas.create((Action) rememberedValue, sizingSpec, negated, null, keyState, null, null, ProjectScanLabels.PICK_FOLDER, composer, 805306416, 488);
                } else {
                    // When shouldExecute returns false, create is not called and the group is
                    // skipped.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ProjectScanActivity projectScanActivity2 = this.activity;
                ScanState scanState2 = this.state;
                Composer2 composer22 = (Composer2) arg0;
                Composer composer3 = (Composer) arg1;
                int intValue2 = ((Integer) arg2).intValue();
                int i2 = ProjectScanActivity.initialState;
                StringDecoder.decodeString(-3335659933937140462L);
                composer22.getClass();
                StringDecoder.decodeString(-3335659981181780718L);
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    boolean negated2 = !((Boolean) scanState2.getValue()).booleanValue();
                    SizingSpec sizingSpec2 = Sizing.INSTANCE;
                    AnimationState animationState2 = AnimationStates.INSTANCE;
                    MotionTheme motionTheme2 = MotionThemes.INSTANCE;
                    KeyState keyState2 = AnimationStates.rememberAnimation(MotionThemes.INSTANCE.defaultAnimation, composer3);
                    StringDecoder.decodeString(-3335660904599749358L);
                    boolean recompose2 = composer3.changed(projectScanActivity2);
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (recompose2 || rememberedValue2 == NullValue.INSTANCE) {
                        // Same remember-or-rebuild logic as case 0, but with action code 4 and the
                        // APP_FOLDER label below.
                        rememberedValue2 = new ProjectScanAction(projectScanActivity2, 4);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    ComposableLambdas.create((Action) rememberedValue2, sizingSpec2, negated2, null, keyState2, null, null, ProjectScanLabels.APP_FOLDER, composer3, 805306416, 488);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
