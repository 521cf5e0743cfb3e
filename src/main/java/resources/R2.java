/*
 * Holds integer resource ids grouped by kind in nested classes, where each field's decimal value
 * equals the hex number in its name. It also holds styleable arrays of attribute ids, with index
 * fields that give each entry's position. Within each kind class every field shares one hex
 * prefix, such as 7f04 for attr. Every value fits in a positive int because the top byte is at
 * most 7f. The private constructors mean none of the holders can be created from outside.
 */
package resources;

/**
 * Resource ids; field names carry the resource id in hex.
 */
public final class R2 {

    private R2() {}

    /**
     * Attribute ids. For attr_7f04002a, 0x7f040000 is 2130968576, and adding 0x2a (42) gives
     * 2130968618. Several of these values reappear inside the styleable arrays below.
     */
    public static final class attr {
        public static final int attr_7f04002a = 2130968618;
        public static final int attr_7f040105 = 2130968837;
        public static final int attr_7f0401a1 = 2130968993;
        public static final int attr_7f0401a3 = 2130968995;
        public static final int attr_7f0401a4 = 2130968996;
        public static final int attr_7f0401a5 = 2130968997;
        public static final int attr_7f0401a6 = 2130968998;
        public static final int attr_7f0401a7 = 2130968999;
        public static final int attr_7f0401a8 = 2130969000;
        public static final int attr_7f0401aa = 2130969002;
        public static final int attr_7f0401ab = 2130969003;
        public static final int attr_7f0401ac = 2130969004;
        public static final int attr_7f0401f6 = 2130969078;
        public static final int attr_7f0401ff = 2130969087;
        public static final int attr_7f040200 = 2130969088;
        public static final int attr_7f040201 = 2130969089;
        public static final int attr_7f04022e = 2130969134;
        public static final int attr_7f040237 = 2130969143;
        public static final int attr_7f040238 = 2130969144;
        public static final int attr_7f040319 = 2130969369;
        public static final int attr_7f0403a3 = 2130969507;

        private attr() {}
    }

    /**
     * Color ids with prefix 7f06: 0x7f060000 is 2131099648, so color_7f060128 adds 0x128 (296) to
     * give 2131099944.
     */
    public static final class color {
        public static final int color_7f060128 = 2131099944;
        public static final int color_7f060129 = 2131099945;
        public static final int color_7f06013b = 2131099963;
        public static final int color_7f060148 = 2131099976;
        public static final int color_7f060149 = 2131099977;
        public static final int color_7f06014a = 2131099978;

        private color() {}
    }

    /**
     * Dimension ids with prefix 7f07, in two unbroken runs, 5e2 to 5e8 and b74 to b82. For
     * example, 0x7f070b74 is 2131165184 plus 2932, giving 2131168116.
     */
    public static final class dimen {
        public static final int dimen_7f0705e2 = 2131166690;
        public static final int dimen_7f0705e3 = 2131166691;
        public static final int dimen_7f0705e4 = 2131166692;
        public static final int dimen_7f0705e5 = 2131166693;
        public static final int dimen_7f0705e6 = 2131166694;
        public static final int dimen_7f0705e7 = 2131166695;
        public static final int dimen_7f0705e8 = 2131166696;
        public static final int dimen_7f070b74 = 2131168116;
        public static final int dimen_7f070b75 = 2131168117;
        public static final int dimen_7f070b76 = 2131168118;
        public static final int dimen_7f070b77 = 2131168119;
        public static final int dimen_7f070b78 = 2131168120;
        public static final int dimen_7f070b79 = 2131168121;
        public static final int dimen_7f070b7a = 2131168122;
        public static final int dimen_7f070b7b = 2131168123;
        public static final int dimen_7f070b7c = 2131168124;
        public static final int dimen_7f070b7d = 2131168125;
        public static final int dimen_7f070b7e = 2131168126;
        public static final int dimen_7f070b7f = 2131168127;
        public static final int dimen_7f070b80 = 2131168128;
        public static final int dimen_7f070b81 = 2131168129;
        public static final int dimen_7f070b82 = 2131168130;

        private dimen() {}
    }

    /**
     * Drawable ids with prefix 7f08: twelve consecutive entries from 110 to 11b, so the values run
     * from 2131230992 to 2131231003 without gaps.
     */
    public static final class drawable {
        public static final int drawable_7f080110 = 2131230992;
        public static final int drawable_7f080111 = 2131230993;
        public static final int drawable_7f080112 = 2131230994;
        public static final int drawable_7f080113 = 2131230995;
        public static final int drawable_7f080114 = 2131230996;
        public static final int drawable_7f080115 = 2131230997;
        public static final int drawable_7f080116 = 2131230998;
        public static final int drawable_7f080117 = 2131230999;
        public static final int drawable_7f080118 = 2131231000;
        public static final int drawable_7f080119 = 2131231001;
        public static final int drawable_7f08011a = 2131231002;
        public static final int drawable_7f08011b = 2131231003;

