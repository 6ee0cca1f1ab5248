/*
 * Represents a byte sequence as a binary tree node that joins two child sequences. Offsets below
 * leftLength are served by left, and the rest are served by right after subtracting leftLength.
 * Each range operation (writeTo, checksumRange, mismatch, copyTo) sends a request wholly to one
 * child or splits it at the boundary, always handling left before right so that output order and
 * any chained state follow byte order. hashCode stores a nonzero checksum in cachedHash on first
 * use, and equals uses that cache to reject early before it walks the leaves of both trees in
 * step.
 */
package unnamed;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ConcatenatedByteSequence extends ByteSequence {
    public final ByteSequence right;
    public final ByteSequence left;
    public final int totalLength;
    /**
     * One more than the deeper child's depth, and the index that isBalanced uses into fibonacci.
     */
    public final int depth;
    /**
     * Zero means the hash has not been computed yet, and hashCode never stores zero.
     */
    public int cachedHash = 0;
    /**
     * The size of left when this node was built, and the split point for every range method.
     */
    public final int leftLength;

    /**
     * Fibonacci numbers up to the first integer overflow, followed by Integer.MAX_VALUE; indexed by tree depth.
     */
    public static final int[] fibonacci;

    static {
        // Fibonacci numbers are collected until the sum overflows into a negative value.
        List<Integer> perfectFibonacciLengths = new ArrayList<Integer>();
        // Starting from 1 and 0, the list receives 1, 1, 2, 3, 5, 8 and so on, and the first sum
        // that wraps negative ends the loop without being added.
        int fibonacci1 = 1;
        int fibonacci2 = 0;
        while (fibonacci1 > 0) {
            perfectFibonacciLengths.add(fibonacci1);
            int fibonacci3 = fibonacci1 + fibonacci2;
            fibonacci2 = fibonacci1;
            fibonacci1 = fibonacci3;
        }
        // This closes the table so that any depth past the last positive Fibonacci number still
        // has an entry.
        perfectFibonacciLengths.add(Integer.MAX_VALUE);

        fibonacci = new int[perfectFibonacciLengths.size()];
        for (int i = 0; i < fibonacci.length; i++)
            fibonacci[i] = perfectFibonacciLengths.get(i);
    }

    /**
     * Sizes and depth are read once here, so a left child of size 3 and a right child of size 5
     * give leftLength 3 and totalLength 8.
     */
    public ConcatenatedByteSequence(ByteSequence left, ByteSequence right) {
        this.left = left;
        this.right = right;
        leftLength = left.size();
        totalLength = right.size() + leftLength;
        depth = Math.max(left.getDepth(), right.getDepth()) + 1;
    }

    @Override
    public final void writeTo(OutputStream outputStream, int byteOffset, int numberOfBytes) {
        // With leftLength 4, offset 1 and count 2 go wholly to left, offset 5 goes to right at
        // offset 1, and offset 2 with count 5 writes 2 bytes from left and then 3 bytes from right
        // starting at 0.
        if (byteOffset + numberOfBytes <= leftLength) {
            left.writeTo(outputStream, byteOffset, numberOfBytes);
        }
        else if (byteOffset >= leftLength) {
            right.writeTo(outputStream, byteOffset - leftLength, numberOfBytes);
        }
        else {
            int leftBytes = leftLength - byteOffset;
            left.writeTo(outputStream, byteOffset, leftBytes);
            right.writeTo(outputStream, 0, numberOfBytes - leftBytes);
        }
    }

    @Override
    public final int checksumRange(int lastHash, int start, int endExclusive) {
        if (start + endExclusive <= leftLength) {
            return left.checksumRange(lastHash, start, endExclusive);
        } else if (start >= leftLength) {
            return right.checksumRange(lastHash, start - leftLength, endExclusive);
        } else {
            int leftLength = this.leftLength - start;
            // The checksum of the left piece becomes the running value passed into the right
            // piece, so the result accumulates across the boundary in byte order.
            return right.checksumRange(left.checksumRange(lastHash, start, leftLength), 0, endExclusive - leftLength);
        }
    }

    @Override
    public final int mismatch(int offset, int byteOffset, int length) {
        if (byteOffset + length <= leftLength) {
            return left.mismatch(offset, byteOffset, length);
        }
        else if (byteOffset >= leftLength) {
            return right.mismatch(offset, byteOffset - leftLength, length);
        }
        else {
            int leftLength = this.leftLength - byteOffset;
            // The state returned for the left piece is passed as the offset argument of the right
            // call, chaining both halves into one result.
            return right.mismatch(left.mismatch(offset, byteOffset, leftLength), 0, length - leftLength);
        }
    }

    @Override
    public final int getDepth() {
        return depth;
    }

    /**
     * Runs the range check over the left part, feeds its result into the check over the right part,
     * and reports whether the final state is 0.
     */
    @Override
    public final boolean isSuffixOfSame() {
        int leftState = left.mismatch(0, 0, leftLength);
        return right.mismatch(leftState, 0, right.size()) == 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof ByteSequence))
            return false;

        ByteSequence other = (ByteSequence) obj;
        // A size difference rejects without reading any bytes, and two empty sequences of equal
        // size are equal.
        if (other.size() != totalLength)
            return false;

        if (totalLength == 0)
            return true;

        // Cached hashes can only disprove equality: false is returned only when both are nonzero
        // and different, and equal hashes still fall through to the byte walk.
        int cachedHash = this.cachedHash;
        if (cachedHash != 0) {
            int otherCachedHash = other.cachedHashCode();
            if (otherCachedHash != 0 && cachedHash != otherCachedHash)
                return false;
        }

        // Walks both leaf lists together and compares the overlap of the current remaining pieces.
        // For my leaves of 3 and 5 bytes and other leaves of 4 and 4, it compares 3 bytes, then 1,
        // then 4.
        TreeLeafIterator myLeaves = new TreeLeafIterator(this);
        LeafSegment mySegment = myLeaves.next();
        TreeLeafIterator otherLeaves = new TreeLeafIterator(other);
        LeafSegment otherSegment = otherLeaves.next();
        int myOffset = 0;
        int otherOffset = 0;
        int totalCompared = 0;
        while (true) {
            int myCompareLength = mySegment.bytes.length - myOffset;
            int otherCompareLength = otherSegment.bytes.length - otherOffset;
            int compareLength = Math.min(myCompareLength, otherCompareLength);
            // After every step at least one side is reset to offset 0, so the segment that starts
            // at its beginning checks the other segment at that other segment's offset.
            boolean match = myOffset == 0 ? mySegment.matchesRange(otherSegment, otherOffset, compareLength) :
                otherSegment.matchesRange(mySegment, myOffset, compareLength);
            if (!match)
                return false;

            totalCompared += compareLength;
            // Counting past totalLength would mean the leaves hold more bytes than size reports,
            // and that case throws IllegalStateException.
            if (totalCompared >= totalLength)
                if (totalCompared == totalLength)
                    return true; // every byte of both sequences matched
                else
                    throw new IllegalStateException();

            // A piece that is used up is replaced by the next leaf, otherwise its offset moves
            // forward; when the lengths are equal, both sides advance.
            if (compareLength == myCompareLength) {
                mySegment = myLeaves.next();
                myOffset = 0;
            } else {
                myOffset += compareLength;
            }

            if (compareLength == otherCompareLength) {
                otherSegment = otherLeaves.next();
                otherOffset = 0;
            } else {
                otherOffset += compareLength;
            }
        }
    }

    @Override
    public final String toUtf8String() throws UnsupportedEncodingException {
        int length = totalLength;
        byte[] copy;
        if (length == 0) {
            // The shared empty array avoids an allocation for a zero-length sequence.
            copy = ByteArrays.EMPTY;
        } else {
            copy = new byte[length];
            copyTo(0, 0, length, copy);
        }
        return new String(copy, "UTF-8");
    }

    @Override
    public final Iterator iterator() {
        return new SegmentIterator(this);
    }

    @Override
    public final int size() {
        return totalLength;
    }

    @Override
    public final int cachedHashCode() {
        return cachedHash;
    }

    @Override
    public final void copyTo(int offset, int targetOffset, int length, byte[] out) {
        if (offset + length <= leftLength) {
            left.copyTo(offset, targetOffset, length, out);
        }
        else if (offset >= leftLength) {
            right.copyTo(offset - leftLength, targetOffset, length, out);
        }
        else {
            int leftLength = this.leftLength - offset;
            left.copyTo(offset, targetOffset, leftLength, out);
            // The right bytes land directly after the left piece, at targetOffset plus the number
            // of bytes taken from left.
            right.copyTo(0, targetOffset + leftLength, length - leftLength, out);
        }
    }

    /**
     * Balanced means that its total length is at least the
     * Fibonacci number that corresponds to its depth.
     */
    @Override
    public final boolean isBalanced() {
        // The table starts 1, 1, 2, 3, 5, so a node of depth 4 is balanced only when it holds at
        // least 5 bytes.
        return totalLength >= fibonacci[depth];
    }

    @Override
    public final int hashCode() {
        int calculatedHash = cachedHash;
        if (calculatedHash == 0) {
            // The checksum is seeded with totalLength over the whole range, and a zero result
            // becomes 1 so that zero keeps meaning "not computed".
            calculatedHash = checksumRange(totalLength, 0, totalLength);
            calculatedHash = calculatedHash == 0 ? 1 : calculatedHash;
            cachedHash = calculatedHash;
        }

        return calculatedHash;
    }
}
