/*
 * Holds fixed tables of integer resource IDs, one public int array per styleable name, for code
 * that reads styled attributes. A caller passes a whole array to a style-reading call such as
 * obtainStyledAttributes. It then reads each attribute by its position, so index i of the result
 * matches element i here. In every array shown the IDs ascend, smaller ones first, and several
 * arrays share IDs. The class is abstract and is not itself instantiated; only its static fields
 * are read.
 */
package com.google.android.material;

/**
 * Attribute arrays of styleable resources.
 * <p>Use <code>R.styleable.<em>name</em></code> to refer to one of the
 * arrays listed below.
 */
public abstract class R$styleable {

    /**
     * Nine IDs. Element 3, 2130969084, is read at index 3 of the styled result, and the same ID
     * also appears in FloatingActionButton, MaterialButton and SnackbarLayout.
     */
    public static final int[] AppBarLayout = new int[]{
        16842964,
        16843919,
        16844096,
        2130969084,
        2130969113,
        2130969690,
        2130969691,
        2130969692,
        2130970113
    };

    /**
     * A separate table from AppBarLayout with its own indices 0 to 2; none of its three IDs
     * appears in that array.
     */
    public static final int[] AppBarLayout_Layout = new int[]{
        2130969685,
        2130969686,
        2130969687
    };

    /**
     * 28 IDs with gaps kept, so a position is not the ID minus the first ID: 2130968681 sits at
     * index 8, not 29.
     */
    public static final int[] Badge = new int[]{
        2130968652,
        2130968664,
        2130968674,
        2130968675,
        2130968676,
        2130968677,
        2130968678,
        2130968679,
        2130968681,
        2130968682,
        2130968683,
        2130968684,
        2130968685,
        2130968686,
        2130968687,
        2130968688,
        2130968689,
        2130968690,
        2130968691,
        2130969479,
        2130969480,
        2130969604,
        2130969781,
        2130969786,
        2130969907,
        2130969909,
        2130970354,
        2130970355
    };

    /**
     * The first five IDs, up to 2130968698, match SideSheetBehavior_Layout at indices 0 to 4. From
     * index 5 the two arrays differ, so reuse code indexed by position only below 5.
     */
    public static final int[] BottomSheetBehavior_Layout = new int[]{
        16843039,
        16843040,
        16843840,
        2130968672,
        2130968698,
        2130968699,
        2130968700,
        2130968701,
        2130968702,
        2130968703,
        2130968705,
        2130968706,
        2130968707,
        2130968708,
        2130969441,
        2130969719,
        2130969720,
        2130969721,
        2130969942,
        2130969944,
        2130969945,
        2130969949,
        2130970028,
        2130970039,
        2130970051
    };

    /**
     * Eleven consecutive IDs, so here index equals ID minus 2130968758; index 4 holds 2130968762.
     */
    public static final int[] Carousel = new int[]{
        2130968758,
        2130968759,
        2130968760,
        2130968761,
        2130968762,
        2130968763,
        2130968764,
        2130968765,
        2130968766,
        2130968767,
        2130968768
    };

    /**
     * 42 IDs. The seven smaller IDs take indices 0 to 6, and 2130968778 is the first at index 7.
     */
    public static final int[] Chip = new int[]{
        16842804,
        16842901,
        16842904,
        16842923,
        16843039,
        16843087,
        16843237,
        2130968778,
        2130968779,
        2130968783,
        2130968784,
        2130968787,
        2130968788,
        2130968789,
        2130968791,
        2130968792,
        2130968793,
        2130968794,
        2130968795,
        2130968796,
        2130968797,
        2130968802,
        2130968803,
        2130968804,
        2130968806,
        2130968826,
        2130968827,
        2130968828,
        2130968829,
        2130968830,
        2130968831,
        2130968832,
        2130969101,
        2130969465,
        2130969483,
        2130969488,
        2130970007,
        2130970028,
        2130970039,
        2130970061,
        2130970235,
        2130970250
    };

    /**
     * Shares 2130970025 and 2130970074 with MaterialButtonToggleGroup but at indices 4 and 6 here
     * versus 4 and 7 there. A shared ID does not mean a shared index.
     */
    public static final int[] ChipGroup = new int[]{
        2130968777,
        2130968798,
        2130968799,
        2130968800,
        2130970025,
        2130970073,
        2130970074
    };

    public static final int[] ClockFaceView = new int[]{
        2130968822,
        2130968825
    };

