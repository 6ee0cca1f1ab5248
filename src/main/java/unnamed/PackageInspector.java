/*
 * Inspects one Android package, either installed or supplied as an APK file, and builds a
 * PackageReport holding details, issues and findings. inspect first resolves a PackageInfo from
 * the PackageManager, falling back to parsing the archive at the request's APK path, then settles
 * on one source path that every archive read below depends on. From that path and the PackageInfo
 * it gathers declared entries, a probe entry, the zip entry list, a whole-file digest and signer
 * certificate digests, and it calls collectTraits to turn permissions, services, the application
 * class name, one flag bit and an archive scan into trait strings. Each optional read sits in its
 * own try block whose error becomes a Failure value, which is then replaced by an empty list,
 * false or null, so one bad read does not stop the report. The static marker lists are only read,
 * and the only instance state is the Context used to reach the PackageManager.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.BaseBundle;
import android.os.Build;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class PackageInspector {
   /**
    * Markers tested against each sorted requested permission in inspect; a permission that
    * contains any of them is added once to the flagged-permissions issue.
    */
   public static final List<String> suspiciousPaths = ComposeSupport.listOfVararg(new String[]{ComposeHelpers.decodeString(-3335645335343301358L), ComposeHelpers.decodeString(-3335645395472843502L), ComposeHelpers.decodeString(-3335645455602385646L), ComposeHelpers.decodeString(-3335645494257091310L), ComposeHelpers.decodeString(-3335645550091666158L), ComposeHelpers.decodeString(-3335645580156437230L), ComposeHelpers.decodeString(-3335645670350750446L), ComposeHelpers.decodeString(-3335645773429965550L), ComposeHelpers.decodeString(-3335645855034344174L), ComposeHelpers.decodeString(-3335645970998461166L), ComposeHelpers.decodeString(-3335646121322316526L)});
   /**
    * Markers searched in the text of up to four archive entries during the collectTraits scan; a
    * hit in one entry adds one scan trait.
    */
   public static final List<String> nativeLibNames = ComposeSupport.listOfVararg(new String[]{ComposeHelpers.decodeString(-3335646194336760558L), ComposeHelpers.decodeString(-3335646237286433518L), ComposeHelpers.decodeString(-3335646288826041070L), ComposeHelpers.decodeString(-3335646361840485102L), ComposeHelpers.decodeString(-3335646486394536686L)});
   /**
    * Second marker list for the same content scan; like the others, it adds at most one trait per
    * scanned entry and stops at the first marker that matches.
    */
   public static final List<String> dexNames = ComposeSupport.listOfVararg(new String[]{ComposeHelpers.decodeString(-3335646623833490158L), ComposeHelpers.decodeString(-3335646756977476334L), ComposeHelpers.decodeString(-3335646924481200878L), ComposeHelpers.decodeString(-3335647061920154350L)});
   /**
    * Third marker list for the content scan, checked after the native and dex lists on the same
    * decoded text.
    */
   public static final List<String> scriptNames = ComposeSupport.listOfVararg(new String[]{ComposeHelpers.decodeString(-3335647164999369454L), ComposeHelpers.decodeString(-3335647276668519150L), ComposeHelpers.decodeString(-3335647302438322926L), ComposeHelpers.decodeString(-3335647366862832366L)});
   /**
    * Last marker list for the content scan, checked on the same text after the other three.
    */
   public static final List<String> debugSignMarkers = ComposeSupport.listOfVararg(new String[]{ComposeHelpers.decodeString(-3335647435582309102L), ComposeHelpers.decodeString(-3335647469942047470L), ComposeHelpers.decodeString(-3335647508596753134L)});
   /**
    * Used only to obtain the PackageManager at the start of inspect.
    */
   public final Context context;

   public PackageInspector(Context context) {
      this.context = context;
   }

   /**
    * Builds the trait list for one package from its sorted requested permissions, its PackageInfo
    * (null when the package could not be resolved), a source path and two booleans precomputed by
    * inspect. Each block adds its trait at most once, in a fixed order, and the archive scan runs
    * only when sourceDir names an existing file. A null info skips the service, class-name and
    * flag checks but still allows the permission checks and the archive scan.
    */
   public static ListAccumulator collectTraits(List permissions, PackageInfo info, String sourceDir, boolean hasProbeEntry, boolean metaDataFlag) {
      ListAccumulator traits = ComposeSupport.newArrayMap();
      // Both booleans were computed by inspect, so this method does no meta-data lookup or
      // probe-entry read of its own for them.
      if(hasProbeEntry) {
         traits.add(ComposeHelpers.decodeString(-3335640026763723502L));
      }

      if(metaDataFlag) {
         traits.add(ComposeHelpers.decodeString(-3335640112663069422L));
      }

      // Exact list membership, unlike the substring checks in the loops that follow.
      if(permissions.contains(ComposeHelpers.decodeString(-3335640198562415342L))) {
         traits.add(ComposeHelpers.decodeString(-3335640318821499630L));
      }

      // Each loop stops at the first matching permission, so a trait appears once however many
      // permissions match; an empty permission list adds none of these traits.
      for(String permission : (List<String>)permissions) {
         if(StringUtils.containsText(permission, ComposeHelpers.decodeString(-3335640400425878254L), false) || StringUtils.containsText(permission, ComposeHelpers.decodeString(-3335640434785616622L), false)) {
            traits.add(ComposeHelpers.decodeString(-3335640537864831726L));
            break;
         }
      }

      for(String permission : (List<String>)permissions) {
         if(StringUtils.containsText(permission, ComposeHelpers.decodeString(-3335640649533981422L), false)) {
            traits.add(ComposeHelpers.decodeString(-3335640709663523566L));
            break;
         }
      }

      for(String permission : (List<String>)permissions) {
         if(StringUtils.containsText(permission, ComposeHelpers.decodeString(-3335640795562869486L), false) || StringUtils.containsText(permission, ComposeHelpers.decodeString(-3335640872872280814L), false)) {
            traits.add(ComposeHelpers.decodeString(-3335640988836397806L));
            break;
         }
      }

      for(String permission : (List<String>)permissions) {
         if(StringUtils.containsText(permission, ComposeHelpers.decodeString(-3335641091915612910L), false)) {
            traits.add(ComposeHelpers.decodeString(-3335641177814958830L));
            break;
         }
      }

      for(String permission : (List<String>)permissions) {
         if(StringUtils.containsText(permission, ComposeHelpers.decodeString(-3335641259419337454L), false)) {
            traits.add(ComposeHelpers.decodeString(-3335641332433781486L));
            break;
         }
      }

      for(String permission : (List<String>)permissions) {
         if(StringUtils.containsText(permission, ComposeHelpers.decodeString(-3335641396858290926L), false) || StringUtils.containsText(permission, ComposeHelpers.decodeString(-3335641469872734958L), false)) {
            traits.add(ComposeHelpers.decodeString(-3335641491347571438L));
            break;
         }
      }

      // A missing PackageInfo and a null services array both collapse to an empty array, so the
      // loop below simply does nothing.
      ServiceInfo[] services;
      if(info != null) {
         services = info.services;
      } else {
         services = null;
      }

      if(services == null) {
         services = new ServiceInfo[0];
      }

      for(int index = 0; index < services.length; ++index) {
         // Only the permission that guards a service is compared, not its name; the first matching
         // service adds the trait and ends the loop.
         if(ObjectUtils.areEqual(services[index].permission, ComposeHelpers.decodeString(-3335641560067048174L))) {
            traits.add(ComposeHelpers.decodeString(-3335641714685870830L));
            break;
         }
      }

      ApplicationInfo applicationInfo;
      String className;
      if(info != null && (applicationInfo = info.applicationInfo) != null) {
         className = applicationInfo.className;
      } else {
         className = null;
      }

      // A null class name is replaced by a decoded default before the check; this call passes true
      // as its last argument, while the permission loops pass false.
      if(StringUtils.containsText(className == null ? ComposeHelpers.decodeString(-3335641766225478382L) : className, ComposeHelpers.decodeString(-3335641770520445678L), true)) {
         traits.add(ComposeHelpers.decodeString(-3335641796290249454L));
      }

      if(info != null) {
         ApplicationInfo flagsInfo = info.applicationInfo;
         // Tests a single bit of ApplicationInfo.flags, which needs both info and its
         // applicationInfo to be present.
         if(flagsInfo != null && (flagsInfo.flags & 0x8000000) != 0) {
            traits.add(ComposeHelpers.decodeString(-3335641882189595374L));
         }
      }

      if(sourceDir != null) {
         // A path that is not a regular file is dropped here, which skips the whole archive scan.
         if(!(new File(sourceDir)).isFile()) {
            sourceDir = null;
         }

         if(sourceDir != null) {
            // Scans the archive entries and the contents of a few small matching entries for markers.
            Object scanResult;
            try {
               // A LinkedHashSet keeps traits in first-found order and drops repeats, so matches
               // in many entries still yield each trait once.
               Collection found = new LinkedHashSet<>();
               ZipFile zipFile = new ZipFile(sourceDir);
               try {
                  Enumeration entries = zipFile.entries();
                  // Only the first 4096 entries are examined, which bounds the scan time on
                  // archives with very many entries.
                  Iterator iterator = SequenceUtils.take(kotlin.sequences.SequencesKt.asSequence(entries.asIterator()), 4096).iterator();
                  // Counts entries whose content has been read; it caps content reads at four for
                  // the whole archive, not four per marker list.
                  int readCount = 0;

                  while(iterator.hasNext()) {
                     ZipEntry entry = (ZipEntry)iterator.next();
                     String name = entry.getName();
                     String lowerName = name.toLowerCase(Locale.ROOT);
                     // The name checks run on every examined entry, whether or not its content is
                     // later read.
                     if(StringMatching.startsWith(lowerName, ComposeHelpers.decodeString(-3335644119867556590L), false) && StringMatching.endsWith(lowerName, ComposeHelpers.decodeString(-3335644141342393070L), false)) {
                        if(StringUtils.containsText(lowerName, ComposeHelpers.decodeString(-3335644158522262254L), false) || StringUtils.containsText(lowerName, ComposeHelpers.decodeString(-3335644179997098734L), false) || StringUtils.containsText(lowerName, ComposeHelpers.decodeString(-3335644210061869806L), false)) {
                           found.add(ComposeHelpers.decodeString(-3335644240126640878L));
                        }

                        if(StringUtils.containsText(lowerName, ComposeHelpers.decodeString(-3335644364680692462L), false) || StringUtils.containsText(lowerName, ComposeHelpers.decodeString(-3335644386155528942L), false)) {
                           found.add(ComposeHelpers.decodeString(-3335644399040430830L));
                        }
                     }

                     // Content is read only for entries with the matching suffix, and only while
                     // fewer than four have been read.
                     if(StringMatching.endsWith(lowerName, ComposeHelpers.decodeString(-3335644480644809454L), false) && readCount < 4) {
                        long size = entry.getSize();
                        // The size must lie between 1 and 16777216 bytes; ZipEntry.getSize returns
                        // -1 when the size is unknown, so such entries are skipped and do not use
                        // up one of the four reads.
                        if(1L <= size && size < 16777217L) {
                           ++readCount;
                           InputStream input = zipFile.getInputStream(entry);
                           byte[] bytes;
                           try {
                              // The initial buffer capacity is the entry size capped at 8192, so
                              // small entries do not allocate a full chunk.
                              ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min((int)entry.getSize(), 8192));
                              byte[] buffer = new byte[8192];
                              int read;
                              // remaining starts at the entry size capped at 16 MiB and each read
                              // asks for at most 8192 bytes; a 20000-byte entry is read as 8192,
                              // 8192 and 3616 bytes, and an early end of stream stops the loop
                              // with whatever was read.
                              for(int remaining = Math.min((int)entry.getSize(), 16777216); remaining > 0; remaining -= read) {
                                 read = input.read(buffer, 0, Math.min(8192, remaining));
                                 if(read < 0) {
                                    break;
                                 }

                                 out.write(buffer, 0, read);
                              }

                              bytes = out.toByteArray();
                           } catch (Throwable e) {
                              ObjectUtils.closeWithSuppressed(input, e);
                              throw e;
                           }

                           ObjectUtils.closeWithSuppressed(input, null);
                           // The raw bytes are turned into a string with
                           // CharsetConstants.BINARY_TEXT so the marker lists can be searched as
                           // text.
                           String text = new String(Objects.requireNonNull(bytes), CharsetConstants.BINARY_TEXT);

                           // Each of the four marker loops breaks at its first hit, so one entry
                           // adds at most one trait per list and repeats across entries collapse
                           // in the set.
                           for(String marker : nativeLibNames) {
                              if(StringUtils.containsText(text, marker, false)) {
                                 found.add(ComposeHelpers.decodeString(-3335644502119645934L));
                                 break;
                              }
                           }

                           for(String marker : dexNames) {
                              if(StringUtils.containsText(text, marker, false)) {
                                 found.add(ComposeHelpers.decodeString(-3335644613788795630L));
                                 break;
                              }
                           }

                           for(String marker : scriptNames) {
                              if(StringUtils.containsText(text, marker, false)) {
                                 found.add(ComposeHelpers.decodeString(-3335644751227749102L));
                                 break;
                              }
                           }

                           for(String marker : debugSignMarkers) {
                              if(StringUtils.containsText(text, marker, false)) {
                                 found.add(ComposeHelpers.decodeString(-3335644837127095022L));
                                 break;
                              }
                           }
                        }
                     }
                  }
               } catch (Throwable e) {
                  // The zip file is closed with the error attached before rethrowing; the outer
                  // catch then turns the error into a Failure.
                  ObjectUtils.closeWithSuppressed(zipFile, e);
                  throw e;
               }

               zipFile.close();
               // The collected scan traits are limited by takeFirst with 32 as the bound, in
               // first-found order.
               scanResult = CollectionUtils2.takeFirst(32, found);
            } catch (Throwable e) {
               // Any error while opening or reading the archive becomes a Failure, so the scan
               // contributes nothing while the traits added earlier are kept.
               scanResult = new Failure(e);
            }

            // A failed scan adds the shared empty list, so the traits list never holds a Failure
            // value.
            traits.addAll((List)(scanResult instanceof Failure ? EmptyLists.info : scanResult));
         }
      }

      return ComposeSupport.markTouched(traits);
   }

   /**
    * Builds the full report for one request. options may be null, which means no scan listing and
    * no excluded prefixes; reference is used only to test membership in the declared entries. Any
    * throwable that escapes the local try blocks is rethrown through rethrow without wrapping.
    */
   public final PackageReport inspect(PackageRequest request, String reference, ScanOptions options) {
      try {
         Boolean debuggable = request.debuggable;
         String packageName = request.packageName;
         PackageManager packageManager = this.context.getPackageManager();
         String apkPath = request.apkPath;
         // An APK path is kept only if it names an existing file; when kept it wins over the
         // installed source path and marks the source kind as APK.
         if(apkPath == null || !(new File(apkPath)).isFile()) {
            apkPath = null;
         }

         // Flags: components, permissions, meta-data and signing certificates.
         Object lookup;
         try {
            if(Build.VERSION.SDK_INT >= 33) {
               // API 33 and later need the PackageInfoFlags overload; older releases take the same
               // flag value as an int.
               lookup = packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(134221967L));
            } else {
               lookup = packageManager.getPackageInfo(packageName, 134221967);
            }
         } catch (Throwable e) {
            // A package that is not installed makes getPackageInfo throw NameNotFoundException;
            // that error and any other become a Failure, which leaves info null.
            lookup = new Failure(e);
         }

         PackageInfo info = (PackageInfo)(lookup instanceof Failure ? null : lookup);
         // The archive is parsed only when the installed lookup failed and a valid APK path
         // exists.
         if(info == null && apkPath != null) {
            if(Build.VERSION.SDK_INT >= 33) {
               info = packageManager.getPackageArchiveInfo(apkPath, PackageManager.PackageInfoFlags.of(134221967L));
            } else {
               info = packageManager.getPackageArchiveInfo(apkPath, 134221967);
            }

            if(info != null) {
               ApplicationInfo archiveInfo = info.applicationInfo;
               if(archiveInfo != null) {
                  // Setting both source paths on the parsed ApplicationInfo lets
                  // getApplicationLabel and getResourcesForApplication load resources from the
                  // archive later in this method.
                  archiveInfo.sourceDir = apkPath;
                  archiveInfo.publicSourceDir = apkPath;
               }
            }
         }

         ApplicationInfo applicationInfo;
         if(info != null) {
            applicationInfo = info.applicationInfo;
         } else {
            applicationInfo = null;
         }

         String sourceDir;
         // The source path is the valid APK path if there is one, else the installed sourceDir if
         // it is an existing file, else null; every archive read below is skipped when it is null.
         if(apkPath == null) {
            if(applicationInfo != null) {
               sourceDir = applicationInfo.sourceDir;
               if(sourceDir == null || !(new File(sourceDir)).isFile()) {
                  sourceDir = null;
               }
            } else {
               sourceDir = null;
            }
         } else {
            sourceDir = apkPath;
         }

         EmptyLists empty = EmptyLists.info;
         List assetLines;
         if(sourceDir != null) {
            Object lines;
            try {
               // A null result means the named entry is absent, which gives an empty list rather
               // than an error.
               byte[] bytes = UiHelpers.readZipEntryBytes(sourceDir, ComposeHelpers.decodeString(-3335639472712942318L));
               if(bytes == null) {
                  lines = empty;
               } else {
                  ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                  Charset charset = CharsetConstants.UTF_8;
                  InputStreamReader streamReader = new InputStreamReader(stream, charset);
                  // The reader is closed on both the success and the error path.
                  Closeable reader = new BufferedReader(streamReader, 8192);
                  try {
                     // Lines are mapped through SanitizeFilter and filtered with SpecKey(29), and
                     // distinct runs before take, so the 256 limit counts unique lines only.
                     TransformingSequence mapped = FlowUtils.map(kotlin.sequences.SequencesKt.constrainOnce(new LineSequence(2, reader)), SanitizeFilter.INSTANCE);
                     lines = FlowUtils.toList(SequenceUtils.take(Sequences.distinct(new FilteredSequence(mapped, true, new SpecKey(29))), 256));
                  } catch (Throwable e) {
                     ObjectUtils.closeWithSuppressed(reader, e);
                     throw e;
                  }

                  reader.close();
               }
            } catch (Throwable e) {
               lines = new Failure(e);
            }

            // A read or decode failure becomes an empty list, so a broken entry does not stop the
            // report.
            assetLines = (List)(lines instanceof Failure ? empty : lines);
         } else {
            assetLines = null;
         }

         // With no source path the asset entries are empty rather than null.
         List assetEntries = assetLines == null ? empty : assetLines;
         Object resourceLines;
         try {
            if(info != null) {
               ApplicationInfo resourceInfo = info.applicationInfo;
               if(resourceInfo != null) {
                  BaseBundle metaData = resourceInfo.metaData;
                  int arrayId;
                  if(metaData != null) {
                     // The meta-data integer is used as a string-array resource id; 0, the default
                     // when the key is missing, means no array to read.
                     arrayId = metaData.getInt(ComposeHelpers.decodeString(-3335639721821045486L), 0);
                  } else {
                     arrayId = 0;
                  }

                  if(arrayId != 0) {
                     // Resources are loaded through the package manager from the applicationInfo
                     // chosen above; a missing resource or load error becomes a Failure and then
                     // an empty list.
                     String[] stringArray = packageManager.getResourcesForApplication(resourceInfo).getStringArray(arrayId);
                     TransformingSequence mapped = FlowUtils.map(ArrayUtils.asList(stringArray), SanitizeFilter.INSTANCE);
                     // Same pipeline as the asset lines, but with SpecKey(28) as the filter
                     // argument and the same limit of 256 unique lines.
                     resourceLines = FlowUtils.toList(SequenceUtils.take(Sequences.distinct(new FilteredSequence(mapped, true, new SpecKey(28))), 256));
                  } else {
                     resourceLines = empty;
                  }
               } else {
                  resourceLines = empty;
               }
            } else {
               resourceLines = empty;
            }
         } catch (Throwable e) {
            resourceLines = new Failure(e);
         }

         // The asset and resource lists are concatenated, sorted and filtered, so the result does
         // not depend on which source a line came from.
         List declaredEntries = FlowUtils.filtered(CollectionUtils2.sorted(ListUtils.concat(assetEntries, (List)(resourceLines instanceof Failure ? empty : resourceLines))));
         boolean hasProbeEntry;
         if(sourceDir != null) {
            Object probe;
            try {
               // Only the presence of the entry matters; its bytes are not used.
               probe = UiHelpers.readZipEntryBytes(sourceDir, ComposeHelpers.decodeString(-3335639588677059310L)) != null;
            } catch (Throwable e) {
               probe = new Failure(e);
            }

            // A failed read counts as the entry being absent.
            hasProbeEntry = (Boolean)(probe instanceof Failure ? Boolean.FALSE : probe);
         } else {
            hasProbeEntry = false;
         }

         ApplicationInfo flagInfo;
         BaseBundle flagMetaData;
         boolean metaDataFlag;
         // The flag is true only when info, its applicationInfo and its metaData all exist and the
         // boolean key is set; anything else yields false.
         if(info != null && (flagInfo = info.applicationInfo) != null && (flagMetaData = flagInfo.metaData) != null && flagMetaData.getBoolean(ComposeHelpers.decodeString(-3335638167042884334L), false)) {
            metaDataFlag = true;
         } else {
            metaDataFlag = false;
         }

         String[] requestedPermissions;
         if(info != null) {
            requestedPermissions = info.requestedPermissions;
         } else {
            requestedPermissions = null;
         }

         // A copy is sorted so the PackageInfo's own array keeps its order, which the
         // granted-permission loop below relies on.
         String[] sortedPermissions = requestedPermissions == null ? new String[0] : requestedPermissions;
         if(sortedPermissions.length != 0) {
            sortedPermissions = Arrays.copyOf(sortedPermissions, sortedPermissions.length);
            if(sortedPermissions.length > 1) {
               Arrays.sort(sortedPermissions);
            }
         }

         // Arrays.asList gives a fixed-size list backed by the sorted copy; it feeds
         // collectTraits, the flagged-permission check and the details.
         List permissions = Arrays.asList(sortedPermissions);
         List grantedList;
         if(info != null) {
            // The original, unsorted array is read here because requestedPermissionsFlags is
            // index-aligned with it; pairing flags with the sorted copy would match them to the
            // wrong names.
            String[] names = info.requestedPermissions;
            if(names == null) {
               names = new String[0];
            }

            int[] flags = info.requestedPermissionsFlags;
            if(flags == null) {
               flags = new int[0];
            }

            ArrayList granted = new ArrayList<>();
            for(int index = 0; index < names.length; ++index) {
               String name = names[index];
               // getOrNull returns null past the end of the flags array, which counts as 0, so
               // with 3 names and 2 flags the third name is treated as not granted.
               Integer flag = kotlin.collections.ArraysKt.getOrNull(flags, index);
               // Bit 2 marks a granted permission.
               if(((flag != null ? flag.intValue() : 0) & 2) == 0) {
                  name = null;
               }

               if(name != null) {
                  granted.add(name);
               }
            }

            grantedList = Collections.unmodifiableList(granted);
         } else {
            grantedList = null;
         }

         List grantedPermissions = grantedList == null ? empty : grantedList;
         List exportedComponents;
         if(info != null) {
            ListAccumulator components = ComposeSupport.newArrayMap();
            ActivityInfo[] activities = info.activities;
            if(activities == null) {
               activities = new ActivityInfo[0];
            }

            // Each exported component is stored as a type prefix plus its class name, in the order
            // activities, services, receivers, providers.
            for(ActivityInfo activity : activities) {
               if(activity.exported) {
                  components.add(ComposeHelpers.decodeString(-3335639859259998958L) + activity.name);
               }
            }

            ServiceInfo[] services = info.services;
            if(services == null) {
               services = new ServiceInfo[0];
            }

            for(ServiceInfo service : services) {
               if(service.exported) {
                  components.add(ComposeHelpers.decodeString(-3335639902209671918L) + service.name);
               }
            }

            ActivityInfo[] receivers = info.receivers;
            if(receivers == null) {
               receivers = new ActivityInfo[0];
            }

            for(ActivityInfo receiver : receivers) {
               if(receiver.exported) {
                  components.add(ComposeHelpers.decodeString(-3335639940864377582L) + receiver.name);
               }
            }

            ProviderInfo[] providers = info.providers;
            if(providers == null) {
               providers = new ProviderInfo[0];
            }

            for(ProviderInfo provider : providers) {
               if(provider.exported) {
                  components.add(ComposeHelpers.decodeString(-3335639983814050542L) + provider.name);
               }
            }

            // The collected names are filtered and wrapped so the list cannot be modified through
            // the details.
            exportedComponents = Collections.unmodifiableList(FlowUtils.filtered(ComposeSupport.markTouched(components)));
         } else {
            exportedComponents = null;
         }

         if(exportedComponents == null) {
            exportedComponents = empty;
         }

         List zipEntries;
         if(sourceDir != null) {
            Object listing;
            try {
               // A listing failure gives an empty entry list, like a missing source path.
               listing = UiHelpers.listZipEntries(sourceDir);
            } catch (Throwable e) {
               listing = new Failure(e);
            }

            zipEntries = (List)(listing instanceof Failure ? empty : listing);
         } else {
            zipEntries = null;
         }

         List entryNames = zipEntries == null ? empty : zipEntries;
         // Traits are built from the sorted permission copy and the same source path used for
         // every other archive read.
         ListAccumulator traits = collectTraits(permissions, info, sourceDir, hasProbeEntry, metaDataFlag);
         boolean listedByScan = false;
         if(options != null) {
            // A package counts as listed when any name from the two option lists contains its
            // package name (last argument true) or contains its source path (last argument false);
            // the first hit ends the loop.
            ArrayList candidates = ListUtils.concat(options.packageNames, options.extraNames);
            for(String candidate : (ArrayList<String>)candidates) {
               if(StringUtils.containsText(candidate, packageName, true) || sourceDir != null && StringUtils.containsText(candidate, sourceDir, false)) {
                  listedByScan = true;
                  break;
               }
            }
         }

         boolean excluded = false;
         // Exclusion is checked only for packages that are not listed, so the two flags are never
         // both true.
         if(!listedByScan) {
            List prefixes;
            if(options != null) {
               prefixes = options.excludedPrefixes;
            } else {
               prefixes = null;
            }

            if(prefixes == null) {
               prefixes = empty;
            }

            for(String prefix : (List<String>)prefixes) {
               // The check matches when the package name equals the entry or starts with the entry
               // plus a dot. For entry "a.b", packages "a.b" and "a.b.c" match, but "a.bc" does not.
               if(ObjectUtils.areEqual(prefix, packageName) || StringMatching.startsWith(packageName, prefix.concat("."), false)) {
                  excluded = true;
                  break;
               }
            }
         }

         ArrayList findings = new ArrayList<>();
         // The ID combines a prefix with HashUtils.fnv1aHash of the package name, so the same
         // package gets the same finding IDs on each run.
         String findingId = ComposeHelpers.decodeString(-3335638222877459182L).concat(HashUtils.fnv1aHash(packageName));
         SourceKind sourceKind = apkPath != null ? SourceKind.APK : SourceKind.INSTALLED;
         // ERROR when nothing was resolved; otherwise INFO only if the request says debuggable is
         // TRUE, and WARNING for false or null.
         Severity severity = info == null ? Severity.ERROR : (ObjectUtils.areEqual(debuggable, Boolean.TRUE) ? Severity.INFO : Severity.WARNING);
         Category presence = info != null ? Category.PRESENT : Category.ABSENT;
         String findingTitle = ComposeHelpers.decodeString(-3335638244352295662L);
         String findingDetail;
         if(info != null) {
            StringBuilder builder = new StringBuilder();
            SerialUtils.appendStringPair(-3335638274417066734L, builder, packageName);
            findingDetail = StringBuilderUtil.appendLong(-3335638295891903214L, builder);
         } else {
            findingDetail = ComposeHelpers.decodeString(-3335638334546608878L);
         }

         // This finding is added unconditionally, so the findings list is never empty.
         findings.add(new Finding(findingId, sourceKind, severity, presence, findingTitle, findingDetail, request.packageName, null, 384));
         if(listedByScan) {
            String id = ComposeHelpers.decodeString(-3335638437625823982L).concat(HashUtils.fnv1aHash(packageName));
            String title = ComposeHelpers.decodeString(-3335638463395627758L);
            StringBuilder builder = new StringBuilder();
            SerialUtils.appendStringPair(-3335638502050333422L, builder, packageName);
            String detail = StringBuilderUtil.appendLong(-3335638557884908270L, builder);
            // A listed package adds a CRITICAL finding with source kind SPLIT.
            findings.add(new Finding(id, SourceKind.SPLIT, Severity.CRITICAL, Category.PRESENT, title, detail, request.packageName, null, 384));
         }

         if(excluded) {
            String id = ComposeHelpers.decodeString(-3335638575064777454L).concat(HashUtils.fnv1aHash(packageName));
            String title = ComposeHelpers.decodeString(-3335638626604385006L);
            StringBuilder builder = new StringBuilder();
            SerialUtils.appendStringPair(-3335638678143992558L, builder, packageName);
            String detail = StringBuilderUtil.appendLong(-3335638733978567406L, builder);
            findings.add(new Finding(id, SourceKind.MANIFEST, Severity.WARNING, Category.MISSING, title, detail, request.packageName, null, 384));
         }

         if(!declaredEntries.isEmpty()) {
            String id = ComposeHelpers.decodeString(-3335638828467847918L).concat(HashUtils.fnv1aHash(packageName));
            String title = ComposeHelpers.decodeString(-3335638871417520878L);
            String detail = StringBuilderUtil.appendLong(-3335638948726932206L, (new StringBuilder()).append(ComposeHelpers.decodeString(-3335638914367193838L)).append(declaredEntries.size()));
            // The extra value is the string "true" or "false", telling whether reference is one of
            // the declared entries.
            Map extras = Collections.singletonMap(ComposeHelpers.decodeString(-3335639077575951086L), String.valueOf(declaredEntries.contains(reference)));
            findings.add(new Finding(id, SourceKind.UNKNOWN, Severity.WARNING, Category.PRESENT, title, detail, request.packageName, extras, 256));
         }

         ListAccumulator issueBuilder = ComposeSupport.newArrayMap();
         // The issue depends on one exact trait string being in the trait list.
         if(traits.contains(ComposeHelpers.decodeString(-3335641993858745070L))) {
            String id = ComposeHelpers.decodeString(-3335642075463123694L).concat(HashUtils.fnv1aHash(packageName));
            String title = ComposeHelpers.decodeString(-3335642114117829358L);
            String detail = packageName.concat(ComposeHelpers.decodeString(-3335642144182600430L));
            issueBuilder.add(new Issue(id, title, detail, Version.CURRENT, Severity.WARNING, packageName, null, null, 192));
         }

         ArrayList flaggedPermissions = new ArrayList<>();
         // Permissions are walked in sorted order and each is added at most once, since the marker
         // loop breaks on its first match.
         for(Object permission : permissions) {
            for(String marker : suspiciousPaths) {
               if(StringUtils.containsText((String)permission, marker, false)) {
                  flaggedPermissions.add(permission);
                  break;
               }
            }
         }

         if(!flaggedPermissions.isEmpty()) {
            String id = ComposeHelpers.decodeString(-3335642285916521198L).concat(HashUtils.fnv1aHash(packageName));
            String title = ComposeHelpers.decodeString(-3335642337456128750L);
            String detail = StringBuilderUtil.appendLong(-3335642388995736302L, StringBuilderUtil.newBuilder(packageName).append(ComposeHelpers.decodeString(-3335642367520899822L)).append(flaggedPermissions.size()));
            issueBuilder.add(new Issue(id, title, detail, Version.LATEST, Severity.WARNING, packageName, null, flaggedPermissions, 64));
         }

         if(!exportedComponents.isEmpty()) {
            String id = ComposeHelpers.decodeString(-3335642470600114926L).concat(HashUtils.fnv1aHash(packageName));
            String title = ComposeHelpers.decodeString(-3335642513549787886L);
            String detail = StringBuilderUtil.appendLong(-3335642565089395438L, StringBuilderUtil.newBuilder(packageName).append(ComposeHelpers.decodeString(-3335642547909526254L)).append(exportedComponents.size()));
            // The detail reports the full count, but the issue carries only the first 20 component
            // names.
            List shownComponents = ListUtils.take(exportedComponents, 20);
            issueBuilder.add(new Issue(id, title, detail, Version.CURRENT, Severity.WARNING, packageName, null, shownComponents, 64));
         }

         ArrayList riskyTraits = new ArrayList<>();
         ListIterator traitIterator = traits.listIterator(0);
         while(traitIterator.hasNext()) {
            Object trait = traitIterator.next();
            // A permission-independent set of trait strings is rebuilt for each trait; only exact
            // matches are collected, in trait order.
            if(ArrayUtils.toSet(new String[]{ComposeHelpers.decodeString(-3335642685348479726L), ComposeHelpers.decodeString(-3335642749772989166L), ComposeHelpers.decodeString(-3335642801312596718L), ComposeHelpers.decodeString(-3335642870032073454L), ComposeHelpers.decodeString(-3335642951636452078L), ComposeHelpers.decodeString(-3335643037535797998L), ComposeHelpers.decodeString(-3335643174974751470L), ComposeHelpers.decodeString(-3335643286643901166L), ComposeHelpers.decodeString(-3335643411197952750L), ComposeHelpers.decodeString(-3335643509982200558L)}).contains((String)trait)) {
               riskyTraits.add(trait);
            }
         }

         if(!riskyTraits.isEmpty()) {
            String id = ComposeHelpers.decodeString(-3335643621651350254L).concat(HashUtils.fnv1aHash(packageName));
            String title = ComposeHelpers.decodeString(-3335643703255728878L);
            String detail = StringBuilderUtil.appendLong(-3335643780565140206L, StringBuilderUtil.newBuilder(packageName).append(ComposeHelpers.decodeString(-3335643733320499950L)).append(riskyTraits.size()));
            issueBuilder.add(new Issue(id, title, detail, Version.LATEST, Severity.WARNING, packageName, null, riskyTraits, 64));
         }

         ListAccumulator issues = ComposeSupport.markTouched(issueBuilder);
         String appName = request.appName;
         String requestPackageName = request.packageName;
         String label;
         if(applicationInfo != null) {
            Object labelResult;
            try {
               labelResult = packageManager.getApplicationLabel(applicationInfo).toString();
            } catch (Throwable e) {
               labelResult = new Failure(e);
            }

            label = (String)(labelResult instanceof Failure ? null : labelResult);
         } else {
            label = null;
         }

         // The label is null when there is no applicationInfo or the lookup failed; it is replaced
         // by a decoded default, and a blank label falls back to the package name below.
         if(label == null) {
            label = ComposeHelpers.decodeString(-3335639142000460526L);
         }

         String displayName = packageName;
         if(!StringUtils.isBlank(label)) {
            displayName = label;
         }

         String versionName;
         if(info != null) {
            versionName = info.versionName;
         } else {
            versionName = null;
         }

         Boolean signed = request.signed;
         Boolean requestDebuggable = request.debuggable;
         // Precedence is listed (CRITICAL), then excluded (WARNING), then debuggable TRUE from the
         // request (INFO), else NONE; the request flag is used, not the PackageInfo flags.
         Severity overallSeverity = listedByScan ? Severity.CRITICAL : (excluded ? Severity.WARNING : (ObjectUtils.areEqual(requestDebuggable, Boolean.TRUE) ? Severity.INFO : Severity.NONE));
         String apkDigest;
         if(sourceDir != null) {
            Object digestResult;
            try {
               File file = new File(sourceDir);
               long length = file.length();
               // Files outside 1 to 536870912 bytes throw here; an empty file of length 0 or a
               // missing file therefore ends with a null digest.
               if(1L > length || length >= 536870913L) {
                  throw new IllegalArgumentException(ComposeHelpers.decodeString(-3335644935911342830L).toString());
               }

               MessageDigest digest = MessageDigest.getInstance(ComposeHelpers.decodeString(-3335645060465394414L));
               // The file is streamed in 8192-byte chunks, so memory use stays fixed whatever the
               // archive size.
               BufferedInputStream input = new BufferedInputStream(new FileInputStream(file), 8192);
               try {
                  byte[] buffer = new byte[8192];
                  while(true) {
                     int read = input.read(buffer);
                     if(read < 0) {
                        break;
                     }

                     digest.update(buffer, 0, read);
                  }
               } catch (Throwable e) {
                  ObjectUtils.closeWithSuppressed(input, e);
                  throw e;
               }

               input.close();
               byte[] hash = digest.digest();
               // The digest bytes are formatted with ByteFormatter and joined with a decoded
               // separator, the same format used for the signer digests.
               digestResult = ArrayUtils.joinBytes(hash, ComposeHelpers.decodeString(-3335645232264086254L), new ByteFormatter(0));
            } catch (Throwable e) {
               digestResult = new Failure(e);
            }

            apkDigest = (String)(digestResult instanceof Failure ? null : digestResult);
         } else {
            apkDigest = null;
         }

         List signerList;
         if(info != null) {
            SigningInfo signingInfo = info.signingInfo;
            if(signingInfo == null) {
               signerList = empty;
            } else {
               Signature[] signers;
               // With several signers the current content signers are used; with one signer its
               // certificate history is used instead.
               if(signingInfo.hasMultipleSigners()) {
                  signers = signingInfo.getApkContentsSigners();
               } else {
                  signers = signingInfo.getSigningCertificateHistory();
               }

               ArrayList digests = new ArrayList<>(signers.length);
               for(int index = 0; index < signers.length; ++index) {
                  byte[] encoded = signers[index].toByteArray();
                  // Each signer's encoded certificate is hashed; this loop has no local catch, so
                  // an error here reaches the outer handler and ends the whole inspection.
                  byte[] hash = MessageDigest.getInstance(ComposeHelpers.decodeString(-3335645146364740334L)).digest(encoded);
                  digests.add(ArrayUtils.joinBytes(hash, ComposeHelpers.decodeString(-3335645232264086254L), new ByteFormatter(0)));
               }

               // Sorting makes the digest list independent of the order in which the signing info
               // returns its signers.
               signerList = FlowUtils.filtered(CollectionUtils2.sorted(digests));
            }
         } else {
            signerList = null;
         }

         List signerDigests = signerList == null ? empty : signerList;
         // Capacity comes from sizeOrDefault, with 10 as the fallback value.
         ArrayList labels = new ArrayList<>(CollectionUtils.sizeOrDefault(findings, 10));
         for(Finding finding : (ArrayList<Finding>)findings) {
            labels.add(finding.label);
         }

         List findingLabels = FlowUtils.filtered(CollectionUtils2.sorted(labels));
         // PRESENT when listed or when info exists with debuggable TRUE; otherwise MISSING if
         // excluded, ABSENT if info exists, and MISSING if not; with info present, debuggable
         // null, not listed and not excluded the result is ABSENT.
         Category overallCategory = !listedByScan && (info == null || !ObjectUtils.areEqual(debuggable, Boolean.TRUE)) ? (excluded ? Category.MISSING : (info != null ? Category.ABSENT : Category.MISSING)) : Category.PRESENT;
         ListAccumulator noteBuilder = ComposeSupport.newArrayMap();
         // Notes are added in a fixed order: unresolved package, not listed, excluded.
         if(info == null) {
            noteBuilder.add(ComposeHelpers.decodeString(-3335639146295427822L));
         }

         if(!listedByScan) {
            noteBuilder.add(ComposeHelpers.decodeString(-3335639249374642926L));
         }

         if(excluded) {
            noteBuilder.add(ComposeHelpers.decodeString(-3335639343863923438L));
         }

         ListAccumulator notes = ComposeSupport.markTouched(noteBuilder);
         // Highest version among the issues.
         ListIterator issueIterator = issues.listIterator(0);
         Version maxVersion;
         // With no issues the maximum stays null and becomes Version.NONE below.
         if(!issueIterator.hasNext()) {
            maxVersion = null;
         } else {
            maxVersion = ((Issue)issueIterator.next()).version;
            while(issueIterator.hasNext()) {
               Version version = ((Issue)issueIterator.next()).version;
               // Versions are compared with compareTo, and a later one replaces the current
               // maximum only when it compares strictly greater.
               if(((Comparable)maxVersion).compareTo(version) < 0) {
                  maxVersion = version;
               }
            }
         }

         Version topVersion = maxVersion == null ? Version.NONE : maxVersion;
         ArrayList findingDetails = new ArrayList<>(CollectionUtils.sizeOrDefault(findings, 10));
         for(Finding finding : (ArrayList<Finding>)findings) {
            findingDetails.add(finding.detail);
         }

         // Gathers every value computed above; empty lists stand in wherever a source was missing
         // or a read failed.
         PackageDetails details = new PackageDetails(appName, requestPackageName, displayName, versionName, signed, requestDebuggable, declaredEntries, overallSeverity, sourceDir, apkDigest, signerDigests, permissions, grantedPermissions, exportedComponents, entryNames, traits, findingLabels, overallCategory, notes, topVersion, findingDetails);
         return new PackageReport(details, issues, findings);
      } catch (Throwable thrown) {
         // Errors are passed to the caller unchanged through rethrow instead of being wrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown as it is,
      // including checked exceptions; the RuntimeException return type only lets callers write
      // "throw rethrow(...)".
      throw (T)thrown;
   }
}
