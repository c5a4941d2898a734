/*
 * Holds int arrays of attribute ids together with int constants that give positions inside them. A
 * constant named after an array plus IndexN equals N and is valid only with that array, because
 * one id can sit at different positions in different arrays: 2130969406 is entry 22 of
 * styleableSetA, entry 17 of styleableSetR2 and entry 4 of styleableSetX2. Every non-empty array
 * lists its values in strictly ascending order. The attrSlot constants are separate small ints,
 * and no array here carries that name. Nothing is computed; the arrays are built once when the
 * class initialises.
 */
package app.ui.resources;

/** Styleable attribute arrays and the indices of entries within them. */
public final class StyleableIds {
    /**
     * Each int constant here has a literal initialiser, so javac copies its value into every class
     * that reads it; after editing one, those callers must be recompiled to see the new value.
     */
    public static final int attrSlotA = 2;

    public static final int attrSlotA0 = 1;

    public static final int attrSlotA1 = 4;

    /**
     * Several attrSlot names share a value: 2 is also attrSlotI, attrSlotR, attrSlotW, attrSlotH2,
     * attrSlotB3 and others. A value alone therefore cannot show which name a caller used.
     */
    public static final int attrSlotA2 = 2;

    public static final int attrSlotA3 = 1;

    public static final int attrSlotB = 3;

    public static final int attrSlotB0 = 86;

    public static final int attrSlotB1 = 5;

    public static final int attrSlotB2 = 3;

    public static final int attrSlotB3 = 2;

    public static final int attrSlotC = 4;

    public static final int attrSlotC0 = 116;

    public static final int attrSlotC1 = 6;

    public static final int attrSlotC2 = 4;

    public static final int attrSlotD = 5;

    public static final int attrSlotD0 = 117;

    public static final int attrSlotD1 = 7;

    /**
     * Names with the same suffix do not rise in step with their letter (attrSlotD3 is 0,
     * attrSlotF3 is 2), so no attrSlot value can be derived from another.
     */
    public static final int attrSlotD3 = 0;

    public static final int attrSlotE0 = 118;

    public static final int attrSlotE1 = 8;

    public static final int attrSlotE3 = 1;

    public static final int attrSlotF0 = 119;

    public static final int attrSlotF1 = 9;

    public static final int attrSlotF2 = 0;

    public static final int attrSlotF3 = 2;

    public static final int attrSlotG = 0;

    public static final int attrSlotG0 = 120;

    public static final int attrSlotG1 = 10;

    public static final int attrSlotG2 = 1;

    public static final int attrSlotH = 1;

    public static final int attrSlotH0 = 121;

    public static final int attrSlotH1 = 11;

    public static final int attrSlotH2 = 2;

    public static final int attrSlotI = 2;

    public static final int attrSlotI0 = 122;

    public static final int attrSlotI1 = 12;

    public static final int attrSlotI2 = 3;

    public static final int attrSlotJ = 3;

    public static final int attrSlotJ0 = 123;

    public static final int attrSlotJ1 = 13;

    public static final int attrSlotJ2 = 4;

    public static final int attrSlotK = 4;

    public static final int attrSlotK0 = 124;

    public static final int attrSlotK1 = 14;

    public static final int attrSlotK2 = 5;

    public static final int attrSlotL = 5;

    public static final int attrSlotL0 = 125;

    public static final int attrSlotL1 = 15;

    public static final int attrSlotL2 = 10;

    public static final int attrSlotM = 6;

    public static final int attrSlotM0 = 126;

    public static final int attrSlotM1 = 16;

    public static final int attrSlotM2 = 11;

    public static final int attrSlotN = 7;

    public static final int attrSlotN1 = 17;

    public static final int attrSlotN2 = 12;

    public static final int attrSlotO0 = 0;

    public static final int attrSlotO1 = 18;

    public static final int attrSlotO2 = 13;

    public static final int attrSlotP1 = 19;

    public static final int attrSlotP2 = 14;

    public static final int attrSlotQ = 1;

    public static final int attrSlotQ0 = 0;

    public static final int attrSlotQ1 = 20;

    public static final int attrSlotQ2 = 15;

    public static final int attrSlotR = 2;

    public static final int attrSlotR0 = 1;

    public static final int attrSlotR1 = 21;

    public static final int attrSlotS = 3;

    public static final int attrSlotS0 = 2;

    public static final int attrSlotS1 = 22;

    public static final int attrSlotS2 = 0;

