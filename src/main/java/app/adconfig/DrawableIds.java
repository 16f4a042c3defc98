/*
 * Holds twenty-nine fixed int constants, drawable01 to drawable29, and no logic.
 */
package app.adconfig;

/**
 * Each field is a static final int set to a literal, so javac copies the value into every class
 * that reads it; after changing a value, recompile those classes too. The values do not follow the
 * name order, for example drawable05 is smaller than drawable04, so never derive one from another
 * by arithmetic.
 */
public final class DrawableIds {
	public static final int drawable01 = 2130837504;
	public static final int drawable02 = 2130837511;
	public static final int drawable03 = 2130837527;
	public static final int drawable04 = 2130837529;
	public static final int drawable05 = 2130837516;
	public static final int drawable06 = 2130837520;
	public static final int drawable07 = 2130837506;
	public static final int drawable08 = 2130837517;
	public static final int drawable09 = 2130837525;
	public static final int drawable10 = 2130837518;
	public static final int drawable11 = 2130837513;
	public static final int drawable12 = 2130837521;
	public static final int drawable13 = 2130837524;
	public static final int drawable14 = 2130837523;
	public static final int drawable15 = 2130837510;
	public static final int drawable16 = 2130837528;
	public static final int drawable17 = 2130837531;
	public static final int drawable18 = 2130837512;
	public static final int drawable19 = 2130837530;
	public static final int drawable20 = 2130837509;
	public static final int drawable21 = 2130837514;
	public static final int drawable22 = 2130837507;
	public static final int drawable23 = 2130837526;
	public static final int drawable24 = 2130837515;
	public static final int drawable25 = 2130837519;
	public static final int drawable26 = 2130837522;
	public static final int drawable27 = 2130837532;
	public static final int drawable28 = 2130837505;
	public static final int drawable29 = 2130837508;
}
