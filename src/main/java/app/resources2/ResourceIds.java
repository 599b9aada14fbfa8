/*
 * Supplies fixed int values that other code reads by qualified name, such as
 * ResourceIds.Layout.Hx. Nothing here computes anything, so each value is exactly its initializer.
 * The outer class only groups eight holders that cannot be instantiated, and the JVM initializes
 * each holder separately the first time one of its fields is read or written. The fields are
 * static but not final, so they are not constant expressions: the compiler does not inline them
 * into callers, a switch cannot use them as case labels, and any assignment changes the value that
 * every later reader sees. Every value lies between 0x7F060000 and 0x7F12FFFF, so all are positive
 * ints and signed and unsigned right shifts give the same result on them.
 */
package app.resources2;

/**
 * Holds int identifiers grouped by kind in nested static classes. The same field name recurs
 * across nested classes with different values, so callers must always qualify by the nested class:
 * ResourceIds.Color.MQR is 2131099674, but ResourceIds.Menu.MQR is 2131558468. A name present in
 * one nested class need not exist in another; AbYD7KQbHe is in Color and Dimen but not in Id, so
 * ResourceIds.Id.AbYD7KQbHe does not compile. Each nested class keeps its values in its own block
 * of the upper 16 bits, and no two blocks overlap: 0x7F06 for Color, 0x7F08 for Id, 0x7F0A for
 * Integer, 0x7F0B for Layout, 0x7F0D for Menu, 0x7F10 for Drawable, 0x7F11 for Dimen and 0x7F12
 * for Style. A bare int from here therefore also tells which nested class it came from.
 * aTEB09nDVfsf2ZZ holds the lowest value in every nested class.
 */
public final class ResourceIds {

    /**
     * Private, so nothing outside ResourceIds can create an instance. None is needed, because
     * every member is a static nested class reached through the type name, never through an
     * object.
     */
    private ResourceIds() {
    }

    /**
     * Subtracting the block base 0x7F060000 = 2131099648 from a field gives its position in the
     * Color block, and id >>> 16 gives back 0x7F06 = 32518 for any value here. The positions shown
     * run from 25 to 565, well under the 65535 that 16 bits allow, and they are not contiguous:
     * positions 28 and 29 are unassigned. Color also declares every name found in Id and in
     * Drawable, each with its own value, so equal names across holders never mean equal or related
     * ints.
     */
    public static final class Color {

        /**
         * An instance of Color would carry no state, since every field is static. With the
         * constructor private, code outside ResourceIds can only make qualified static reads such
         * as ResourceIds.Color.MQR.
         */
        private Color() {
        }

        /**
         * Position 424 (0x1A8), since 2131100072 - 2131099648 = 424. The same name holds
         * 2131362681 in Integer, 2131427536 in Layout and 2131821029 in Dimen, which are positions
         * 889, 208 and 485 of those blocks, so the positions of a shared name follow no common
         * pattern.
         */
        public static int A1CD94MXL4UVavDcjThl = 2131100072;

        public static int AYX4RTI = 2131099800;

        /**
         * Position 560 (0x230), from 2131100208 - 2131099648. Dimen.AbYD7KQbHe is 2131821115,
         * position 571 of its own block. Both are plain ints, so passing one where the other is
         * meant compiles without complaint; at run time only the upper 16 bits, 0x7F06 against
         * 0x7F11, tell them apart.
         */
        public static int AbYD7KQbHe = 2131100208;

        public static int AwuwNn6tftpHVe0w = 2131100132;

        public static int B82W6FKUxfOJXHWg = 2131100144;

        public static int BB05reV9XnX0 = 2131099956;

        public static int BGGkyRS4airduN8if = 2131099735;

        public static int BJcr_uSt = 2131100024;

        public static int BVgVvCSHNEt8O = 2131099683;

        /**
         * 2131100170 - 2131099648 = 522, or 0x20A, so the full value is 0x7F06020A. BX also
         * appears in Layout at position 275 (2131427603) and in Dimen at position 550
         * (2131821094).
         */
        public static int BX = 2131100170;

        public static int Bj2Q6S = 2131100183;

        public static int CDTTGpD = 2131099731;

        public static int CRBs = 2131100179;

        public static int Cfomk72Ps1LKhUvl = 2131099696;

        public static int CxzeT6iPVzUkQ2YyqF = 2131099742;

        /**
         * Position 150 (0x96). Menu.D0 is 2131558523, position 123 in the Menu block, and Dimen.D0
         * is 2131820900, position 356. Id, Drawable and Style declare no D0, so those qualified
         * names do not compile.
         */
        public static int D0 = 2131099798;

        /**
         * Position 565 (0x235), from 2131100213 - 2131099648, the largest offset among the Color
         * values. Dimen holds the same name at 2131821120, position 576.
         */
        public static int DPTeQyYBXDhOyXaL = 2131100213;

        public static int DaIxkgs2jP3 = 2131099754;

        public static int DjDlMhcXGa7lqnrUCdiU = 2131099807;

        public static int DkiK = 2131100102;

        public static int DueuerETH = 2131100120;

        public static int DwDx0piwQI199V1gK = 2131099929;

        public static int ERNVbo = 2131100067;

        public static int EdXh = 2131100116;

        public static int Eo_YW0 = 2131099857;

        public static int F1qvp7dEOILsc8HV = 2131100074;

        public static int FUjY6hzXdcN8NtyECVE = 2131099902;

        public static int FjwYTyme = 2131099766;

        public static int FxN7JEPcAOD8OHq = 2131100069;

        public static int GFDkoz1 = 2131100148;

        public static int GFIpuETdknjVFLWPicf = 2131100185;

        public static int GTKN3F = 2131099888;

        public static int Gf2kvU9SwRT4p_g = 2131099916;

        public static int GpNRYJQPEK40oDkon = 2131099919;

        public static int Gve55rRLcSHiY_0 = 2131100123;

        public static int H4jGsm3HTznr5631R = 2131099795;

        public static int HFcz21pqjkrGvv = 2131100111;

        public static int HOq8H0zA__EO3P = 2131100097;

        public static int HXeV = 2131100136;

        public static int HYvgv_llrmu = 2131100190;

        /**
         * 2131099897 - 2131099648 = 249 (0xF9). Hx sits at 517 in Integer, 128 in Layout and 419
         * in Dimen, so one name lands at unrelated positions in four blocks.
         */
        public static int Hx = 2131099897;

        public static int I1LDsJMrcAl3_meI = 2131100147;

        public static int I4mxJQhGSz5EegiS = 2131099874;

        /**
         * Worked lookup: 2131099678 >>> 16 = 32518, which is 0x7F06, so the value belongs to
         * Color, and 2131099678 & 0xFFFF = 30 is its position. ICWSpv is declared in all eight
         * nested classes.
         */
        public static int ICWSpv = 2131099678;

        public static int IJP5hMbM0Rp9E = 2131099942;

        public static int INIkwKI7oDo8m = 2131099681;

        public static int IlgGnXwk = 2131099693;

        public static int J0hYXGr9 = 2131100019;

        public static int JKfggBLwQRH0 = 2131099680;

        public static int JcUG = 2131100133;

        public static int Jqq = 2131099733;

        public static int Kmyncd_8ci = 2131100206;

        public static int Kt23VDC_SO4bT = 2131100209;

        public static int LCAyl = 2131099836;

        public static int LCHYZElvACMBGcsG = 2131099914;

        public static int LE = 2131099901;

        public static int Lf5mmkizb6K = 2131099920;

        public static int Lp1vvY = 2131100176;

        public static int M0liQCY7WYNCluoyG = 2131100062;

        public static int MQPFAlq3Vz6aVHMuh5 = 2131100068;

        /**
         * With aTEB09nDVfsf2ZZ at 2131099673 and Tt at 2131099675, MQR at 2131099674 completes the
         * run of positions 25, 26 and 27, the lowest in Color. In hex MQR is 0x7F06001A.
         */
        public static int MQR = 2131099674;

        public static int MWCt84Xc = 2131099880;

        public static int Mk0 = 2131100110;

        public static int MlQHcJyvQ9uVGFj5J = 2131099782;

        public static int Mlb = 2131099803;

        public static int Mltq = 2131099765;

        public static int NDdhDbfAcPN4qC1 = 2131099726;

        public static int NJEkFVgXogJ1YDc = 2131099856;

        public static int NUVetmzwH7 = 2131099908;

        public static int N_QK0Y = 2131100113;

        public static int NaNzHmEItnrhoFIWoYi = 2131100122;

        public static int Nb2KQVPH4 = 2131099723;

        public static int NtC6n = 2131099957;

        public static int OHfoNMsAJQKtE = 2131100104;

        public static int Oe1psMlbvzogoTNCrRF = 2131100161;

        public static int OqWZ8GmU = 2131099806;

        /**
         * 2131099905 - 2131099648 = 257 (0x101). Positions in this block exceed 255, so the entry
         * is the whole low 16 bits; masking with 0xFF would give 1 instead of 257.
         */
        public static int OqhzYI = 2131099905;

        public static int Ow = 2131100109;

        public static int PAGfNi6ncxKFpq = 2131099923;

        public static int Po26 = 2131099939;

        public static int Q6QpzKsW = 2131099804;

        public static int Q7EB = 2131099781;

        public static int Qh4 = 2131100083;

        public static int QofusgQUOKj = 2131099780;

        public static int RCJkjHXEuMJ3IVBi9Lig = 2131099695;

        public static int RzTHFDvmNBkCgA = 2131100094;

        public static int SAj5Q9 = 2131100171;

        public static int SMkC = 2131100099;

        public static int SP6UXF38Y41G = 2131099805;

        public static int SU2Nvvl = 2131099849;

        public static int SU54sQ8d_IE5lIpZZ = 2131100107;

        public static int TC9ut0P = 2131100126;

        public static int Tb3io = 2131100022;

        public static int TrtU = 2131100177;

        /**
         * Position 27. Tt is exactly MQR + 1 in Color, Id, Integer, Layout, Menu, Drawable and
         * Dimen. In Style the gap is two, because 2131886549 is unassigned there, so Tt cannot be
         * derived from MQR by adding one.
         */
        public static int Tt = 2131099675;

        public static int U4jcAEA7R5rEteooDTRd = 2131100075;

        public static int U81IseofMs12rt = 2131099768;

        public static int UFymtI = 2131099861;

        public static int UR8bcSlnZOgHeoH = 2131100146;

        public static int UWQEaSPz3kY = 2131100187;

        public static int UbBjMh = 2131100140;

        public static int Uw5LCRzpzbx = 2131099848;

        public static int VMj = 2131099881;

        public static int VO92BQSPVMJ5PfqvmQq = 2131099909;

        public static int VTDS_CWcp8zA6cP = 2131099938;

        public static int VTPZoZNGZ9cBHCt36 = 2131100096;

        public static int VYJIYM2E = 2131099764;

        public static int VofhZT2hGcQnGW8f = 2131099823;

        public static int VwraL = 2131099837;

        public static int VxfTUp = 2131099771;

        public static int VyAu_4y6 = 2131099773;

        public static int Vze0Afd2YT8is79 = 2131100021;

        public static int W15P = 2131100103;

        public static int W3tQMMK5grRus = 2131100184;

        public static int W5XtkbSeU = 2131100135;

        public static int WQoQrj_LCxOA0 = 2131099801;

        public static int WScYudD1INZTApptFCfh = 2131099853;

        public static int Wa4Wz2 = 2131099679;

        public static int Wp7 = 2131100145;

        public static int WsTEG4Wl7pJ = 2131099893;

        public static int X6frOOJ0_Abp_ = 2131099873;

        public static int XOncf1NdArGmZbf4jy = 2131099892;

        public static int Xci2MTFdjkh8IgU4 = 2131099826;

        public static int Xehz785Te9_WLBy6 = 2131100056;

        public static int XgKrG7yoeani = 2131100207;

        public static int XxwsChgs = 2131099928;

        public static int YZg9l5Nl3w = 2131099936;

        public static int YcNo1AJ6J5YGFZ = 2131099932;

        public static int Yzs0rUQU9OYMlV = 2131099809;

        public static int Z1U0V4awHJGMIf = 2131099915;

        public static int Z5eWmq = 2131100112;

        public static int ZXXrOIWSbtO3 = 2131100189;

        public static int Zoc4Rg4mdZP7N3kWakN = 2131099931;

        public static int a4InFhA0OecjEppU4 = 2131100166;

        public static int a6ad9 = 2131099889;

        /**
         * Lowest here at position 25 (0x7F060019), but its position differs in each class: 358 in
         * Id, 10 in Integer, 2 in Layout, 67 in Menu, 3 in Drawable, 88 in Dimen and 467 in Style.
         * Being the lowest value therefore never means sitting at the block base.
         */
        public static int aTEB09nDVfsf2ZZ = 2131099673;

        public static int a_JzzTw = 2131099769;

        public static int acP8EmMlFy1 = 2131099872;

        public static int aeJ0zF_rh3MCo = 2131099762;

        public static int afElXMVmfqGd_MgAcG = 2131099825;

        public static int aideTtBn4c = 2131099926;

