/*
 * Factory that acts according to its type code: it either builds a LibraryVersion from a provider
 * and a Context taken from the container, or runs the input's factory inside a named trace
 * section.
 */
package lib.version;

import android.content.Context;
import android.os.Trace;

import s9.w_2;

public final class ComponentFactory implements s9.f {
	public final int type;
	public final String name;
	public final Object input;

	@Override
	public final Object b(w_2 container) {
		switch (type) {
		case 0: {
			// Type 0 expects a VersionProvider in input; any other type expects a component.
			LibraryVersionComponents.VersionProvider provider = (LibraryVersionComponents.VersionProvider) input;
			String name = this.name;
			Context context = (Context) container.a(Context.class);
			String version = provider.versionFor(context);
			return new LibraryVersion(name, version);
		}
		
		default: {
			String name = this.name;
			s9.c_2 component = (s9.c_2) input;
			// finally closes the section even when the inner call throws, which keeps the Trace
			// begin and end calls paired on this thread.
			try {
				Trace.beginSection(name);
				return component.f.b(container);
			} finally {
				Trace.endSection();
			}
		}
		}
	}
	
	public ComponentFactory(int type, Object input, String name) {
		this.type = type;
		this.name = name;
		this.input = input;
	}
	
}
