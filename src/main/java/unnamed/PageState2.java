package unnamed;

/**
 * The page state a settings destination may be handed (SettingsScreenFactory's pageState); no member
 * of it is read, and the main screen hands none.
 */
public final class PageState2 {
}