        public static int ajmzU0_lU = 2131099759;

        public static int b2zRCgMurlhu = 2131099700;

        public static int bEfCee = 2131099737;

        public static int bRjJ3WNqYbdus = 2131099850;

        public static int blY = 2131099876;

        public static int bpD = 2131099877;

        public static int cAW = 2131099758;

        public static int cKepgKYLM = 2131100098;

        public static int cOnt7Od = 2131099906;

        public static int clbECD = 2131099724;

        public static int d0CrDmyubnWsmqoz9tF8 = 2131100191;

        public static int dZS1aR = 2131100125;

        public static int ePWU1CTA1K1foEkO = 2131099896;

        public static int eQBpA = 2131099802;

        public static int elRAVZo8JhudYsU8GMki = 2131099767;

        public static int enkiLAVJdRkRka2 = 2131099827;

        public static int eoUWyPGvW = 2131100071;

        public static int esbiXK8PfS = 2131099783;

        public static int euywywiHbXdd = 2131100100;

        public static int fBlotVXGjHxVHPDE = 2131099924;

        public static int fJ3NOEmKljbJ8DqyWy = 2131099739;

        public static int fK19O_ = 2131100055;

        public static int fbzdsRyAsnNHFd_ = 2131099760;

        public static int g6p = 2131099799;

        public static int gJfQ22fHG0yBJ = 2131100168;

        public static int gQFh7vFC = 2131100121;

        public static int h51wEFOBkHZVUgaU = 2131100152;

        public static int hDObmGJB4Iz90ZMEk = 2131099824;

        public static int hE8FEAXVYRwFUlH85B = 2131099917;

        public static int hME6DpH5NP5Lzz = 2131100065;

        public static int hVY9Rs2QvSc = 2131100149;

        public static int h_XfAGt1 = 2131100188;

        public static int i2azNPoNTK6CzDTt8 = 2131100163;

        public static int i7WP = 2131099822;

        public static int iKalNbP8 = 2131100082;

        /**
         * Position 534 (0x216), from 2131100182 - 2131099648. Dimen.iS is 2131821102, position
         * 558; no other nested class declares iS.
         */
        public static int iS = 2131100182;

        public static int iXPWZfqMt8u5tbTZ9V = 2131100137;

        public static int ie80ebhOcnLNgCl3ehgy = 2131099741;

        public static int il18QgaFxAUX2a4R0 = 2131100186;

        public static int iowYH25PpdVn = 2131099830;

        public static int j45MZwr3QY1 = 2131100181;

        public static int jGG = 2131100117;

        public static int jXBxj30Ys9Xk = 2131099925;

        public static int jcZ38bTubGX93g3cuHJF = 2131099907;

        public static int joWJEozDDqmFrBd = 2131100172;

        public static int jqXGyoh = 2131099859;

        public static int jtTC8v = 2131099772;

        public static int jyZ6 = 2131100020;

        public static int kMiaeaRYnXU6 = 2131099887;

        public static int kXbK32 = 2131099808;

        public static int kao267 = 2131099835;

        public static int kckwWT = 2131099855;

        public static int kdBeHf = 2131100211;

        public static int khNKuhHOC97F = 2131099725;

        public static int klWASZYKerWs32ORs = 2131099937;

        public static int kle = 2131099828;

        public static int kp = 2131099886;

        public static int ktkRDdnMX7pC3Luf8mm7 = 2131099732;

        public static int kuYS8pSmuLCQ3cktaAE = 2131100212;

        public static int l0pv = 2131099935;

        public static int lTSSLNHfe = 2131099955;

        public static int lUE8FVZQMbTzFrOJq = 2131099860;

        public static int l_4f = 2131099810;

        public static int lmdRqsYvbTBvh4vvCVm = 2131100180;

        public static int m2RJVvYrWov = 2131100178;

        public static int mH4_keY9t1INa = 2131100143;

        public static int mTxx = 2131099911;

        public static int mVl = 2131099734;

        public static int n0dPUjbLz = 2131099813;

        public static int n1aJhocUaqCoteWIxJs = 2131099699;

        public static int n9KnW8isx = 2131099763;

        public static int nEqWsw9ray = 2131099878;

        public static int nWymHagDjcX3K8aJ98q2 = 2131099922;

        public static int nizyLhWRvfoh7lgO = 2131100073;

        public static int no3pGOz2N = 2131099879;

        public static int oFRd6dU6oS0jbofoqfx = 2131099921;

        public static int oNWcCfWMYh9XQGJXT = 2131100070;

        public static int ocNU5yPWUPE = 2131099875;

        public static int owe_WmH6hqq = 2131099858;

        public static int oxCmfoB = 2131099918;

        public static int pBi = 2131100066;

        public static int pF = 2131100085;

        public static int peyNj3uaqHB5kXmK0qm = 2131100210;

        public static int pgMnPMsO8Bfe0JTs = 2131100134;

        public static int pz8wd9uwjiul0Sop = 2131100167;

        public static int q2u_tbll1r = 2131099774;

        public static int qS9XTZ2FBTR5AKV = 2131100018;

        public static int qfRTuT = 2131099829;

        public static int qhOy8e6pHoO_c9DSU = 2131100175;

        public static int qkfIceM6JtK3eQ = 2131100115;

        public static int qoGVO = 2131099933;

        public static int rJuHSLM_WVBH = 2131099796;

        public static int rLfvYr4RmohgG57 = 2131100064;

        public static int rXQrvYvVzjNbvSmrjbJ = 2131100054;

        public static int rdfIMc5 = 2131100139;

        public static int sCwvgQweTReFdgjI04 = 2131099891;

        /**
         * Position 493 (0x1ED). In Layout sF is 2131427583, position 255, the largest position
         * that still fits in one byte. In Dimen it is 2131821074, position 530.
         */
        public static int sF = 2131100141;

        public static int sMzGf4si8l5w90hs4Hn = 2131099941;

        public static int sOQ = 2131099934;

        public static int sPkpW7 = 2131100142;

        public static int sR7VAWcGYAUAkUv = 2131099904;

        public static int sZGsOmHLS4BT5 = 2131099910;

        public static int sj = 2131099884;

        /**
         * 2131100192 - 2131099648 = 544 (0x220). Dimen.sp is 2131821112, position 568. The gap
         * between the two ints, 720920, is 11 * 65536 = 720896 for the step from block 0x7F06 to
         * 0x7F11, plus 24 for the change in position.
         */
        public static int sp = 2131100192;

        /**
         * Position 34, one below BVgVvCSHNEt8O at 35. Every class that declares both names keeps
         * them one apart in this order: Integer 86 and 87, Layout 11 and 12, Menu 74 and 75,
         * Drawable 13 and 14, Dimen 307 and 308, Style 475 and 476.
         */
        public static int t809hfxQYZTK = 2131099682;

        public static int t9hL9AWbtryhJp_IJQF = 2131099912;

        public static int tQY = 2131099740;

        public static int tY5rrGUM5N = 2131100105;

        public static int tq9eS = 2131099770;

        public static int uLhT3K6YHM8sbigYa = 2131100138;

        public static int uN2p = 2131100162;

        public static int ugb3eWX = 2131099811;

        public static int urYepxy = 2131099812;

        public static int uxMUh7ds6iBPY6cji = 2131100151;

        public static int v60q7llsCQe626wn = 2131100084;

        public static int vc8T9mGT_MKkH06 = 2131100124;

        public static int vdmxcUla21cK = 2131099761;

        public static int vjWiwLvAVgME6dzr41jO = 2131100101;

        public static int w7Lf = 2131100061;

        public static int wChTXCK = 2131099898;

        public static int wF2JX2x = 2131099913;

        public static int wRyQRvATI = 2131100131;

        public static int wWe2mJ90It = 2131099903;

        public static int wgsa6BXgyR = 2131099694;

        public static int wuAn_FbKfV2qYCRw1 = 2131099885;

        public static int x2Sd27owO7AG = 2131100169;

        public static int x9n8qSrLEhgMdQ = 2131099757;

        public static int xL1xg7F_tz2FNBqmxRHU = 2131099743;

        public static int xLb = 2131099894;

        public static int xX8tSJt = 2131099684;

        public static int y3xsBSunl9xHKh41p4 = 2131099797;

        public static int y5YSnmGJI7wVFP59H = 2131099852;

        public static int yIldn5rEv1Bd = 2131100106;

        public static int yTtSml8cimY = 2131100153;

        public static int yWuPgr = 2131099930;

        public static int yb0RVTr9cup = 2131100114;

        public static int yrj = 2131100023;

        public static int yv_BOB = 2131100057;

        public static int ywd77V = 2131100095;

        public static int yxiO = 2131099895;

        public static int zWTWHeU1MxIiR = 2131099854;

        public static int zd = 2131099940;

        public static int zepoWrAukfwpFhThQN6g = 2131099851;

        /**
         * Last Color field, at position 502 (0x1F6). Layout.zxh_lXKmX70k_Tk8nA is 2131427592,
         * position 264, and the Dimen field is 2131821083, position 539. Fields are declared in
         * name order, not value order, so the last field is not the largest value.
         */
        public static int zxh_lXKmX70k_Tk8nA = 2131100150;
    }

    /**
     * Id has six fields, and their values are the consecutive ints 2131231078 through 2131231083.
     * Above the base 0x7F080000 = 2131230720 these are positions 358 to 363, with no gaps. All six
     * names also occur in Color, in the same ascending value order (aTEB09nDVfsf2ZZ, MQR, Tt,
     * ICWSpv, Wa4Wz2, JKfggBLwQRH0), though Color places them at 25, 26, 27, 30, 31 and 32.
     */
    public static final class Id {

        /**
         * Private like the other holders, so Id serves only as a qualifier, and its six fields are
         * reached without any instance.
         */
        private Id() {
        }

        /**
         * 2131231081 - 2131230720 = 361 (0x169), the fourth of Id's six consecutive values.
         */
        public static int ICWSpv = 2131231081;

        /**
         * Position 363 (0x16B), the largest in Id. The six values therefore span 363 - 358 + 1 = 6
         * positions, with none unused.
         */
        public static int JKfggBLwQRH0 = 2131231083;

        /**
         * Position 359, one above aTEB09nDVfsf2ZZ. As an int it is 0x7F080167.
         */
        public static int MQR = 2131231079;

        /**
         * Position 360 (0x168). Like every Id value, 2131231080 >>> 16 is 32520, which is 0x7F08.
         */
        public static int Tt = 2131231080;

        /**
         * Position 362 (0x16A), between ICWSpv at 361 and JKfggBLwQRH0 at 363. In Color the same
         * three names sit at 30, 31 and 32, in the same order.
         */
        public static int Wa4Wz2 = 2131231082;

        /**
         * Position 358 (0x166), from 2131231078 - 2131230720. It starts Id's run, so
         * aTEB09nDVfsf2ZZ + k for k from 0 to 5 covers every Id value.
         */
        public static int aTEB09nDVfsf2ZZ = 2131231078;
    }

    /**
     * Because this holder is named Integer, the simple name Integer inside ResourceIds, or in a
     * file that single-type-imports ResourceIds.Integer, means this class and not
     * java.lang.Integer. Such code must write java.lang.Integer to reach the wrapper type and its
     * methods. An on-demand import of ResourceIds.* competes with the implicit java.lang.* import,
     * so a bare Integer there is ambiguous and does not compile. The block base is 0x7F0A0000 =
     * 2131361792.
     */
    public static final class Integer {

        /**
         * Private. Inside ResourceIds an expression such as new Integer(5) resolves to this holder
         * rather than java.lang.Integer, and it does not compile because no int constructor exists
         * here.
         */
        private Integer() {
        }

        /**
         * 2131362681 - 2131361792 = 889 (0x379). Integer's positions pass 1000, so here too only
         * the full low 16 bits name an entry.
         */
        public static int A1CD94MXL4UVavDcjThl = 2131362681;

        public static int AYX4RTI = 2131362063;

        public static int AwuwNn6tftpHVe0w = 2131362814;

        public static int BB05reV9XnX0 = 2131362615;

        public static int BGGkyRS4airduN8if = 2131361984;

        public static int BJcr_uSt = 2131362636;

        public static int BVgVvCSHNEt8O = 2131361879;

        public static int CDTTGpD = 2131361976;

        public static int Cfomk72Ps1LKhUvl = 2131361958;

        public static int CxzeT6iPVzUkQ2YyqF = 2131361994;

        public static int D0 = 2131362056;

        public static int DaIxkgs2jP3 = 2131361996;

        public static int DjDlMhcXGa7lqnrUCdiU = 2131362106;

        public static int DkiK = 2131362724;

        public static int DueuerETH = 2131362777;

        public static int DwDx0piwQI199V1gK = 2131362589;

        public static int ERNVbo = 2131362669;

        public static int EdXh = 2131362764;

        public static int Eo_YW0 = 2131362208;

        public static int F1qvp7dEOILsc8HV = 2131362685;

        public static int FUjY6hzXdcN8NtyECVE = 2131362313;

        public static int FjwYTyme = 2131362029;

