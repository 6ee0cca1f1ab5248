package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

/**
 * What the received-message menu reads off a host message (the message view's tag, as
 * PelrivioMessageApi.readTag gives it): each value is read on first use from the message's
 * field or getter of that name (text, type, status, subType, msgId, duration, talker, sender,
 * time), so a message lacking one fails only where that value is needed.
 */
public final class VoiceInfo {
    public final Object message;
    public final LazyValue textLazy;
    public final LazyValue kindLazy;
    public final LazyValue typeLazy;
    public final LazyValue subTypeLazy;
    public final LazyValue idLazy;
    public final LazyValue durationLazy;
    public final LazyValue talkerLazy;
    public final LazyValue senderLazy;
    public final LazyValue timeLazy;

    public VoiceInfo(Object message) {
        if (message == null) {
            throw new IllegalArgumentException("no message on the view");
        }
        this.message = message;
        this.textLazy = new SynchronizedLazy(() -> read("text"));
        this.typeLazy = new SynchronizedLazy(() -> ((Number) read("type")).intValue());
        this.kindLazy = new SynchronizedLazy(() -> VoiceStatus.of(((Number) read("status")).intValue()));
        this.subTypeLazy = new SynchronizedLazy(() -> ((Number) read("subType")).intValue());
        this.idLazy = new SynchronizedLazy(() -> ((Number) read("msgId")).longValue());
        this.durationLazy = new SynchronizedLazy(() -> ((Number) read("duration")).longValue());
        this.talkerLazy = new SynchronizedLazy(() -> read("talker"));
        this.senderLazy = new SynchronizedLazy(() -> read("sender"));
        this.timeLazy = new SynchronizedLazy(() -> ((Number) read("time")).longValue());
    }

    public int getType() {
        return (Integer) typeLazy.getValue();
    }

    /** The message's value of that name: a field (any visibility, up the class chain) or a getter. */
    public Object read(String name) {
        for (Class<?> c = message.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(message);
            } catch (NoSuchFieldException e) {
                // Try the superclass.
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        String getter = "get" + name.substring(0, 1).toUpperCase(Locale.ROOT) + name.substring(1);
        try {
            Method method = message.getClass().getMethod(getter);
            return method.invoke(message);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("message " + message.getClass().getName() + " has no " + name, e);
        }
    }
}
