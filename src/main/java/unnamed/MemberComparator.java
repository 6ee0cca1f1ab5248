/*
 * Orders pairs of objects by one of many unrelated rules, picked by the integer kind given to the
 * constructor. compare casts both arguments to the type that rule expects, so a comparator used on
 * the wrong element type fails with ClassCastException. The rules cover overriding members by
 * return type, focus targets by their position in a node tree, rectangles by edge coordinates, and
 * declarations by a rank from getVisibilityRank and then by name. Others order by one simple key
 * such as a number, name, time or priority. The only state is kind, so one instance can serve any
 * number of sorts.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;

public final class MemberComparator implements Comparator {
    /**
     * Named instances exist only for kinds 0 to 6; other kinds need new MemberComparator(kind).
     */
    public static final MemberComparator INTERSECTION_OVERRIDE = new MemberComparator(0);
    public static final MemberComparator FOCUS_MODIFIER = new MemberComparator(1);
    public static final MemberComparator BOUNDS = new MemberComparator(2);
    public static final MemberComparator VISIBILITY = new MemberComparator(3);
    public static final MemberComparator SIGNATURE_HASH = new MemberComparator(4);
    public static final MemberComparator BOUNDS_REVERSED = new MemberComparator(5);
    public static final MemberComparator ID_VALUE_DESCENDING = new MemberComparator(6);

    /**
     * Selects the case in compare and is fixed at construction.
     */
    public final int kind;

    public MemberComparator(int kind) {
        this.kind = kind;
    }

    /**
     * Ranks a declaration from 8 for an enum entry, down through constructors, properties,
     * functions, classes and type aliases, to 0 for anything else. Properties and functions
     * without a receiver parameter rank one above extension members, e.g. 6 versus 5.
     */
    public static int getVisibilityRank(Declaration member) {
        // Null is reported with code 36, and throw null then raises NullPointerException.
        if (member == null) {
            DeclarationChecks.reportNullArgument(36);
            throw null;
        }
        // Checked first, so an enum entry ranks 8 whatever its class.
        if (DeclarationChecks.isKind(member, DeclarationKind.ENUM_ENTRY)) {
            return 8;
        }
        if (member instanceof ConstructorDeclaration) {
            return 7;
        }
        if (member instanceof PropertyDeclaration) {
            return ((PropertyDeclaration) member).getReceiverParameter() == null ? 6 : 5;
        }
        if (member instanceof FunctionDeclaration) {
            return ((FunctionDeclaration) member).getReceiverParameter() == null ? 4 : 3;
        }
        if (member instanceof ClassDeclaration) {
            return 2;
        }
        return member instanceof TypeAliasDeclaration ? 1 : 0;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        switch (this.kind) {
            // Intersection-override members: a more specific return type comes first, then members
            // whose return type is not wrapped.
            case 0:
                CallableMember member1 = (CallableMember) obj;
                CallableMember member2 = (CallableMember) obj2;
                // A null substitutor means the type parameter lists differ in size; that case is
                // reported at the end of this case and ranks the pair equal.
                TypeParameterSubstitutor typeParametersSubstitutor = SubstitutorFactory.create(
                        (List) member1.caller.invoke(),
                        (List) member2.caller.invoke()
                );
                if (typeParametersSubstitutor != null) {
                    TypeParameterSubstitutor substitutor = TypeParameterSubstitutor.EMPTY;
                    // member1's return type is rewritten in terms of member2's type parameters so
                    // the two can be compared; a null result goes to throwMissingReturnType and
                    // then throw null.
                    TypeRef substitutedReturnType = typeParametersSubstitutor.substitute(
                            member1.getReturnType(), Variance.INVARIANT).type;
                    if (substitutedReturnType == null) {
                        SubstitutorFactory.throwMissingReturnType(member1.getName());
                        throw null;
                    }
                    TypeRef returnType2 = member2.getReturnType();
                    boolean someRelation = TypeChecker.isSubtype(substitutedReturnType, returnType2);

                    boolean someRelation2 = TypeChecker.isSubtype(returnType2, substitutedReturnType);
                    // Strict subtype: member1's type is a subtype but not a supertype of
                    // member2's, e.g. Int versus Number, so member1 sorts first.
                    if (someRelation && !someRelation2) {
                        return -1;
                    }
                    // Skipped only when member2's type is the strict subtype, which falls to
                    // return 1; equal or unrelated types go on to the wrapped check.
                    if (!someRelation2 || someRelation) {
                        // A type counts as wrapped only when it is a WrappedType whose
                        // getWrapped() is non-null.
                        boolean isWrapped1 = false;
                        if (substitutedReturnType instanceof WrappedType) {
                            WrappedType functionType1 = (WrappedType) substitutedReturnType;
                            if ((functionType1.getWrapped() == null ? null : functionType1) != null) {
                                isWrapped1 = true;
                            }
                        }
                        boolean isWrapped2 = false;
                        if (returnType2 instanceof WrappedType) {
                            WrappedType functionType2 = (WrappedType) returnType2;
                            if ((functionType2.getWrapped() == null ? null : functionType2) != null) {
                                isWrapped2 = true;
                            }
                        }
                        // Only member2 wrapped gives -1; neither or both wrapped gives 0; only
                        // member1 wrapped falls through to 1.
                        if (isWrapped2 && !isWrapped1) {
                            return -1;
                        }
                        if (!isWrapped1 || isWrapped2) {
                            return 0;
                        }
                    }
                    return 1;
                }
                ErrorReporter.report("Intersection overrides can't have different type parameters sizes. It must have been reported by the compiler. The following members appear to be violating intersection overrides: '", member1, "' '", member2);
                return 0;
            // Focus targets: eligible ones sort before ineligible ones, and two eligible targets
            // are ordered by where their nodes sit in the tree.
            case 1:
                FocusTarget composable1 = (FocusTarget) obj;
                FocusTarget composable2 = (FocusTarget) obj2;
                // With at most one eligible, that one comes first, e.g. eligible versus not gives
                // -1; neither eligible gives 0.
                if (!FocusChecks.isEligible(composable1) || !FocusChecks.isEligible(composable2)) {
                    if (FocusChecks.isEligible(composable1)) {
                        return -1;
                    }
                    return FocusChecks.isEligible(composable2) ? 1 : 0;
                }
                UiNode blueMod = LayoutDirectionHolder.findNode(composable1);
                UiNode blueMod2 = LayoutDirectionHolder.findNode(composable2);
                // The same node, including both null, ranks equal.
                if (ValueChecks.areEqual(blueMod, blueMod2)) {
                    return 0;
                }
                // Collect each node's ancestors, root first
                Object[] ancestors = new UiNode[16];
                int i = 0;
                UiNode current = blueMod;
                while (current != null) {
                    int minSize = i + 1;
                    if (ancestors.length < minSize) {
                        int oldSize = ancestors.length;
                        // Doubles the capacity, e.g. 16 slots become 32 when the seventeenth entry
                        // arrives.
                        int newSize = Math.max(minSize, oldSize * 2);
                        Object[] newArray = new Object[newSize];
                        System.arraycopy(ancestors, 0, newArray, 0, oldSize);
                        ancestors = newArray;
                    }
                    // Shifts the entries right and puts the newer, higher ancestor at index 0, so
                    // the root ends at index 0 and the node itself at index i-1.
                    if (i != 0) System.arraycopy(ancestors, 0, ancestors, 1, i);
                    ancestors[0] = current;
                    i++;
                    current = current.getParent();
                }
                Object[] copy1 = new UiNode[16];
                int j = 0;
                UiNode current2 = blueMod2;
                while (current2 != null) {
                    int minSize = j + 1;
                    if (copy1.length < minSize) {
                        int oldSize = copy1.length;
                        int newSize = Math.max(minSize, oldSize * 2);
                        Object[] newArray = new Object[newSize];
                        System.arraycopy(copy1, 0, newArray, 0, oldSize);
                        copy1 = newArray;
                    }

                    if (j != 0) System.arraycopy(copy1, 0, copy1, 0 + 1, j);
                    copy1[0] = current2;
                    j++;
                    current2 = current2.getParent();
                }
                // Walks both chains from the root up to the shorter length; for chains [R, A, X]
                // and [R, B], index 1 differs and A and B are ordered by getOrder. A null node
                // gives an empty chain, min below 0 and no loop.
                int min = Math.min(i - 1, j - 1);
                if (min >= 0) {
                    int m = 0;
                    while (true) {
                        if (!ValueChecks.areEqual(ancestors[m], copy1[m])) {
                            return ValueChecks.compare(((UiNode) ancestors[m]).getOrder(), ((UiNode) copy1[m]).getOrder());
                        }
                        if (m == min) break;
                        m++;
                    }
                }
                // Reached when one node lies on the other's ancestor path or a chain is empty; 0
                // is returned only if illegalState comes back.
                Failures.illegalState("Could not find a common ancestor between the two FocusModifiers.");
                return 0;
            // Rectangles in ascending order of left, top, right and bottom, each tie passing to
            // the next edge; Float.compare places NaN after every number.
            case 2:
                BoundsOwner delta1 = (BoundsOwner) obj;
                BoundsOwner delta2 = (BoundsOwner) obj2;
                Limits limits1 = delta1.getBounds();
                Limits limits2 = delta2.getBounds();
                int compare = Float.compare(limits1.left, limits2.left);
                if (compare != 0) {
                    return compare;
                }
                int compare2 = Float.compare(limits1.top, limits2.top);
                if (compare2 != 0) {
                    return compare2;
                }
                int compare3 = Float.compare(limits1.right, limits2.right);
                if (compare3 != 0) {
                    return compare3;
                }
                int compare4 = Float.compare(limits1.bottom, limits2.bottom);
                if (compare4 != 0) {
                    return compare4;
                }
                return 0;
            case 3:
                Declaration member3 = (Declaration) obj;
                Declaration member4 = (Declaration) obj2;
                // Operands reversed so higher ranks sort first, e.g. an enum entry as member3 and
                // a constructor as member4 gives 7 - 8 = -1, putting the enum entry first.
                int rankDifference = getVisibilityRank(member4) - getVisibilityRank(member3);
                if (rankDifference != 0) {
                    return rankDifference;
                }
                // Two enum entries rank equal instead of being ordered by name.
                if (DeclarationChecks.isKind(member3, DeclarationKind.ENUM_ENTRY) && DeclarationChecks.isKind(member4, DeclarationKind.ENUM_ENTRY)) {
                    return 0;
                }
                return member3.getName().value.compareTo(member4.getName().value);
            case 4:
                UiNode focusMod1 = (UiNode) obj;
                UiNode focusMod2 = (UiNode) obj2;
                // Deeper nodes first; equal depths fall back to ascending hashCode, so distinct
                // nodes with equal hashes still rank equal.
                int compare5 = ValueChecks.compare(focusMod2.depth, focusMod1.depth);
                if (compare5 == 0) {
                    return ValueChecks.compare(focusMod1.hashCode(), focusMod2.hashCode());
                }
                return compare5;
            // Bottom descending, then top ascending, right ascending and left descending.
            case 5:
                BoundsOwner delta3 = (BoundsOwner) obj;
                BoundsOwner delta4 = (BoundsOwner) obj2;
                Limits limits3 = delta3.getBounds();
                Limits limits4 = delta4.getBounds();
                int compare6 = Float.compare(limits4.bottom, limits3.bottom);
                if (compare6 != 0) {
                    return compare6;
                }
                int compare7 = Float.compare(limits3.top, limits4.top);
                if (compare7 != 0) {
                    return compare7;
                }
                int compare8 = Float.compare(limits3.right, limits4.right);
                if (compare8 != 0) {
                    return compare8;
                }
                int compare9 = Float.compare(limits4.left, limits3.left);
                if (compare9 != 0) {
                    return compare9;
                }
                return 0;
            case 6:
                Pair pair1 = (Pair) obj;
                Pair pair2 = (Pair) obj2;
                // Uses only the Limits in each pair's first element, top then right, ascending;
                // left, bottom and the second element play no part.
                int compare10 = Float.compare(((Limits) pair1.first).top, ((Limits) pair2.first).top);
                if (compare10 != 0) {
                    return compare10;
                }
                int compare11 = Float.compare(((Limits) pair1.first).right, ((Limits) pair2.first).right);
                if (compare11 != 0) {
                    return compare11;
                }
                return 0;
            case 7:
                TaggedRange pair3 = (TaggedRange) obj;
                TaggedRange pair4 = (TaggedRange) obj2;
                // Kinds 7 and 8 both order TaggedRange by start, ascending.
                return Integer.valueOf(pair3.start).compareTo(pair4.start);
            case 8: {
                TaggedRange range1 = (TaggedRange) obj;
                TaggedRange range2 = (TaggedRange) obj2;
                return Integer.valueOf(range1.start).compareTo(range2.start);
            }
            case 9:
                Map.Entry entry1 = (Map.Entry) obj;
                Map.Entry entry2 = (Map.Entry) obj2;
                // Kinds 9 and 11 compare map values as longs, so fractions are dropped first, e.g.
                // 2.9 and 2.1 both become 2 and rank equal.
                return Long.valueOf(((Number) entry1.getValue()).longValue()).compareTo(((Number) entry2.getValue()).longValue());
            case 10:
                NamedTimeout timeout1 = (NamedTimeout) obj;
                NamedTimeout timeout2 = (NamedTimeout) obj2;
                // Kinds 10 and 12 to 15 each order by one key ascending: timeout, search key, pack
                // offset or window end.
                return Long.valueOf(timeout1.timeoutMillis).compareTo(timeout2.timeoutMillis);
            case 11:
                Map.Entry entry3 = (Map.Entry) obj;
                Map.Entry entry4 = (Map.Entry) obj2;
                return Long.valueOf(((Number) entry3.getValue()).longValue()).compareTo(((Number) entry4.getValue()).longValue());
            case 12:
                SearchRequest request1 = (SearchRequest) obj;
                SearchRequest request2 = (SearchRequest) obj2;
                return request1.key().compareTo(request2.key());
            case 13:
                SearchRequest request3 = (SearchRequest) obj;
                SearchRequest request4 = (SearchRequest) obj2;
                return request3.key().compareTo(request4.key());
            case 14:
                CachedPack pack1 = (CachedPack) obj;
                CachedPack pack2 = (CachedPack) obj2;
                return Long.valueOf(pack1.offsetMs).compareTo(pack2.offsetMs);
            case 15:
                TimeWindow window1 = (TimeWindow) obj;
                TimeWindow window2 = (TimeWindow) obj2;
                return Long.valueOf(window1.endTime).compareTo(window2.endTime);
            case 16:
                ClassDeclaration function1 = (ClassDeclaration) obj;
                ClassDeclaration function2 = (ClassDeclaration) obj2;
                // Kinds 16, 19 to 25 and 28 compare one key per element through
                // AbstractMember.compareValues.
                return AbstractMember.compareValues(ClassNames.getFqName(function1).name.value,
                        ClassNames.getFqName(function2).name.value);
            case 17:
                // getLastModifiedTime throws a checked exception the comparator cannot declare
                try {
                    Path path1 = (Path) obj;
                    Path path2 = (Path) obj2;
                    // The paths are swapped, so newer modification times come first.
                    FileTime value1 = Files.getLastModifiedTime(path2, new LinkOption[0]);
                    StringDecoder.decodeString(-3336523896673501934L);
                    value1.getClass();
                    FileTime value2 = Files.getLastModifiedTime(path1, new LinkOption[0]);
                    StringDecoder.decodeString(-3336524004047684334L);
                    value2.getClass();
                    return value1.compareTo(value2);
                } catch (IOException e) {
                    // rethrow passes the IOException on unchecked, with its type unchanged.
                    throw rethrow(e);
                }
            case 18:
                UiNode focusMod3 = (UiNode) obj;
                UiNode focusMod4 = (UiNode) obj2;
                // Like kind 4, but shallower nodes come first.
                int compare12 = ValueChecks.compare(focusMod3.depth, focusMod4.depth);
                if (compare12 == 0) {
                    return ValueChecks.compare(focusMod3.hashCode(), focusMod4.hashCode());
                }
                return compare12;
            case 19:
                DirectoryEntry dir1 = (DirectoryEntry) obj;
                DirectoryEntry dir2 = (DirectoryEntry) obj2;
                return AbstractMember.compareValues(dir1.getName(), dir2.getName());
            case 20:
                KeyedResult result1 = (KeyedResult) obj;
                KeyedResult result2 = (KeyedResult) obj2;
                return AbstractMember.compareValues(result1.key, result2.key);
            case 21:
                String path3 = (String) obj;
                String name1 = new File(path3).getName();
                String path5 = (String) obj2;
                return AbstractMember.compareValues(name1, new File(path5).getName());
            case 22:
                ZipEntry entry5 = (ZipEntry) obj;
                ZipEntry entry6 = (ZipEntry) obj2;
                return AbstractMember.compareValues(entry5.getName(), entry6.getName());
            case 23:
                return AbstractMember.compareValues(
                        ((KeyedItem) obj).getEntries(),
                        ((KeyedItem) obj2).getEntries()
                );
            case 24:
                return AbstractMember.compareValues(
                        ((ClassDescriptor) obj).className,
                        ((ClassDescriptor) obj2).className
                );
            case 25:
                return AbstractMember.compareValues(
                        ((MethodUsageFinder) obj).methodName,
                        ((MethodUsageFinder) obj2).methodName
                );
            case 26:
                // Arguments swapped so ERROR entries come first, since Boolean orders false before
                // true; all other severities rank equal.
                return Boolean.valueOf(
                        ((PackageDetails) obj2).severity == Severity.ERROR
                ).compareTo(
                        ((PackageDetails) obj).severity == Severity.ERROR
                );
            case 27:
                // Arguments swapped, so higher priority comes first.
                return Integer.valueOf(
                        ((PrioritizedItem) obj2).priority
                ).compareTo(
                        ((PrioritizedItem) obj).priority
                );
            case 28:
                return AbstractMember.compareValues(
                        ((Method) obj).getName(),
                        ((Method) obj2).getName()
                );
            default:
                OrderingRule defaultRule = OrderingDefaults.rule;
                // Any other kind defers to ElementOrdering; a null result ranks the pair equal.
                Integer ordering = ElementOrdering.compareOrNull((OrderedElement) obj, (OrderedElement) obj2);
                return ordering != null ? ordering.intValue() : 0;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked exception can leave compare
     * without a throws clause; the RuntimeException return type lets callers write throw
     * rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