        public static int FxN7JEPcAOD8OHq = 2131362671;

        public static int GTKN3F = 2131362287;

        public static int Gf2kvU9SwRT4p_g = 2131362541;

        public static int GpNRYJQPEK40oDkon = 2131362552;

        public static int Gve55rRLcSHiY_0 = 2131362789;

        public static int H4jGsm3HTznr5631R = 2131362050;

        public static int HFcz21pqjkrGvv = 2131362749;

        public static int HOq8H0zA__EO3P = 2131362718;

        public static int HXeV = 2131362821;

        /**
         * Position 517 (0x205), the largest of the four positions Hx takes (249 in Color, 128 in
         * Layout, 419 in Dimen).
         */
        public static int Hx = 2131362309;

        public static int I4mxJQhGSz5EegiS = 2131362231;

        /**
         * Position 64 (0x40), making the int 0x7F0A0040. Its upper half, 0x7F0A = 32522, marks it
         * as an Integer value.
         */
        public static int ICWSpv = 2131361856;

        public static int IJP5hMbM0Rp9E = 2131362613;

        public static int INIkwKI7oDo8m = 2131361875;

        public static int IlgGnXwk = 2131361953;

        public static int J0hYXGr9 = 2131362619;

        public static int JKfggBLwQRH0 = 2131361874;

        public static int JcUG = 2131362815;

        public static int Jqq = 2131361981;

        public static int LCAyl = 2131362192;

        public static int LCHYZElvACMBGcsG = 2131362514;

        public static int LE = 2131362312;

        public static int Lf5mmkizb6K = 2131362553;

        public static int M0liQCY7WYNCluoyG = 2131362648;

        public static int MQPFAlq3Vz6aVHMuh5 = 2131362670;

        /**
         * Position 45 (0x2D). Its distance from Color.MQR, 2131361837 - 2131099674 = 262163, is 4
         * * 65536 = 262144 for the step from block 0x7F06 to 0x7F0A, plus 19 for the positions 45
         * and 26.
         */
        public static int MQR = 2131361837;

        public static int MWCt84Xc = 2131362257;

        public static int Mk0 = 2131362735;

        public static int MlQHcJyvQ9uVGFj5J = 2131362048;

        public static int Mlb = 2131362069;

        public static int Mltq = 2131362028;

        public static int NDdhDbfAcPN4qC1 = 2131361975;

        public static int NJEkFVgXogJ1YDc = 2131362207;

        public static int NUVetmzwH7 = 2131362509;

        public static int N_QK0Y = 2131362759;

        public static int NaNzHmEItnrhoFIWoYi = 2131362786;

        public static int Nb2KQVPH4 = 2131361965;

        public static int NtC6n = 2131362616;

        public static int OHfoNMsAJQKtE = 2131362726;

        public static int OqWZ8GmU = 2131362105;

        public static int OqhzYI = 2131362316;

        public static int Ow = 2131362734;

        public static int PAGfNi6ncxKFpq = 2131362573;

        public static int Po26 = 2131362603;

        public static int Q6QpzKsW = 2131362076;

        public static int Q7EB = 2131362047;

        public static int Qh4 = 2131362689;

        public static int QofusgQUOKj = 2131362046;

        public static int RCJkjHXEuMJ3IVBi9Lig = 2131361956;

        public static int RzTHFDvmNBkCgA = 2131362712;

        public static int SP6UXF38Y41G = 2131362094;

        public static int SU2Nvvl = 2131362197;

        public static int SU54sQ8d_IE5lIpZZ = 2131362730;

        public static int TC9ut0P = 2131362801;

        public static int Tb3io = 2131362628;

        /**
         * Position 46, one past MQR, as in every class except Style.
         */
        public static int Tt = 2131361838;

        public static int U81IseofMs12rt = 2131362035;

        public static int UFymtI = 2131362223;

        public static int Uw5LCRzpzbx = 2131362195;

        public static int VMj = 2131362258;

        public static int VO92BQSPVMJ5PfqvmQq = 2131362510;

        public static int VTDS_CWcp8zA6cP = 2131362602;

        public static int VTPZoZNGZ9cBHCt36 = 2131362714;

        public static int VYJIYM2E = 2131362026;

        public static int VofhZT2hGcQnGW8f = 2131362120;

        public static int VwraL = 2131362194;

        public static int VxfTUp = 2131362039;

        public static int VyAu_4y6 = 2131362043;

        public static int Vze0Afd2YT8is79 = 2131362621;

        public static int W15P = 2131362725;

        public static int W5XtkbSeU = 2131362820;

        public static int WQoQrj_LCxOA0 = 2131362065;

        public static int WScYudD1INZTApptFCfh = 2131362202;

        public static int Wa4Wz2 = 2131361873;

        public static int WsTEG4Wl7pJ = 2131362294;

        public static int X6frOOJ0_Abp_ = 2131362225;

        public static int XOncf1NdArGmZbf4jy = 2131362291;

        public static int Xci2MTFdjkh8IgU4 = 2131362174;

        public static int Xehz785Te9_WLBy6 = 2131362640;

        public static int XxwsChgs = 2131362585;

        public static int YZg9l5Nl3w = 2131362600;

        public static int YcNo1AJ6J5YGFZ = 2131362594;

        public static int Yzs0rUQU9OYMlV = 2131362112;

        public static int Z1U0V4awHJGMIf = 2131362517;

        public static int Z5eWmq = 2131362750;

        public static int Zoc4Rg4mdZP7N3kWakN = 2131362592;

        public static int a6ad9 = 2131362288;

        /**
         * Position 10 (0x0A), from 2131361802 - 2131361792. The next value in this class is MQR at
         * 45, so positions 11 through 44 are unassigned.
         */
        public static int aTEB09nDVfsf2ZZ = 2131361802;

        public static int a_JzzTw = 2131362037;

        public static int acP8EmMlFy1 = 2131362224;

        public static int aeJ0zF_rh3MCo = 2131362015;

        public static int afElXMVmfqGd_MgAcG = 2131362122;

        public static int aideTtBn4c = 2131362584;

        public static int ajmzU0_lU = 2131362004;

        public static int b2zRCgMurlhu = 2131361964;

        public static int bEfCee = 2131361988;

        public static int bRjJ3WNqYbdus = 2131362198;

        public static int blY = 2131362247;

        public static int bpD = 2131362248;

        public static int cAW = 2131362003;

        public static int cKepgKYLM = 2131362719;

        public static int cOnt7Od = 2131362506;

        public static int clbECD = 2131361966;

        public static int dZS1aR = 2131362795;

        public static int ePWU1CTA1K1foEkO = 2131362304;

        public static int eQBpA = 2131362067;

        public static int elRAVZo8JhudYsU8GMki = 2131362034;

        public static int enkiLAVJdRkRka2 = 2131362176;

        public static int eoUWyPGvW = 2131362680;

        public static int esbiXK8PfS = 2131362049;

        public static int euywywiHbXdd = 2131362721;

        public static int fBlotVXGjHxVHPDE = 2131362582;

        public static int fJ3NOEmKljbJ8DqyWy = 2131361991;

        public static int fK19O_ = 2131362639;

        public static int fbzdsRyAsnNHFd_ = 2131362013;

        public static int g6p = 2131362057;

        public static int gQFh7vFC = 2131362785;

        public static int hDObmGJB4Iz90ZMEk = 2131362121;

        public static int hE8FEAXVYRwFUlH85B = 2131362542;

        public static int hME6DpH5NP5Lzz = 2131362667;

        public static int i7WP = 2131362119;

        public static int iKalNbP8 = 2131362687;

        /**
         * Position 1032, from 2131362824 - 2131361792, directly below uLhT3K6YHM8sbigYa.
         */
        public static int iXPWZfqMt8u5tbTZ9V = 2131362824;

        public static int ie80ebhOcnLNgCl3ehgy = 2131361993;

        public static int iowYH25PpdVn = 2131362181;

        public static int jGG = 2131362776;

        public static int jXBxj30Ys9Xk = 2131362583;

        public static int jcZ38bTubGX93g3cuHJF = 2131362507;

        public static int jqXGyoh = 2131362218;

        public static int jtTC8v = 2131362040;

        public static int jyZ6 = 2131362620;

        public static int kMiaeaRYnXU6 = 2131362286;

        public static int kXbK32 = 2131362110;

        public static int kao267 = 2131362185;

        public static int kckwWT = 2131362206;

        public static int khNKuhHOC97F = 2131361974;

        public static int klWASZYKerWs32ORs = 2131362601;

        public static int kle = 2131362179;

        public static int kp = 2131362285;

        public static int ktkRDdnMX7pC3Luf8mm7 = 2131361979;

        public static int l0pv = 2131362599;

        public static int lTSSLNHfe = 2131362614;

        public static int lUE8FVZQMbTzFrOJq = 2131362219;

        public static int l_4f = 2131362114;

        public static int mTxx = 2131362512;

        public static int mVl = 2131361983;

        public static int n1aJhocUaqCoteWIxJs = 2131361959;

        public static int n9KnW8isx = 2131362023;

        public static int nEqWsw9ray = 2131362249;

        public static int nWymHagDjcX3K8aJ98q2 = 2131362572;

        public static int nizyLhWRvfoh7lgO = 2131362684;

        public static int no3pGOz2N = 2131362251;

        public static int oFRd6dU6oS0jbofoqfx = 2131362562;

        public static int oNWcCfWMYh9XQGJXT = 2131362678;

        public static int ocNU5yPWUPE = 2131362246;

        public static int owe_WmH6hqq = 2131362214;

        public static int oxCmfoB = 2131362551;

        public static int pBi = 2131362668;

        public static int pF = 2131362707;

        public static int pgMnPMsO8Bfe0JTs = 2131362818;

        public static int q2u_tbll1r = 2131362044;

        public static int qS9XTZ2FBTR5AKV = 2131362618;

        public static int qfRTuT = 2131362180;

        public static int qkfIceM6JtK3eQ = 2131362760;

        public static int qoGVO = 2131362597;

        public static int rJuHSLM_WVBH = 2131362051;

        public static int rLfvYr4RmohgG57 = 2131362666;

        public static int rXQrvYvVzjNbvSmrjbJ = 2131362638;

        public static int sCwvgQweTReFdgjI04 = 2131362289;

        public static int sMzGf4si8l5w90hs4Hn = 2131362612;

        public static int sOQ = 2131362598;

        public static int sR7VAWcGYAUAkUv = 2131362315;

        public static int sZGsOmHLS4BT5 = 2131362511;

        public static int sj = 2131362261;

        public static int t809hfxQYZTK = 2131361878;

        public static int tQY = 2131361992;

        public static int tY5rrGUM5N = 2131362728;

        public static int tq9eS = 2131362038;

        /**
         * Position 1033 (0x409), the largest in Integer. Color holds this name at 2131100138
         * (position 490) and Layout at 2131427579 (position 251).
         */
        public static int uLhT3K6YHM8sbigYa = 2131362825;

        public static int ugb3eWX = 2131362117;

        public static int urYepxy = 2131362118;

        public static int v60q7llsCQe626wn = 2131362696;

        public static int vc8T9mGT_MKkH06 = 2131362790;

        public static int vdmxcUla21cK = 2131362014;

        public static int vjWiwLvAVgME6dzr41jO = 2131362723;

        public static int w7Lf = 2131362647;

        public static int wChTXCK = 2131362311;

        public static int wF2JX2x = 2131362513;

        public static int wRyQRvATI = 2131362812;

        public static int wWe2mJ90It = 2131362314;

        public static int wgsa6BXgyR = 2131361954;

        public static int wuAn_FbKfV2qYCRw1 = 2131362282;

        public static int xL1xg7F_tz2FNBqmxRHU = 2131361995;

        public static int xLb = 2131362296;

        /**
         * Position 134 (0x86). In Color xX8tSJt is at 36, close to MQR and Tt at 26 and 27; here
         * it lies far above MQR and Tt at 45 and 46.
         */
        public static int xX8tSJt = 2131361926;

        public static int y3xsBSunl9xHKh41p4 = 2131362055;

        public static int y5YSnmGJI7wVFP59H = 2131362201;

        public static int yIldn5rEv1Bd = 2131362729;

        public static int yWuPgr = 2131362591;

        public static int yrj = 2131362633;

        public static int yv_BOB = 2131362641;

        public static int ywd77V = 2131362713;

        public static int yxiO = 2131362303;

        public static int zWTWHeU1MxIiR = 2131362203;

        /**
         * Position 819 (0x333), from 2131362611 - 2131361792.
         */
        public static int zd = 2131362611;

        /**
         * Last Integer field, at position 408 (0x198). The same name is at position 94 in Layout,
         * 386 in Dimen (2131820930) and 203 in Color (2131099851).
         */
        public static int zepoWrAukfwpFhThQN6g = 2131362200;
    }

    /**
     * The base 0x7F0B0000 = 2131427328 is one block above Integer's. Layout's smallest value,
     * 2131427330, exceeds Integer's largest, 2131362825, by 64505, so Integer positions could
     * reach 65535 before touching this block. Layout positions run from 2 to 279.
     */
    public static final class Layout {