    public static final int attrSlotT0 = 3;

    public static final int attrSlotT2 = 2;

    public static final int attrSlotU = 0;

    public static final int attrSlotU1 = 1;

    public static final int attrSlotU2 = 3;

    public static final int attrSlotV = 1;

    public static final int attrSlotV0 = 0;

    public static final int attrSlotV1 = 5;

    public static final int attrSlotV2 = 4;

    public static final int attrSlotW = 2;

    public static final int attrSlotW0 = 1;

    public static final int attrSlotW1 = 7;

    public static final int attrSlotW2 = 5;

    public static final int attrSlotX = 3;

    public static final int attrSlotX0 = 2;

    public static final int attrSlotX1 = 8;

    public static final int attrSlotX2 = 6;

    public static final int attrSlotY0 = 3;

    public static final int attrSlotY2 = 7;

    public static final int attrSlotZ = 0;

    public static final int attrSlotZ1 = 0;

    public static final int attrSlotZ2 = 8;

    /**
     * styleableSetA has 29 entries, so its valid positions are 0 to 28. Positions with no constant
     * here, such as 4 to 6, are still in the array and shift along with the rest if an entry is
     * inserted earlier.
     */
    public static final int styleableSetAIndex0 = 0;

    public static final int styleableSetAIndex1 = 1;

    public static final int styleableSetAIndex2 = 2;

    public static final int styleableSetAIndex3 = 3;

    /**
     * Worked example: styleableSetA[styleableSetAIndex7] is 2130968855.
     */
    public static final int styleableSetAIndex7 = 7;

    public static final int styleableSetAIndex9 = 9;

    public static final int styleableSetAIndex10 = 10;

    public static final int styleableSetAIndex12 = 12;

    public static final int styleableSetAIndex13 = 13;

    public static final int styleableSetAIndex14 = 14;

    public static final int styleableSetAIndex15 = 15;

    public static final int styleableSetAIndex17 = 17;

    public static final int styleableSetAIndex20 = 20;

    /**
     * styleableSetA[22] is 2130969406, the same id that styleableSetR2 holds at 17, so this
     * constant must not be used on styleableSetR2.
     */
    public static final int styleableSetAIndex22 = 22;

    public static final int styleableSetAIndex25 = 25;

    public static final int styleableSetAIndex26 = 26;

    public static final int styleableSetAIndex27 = 27;

    /**
     * 28 is the last position of styleableSetA; any index of 29 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int styleableSetAIndex28 = 28;

    /**
     * styleableSetT and styleableSetV have one entry each, so 0 is the only valid index for them.
     */
    public static final int styleableSetTIndex0 = 0;

    public static final int styleableSetVIndex0 = 0;

    /**
     * styleableSetY has six entries, but only position 0 is named.
     */
    public static final int styleableSetYIndex0 = 0;

    /**
     * styleableSetY2 has seven entries (0 to 6), and only position 0 has no constant.
     */
    public static final int styleableSetY2Index1 = 1;

    public static final int styleableSetY2Index2 = 2;

    public static final int styleableSetY2Index3 = 3;

    public static final int styleableSetY2Index4 = 4;

    public static final int styleableSetY2Index5 = 5;

    public static final int styleableSetY2Index6 = 6;

    /**
     * styleableSetG0 has 22 entries. Positions 0, 16, 17, 20 and 21 have no constant, although
     * they are present in the array.
     */
    public static final int styleableSetG0Index1 = 1;

    public static final int styleableSetG0Index2 = 2;

    public static final int styleableSetG0Index3 = 3;

    public static final int styleableSetG0Index4 = 4;

    public static final int styleableSetG0Index5 = 5;

    public static final int styleableSetG0Index6 = 6;

    public static final int styleableSetG0Index7 = 7;

    public static final int styleableSetG0Index8 = 8;

    public static final int styleableSetG0Index9 = 9;

    public static final int styleableSetG0Index10 = 10;

    public static final int styleableSetG0Index11 = 11;

    public static final int styleableSetG0Index12 = 12;

    public static final int styleableSetG0Index13 = 13;

    public static final int styleableSetG0Index14 = 14;

    public static final int styleableSetG0Index15 = 15;

    /**
     * The jump from 15 to 18 passes over styleableSetG0[16] and [17] (2130969031 and 2130969040);
     * styleableSetE2 also holds those two ids, at 12 and 13.
     */
    public static final int styleableSetG0Index18 = 18;

