/*
 * Implements a duration whose whole state is the raw long, so the static methods work on raw longs
 * and the instance methods delegate to them. Values that fit are kept in nanoseconds. plus and
 * addMillisAndNanos switch to milliseconds only when a result leaves that range, and INFINITE and
 * NEG_INFINITE are millisecond-encoded extremes. format renders a raw value as text such as 1d 2h
 * 3m 4.5s, and compareTo orders raw values across both units.
 */
package unnamed;

/**
 * A signed span of time packed into a single {@code long}: the lowest bit selects the unit
 * (1 for milliseconds, 0 for nanoseconds) and the remaining bits hold the value.
 */
public final class Duration implements Comparable {
  public static final SharedCompanion Companion = new SharedCompanion(1);

  /**
   * toLong maps both infinities to Long.MAX_VALUE and Long.MIN_VALUE, and format prints them as
   * Infinity and -Infinity.
   */
  public static final long INFINITE = DurationMath.fromMillis(4611686018427387903L);

  public static final long NEG_INFINITE = DurationMath.fromMillis(-4611686018427387903L);

  public static final long UNDEFINED;

  public final long rawValue;

  static {
    UNDEFINED = 9223372036854759646L;
  }

  public Duration(long rawValue) {
    this.rawValue = rawValue;
  }

  public static final boolean isInfinite(long rawValue) {
    return rawValue == INFINITE || rawValue == NEG_INFINITE;
  }

  /**
   * With size 6 and isoZeroes false, 500000 prints as 1.5 and 120000 as 1.12. 123400 prints as
   * 1.123400, because four or more significant digits widen to six. A zero fractional prints only
   * whole and the unit.
   */
  public static final void appendFractional(StringBuilder builder, int whole, int fractional, int fractionalSize,
      String unit, boolean isoZeroes) {
    builder.append(whole);
    if (fractional != 0) {
      builder.append('.');
      String padded = StringOps.padStart(fractionalSize, String.valueOf(fractional));
      int length = padded.length();
      int lastNonZero = -1;
      int index = length - 1;
      if (index >= 0) {
        while (true) {
          int next = index - 1;
          if (padded.charAt(index) != '0') {
            lastNonZero = index;
            break;
          }
          if (next < 0) {
            break;
          }
          index = next;
        }
      }
      int nonZeroDigits = lastNonZero + 1;
      if (!isoZeroes && nonZeroDigits < 3) {
        builder.append(padded, 0, nonZeroDigits);
      } else {
        // Round the shown digits up to whole groups of three.
        builder.append(padded, 0, (lastNonZero + 3) / 3 * 3);
      }
    }
    builder.append(unit);
  }

  /**
   * A millisecond value gives its whole milliseconds scaled to nanoseconds: raw 3001 (1500 ms)
   * gives 500000000. A nanosecond value gives its remainder below one second. Negative input gives
   * a negative remainder, which is why format negates first.
   */
  public static final int nanosecondsComponent(long rawValue) {
    if (isInfinite(rawValue)) {
      return 0;
    }
    return (int) (((int) rawValue & 1) == 1 ? (rawValue >> 1) % 1000L * 1000000L : (rawValue >> 1) % 1000000000L);
  }

  /**
   * The unit bit picks the source unit, and the shifted value is converted with the target's
   * timeUnit; only the two infinity encodings skip conversion.
   */
  public static final long toLong(long rawValue, DurationUnit unit) {
    if (rawValue == INFINITE) {
      return Long.MAX_VALUE;
    }
    if (rawValue == NEG_INFINITE) {
      return Long.MIN_VALUE;
    }
    long value = rawValue >> 1;
    DurationUnit storageUnit = ((int) rawValue & 1) == 0 ? DurationUnit.NANOSECONDS : DurationUnit.MILLISECONDS;
    return unit.timeUnit.convert(value, storageUnit.timeUnit);
  }

  /**
   * Moves whole milliseconds out of nanos and adds them to millis. The total stays in nanoseconds
   * while it lies within about ±4.6e12 ms; beyond that the leftover nanoseconds are dropped.
   * Example: millis 1 and nanos 2500000 give 3 ms plus 500000 ns, stored as raw 7000000 when
   * addMillis returns 3.
   */
  public static final long addMillisAndNanos(long millis, long nanos) {
    long nanosAsMillis = nanos / 1000000L;
    long resultMillis = DurationMath.addMillis(millis, nanosAsMillis);
    if (-4611686018426L <= resultMillis && resultMillis < 4611686018427L) {
      int flag = DurationSettings.flag;
      return resultMillis * 1000000L + (nanos - nanosAsMillis * 1000000L) << 1;
    }
    return DurationMath.fromMillis(resultMillis);
  }

  /**
   * Negates the value and keeps the unit bit: raw 7 (3 ms) becomes -5, which shifts back to -3
   * with bit 1.
   */
  public static final long negate(long rawValue) {
    int flag = DurationSettings.flag;
    return (-(rawValue >> 1) << 1) + ((int) rawValue & 1);
  }

