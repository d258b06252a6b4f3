/*
 * Gives each string constant used as an option or action its own finite type with exactly one
 * member, built by finite. Each type sits in its own nested class, so by Java class initialization
 * it is created only when that class's get is first called, and every later call returns the same
 * instance. normalizePath checks its option against the strings CLEAN and SYMLINK, and
 * afterProcess tests its action against the DELETE constant.
 */
package ballerina.file._1.types;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.values.BmpStringValue;

/** The singleton types of the module's option and action constants; each holds its one string value. */
public class union_types {
    static Type finite(String value) {
        // The type's name and its only value are the same string; finite("CLEAN"), for example, is
        // the type whose one member is "CLEAN".
        return new BFiniteType(value, new BmpStringValue(value));
    }

    public static class $anonType$CLEAN$_0 {
        static final Type TYPE = finite("CLEAN");

        public static Type get() {
            return TYPE;
        }
    }

    public static class $anonType$SYMLINK$_0 {
        static final Type TYPE = finite("SYMLINK");

        public static Type get() {
            return TYPE;
        }
    }

    /**
     * A NORMCASE option matches neither string normalizePath checks, so it takes the last branch,
     * which lower-cases the path only on Windows.
     */
    public static class $anonType$NORMCASE$_0 {
        static final Type TYPE = finite("NORMCASE");

        public static Type get() {
            return TYPE;
        }
    }

    public static class $anonType$RECURSIVE$_0 {
        static final Type TYPE = finite("RECURSIVE");

        public static Type get() {
            return TYPE;
        }
    }

    public static class $anonType$NON_RECURSIVE$_0 {
        static final Type TYPE = finite("NON_RECURSIVE");

        public static Type get() {
            return TYPE;
        }
    }

    public static class $anonType$EXISTS$_0 {
        static final Type TYPE = finite("EXISTS");

        public static Type get() {
            return TYPE;
        }
    }

    public static class $anonType$IS_DIR$_0 {
        static final Type TYPE = finite("IS_DIR");

        public static Type get() {
            return TYPE;
        }
    }

    public static class $anonType$IS_SYMLINK$_0 {
        static final Type TYPE = finite("IS_SYMLINK");

        public static Type get() {
            return TYPE;
        }
    }

    public static class $anonType$READABLE$_0 {
        static final Type TYPE = finite("READABLE");

        public static Type get() {
            return TYPE;
        }
    }

    public static class $anonType$WRITABLE$_0 {
        static final Type TYPE = finite("WRITABLE");

        public static Type get() {
            return TYPE;
        }
    }

    public static class $anonType$REPLACE_EXISTING$_0 {
        static final Type TYPE = finite("REPLACE_EXISTING");

        public static Type get() {
            return TYPE;
        }
    }

    public static class $anonType$COPY_ATTRIBUTES$_0 {
        static final Type TYPE = finite("COPY_ATTRIBUTES");

        public static Type get() {
            return TYPE;
        }
    }

    public static class $anonType$NO_FOLLOW_LINKS$_0 {
        static final Type TYPE = finite("NO_FOLLOW_LINKS");

        public static Type get() {
            return TYPE;
        }
    }

    /**
     * afterProcess deletes the processed file when the chosen action equals the DELETE constant's
     * value.
     */
    public static class $anonType$DELETE$_0 {
        static final Type TYPE = finite("DELETE");

        public static Type get() {
            return TYPE;
        }
    }
}