        private drawable() {}
    }

    /**
     * View ids with prefix 7f0a, not listed in numeric order: the 03d5 to 041f group comes before
     * 0037. For example, 0x7f0a0037 is 2131361792 plus 55, giving 2131361847.
     */
    public static final class id {
        public static final int id_7f0a03d5 = 2131362773;
        public static final int id_7f0a03f4 = 2131362804;
        public static final int id_7f0a03f5 = 2131362805;
        public static final int id_7f0a03f6 = 2131362806;
        public static final int id_7f0a03fc = 2131362812;
        public static final int id_7f0a03fd = 2131362813;
        public static final int id_7f0a040f = 2131362831;
        public static final int id_7f0a0413 = 2131362835;
        public static final int id_7f0a041f = 2131362847;
        public static final int id_7f0a0037 = 2131361847;
        public static final int id_7f0a0039 = 2131361849;
        public static final int id_7f0a003a = 2131361850;
        public static final int id_7f0a0040 = 2131361856;
        public static final int id_7f0a0041 = 2131361857;
        public static final int id_7f0a004d = 2131361869;
        public static final int id_7f0a0058 = 2131361880;
        public static final int id_7f0a005a = 2131361882;
        public static final int id_7f0a00ca = 2131361994;
        public static final int id_7f0a012e = 2131362094;
        public static final int id_7f0a0179 = 2131362169;
        public static final int id_7f0a019d = 2131362205;
        public static final int id_7f0a019e = 2131362206;
        public static final int id_7f0a01b6 = 2131362230;
        public static final int id_7f0a01b9 = 2131362233;
        public static final int id_7f0a020e = 2131362318;
        public static final int id_7f0a0210 = 2131362320;
        public static final int id_7f0a0211 = 2131362321;
        public static final int id_7f0a02f2 = 2131362546;
        public static final int id_7f0a02f3 = 2131362547;
        public static final int id_7f0a02f5 = 2131362549;
        public static final int id_7f0a02f6 = 2131362550;
        public static final int id_7f0a02f7 = 2131362551;
        public static final int id_7f0a0369 = 2131362665;
        public static final int id_7f0a036c = 2131362668;
        public static final int id_7f0a036d = 2131362669;

        private id() {}
    }

    /**
     * Integer ids with prefix 7f0b: 2131427328 plus 5 and plus 21 (0x15).
     */
    public static final class integer {
        public static final int integer_7f0b0005 = 2131427333;
        public static final int integer_7f0b0015 = 2131427349;

        private integer() {}
    }

    /**
     * Layout ids with prefix 7f0d: six consecutive entries from e8 to ed, with values 2131558632
     * to 2131558637.
     */
    public static final class layout {
        public static final int layout_7f0d00e8 = 2131558632;
        public static final int layout_7f0d00e9 = 2131558633;
        public static final int layout_7f0d00ea = 2131558634;
        public static final int layout_7f0d00eb = 2131558635;
        public static final int layout_7f0d00ec = 2131558636;
        public static final int layout_7f0d00ed = 2131558637;

        private layout() {}
    }

    /**
     * The single string id: 0x7f100000 (2131755008) plus 0x124 (292) gives 2131755300.
     */
    public static final class string {
        public static final int string_7f100124 = 2131755300;

        private string() {}
    }

    /**
     * Style ids with prefix 7f11. For example, style_7f1102df is 2131820544 plus 735, giving
     * 2131821279, the largest value in this class.
     */
    public static final class style {
        public static final int style_7f110173 = 2131820915;
        public static final int style_7f110174 = 2131820916;
        public static final int style_7f110175 = 2131820917;
        public static final int style_7f110176 = 2131820918;
        public static final int style_7f110177 = 2131820919;
        public static final int style_7f110260 = 2131821152;
        public static final int style_7f110261 = 2131821153;
        public static final int style_7f1102df = 2131821279;

        private style() {}
    }

    /**
     * Attribute arrays, each followed by the indices of its entries.
     */
    public static final class styleable {
        /**
         * Each array lists its ids in ascending order, and its name is the hex of its last entry,
         * here 2130968618 = 0x7f04002a. Each index field holds the position of the id named by its
         * suffix, so attrs_7f04002a_7f04002a = 2 is the third slot. The first two entries,
         * 0x010101a5 and 0x0101031f, carry a 0101 prefix that no field of attr has.
         */
        public static final int[] attrs_7f04002a = {16843173, 16843551, 2130968618};
        public static final int attrs_7f04002a_010101a5 = 0;
        public static final int attrs_7f04002a_0101031f = 1;
        public static final int attrs_7f04002a_7f04002a = 2;

