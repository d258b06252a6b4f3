/*
 * Builds the union types that the module's functions take or return, such as error?, string|error
 * and unions of string constants used as options. Each union sits in its own nested class as a
 * static final field. It is created when get() is first called, and that one instance is shared by
 * every function type that uses it. The predefined shortcuts are package-visible, so
 * function_types imports them statically.
 */
package ballerina.file._1.constants;

import ballerina.file._1.constants.type_ref_types.MOVE;
import ballerina.file._1.types.record_types.MetaData;
import ballerina.file._1.types.record_types._ballerina_0047file_00581_0058MetaData___readonly_;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BTupleType;
import io.ballerina.runtime.internal.types.BUnionType;

import static ballerina.file._1.types.union_types.*;

public class union_types {
    static final Type STRING = PredefinedTypes.TYPE_STRING;
    static final Type INT = PredefinedTypes.TYPE_INT;
    static final Type BOOLEAN = PredefinedTypes.TYPE_BOOLEAN;
    static final Type NULL = PredefinedTypes.TYPE_NULL;
    static final Type ERROR = PredefinedTypes.TYPE_ERROR;

    /** error? */
    public static class t0 {
        /**
         * Result of functions that succeed with nil or fail, such as create, createDir, remove and
         * copy.
         */
        static final Type TYPE = new BUnionType(ERROR, NULL);

        public static Type get() {
            return TYPE;
        }
    }

    /** string|error */
    public static class t1 {
        /**
         * Result of functions that produce a path string, such as joinPath, normalizePath,
         * relativePath and createTemp.
         */
        static final Type TYPE = new BUnionType(STRING, ERROR);

        public static Type get() {
            return TYPE;
        }
    }

    /** int|error */
    public static class t2 {
        /**
         * Result of the index helpers such as nextSlashIndex and getVolumnNameLength.
         */
        static final Type TYPE = new BUnionType(INT, ERROR);

        public static Type get() {
            return TYPE;
        }
    }

    /** boolean|error */
    public static class t3 {
        /**
         * Result of test, isUNC and isAbsolutePath.
         */
        static final Type TYPE = new BUnionType(BOOLEAN, ERROR);

        public static Type get() {
            return TYPE;
        }
    }

    /** string? */
    public static class t4 {
        /**
         * Type of the optional createTemp and createTempDir arguments and of their default
         * functions' results.
         */
        static final Type TYPE = new BUnionType(STRING, NULL);

        public static Type get() {
            return TYPE;
        }
    }

    /** [string, int]|error */
    public static class t5 {
        /**
         * A root string paired with an int, returned by the getRoot functions.
         */
        static final Type TYPE = new BUnionType(new BTupleType(STRING, INT), ERROR);

        public static Type get() {
            return TYPE;
        }
    }

    /** MOVE|DELETE */
    public static class t6 {
        /**
         * MOVE is the named reference from type_ref_types, so the union holds that reference
         * rather than the Move record itself.
         */
        static final Type TYPE = new BUnionType(MOVE.get(), $anonType$DELETE$_0.get());

        public static Type get() {
            return TYPE;
        }
    }

    /** string[]|string? */
    public static class t7 {
        /**
         * Result of $Listener_Listener_attach_name.
         */
        static final Type TYPE = new BUnionType(new BArrayType(STRING), STRING, NULL);

        public static Type get() {
            return TYPE;
        }
    }

    /** string[]|error */
    public static class t8 {
        static final Type TYPE = new BUnionType(new BArrayType(STRING), ERROR);

        public static Type get() {
            return TYPE;
        }
    }

    /** int[]|error */
    public static class t9 {
        static final Type TYPE = new BUnionType(new BArrayType(INT), ERROR);

        public static Type get() {
            return TYPE;
        }
    }

    /** RECURSIVE|NON_RECURSIVE */
    public static class t10 {
        /**
         * Options of createDir and remove and the result of their default functions; file.java
         * compares these options through toString().
         */
        static final Type TYPE = new BUnionType($anonType$RECURSIVE$_0.get(), $anonType$NON_RECURSIVE$_0.get());

        public static Type get() {
            return TYPE;
        }
    }

    /** CLEAN|SYMLINK|NORMCASE */
    public static class t11 {
        static final Type TYPE = new BUnionType($anonType$CLEAN$_0.get(), $anonType$SYMLINK$_0.get(), $anonType$NORMCASE$_0.get());

        public static Type get() {
            return TYPE;
        }
    }

    /** EXISTS|IS_DIR|IS_SYMLINK|READABLE|WRITABLE */
    public static class t12 {
        /**
         * Options of test; file.test returns false for any other string.
         */
        static final Type TYPE = new BUnionType($anonType$EXISTS$_0.get(), $anonType$IS_DIR$_0.get(), $anonType$IS_SYMLINK$_0.get(),
                $anonType$READABLE$_0.get(), $anonType$WRITABLE$_0.get());

        public static Type get() {
            return TYPE;
        }
    }

    /** REPLACE_EXISTING|COPY_ATTRIBUTES|NO_FOLLOW_LINKS */
    public static class t13 {
        /**
         * Element type of copy's rest parameter; file.copy maps NO_FOLLOW_LINKS to a LinkOption
         * and looks up the others by name in StandardCopyOption.
         */
        static final Type TYPE = new BUnionType($anonType$REPLACE_EXISTING$_0.get(), $anonType$COPY_ATTRIBUTES$_0.get(),
                $anonType$NO_FOLLOW_LINKS$_0.get());

        public static Type get() {
            return TYPE;
        }
    }

    /** MetaData|error */
    public static class t14 {
        static final Type TYPE = new BUnionType(MetaData.get(), ERROR);

        public static Type get() {
            return TYPE;
        }
    }

    /** (MetaData & readonly)|error */
    public static class t15 {
        /**
         * Result of getMetaData; t14 is the mutable form that getRawMetaData returns.
         */
        static final Type TYPE = new BUnionType(_ballerina_0047file_00581_0058MetaData___readonly_.get(), ERROR);

        public static Type get() {
            return TYPE;
        }
    }

    /** MetaData[]|error */
    public static class t16 {
        static final Type TYPE = new BUnionType(new BArrayType(MetaData.get()), ERROR);

        public static Type get() {
            return TYPE;
        }
    }

    /** (MetaData & readonly)[]|error */
    public static class t17 {
        /**
         * Result of readDir; t16 is the mutable array form that readDirRaw returns.
         */
        static final Type TYPE = new BUnionType(new BArrayType(_ballerina_0047file_00581_0058MetaData___readonly_.get()), ERROR);

        public static Type get() {
            return TYPE;
        }
    }
}
