/*
 * Abstract name and version accessors that LibraryVersion implements and compares against.
 */
package lib.version;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LibraryVersionBase {
	
	public abstract String getLibraryName();
	public abstract String getVersion();

}
