/*
 * A value object for a request's origin: construction rejects a null name or storeId, and
 * equality, hashing and the text form cover every field except the duplicated syncMode, so equal
 * configs hash alike.
 */
package unnamed;

/**
 * Who a request came from: the package, the reported process, its scope, the key that jobs are
 * stored under, a level and a maximum age.
 */
public final class StoreConfig {
    public final String name;
    public final String processName;
    public final SyncMode scope;
    public final SyncMode syncMode;
    public final String storeId;
    public final int level;
    public final long maxAge;

    public StoreConfig(String name, String processName, SyncMode scope, String storeId, int level, long maxAge) {
        // getClass() throws NullPointerException at once if name or storeId is null; processName
        // and scope may be null.
        name.getClass();
        storeId.getClass();
        this.name = name;
        this.processName = processName;
        this.scope = scope;
        // syncMode always holds the same value as scope; equals, hashCode and toString read only
        // scope.
        this.syncMode = scope;
        this.storeId = storeId;
        this.level = level;
        this.maxAge = maxAge;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoreConfig)) {
            return false;
        }
        StoreConfig that = (StoreConfig) other;
        // processName is compared null-safely, scope by reference, and the other fields by value.
        return name.equals(that.name) && java.util.Objects.equals(processName, that.processName)
                && scope == that.scope && storeId.equals(that.storeId) && level == that.level
                && maxAge == that.maxAge;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(name, processName, scope, storeId, level, maxAge);
    }

    @Override
    public final String toString() {
        return "StoreConfig(name=" + name + ", processName=" + processName + ", scope=" + scope
                + ", storeId=" + storeId + ", level=" + level + ", maxAge=" + maxAge + ")";
    }
}
