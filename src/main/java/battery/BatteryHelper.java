package battery;

/**
 * Made by RoomActivity with a number that nothing reads.
 */
public final class BatteryHelper {

    public BatteryHelper(int value) {
    }
}