        /**
         * Private, so Layout serves only as a qualifier. A static on-demand import of
         * ResourceIds.Layout.* brings in names such as MQR that Color and Menu also declare, and
         * importing two such holders on demand makes a bare MQR ambiguous.
         */
        private Layout() {
        }

        /**
         * Position 208 (0xD0), from 2131427536 - 2131427328.
         */
        public static int A1CD94MXL4UVavDcjThl = 2131427536;

        public static int AYX4RTI = 2131427392;

        public static int AwuwNn6tftpHVe0w = 2131427573;

        public static int B82W6FKUxfOJXHWg = 2131427586;

        public static int BB05reV9XnX0 = 2131427513;

        public static int BGGkyRS4airduN8if = 2131427356;

        public static int BJcr_uSt = 2131427521;

        public static int BVgVvCSHNEt8O = 2131427340;

        /**
         * Position 275 (0x113), four below the largest Layout value, TrtU at 279.
         */
        public static int BX = 2131427603;

        public static int CDTTGpD = 2131427352;

        public static int Cfomk72Ps1LKhUvl = 2131427345;

        public static int CxzeT6iPVzUkQ2YyqF = 2131427361;

        public static int D0 = 2131427389;

        public static int DaIxkgs2jP3 = 2131427363;

        public static int DjDlMhcXGa7lqnrUCdiU = 2131427399;

        public static int DkiK = 2131427550;

        public static int DueuerETH = 2131427564;

        public static int DwDx0piwQI199V1gK = 2131427498;

        public static int ERNVbo = 2131427531;

        public static int EdXh = 2131427562;

        public static int Eo_YW0 = 2131427428;

        public static int F1qvp7dEOILsc8HV = 2131427538;

        public static int FUjY6hzXdcN8NtyECVE = 2131427459;

        public static int FjwYTyme = 2131427373;

        public static int FxN7JEPcAOD8OHq = 2131427533;

        public static int GFDkoz1 = 2131427590;

        public static int GTKN3F = 2131427448;

        public static int Gf2kvU9SwRT4p_g = 2131427486;

        public static int GpNRYJQPEK40oDkon = 2131427489;

        public static int Gve55rRLcSHiY_0 = 2131427568;

        public static int H4jGsm3HTznr5631R = 2131427386;

        public static int HFcz21pqjkrGvv = 2131427558;

        public static int HOq8H0zA__EO3P = 2131427546;

        public static int HXeV = 2131427577;

        /**
         * Position 128 (0x80), the smallest of the four positions Hx takes across the holders.
         */
        public static int Hx = 2131427456;

        public static int I1LDsJMrcAl3_meI = 2131427589;

        public static int I4mxJQhGSz5EegiS = 2131427436;

        public static int ICWSpv = 2131427335;

        public static int IJP5hMbM0Rp9E = 2131427511;

        public static int INIkwKI7oDo8m = 2131427338;

        public static int IlgGnXwk = 2131427342;

        public static int J0hYXGr9 = 2131427516;

        public static int JKfggBLwQRH0 = 2131427337;

        public static int JcUG = 2131427574;

        public static int Jqq = 2131427354;

        public static int LCAyl = 2131427417;

        public static int LCHYZElvACMBGcsG = 2131427470;

        public static int LE = 2131427458;

        public static int Lf5mmkizb6K = 2131427490;

        /**
         * Position 278, one below TrtU. Color holds Lp1vvY at 2131100176 (position 528) and Dimen
         * at 2131821097 (position 553).
         */
        public static int Lp1vvY = 2131427606;

        public static int M0liQCY7WYNCluoyG = 2131427527;

        public static int MQPFAlq3Vz6aVHMuh5 = 2131427532;

        /**
         * Position 3, from 2131427331 - 2131427328. With aTEB09nDVfsf2ZZ at 2 and Tt at 4, the
         * three are consecutive here as well.
         */
        public static int MQR = 2131427331;

        public static int MWCt84Xc = 2131427442;

        public static int Mk0 = 2131427557;

        public static int MlQHcJyvQ9uVGFj5J = 2131427384;

        public static int Mlb = 2131427395;

        public static int Mltq = 2131427372;

        public static int NDdhDbfAcPN4qC1 = 2131427351;

        public static int NJEkFVgXogJ1YDc = 2131427427;

        public static int NUVetmzwH7 = 2131427465;

        public static int N_QK0Y = 2131427560;

        public static int NaNzHmEItnrhoFIWoYi = 2131427566;

        public static int Nb2KQVPH4 = 2131427348;

        public static int NtC6n = 2131427514;

        public static int OHfoNMsAJQKtE = 2131427552;

        public static int Oe1psMlbvzogoTNCrRF = 2131427596;

        public static int OqWZ8GmU = 2131427398;

        public static int OqhzYI = 2131427462;

        public static int Ow = 2131427556;

        public static int PAGfNi6ncxKFpq = 2131427493;

        public static int Po26 = 2131427508;

        public static int Q6QpzKsW = 2131427396;

        public static int Q7EB = 2131427383;

        public static int Qh4 = 2131427540;

        public static int QofusgQUOKj = 2131427382;

        public static int RCJkjHXEuMJ3IVBi9Lig = 2131427344;

        public static int RzTHFDvmNBkCgA = 2131427543;

        public static int SAj5Q9 = 2131427604;

        public static int SP6UXF38Y41G = 2131427397;

        public static int SU2Nvvl = 2131427420;

        public static int SU54sQ8d_IE5lIpZZ = 2131427555;

        public static int TC9ut0P = 2131427571;

        public static int Tb3io = 2131427519;

        /**
         * Position 279 (0x117), the largest Layout value, 2131427607.
         */
        public static int TrtU = 2131427607;

        public static int Tt = 2131427332;

        public static int U81IseofMs12rt = 2131427375;

        public static int UFymtI = 2131427433;

        public static int UR8bcSlnZOgHeoH = 2131427588;

        public static int UbBjMh = 2131427582;

        public static int Uw5LCRzpzbx = 2131427419;

        public static int VMj = 2131427443;

        public static int VO92BQSPVMJ5PfqvmQq = 2131427466;

        public static int VTDS_CWcp8zA6cP = 2131427507;

        public static int VTPZoZNGZ9cBHCt36 = 2131427545;

        public static int VYJIYM2E = 2131427371;

        public static int VofhZT2hGcQnGW8f = 2131427406;

        public static int VwraL = 2131427418;

        public static int VxfTUp = 2131427378;

        public static int VyAu_4y6 = 2131427380;

        public static int Vze0Afd2YT8is79 = 2131427518;

        public static int W15P = 2131427551;

        public static int W5XtkbSeU = 2131427576;

        public static int WQoQrj_LCxOA0 = 2131427393;

        public static int WScYudD1INZTApptFCfh = 2131427424;

        public static int Wa4Wz2 = 2131427336;

        public static int Wp7 = 2131427587;

        public static int WsTEG4Wl7pJ = 2131427452;

        public static int X6frOOJ0_Abp_ = 2131427435;

        public static int XOncf1NdArGmZbf4jy = 2131427451;

        public static int Xci2MTFdjkh8IgU4 = 2131427409;

        public static int Xehz785Te9_WLBy6 = 2131427524;

        public static int XxwsChgs = 2131427497;

        public static int YZg9l5Nl3w = 2131427505;

        public static int YcNo1AJ6J5YGFZ = 2131427501;

        public static int Yzs0rUQU9OYMlV = 2131427401;

        public static int Z1U0V4awHJGMIf = 2131427485;

        public static int Z5eWmq = 2131427559;

        public static int Zoc4Rg4mdZP7N3kWakN = 2131427500;

        public static int a4InFhA0OecjEppU4 = 2131427599;

        public static int a6ad9 = 2131427449;

        /**
         * Position 2, the smallest position of any field in any holder. Layout positions 0 and 1
         * (2131427328 and 2131427329) are unassigned.
         */
        public static int aTEB09nDVfsf2ZZ = 2131427330;

        public static int a_JzzTw = 2131427376;

        public static int acP8EmMlFy1 = 2131427434;

        public static int aeJ0zF_rh3MCo = 2131427368;

        public static int afElXMVmfqGd_MgAcG = 2131427408;

        public static int aideTtBn4c = 2131427496;

        public static int ajmzU0_lU = 2131427365;

        public static int b2zRCgMurlhu = 2131427347;

        public static int bEfCee = 2131427357;

        public static int bRjJ3WNqYbdus = 2131427421;

        public static int blY = 2131427438;

        public static int bpD = 2131427439;

        public static int cAW = 2131427364;

        public static int cKepgKYLM = 2131427547;

        public static int cOnt7Od = 2131427463;

        public static int clbECD = 2131427349;

        public static int dZS1aR = 2131427570;

        public static int ePWU1CTA1K1foEkO = 2131427455;

        public static int eQBpA = 2131427394;

        public static int elRAVZo8JhudYsU8GMki = 2131427374;

        public static int enkiLAVJdRkRka2 = 2131427410;

        public static int eoUWyPGvW = 2131427535;

        public static int esbiXK8PfS = 2131427385;

        public static int euywywiHbXdd = 2131427548;

        public static int fBlotVXGjHxVHPDE = 2131427494;

        public static int fJ3NOEmKljbJ8DqyWy = 2131427358;

        public static int fK19O_ = 2131427523;

        public static int fbzdsRyAsnNHFd_ = 2131427366;

        public static int g6p = 2131427391;

        public static int gJfQ22fHG0yBJ = 2131427601;

        public static int gQFh7vFC = 2131427565;

        public static int h51wEFOBkHZVUgaU = 2131427594;

        public static int hDObmGJB4Iz90ZMEk = 2131427407;

        public static int hE8FEAXVYRwFUlH85B = 2131427487;

        public static int hME6DpH5NP5Lzz = 2131427529;

        public static int hVY9Rs2QvSc = 2131427591;

        public static int i2azNPoNTK6CzDTt8 = 2131427598;

        public static int i7WP = 2131427405;

        public static int iKalNbP8 = 2131427539;

        public static int iXPWZfqMt8u5tbTZ9V = 2131427578;

        public static int ie80ebhOcnLNgCl3ehgy = 2131427360;

        public static int iowYH25PpdVn = 2131427415;

        public static int jGG = 2131427563;

        public static int jXBxj30Ys9Xk = 2131427495;

        public static int jcZ38bTubGX93g3cuHJF = 2131427464;

        public static int joWJEozDDqmFrBd = 2131427605;

        public static int jqXGyoh = 2131427430;

        public static int jtTC8v = 2131427379;

        public static int jyZ6 = 2131427517;

        public static int kMiaeaRYnXU6 = 2131427447;

        public static int kXbK32 = 2131427400;

        public static int kao267 = 2131427416;

        public static int kckwWT = 2131427426;

        public static int khNKuhHOC97F = 2131427350;

        public static int klWASZYKerWs32ORs = 2131427506;

        public static int kle = 2131427413;

        public static int kp = 2131427446;

        public static int ktkRDdnMX7pC3Luf8mm7 = 2131427353;

        public static int l0pv = 2131427504;

        public static int lTSSLNHfe = 2131427512;

        public static int lUE8FVZQMbTzFrOJq = 2131427432;

        public static int l_4f = 2131427402;

        public static int mH4_keY9t1INa = 2131427585;

        public static int mTxx = 2131427468;

        public static int mVl = 2131427355;

        public static int n1aJhocUaqCoteWIxJs = 2131427346;

        public static int n9KnW8isx = 2131427370;

        public static int nEqWsw9ray = 2131427440;

        public static int nWymHagDjcX3K8aJ98q2 = 2131427492;

        public static int nizyLhWRvfoh7lgO = 2131427537;

        public static int no3pGOz2N = 2131427441;

        public static int oFRd6dU6oS0jbofoqfx = 2131427491;

        public static int oNWcCfWMYh9XQGJXT = 2131427534;

        public static int ocNU5yPWUPE = 2131427437;

        public static int owe_WmH6hqq = 2131427429;

        public static int oxCmfoB = 2131427488;

        public static int pBi = 2131427530;

        public static int pF = 2131427542;

        public static int pgMnPMsO8Bfe0JTs = 2131427575;

        public static int pz8wd9uwjiul0Sop = 2131427600;

        public static int q2u_tbll1r = 2131427381;

        public static int qS9XTZ2FBTR5AKV = 2131427515;

        public static int qfRTuT = 2131427414;

        public static int qkfIceM6JtK3eQ = 2131427561;

        public static int qoGVO = 2131427502;

        public static int rJuHSLM_WVBH = 2131427387;

        public static int rLfvYr4RmohgG57 = 2131427528;

        public static int rXQrvYvVzjNbvSmrjbJ = 2131427522;

        public static int rdfIMc5 = 2131427580;

        public static int sCwvgQweTReFdgjI04 = 2131427450;

        /**
         * Position 255 (0xFF), the last position whose value fits in one byte. Layout continues
         * past it up to 279.
         */
        public static int sF = 2131427583;

        public static int sMzGf4si8l5w90hs4Hn = 2131427510;

        public static int sOQ = 2131427503;

        public static int sPkpW7 = 2131427584;

