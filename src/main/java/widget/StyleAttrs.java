package widget;

public abstract class StyleAttrs {
    /**
     * Fixed ids; reordering changes every index into this array.
     */
    public static final int[] themeAttrs = {
            16842904,
            16842906,
            16843088,
            16843296,
            2130969547,
            2130969548,
            2130969549,
            2130969553,
            2130969554,
            2130969556
    };
}