    public static final int styleableSetG0Index19 = 19;

    public static final int styleableSetY0Index0 = 0;

    /**
     * styleableSetA1 has nine entries, and the constants below cover every position from 0 to 8.
     */
    public static final int styleableSetA1Index0 = 0;

    public static final int styleableSetA1Index1 = 1;

    public static final int styleableSetA1Index2 = 2;

    public static final int styleableSetA1Index3 = 3;

    public static final int styleableSetA1Index4 = 4;

    public static final int styleableSetA1Index5 = 5;

    public static final int styleableSetA1Index6 = 6;

    public static final int styleableSetA1Index7 = 7;

    public static final int styleableSetA1Index8 = 8;

    /**
     * These two constants cover both entries of styleableSetL1.
     */
    public static final int styleableSetL1Index0 = 0;

    public static final int styleableSetL1Index1 = 1;

    /**
     * These constants cover all six entries of styleableSetO1. Five of its ids also appear in
     * styleableSetV1 at shifted positions; for example, 16842766 is O1[0] but V1[1], so an O1
     * index gives the wrong entry in V1.
     */
    public static final int styleableSetO1Index0 = 0;

    public static final int styleableSetO1Index1 = 1;

    public static final int styleableSetO1Index2 = 2;

    public static final int styleableSetO1Index3 = 3;

    public static final int styleableSetO1Index4 = 4;

    public static final int styleableSetO1Index5 = 5;

    /**
     * styleableSetV1 has 23 entries, and only positions 0 to 3 are named.
     */
    public static final int styleableSetV1Index0 = 0;

    public static final int styleableSetV1Index1 = 1;

    public static final int styleableSetV1Index2 = 2;

    public static final int styleableSetV1Index3 = 3;

    /**
     * Position 2 is the last of styleableSetY1's three entries, 2130969373.
     */
    public static final int styleableSetY1Index2 = 2;

    /**
     * These two constants cover both entries of styleableSetC2.
     */
    public static final int styleableSetC2Index0 = 0;

    public static final int styleableSetC2Index1 = 1;

    /**
     * styleableSetF2 has 17 entries, and the constants 0 to 16 below name every one of them.
     */
    public static final int styleableSetF2Index0 = 0;

    public static final int styleableSetF2Index1 = 1;

    public static final int styleableSetF2Index2 = 2;

    public static final int styleableSetF2Index3 = 3;

    public static final int styleableSetF2Index4 = 4;

    public static final int styleableSetF2Index5 = 5;

    public static final int styleableSetF2Index6 = 6;

    public static final int styleableSetF2Index7 = 7;

    public static final int styleableSetF2Index8 = 8;

    public static final int styleableSetF2Index9 = 9;

    public static final int styleableSetF2Index10 = 10;

    public static final int styleableSetF2Index11 = 11;

    public static final int styleableSetF2Index12 = 12;

    public static final int styleableSetF2Index13 = 13;

    public static final int styleableSetF2Index14 = 14;

    public static final int styleableSetF2Index15 = 15;

    public static final int styleableSetF2Index16 = 16;

    /**
     * styleableSetX2 has five entries, and only 0 and 1 are named.
     */
    public static final int styleableSetX2Index0 = 0;

    public static final int styleableSetX2Index1 = 1;

    /**
     * styleableSetR2 has 30 entries. Positions 0 to 8 have no constant, and 29 is the last valid
     * one.
     */
    public static final int styleableSetR2Index9 = 9;

    public static final int styleableSetR2Index10 = 10;

    public static final int styleableSetR2Index11 = 11;

    public static final int styleableSetR2Index12 = 12;

    public static final int styleableSetR2Index13 = 13;

    public static final int styleableSetR2Index14 = 14;

    public static final int styleableSetR2Index15 = 15;

    public static final int styleableSetR2Index16 = 16;

    public static final int styleableSetR2Index17 = 17;

    public static final int styleableSetR2Index18 = 18;

    public static final int styleableSetR2Index19 = 19;

    public static final int styleableSetR2Index20 = 20;

    public static final int styleableSetR2Index21 = 21;

    public static final int styleableSetR2Index22 = 22;

    public static final int styleableSetR2Index23 = 23;

    public static final int styleableSetR2Index24 = 24;

    public static final int styleableSetR2Index25 = 25;

    public static final int styleableSetR2Index26 = 26;

    public static final int styleableSetR2Index27 = 27;

    public static final int styleableSetR2Index28 = 28;