  /**
   * Same-unit operands add directly; mixed units go through addMillisAndNanos, with the
   * millisecond operand first.
   */
  public static final long plus(long rawValue, long other) {
    int unitBit = (int) rawValue & 1;
    if (unitBit == ((int) other & 1)) {
      if (unitBit == 0) {
        long sum = (rawValue >> 1) + (other >> 1);
        if (-4611686018426999999L <= sum && sum < 4611686018427000000L) {
          int flag = DurationSettings.flag;
          return sum << 1;
        }
        // A nanosecond sum outside the range drops to milliseconds and loses its sub-millisecond
        // part.
        return DurationMath.fromMillis(sum / 1000000L);
      }
      long sumMillis = DurationMath.addMillis(rawValue >> 1, other >> 1);
      // A sum equal to UNDEFINED goes to Errors.fail. An infinite sum stays infinite, a small one
      // is re-encoded in nanoseconds, and any other is clamped to the infinity bounds.
      if (sumMillis != 9223372036854759646L) {
        if (sumMillis != 4611686018427387903L && sumMillis != -4611686018427387903L) {
          if (-4611686018426L <= sumMillis && sumMillis < 4611686018427L) {
            int flag = DurationSettings.flag;
            return sumMillis * 1000000L << 1;
          }
          return DurationMath.fromMillis(RangeUtil.clamp(sumMillis, -4611686018427387903L,
              4611686018427387903L));
        }
        return DurationMath.fromMillis(sumMillis);
      }
      Errors.fail("Summing infinite durations of different signs yields an undefined result.");
      return 0L;
    }
    if (unitBit == 1) {
      return addMillisAndNanos(rawValue >> 1, other >> 1);
    }
    return addMillisAndNanos(other >> 1, rawValue >> 1);
  }

  /**
   * Prints days, hours, minutes and seconds, and fills in zero units that sit between non-zero
   * ones: one day and five seconds gives 1d 0h 0m 5s. Below one second the largest fitting unit is
   * used, so 1500000 ns gives 1.5ms. A negative value with two or more parts is wrapped, as in
   * -(1h 30m).
   */
  public static String format(long rawValue) {
    if (rawValue == 0L) {
      return "0s";
    }
    if (rawValue == INFINITE) {
      return "Infinity";
    }
    if (rawValue == NEG_INFINITE) {
      return "-Infinity";
    }
    int components = 0;
    int negative;
    if (rawValue < 0L) {
      negative = 1;
    } else {
      negative = 0;
    }
    StringBuilder builder = new StringBuilder();
    if (negative != 0) {
      builder.append('-');
    }
    if (rawValue < 0L) {
      rawValue = negate(rawValue);
    }
    long days = toLong(rawValue, DurationUnit.DAYS);
    int hours;
    if (isInfinite(rawValue)) {
      hours = 0;
    } else {
      hours = (int) (toLong(rawValue, DurationUnit.HOURS) % 24L);
    }
    int minutes;
    if (isInfinite(rawValue)) {
      minutes = 0;
    } else {
      minutes = (int) (toLong(rawValue, DurationUnit.MINUTES) % 60L);
    }
    int seconds;
    if (isInfinite(rawValue)) {
      seconds = 0;
    } else {
      seconds = (int) (toLong(rawValue, DurationUnit.SECONDS) % 60L);
    }
    int nanoseconds = nanosecondsComponent(rawValue);
    int hasDays;
    if (days != 0L) {
      hasDays = 1;
    } else {
      hasDays = 0;
    }
    int hasHours;
    if (hours != 0) {
      hasHours = 1;
    } else {
      hasHours = 0;
    }
    int hasMinutes;
    if (minutes != 0) {
      hasMinutes = 1;
    } else {
      hasMinutes = 0;
    }
    int hasSeconds;
    if (seconds == 0 && nanoseconds == 0) {
      hasSeconds = 0;
    } else {
      hasSeconds = 1;
    }
    if (hasDays != 0) {
      builder.append(days);
      builder.append('d');
      components = 1;
    }
    if (hasHours != 0 || hasDays != 0 && (hasMinutes != 0 || hasSeconds != 0)) {
      int next = components + 1;
      if (components > 0) {
        builder.append(' ');
      }
      builder.append(hours);
      builder.append('h');
      components = next;
    }
    if (hasMinutes != 0 || hasSeconds != 0 && (hasHours != 0 || hasDays != 0)) {
      int next = components + 1;
      if (components > 0) {
        builder.append(' ');
      }
      builder.append(minutes);
      builder.append('m');
      components = next;
    }
    if (hasSeconds != 0) {
      int next = components + 1;
      if (components > 0) {
        builder.append(' ');
      }
      if (seconds == 0 && hasDays == 0 && hasHours == 0 && hasMinutes == 0) {
        if (nanoseconds >= 1000000) {
          appendFractional(builder, nanoseconds / 1000000, nanoseconds % 1000000, 6, "ms", false);
        } else if (nanoseconds >= 1000) {
          appendFractional(builder, nanoseconds / 1000, nanoseconds % 1000, 3, "us", false);
        } else {
          builder.append(nanoseconds);
          builder.append("ns");
        }
      } else {
        appendFractional(builder, seconds, nanoseconds, 9, "s", false);
      }
      components = next;
    }
    if (negative != 0 && components > 1) {
      builder.insert(1, '(').append(')');
    }
    return builder.toString();
  }

  @Override
  public final int compareTo(Object o) {
    long otherRaw = ((Duration) o).rawValue;
    long thisRaw = this.rawValue;
    // XOR leaves the sign bit clear when the signs match and sets bit 0 when the units differ. In
    // that case the millisecond operand counts as larger in magnitude, which holds while
    // milliseconds carry only values beyond the nanosecond range. Other pairs compare raw longs
    // directly, since shifting keeps order within one unit.
    long diff = thisRaw ^ otherRaw;
    if (diff >= 0L && ((int) diff & 1) != 0) {
      // Same sign but different units: order by the unit bit.
      int result = ((int) thisRaw & 1) - ((int) otherRaw & 1);
      if (thisRaw < 0L) {
        return -result;
      }
      return result;
    }
    return ObjectUtils.compare(thisRaw, otherRaw);
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof Duration) {
      long otherRaw = ((Duration) o).rawValue;
      if (this.rawValue == otherRaw) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Long.hashCode(rawValue);
  }

  @Override
  public final String toString() {
    return format(rawValue);
  }
}
