/**
 * Holds only int constants grouped by nested class, so callers write qualified names such as
 * R2.color.red. Every field is static final with a literal initializer, which makes it a
 * compile-time constant. That lets it appear in annotation arguments and switch case labels. It
 * also means javac copies the number into each caller's class file. Changing a value here has no
 * effect on already compiled callers until they are rebuilt as well.
 */
public final class R2 {

	/**
	 * Nine flags numbered 1439 to 1447, one apart, in the same order as the names sort. A new
	 * entry placed between two names would need every later number shifted by one. Callers
	 * compiled against the old numbers would then silently refer to a neighbouring entry.
	 */
	public static final class bool {

		/**
		 * The first value of this group. The range 1439 to 1447 does not overlap the attr range
		 * (67 to 103) or the color range (2374 to 2768). Because of that, a bare int from any
		 * group identifies a single name in this class.
		 */
		public static final int abc_action_bar_embed_tabs = 1439;
		public static final int abc_allow_stacked_button_bar = 1440;
		public static final int abc_config_actionMenuItemAllCaps = 1441;
		public static final int enable_system_alarm_service_default = 1442;
		public static final int enable_system_foreground_service_default = 1443;
		public static final int enable_system_job_service_default = 1444;
		public static final int is_phone = 1445;
		public static final int mtrl_btn_textappearance_all_caps = 1446;
		/**
		 * Last value of the group. The next free number, 1448, lies outside every range used here.
		 * Adding one entry at the end therefore leaves existing numbers unchanged.
		 */
		public static final int workmanager_test_configuration = 1447;
	}

	/**
	 * Thirty-seven entries numbered 67 to 103. Names sort with capital letters first, which is why
	 * SharedValue and SharedValueId take the lowest numbers ahead of action. The values follow
	 * that ordering exactly.
	 */
	public static final class attr {

		/**
		 * SharedValue and SharedValueId differ only by a suffix but hold separate numbers, 67 and
		 * 68. Code that switches on these ints must list each one as its own case.
		 */
		public static final int SharedValue = 67;
		public static final int SharedValueId = 68;
		public static final int action = 69;
		public static final int actionBarDivider = 70;
		public static final int actionBarItemBackground = 71;
		public static final int actionBarPopupTheme = 72;
		public static final int actionBarSize = 73;
		public static final int actionBarSplitStyle = 74;
		public static final int actionBarStyle = 75;
		public static final int actionBarTabBarStyle = 76;
		public static final int actionBarTabStyle = 77;
		public static final int actionBarTabTextStyle = 78;
		public static final int actionBarTheme = 79;
		public static final int actionBarWidgetTheme = 80;
		public static final int actionButtonStyle = 81;
		public static final int actionDropDownStyle = 82;
		public static final int actionLayout = 83;
		public static final int actionMenuTextAppearance = 84;
		public static final int actionMenuTextColor = 85;
		public static final int actionModeBackground = 86;
		public static final int actionModeCloseButtonStyle = 87;
		public static final int actionModeCloseContentDescription = 88;
		public static final int actionModeCloseDrawable = 89;
		public static final int actionModeCopyDrawable = 90;
		public static final int actionModeCutDrawable = 91;
		public static final int actionModeFindDrawable = 92;
		public static final int actionModePasteDrawable = 93;
		public static final int actionModePopupWindowStyle = 94;
		public static final int actionModeSelectAllDrawable = 95;
		public static final int actionModeShareDrawable = 96;
		public static final int actionModeSplitBackground = 97;
		public static final int actionModeStyle = 98;
		public static final int actionModeTheme = 99;
		public static final int actionModeWebSearchDrawable = 100;
		public static final int actionOverflowButtonStyle = 101;
		public static final int actionOverflowMenuStyle = 102;
		/**
		 * Highest attr value. 103 minus 67 plus 1 gives the 37 entries in this group.
		 */
		public static final int actionProviderClass = 103;
	}

	/**
	 * The largest group: 395 entries numbered 2374 to 2768, counted as 2768 minus 2374 plus 1. The
	 * numbers follow plain string order of the names, not numeric shade order. For example,
	 * quantum_amber400 is 2374, ahead of quantum_amber50 at 2375, because "4" sorts before "5".
	 */
	public static final class color {

