package ca.sybera.android.poetassistant;

/**
 * Ids of the data-binding variables, in the data-binding compiler's order.
 */
public class BR {
    public static final int _all = 0;
    public static final int buttonListener = 1;
    public static final int entry = 2;
    public static final int entryIconClickListener = 3;
    public static final int viewModel = 4;
}
