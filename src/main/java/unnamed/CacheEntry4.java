/*
 * Immutable value record of a cache file: its path, kind, timestamp, key, signature and digest.
 * The constructor rejects a null file, kind or digest, but key and signature are not checked.
 * equals, hashCode and toString each read every field, so adding a field means updating all three.
 */
package unnamed;

import java.nio.file.Path;

public final class CacheEntry4 {
	public final Path file;
	public final CacheKind kind;
	public final long timestamp;
	public final String key;
	public final String signature;
	public final String digest;

	public CacheEntry4(Path file, CacheKind kind, long timestamp, String key, String signature, String digest) {
		EncodedStrings.decodeString(-3336321547879285486L);
		// getClass on a null reference throws NullPointerException, so this call and the later
		// getClass calls reject null arguments.
		file.getClass();
		EncodedStrings.decodeString(-3336321569354121966L);
		kind.getClass();
		EncodedStrings.decodeString(-3336321599418893038L);
		EncodedStrings.decodeString(-3336321629483664110L);
		digest.getClass();
		this.file = file;
		this.kind = kind;
		this.timestamp = timestamp;
		this.key = key;
		this.signature = signature;
		this.digest = digest;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof CacheEntry4)) {
			return false;
		}
		CacheEntry4 that = (CacheEntry4) other;
		if (!ObjectUtils.areEqual(this.file, that.file)) {
			return false;
		}
		// kind is compared by reference rather than through ObjectUtils.
		if (this.kind != that.kind) {
			return false;
		}
		if (this.timestamp != that.timestamp) {
			return false;
		}
		if (!ObjectUtils.areEqual(this.key, that.key)) {
			return false;
		}
		if (!ObjectUtils.areEqual(this.signature, that.signature)) {
			return false;
		}
		if (!ObjectUtils.areEqual(this.digest, that.digest)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// file is hashed directly because the constructor already rejected null.
		int result = this.file.hashCode();
		result = StringBuilderUtil.hashMixLong(31 * (31 * result + this.kind.hashCode()), this.timestamp, 31);
		result = StringBuilderUtil.hashMixString(this.key, result, 31);
		// signature may be null and then contributes 0; digest was null-checked at construction.
		String str = this.signature;
		return 31 * (result + (str == null ? 0 : str.hashCode())) + this.digest.hashCode();
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(EncodedStrings.decodeString(-3336321788397454062L));
		sb.append(this.file);
		sb.append(EncodedStrings.decodeString(-3336321908656538350L));
		sb.append(this.kind);
		sb.append(EncodedStrings.decodeString(-3336321951606211310L));
		ErrorReporter3.appendLongs(this.timestamp, -3336322003145818862L, sb);
		BuilderAppends.appendString(sb, this.key, -3336322046095491822L);
		BuilderAppends.appendString(sb, this.signature, -3336322110520001262L);
		// The closing parenthesis ends the field list.
		return StringBuilderUtil.appendStringChar(sb, this.digest, ')');
	}
}
