package model;

/**
 * Where the user stands on rating the app, saved as value.
 */
public enum RateStatus {
    NOT_ASKED, LATER, RATED;

    /**
     * The status saved as value; an unknown value gives NOT_ASKED.
     */
    public static RateStatus fromValue(int value) {
        return value > 0 && value < values().length ? values()[value] : NOT_ASKED;
    }
}