    /**
     * Its index 1 ID, 2130969753, is also the only entry of RadialViewGroup, at index 0 there.
     */
    public static final int[] ClockHandView = new int[]{
        2130968823,
        2130969753,
        2130970026
    };

    /**
     * Index 0, 2130968696, is the single entry of FloatingActionButton_Behavior_Layout.
     */
    public static final int[] ExtendedFloatingActionButton_Behavior_Layout = new int[]{
        2130968696,
        2130968697
    };

    /**
     * 37 IDs. The run 2130969154 to 2130969175 is 22 consecutive IDs at indices 6 to 27, and
     * 2130969465 follows at index 28.
     */
    public static final int[] FloatingActionButton = new int[]{
        16842766,
        2130968672,
        2130968673,
        2130968712,
        2130969084,
        2130969101,
        2130969154,
        2130969155,
        2130969156,
        2130969157,
        2130969158,
        2130969159,
        2130969160,
        2130969161,
        2130969162,
        2130969163,
        2130969164,
        2130969165,
        2130969166,
        2130969167,
        2130969168,
        2130969169,
        2130969170,
        2130969171,
        2130969172,
        2130969173,
        2130969174,
        2130969175,
        2130969465,
        2130969481,
        2130969783,
        2130969982,
        2130970007,
        2130970028,
        2130970039,
        2130970061,
        2130970349
    };

    public static final int[] FloatingActionButton_Behavior_Layout = new int[]{
        2130968696
    };

    public static final int[] FlowLayout = new int[]{
        2130969476,
        2130969695
    };

    public static final int[] ForegroundLinearLayout = new int[]{
        16843017,
        16843264,
        2130969236
    };

    public static final int[] MaterialAlertDialog = new int[]{
        2130968665,
        2130968666,
        2130968667,
        2130968668,
        2130968672
    };

    public static final int[] MaterialAutoCompleteTextView = new int[]{
        16843296,
        16843916,
        2130969076,
        2130970068,
        2130970069,
        2130970070,
        2130970071
    };

    /**
     * The four IDs 16843191 to 16843194 sit at indices 2 to 5 here but at 0 to 3 in
     * MaterialCalendarItem.
     */
    public static final int[] MaterialButton = new int[]{
        16842964,
        16843014,
        16843191,
        16843192,
        16843193,
        16843194,
        16843237,
        2130968672,
        2130968673,
        2130968966,
        2130969084,
        2130969482,
        2130969484,
        2130969486,
        2130969487,
        2130969489,
        2130969490,
        2130969917,
        2130970007,
        2130970028,
        2130970039,
        2130970116,
        2130970117,
        2130970301
    };

    public static final int[] MaterialButtonGroup = new int[]{
        16842766,
        16843027,
        2130968745,
        2130969536,
        2130970028,
        2130970039
    };

    public static final int[] MaterialButtonToggleGroup = new int[]{
        16842766,
        16843027,
        2130968776,
        2130969536,
        2130970025,
        2130970028,
        2130970039,
        2130970074
    };

    public static final int[] MaterialCalendar = new int[]{
        16843277,
        2130968672,
        2130968999,
        2130969000,
        2130969001,
        2130969002,
        2130969906,
        2130969992,
        2130970386,
        2130970387,
        2130970388
    };

    public static final int[] MaterialCalendarItem = new int[]{
        16843191,
        16843192,
        16843193,
        16843194,
        2130969563,
        2130969577,
        2130969578,
        2130969585,
        2130969586,
        2130969591
    };

    public static final int[] MaterialCardView = new int[]{
        16843237,
        2130968753,
        2130968778,
        2130968780,
        2130968781,
        2130968782,
        2130968783,
        2130970007,
        2130970028,
        2130970039,
        2130970106,
        2130970116,
        2130970117
    };

    /**
     * Both IDs of MaterialRadioButton appear here, 2130968748 at index 5 and 2130970351 at index
     * 10.
     */
    public static final int[] MaterialCheckBox = new int[]{
        16843015,
        2130968737,
        2130968739,
        2130968741,
        2130968742,
        2130968748,
        2130968769,
        2130968785,
        2130969102,
        2130969109,
        2130970351
    };

    public static final int[] MaterialDivider = new int[]{
        2130969048,
        2130969053,
        2130969054,
        2130969056,
        2130969606
    };

    public static final int[] MaterialRadioButton = new int[]{
        2130968748,
        2130970351
    };

    /**
     * Only the pair 2130970028, 2130970039. The same adjacent pair also appears in Chip,
     * MaterialCardView, SnackbarLayout, TextInputLayout and others.
     */
    public static final int[] MaterialShape = new int[]{
        2130970028,
        2130970039
    };

