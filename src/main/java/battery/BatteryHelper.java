package battery;

/**
 * Holds the number RoomActivity creates it with; nothing reads it yet.
 */
public final class BatteryHelper {
    public final int value;

    public BatteryHelper(int value) {
        this.value = value;
    }
}
