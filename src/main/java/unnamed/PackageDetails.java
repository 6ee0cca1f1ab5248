/*
 * Holds the result of inspecting one package as twenty-one final fields and gives it value
 * semantics: two instances are equal when every field is equal, and hashCode and toString are
 * built from the same fields in declaration order. PackageReport pairs it with the issue and
 * finding lists of the same inspection.
 */
package unnamed;

/**
 * Summary of one inspected package: names and version, signing and debug flags, the overall severity and category, and the lists the inspection collected.
 */
public final class PackageDetails {
    public final String appName;
    public final String packageName;
    public final String displayName;
    public final String versionName;
    public final boolean signed;
    /**
     * Typed Object, so it may hold null; equals compares it with Objects.equals, under which two
     * nulls match.
     */
    public final Object debuggable;
    public final Object declaredEntries;
    public final Severity severity;
    public final String sourceDir;
    public final String apkDigest;
    public final Object signerDigests;
    /**
     * The list-like fields are typed Object, so equality on them defers to the held objects' own
     * equals; equal contents count as equal only when those objects compare by content, as
     * java.util.List does.
     */
    public final Object permissions;
    public final Object grantedPermissions;
    public final Object exportedComponents;
    public final Object entryNames;
    public final Object traits;
    public final Object findingLabels;
    public final Category category;
    public final Object notes;
    public final Object topVersion;
    public final Object findingDetails;

    /**
     * Stores each argument as given, with no copy or check, so collections passed in stay shared
     * with the caller, and a later change to them changes this object's equals and hashCode.
     */
    public PackageDetails(String appName, String packageName, String displayName, String versionName, boolean signed, Object debuggable, Object declaredEntries, Severity severity, String sourceDir, String apkDigest, Object signerDigests, Object permissions, Object grantedPermissions, Object exportedComponents, Object entryNames, Object traits, Object findingLabels, Category category, Object notes, Object topVersion, Object findingDetails) {
        this.appName = appName;
        this.packageName = packageName;
        this.displayName = displayName;
        this.versionName = versionName;
        this.signed = signed;
        this.debuggable = debuggable;
        this.declaredEntries = declaredEntries;
        this.severity = severity;
        this.sourceDir = sourceDir;
        this.apkDigest = apkDigest;
        this.signerDigests = signerDigests;
        this.permissions = permissions;
        this.grantedPermissions = grantedPermissions;
        this.exportedComponents = exportedComponents;
        this.entryNames = entryNames;
        this.traits = traits;
        this.findingLabels = findingLabels;
        this.category = category;
        this.notes = notes;
        this.topVersion = topVersion;
        this.findingDetails = findingDetails;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PackageDetails)) {
            return false;
        }
        PackageDetails o = (PackageDetails) other;
        // signed is compared with == and every other field with Objects.equals, so a null field
        // matches only null. A new field must be added here, in hashCode and in toString, or equal
        // objects could hash differently.
        return java.util.Objects.equals(this.appName, o.appName) && java.util.Objects.equals(this.packageName, o.packageName) && java.util.Objects.equals(this.displayName, o.displayName) && java.util.Objects.equals(this.versionName, o.versionName) && this.signed == o.signed && java.util.Objects.equals(this.debuggable, o.debuggable) && java.util.Objects.equals(this.declaredEntries, o.declaredEntries) && java.util.Objects.equals(this.severity, o.severity) && java.util.Objects.equals(this.sourceDir, o.sourceDir) && java.util.Objects.equals(this.apkDigest, o.apkDigest) && java.util.Objects.equals(this.signerDigests, o.signerDigests) && java.util.Objects.equals(this.permissions, o.permissions) && java.util.Objects.equals(this.grantedPermissions, o.grantedPermissions) && java.util.Objects.equals(this.exportedComponents, o.exportedComponents) && java.util.Objects.equals(this.entryNames, o.entryNames) && java.util.Objects.equals(this.traits, o.traits) && java.util.Objects.equals(this.findingLabels, o.findingLabels) && java.util.Objects.equals(this.category, o.category) && java.util.Objects.equals(this.notes, o.notes) && java.util.Objects.equals(this.topVersion, o.topVersion) && java.util.Objects.equals(this.findingDetails, o.findingDetails);
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes signed and combines the fields in declaration order, so objects equal
        // under equals give equal hashes; each call allocates a varargs array.
        return java.util.Objects.hash(this.appName, this.packageName, this.displayName, this.versionName, this.signed, this.debuggable, this.declaredEntries, this.severity, this.sourceDir, this.apkDigest, this.signerDigests, this.permissions, this.grantedPermissions, this.exportedComponents, this.entryNames, this.traits, this.findingLabels, this.category, this.notes, this.topVersion, this.findingDetails);
    }

    @Override
    public final String toString() {
        // Prints the fields in declaration order as name=value; Object fields print through their
        // own toString and nulls as null.
        return "PackageDetails(" + "appName=" + this.appName + ", " + "packageName=" + this.packageName + ", " + "displayName=" + this.displayName + ", " + "versionName=" + this.versionName + ", " + "signed=" + this.signed + ", " + "debuggable=" + this.debuggable + ", " + "declaredEntries=" + this.declaredEntries + ", " + "severity=" + this.severity + ", " + "sourceDir=" + this.sourceDir + ", " + "apkDigest=" + this.apkDigest + ", " + "signerDigests=" + this.signerDigests + ", " + "permissions=" + this.permissions + ", " + "grantedPermissions=" + this.grantedPermissions + ", " + "exportedComponents=" + this.exportedComponents + ", " + "entryNames=" + this.entryNames + ", " + "traits=" + this.traits + ", " + "findingLabels=" + this.findingLabels + ", " + "category=" + this.category + ", " + "notes=" + this.notes + ", " + "topVersion=" + this.topVersion + ", " + "findingDetails=" + this.findingDetails + ")";
    }
}
