// Stand-in for the AppCompat delegate's default night mode (1 light, 2 dark, -1 follow the
// system): setNightMode keeps it in mode, and open CompatActivity screens take it when they show again.
package compat;

public final class ThemeDelegate {
    public static int mode = -1;

    public static void setNightMode(int nightMode) {
        mode = nightMode;
    }
}