		/**
		 * Lowest color value. Every color constant is greater than every bool and attr constant in
		 * this class. A range check from 2374 to 2768 therefore picks out exactly the color group.
		 */
		public static final int quantum_amber400 = 2374;
		public static final int quantum_amber50 = 2375;
		public static final int quantum_amber500 = 2376;
		public static final int quantum_amber600 = 2377;
		public static final int quantum_amber700 = 2378;
		public static final int quantum_amber800 = 2379;
		public static final int quantum_amber900 = 2380;
		public static final int quantum_amberA100 = 2381;
		public static final int quantum_amberA200 = 2382;
		public static final int quantum_amberA400 = 2383;
		public static final int quantum_amberA700 = 2384;
		public static final int quantum_black_100 = 2385;
		public static final int quantum_black_divider = 2386;
		public static final int quantum_black_hint_text = 2387;
		public static final int quantum_black_secondary_text = 2388;
		public static final int quantum_black_text = 2389;
		public static final int quantum_bluegrey100 = 2390;
		public static final int quantum_bluegrey200 = 2391;
		public static final int quantum_bluegrey300 = 2392;
		public static final int quantum_bluegrey400 = 2393;
		public static final int quantum_bluegrey50 = 2394;
		public static final int quantum_bluegrey500 = 2395;
		public static final int quantum_bluegrey600 = 2396;
		public static final int quantum_bluegrey700 = 2397;
		public static final int quantum_bluegrey800 = 2398;
		public static final int quantum_bluegrey900 = 2399;
		public static final int quantum_bluegrey950 = 2400;
		/**
		 * The bare name quantum_brown (2401) sorts before its numbered shades, so it takes the
		 * lowest number of its family. The same holds for the other bare family names such as
		 * quantum_cyan, quantum_grey and quantum_teal.
		 */
		public static final int quantum_brown = 2401;
		public static final int quantum_brown100 = 2402;
		public static final int quantum_brown200 = 2403;
		public static final int quantum_brown300 = 2404;
		public static final int quantum_brown400 = 2405;
		public static final int quantum_brown50 = 2406;
		public static final int quantum_brown500 = 2407;
		public static final int quantum_brown600 = 2408;
		public static final int quantum_brown700 = 2409;
		public static final int quantum_brown800 = 2410;
		public static final int quantum_brown900 = 2411;
		public static final int quantum_cyan = 2412;
		public static final int quantum_cyan100 = 2413;
		public static final int quantum_cyan200 = 2414;
		public static final int quantum_cyan300 = 2415;
		public static final int quantum_cyan400 = 2416;
		public static final int quantum_cyan50 = 2417;
		public static final int quantum_cyan500 = 2418;
		public static final int quantum_cyan600 = 2419;
		public static final int quantum_cyan700 = 2420;
		public static final int quantum_cyan800 = 2421;
		public static final int quantum_cyan900 = 2422;
		public static final int quantum_cyanA100 = 2423;
		public static final int quantum_cyanA200 = 2424;
		public static final int quantum_cyanA400 = 2425;
		public static final int quantum_cyanA700 = 2426;
		public static final int quantum_deeporange = 2427;
		public static final int quantum_deeporange100 = 2428;
		public static final int quantum_deeporange200 = 2429;
		public static final int quantum_deeporange300 = 2430;
		public static final int quantum_deeporange400 = 2431;
		public static final int quantum_deeporange50 = 2432;
		public static final int quantum_deeporange500 = 2433;
		public static final int quantum_deeporange600 = 2434;
		public static final int quantum_deeporange700 = 2435;
		public static final int quantum_deeporange800 = 2436;
		public static final int quantum_deeporange900 = 2437;
		public static final int quantum_deeporangeA100 = 2438;
		public static final int quantum_deeporangeA200 = 2439;
		public static final int quantum_deeporangeA400 = 2440;
		public static final int quantum_deeporangeA700 = 2441;
		public static final int quantum_deeppurple = 2442;
		public static final int quantum_deeppurple100 = 2443;
		public static final int quantum_deeppurple200 = 2444;
		public static final int quantum_deeppurple300 = 2445;
		public static final int quantum_deeppurple400 = 2446;
		public static final int quantum_deeppurple50 = 2447;
		public static final int quantum_deeppurple500 = 2448;
		public static final int quantum_deeppurple600 = 2449;
		public static final int quantum_deeppurple700 = 2450;
		public static final int quantum_deeppurple800 = 2451;
		public static final int quantum_deeppurple900 = 2452;
		public static final int quantum_deeppurpleA100 = 2453;
		public static final int quantum_deeppurpleA200 = 2454;
		public static final int quantum_deeppurpleA400 = 2455;
		public static final int quantum_deeppurpleA700 = 2456;
		public static final int quantum_error_dark = 2457;
		public static final int quantum_error_light = 2458;
		public static final int quantum_googblue = 2459;
		public static final int quantum_googblue100 = 2460;
		public static final int quantum_googblue200 = 2461;
		public static final int quantum_googblue300 = 2462;
		public static final int quantum_googblue400 = 2463;
		public static final int quantum_googblue50 = 2464;
		public static final int quantum_googblue500 = 2465;
		public static final int quantum_googblue600 = 2466;
		public static final int quantum_googblue700 = 2467;
		public static final int quantum_googblue800 = 2468;
		public static final int quantum_googblue900 = 2469;
		public static final int quantum_googblueA100 = 2470;
		public static final int quantum_googblueA200 = 2471;
		public static final int quantum_googblueA400 = 2472;
		public static final int quantum_googblueA700 = 2473;
		public static final int quantum_googgreen = 2474;
		public static final int quantum_googgreen100 = 2475;
		public static final int quantum_googgreen200 = 2476;
		public static final int quantum_googgreen300 = 2477;
		public static final int quantum_googgreen400 = 2478;
		public static final int quantum_googgreen50 = 2479;
		public static final int quantum_googgreen500 = 2480;
		public static final int quantum_googgreen600 = 2481;
		public static final int quantum_googgreen700 = 2482;
		public static final int quantum_googgreen800 = 2483;
		public static final int quantum_googgreen900 = 2484;
		public static final int quantum_googgreenA100 = 2485;
		public static final int quantum_googgreenA200 = 2486;
		public static final int quantum_googgreenA400 = 2487;
		public static final int quantum_googgreenA700 = 2488;
		public static final int quantum_googred = 2489;
		public static final int quantum_googred100 = 2490;
		public static final int quantum_googred200 = 2491;
		public static final int quantum_googred300 = 2492;
		public static final int quantum_googred400 = 2493;
		public static final int quantum_googred50 = 2494;
		public static final int quantum_googred500 = 2495;
		public static final int quantum_googred600 = 2496;
		public static final int quantum_googred700 = 2497;
		public static final int quantum_googred800 = 2498;
		public static final int quantum_googred900 = 2499;
		public static final int quantum_googredA100 = 2500;
		public static final int quantum_googredA200 = 2501;
		public static final int quantum_googredA400 = 2502;
		public static final int quantum_googredA700 = 2503;
		public static final int quantum_googyellow = 2504;
		public static final int quantum_googyellow100 = 2505;
		public static final int quantum_googyellow200 = 2506;
		public static final int quantum_googyellow300 = 2507;
		public static final int quantum_googyellow400 = 2508;
		public static final int quantum_googyellow50 = 2509;
		public static final int quantum_googyellow500 = 2510;
		public static final int quantum_googyellow600 = 2511;
		public static final int quantum_googyellow700 = 2512;
		public static final int quantum_googyellow800 = 2513;
		public static final int quantum_googyellow900 = 2514;
		public static final int quantum_googyellowA100 = 2515;
		public static final int quantum_googyellowA200 = 2516;
		public static final int quantum_googyellowA400 = 2517;
		public static final int quantum_googyellowA700 = 2518;
		public static final int quantum_grey = 2519;
		public static final int quantum_grey100 = 2520;
		public static final int quantum_grey200 = 2521;
		public static final int quantum_grey300 = 2522;
		public static final int quantum_grey400 = 2523;
		public static final int quantum_grey50 = 2524;
		public static final int quantum_grey500 = 2525;
		public static final int quantum_grey600 = 2526;
		public static final int quantum_grey700 = 2527;
		public static final int quantum_grey800 = 2528;
		public static final int quantum_grey900 = 2529;
		/**
		 * quantum_greyblack1000 and quantum_greywhite1000 come right after quantum_grey900. This
		 * is because "greyb" and "greyw" sort after "grey9". They are not part of a numeric shade
		 * sequence.
		 */
		public static final int quantum_greyblack1000 = 2530;
		public static final int quantum_greywhite1000 = 2531;
		public static final int quantum_indigo = 2532;
		public static final int quantum_indigo100 = 2533;
		public static final int quantum_indigo200 = 2534;
		public static final int quantum_indigo300 = 2535;
		public static final int quantum_indigo400 = 2536;
		public static final int quantum_indigo50 = 2537;
		public static final int quantum_indigo500 = 2538;
		public static final int quantum_indigo600 = 2539;
		public static final int quantum_indigo700 = 2540;
		public static final int quantum_indigo800 = 2541;
		public static final int quantum_indigo900 = 2542;
		public static final int quantum_indigoA100 = 2543;
		public static final int quantum_indigoA200 = 2544;
		public static final int quantum_indigoA400 = 2545;
		public static final int quantum_indigoA700 = 2546;
		public static final int quantum_lightblue = 2547;
		public static final int quantum_lightblue100 = 2548;
		public static final int quantum_lightblue200 = 2549;
		public static final int quantum_lightblue300 = 2550;
		public static final int quantum_lightblue400 = 2551;
		public static final int quantum_lightblue50 = 2552;
		public static final int quantum_lightblue500 = 2553;
		public static final int quantum_lightblue600 = 2554;
		public static final int quantum_lightblue700 = 2555;
		public static final int quantum_lightblue800 = 2556;
		public static final int quantum_lightblue900 = 2557;
		public static final int quantum_lightblueA100 = 2558;
		public static final int quantum_lightblueA200 = 2559;
		public static final int quantum_lightblueA400 = 2560;
		public static final int quantum_lightblueA700 = 2561;
		public static final int quantum_lightgreen = 2562;
		public static final int quantum_lightgreen100 = 2563;
		public static final int quantum_lightgreen200 = 2564;
		public static final int quantum_lightgreen300 = 2565;
		public static final int quantum_lightgreen400 = 2566;
		public static final int quantum_lightgreen50 = 2567;
		public static final int quantum_lightgreen500 = 2568;
		public static final int quantum_lightgreen600 = 2569;
		public static final int quantum_lightgreen700 = 2570;
		public static final int quantum_lightgreen800 = 2571;
		public static final int quantum_lightgreen900 = 2572;
		public static final int quantum_lightgreenA100 = 2573;
		public static final int quantum_lightgreenA200 = 2574;
		public static final int quantum_lightgreenA400 = 2575;
		public static final int quantum_lightgreenA700 = 2576;
		public static final int quantum_lime = 2577;
		public static final int quantum_lime100 = 2578;
		public static final int quantum_lime200 = 2579;
		public static final int quantum_lime300 = 2580;
		public static final int quantum_lime400 = 2581;
		public static final int quantum_lime50 = 2582;
		public static final int quantum_lime500 = 2583;
		public static final int quantum_lime600 = 2584;
		public static final int quantum_lime700 = 2585;
		public static final int quantum_lime800 = 2586;
		public static final int quantum_lime900 = 2587;
		public static final int quantum_limeA100 = 2588;
		public static final int quantum_limeA200 = 2589;
		public static final int quantum_limeA400 = 2590;
		public static final int quantum_limeA700 = 2591;
		public static final int quantum_orange = 2592;
		public static final int quantum_orange100 = 2593;
		public static final int quantum_orange200 = 2594;
		public static final int quantum_orange300 = 2595;
		public static final int quantum_orange400 = 2596;
		public static final int quantum_orange50 = 2597;
		public static final int quantum_orange500 = 2598;
		public static final int quantum_orange600 = 2599;
		public static final int quantum_orange700 = 2600;
		public static final int quantum_orange800 = 2601;
		public static final int quantum_orange900 = 2602;
		public static final int quantum_orangeA100 = 2603;
		public static final int quantum_orangeA200 = 2604;
		public static final int quantum_orangeA400 = 2605;
		public static final int quantum_orangeA700 = 2606;
		public static final int quantum_pink = 2607;
		public static final int quantum_pink100 = 2608;
		public static final int quantum_pink200 = 2609;
		public static final int quantum_pink300 = 2610;
		public static final int quantum_pink400 = 2611;
		public static final int quantum_pink50 = 2612;
		public static final int quantum_pink500 = 2613;
		public static final int quantum_pink600 = 2614;
		public static final int quantum_pink700 = 2615;
		public static final int quantum_pink800 = 2616;
		public static final int quantum_pink900 = 2617;
		public static final int quantum_pinkA100 = 2618;
		public static final int quantum_pinkA200 = 2619;
		public static final int quantum_pinkA400 = 2620;
		public static final int quantum_pinkA700 = 2621;
		public static final int quantum_purple = 2622;
		public static final int quantum_purple100 = 2623;
		public static final int quantum_purple200 = 2624;
		public static final int quantum_purple300 = 2625;
		public static final int quantum_purple400 = 2626;
		public static final int quantum_purple50 = 2627;
		public static final int quantum_purple500 = 2628;
		public static final int quantum_purple600 = 2629;
		public static final int quantum_purple700 = 2630;
		public static final int quantum_purple800 = 2631;
		public static final int quantum_purple900 = 2632;
		public static final int quantum_purpleA100 = 2633;
		public static final int quantum_purpleA200 = 2634;
		public static final int quantum_purpleA400 = 2635;
		public static final int quantum_purpleA700 = 2636;
		public static final int quantum_teal = 2637;
		public static final int quantum_teal100 = 2638;
		public static final int quantum_teal200 = 2639;
		public static final int quantum_teal300 = 2640;
		public static final int quantum_teal400 = 2641;
		public static final int quantum_teal50 = 2642;
		public static final int quantum_teal500 = 2643;
		public static final int quantum_teal600 = 2644;
		public static final int quantum_teal700 = 2645;
		public static final int quantum_teal800 = 2646;
		public static final int quantum_teal900 = 2647;
		public static final int quantum_tealA100 = 2648;
		public static final int quantum_tealA200 = 2649;
		public static final int quantum_tealA400 = 2650;
		public static final int quantum_tealA700 = 2651;
		/**
		 * The vanilla families have no bare family name and no entry above 900 other than the
		 * A-series. Each spans 14 numbers, for example 2652 to 2665 for quantum_vanillablue.
		 */
		public static final int quantum_vanillablue100 = 2652;
		public static final int quantum_vanillablue200 = 2653;
		public static final int quantum_vanillablue300 = 2654;
		public static final int quantum_vanillablue400 = 2655;
		public static final int quantum_vanillablue50 = 2656;
		public static final int quantum_vanillablue500 = 2657;
		public static final int quantum_vanillablue600 = 2658;
		public static final int quantum_vanillablue700 = 2659;
		public static final int quantum_vanillablue800 = 2660;
		public static final int quantum_vanillablue900 = 2661;
		public static final int quantum_vanillablueA100 = 2662;
		public static final int quantum_vanillablueA200 = 2663;
		public static final int quantum_vanillablueA400 = 2664;
		public static final int quantum_vanillablueA700 = 2665;
		public static final int quantum_vanillagreen100 = 2666;
		public static final int quantum_vanillagreen200 = 2667;
		public static final int quantum_vanillagreen300 = 2668;
		public static final int quantum_vanillagreen400 = 2669;
		public static final int quantum_vanillagreen50 = 2670;
		public static final int quantum_vanillagreen500 = 2671;
		public static final int quantum_vanillagreen600 = 2672;
		public static final int quantum_vanillagreen700 = 2673;
		public static final int quantum_vanillagreen800 = 2674;
		public static final int quantum_vanillagreen900 = 2675;
		public static final int quantum_vanillagreenA100 = 2676;
		public static final int quantum_vanillagreenA200 = 2677;
		public static final int quantum_vanillagreenA400 = 2678;
		public static final int quantum_vanillagreenA700 = 2679;
		public static final int quantum_vanillared100 = 2680;
		public static final int quantum_vanillared200 = 2681;
		public static final int quantum_vanillared300 = 2682;
		public static final int quantum_vanillared400 = 2683;
		public static final int quantum_vanillared50 = 2684;
		public static final int quantum_vanillared500 = 2685;
		public static final int quantum_vanillared600 = 2686;
		public static final int quantum_vanillared700 = 2687;
		public static final int quantum_vanillared800 = 2688;
		public static final int quantum_vanillared900 = 2689;
		public static final int quantum_vanillaredA100 = 2690;
		public static final int quantum_vanillaredA200 = 2691;
		public static final int quantum_vanillaredA400 = 2692;
		public static final int quantum_vanillaredA700 = 2693;
		public static final int quantum_white_100 = 2694;
		public static final int quantum_white_divider = 2695;
		public static final int quantum_white_hint_text = 2696;
		public static final int quantum_white_secondary_text = 2697;
		public static final int quantum_white_text = 2698;
		public static final int quantum_yellow = 2699;
		public static final int quantum_yellow100 = 2700;
		public static final int quantum_yellow200 = 2701;
		public static final int quantum_yellow300 = 2702;
		public static final int quantum_yellow400 = 2703;
		public static final int quantum_yellow50 = 2704;
		public static final int quantum_yellow500 = 2705;
		public static final int quantum_yellow600 = 2706;
		public static final int quantum_yellow700 = 2707;
		public static final int quantum_yellow800 = 2708;
		public static final int quantum_yellow900 = 2709;
		public static final int quantum_yellowA100 = 2710;
		public static final int quantum_yellowA200 = 2711;
		public static final int quantum_yellowA400 = 2712;
		public static final int quantum_yellowA700 = 2713;
		/**
		 * Past this point the names leave the quantum_ prefix. The numbering simply carries on
		 * from 2713 to 2714 with no gap, so the prefix is not reflected in the value range.
		 */
		public static final int red = 2714;
		public static final int removed_yellow = 2715;
		public static final int ribbon_priority_high = 2716;
		public static final int ribbon_priority_medium = 2717;
		public static final int ribbon_priority_medium_low = 2718;
		public static final int ripple_material_dark = 2719;
		public static final int ripple_material_light = 2720;
		public static final int search_bg = 2721;
		public static final int search_text_color = 2722;
		public static final int secondary_button_background = 2723;
		public static final int secondary_button_background_darker = 2724;
		public static final int secondary_text = 2725;
		public static final int secondary_text_default_material_dark = 2726;
		public static final int secondary_text_default_material_light = 2727;
		public static final int secondary_text_disabled_material_dark = 2728;
		public static final int secondary_text_disabled_material_light = 2729;
		public static final int semi_transparent = 2730;
		public static final int separator_gray = 2731;
		public static final int shadow_dark_red = 2732;
		public static final int splash_background = 2733;
		public static final int switch_thumb_disabled_material_dark = 2734;
		public static final int switch_thumb_disabled_material_light = 2735;
		public static final int switch_thumb_material_dark = 2736;
		public static final int switch_thumb_material_light = 2737;
		public static final int switch_thumb_normal_material_dark = 2738;
		public static final int switch_thumb_normal_material_light = 2739;
		public static final int tertiary_button_background = 2740;
		public static final int tertiary_button_stroke = 2741;
		public static final int tertiary_button_text = 2742;
		public static final int text_disabled = 2743;
		public static final int text_field_stroke = 2744;
		public static final int text_gray_label = 2745;
		public static final int text_input_layout_stroke_color = 2746;
		public static final int third_text_color = 2747;
		public static final int title_gray = 2748;
		public static final int tooltip_background_dark = 2749;
		public static final int tooltip_background_light = 2750;
		public static final int twitter_blue = 2751;
		public static final int very_light_grey = 2752;
		public static final int wallet_bright_foreground_disabled_holo_light = 2753;
		public static final int wallet_bright_foreground_holo_dark = 2754;
		public static final int wallet_bright_foreground_holo_light = 2755;
		public static final int wallet_dim_foreground_disabled_holo_dark = 2756;
		public static final int wallet_dim_foreground_holo_dark = 2757;
		public static final int wallet_highlighted_text_holo_dark = 2758;
		public static final int wallet_highlighted_text_holo_light = 2759;
		public static final int wallet_hint_foreground_holo_dark = 2760;
		public static final int wallet_hint_foreground_holo_light = 2761;
		public static final int wallet_holo_blue_light = 2762;
		public static final int wallet_link_text_light = 2763;
		public static final int wallet_primary_text_holo_light = 2764;
		public static final int wallet_secondary_text_holo_dark = 2765;
		public static final int white_dark = 2766;
		public static final int white_text = 2767;
		/**
		 * Highest value in the class. Appending a new color after this keeps every existing number
		 * stable. Inserting one earlier in name order would shift the numbers of all later
		 * entries.
		 */
		public static final int youtube_red = 2768;
	}

}
