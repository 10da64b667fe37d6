/*
 * Immutable name and version pair with value equality against any LibraryVersionBase.
 */
package lib.version;

public final class LibraryVersion extends LibraryVersionBase {
	public final String libraryName;
	public final String version;
	
	public LibraryVersion(String libraryName, String version) {
		// Both values are rejected when null, so equals, hashCode and toString can call methods on
		// them without checks.
		if (libraryName == null) {
			throw new NullPointerException("Null libraryName");
		}
		this.libraryName = libraryName;
		if (version == null) {
			throw new NullPointerException("Null version");
		}
		this.version = version;
	}
	
	@Override
	public final String getLibraryName() {
		return libraryName;
	}
	
	@Override
	public final String getVersion() {
		return version;
	}
	
	@Override
	public final String toString() {
		return "LibraryVersion{libraryName=" + getLibraryName() + ", version="
			+ getVersion() + "}";
	}

	@Override
	public final boolean equals(Object object) {
		if (object == this) {
			return true;
		} else {
			if (object instanceof LibraryVersionBase) {
				LibraryVersionBase that = (LibraryVersionBase) object;
				return this.getLibraryName().equals(that.getLibraryName())
					&& this.getVersion().equals(that.getVersion());
			} else {
				return false;
			}
		}
	}

	@Override
	public final int hashCode() {
		// Since * binds before ^, this computes ((hash(name) ^ 1000003) * 1000003) ^
		// hash(version), with int overflow wrapping.
		return (this.getLibraryName().hashCode() ^ 1000003) * 1000003
			^ this.getVersion().hashCode();
	}
}
