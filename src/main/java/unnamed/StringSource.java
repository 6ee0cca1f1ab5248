package unnamed;

/** Looks texts up by key; null when it has none. */
public interface StringSource {
    String lookup(String key);
}