        public static int sR7VAWcGYAUAkUv = 2131427461;

        public static int sZGsOmHLS4BT5 = 2131427467;

        public static int sj = 2131427444;

        public static int t809hfxQYZTK = 2131427339;

        public static int tQY = 2131427359;

        public static int tY5rrGUM5N = 2131427553;

        public static int tq9eS = 2131427377;

        public static int uLhT3K6YHM8sbigYa = 2131427579;

        public static int uN2p = 2131427597;

        public static int ugb3eWX = 2131427403;

        public static int urYepxy = 2131427404;

        public static int uxMUh7ds6iBPY6cji = 2131427593;

        public static int v60q7llsCQe626wn = 2131427541;

        public static int vc8T9mGT_MKkH06 = 2131427569;

        public static int vdmxcUla21cK = 2131427367;

        public static int vjWiwLvAVgME6dzr41jO = 2131427549;

        public static int w7Lf = 2131427526;

        public static int wChTXCK = 2131427457;

        public static int wF2JX2x = 2131427469;

        public static int wRyQRvATI = 2131427572;

        public static int wWe2mJ90It = 2131427460;

        public static int wgsa6BXgyR = 2131427343;

        public static int wuAn_FbKfV2qYCRw1 = 2131427445;

        public static int x2Sd27owO7AG = 2131427602;

        public static int xL1xg7F_tz2FNBqmxRHU = 2131427362;

        public static int xLb = 2131427453;

        public static int xX8tSJt = 2131427341;

        public static int y3xsBSunl9xHKh41p4 = 2131427388;

        public static int y5YSnmGJI7wVFP59H = 2131427423;

        public static int yIldn5rEv1Bd = 2131427554;

        public static int yTtSml8cimY = 2131427595;

        public static int yWuPgr = 2131427499;

        public static int yrj = 2131427520;

        public static int yv_BOB = 2131427525;

        public static int ywd77V = 2131427544;

        public static int yxiO = 2131427454;

        public static int zWTWHeU1MxIiR = 2131427425;

        public static int zd = 2131427509;

        /**
         * Position 94 (0x5E), from 2131427422 - 2131427328.
         */
        public static int zepoWrAukfwpFhThQN6g = 2131427422;

        /**
         * Last Layout field, at position 264 (0x108), from 2131427592 - 2131427328.
         */
        public static int zxh_lXKmX70k_Tk8nA = 2131427592;
    }

    /**
     * Menu's sixty fields take every position from 67 to 126 exactly once. Its values are
     * therefore the unbroken run 2131558467 through 2131558526 above the base 0x7F0D0000 =
     * 2131558400. A new value at 2131558527 would keep the run unbroken, while reusing an existing
     * value would give two names the same int.
     */
    public static final class Menu {

        /**
         * Private, and never called within ResourceIds, so no Menu object exists. Reading
         * ResourceIds.Menu.MQR initializes the Menu class without running this constructor.
         */
        private Menu() {
        }

        /**
         * Position 125 (0x7D), second-highest in Menu's run. Color holds AYX4RTI at 2131099800,
         * position 152.
         */
        public static int AYX4RTI = 2131558525;

        public static int BGGkyRS4airduN8if = 2131558491;

        public static int BVgVvCSHNEt8O = 2131558475;

        public static int CDTTGpD = 2131558487;

        public static int Cfomk72Ps1LKhUvl = 2131558480;

        public static int CxzeT6iPVzUkQ2YyqF = 2131558496;

        /**
         * Position 123 (0x7B), from 2131558523 - 2131558400.
         */
        public static int D0 = 2131558523;

        public static int DaIxkgs2jP3 = 2131558498;

        public static int FjwYTyme = 2131558507;

        public static int H4jGsm3HTznr5631R = 2131558520;

        public static int ICWSpv = 2131558470;

        public static int INIkwKI7oDo8m = 2131558473;

        public static int IlgGnXwk = 2131558477;

        public static int JKfggBLwQRH0 = 2131558472;

        public static int Jqq = 2131558489;

        /**
         * 2131558468 - 2131558400 = 68, so the int is 0x7F0D0044, and 2131558468 >>> 16 = 32525
         * identifies the Menu block.
         */
        public static int MQR = 2131558468;

        public static int MlQHcJyvQ9uVGFj5J = 2131558518;

        public static int Mltq = 2131558506;

        public static int NDdhDbfAcPN4qC1 = 2131558486;

        public static int Nb2KQVPH4 = 2131558483;

        public static int Q7EB = 2131558517;

        public static int QofusgQUOKj = 2131558516;

        public static int RCJkjHXEuMJ3IVBi9Lig = 2131558479;

        public static int Tt = 2131558469;

        public static int U81IseofMs12rt = 2131558509;

        public static int VYJIYM2E = 2131558505;

        public static int VxfTUp = 2131558512;

        public static int VyAu_4y6 = 2131558514;

        /**
         * Position 126 (0x7E), the top of Menu's unbroken run.
         */
        public static int WQoQrj_LCxOA0 = 2131558526;

        public static int Wa4Wz2 = 2131558471;

        /**
         * Position 67 (0x43), the start of the run. A Menu value v is entry v - 2131558467
         * counting from zero: 0 for this field up to 59 for WQoQrj_LCxOA0.
         */
        public static int aTEB09nDVfsf2ZZ = 2131558467;

        public static int a_JzzTw = 2131558510;

        public static int aeJ0zF_rh3MCo = 2131558503;

        public static int ajmzU0_lU = 2131558500;

        public static int b2zRCgMurlhu = 2131558482;

        public static int bEfCee = 2131558492;

        public static int cAW = 2131558499;

        public static int clbECD = 2131558484;

        public static int elRAVZo8JhudYsU8GMki = 2131558508;

        public static int esbiXK8PfS = 2131558519;

        public static int fJ3NOEmKljbJ8DqyWy = 2131558493;

        public static int fbzdsRyAsnNHFd_ = 2131558501;

        public static int g6p = 2131558524;

        public static int ie80ebhOcnLNgCl3ehgy = 2131558495;

        public static int jtTC8v = 2131558513;

        public static int khNKuhHOC97F = 2131558485;

        public static int ktkRDdnMX7pC3Luf8mm7 = 2131558488;

        public static int mVl = 2131558490;

        public static int n1aJhocUaqCoteWIxJs = 2131558481;

        public static int n9KnW8isx = 2131558504;

        public static int q2u_tbll1r = 2131558515;

        public static int rJuHSLM_WVBH = 2131558521;

        public static int t809hfxQYZTK = 2131558474;

        public static int tQY = 2131558494;

        public static int tq9eS = 2131558511;

        public static int vdmxcUla21cK = 2131558502;

        public static int wgsa6BXgyR = 2131558478;

        public static int xL1xg7F_tz2FNBqmxRHU = 2131558497;

        public static int xX8tSJt = 2131558476;

        /**
         * Last Menu field, at position 122 (0x7A). Because fields are declared by name, it sits
         * four below the top of the run.
         */
        public static int y3xsBSunl9xHKh41p4 = 2131558522;
    }

    /**
     * Drawable holds nine values between 2131755011 and 2131755022, positions 3 to 14 above the
     * base 0x7F100000 = 2131755008, with 4, 8 and 9 unassigned. Its block 0x7F10 follows Menu's
     * 0x7F0D in this class, but no holder uses 0x7F0E or 0x7F0F. An int whose upper half is 32526
     * or 32527 therefore matches no nested class here, and neither do 0x7F07, 0x7F09 and 0x7F0C.
     */
    public static final class Drawable {

        /**
         * Private. The empty body means an instance, even one created inside ResourceIds, would
         * hold nothing, since all nine values are static.
         */
        private Drawable() {
        }

        /**
         * Position 14 (0x0E), the largest Drawable value. 2131755022 >>> 16 = 32528, which is
         * 0x7F10.
         */
        public static int BVgVvCSHNEt8O = 2131755022;

        /**
         * Position 7, directly after Tt at 6. Positions 8 and 9 are unassigned before Wa4Wz2 at
         * 10.
         */
        public static int ICWSpv = 2131755015;

        public static int INIkwKI7oDo8m = 2131755020;

        public static int JKfggBLwQRH0 = 2131755019;

        /**
         * Position 5. Position 4 (value 2131755012) is unassigned, so here MQR is aTEB09nDVfsf2ZZ
         * + 2, rather than + 1 as in Color, Id, Layout, Menu and Style.
         */
        public static int MQR = 2131755013;

        public static int Tt = 2131755014;

        /**
         * Position 10 (0x0A), from 2131755018 - 2131755008.
         */
        public static int Wa4Wz2 = 2131755018;

        /**
         * Position 3, from 2131755011 - 2131755008, the lowest Drawable value.
         */
        public static int aTEB09nDVfsf2ZZ = 2131755011;

        /**
         * Position 13 (0x0D), one below BVgVvCSHNEt8O at 14, the same one-apart pairing seen in
         * every holder that declares both names.
         */
        public static int t809hfxQYZTK = 2131755021;
    }

    /**
     * The base is 0x7F110000 = 2131820544, and positions run from 88 to 967. Dimen declares many
     * names that no other holder has, such as A6f_O1JA31S and zyl9qRDDEj_y0zZH, so a name copied
     * from Dimen under another qualifier may not compile. The names it shares with Color sit at
     * different positions: Hx is at 419 here and 249 in Color.
     */
    public static final class Dimen {

        /**
         * Private. Like the other holders, Dimen is final and has no instance members, so its
         * fields are reached only as ResourceIds.Dimen.name.
         */
        private Dimen() {
        }

        /**
         * Position 485 (0x1E5), from 2131821029 - 2131820544.
         */
        public static int A1CD94MXL4UVavDcjThl = 2131821029;

        /**
         * 2131821181 - 2131820544 = 637. This name occurs only in Dimen, so
         * ResourceIds.Color.A6f_O1JA31S does not compile.
         */
        public static int A6f_O1JA31S = 2131821181;

        public static int A9jxf4LxHhRfV = 2131821459;

        public static int AAgEIBiYXQHpfdRHqM_8 = 2131821349;

        public static int AAyxxSTPVvR5yIB = 2131821415;

        public static int AEMU3ndOnc = 2131821462;

        public static int APg = 2131821311;

        public static int AYLLM2uIa7j = 2131821138;

        public static int AYX4RTI = 2131820902;

        /**
         * Position 571 (0x23B), eleven above Color's 560. The two ints differ by 2131821115 -
         * 2131100208 = 720907, which is 11 * 65536 = 720896 for the blocks plus 11 for the
         * positions.
         */
        public static int AbYD7KQbHe = 2131821115;

        public static int AcQn_QH7S6 = 2131821299;

        public static int ApHSMMm1J2GyAkVqVeeC = 2131821228;

        public static int AqgJtSCxoSAmUi = 2131821382;

        public static int AuooGIssjXUIK0AUa7vy = 2131821209;

        public static int AwuwNn6tftpHVe0w = 2131821065;

        public static int AyeN0 = 2131821433;

        public static int AzS4bK = 2131821302;

        public static int B3vqs2 = 2131821255;

        public static int B82W6FKUxfOJXHWg = 2131821077;

        public static int BAFGJytsy = 2131821329;

        public static int BB05reV9XnX0 = 2131821006;

        public static int BDylPAGbBN6uOJ = 2131821346;

        public static int BEPJLIFBAO2DFVY = 2131821163;

        public static int BGGkyRS4airduN8if = 2131820868;

        public static int BIS0UJkkx5N_j = 2131821167;

        public static int BJcr_uSt = 2131821014;

        public static int BMqTHs4uy6n3dr9Z = 2131821238;

        public static int BPe9GMB5w74NcEb8rN8 = 2131821425;

        public static int BVgVvCSHNEt8O = 2131820852;

        /**
         * Position 550 (0x226), from 2131821094 - 2131820544.
         */
        public static int BX = 2131821094;

        public static int BYeWapdk = 2131821168;

        public static int Bj2Q6S = 2131821103;

        public static int Bp = 2131821357;

        public static int BuTfnyV_S1CwuuI = 2131821159;

        public static int C0rH = 2131821153;

        public static int C5oQ = 2131821291;

        public static int C7g3U6nd = 2131821175;

        public static int CDTTGpD = 2131820864;

        public static int CDlPFzkc_tdWaY = 2131821484;

        public static int CL4c4J7K2392D7 = 2131821486;

        public static int CRBs = 2131821099;

        public static int CYnoAUnc1 = 2131821276;

        public static int CbH7y = 2131821289;

        public static int Cc = 2131821308;

        public static int Cfomk72Ps1LKhUvl = 2131820857;

        public static int Ch = 2131821461;

        public static int CwQ35CauiK5VN = 2131821155;

        public static int CxzeT6iPVzUkQ2YyqF = 2131820873;

        /**
         * Position 356 (0x164), from 2131820900 - 2131820544.
         */
        public static int D0 = 2131820900;

        public static int D0ZQ4pND7zO9L7r1zOVX = 2131821501;

        public static int D8dKBP = 2131821275;

        public static int DMBYNMc6g0Ln3e2_aLI = 2131821278;

