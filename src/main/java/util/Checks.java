package util;

public final class Checks {
    /**
     * Throws NullPointerException with the message when obj is null; returns obj otherwise.
     */
    public static Object requireNonNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }
}