    public static final int styleableSetR2Index29 = 29;

    /**
     * styleableSetV3 has five entries, so index 4 selects the last of them, 2130969641.
     */
    public static final int styleableSetV3Index0 = 0;

    public static final int styleableSetV3Index4 = 4;

    /**
     * Position 0 of the three-entry styleableSetY3.
     */
    public static final int styleableSetY3Index0 = 0;

    /**
     * The array is final, but its elements can still be assigned and are shared by every reader,
     * so it must be treated as read-only. Inserting an id anywhere but the end moves every later
     * entry and invalidates the styleableSetAIndexN constants after it.
     */
    public static final int[] styleableSetA = new int[] {
        2130968645, 2130968652, 2130968653, 2130968851, 2130968852, 2130968853, 2130968854, 2130968855,
        2130968856, 2130968894, 2130968911, 2130968912, 2130968946, 2130969052, 2130969059, 2130969065,
        2130969066, 2130969070, 2130969089, 2130969110, 2130969243, 2130969358, 2130969406, 2130969413,
        2130969414, 2130969530, 2130969534, 2130969661, 2130969674,
    };

    /**
     * This single id is also the first entry of styleableSetK1.
     */
    public static final int[] styleableSetT = new int[] {
        16842931,
    };

    public static final int[] styleableSetV = new int[] {
        16843071,
    };

    /**
     * Has length 0, so any index into it throws; no index constant is declared for it.
     */
    public static final int[] styleableSetX = new int[] {
    };

    /**
     * Five of these six ids also occur in styleableSetA, at different positions; 2130968788 is not
     * in styleableSetA.
     */
    public static final int[] styleableSetY = new int[] {
        2130968645, 2130968652, 2130968788, 2130969052, 2130969534, 2130969674,
    };

    public static final int[] styleableSetE = new int[] {
        2130968968, 2130969095,
    };

    /**
     * No index constant names a position here. The first id also sits at position 1 of
     * styleableSetC3.
     */
    public static final int[] styleableSetF = new int[] {
        16842994, 2130968706, 2130968707, 2130969232, 2130969233, 2130969354, 2130969483, 2130969487,
    };

    /**
     * Has length 0, like styleableSetX.
     */
    public static final int[] styleableSetO = new int[] {
    };

    public static final int[] styleableSetP = new int[] {
        16843033, 2130969505, 2130969659, 2130969660,
    };

    /**
     * A different array from styleableSetT: four entries against one, and no shared ids. Its first
     * id also appears in styleableSetD2 at position 2.
     */
    public static final int[] styleableSetTUpper = new int[] {
        16843074, 2130969655, 2130969656, 2130969657,
    };

    /**
     * Its first id, 16842804, is also styleableSetG0[0], so both arrays share index 0 for it.
     */
    public static final int[] styleableSetY2 = new int[] {
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667,
    };

    public static final int[] styleableSetG0 = new int[] {
        16842804, 2130968639, 2130968640, 2130968641, 2130968642, 2130968643, 2130968927, 2130968928,
        2130968929, 2130968930, 2130968932, 2130968933, 2130968934, 2130968935, 2130968950, 2130968998,
        2130969031, 2130969040, 2130969137, 2130969225, 2130969576, 2130969631,
    };

    /**
     * The longest array here. It ascends like the rest, and only position 0 is named.
     */
    public static final int[] styleableSetY0 = new int[] {
        16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
        2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
        2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
        2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
        2130968609, 2130968610, 2130968614, 2130968618, 2130968619, 2130968620, 2130968621, 2130968638,
        2130968681, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968709, 2130968710,
        2130968736, 2130968746, 2130968801, 2130968802, 2130968803, 2130968805, 2130968806, 2130968807,
        2130968808, 2130968825, 2130968827, 2130968838, 2130968866, 2130968908, 2130968909, 2130968910,
        2130968917, 2130968922, 2130968939, 2130968940, 2130968943, 2130968944, 2130968945, 2130969065,
        2130969083, 2130969228, 2130969229, 2130969230, 2130969231, 2130969234, 2130969235, 2130969236,
        2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969383, 2130969384,
        2130969385, 2130969405, 2130969407, 2130969421, 2130969423, 2130969424, 2130969425, 2130969460,
        2130969461, 2130969462, 2130969463, 2130969497, 2130969498, 2130969542, 2130969599, 2130969601,
        2130969602, 2130969603, 2130969605, 2130969606, 2130969607, 2130969608, 2130969619, 2130969620,
        2130969721, 2130969722, 2130969724, 2130969725, 2130969757, 2130969771, 2130969772, 2130969773,
        2130969774, 2130969775, 2130969776, 2130969777, 2130969778, 2130969779, 2130969780,
    };

