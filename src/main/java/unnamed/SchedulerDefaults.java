/*
 * Exposes PaletteSpecs.DEFAULT_SCHEDULER as a constant to every implementer.
 */
package unnamed;

public interface SchedulerDefaults {
    PaletteSpecs DEFAULT_SCHEDULER = PaletteSpecs.DEFAULT_SCHEDULER;
}
