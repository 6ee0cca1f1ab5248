package unnamed;

/**
 * How a VelocityTracker1D turns its samples into a velocity: a least-squares quadratic fit, or
 * the impulse (kinetic energy) sum.
 */
public enum Strategy {
    Lsq2,
    Impulse
}