        public static int DO8z = 2131821504;

        public static int DPTeQyYBXDhOyXaL = 2131821120;

        public static int DaIxkgs2jP3 = 2131820875;

        public static int DcjXrQZynqY = 2131821409;

        public static int DdsiZnhdw9rLJppEqE = 2131821390;

        public static int DjDlMhcXGa7lqnrUCdiU = 2131820909;

        public static int DkiK = 2131821043;

        public static int DueuerETH = 2131821057;

        public static int DwDx0piwQI199V1gK = 2131820991;

        public static int ERNVbo = 2131821024;

        public static int ERjIZazpI4ryk0WUUSI = 2131821488;

        public static int Ebv3S_x3ycCprHAWjb = 2131821387;

        public static int EdXh = 2131821055;

        public static int Eo1SCrbITAUfahaarN = 2131821179;

        public static int Eo_YW0 = 2131820936;

        public static int EtYthOfCUp = 2131821188;

        public static int F1qvp7dEOILsc8HV = 2131821031;

        public static int FA6uNgmixDAmMrk = 2131821203;

        public static int FOHD1pzGcW = 2131821451;

        public static int FUjY6hzXdcN8NtyECVE = 2131820966;

        public static int Fe4b2zQIKqicSOsVOFSx = 2131821325;

        public static int FgAsu = 2131821281;

        public static int FjwYTyme = 2131820884;

        public static int FxN7JEPcAOD8OHq = 2131821026;

        public static int GFDkoz1 = 2131821081;

        public static int GFIpuETdknjVFLWPicf = 2131821105;

        public static int GTKN3F = 2131820955;

        public static int GVOmEIfFQhcUYF = 2131821133;

        public static int GXBNBe3z = 2131821343;

        public static int Gf2kvU9SwRT4p_g = 2131820979;

        public static int GfxVNgr_ZrLG0910 = 2131821493;

        public static int GlohlGiMg_59f6L = 2131821338;

        public static int GnXmmDzKnSpE = 2131821304;

        public static int GpNRYJQPEK40oDkon = 2131820982;

        public static int GsMflmALm6bSeQrnmBT8 = 2131821193;

        public static int Gve55rRLcSHiY_0 = 2131821060;

        public static int Gw5 = 2131821485;

        public static int H3t3 = 2131821130;

        public static int H4jGsm3HTznr5631R = 2131820897;

        public static int HFcz21pqjkrGvv = 2131821051;

        public static int HKvvHAONPYaDfL = 2131821170;

        public static int HNdCD_B9vHmAttRlBVA = 2131821259;

        public static int HOq8H0zA__EO3P = 2131821039;

        public static int HVYp9jSYXd = 2131821273;

        public static int HXeV = 2131821069;

        public static int HYvgv_llrmu = 2131821110;

        public static int HaBUrv = 2131821441;

        public static int HrTVDMHl1ZvfCq_HjZL = 2131821266;

        public static int HrpJtrOeMuOLl3j19hK2 = 2131821410;

        /**
         * Position 419 (0x1A3). Hx has four different positions across the holders: 249, 517, 128
         * and this one.
         */
        public static int Hx = 2131820963;

        public static int I1LDsJMrcAl3_meI = 2131821080;

        public static int I4mxJQhGSz5EegiS = 2131820943;

        public static int IBuphwGQfp2nk = 2131821496;

        /**
         * Position 303 (0x12F), between Tt at 302 and Wa4Wz2 at 304.
         */
        public static int ICWSpv = 2131820847;

        public static int IJP5hMbM0Rp9E = 2131821004;

        public static int INIkwKI7oDo8m = 2131820850;

        public static int IRqpGNb0dJbsaGLmGhPS = 2131821150;

        public static int IfGj6NUOKK4PGs7kOr0G = 2131821315;

        public static int IlgGnXwk = 2131820854;

        public static int IoP7dNP = 2131821131;

        public static int Iuu0cB = 2131821221;

        public static int J0hYXGr9 = 2131821009;

        public static int JKfggBLwQRH0 = 2131820849;

        public static int JOwBT6c8Bx8wF2N22W6 = 2131821507;

        public static int JcUG = 2131821066;

        public static int JfGX7bLNYObk_ = 2131821274;

        public static int Jqq = 2131820866;

        public static int K7Jc = 2131821284;

        public static int KEtYWDePDlNWA3N = 2131821334;

        public static int KF = 2131821253;

        public static int KGr8 = 2131821495;

        public static int KS9knJTQWA352Zm = 2131821244;

        public static int Kmyncd_8ci = 2131821113;

        public static int Kt23VDC_SO4bT = 2131821116;

        public static int Ku23lU = 2131821161;

        public static int L1sgT1GjTaxJ0Ho = 2131821372;

        public static int L3LHf0W5GYMA = 2131821417;

        public static int LB62Sf2a = 2131821196;

        public static int LCAyl = 2131820925;

        public static int LCHYZElvACMBGcsG = 2131820977;

        public static int LCNKiC = 2131821399;

        public static int LE = 2131820965;

        public static int LQRmFigfWvL9H5b = 2131821377;

        public static int Lf5mmkizb6K = 2131820983;

        public static int Lp1vvY = 2131821097;

        public static int Lswpe7q = 2131821216;

        public static int Lw2eR = 2131821368;

        public static int M0faKLgMf5vqT = 2131821474;

        public static int M0liQCY7WYNCluoyG = 2131821020;

        public static int M4op_PzujT7SF_C = 2131821452;

        public static int MI5Z0 = 2131821202;

        public static int MN3SRfDJhcNrF5t = 2131821498;

        public static int MQPFAlq3Vz6aVHMuh5 = 2131821025;

        /**
         * Position 301 (0x12D). Unlike in most holders, MQR is not next to aTEB09nDVfsf2ZZ here;
         * they sit 301 - 88 = 213 positions apart.
         */
        public static int MQR = 2131820845;

        public static int MVrBP = 2131821365;

        public static int MWCt84Xc = 2131820949;

        public static int MZ_ = 2131821400;

        public static int M_73NczjkydYw = 2131821445;

        public static int Mk0 = 2131821050;

        public static int MlQHcJyvQ9uVGFj5J = 2131820895;

        public static int Mlb = 2131820905;

        public static int Mltq = 2131820883;

        public static int Mp9xi = 2131821326;

        public static int N7vmoAZ283CngA = 2131821288;

        public static int NDdhDbfAcPN4qC1 = 2131820863;

        public static int NHMdBk = 2131821475;

        public static int NIpm2YtK = 2131821143;

        public static int NJEkFVgXogJ1YDc = 2131820935;

        public static int NOPpyw7inpd5tIoKJU = 2131821293;

        public static int NQ = 2131821494;

        public static int NQH = 2131821227;

        public static int NULQjIO36b0b1V6wp2 = 2131821262;

        public static int NUVetmzwH7 = 2131820972;

        public static int N_QK0Y = 2131821053;

        public static int NaNzHmEItnrhoFIWoYi = 2131821059;

        public static int Nb2KQVPH4 = 2131820860;

        public static int NgYJGy6Zu = 2131821386;

        public static int Ni0JvXZtCQP = 2131821252;

        public static int NkZ = 2131821499;

        public static int NlV = 2131821371;

        public static int Nprg8mjXpkK8Lod = 2131821177;

        public static int NtC6n = 2131821007;

        public static int OHfoNMsAJQKtE = 2131821045;

        public static int OV7mjaIlRB4JOV = 2131821419;

        public static int OX4bTFyxl71UZ = 2131821195;

        public static int O_EuTr9wRCr35tdt = 2131821148;

        public static int Oe1psMlbvzogoTNCrRF = 2131821087;

        public static int OqWZ8GmU = 2131820908;

        public static int OqhzYI = 2131820969;

        public static int Or1d89cwzQu = 2131821454;

        public static int Os8IFYvHm0N8 = 2131821370;

        public static int OtBFn5oBWxu = 2131821453;

        public static int Ow = 2131821049;

        public static int P2pIgF7fMle9_V8Mt1 = 2131821137;

        public static int P4Tpht9B = 2131821267;

        public static int P4zuX7rdPd = 2131821476;

        public static int PAGfNi6ncxKFpq = 2131820986;

        public static int PFdXIiG4v7gs = 2131821508;

        public static int PbBQOyBiEKUkP = 2131821437;

        public static int Po26 = 2131821001;

        public static int Q0Nie9yYMJGuc = 2131821235;

        public static int Q6QpzKsW = 2131820906;

        public static int Q7EB = 2131820894;

        public static int QBkyyu = 2131821434;

        public static int QC3 = 2131821447;

        public static int QJFvsU1 = 2131821271;

        public static int QUIwAoGZoSbpkQUGeZ = 2131821385;

        public static int Qh4 = 2131821033;

        public static int QofusgQUOKj = 2131820893;

        public static int QsyhLN3bR = 2131821429;

        public static int QyRnx69RkMZq = 2131821149;

        public static int R0 = 2131821389;

        public static int R1DD6kBWUIIxHWurlBmX = 2131821342;

        public static int R8_w = 2131821169;

        public static int RCJkjHXEuMJ3IVBi9Lig = 2131820856;

        public static int RDFiYgoKfMd9jj1 = 2131821140;

        public static int RGiZrUGZ9DLf = 2131821160;

        public static int RJpSUKow3vWoL = 2131821393;

        public static int RQfP8UyG67tKUFEAK = 2131821277;

        public static int RWoBp5Okr7PHG = 2131821280;

        public static int RsYP3qSaoiA = 2131821300;

        public static int RzTHFDvmNBkCgA = 2131821036;

        public static int S1pxwBoyqsVajyk = 2131821336;

        public static int S6MWWErBWJUHYCdxoIWW = 2131821241;

        public static int SAj5Q9 = 2131821095;

        public static int SKAS9Zyp5 = 2131821136;

        public static int SMkC = 2131821125;

        public static int SP6UXF38Y41G = 2131820907;

        public static int SQ5EzVoPY0vSOD = 2131821403;

        public static int SR = 2131821396;

        public static int SU2Nvvl = 2131820928;

        public static int SU54sQ8d_IE5lIpZZ = 2131821048;

        public static int SW6aBw9b1 = 2131821450;

        public static int SWaZgvBJZ8s = 2131821470;

        public static int Sgmr1MPom3wM1 = 2131821402;

        public static int SpZeF = 2131821362;

        public static int Svw = 2131821491;

        public static int T1qKB = 2131821135;

        public static int TAY_Ktyhjl = 2131821490;

        public static int TBuPa = 2131821355;

        public static int TC9ut0P = 2131821063;

        public static int TKGCvZ2Tf = 2131821147;

        public static int TKu4Z = 2131821319;

        public static int TTikHI6jZWnQIUx5LA = 2131821464;

        public static int TTvlf0bBM9F = 2131821502;

        public static int T_2KcKgtg0KFn = 2131821401;

        public static int Tb3io = 2131821012;

        public static int TqbgR = 2131821286;

        public static int Tr0e_mLk5_ = 2131821309;

        public static int TrtU = 2131821098;

        /**
         * Position 302, one past MQR.
         */
        public static int Tt = 2131820846;

        public static int TujTCx2Fp = 2131821248;

        public static int U4jcAEA7R5rEteooDTRd = 2131821124;

        public static int U81IseofMs12rt = 2131820886;

        public static int UFymtI = 2131820940;

        public static int UHkCg38veE = 2131821392;

        public static int UKALiS = 2131821254;

        public static int UR8bcSlnZOgHeoH = 2131821079;

        public static int US9drBtFim6_Qj4ds = 2131821448;

        public static int UTmNhRa4vuBwmr5 = 2131821129;

        public static int UU = 2131821320;

        public static int UVbofoNng_X0DSJyo2Wb = 2131821313;

        public static int UWEbH = 2131821344;

        public static int UWQEaSPz3kY = 2131821107;

        public static int UbBjMh = 2131821073;

        public static int Uw5LCRzpzbx = 2131820927;

        public static int Uy = 2131821219;

        public static int V6N = 2131821324;

        public static int VMj = 2131820950;

        public static int VO92BQSPVMJ5PfqvmQq = 2131820973;

        public static int VTDS_CWcp8zA6cP = 2131821000;

        public static int VTPZoZNGZ9cBHCt36 = 2131821038;

        public static int VYJIYM2E = 2131820882;

        /**
         * Position 966, directly below iu1ydEltkFN5.
         */
        public static int VafJMmUMx6h = 2131821510;

        public static int VbwRqJZi5j = 2131821152;

        public static int Vd5MxAvZUsg9 = 2131821260;

        public static int VofhZT2hGcQnGW8f = 2131820916;

        public static int Vq8tnR77uCFXF7Md = 2131821154;

        public static int VwraL = 2131820926;

        public static int VxfTUp = 2131820889;

        public static int VyAu_4y6 = 2131820891;

        public static int Vze0Afd2YT8is79 = 2131821011;

        public static int W15P = 2131821044;

        public static int W3tQMMK5grRus = 2131821104;

        public static int W5XtkbSeU = 2131821068;

        public static int WA30 = 2131821265;