        /**
         * 2130969078 equals attr_7f0401f6 and 2130969369 equals attr_7f040319, so their index
         * fields are 0 and 1 in that order.
         */
        public static final int[] attrs_7f040319 = {2130969078, 2130969369};
        public static final int attrs_7f040319_7f0401f6 = 0;
        public static final int attrs_7f040319_7f040319 = 1;

        /**
         * Seven entries. The first, 16842931, is 0x010100b3 (16842752 plus 179), hence index 0 in
         * attrs_7f040238_010100b3, and the six 7f04 entries follow at indices 1 to 6.
         */
        public static final int[] attrs_7f040238 = {16842931, 2130969087, 2130969088, 2130969089, 2130969134,
                2130969143, 2130969144};
        public static final int attrs_7f040238_010100b3 = 0;
        public static final int attrs_7f040238_7f0401ff = 1;
        public static final int attrs_7f040238_7f040200 = 2;
        public static final int attrs_7f040238_7f040201 = 3;
        public static final int attrs_7f040238_7f04022e = 4;
        public static final int attrs_7f040238_7f040237 = 5;
        public static final int attrs_7f040238_7f040238 = 6;

        /**
         * Seven consecutive ids, 0x7f0401a3 to 0x7f0401a9 (2130968995 to 2130969001), at indices 0
         * to 6. The last one appears here but not as a field of attr, which goes from 1a8 to 1aa.
         */
        public static final int[] attrs_7f0401a9 = {2130968995, 2130968996, 2130968997, 2130968998, 2130968999,
                2130969000, 2130969001};
        public static final int attrs_7f0401a9_7f0401a3 = 0;
        public static final int attrs_7f0401a9_7f0401a4 = 1;
        public static final int attrs_7f0401a9_7f0401a5 = 2;
        public static final int attrs_7f0401a9_7f0401a6 = 3;
        public static final int attrs_7f0401a9_7f0401a7 = 4;
        public static final int attrs_7f0401a9_7f0401a8 = 5;
        public static final int attrs_7f0401a9_7f0401a9 = 6;

        /**
         * Ten entries: five 0101-prefixed ids, then five 7f04 ids. 16844082, which is 16842752
         * plus 0x532 (1330), sits at index 0, and 2130969507 (0x7f0403a3) sits at index 9.
         */
        public static final int[] attrs_7f0403a3 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968993,
                2130969002, 2130969003, 2130969004, 2130969507};
        public static final int attrs_7f0403a3_01010532 = 0;
        public static final int attrs_7f0403a3_01010533 = 1;
        public static final int attrs_7f0403a3_0101053f = 2;
        public static final int attrs_7f0403a3_0101056f = 3;
        public static final int attrs_7f0403a3_01010570 = 4;
        public static final int attrs_7f0403a3_7f0401a1 = 5;
        public static final int attrs_7f0403a3_7f0401aa = 6;
        public static final int attrs_7f0403a3_7f0401ab = 7;
        public static final int attrs_7f0403a3_7f0401ac = 8;
        public static final int attrs_7f0403a3_7f0403a3 = 9;

        /**
         * Twelve ids, all with the 0101 prefix, at indices 0 to 11. attrs_01010513_01010201 is 6
         * because 16843265, which is 16842752 plus 0x201 (513), sits in the seventh slot.
         */
        public static final int[] attrs_01010513 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
                16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int attrs_01010513_0101019d = 0;
        public static final int attrs_01010513_0101019e = 1;
        public static final int attrs_01010513_010101a1 = 2;
        public static final int attrs_01010513_010101a2 = 3;
        public static final int attrs_01010513_010101a3 = 4;
        public static final int attrs_01010513_010101a4 = 5;
        public static final int attrs_01010513_01010201 = 6;
        public static final int attrs_01010513_0101020b = 7;
        public static final int attrs_01010513_01010510 = 8;
        public static final int attrs_01010513_01010511 = 9;
        public static final int attrs_01010513_01010512 = 10;
        public static final int attrs_01010513_01010513 = 11;

        /**
         * 16843173 (0x010101a5) also opens attrs_7f04002a, so the same attribute can sit at index
         * 0 in more than one array.
         */
        public static final int[] attrs_01010514 = {16843173, 16844052};
        public static final int attrs_01010514_010101a5 = 0;
        public static final int attrs_01010514_01010514 = 1;

        private styleable() {}
    }
}
