/*
 * Declares 68 int constants, each named ID_ followed by the exact decimal value it holds, for the
 * framework resource ids listed here. Every initializer is a literal, so each field is a
 * compile-time constant that the Java compiler copies into any class that reads it, and those
 * classes must be rebuilt after a value here changes. No initializer refers to another field, so
 * the declaration order has no meaning and entries can be moved freely.
 */
package com.cmcm.gl.resources;

/**
 * Resource ids of the Android framework package.
 */
public final class ResourceIdsBatchA {
    /**
     * Each name spells out its value, and Java rejects two fields with one name, so no two
     * constants in this class can hold the same value. A new entry must keep its name and value
     * equal, or any lookup that goes by name will land on a different id than the one stored.
     */
    public static final int ID_17170507 = 17170507;
    public static final int ID_17170578 = 17170578;
    public static final int ID_17170511 = 17170511;
    /**
     * 17170432 is the smallest value in this class and 17170732 is the largest. A dense table
     * indexed by value minus 17170432 therefore needs 301 slots to hold all 68 entries, which
     * leaves 233 of them empty.
     */
    public static final int ID_17170432 = 17170432;
    public static final int ID_17170667 = 17170667;
    public static final int ID_17170451 = 17170451;
    public static final int ID_17170670 = 17170670;
    public static final int ID_17170524 = 17170524;
    public static final int ID_17170580 = 17170580;
    public static final int ID_17170520 = 17170520;
    public static final int ID_17170442 = 17170442;
    public static final int ID_17170457 = 17170457;
    public static final int ID_17170588 = 17170588;
    public static final int ID_17170582 = 17170582;
    public static final int ID_17170523 = 17170523;
    public static final int ID_17170456 = 17170456;
    public static final int ID_17170458 = 17170458;
    public static final int ID_17170671 = 17170671;
    public static final int ID_17170576 = 17170576;
    public static final int ID_17170439 = 17170439;
    public static final int ID_17170450 = 17170450;
    public static final int ID_17170527 = 17170527;
    public static final int ID_17170521 = 17170521;
    public static final int ID_17170435 = 17170435;
    public static final int ID_17170441 = 17170441;
    public static final int ID_17170508 = 17170508;
    public static final int ID_17170514 = 17170514;
    public static final int ID_17170666 = 17170666;
    public static final int ID_17170436 = 17170436;
    public static final int ID_17170530 = 17170530;
    public static final int ID_17170455 = 17170455;
    public static final int ID_17170594 = 17170594;
    public static final int ID_17170531 = 17170531;
    public static final int ID_17170433 = 17170433;
    public static final int ID_17170438 = 17170438;
    public static final int ID_17170440 = 17170440;
    public static final int ID_17170683 = 17170683;
    public static final int ID_17170584 = 17170584;
    public static final int ID_17170522 = 17170522;
    public static final int ID_17170444 = 17170444;
    public static final int ID_17170529 = 17170529;
    public static final int ID_17170677 = 17170677;
    public static final int ID_17170528 = 17170528;
    public static final int ID_17170445 = 17170445;
    public static final int ID_17170512 = 17170512;
    public static final int ID_17170447 = 17170447;
    public static final int ID_17170448 = 17170448;
    public static final int ID_17170513 = 17170513;
    public static final int ID_17170434 = 17170434;
    public static final int ID_17170452 = 17170452;
    public static final int ID_17170443 = 17170443;
    public static final int ID_17170446 = 17170446;
    public static final int ID_17170459 = 17170459;
    public static final int ID_17170668 = 17170668;
    public static final int ID_17170673 = 17170673;
    public static final int ID_17170453 = 17170453;
    public static final int ID_17170526 = 17170526;
    public static final int ID_17170437 = 17170437;
    public static final int ID_17170586 = 17170586;
    public static final int ID_17170687 = 17170687;
    public static final int ID_17170482 = 17170482;
    public static final int ID_17170449 = 17170449;
    public static final int ID_17170506 = 17170506;
    /**
     * This is the only value here above 17170700. It is 45 above the next highest, 17170687, and
     * that gap widens the class range by the same amount.
     */
    public static final int ID_17170732 = 17170732;
    public static final int ID_17170669 = 17170669;
    public static final int ID_17170454 = 17170454;
    public static final int ID_17170525 = 17170525;
    public static final int ID_17170675 = 17170675;
}
