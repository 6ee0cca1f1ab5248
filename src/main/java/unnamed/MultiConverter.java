/*
 * Performs one of thirty unrelated conversions, chosen by a classId fixed at construction. They
 * cover range offsets, scroll and click state rebuilt from saved lists, HTTP and JSON parsing into
 * server, entry and endpoint records, URL parsing, cursor reads, type-projection text, and packing
 * or unpacking float pairs in a long. transform casts its input to the type its branch expects, so
 * a mismatched input raises ClassCastException. Branches that configure a builder mutate it and
 * return Unit; parsing branches return null when the input does not match.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.Response;

public final class MultiConverter implements Transform {
   // selects which conversion transform() performs
   public final int classId;

   /**
    * Any value outside 0 to 28 falls through to the default branch, which packs a DpSize into a
    * ResultValue.
    */
   public MultiConverter(int classId) {
      this.classId = classId;
   }

   /**
    * Selects branch 17, which renders a type projection as text.
    */
   public MultiConverter(RenderableType type) {
      this.classId = 17;
   }

   @Override
   public final Object transform(Object input) {
      int classId = this.classId;
      Unit unit = Unit.INSTANCE;
      // These defaults reach branch 6's ServerConfig unless the JSON supplies a parseable flag or
      // a non-blank extra value.
      boolean insecure = false;
      String extraValue = null;
      // Stays null in the parsing branches whenever the input is rejected, and that null is
      // returned.
      Object result = null;
      switch (classId) {
         // Offset from start to the low 32 bits of the packed value. For example, low bits 10 and
         // start 4 give IntPair(6, 0); a null start returns null.
         case 0: {
            NumericHolder holder = (NumericHolder) input;
            Number start = holder.getStart();
            if (start != null) {
               int startValue = start.intValue();
               long packed = holder.opacity_or_rotation;
               int zeroIndex = TextRange.ZERO_INDEX;
               result = new IntPair((int) (packed & 4294967295L) - startValue, 0);
            }
            return result;
         }
         // Mirror of branch 0, measured from the low 32 bits to end. For example, end 15 and low
         // bits 10 give IntPair(0, 5); a null end returns null.
         case 1: {
            NumericHolder holder = (NumericHolder) input;
            Number end = holder.getEnd();
            if (end != null) {
               int endValue = end.intValue();
               long packed = holder.opacity_or_rotation;
               int zeroIndex = TextRange.ZERO_INDEX;
               result = new IntPair(0, endValue - (int) (packed & 4294967295L));
            }
            return result;
         }
         // Restores a saved list of [offset, isVertical]; true at index 1 picks Vertical. A null
         // offset throws NullPointerException instead of producing a position.
         case 2: {
            List storedScrollPosition = (List) input;
            Object defaultPosition = ScrollerPosition.defaultPosition;
            Orientation orientation;
            if (((Boolean) storedScrollPosition.get(1)).booleanValue()) {
               orientation = Orientation.Vertical;
            } else {
               orientation = Orientation.Horizontal;
            }

            Object offsetValue = storedScrollPosition.get(0);
            if (offsetValue != null) {
               float offset = (Float) offsetValue;
               return new ScrollerPosition(orientation, offset);
            }
            throw new NullPointerException();
         }
         // Restores a click handler from [descriptor, range]. An entry equal to Boolean.FALSE or
         // null is skipped, leaving that part null; the other entries go through the converters
         // held in Converters.DESCRIPTOR and Converters.RANGE.
         case 3: {
            List args = (List) input;
            Object defaultHandler = ClickHandler.defaultHandler;
            Object first = args.get(0);
            SnapshotHolder descriptorConverterInstance = Converters.DESCRIPTOR;
            Boolean falseValue = Boolean.FALSE;
            Descriptor descriptor = null;
            if (!ObjectUtils.equal(first, falseValue) && first != null) {
               descriptor = (Descriptor) ((Transform) descriptorConverterInstance.store).transform(first);
            }

            Object second = args.get(1);
            int zeroIndex = TextRange.ZERO_INDEX;
            SnapshotHolder rangeConverterInstance = Converters.RANGE;
            TextRange range = null;
            if (!ObjectUtils.equal(second, falseValue) && second != null) {
               range = (TextRange) ((Transform) rangeConverterInstance.store).transform(second);
            }

            // Without a range, the packed value falls back to TextRange.ZERO_INDEX.
            long rangeValue = range != null ? range.opacity_or_rotation : zeroIndex;
            return new ClickHandler(descriptor, rangeValue, null);
         }
         // Builder setup: turns all three flags on and returns Unit.
         case 4: {
            JsonConfig flags = (JsonConfig) input;
            StringDecoder.decodeString(-3335297284078535406L);
            flags.first = true;
            flags.second = true;
            flags.third = true;
            return unit;
         }
         case 5: {
            Endpoint2 endpoint2 = (Endpoint2) input;
            StringDecoder.decodeString(-3336287518853399278L);
            // Any Throwable while building or writing the log line is swallowed, so logging can
            // never fail the caller.
            try {
               FileLogger logger = FileLogger.INSTANCE;
               String tag = StringDecoder.decodeString(-3336287570393006830L);
               StringBuilder sb = new StringBuilder();
               sb.append(StringDecoder.decodeString(-3336273770663084782L));
               SerialUtils.appendString(sb, endpoint2.name, -3336273796432888558L);
               String message = sb.append(endpoint2.descriptor)
                     .append(StringDecoder.decodeString(-3336273835087594222L))
                     .append(endpoint2.toSignature()).toString();
               logger.getClass();
               FileLogger.logInfo(tag, message);
            } catch (Throwable ignored) {
            }

            return unit;
         }
         // Parses a server configuration response. A successful response body is read with a limit
         // of 65536 and parsed as JSON; a non-success response goes to throwForStatus with its
         // status code.
         case 6: {
            Response response = (Response) input;
            if (response.isSuccessful()) {
               FileDownloader3 downloader = FileDownloader3.INSTANCE;
               String bodyLabel = StringDecoder.decodeString(-3336277820817244910L);
               downloader.getClass();
               String body = FileDownloader3.readBody(response, 65536L, bodyLabel);
               UrlBuilder.DEFAULT.getClass();
               StringDecoder.decodeString(-3336292294857032430L);
               JsonElement parsed = UrlBuilder.parser.parse(body);
               ConfigMap configMap;
               // Only a JSON object can hold the configuration; anything else is reported through
               // ErrorReporter and null is returned.
               if (parsed instanceof ConfigMap) {
                  configMap = (ConfigMap) parsed;
               } else {
                  configMap = null;
               }

               if (configMap != null) {
                  Object hostValue = configMap.get(StringDecoder.decodeString(-3336292397936247534L));
                  JsonPrimitive hostText;
                  if (hostValue instanceof JsonPrimitive) {
                     hostText = (JsonPrimitive) hostValue;
                  } else {
                     hostText = null;
                  }

                  String rawHost;
                  String host;
                  // The host is trimmed when present as a primitive; when it is missing or not a
                  // primitive, a built-in default host is used.
                  if (hostText != null && (rawHost = hostText.asString()) != null) {
                     host = StringOps.trim(rawHost).toString();
                  } else {
                     host = null;
                  }

                  if (host == null) {
                     host = StringDecoder.decodeString(-3336292436590953198L);
                  }

                  // A host that fails hostValidator goes to Checks.fail and no ServerConfig is
                  // built.
                  if (UrlBuilder.hostValidator.isValid(host)) {
                     Object flagValue = configMap.get(StringDecoder.decodeString(-3336292565439972078L));
                     JsonPrimitive flagText;
                     if (flagValue instanceof JsonPrimitive) {
                        flagText = (JsonPrimitive) flagValue;
                     } else {
                        flagText = null;
                     }

                     // The flag keeps its default false when absent, not a primitive, or not
                     // parseable by BooleanParser.
                     if (flagText != null) {
                        Boolean parsedFlag = BooleanParser.parse(flagText);
                        if (parsedFlag != null) {
                           insecure = parsedFlag;
                        }
                     }

                     Object extra = configMap.get(StringDecoder.decodeString(-3336292659929252590L));
                     JsonPrimitive extraText;
                     if (extra instanceof JsonPrimitive) {
                        extraText = (JsonPrimitive) extra;
                     } else {
                        extraText = null;
                     }

                     if (extraText != null) {
                        String rawExtra = extraText.asString();
                        if (rawExtra != null) {
                           String trimmedExtra = StringOps.trim(rawExtra).toString();
                           // An extra value that is empty after trimming is treated as absent and
                           // stays null.
                           if (trimmedExtra != null && trimmedExtra.length() > 0) {
                              extraValue = trimmedExtra;
                              result = extraValue;
                           }
                        }
                     }

                     // Replaces any earlier value of result, so a valid host always yields a
                     // ServerConfig.
                     result = new ServerConfig(host, extraValue, insecure);
                  } else {
                     Checks.fail(StringDecoder.decodeString(-3336292440885920494L));
                  }
               } else {
                  ErrorReporter.report(StringDecoder.decodeString(-3336292312036901614L));
               }

               return result;
            }

            FileDownloader3 downloader = FileDownloader3.INSTANCE;
            int code = response.code();
            String first = StringDecoder.decodeString(-3336277696263193326L);
            String second = StringDecoder.decodeString(-3336277743507833582L);
            String third = StringDecoder.decodeString(-3336277795047441134L);
            downloader.getClass();
            FileDownloader3.throwForStatus(code, first, second, third);
            throw null;
         }
         // Matches primaryPattern and builds an Entry from group 1 as a number and group 2 as a
         // trimmed name. Null is returned when there is no match or the name is blank.
         case 7: {
            String text = (String) input;
            StringDecoder.decodeString(-3336296701493478126L);
            UrlMatch match = UrlBuilder.primaryPattern.match(text);
            if (match != null) {
               Integer number = StringChecks.toIntOrNull((String) ((GroupValues) match.groups()).get(1));
               if (number != null) {
                  int numberValue = number.intValue();
                  // Only numbers from 1 to 458 are kept; for example 12 passes, while 0 or 459
                  // reject the whole entry.
                  if (1 > numberValue || numberValue >= 459) {
                     number = null;
                  }

                  if (number != null) {
                     int code = number;
                     String name = StringOps.trim((String) ((GroupValues) match.groups()).get(2)).toString();
                     if (name.length() != 0) {
                        result = new Entry(code, name);
                     }
                  }
               }
            }
            return result;
         }
         // Parses an endpoint from text, trying secondaryPattern first and fallbackPattern only
         // when that fails. With no match from either, null is returned.
         case 8: {
            String key = (String) input;
            StringDecoder.decodeString(-3336296598414263022L);
            UrlMatch match = UrlBuilder.secondaryPattern.match(key);
            if (match == null) {
               match = UrlBuilder.fallbackPattern.match(key);
               if (match == null) {
                  return result;
               }
            }

            // A non-numeric group 1 rejects the input and returns null.
            Integer portNumber = StringChecks.toIntOrNull((String) ((GroupValues) match.groups()).get(1));
            if (portNumber != null) {
               int port = portNumber;
               // The scheme is lowercased with Locale.ROOT, so the result does not depend on the
               // device locale.
               String scheme = StringBuilderUtil.toLowerChecked((String) ((GroupValues) match.groups()).get(2), Locale.ROOT,
                     -3336296619889099502L);
               // Group 3 is trimmed, a fixed substring is removed from it, and it is trimmed
               // again; if nothing remains, null is returned.
               String edge = StringOps.trim(StringOps.remove(
                     StringOps.trim((String) ((GroupValues) match.groups()).get(3)).toString(),
                     StringDecoder.decodeString(-3336296692903543534L))).toString();
               if (edge.length() != 0) {
                  result = new Endpoint(scheme, port, edge);
               }
            }
            return result;
         }
         // OkHttp's parse returns null rather than throwing for a string that is not a valid http
         // or https URL.
         case 9: {
            String url = (String) input;
            StringDecoder.decodeString(-3336296847522366190L);
            return HttpUrl.Companion.parse(url);
         }
         case 10: {
            JsonElement value = (JsonElement) input;
            StringDecoder.decodeString(-3336296722968314606L);
            JsonPrimitive text;
            // Only a JsonPrimitive yields a string; any other JSON value gives null.
            if (value instanceof JsonPrimitive) {
               text = (JsonPrimitive) value;
            } else {
               text = null;
            }

            return text != null ? text.asString() : result;
         }
         // Same URL parsing as branch 9.
         case 11: {
            String url = (String) input;
            StringDecoder.decodeString(-3336296735853216494L);
            return HttpUrl.Companion.parse(url);
         }
         // Builder setup that turns on only the third flag, unlike branch 4.
         case 12: {
            JsonConfig flags = (JsonConfig) input;
            StringDecoder.decodeString(-3336296551169622766L);
            flags.third = true;
            return unit;
         }
         // Accepts a ResultValue and returns Unit without reading it.
         case 13: {
            ResultValue value = (ResultValue) input;
            return unit;
         }
         // Builds a Vector3 from a list of three numbers; a list shorter than three throws
         // IndexOutOfBoundsException from List.get.
         case 14: {
            List values = (List) input;
            Object defaultVector = Vector3.defaultVector;
            float x = ((Number) values.get(0)).floatValue();
            float y = ((Number) values.get(1)).floatValue();
            float z = ((Number) values.get(2)).floatValue();
            return new Vector3(x, y, z);
         }
         // Advances the cursor by one row and reports whether that row exists.
         case 15: {
            RowCursor cursor = (RowCursor) input;
            return cursor.moveNext();
         }
         // Drains the cursor from its current position, collecting column 0 of every remaining row
         // before passing the list to Clamp.clamp.
         case 16: {
            RowCursor cursor = (RowCursor) input;
            IntArrayList ids = new IntArrayList();

            while (cursor.moveNext()) {
               // The long column is narrowed to int, so values beyond the int range lose their
               // high bits.
               ids.add((int) cursor.getLong(0));
            }

            return Clamp.clamp(ids);
         }
         // Renders a type projection as Kotlin-style text.
         case 17: {
            KTypeProjection projection = (KTypeProjection) input;
            Variance variance = projection.variance;
            // A null variance is the star projection.
            if (variance == null) {
               result = "*";
            } else {
               KType type = projection.type;
               RenderableType renderableType;
               if (type instanceof RenderableType) {
                  renderableType = (RenderableType) type;
               } else {
                  renderableType = null;
               }

               String rendered;
               if (renderableType != null) {
                  rendered = renderableType.render(true);
               } else {
                  rendered = String.valueOf(type);
               }

               // Ordinal 0 renders the type alone, 1 prefixes "in " and 2 prefixes "out "; for
               // example, ordinal 2 with type text String gives "out String".
               int ordinal = variance.ordinal();
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal == 2) {
                        result = "out ".concat(rendered);
                     } else {
                        Logger3.unreachable();
                     }
                  } else {
                     result = "in ".concat(rendered);
                  }
               } else {
                  result = rendered;
               }
            }
            return result;
         }
         // Builder setup that sets a fixed filter name and requires an exact match.
         case 18: {
            FieldFilter filter = (FieldFilter) input;
            StringDecoder.decodeString(-3335547745096401646L);
            filter.name = StringDecoder.decodeString(-3335547818110845678L);
            filter.exactMatch = true;
            return unit;
         }
         // Branches 19 to 23 convert between DpValue, Float, Integer and Sp wrappers.
         case 19:
            return new DpValue((Float) input);
         case 20:
            return new DpValue((float) ((Integer) input).intValue());
         // The cast truncates toward zero, so a value of 2.9 becomes 2.
         case 21:
            return (int) ((DpValue) input).value;
         case 22:
            return new DpValue(((Sp) input).info);
         case 23:
            return new Sp(((DpValue) input).value);
         // Unpacks the two floats of a PackedFloat2 into a DpSize.
         case 24: {
            PackedFloat2 packed = (PackedFloat2) input;
            float x = PackedFloat2.xOf(packed.opacity_or_rotation);
            float y = PackedFloat2.yOf(packed.opacity_or_rotation);
            return new DpSize(x, y);
         }
         case 25: {
            DpSize size = (DpSize) input;
            // width in the high 32 bits, height in the low 32 bits
            long widthBits = Float.floatToRawIntBits(size.width);
            // The mask keeps height's bits in the low half. Without it, a height whose bit pattern
            // is negative would sign-extend over the width. For example, width 1.0 and height 2.0
            // pack to 0x3F80000040000000.
            long packed = Float.floatToRawIntBits(size.height) & 4294967295L | widthBits << 32;
            return new PackedFloat2(packed);
         }
         // Width comes from the high 32 bits and height from the low 32 bits, which inverts the
         // packing in branch 27.
         case 26: {
            PackedDims packedDims = (PackedDims) input;
            float width = Float.intBitsToFloat((int) (packedDims.opacity_or_rotation >> 32));
            float height = Float.intBitsToFloat((int) (packedDims.opacity_or_rotation & 4294967295L));
            return new DpSize(width, height);
         }
         // Same packing as branch 25, wrapped as PackedDims.
         case 27: {
            DpSize size = (DpSize) input;
            long widthBits = Float.floatToRawIntBits(size.width);
            long packed = Float.floatToRawIntBits(size.height) & 4294967295L | widthBits << 32;
            return new PackedDims(packed);
         }
         // Unpacks a ResultValue in the same layout that the default branch packs.
         case 28: {
            ResultValue value = (ResultValue) input;
            float width = Float.intBitsToFloat((int) (value.value >> 32));
            float height = Float.intBitsToFloat((int) (value.value & 4294967295L));
            return new DpSize(width, height);
         }
         // Reached by classId 29 or any other unmatched value.
         default: {
            DpSize size = (DpSize) input;
            long widthBits = Float.floatToRawIntBits(size.width);
            long packed = Float.floatToRawIntBits(size.height) & 4294967295L | widthBits << 32;
            return new ResultValue(packed);
         }
      }
   }
}
