/*
 * Converts Named to and from a six-element structure for kotlinx.serialization, with the serial
 * name and element names obtained from StringCipher.decrypt. serialize always writes name and
 * title, and writes the four optional elements only when the format asks for defaults or the value
 * differs from its default. deserialize accepts elements in whatever order the decoder reports
 * them and tracks which ones arrived in a bitmask. It requires name and title, and rebuilds any
 * absent optional element from the same default that serialize compares against.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Serializer(forClass = Named::class)
object CachedPageSerializer : GeneratedSerializer<Named> {
    /**
     * Indices 0 and 1 are required and 2 to 5 are optional; every encode and decode call below
     * addresses elements by these positions.
     */
    override val descriptor : SerialDescriptor =
        PluginGeneratedSerialDescriptor(StringCipher.decrypt(-3336250655149097710L), this, 6).apply {
          addElement(StringCipher.decrypt(-3336250796883018478L), isOptional=false)
          addElement(StringCipher.decrypt(-3336250831242756846L), isOptional=false)
          addElement(StringCipher.decrypt(-3336250882782364398L), isOptional=true)
          addElement(StringCipher.decrypt(-3336250912847135470L), isOptional=true)
          addElement(StringCipher.decrypt(-3336250951501841134L), isOptional=true)
          addElement(StringCipher.decrypt(-3336250990156546798L), isOptional=true)
        }

    /**
     * The order must match the descriptor: strings for 0, 1, 3 and 4, Boolean for 2 and Long for
     * 5.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), Boolean.serializer(), String.serializer(), String.serializer(), Long.serializer())
 
    override fun serialize(encoder: Encoder, value: Named) {
        var output = encoder.beginStructure(descriptor)
        
        val objname: String = value.name
        val objcount: Long = value.count
        val objprefix: String = value.prefix
        val objsuffix: String = value.suffix
        val objenable: Boolean = value.isEnabled
        
        output.encodeStringElement(descriptor, 0, objname)
        output.encodeStringElement(descriptor, 1, value.title)
        // When the format skips defaults, a false flag is not written, and deserialize restores it
        // as false.
        if(output.shouldEncodeElementDefault(descriptor, 2) || objenable) output.encodeBooleanElement(descriptor, 2, objenable)
        // The comparison value uses the same key as the suffix default in deserialize, so an
        // omitted suffix round-trips unchanged.
        if(output.shouldEncodeElementDefault(descriptor, 3) || objsuffix != StringCipher.decrypt(-3336251793315431150L)) output.encodeStringElement(descriptor, 3, objsuffix)
        if(output.shouldEncodeElementDefault(descriptor, 4) || objprefix != StringCipher.decrypt(-3336251806200333038L)) output.encodeStringElement(descriptor, 4, objprefix)
        // A count of 0 is omitted unless defaults are requested, matching the 0L start value in
        // deserialize.
        if(output.shouldEncodeElementDefault(descriptor, 5) || objcount != 0L) output.encodeLongElement(descriptor, 5, objcount)
        
        output.endStructure(descriptor)
    }
    
    override fun deserialize(decoder: Decoder): Named {
      val input = decoder.beginStructure(descriptor)
      var index: Int
      // Bit i is set when element i is decoded; for example, name plus suffix gives 0x1 or 0x8 =
      // 0x9.
      var seen1 = 0

      var name: String? = null
      var title: String? = null
      
      // isEnabled and count start at their defaults, so an absent element needs no check, while
      // suffix and prefix start null and rely on the mask.
      var isEnabled: Boolean = false
      var suffix: String? = null
      var prefix: String? = null
      var count: Long = 0L
      
      loop@ while(true) {
        // A result of -1 means the decoder has no more elements.
        index = input.decodeElementIndex(descriptor)
        when (index) {
            -1 -> break@loop
            0 -> { name = input.decodeStringElement(descriptor, 0); seen1 = seen1 or 0x1 }
            1 -> { title = input.decodeStringElement(descriptor, 1); seen1 = seen1 or 0x2 }
            2 -> { isEnabled = input.decodeBooleanElement(descriptor, 2); seen1 = seen1 or 0x4 }
            3 -> { suffix = input.decodeStringElement(descriptor, 3); seen1 = seen1 or 0x8 }
            4 -> { prefix = input.decodeStringElement(descriptor, 4); seen1 = seen1 or 0x10 }
            5 -> { count = input.decodeLongElement(descriptor, 5); seen1 = seen1 or 0x20 }
            else -> throw UnknownFieldException(index)
        }
     }
      
      input.endStructure(descriptor)
      // name and title are required; absent optional elements take their default values
      if (seen1 and 0x3 != 0x3) throwMissingFieldException(seen1, 0x3, descriptor)
      // Arguments follow the constructor order name, title, isEnabled, suffix, prefix, count; for
      // example, with seen1 = 0x3 the suffix and prefix come from their defaults.
      return unnamed.Named(name!!, title!!, isEnabled,
          if (seen1 and 0x8 != 0) suffix!! else StringCipher.decrypt(-3336251793315431150L),
          if (seen1 and 0x10 != 0) prefix!! else StringCipher.decrypt(-3336251806200333038L),
          count)
    }
}
