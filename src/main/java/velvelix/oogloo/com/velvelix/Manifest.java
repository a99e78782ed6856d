/*
 * Holds the package's C2D_MESSAGE permission name as a compile-time string constant.
 */
package velvelix.oogloo.com.velvelix;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "velvelix.oogloo.com.velvelix.permission.C2D_MESSAGE";
    }
}