        public static int WCQAb6 = 2131821243;

        public static int WDTNKeuRR7wTHp38hH = 2131821184;

        public static int WQoQrj_LCxOA0 = 2131820903;

        public static int WScYudD1INZTApptFCfh = 2131820932;

        public static int WTfMLjYQqCLygP6kA2I = 2131821226;

        public static int Wa4Wz2 = 2131820848;

        public static int Wh = 2131821212;

        public static int WmOHnWMvxLmC = 2131821480;

        public static int Wo = 2131821256;

        public static int Wp7 = 2131821078;

        public static int WsTEG4Wl7pJ = 2131820959;

        public static int X6frOOJ0_Abp_ = 2131820942;

        public static int X8 = 2131821472;

        public static int XAxwD9xu_o = 2131821239;

        public static int XIsG = 2131821165;

        public static int XOncf1NdArGmZbf4jy = 2131820958;

        public static int XU = 2131821312;

        public static int XZvzGnHA5wT = 2131821439;

        public static int Xci2MTFdjkh8IgU4 = 2131820919;

        public static int XdfPK1Nr5RLiOoCxb = 2131821294;

        public static int Xehz785Te9_WLBy6 = 2131821017;

        public static int XgKrG7yoeani = 2131821114;

        public static int XmCLI9IeOqR9xvoR = 2131821151;

        public static int Xp36x = 2131821358;

        public static int Xw3Rq = 2131821345;

        public static int XxwsChgs = 2131820990;

        public static int YDRwtH1 = 2131821268;

        public static int YLenifho = 2131821323;

        public static int YWnVtzlhTw4c900A = 2131821473;

        public static int YZg9l5Nl3w = 2131820998;

        public static int Y_ = 2131821232;

        public static int Ybx = 2131821422;

        public static int YcNo1AJ6J5YGFZ = 2131820994;

        public static int YsgJw = 2131821282;

        public static int YwOgGyzZ8b = 2131821200;

        public static int Yzs0rUQU9OYMlV = 2131820911;

        public static int Z1U0V4awHJGMIf = 2131820978;

        public static int Z4c0 = 2131821335;

        public static int Z5eWmq = 2131821052;

        public static int ZA0cWD = 2131821231;

        public static int ZXXrOIWSbtO3 = 2131821109;

        public static int Zl7IwaqfD_FJCx = 2131821479;

        public static int Zoc4Rg4mdZP7N3kWakN = 2131820993;

        public static int Zzkur = 2131821465;

        public static int a4InFhA0OecjEppU4 = 2131821090;

        public static int a6ad9 = 2131820956;

        public static int a6wFPquYNcR0Rc = 2131821383;

        public static int a77Urpdt = 2131821283;

        public static int aBOQY = 2131821332;

        /**
         * Position 88 (0x58). 2131820632 >>> 16 is 32529, which is 0x7F11, the same as for every
         * other Dimen value.
         */
        public static int aTEB09nDVfsf2ZZ = 2131820632;

        public static int a_JzzTw = 2131820887;

        public static int acP8EmMlFy1 = 2131820941;

        public static int aeJ0zF_rh3MCo = 2131820880;

        public static int afElXMVmfqGd_MgAcG = 2131820918;

        public static int aideTtBn4c = 2131820989;

        public static int ajmzU0_lU = 2131820877;

        public static int akKUiH = 2131821174;

        public static int azD18vq6r3Bg = 2131821404;

        public static int b2zRCgMurlhu = 2131820859;

        public static int bEfCee = 2131820869;

        public static int bFmWbeJhp4FqXUb = 2131821222;

        public static int bMW6ZBa = 2131821171;

        public static int bRjJ3WNqYbdus = 2131820929;

        public static int bbRGRHfKOu94ERb = 2131821240;

        public static int blY = 2131820945;

        public static int bpD = 2131820946;

        public static int bun = 2131821341;

        public static int c1jLUmsnlcEVIg6F = 2131821233;

        public static int c86AjsswMWr3ab = 2131821229;

        public static int cAW = 2131820876;

        public static int cFT8nFpdGWvcW9NE = 2131821207;

        public static int cJI6jCKlmSMB80xL4aLV = 2131821301;

        public static int cKcMbgZGls4 = 2131821455;

        public static int cKepgKYLM = 2131821040;

        public static int cOnt7Od = 2131820970;

        public static int cTlHUIEN8MKt4wf0a = 2131821457;

        public static int cU = 2131821438;

        public static int cZ7 = 2131821426;

        public static int caLE = 2131821250;

        public static int cjKuGGuko4Ya = 2131821297;

        public static int clbECD = 2131820861;

        public static int cnbE2n = 2131821310;

        public static int d0CrDmyubnWsmqoz9tF8 = 2131821111;

        public static int d8VThBg_p5fPAOYjxmLK = 2131821477;

        public static int dFLVpj2QE0TTMAYCJUyE = 2131821321;

        public static int dJjnZpZffafOW = 2131821443;

        public static int dQueEi36VNCV543_Y9 = 2131821361;

        public static int dZS1aR = 2131821062;

        public static int dfvV = 2131821428;

        public static int dj = 2131821444;

        public static int dth_79x0A3y = 2131821369;

        public static int e3a0fygV6QcL = 2131821317;

        public static int eArKaOx = 2131821347;

        public static int eFR4 = 2131821354;

        public static int eH = 2131821503;

        public static int eHLRpvpFFNtHF = 2131821356;

        public static int ePWU1CTA1K1foEkO = 2131820962;

        public static int eQBpA = 2131820904;

        public static int eTUFaRQ0QbxHuI = 2131821350;

        public static int eZEzPnO6JFrA4Wm6 = 2131821406;

        public static int ee4FV3sc = 2131821194;

        public static int elRAVZo8JhudYsU8GMki = 2131820885;

        public static int enkiLAVJdRkRka2 = 2131820920;

        public static int eoUWyPGvW = 2131821028;

        public static int esbiXK8PfS = 2131820896;

        public static int euywywiHbXdd = 2131821041;

        public static int f2n5AnTihs = 2131821279;

        public static int f2pE17QKhfTmMvlT_j = 2131821290;

        public static int f8_N76x_ = 2131821211;

        public static int fASz1EPJxCzND = 2131821330;

        public static int fBlotVXGjHxVHPDE = 2131820987;

        public static int fGrlj = 2131821285;

        public static int fJ3NOEmKljbJ8DqyWy = 2131820870;

        public static int fK19O_ = 2131821016;

        public static int fXu = 2131821500;

        public static int fYZDo0EoNPCl1njRCX = 2131821440;

        public static int fYmGQTc = 2131821307;

        public static int f_ = 2131821142;

        public static int fbzdsRyAsnNHFd_ = 2131820878;

        public static int fp6Q = 2131821363;

        public static int fqMmjf9Ev = 2131821413;

        public static int fyQwIvkv = 2131821442;

        public static int fzKt8 = 2131821206;

        public static int g6p = 2131820901;

        public static int gCAVwTU2a = 2131821183;

        public static int gFoRlIF3 = 2131821237;

        public static int gJfQ22fHG0yBJ = 2131821092;

        public static int gQFh7vFC = 2131821058;

        public static int gt8RVWGGvC = 2131821210;

        public static int h51wEFOBkHZVUgaU = 2131821085;

        public static int hDObmGJB4Iz90ZMEk = 2131820917;

        public static int hE8FEAXVYRwFUlH85B = 2131820980;

        public static int hME6DpH5NP5Lzz = 2131821022;

        public static int hNIjdPIyLFmC = 2131821141;

        public static int hQOjEA5iftkeG9o = 2131821245;

        public static int hVY9Rs2QvSc = 2131821082;

        public static int h_XfAGt1 = 2131821108;

        public static int hoGThFpzzOaN9yx8H3 = 2131821359;

        public static int hwDGJN952X0vXy0G = 2131821327;

        public static int i2azNPoNTK6CzDTt8 = 2131821089;

        public static int i7WP = 2131820915;

        public static int iDyR = 2131821264;

        public static int iKalNbP8 = 2131821032;

        /**
         * Position 558 (0x22E), twenty-four above Color.iS at 534.
         */
        public static int iS = 2131821102;

        public static int iXPWZfqMt8u5tbTZ9V = 2131821070;

        public static int icWFqPr2ifJNt7jeGn = 2131821230;

        public static int ie80ebhOcnLNgCl3ehgy = 2131820872;

        public static int il18QgaFxAUX2a4R0 = 2131821106;

        public static int iowYH25PpdVn = 2131820923;

        public static int ipKT1KBgGIjLlQIimq = 2131821173;

        public static int is2_RyCkqeZkjm6ZMrfX = 2131821318;

        /**
         * Position 967 (0x3C7), the largest Dimen value, 2131821511. This name occurs in no other
         * holder.
         */
        public static int iu1ydEltkFN5 = 2131821511;

        public static int ivmP_1doVml1YL = 2131821218;

        public static int iysqOE = 2131821205;

        public static int j1VV = 2131821505;

        public static int j3Ecy5itd = 2131821483;

        public static int j45MZwr3QY1 = 2131821101;

        public static int j68hN3lyFCMUg = 2131821242;

        public static int j7HSYJRtsKrDoEWcWtVm = 2131821435;

        public static int jEDk7m41rptl = 2131821509;

        public static int jGG = 2131821056;

        public static int jJh = 2131821192;

        public static int jNA87exbrHpPwO3w = 2131821234;

        public static int jTfxelmom8aAmn6Ve_ = 2131821223;

        public static int jUYY_UirEb = 2131821436;

        public static int jV = 2131821430;

        public static int jXBxj30Ys9Xk = 2131820988;

        public static int jcZ38bTubGX93g3cuHJF = 2131820971;

        public static int jlpfxj4eh1c1FzOL = 2131821482;

        public static int joWJEozDDqmFrBd = 2131821096;

        public static int jqXGyoh = 2131820938;

        public static int jtTC8v = 2131820890;

        public static int jxezwB7 = 2131821352;

        public static int jyZ6 = 2131821010;

        public static int kBxWHv = 2131821292;

        public static int kBy_FyF9e5WPDOg = 2131821360;

        public static int kD8Rg90eNeZ6ACb = 2131821412;

        public static int kEU4jH48QzmA1bU = 2131821418;

        public static int kJKF = 2131821190;

        public static int kMVpCm4XxlKxeoQoKFT = 2131821366;

        public static int kMiaeaRYnXU6 = 2131820954;

        public static int kP59pzzAFcddixN11 = 2131821172;

        public static int kR = 2131821388;

        public static int kXbK32 = 2131820910;

        public static int kao267 = 2131820924;

        public static int kckwWT = 2131820934;

        public static int kdBeHf = 2131821118;

        public static int keOt = 2131821463;

        public static int kflIc_AaZw4XQO2RK_q3 = 2131821199;

        public static int khNKuhHOC97F = 2131820862;

        public static int klWASZYKerWs32ORs = 2131820999;

        public static int kle = 2131820921;

        public static int kp = 2131820953;

        public static int ktkRDdnMX7pC3Luf8mm7 = 2131820865;

        public static int kuYS8pSmuLCQ3cktaAE = 2131821119;

        public static int kxCPB4uz_ = 2131821469;

        public static int l0pv = 2131820997;

        public static int lCk8TL5JFRN_ = 2131821157;

        public static int lKuivv = 2131821287;

        public static int lM1W16Ldy4Y = 2131821333;

        public static int lTSSLNHfe = 2131821005;

        public static int lUE8FVZQMbTzFrOJq = 2131820939;

        public static int l_4f = 2131820912;

        public static int llgwz1cZOiRFB2X13E = 2131821189;

        public static int lmdRqsYvbTBvh4vvCVm = 2131821100;

        public static int luch_p = 2131821295;

        public static int lvMT = 2131821489;

        public static int lyGxLmR53wT = 2131821423;

        public static int lzDX = 2131821305;

        public static int m0aW3BJ3 = 2131821416;

        public static int m2RJVvYrWov = 2131821128;

        public static int m8zXAY = 2131821306;

        public static int mH4_keY9t1INa = 2131821076;

        public static int mTxx = 2131820975;

        public static int mUbjgJVwgpZrjiVSmDGr = 2131821156;

        public static int mVl = 2131820867;

        public static int mkwn = 2131821414;

        public static int mmOnYrs6HOkmgriaK_q = 2131821180;

        public static int n0dPUjbLz = 2131821122;

        public static int n1aJhocUaqCoteWIxJs = 2131820858;

        public static int n26d05 = 2131821225;

        public static int n3mGUwS = 2131821246;

        public static int n4BcVQE1e = 2131821395;

        public static int n6pUmQTw = 2131821421;

        public static int n9KnW8isx = 2131820881;

        public static int nDXKldStSWO6wlNJw3V = 2131821145;

        public static int nEqWsw9ray = 2131820947;

        public static int nK5xE5wFAy7 = 2131821328;

        public static int nLz3_ = 2131821364;

        public static int nQrPL = 2131821236;

        public static int nSVSxNUQ9g9nTsGumKOE = 2131821446;

        public static int nWymHagDjcX3K8aJ98q2 = 2131820985;