    public static final int[] MaterialSpring = new int[]{
        2130968993,
        2130970115
    };

    public static final int[] MaterialTextAppearance = new int[]{
        16843958,
        16844144,
        16844159,
        2130969232,
        2130969694
    };

    /**
     * Its IDs 16844159 and 2130969694 sit at indices 1 and 2 here but at 2 and 4 in
     * MaterialTextAppearance.
     */
    public static final int[] MaterialTextView = new int[]{
        16842804,
        16844159,
        2130969694
    };

    public static final int[] MaterialTimePicker = new int[]{
        2130968672,
        2130968824,
        2130969595
    };

    public static final int[] MaterialToolbar = new int[]{
        2130969714,
        2130969716,
        2130969900,
        2130970126,
        2130970286
    };

    public static final int[] RadialViewGroup = new int[]{
        2130969753
    };

    public static final int[] ScrollingViewBehavior_Layout = new int[]{
        2130968704
    };

    /**
     * Ten IDs from 2130968961 to 2130968971 with 2130968966 absent, so index 5 holds 2130968967;
     * that skipped ID appears in MaterialButton instead.
     */
    public static final int[] ShapeAppearance = new int[]{
        2130968961,
        2130968962,
        2130968963,
        2130968964,
        2130968965,
        2130968967,
        2130968968,
        2130968969,
        2130968970,
        2130968971
    };

    public static final int[] SideSheetBehavior_Layout = new int[]{
        16843039,
        16843040,
        16843840,
        2130968672,
        2130968698,
        2130968960,
        2130970028,
        2130970039
    };

    public static final int[] SnackbarLayout = new int[]{
        16843039,
        2130968615,
        2130968634,
        2130968669,
        2130968672,
        2130968673,
        2130969084,
        2130969779,
        2130970028,
        2130970039
    };

    public static final int[] StateListSizeChange = new int[]{
        2130970375
    };

    public static final int[] TabItem = new int[]{
        16842754,
        16842994,
        16843087
    };

    /**
     * 27 IDs with 2130970161 and 2130970164 absent. Index 21 holds 2130970160 and index 22 holds
     * 2130970162.
     */
    public static final int[] TabLayout = new int[]{
        2130970139,
        2130970140,
        2130970141,
        2130970142,
        2130970143,
        2130970144,
        2130970145,
        2130970146,
        2130970147,
        2130970148,
        2130970149,
        2130970150,
        2130970151,
        2130970152,
        2130970153,
        2130970154,
        2130970155,
        2130970156,
        2130970157,
        2130970158,
        2130970159,
        2130970160,
        2130970162,
        2130970163,
        2130970165,
        2130970166,
        2130970167
    };

    public static final int[] TextInputEditText = new int[]{
        2130970240
    };

    /**
     * The longest array here at 75 IDs. Seven smaller IDs fill indices 0 to 6, and 2130968720
     * starts at index 7.
     */
    public static final int[] TextInputLayout = new int[]{
        16842766,
        16842906,
        16843039,
        16843071,
        16843088,
        16843095,
        16843098,
        2130968720,
        2130968721,
        2130968722,
        2130968723,
        2130968724,
        2130968725,
        2130968726,
        2130968727,
        2130968728,
        2130968729,
        2130968730,
        2130968972,
        2130968973,
        2130968974,
        2130968975,
        2130968976,
        2130968977,
        2130968980,
        2130968981,
        2130969090,
        2130969091,
        2130969092,
        2130969093,
        2130969094,
        2130969095,
        2130969096,
        2130969097,
        2130969103,
        2130969104,
        2130969105,
        2130969106,
        2130969107,
        2130969108,
        2130969110,
        2130969111,
        2130969119,
        2130969460,
        2130969461,
        2130969462,
        2130969463,
        2130969469,
        2130969470,
        2130969471,
        2130969472,
        2130969473,
        2130969953,
        2130969954,
        2130969955,
        2130969956,
        2130969957,
        2130969969,
        2130969970,
        2130969971,
        2130969978,
        2130969979,
        2130969980,
        2130970028,
        2130970039,
        2130970094,
        2130970095,
        2130970096,
        2130970097,
        2130970098,
        2130970099,
        2130970100,
        2130970131,
        2130970132,
        2130970133
    };

    /**
     * Index 0, 16842804, is also index 0 of Chip and of MaterialTextView.
     */
    public static final int[] ThemeEnforcement = new int[]{
        16842804,
        2130969099,
        2130969100
    };
}
