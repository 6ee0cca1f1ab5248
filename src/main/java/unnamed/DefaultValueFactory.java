/*
 * Each invoke call switches on classId and returns the value for that ID. Cases 0 to 2 resolve
 * storage paths and try to create them as directories. The other cases return zeroed index pairs,
 * fixed flags, theme defaults, fresh holders or kotlinx serializers, and two cases throw because
 * their composition local has no default. Objects built inside a case are new on every call.
 */
package unnamed;

import android.os.Environment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.Arrays;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Each classId selects one fixed default value, path or serializer; any id outside 0 to 28 falls
 * to the Recurrence serializer instead of failing.
 */
public final class DefaultValueFactory implements Action {

   /**
    * Picks the switch branch in invoke and stays fixed for the instance's lifetime.
    */
   public final int classId;

   public DefaultValueFactory(int classId) {
      this.classId = classId;
   }

   // Always builds the kotlin.Unit descriptor.
   public DefaultValueFactory(SerializerOwner owner) {
      // The owner argument is not read; only ID 16 is stored.
      classId = 16;
   }

   @Override
   public final Object invoke() {
      int classId = this.classId;
      // Read only in case 16, where it is the value the ternary yields when the kind equals
      // classKind.
      int i = 1;
      BuiltDescriptor descriptor = null;
      switch (classId) {
         case 0:
            {
               // Two nested resolveEncoded steps extend the lazily computed storage root.
               Path path = MetadataReader.resolveEncoded(-3336542588371174126L, -3336542609846010606L,
                     MetadataReader.resolveEncoded(-3336542498176860910L, -3336542532536599278L,
                     (Path) StoragePaths.rootLazy.getValue()));
               Object name;
               // A failing name lookup is kept as a Failure instead of being thrown, so the case
               // still yields a path.
               try {
                  name = AppIdentity.currentName();
               } catch (Throwable e) {
                  name = new Failure(e);
               }
               ModuleConfig config = ProviderRegistry.current();
               String packageName;
               // Without a config, or with a config that has no package name, a decoded constant
               // is used.
               if (config == null || (packageName = config.getPackageName()) == null) {
                  packageName = StringDecoder.decode(-3336047829613511406L);
               }
               // When the name lookup failed, the package name or its fallback names the app
               // directory; otherwise the looked-up name does.
               Path appPath = path.resolve((String) (name instanceof Failure ? packageName : name));
               Path targetPath = MetadataReader.resolveEncoded(-3336542803119538926L, -3336542833184309998L,
                     MetadataReader.resolveEncoded(-3336542721515160302L, -3336542747284964078L, appPath));
               try {
                  // createDirectories also makes missing parents and does not fail when the
                  // directory already exists. Other errors are swallowed, so the path is returned
                  // even if it is absent.
                  Files.createDirectories(targetPath, Arrays.copyOf(new FileAttribute[0], 0));
               } catch (Throwable e) {
                  // Directory creation is best effort.
               }
               return targetPath;
            }
         case 1:
            {
               Path path = MetadataReader.resolveEncoded(-3336542987803132654L, -3336543017867903726L,
                     StoragePaths.root());
               try {
                  Files.createDirectories(path, Arrays.copyOf(new FileAttribute[0], 0));
               } catch (Throwable e) {
                  // Directory creation is best effort.
               }
               return path;
            }
         case 2:
            {
               // Case 2 builds on the public Downloads directory of external storage.
               Path downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toPath();
               Path path = MetadataReader.resolveEncoded(-3336543224026333934L, -3336543254091105006L, downloads);
               try {
                  Files.createDirectories(path, Arrays.copyOf(new FileAttribute[0], 0));
               } catch (Throwable e) {
                  // Directory creation is best effort.
               }
               return path;
            }
         case 3:
            // Cases 3 and 4 both start at 0 and 0.
            return new IndexPair(0, 0);
         case 4:
            return new IndexRange(0, 0);
         case 5:
            // Cases 5 and 8 have no default, so reading these locals without a provider throws.
            throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
         case 6:
            {
               StaticLocal local = NullableLocals.local;
               return null;
            }
         case 7:
            {
               DynamicLocal local = DefaultValueLocals.local;
               return LocalDefaults.fallback;
            }
         case 8:
            throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
         case 9:
            {
               DynamicLocal local = FlagOnLocals.local;
               return Boolean.TRUE;
            }
         case 10:
            {
               APKParser parser = APKParser.instance;
               return new ListSerializer(parser, 0);
            }
         case 11:
            {
               DynamicLocal local = FlagOffLocals.local;
               return Boolean.FALSE;
            }
         case 12:
            {
               // Palette, shapes, typography and defaults together make up the returned theme
               // value.
               ColorPalette palette = ColorSchemes.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                     0L, 0L, 0L, 0L, 0L, -1);
               ThemeShapes shapes = new ThemeShapes();
               ThemeTypography typography = new ThemeTypography();
               ThemeDefaults defaults = ThemeDefaults.instance;
               return new ThemeValues(palette, shapes, typography, defaults);
            }
         case 13:
            // Cases 13 and 14 each return a new, separate holder.
            return new MutableHolder();
         case 14:
            return new MutableHolder();
         case 15:
            {
               DynamicLocal local = OptionalLocals.local;
               return null;
            }
         case 16:
            {
               DescriptorKind objectKind = DescriptorKind.objectKind;
               SerialDescriptor[] typeParameters = new SerialDescriptor[0];
               // A descriptor is built only when the name is non-blank and the ternary gives 0,
               // which happens when objectKind differs from classKind. Otherwise failArgument is
               // called.
               if (!StringChecks.isBlank("kotlin.Unit")) {
                  if ((objectKind != DescriptorKind.classKind ? 0 : i) == 0) {
                     DescriptorBuilder builder = new DescriptorBuilder("kotlin.Unit");
                     // The element count comes from the fresh builder's name list, and the empty
                     // type-parameter array becomes an empty list.
                     int size = builder.elementNames.size();
                     List list = ArrayHelpers.toList(typeParameters);
                     descriptor = new BuiltDescriptor("kotlin.Unit", objectKind, size, list, builder);
                  } else {
                     Checks.failArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                  }
               } else {
                  Checks.failArgument("Blank serial names are prohibited");
               }
               // Stays null if either check fails and failArgument returns.
               return descriptor;
            }
         case 17:
            {
               APKParser parser = APKParser.instance;
               ValueSerializer valueSerializer = ValueSerializer.instance;
               return new OptionalSerializer(valueSerializer);
            }
         case 18:
            return VoiceKind.Companion.serializer();
         case 19:
            return ItemKind.Companion.serializer();
         case 20:
            {
               // Built from a decoded serial name and all ItemKind constants in declaration order.
               String serialName = StringDecoder.decode(-3335771401223373550L);
               ItemKind[] placements = ItemKind.values();
               return new EnumValueSerializer(serialName, placements);
            }
         case 21:
            // Maps each of the two VoiceKind constants to its own serializer; null and 6 are
            // passed as given.
            return new CachedPageSource(CloseableUtils.toMap(new kotlin.Pair[]{Pairs.of(VoiceKind.PRIMARY, PrimarySerializer.INSTANCE),
                  Pairs.of(VoiceKind.SECONDARY, SecondarySerializer.INSTANCE)}), null, 6);
         case 22:
            return VoiceKind.Companion.serializer();
         case 23:
            {
               ItemSerializer itemSerializer = ItemSerializer.instance;
               return new ListSerializer(itemSerializer, 0);
            }
         case 24:
            return VoiceKind.Companion.serializer();
         case 25:
            {
               String serialName = StringDecoder.decode(-3335786240335381230L);
               OptionKind[] kinds = OptionKind.values();
               return new EnumValueSerializer(serialName, kinds);
            }
         case 26:
            {
               String serialName = StringDecoder.decode(-3335790887489995502L);
               VoiceKind[] keys = VoiceKind.values();
               return new EnumValueSerializer(serialName, keys);
            }
         case 27:
            return new OverscrollConfiguration();
         case 28:
            return new ConfigDefaults();
         default:
            // Any other ID, negative or above 28, returns the Recurrence serializer.
            return Recurrence.Companion.serializer();
      }
   }
}
