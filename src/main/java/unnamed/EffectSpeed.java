package unnamed;

/** How quickly an effect (a colour or thickness change) animates. */
public enum EffectSpeed {
    FastEffects,
    DefaultEffects,
    SlowEffects
}
