/*
 * Holds twelve fixed int constants, layout01 to layout12, and no logic.
 */
package app.adconfig;

/**
 * As static final literals they are copied into reading classes at compile time; the values are
 * not in name order, layout10 being the smallest.
 */
public final class LayoutIds {
	public static final int layout01 = 2130903051;
	public static final int layout02 = 2130903049;
	public static final int layout03 = 2130903042;
	public static final int layout04 = 2130903044;
	public static final int layout05 = 2130903047;
	public static final int layout06 = 2130903046;
	public static final int layout07 = 2130903043;
	public static final int layout08 = 2130903045;
	public static final int layout09 = 2130903050;
	public static final int layout10 = 2130903040;
	public static final int layout11 = 2130903048;
	public static final int layout12 = 2130903041;
}
