/*
 * Abstract base that wraps a descriptor and derives list and type values from it through values
 * created in the constructor and read back by invoking them. It maps the visibility reported by
 * the subclass-supplied z15c6134d7c7d onto a PUBLIC, PROTECTED, INTERNAL or PRIVATE constant, and
 * zb8fd48914bf6 assembles an ordered parameter list from the same source: optional instance
 * receiver, context parameters and extension receiver, then value parameters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class zcab94a95dabe extends s10 {
   public final zf1bbfafb5b44 ze06e8fb66d19;
   public final a20 zb7095638862d;
   public final a20 z862f3b28168c;
   public final a20 z22ecb33732dd;
   public final a20 z7eed31862a03;

   public zcab94a95dabe(zf1bbfafb5b44 descriptor) {
      super();
      this.ze06e8fb66d19 = descriptor;
      // Each call gets a z37ab0ac27ad3 bound to this instance and a selector from 0 to 4; the
      // result for selector 0 is not kept, while those for 1 to 4 fill the four fields.
      zd75d61e57bb9.ze06e8fb66d19(null, new z37ab0ac27ad3(this, 0));
      zb7095638862d = zd75d61e57bb9.ze06e8fb66d19(null, new z37ab0ac27ad3(this, 1));
      z862f3b28168c = zd75d61e57bb9.ze06e8fb66d19(null, new z37ab0ac27ad3(this, 2));
      z22ecb33732dd = zd75d61e57bb9.ze06e8fb66d19(null, new z37ab0ac27ad3(this, 3));
      z7eed31862a03 = zd75d61e57bb9.ze06e8fb66d19(null, new z37ab0ac27ad3(this, 4));
   }

   public abstract z2083353942c0 z15c6134d7c7d();

   @Override
   public final List z16df2aaa25ab() {
      Object value = zb7095638862d.invoke();
      return (List) value;
   }

   @Override
   public final List z4f5909ff4fb6() {
      Object value = z862f3b28168c.invoke();
      return (List) value;
   }

   public final z9da59963bc63 z877ea61beb60() {
      zf8ba916bbb16 visibility = z15c6134d7c7d().z4e4b3ee06ff0();
      z8b91852dc388 visibilities = wp1.z785e87d5af87;
      // Five constants are recognized: three map one-to-one to PUBLIC, PROTECTED and INTERNAL, two
      // both map to PRIVATE, and any other value yields null, which callers must handle.
      if (visibility.equals(zbad263d81091.zca81ce5e808f)) {
         return z9da59963bc63.PUBLIC;
      }
      if (visibility.equals(zbad263d81091.z4e4b3ee06ff0)) {
         return z9da59963bc63.PROTECTED;
      }
      if (visibility.equals(zbad263d81091.z076a0edb2e84)) {
         return z9da59963bc63.INTERNAL;
      }
      if (!visibility.equals(zbad263d81091.z785e87d5af87) && !visibility.equals(zbad263d81091.z16df2aaa25ab)) {
         return null;
      }
      return z9da59963bc63.PRIVATE;
   }

   public abstract zcab94a95dabe za159ddd41ddd(zf1bbfafb5b44 p0);

   public abstract z84492ec0d9ef za1a9d3bbbcb4();

   /**
    * Each parameter takes result.size() as its index, so indices run from 0 without gaps; with
    * includeReceivers false only value parameters appear. Example: an instance receiver, two
    * context parameters, an extension receiver and three value parameters get indices 0, 1 to 2, 3
    * and 4 to 6.
    */
   public final ArrayList zb8fd48914bf6(boolean includeReceivers) {
      z4b24caca1113 caller = z15c6134d7c7d();
      ArrayList result = new ArrayList<>();
      if (includeReceivers) {
         z57cc7c526534 instanceReceiver = wp1.zef56573a8407(this);
         if (instanceReceiver != null) {
            Object parameterStatics = z31f7a4f50db1.z7eed31862a03;
            int index = result.size();
            z217e7190598e typeSource = new z217e7190598e(instanceReceiver, 0);
            za33c564c1811 kind = za33c564c1811.INSTANCE;
            result.add(new z31f7a4f50db1(this, index, kind, typeSource));
         }

         // Strings and context-receiver entries of the underlying declaration, if known.
         id contextInfo;
         // Strings and proto entries come from the caller itself for two declaration types; for a
         // third they come from the resolved value only when it is a z8b66fa51ab7a, and otherwise
         // contextInfo stays null.
         if (caller instanceof z1197b59cdef1) {
            z1197b59cdef1 function = (z1197b59cdef1) caller;
            zdec8d99d7726 strings = function.z994e08b96fc4;
            List protoEntries = function.zab91dd16199e.za0adbca0d1b9;
            contextInfo = new id(strings, protoEntries);
         } else if (caller instanceof z8b66fa51ab7a) {
            z8b66fa51ab7a member = (z8b66fa51ab7a) caller;
            zdec8d99d7726 strings = member.z98c0b7e44d90;
            List protoEntries = member.zc5ae6e284171.za0adbca0d1b9;
            contextInfo = new id(strings, protoEntries);
         } else if (caller instanceof pn) {
            rn resolved = ((pn) caller).z1e37d541d5ac();
            z8b66fa51ab7a member;
            if (resolved instanceof z8b66fa51ab7a) {
               member = (z8b66fa51ab7a) resolved;
            } else {
               member = null;
            }
            if (member != null) {
               zdec8d99d7726 strings = member.z98c0b7e44d90;
               List protoEntries = member.zc5ae6e284171.za0adbca0d1b9;
               contextInfo = new id(strings, protoEntries);
            } else {
               contextInfo = null;
            }
         } else {
            contextInfo = null;
         }

         Collection contextParameters;
         if (contextInfo == null) {
            // Without strings and proto entries, the context collection is the shared constant
            // z27dde69aa7c3.ze06e8fb66d19 instead of one built from the caller's receivers.
            contextParameters = z27dde69aa7c3.ze06e8fb66d19;
         } else {
            zdec8d99d7726 strings = (zdec8d99d7726) contextInfo.ze06e8fb66d19;
            List protoEntries = (List) contextInfo.zb7095638862d;
            Iterable receivers = caller.za1a9d3bbbcb4();
            int capacity = IterableSizes.collectionSizeOrDefault(receivers, 10);
            ArrayList mapped = new ArrayList<>(capacity);
            int index = 0;
            for (Object item : receivers) {
               int nextIndex = index + 1;
               // index turns negative only after int overflow; that path ends in a thrown
               // exception before any entry is built.
               if (index < 0) {
                  ListFunctions.z6a9d3dcbc18e();
                  throw null;
               }
               z57cc7c526534 contextReceiver = (z57cc7c526534) item;
               z0a32754f2387 annotations = contextReceiver.getAnnotations();
               // Each receiver is named from the string table through the proto entry at the same
               // position, so protoEntries must hold at least as many entries as there are
               // receivers, or List.get throws IndexOutOfBoundsException.
               z49a267a23f1c name = z49a267a23f1c.z076a0edb2e84(strings.getString(((dq) protoEntries.get(index)).z7eed31862a03));
               z35b51e982bab type = contextReceiver.z785e87d5af87();
               zabacf19b33dc source = ap0.z4f5909ff4fb6;
               mapped.add(new nq1(caller, null, index, annotations, name, type, false, false,
                     false, null, source));
               index = nextIndex;
            }
            contextParameters = mapped;
         }

         int contextCount = contextParameters.size();
         for (int i = 0; i < contextCount; i++) {
            Object parameterStatics = z31f7a4f50db1.z7eed31862a03;
            int index = result.size();
            // Context entries pass selector 1 with the context collection, while value entries
            // below pass selector 2 with the caller, each with position i within that source.
            z5e30ac61e9cd typeSource = new z5e30ac61e9cd(i, 1, contextParameters);
            za33c564c1811 kind = za33c564c1811.CONTEXT;
            result.add(new z31f7a4f50db1(this, index, kind, typeSource));
         }

         z57cc7c526534 extensionReceiver = caller.zce3edab7dbf3();
         if (extensionReceiver != null) {
            Object parameterStatics = z31f7a4f50db1.z7eed31862a03;
            int index = result.size();
            z217e7190598e typeSource = new z217e7190598e(extensionReceiver, 1);
            za33c564c1811 kind = za33c564c1811.EXTENSION_RECEIVER;
            result.add(new z31f7a4f50db1(this, index, kind, typeSource));
         }
      }

      int valueCount = caller.z555222b50fbb().size();
      for (int i = 0; i < valueCount; i++) {
         Object parameterStatics = z31f7a4f50db1.z7eed31862a03;
         int index = result.size();
         z5e30ac61e9cd typeSource = new z5e30ac61e9cd(i, 2, caller);
         za33c564c1811 kind = za33c564c1811.VALUE;
         result.add(new z31f7a4f50db1(this, index, kind, typeSource));
      }

      // Reordering with the ze6ce56267e2e(19) comparator runs only when
      // ListFunctions.za0adbca0d1b9 accepts this object, the caller is a zc2cea28b52cb and at
      // least two entries exist.
      if (ListFunctions.za0adbca0d1b9(this) && caller instanceof zc2cea28b52cb && result.size() > 1) {
         z198689e710d4.za0ab6f559b41(result, new ze6ce56267e2e(19));
      }

      result.trimToSize();
      return result;
   }

   @Override
   public final ze29d8c5c20b2 zca81ce5e808f() {
      Object value = z22ecb33732dd.invoke();
      return (ze29d8c5c20b2) value;
   }
}
