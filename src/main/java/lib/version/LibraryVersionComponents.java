/*
 * Builds components registered under LibraryVersionBase.class. One kind holds a fixed
 * LibraryVersion; the other produces one from a Context each time its ComponentFactory runs.
 */
package lib.version;

import android.content.Context;

import s9.m_2;

final public class LibraryVersionComponents {
	
	public static s9.c_2<?> libraryVersionComponent(String libraryName,
		String version) {
		LibraryVersion libraryVersion = new LibraryVersion(libraryName,
			version);
		s9.c_2.a_2 builder = s9.c_2.a(LibraryVersionBase.class);
		builder.e = 1;
		builder.f = new s9.a_2(libraryVersion);
		return builder.b();
	}
	
	public interface VersionProvider<T extends Object> {
		String versionFor(Context context);
	}

	public static s9.c_2<?> contextComponent(String libraryName,
		VersionProvider<Context> provider) {
		s9.c_2.a_2 builder = s9.c_2.a(LibraryVersionBase.class);
		builder.e = 1;
		// Context.class is given to the builder here, and it is the same class that
		// ComponentFactory type 0 later requests from the container.
		builder.a(m_2.a(Context.class));
		builder.f = new ComponentFactory(0, provider, libraryName);
		return builder.b();
	}

}
