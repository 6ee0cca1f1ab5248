/*
 * Gives the hand-written serializers other names for kotlinx encoder and decoder members, and each
 * function is a single forwarding call. A structure opened with resolveColor or beginComposite
 * must be closed with endMovableGroup or endComposite on the same descriptor. The file-wide
 * suppression covers the casts of star-projected strategies.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Other names the hand-written serializers use for kotlinx encoder and decoder members.

fun Decoder.resolveColor(descriptor: SerialDescriptor): CompositeDecoder = beginStructure(descriptor)

/**
 * Returns CompositeDecoder.DECODE_DONE when the structure has no more elements.
 */
fun CompositeDecoder.decodeIndex(descriptor: SerialDescriptor): Int = decodeElementIndex(descriptor)

fun CompositeDecoder.decodeInt(descriptor: SerialDescriptor, index: Int): Int = decodeIntElement(descriptor, index)

/**
 * The strategy is cast to DeserializationStrategy<Any?> to fit the member's type parameter, so the
 * result comes back untyped.
 */
fun CompositeDecoder.decodeSerializable(
    descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<*>, previousValue: Any?
): Any? = decodeSerializableElement(descriptor, index, deserializer as DeserializationStrategy<Any?>, previousValue)

fun CompositeDecoder.endMovableGroup(descriptor: SerialDescriptor) = endStructure(descriptor)

fun Encoder.beginComposite(descriptor: SerialDescriptor): CompositeEncoder = beginStructure(descriptor)

fun CompositeEncoder.endComposite(descriptor: SerialDescriptor) = endStructure(descriptor)

/** Whether the format writes elements that hold their default value (Json: encodeDefaults). */
fun CompositeEncoder.shouldEncode(descriptor: SerialDescriptor): Boolean = shouldEncodeElementDefault(descriptor, 0)

/**
 * Like shouldEncode, this asks only about element 0.
 */
fun CompositeEncoder.shouldEncodeDefaults(descriptor: SerialDescriptor): Boolean = shouldEncodeElementDefault(descriptor, 0)

fun CompositeEncoder.shouldEncodeElementDefault(descriptor: SerialDescriptor): Boolean =
    shouldEncodeElementDefault(descriptor, 0)

/**
 * Takes the descriptor last and reorders for the member, so encodeInt(2, 7, d) writes 7 as element
 * 2 of d.
 */
fun CompositeEncoder.encodeInt(index: Int, value: Int, descriptor: SerialDescriptor) =
    encodeIntElement(descriptor, index, value)

fun CompositeEncoder.writeIntElement(index: Int, value: Int, descriptor: SerialDescriptor) =
    encodeIntElement(descriptor, index, value)

/**
 * Its parameter types differ from the member's, so the body calls the member instead of recursing.
 */
fun CompositeEncoder.encodeIntElement(index: Int, value: Int, descriptor: SerialDescriptor) =
    encodeIntElement(descriptor, index, value)

/**
 * Same cast as decodeSerializable, on the write side.
 */
fun CompositeEncoder.encodeSerializable(
    descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<*>, value: Any?
) = encodeSerializableElement(descriptor, index, serializer as SerializationStrategy<Any?>, value)

/** An element index the descriptor does not know. */
fun throwUnknownIndex(index: Int): Nothing = throw UnknownFieldException(index)
