package unnamed;

/**
 * Whose side of a chat something belongs to: the system, the user, the assistant, or the chat
 * currently shown (where the banner is placed). DEFAULT_ROLE is the policy used when none is set.
 */
public enum ChatRole {
    DEFAULT,
    SYSTEM,
    USER,
    ASSISTANT,
    CURRENT;

    public static final ChatRole DEFAULT_ROLE = DEFAULT;
}
