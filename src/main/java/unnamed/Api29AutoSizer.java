package unnamed;

/** The auto-size strategy TextViewAutoSizer picks from API 29 on. */
public class Api29AutoSizer {
}
