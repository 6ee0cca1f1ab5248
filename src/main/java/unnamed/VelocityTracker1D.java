/*
 * Estimates velocity along one axis from up to 20 recent timed positions kept in a ring buffer.
 * addPosition overwrites the slot after the newest one. calculateVelocity walks back from the
 * newest sample and collects negative ages and positions. It then fits them by least squares
 * (strategy ordinal 0) or accumulates impulses (ordinal 1), scales the result by 1000, and clamps
 * it to plus or minus maximumVelocity.
 */
package unnamed;

public final class VelocityTracker1D {
    public final boolean  differential;
    public final Strategy strategy;
    /**
     * Minimum number of collected samples before any velocity is computed: 3 for the ordinal-0
     * strategy and 2 for ordinal 1.
     */
    public final int      degree;

    /**
     * Slot of the newest sample; it starts at 0, so the first addPosition writes slot 1.
     */
    public int index;

    /**
     * Samples are created lazily and then reused, so a null slot marks the end of the recorded
     * history.
     */
    public final VelocitySample[] samples;
    public final float[]          positions;
    public final float[]          ages;
    /**
     * Filled by VelocityMath.calculateCoefficients; element 1 is read as the slope.
     */
    public final float[]          coefficients;

    public VelocityTracker1D() {
        this(false, Strategy.Lsq2);
    }

    /**
     * The int argument is ignored; this constructor always builds a differential Impulse tracker.
     */
    public VelocityTracker1D(int i) {
        this(true, Strategy.Impulse);
    }

    public VelocityTracker1D(boolean differential, Strategy strategy) {
        this.differential = differential;
        this.strategy = strategy;
        if (this.differential && strategy.equals(Strategy.Lsq2)) {
            ThrowHelper.throwIllegalStateMessage("Lsq2 not (yet) supported for differential axes");
            throw null;
        }
        int ordinal = strategy.ordinal();
        int i;
        if (ordinal != 0) {
            if (ordinal != 1) {
                Logger3.logUnreachable();
                throw null;
            }
            i = 2;
        } else {
            i = 3;
        }
        this.degree = i;
        VelocitySample[] velocitySampleArr = new VelocitySample[20];
        this.samples = velocitySampleArr;
        this.positions = new float[20];
        this.ages = new float[20];
        this.coefficients = new float[3];
    }

    public final void addPosition(float position, long timeStamp) {
        // The index advances before writing and wraps from 19 to 0, so after 20 calls each slot is
        // overwritten in turn, oldest first.
        int i = (this.index + 1) % 20;
        this.index = i;
        VelocitySample[] velocitySampleArr = this.samples;
        VelocitySample velocitySample = velocitySampleArr[i];
        if (velocitySample == null) {
            VelocitySample velocitySample2 = new VelocitySample();
            velocitySample2.timestamp = timeStamp;
            velocitySample2.position = position;
            velocitySampleArr[i] = velocitySample2;
            return;
        }
        velocitySample.timestamp = timeStamp;
        velocitySample.position = position;
    }

    public final float calculateVelocity(float maximumVelocity) {
        float velocity;
        // A non-positive or NaN cap is only reported, and the calculation goes on with it.
        if (!(maximumVelocity > 0.0f)) {
            Diagnostics.report("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }
        int index = this.index;
        VelocitySample[] velocitySampleArr = this.samples;
        VelocitySample velocitySample = velocitySampleArr[index];
        if (velocitySample != null) {
            int n = 0;
            VelocitySample velocitySample2 = velocitySample;
            // walk the ring buffer backwards from the newest sample
            do {
                VelocitySample velocitySample3 = velocitySampleArr[index];
                if (velocitySample3 == null) {
                    break;
                }
                // f is this sample's age relative to the newest sample. f2 is its gap to the
                // previously visited sample for Lsq2 or differential axes, and to the newest
                // sample otherwise. Collection stops at an age over 100 ms or a gap over 40 ms.
                float f = velocitySample.timestamp - velocitySample3.timestamp;
                float f2 = Math.abs(velocitySample3.timestamp - velocitySample2.timestamp);
                velocitySample2 = (this.strategy == Strategy.Lsq2 || this.differential) ? velocitySample3 : velocitySample;
                if (f > 100.0f || f2 > 40.0f) {
                    break;
                }
                this.positions[n] = velocitySample3.position;
                // Ages are stored as negatives, newest first, so element 0 is always 0.
                this.ages[n] = -f;
                // Steps back one slot, wrapping from 0 to 19.
                index = (index == 0 ? 20 : index) - 1;
            } while (++n < 20);
            int n2 = n;
            // With too few samples the result is 0; for example, two samples against a degree of
            // 3.
            if (n2 < this.degree) {
                velocity = 0.0f;
            } else {
                switch (this.strategy.ordinal()) {
                    case 0:
                        velocity = 0.0f;
                        try {
                            VelocityMath.calculateCoefficients(this.ages, this.positions, n2, this.coefficients);
                            velocity = this.coefficients[1];
                        } catch (IllegalArgumentException unused) {
                            // no fit possible: velocity stays 0
                        }
                        break;
                    case 1:
                        float[] ages = this.ages;
                        float[] positions = this.positions;
                        // Pairs are walked from the oldest collected sample toward the newest,
                        // with n3 as the older and i as the newer sample of each pair; pairs with
                        // equal ages are skipped to avoid dividing by zero.
                        int n3 = n2 - 1;
                        float m2 = ages[n3];
                        float vel = 0.0f;
                        while (n3 > 0) {
                            int i = n3 - 1;
                            float m = ages[i];
                            if (m2 != m) {
                                // On differential axes the position itself is divided by the time
                                // gap, instead of the difference between the two positions.
                                float work = this.differential ? -positions[i] / (m2 - m) : (positions[n3] - positions[i]) / (m2 - m);
                                // vel accumulates a signed quantity E whose implied velocity is
                                // sign(E)·sqrt(2|E|). Each pair adds |v|·(v minus the current
                                // implied velocity), and the first pair's share is halved.
                                // Example: ages 0 and -10 with positions 5 and 0 give v = 0.5, E =
                                // 0.25, halved to 0.125, so the velocity is sqrt(0.25) = 0.5 per
                                // ms.
                                vel += Math.abs(work) * (work - (Math.signum(vel) * ((float) Math.sqrt(Math.abs(vel) * 2.0f))));
                                if (n3 == n2 - 1) {
                                    vel *= 0.5f;
                                }
                            }
                            n3--;
                            m2 = m;
                        }
                        velocity = Math.signum(vel) * ((float) Math.sqrt(Math.abs(vel) * 2.0f));
                        break;
                    default:
                        Logger3.logUnreachable();
                        return 0.0f;
                }
                // Ages are in milliseconds, so multiplying by 1000 gives units per second; 0.5
                // becomes 500.
                velocity *= 1000.0f;
            }
        } else {
            velocity = 0.0f;
        }
        // Zero and NaN both return 0, and other values are clamped; for example, 500 with a cap of
        // 300 returns 300.
        if (velocity != 0.0f && !Float.isNaN(velocity)) {
            if (velocity > 0.0f) {
                if (velocity > maximumVelocity) {
                    return maximumVelocity;
                }
            } else if (velocity < (-maximumVelocity)) {
                return -maximumVelocity;
            }
            return velocity;
        }
        return 0.0f;
    }
}
