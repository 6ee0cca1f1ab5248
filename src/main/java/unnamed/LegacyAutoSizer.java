package unnamed;

/** The auto-size strategy TextViewAutoSizer picks below API 29. */
public class LegacyAutoSizer {
}