    public static final int[] styleableSetN0 = new int[] {
        2130968624,
    };

    public static final int[] styleableSetP0 = new int[] {
        16843016, 2130968733, 2130968734, 2130968735,
    };

    public static final int[] styleableSetU0 = new int[] {
        16843015, 2130968704, 2130968711, 2130968712,
    };

    public static final int[] styleableSetZ0 = new int[] {
        2130968634, 2130968635, 2130968662, 2130968800, 2130968931, 2130969045, 2130969496, 2130969643,
    };

    /**
     * Its first id, 16842927, is also styleableSetR2[0].
     */
    public static final int[] styleableSetA1 = new int[] {
        16842927, 16842948, 16843046, 16843047, 16843048, 2130968912, 2130968920, 2130969298, 2130969479,
    };

    public static final int[] styleableSetK1 = new int[] {
        16842931, 16842996, 16842997, 16843137,
    };

    public static final int[] styleableSetL1 = new int[] {
        16843436, 16843437,
    };

    public static final int[] styleableSetO1 = new int[] {
        16842766, 16842960, 16843156, 16843230, 16843231, 16843232,
    };

    public static final int[] styleableSetV1 = new int[] {
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
        16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968626, 2130968850,
        2130969076, 2130969077, 2130969365, 2130969474, 2130969727,
    };

    /**
     * Nine entries with no index constants; its first id also sits at styleableSetY0[1].
     */
    public static final int[] styleableSetT1 = new int[] {
        16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969411, 2130969524,
    };

    /**
     * 16843126 is also styleableSetX2[1], one position later than here.
     */
    public static final int[] styleableSetY1 = new int[] {
        16843126, 16843465, 2130969373,
    };

    public static final int[] styleableSetB2 = new int[] {
        2130969513,
    };

    public static final int[] styleableSetC2 = new int[] {
        2130969375, 2130969381,
    };

    /**
     * Position 0 here, 16842970, is position 1 in styleableSetV3.
     */
    public static final int[] styleableSetF2 = new int[] {
        16842970, 16843039, 16843296, 16843364, 2130968781, 2130968841, 2130968903, 2130969047,
        2130969078, 2130969139, 2130969418, 2130969419, 2130969458, 2130969459, 2130969529, 2130969538,
        2130969763,
    };

    public static final int[] styleableSetX2 = new int[] {
        16842930, 16843126, 16843131, 16843362, 2130969406,
    };

    /**
     * Fourteen entries with no index constants.
     */
    public static final int[] styleableSetD2 = new int[] {
        16843044, 16843045, 16843074, 2130969482, 2130969499, 2130969540, 2130969541, 2130969543,
        2130969649, 2130969650, 2130969651, 2130969732, 2130969739, 2130969740,
    };

    /**
     * Its last four ids match styleableSetG0 positions 16, 17, 20 and 21, but sit here at 12 to
     * 15.
     */
    public static final int[] styleableSetE2 = new int[] {
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
        16843108, 16843692, 16844165, 2130969031, 2130969040, 2130969576, 2130969631,
    };

    /**
     * Nine ids from styleableSetA recur here at lower positions, such as 2130968851 at 5 here
     * against 3 in styleableSetA.
     */
    public static final int[] styleableSetR2 = new int[] {
        16842927, 16843072, 2130968705, 2130968789, 2130968790, 2130968851, 2130968852, 2130968853,
        2130968854, 2130968855, 2130968856, 2130969243, 2130969245, 2130969290, 2130969299, 2130969355,
        2130969356, 2130969406, 2130969530, 2130969532, 2130969533, 2130969661, 2130969665, 2130969666,
        2130969667, 2130969668, 2130969669, 2130969670, 2130969672, 2130969673,
    };

    public static final int[] styleableSetV3 = new int[] {
        16842752, 16842970, 2130969377, 2130969380, 2130969641,
    };

    public static final int[] styleableSetY3 = new int[] {
        16842964, 2130968654, 2130968655,
    };

    /**
     * Three entries with no index constants; 16842960 also appears in styleableSetO1 and
     * styleableSetV1.
     */
    public static final int[] styleableSetC3 = new int[] {
        16842960, 16842994, 16842995,
    };
}