        public static int nZ9ZNDbC = 2131821204;

        public static int nizyLhWRvfoh7lgO = 2131821030;

        public static int nkxz20hyUo = 2131821201;

        public static int no3pGOz2N = 2131820948;

        public static int nt5pFG4qf = 2131821373;

        public static int nxi7DsPXhK8ZLMUg_nMK = 2131821407;

        public static int o867lMhg = 2131821269;

        public static int oFRd6dU6oS0jbofoqfx = 2131820984;

        public static int oNWcCfWMYh9XQGJXT = 2131821027;

        public static int oaNkB0WJfSeE = 2131821337;

        public static int ocNU5yPWUPE = 2131820944;

        public static int oqAbQHDRRDE3i0k2 = 2131821132;

        public static int otlFo = 2131821374;

        public static int ouCTeWw0ToRL_rp78 = 2131821431;

        public static int owe_WmH6hqq = 2131820937;

        public static int oxCmfoB = 2131820981;

        public static int oya91dKzuPMdwwYZ = 2131821481;

        public static int pBi = 2131821023;

        public static int pF = 2131821035;

        public static int pLCtC_e0w2Vn6 = 2131821460;

        public static int pORuTWdJEq70 = 2131821164;

        public static int pQHPSNEM = 2131821162;

        public static int pTyfgGgVooPjc = 2131821134;

        public static int paZQWsubB6D1aZ9HbnKD = 2131821214;

        public static int peyNj3uaqHB5kXmK0qm = 2131821117;

        public static int pgMnPMsO8Bfe0JTs = 2131821067;

        public static int pm0kJu7PdgBNxPguVj = 2131821272;

        public static int pz8wd9uwjiul0Sop = 2131821091;

        public static int q1F6AQVOZp = 2131821458;

        public static int q2u_tbll1r = 2131820892;

        public static int q5FdY_yz = 2131821471;

        public static int qS9XTZ2FBTR5AKV = 2131821008;

        public static int qYqXKq1 = 2131821394;

        public static int q_z = 2131821187;

        public static int qfRTuT = 2131820922;

        public static int qhOy8e6pHoO_c9DSU = 2131821127;

        public static int qkfIceM6JtK3eQ = 2131821054;

        public static int qoGVO = 2131820995;

        public static int r18KDULVWcIp = 2131821331;

        public static int rAWWKQrU0w8iRbISI95 = 2131821398;

        public static int rD5mxOQEBF2pOa5oLhrZ = 2131821427;

        public static int rDEYAZzmfT6zvRqqG = 2131821215;

        public static int rFIbNbjCS = 2131821424;

        public static int rJuHSLM_WVBH = 2131820898;

        public static int rLfvYr4RmohgG57 = 2131821021;

        public static int rN = 2131821379;

        public static int rXQrvYvVzjNbvSmrjbJ = 2131821015;

        public static int r_vTcRBumAYW1OEi7 = 2131821467;

        public static int rdfIMc5 = 2131821072;

        public static int rnBmhJ = 2131821208;

        public static int rxU = 2131821249;

        public static int s7uPa1TQUyJM5 = 2131821146;

        public static int sCwvgQweTReFdgjI04 = 2131820957;

        public static int sF = 2131821074;

        public static int sKGXpyOb2326 = 2131821367;

        public static int sMzGf4si8l5w90hs4Hn = 2131821003;

        public static int sOQ = 2131820996;

        public static int sPkpW7 = 2131821075;

        public static int sR7VAWcGYAUAkUv = 2131820968;

        public static int sYMGTwQBqzBa6iE = 2131821176;

        public static int sYoYoZBTDS = 2131821456;

        public static int sZGsOmHLS4BT5 = 2131820974;

        public static int sj = 2131820951;

        /**
         * Position 568 (0x238), from 2131821112 - 2131820544.
         */
        public static int sp = 2131821112;

        public static int spowobN28UwpFYXjf = 2131821478;

        public static int suN8OzRvDutTUNQJ = 2131821144;

        public static int t0dC = 2131821348;

        public static int t809hfxQYZTK = 2131820851;

        public static int t9hL9AWbtryhJp_IJQF = 2131821123;

        public static int tCObPU = 2131821339;

        public static int tQY = 2131820871;

        public static int tY5rrGUM5N = 2131821046;

        public static int tq9eS = 2131820888;

        public static int tv0PJsAs = 2131821411;

        public static int txyYurjxPs7IgbOo2Lq = 2131821405;

        public static int u1LG = 2131821378;

        public static int u1rY7DZqTQ = 2131821351;

        public static int uEP1P_ = 2131821408;

        public static int uFuJMLIahM27GIoi64 = 2131821185;

        public static int uGbJopXNhDE3 = 2131821381;

        public static int uLhT3K6YHM8sbigYa = 2131821071;

        public static int uN2p = 2131821088;

        public static int u_KsF6q = 2131821397;

        public static int udohX2xRBkSta = 2131821487;

        public static int ugb3eWX = 2131820913;

        public static int urYepxy = 2131820914;

        public static int usuLNSKvb9ycKF89KtM0 = 2131821376;

        public static int uxMUh7ds6iBPY6cji = 2131821084;

        public static int v00pCL = 2131821178;

        public static int v4HnSGygj2oVXbNAJJdr = 2131821316;

        public static int v60q7llsCQe626wn = 2131821034;

        public static int v6UA0Ff = 2131821340;

        public static int vRlbOQtl5ENYzAFv = 2131821296;

        public static int vc8T9mGT_MKkH06 = 2131821061;

        public static int vdmxcUla21cK = 2131820879;

        public static int vfwFM3diuRwSpNlwfV6z = 2131821380;

        public static int vhA0 = 2131821251;

        public static int vjWiwLvAVgME6dzr41jO = 2131821042;

        public static int w5hIJ7JKDqXY = 2131821186;

        public static int w7Lf = 2131821019;

        public static int wChTXCK = 2131820964;

        public static int wF2JX2x = 2131820976;

        public static int wI = 2131821497;

        public static int wJK90Cpb5zduXd = 2131821420;

        public static int wMOT0B_EeK2 = 2131821449;

        public static int wRyQRvATI = 2131821064;

        public static int wTgWxbKL0Ktni5G9KE = 2131821257;

        public static int wWe2mJ90It = 2131820967;

        public static int wgsa6BXgyR = 2131820855;

        public static int wjZ3P8mV_OaI = 2131821391;

        public static int wuAn_FbKfV2qYCRw1 = 2131820952;

        public static int x0VkGjdfvOZ = 2131821466;

        public static int x0s_gO = 2131821298;

        public static int x2Sd27owO7AG = 2131821093;

        public static int x9n8qSrLEhgMdQ = 2131821121;

        public static int xGlwnJRaAJbTd9tXP = 2131821322;

        public static int xL1xg7F_tz2FNBqmxRHU = 2131820874;

        public static int xLb = 2131820960;

        public static int xX8tSJt = 2131820853;

        public static int xd = 2131821217;

        public static int xf18h7_BZPsapj4b = 2131821263;

        public static int xglmP = 2131821139;

        public static int xiQ63LIHnbGnsA5J_vt = 2131821303;

        public static int xm5JTPgn3Lk = 2131821468;

        public static int xoS = 2131821375;

        public static int xq2ovTFM6YzOrY7R0CXJ = 2131821506;

        public static int xuk_WYy95B_6 = 2131821258;

        public static int y3w = 2131821432;

        public static int y3xsBSunl9xHKh41p4 = 2131820899;

        public static int y5YSnmGJI7wVFP59H = 2131820931;

        public static int yFN = 2131821270;

        public static int yFXBKtb_ZAY = 2131821198;

        public static int yIldn5rEv1Bd = 2131821047;

        public static int yL1waIsLu6SF4JHplH = 2131821224;

        public static int yMa = 2131821213;

        public static int yTtSml8cimY = 2131821086;

        public static int yWuPgr = 2131820992;

        public static int yb0RVTr9cup = 2131821126;

        public static int yirOPR = 2131821166;

        public static int yrj = 2131821013;

        public static int yuJEDWZ = 2131821197;

        public static int yv_BOB = 2131821018;

        public static int ywd77V = 2131821037;

        public static int yxiO = 2131820961;

        public static int z0 = 2131821261;

        public static int zGVzu9AV = 2131821158;

        public static int zRfaWoGSwl2p6xmC_ = 2131821492;

        public static int zRgZAaCK5cHs0YXaku = 2131821220;

        public static int zSt = 2131821353;

        public static int zWTWHeU1MxIiR = 2131820933;

        public static int zYnnwa = 2131821191;

        public static int zZljGFcruTAVuoG2jwo = 2131821247;

        public static int zd = 2131821002;

        public static int zepoWrAukfwpFhThQN6g = 2131820930;

        public static int zkU = 2131821314;

        public static int zvB3KM9vIN = 2131821384;

        /**
         * Position 539 (0x21B), from 2131821083 - 2131820544.
         */
        public static int zxh_lXKmX70k_Tk8nA = 2131821083;

        /**
         * Last Dimen field, at position 638 (0x27E), from 2131821182 - 2131820544. This name is
         * declared only in Dimen.
         */
        public static int zyl9qRDDEj_y0zZH = 2131821182;
    }

    /**
     * The base is 0x7F120000 = 2131886080, the highest block here. Positions run from 467 to 548,
     * with 469 and 478 through 504 unassigned. Because Style's block is highest, its values exceed
     * every other holder's. Even the top of the block, 0x7F12FFFF = 2131951615, stays below
     * java.lang.Integer.MAX_VALUE (2147483647), so no value in it becomes negative.
     */
    public static final class Style {

        /**
         * Private, so Style serves only as a qualifier. Style is the last holder that ResourceIds
         * declares.
         */
        private Style() {
        }

        /**
         * Position 520 (0x208), from 2131886600 - 2131886080. Menu holds this name at position 91
         * and Color at position 87.
         */
        public static int BGGkyRS4airduN8if = 2131886600;

        public static int BVgVvCSHNEt8O = 2131886556;

        public static int CDTTGpD = 2131886596;

        public static int Cfomk72Ps1LKhUvl = 2131886588;

        public static int CxzeT6iPVzUkQ2YyqF = 2131886609;

        public static int DaIxkgs2jP3 = 2131886612;

        public static int FjwYTyme = 2131886621;

        public static int ICWSpv = 2131886551;

        public static int INIkwKI7oDo8m = 2131886554;

        public static int IlgGnXwk = 2131886585;

        public static int JKfggBLwQRH0 = 2131886553;

        public static int Jqq = 2131886598;

        /**
         * Position 468 (0x1D4). Position 469 (value 2131886549) is unassigned before Tt.
         */
        public static int MQR = 2131886548;

        public static int Mltq = 2131886620;

        public static int NDdhDbfAcPN4qC1 = 2131886595;

        public static int Nb2KQVPH4 = 2131886591;

        public static int RCJkjHXEuMJ3IVBi9Lig = 2131886587;

        /**
         * Position 470 (0x1D6), from 2131886550 - 2131886080, two above MQR.
         */
        public static int Tt = 2131886550;

        public static int U81IseofMs12rt = 2131886623;

        public static int VYJIYM2E = 2131886619;

        public static int VxfTUp = 2131886626;

        /**
         * Position 548 (0x224), the largest Style value, 2131886628.
         */
        public static int VyAu_4y6 = 2131886628;

        public static int Wa4Wz2 = 2131886552;

        /**
         * Position 467 (0x1D3): the base 2131886080 plus 467 gives 2131886547.
         */
        public static int aTEB09nDVfsf2ZZ = 2131886547;

        public static int a_JzzTw = 2131886624;

        public static int aeJ0zF_rh3MCo = 2131886617;

        public static int ajmzU0_lU = 2131886614;

        public static int b2zRCgMurlhu = 2131886590;

        public static int bEfCee = 2131886601;

        public static int cAW = 2131886613;

        public static int clbECD = 2131886593;

        public static int elRAVZo8JhudYsU8GMki = 2131886622;

        public static int fJ3NOEmKljbJ8DqyWy = 2131886602;

        public static int fbzdsRyAsnNHFd_ = 2131886615;

        public static int ie80ebhOcnLNgCl3ehgy = 2131886608;

        public static int jtTC8v = 2131886627;

        public static int khNKuhHOC97F = 2131886594;

        public static int ktkRDdnMX7pC3Luf8mm7 = 2131886597;

        public static int mVl = 2131886599;

        public static int n1aJhocUaqCoteWIxJs = 2131886589;

        public static int n9KnW8isx = 2131886618;

        public static int t809hfxQYZTK = 2131886555;

        public static int tQY = 2131886607;

        public static int tq9eS = 2131886625;

        public static int vdmxcUla21cK = 2131886616;

        public static int wgsa6BXgyR = 2131886586;

        public static int xL1xg7F_tz2FNBqmxRHU = 2131886610;

        /**
         * Last Style field, at position 477 (0x1DD). No Style value falls between it and IlgGnXwk
         * at 505, leaving positions 478 through 504 unused.
         */
        public static int xX8tSJt = 2131886557;
    }
}
