/*
 * Immutable value holding playback speed, gain, step count and tag. The getters replace non-finite
 * values with 1.0 and clamp the rest, while equals, hashCode and toString use the raw stored
 * fields.
 */
package unnamed;

public final class PlaybackSettings {
    public final float speed;
    public final float gain;
    public final int steps;
    public final String tag;

    public PlaybackSettings(float speed, float gain, int steps, String tag) {
        ComposeHelpers.decodeString(-3336256857081873134L);
        this.speed = speed;
        this.gain = gain;
        this.steps = steps;
        this.tag = tag;
    }

    // Non-finite values fall back to 1.0
    public final float getSpeed() {
        // The float is boxed so that null can mark a rejected value; Math.abs(x) <=
        // Float.MAX_VALUE is false only for NaN and the infinities.
        Float value = this.speed;
        if (!(Math.abs(value.floatValue()) <= Float.MAX_VALUE)) {
            value = null;
        }
        if (value != null) {
            // Finite speeds are passed to Clamp.clamp with bounds 0.5 and 2.0, so NaN returns 1.0
            // and 3.0 is limited at the 2.0 bound.
            return Clamp.clamp(value, 0.5F, 2.0F);
        }
        return 1.0F;
    }


    // Non-finite values fall back to 1.0
    public final float getGain() {
        Float value = this.gain;
        if (!(Math.abs(value.floatValue()) <= Float.MAX_VALUE)) {
            value = null;
        }
        if (value != null) {
            // Gain uses the same finite check but the wider bounds 0.01 to 10.0, so 0.0 is limited
            // at 0.01 while infinity falls back to 1.0.
            return Clamp.clamp(value, 0.01F, 10.0F);
        }
        return 1.0F;
    }



    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PlaybackSettings)) {
            return false;
        } else {
            PlaybackSettings other = (PlaybackSettings)obj;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
            // equals consistent with Float.hashCode.
            if (Float.compare(this.speed, other.speed) != 0) {
                return false;
            } else if (Float.compare(this.gain, other.gain) != 0) {
                return false;
            } else if (this.steps != other.steps) {
                return false;
            } else {
                return ObjectUtils.areEqual(this.tag, other.tag);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded in a fixed order with a multiplier of 31, and the tag hash is added
        // last.
        int result = Float.hashCode(this.speed) * 31;
        result = HashHelper.mixFloat(this.gain, result, 31);
        result = HashHelper.mixInt(this.steps, result, 31);
        return this.tag.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Writes a prefix, then each numeric field through SerialUtils, and closes with the tag
        // followed by a closing parenthesis.
        builder.append(ComposeHelpers.decodeString(-3336256930096317166L));
        SerialUtils.appendFloat(builder, this.speed, -3336257063240303342L);
        SerialUtils.appendFloat(builder, this.gain, -3336257106189976302L);
        SerialUtils.appendIntWith(builder, this.steps, -3336257144844681966L);
        return StringBuilderUtil.appendStringChar(builder, this.tag, ')');
    }
}
