/*
 * Builds, once at class load, a fixed ordered set of grant keys. It first maps every holder key to
 * a permission name. It then appends the members of the primary, secondary and tertiary groups,
 * and turns each entry into a key of its name and group code.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public abstract class KnownPermissions {
    public static final LinkedHashSet permissions;

    static {
        Iterable iterable = (Iterable) Holder.ALL;
        // Presizes the list to the source size when one is known, or to 10 otherwise.
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Holder holder = (Holder) it.next();
            holder.getClass();
            // fromKey's results are later cast to PermissionEntry, so each one must be a
            // PermissionEntry or class initialisation fails.
            arrayList.add(PermissionName.COMPANION.fromKey(holder.key));
        }
        ArrayList withPrimary = ListUtils.plus(arrayList, PermissionGroup.PRIMARY.members());
        ArrayList withSecondary = ListUtils.plus(withPrimary, PermissionGroup.SECONDARY.members());
        // The LinkedHashSet keeps the first occurrence of each equal key, in list order, and drops
        // later duplicates.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it2 = ((ArrayList) ListUtils.plus(withSecondary, PermissionGroup.TERTIARY.members())).iterator();
        while (it2.hasNext()) {
            PermissionEntry entry = (PermissionEntry) it2.next();
            entry.getClass();
            linkedHashSet.add(new GrantKey(entry.name(), entry.group.code()));
        }
        permissions = linkedHashSet;
    }
}
