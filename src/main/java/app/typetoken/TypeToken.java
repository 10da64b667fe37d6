/*
 * Captures a full generic type at runtime. The type comes either from the type argument of an
 * anonymous direct subclass, read through getGenericSuperclass, or from a Type passed in. Both
 * constructors canonicalize the type with TypeUtils, derive the raw class and cache the hash.
 * Equality compares canonical types, so two tokens for the same type match however they were
 * created.
 */
package app.typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {
    private final Class<? super T> rawType;
    private final Type type;
    /**
     * Computed once in the constructor, which is possible because type is final.
     */
    private final int hashCode;

    public TypeToken() {
        // For new TypeToken<List<String>>() {}, the generic superclass is TypeToken<List<String>>:
        // List<String> becomes type and List becomes rawType.
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) superclass;
            // A parameterized superclass other than TypeToken means an indirect subclass, whose
            // type argument need not be T.
            if (parameterized.getRawType() != TypeToken.class) {
                throw new IllegalStateException("Must only create direct subclasses of TypeToken");
            }
            this.type = typeutil.TypeUtils.canonicalize(parameterized.getActualTypeArguments()[0]);
            this.rawType = (Class<? super T>) typeutil.TypeUtils.getRawType(this.type);
            this.hashCode = this.type.hashCode();
        } else if (superclass == TypeToken.class) {
            // Subclass created without a type argument
            throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
        } else {
            // Subclass of a TypeToken subclass
            throw new IllegalStateException("Must only create direct subclasses of TypeToken");
        }
    }

    public TypeToken(Type type) {
        // requireNonNull throws NullPointerException on a null type before any canonicalizing.
        this.type = typeutil.TypeUtils.canonicalize(Objects.requireNonNull(type));
        this.rawType = (Class<? super T>) typeutil.TypeUtils.getRawType(this.type);
        this.hashCode = this.type.hashCode();
    }

    public final Class<? super T> getRawType() {
        return rawType;
    }

    public final Type getType() {
        return type;
    }

    @Override
    public final boolean equals(Object o) {
        // Tokens of any subclass are equal when their canonical types are equal, and hashCode
        // hashes the same type, which keeps it consistent with equals.
        return o instanceof TypeToken
                && typeutil.TypeUtils.equal(type, ((TypeToken<?>) o).type);
    }

    @Override
    public final int hashCode() {
        return hashCode;
    }

    @Override
    public final String toString() {
        return typeutil.TypeUtils.typeToString(type);
    }
}
