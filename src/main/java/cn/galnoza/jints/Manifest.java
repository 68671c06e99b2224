package cn.galnoza.jints;

public final class Manifest {

    /**
     * Custom JPush permission name. Its prefix is the app package cn.galnoza.jints.
     */
    public static final class permission {
        public static final String JPUSH_MESSAGE = "cn.galnoza.jints.permission.JPUSH_MESSAGE";
    }
}
