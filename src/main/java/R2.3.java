/**
 * Holds only int constants and has no methods or instance state; being final, it cannot be
 * subclassed.
 */
public final class R2 {

    /**
     * Every field below is a compile-time constant, so javac copies its value into each class that
     * reads it. Changing a value here has no effect on already compiled callers until they are
     * rebuilt.
     */
    public static final class styleable {
        /**
         * The first value in this block is 0x22fd, which is 8957 in decimal. Each later field is
         * this value plus its position in the list.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 0x22fd;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 0x22fe;
        public static final int MaterialAlertDialog_backgroundInsetStart = 0x22ff;
        public static final int MaterialAlertDialog_backgroundInsetTop = 0x2300;
        public static final int MaterialAlertDialog_backgroundTint = 0x2301;
        /**
         * The step from 0x2301 above to 0x2305 here is the only gap in this block. Values 0x2302
         * to 0x2304 are not used by any field shown, so they must not be reused here without
         * checking the rest of the class.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 0x2305;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 0x2306;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 0x2307;
        public static final int MaterialAutoCompleteTextView_android_inputType = 0x2308;
        public static final int MaterialAutoCompleteTextView_android_popupElevation = 0x2309;
        public static final int MaterialAutoCompleteTextView_dropDownBackgroundTint = 0x230a;
        public static final int MaterialAutoCompleteTextView_simpleItemLayout = 0x230b;
        public static final int MaterialAutoCompleteTextView_simpleItemSelectedColor = 0x230c;
        public static final int MaterialAutoCompleteTextView_simpleItemSelectedRippleColor = 0x230d;
        public static final int MaterialAutoCompleteTextView_simpleItems = 0x230e;
        /**
         * Names containing "_android_" sit in sorted order next to the other attributes of the
         * same group. They take the next value like any other field, with no separate range.
         */
        public static final int MaterialButton_android_background = 0x230f;
        public static final int MaterialButton_android_checkable = 0x2310;
        public static final int MaterialButton_android_insetBottom = 0x2311;
        public static final int MaterialButton_android_insetLeft = 0x2312;
        public static final int MaterialButton_android_insetRight = 0x2313;
        public static final int MaterialButton_android_insetTop = 0x2314;
        public static final int MaterialButton_backgroundTint = 0x2315;
        public static final int MaterialButton_backgroundTintMode = 0x2316;
        public static final int MaterialButton_cornerRadius = 0x2317;
        public static final int MaterialButton_elevation = 0x2318;
        public static final int MaterialButton_icon = 0x2319;
        public static final int MaterialButton_iconGravity = 0x231a;
        public static final int MaterialButton_iconPadding = 0x231b;
        public static final int MaterialButton_iconSize = 0x231c;
        public static final int MaterialButton_iconTint = 0x231d;
        public static final int MaterialButton_iconTintMode = 0x231e;
        public static final int MaterialButton_rippleColor = 0x231f;
        public static final int MaterialButton_shapeAppearance = 0x2320;
        public static final int MaterialButton_shapeAppearanceOverlay = 0x2321;
        public static final int MaterialButton_strokeColor = 0x2322;
        public static final int MaterialButton_strokeWidth = 0x2323;
        public static final int MaterialButton_toggleCheckedStateOnClick = 0x2324;
        public static final int MaterialButtonToggleGroup_android_enabled = 0x2325;
        public static final int MaterialButtonToggleGroup_checkedButton = 0x2326;
        public static final int MaterialButtonToggleGroup_selectionRequired = 0x2327;
        public static final int MaterialButtonToggleGroup_singleSelection = 0x2328;
        /**
         * The value 0x2329 follows 0x2328 directly. This confirms there is no gap between the
         * MaterialButtonToggleGroup and MaterialCalendar groups.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 0x2329;
        public static final int MaterialCalendar_backgroundTint = 0x232a;
        public static final int MaterialCalendar_dayInvalidStyle = 0x232b;
        public static final int MaterialCalendar_daySelectedStyle = 0x232c;
        public static final int MaterialCalendar_dayStyle = 0x232d;
        public static final int MaterialCalendar_dayTodayStyle = 0x232e;
        public static final int MaterialCalendar_nestedScrollable = 0x232f;
        public static final int MaterialCalendar_rangeFillColor = 0x2330;
        public static final int MaterialCalendar_yearSelectedStyle = 0x2331;
        public static final int MaterialCalendar_yearStyle = 0x2332;
        public static final int MaterialCalendar_yearTodayStyle = 0x2333;
        public static final int MaterialCalendarItem_android_insetBottom = 0x2334;
        public static final int MaterialCalendarItem_android_insetLeft = 0x2335;
        public static final int MaterialCalendarItem_android_insetRight = 0x2336;
        public static final int MaterialCalendarItem_android_insetTop = 0x2337;
        public static final int MaterialCalendarItem_itemFillColor = 0x2338;
        public static final int MaterialCalendarItem_itemShapeAppearance = 0x2339;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 0x233a;
        public static final int MaterialCalendarItem_itemStrokeColor = 0x233b;
        public static final int MaterialCalendarItem_itemStrokeWidth = 0x233c;
        public static final int MaterialCalendarItem_itemTextColor = 0x233d;
        public static final int MaterialCardView_android_checkable = 0x233e;
        public static final int MaterialCardView_cardForegroundColor = 0x233f;
        public static final int MaterialCardView_checkedIcon = 0x2340;
        public static final int MaterialCardView_checkedIconGravity = 0x2341;
        public static final int MaterialCardView_checkedIconMargin = 0x2342;
        public static final int MaterialCardView_checkedIconSize = 0x2343;
        public static final int MaterialCardView_checkedIconTint = 0x2344;
        public static final int MaterialCardView_rippleColor = 0x2345;
        public static final int MaterialCardView_shapeAppearance = 0x2346;
        public static final int MaterialCardView_shapeAppearanceOverlay = 0x2347;
        /**
         * This and the other "state_" names get values from the same sequence as plain attributes.
         * Code cannot tell a state from an attribute by its number alone.
         */
        public static final int MaterialCardView_state_dragged = 0x2348;
        public static final int MaterialCardView_strokeColor = 0x2349;
        public static final int MaterialCardView_strokeWidth = 0x234a;
        public static final int MaterialCheckBox_android_button = 0x234b;
        public static final int MaterialCheckBox_buttonCompat = 0x234c;
        public static final int MaterialCheckBox_buttonIcon = 0x234d;
        public static final int MaterialCheckBox_buttonIconTint = 0x234e;
        public static final int MaterialCheckBox_buttonIconTintMode = 0x234f;
        public static final int MaterialCheckBox_buttonTint = 0x2350;
        public static final int MaterialCheckBox_centerIfNoTextEnabled = 0x2351;
        public static final int MaterialCheckBox_checkedState = 0x2352;
        public static final int MaterialCheckBox_errorAccessibilityLabel = 0x2353;
        public static final int MaterialCheckBox_errorShown = 0x2354;
        public static final int MaterialCheckBox_useMaterialThemeColors = 0x2355;
        /**
         * MaterialCheckBoxStates starts right after MaterialCheckBox ends at 0x2355. A group's
         * values stay contiguous only while no entry is added between groups.
         */
        public static final int MaterialCheckBoxStates_state_error = 0x2356;
        public static final int MaterialCheckBoxStates_state_indeterminate = 0x2357;
        public static final int MaterialDivider_dividerColor = 0x2358;
        public static final int MaterialDivider_dividerInsetEnd = 0x2359;
        public static final int MaterialDivider_dividerInsetStart = 0x235a;
        public static final int MaterialDivider_dividerThickness = 0x235b;
        public static final int MaterialDivider_lastItemDecorated = 0x235c;
        public static final int MaterialRadioButton_buttonTint = 0x235d;
        public static final int MaterialRadioButton_useMaterialThemeColors = 0x235e;
        public static final int MaterialShape_shapeAppearance = 0x235f;
        public static final int MaterialShape_shapeAppearanceOverlay = 0x2360;
        public static final int MaterialSwitch_thumbIcon = 0x2361;
        public static final int MaterialSwitch_thumbIconSize = 0x2362;
        public static final int MaterialSwitch_thumbIconTint = 0x2363;
        public static final int MaterialSwitch_thumbIconTintMode = 0x2364;
        public static final int MaterialSwitch_trackDecoration = 0x2365;
        public static final int MaterialSwitch_trackDecorationTint = 0x2366;
        public static final int MaterialSwitch_trackDecorationTintMode = 0x2367;
        public static final int MaterialTextAppearance_android_letterSpacing = 0x2368;
        public static final int MaterialTextAppearance_android_lineHeight = 0x2369;
        public static final int MaterialTextAppearance_lineHeight = 0x236a;
        public static final int MaterialTextView_android_lineHeight = 0x236b;
        public static final int MaterialTextView_android_textAppearance = 0x236c;
        public static final int MaterialTextView_lineHeight = 0x236d;
        public static final int MaterialTimePicker_backgroundTint = 0x236e;
        public static final int MaterialTimePicker_clockIcon = 0x236f;
        public static final int MaterialTimePicker_keyboardIcon = 0x2370;
        public static final int MaterialToolbar_logoAdjustViewBounds = 0x2371;
        public static final int MaterialToolbar_logoScaleType = 0x2372;
        public static final int MaterialToolbar_navigationIconTint = 0x2373;
        public static final int MaterialToolbar_subtitleCentered = 0x2374;
        public static final int MaterialToolbar_titleCentered = 0x2375;
        public static final int MenuGroup_android_checkableBehavior = 0x2376;
        public static final int MenuGroup_android_enabled = 0x2377;
        public static final int MenuGroup_android_id = 0x2378;
        public static final int MenuGroup_android_menuCategory = 0x2379;
        public static final int MenuGroup_android_orderInCategory = 0x237a;
        public static final int MenuGroup_android_visible = 0x237b;
        public static final int MenuItem_actionLayout = 0x237c;
        public static final int MenuItem_actionProviderClass = 0x237d;
        public static final int MenuItem_actionViewClass = 0x237e;
        public static final int MenuItem_alphabeticModifiers = 0x237f;
        public static final int MenuItem_android_alphabeticShortcut = 0x2380;
        public static final int MenuItem_android_checkable = 0x2381;
        public static final int MenuItem_android_checked = 0x2382;
        public static final int MenuItem_android_enabled = 0x2383;
        public static final int MenuItem_android_icon = 0x2384;
        public static final int MenuItem_android_id = 0x2385;
        public static final int MenuItem_android_menuCategory = 0x2386;
        public static final int MenuItem_android_numericShortcut = 0x2387;
        public static final int MenuItem_android_onClick = 0x2388;
        public static final int MenuItem_android_orderInCategory = 0x2389;
        public static final int MenuItem_android_title = 0x238a;
        public static final int MenuItem_android_titleCondensed = 0x238b;
        public static final int MenuItem_android_visible = 0x238c;
        public static final int MenuItem_contentDescription = 0x238d;
        public static final int MenuItem_iconTint = 0x238e;
        public static final int MenuItem_iconTintMode = 0x238f;
        public static final int MenuItem_numericModifiers = 0x2390;
        public static final int MenuItem_showAsAction = 0x2391;
        public static final int MenuItem_tooltipText = 0x2392;
        public static final int MenuView_android_headerBackground = 0x2393;
        public static final int MenuView_android_horizontalDivider = 0x2394;
        public static final int MenuView_android_itemBackground = 0x2395;
        public static final int MenuView_android_itemIconDisabledAlpha = 0x2396;
        public static final int MenuView_android_itemTextAppearance = 0x2397;
        public static final int MenuView_android_verticalDivider = 0x2398;
        public static final int MenuView_android_windowAnimationStyle = 0x2399;
        public static final int MenuView_preserveIconSpacing = 0x239a;
        public static final int MenuView_subMenuArrow = 0x239b;
        public static final int MockView_mock_diagonalsColor = 0x239c;
        public static final int MockView_mock_label = 0x239d;
        public static final int MockView_mock_labelBackgroundColor = 0x239e;
        public static final int MockView_mock_labelColor = 0x239f;
        public static final int MockView_mock_showDiagonals = 0x23a0;
        public static final int MockView_mock_showLabel = 0x23a1;
        public static final int Motion_animateCircleAngleTo = 0x23a2;
        public static final int Motion_animateRelativeTo = 0x23a3;
        /**
         * Motion_animateRelativeTo and Motion_animate_relativeTo differ only by an underscore and
         * case, but hold different values (0x23a3 and 0x23a4). Code must pick the exact name it
         * means, because the two are not interchangeable.
         */
        public static final int Motion_animate_relativeTo = 0x23a4;
        public static final int Motion_drawPath = 0x23a5;
        public static final int Motion_motionPathRotate = 0x23a6;
        public static final int Motion_motionStagger = 0x23a7;
        public static final int Motion_pathMotionArc = 0x23a8;
        public static final int Motion_quantizeMotionInterpolator = 0x23a9;
        public static final int Motion_quantizeMotionPhase = 0x23aa;
        public static final int Motion_quantizeMotionSteps = 0x23ab;
        public static final int Motion_transitionEasing = 0x23ac;
        public static final int MotionEffect_motionEffect_alpha = 0x23ad;
        public static final int MotionEffect_motionEffect_end = 0x23ae;
        public static final int MotionEffect_motionEffect_move = 0x23af;
        public static final int MotionEffect_motionEffect_start = 0x23b0;
        public static final int MotionEffect_motionEffect_strict = 0x23b1;
        public static final int MotionEffect_motionEffect_translationX = 0x23b2;
        public static final int MotionEffect_motionEffect_translationY = 0x23b3;
        public static final int MotionEffect_motionEffect_viewTransition = 0x23b4;
        public static final int MotionHelper_onHide = 0x23b5;
        public static final int MotionHelper_onShow = 0x23b6;
        public static final int MotionLabel_android_autoSizeTextType = 0x23b7;
        public static final int MotionLabel_android_fontFamily = 0x23b8;
        public static final int MotionLabel_android_gravity = 0x23b9;
        public static final int MotionLabel_android_shadowRadius = 0x23ba;
        public static final int MotionLabel_android_text = 0x23bb;
        public static final int MotionLabel_android_textColor = 0x23bc;
        public static final int MotionLabel_android_textSize = 0x23bd;
        public static final int MotionLabel_android_textStyle = 0x23be;
        public static final int MotionLabel_android_typeface = 0x23bf;
        public static final int MotionLabel_borderRound = 0x23c0;
        public static final int MotionLabel_borderRoundPercent = 0x23c1;
        public static final int MotionLabel_scaleFromTextSize = 0x23c2;
        public static final int MotionLabel_textBackground = 0x23c3;
        public static final int MotionLabel_textBackgroundPanX = 0x23c4;
        public static final int MotionLabel_textBackgroundPanY = 0x23c5;
        public static final int MotionLabel_textBackgroundRotate = 0x23c6;
        public static final int MotionLabel_textBackgroundZoom = 0x23c7;
        public static final int MotionLabel_textOutlineColor = 0x23c8;
        public static final int MotionLabel_textOutlineThickness = 0x23c9;
        public static final int MotionLabel_textPanX = 0x23ca;
        public static final int MotionLabel_textPanY = 0x23cb;
        public static final int MotionLabel_textureBlurFactor = 0x23cc;
        public static final int MotionLabel_textureEffect = 0x23cd;
        public static final int MotionLabel_textureHeight = 0x23ce;
        public static final int MotionLabel_textureWidth = 0x23cf;
        public static final int MotionLayout_applyMotionScene = 0x23d0;
        public static final int MotionLayout_currentState = 0x23d1;
        public static final int MotionLayout_layoutDescription = 0x23d2;
        public static final int MotionLayout_motionDebug = 0x23d3;
        public static final int MotionLayout_motionProgress = 0x23d4;
        public static final int MotionLayout_showPaths = 0x23d5;
        public static final int MotionScene_defaultDuration = 0x23d6;
        public static final int MotionScene_layoutDuringTransition = 0x23d7;
        public static final int MotionTelltales_telltales_tailColor = 0x23d8;
        public static final int MotionTelltales_telltales_tailScale = 0x23d9;
        public static final int MotionTelltales_telltales_velocityMode = 0x23da;
        public static final int NavAction_android_id = 0x23db;
        public static final int NavAction_destination = 0x23dc;
        public static final int NavAction_enterAnim = 0x23dd;
        public static final int NavAction_exitAnim = 0x23de;
        public static final int NavAction_launchSingleTop = 0x23df;
        public static final int NavAction_popEnterAnim = 0x23e0;
        public static final int NavAction_popExitAnim = 0x23e1;
        public static final int NavAction_popUpTo = 0x23e2;
        public static final int NavAction_popUpToInclusive = 0x23e3;
        public static final int NavAction_popUpToSaveState = 0x23e4;
        public static final int NavAction_restoreState = 0x23e5;
        public static final int NavArgument_android_defaultValue = 0x23e6;
        public static final int NavArgument_android_name = 0x23e7;
        public static final int NavArgument_argType = 0x23e8;
        public static final int NavArgument_nullable = 0x23e9;
        public static final int NavDeepLink_action = 0x23ea;
        public static final int NavDeepLink_android_autoVerify = 0x23eb;
        public static final int NavDeepLink_mimeType = 0x23ec;
        public static final int NavDeepLink_uri = 0x23ed;
        public static final int NavGraphNavigator_startDestination = 0x23ee;
        public static final int NavHost_navGraph = 0x23ef;
        public static final int NavHostFragment_defaultNavHost = 0x23f0;
        public static final int NavInclude_graph = 0x23f1;
        public static final int NavigationBarActiveIndicator_android_color = 0x23f2;
        public static final int NavigationBarActiveIndicator_android_height = 0x23f3;
        public static final int NavigationBarActiveIndicator_android_width = 0x23f4;
        public static final int NavigationBarActiveIndicator_marginHorizontal = 0x23f5;
        public static final int NavigationBarActiveIndicator_shapeAppearance = 0x23f6;
        public static final int NavigationBarView_activeIndicatorLabelPadding = 0x23f7;
        public static final int NavigationBarView_backgroundTint = 0x23f8;
        public static final int NavigationBarView_elevation = 0x23f9;
        public static final int NavigationBarView_itemActiveIndicatorStyle = 0x23fa;
        public static final int NavigationBarView_itemBackground = 0x23fb;
        public static final int NavigationBarView_itemIconSize = 0x23fc;
        public static final int NavigationBarView_itemIconTint = 0x23fd;
        public static final int NavigationBarView_itemPaddingBottom = 0x23fe;
        public static final int NavigationBarView_itemPaddingTop = 0x23ff;
        /**
         * Here the sequence crosses 0x23ff to 0x2400 without a gap. Code that stores these values
         * in a narrower type than int must allow for at least 0x245f.
         */
        public static final int NavigationBarView_itemRippleColor = 0x2400;
        public static final int NavigationBarView_itemTextAppearanceActive = 0x2401;
        public static final int NavigationBarView_itemTextAppearanceActiveBoldEnabled = 0x2402;
        public static final int NavigationBarView_itemTextAppearanceInactive = 0x2403;
        public static final int NavigationBarView_itemTextColor = 0x2404;
        public static final int NavigationBarView_labelVisibilityMode = 0x2405;
        public static final int NavigationBarView_menu = 0x2406;
        public static final int NavigationRailView_headerLayout = 0x2407;
        public static final int NavigationRailView_itemMinHeight = 0x2408;
        public static final int NavigationRailView_menuGravity = 0x2409;
        public static final int NavigationRailView_paddingBottomSystemWindowInsets = 0x240a;
        public static final int NavigationRailView_paddingStartSystemWindowInsets = 0x240b;
        public static final int NavigationRailView_paddingTopSystemWindowInsets = 0x240c;
        public static final int NavigationRailView_shapeAppearance = 0x240d;
        public static final int NavigationRailView_shapeAppearanceOverlay = 0x240e;
        public static final int NavigationView_android_background = 0x240f;
        public static final int NavigationView_android_fitsSystemWindows = 0x2410;
        public static final int NavigationView_android_layout_gravity = 0x2411;
        public static final int NavigationView_android_maxWidth = 0x2412;
        public static final int NavigationView_bottomInsetScrimEnabled = 0x2413;
        public static final int NavigationView_dividerInsetEnd = 0x2414;
        public static final int NavigationView_dividerInsetStart = 0x2415;
        public static final int NavigationView_drawerLayoutCornerSize = 0x2416;
        public static final int NavigationView_elevation = 0x2417;
        public static final int NavigationView_headerLayout = 0x2418;
        public static final int NavigationView_itemBackground = 0x2419;
        public static final int NavigationView_itemHorizontalPadding = 0x241a;
        public static final int NavigationView_itemIconPadding = 0x241b;
        public static final int NavigationView_itemIconSize = 0x241c;
        public static final int NavigationView_itemIconTint = 0x241d;
        public static final int NavigationView_itemMaxLines = 0x241e;
        public static final int NavigationView_itemRippleColor = 0x241f;
        public static final int NavigationView_itemShapeAppearance = 0x2420;
        public static final int NavigationView_itemShapeAppearanceOverlay = 0x2421;
        public static final int NavigationView_itemShapeFillColor = 0x2422;
        public static final int NavigationView_itemShapeInsetBottom = 0x2423;
        public static final int NavigationView_itemShapeInsetEnd = 0x2424;
        public static final int NavigationView_itemShapeInsetStart = 0x2425;
        public static final int NavigationView_itemShapeInsetTop = 0x2426;
        public static final int NavigationView_itemTextAppearance = 0x2427;
        public static final int NavigationView_itemTextAppearanceActiveBoldEnabled = 0x2428;
        public static final int NavigationView_itemTextColor = 0x2429;
        public static final int NavigationView_itemVerticalPadding = 0x242a;
        public static final int NavigationView_menu = 0x242b;
        public static final int NavigationView_shapeAppearance = 0x242c;
        public static final int NavigationView_shapeAppearanceOverlay = 0x242d;
        public static final int NavigationView_subheaderColor = 0x242e;
        public static final int NavigationView_subheaderInsetEnd = 0x242f;
        public static final int NavigationView_subheaderInsetStart = 0x2430;
        public static final int NavigationView_subheaderTextAppearance = 0x2431;
        public static final int NavigationView_topInsetScrimEnabled = 0x2432;
        public static final int Navigator_android_id = 0x2433;
        public static final int Navigator_android_label = 0x2434;
        public static final int Navigator_route = 0x2435;
        public static final int OnClick_clickAction = 0x2436;
        public static final int OnClick_targetId = 0x2437;
        public static final int OnSwipe_autoCompleteMode = 0x2438;
        public static final int OnSwipe_dragDirection = 0x2439;
        public static final int OnSwipe_dragScale = 0x243a;
        public static final int OnSwipe_dragThreshold = 0x243b;
        public static final int OnSwipe_limitBoundsTo = 0x243c;
        public static final int OnSwipe_maxAcceleration = 0x243d;
        public static final int OnSwipe_maxVelocity = 0x243e;
        public static final int OnSwipe_moveWhenScrollAtTop = 0x243f;
        public static final int OnSwipe_nestedScrollFlags = 0x2440;
        public static final int OnSwipe_onTouchUp = 0x2441;
        public static final int OnSwipe_rotationCenterId = 0x2442;
        public static final int OnSwipe_springBoundary = 0x2443;
        public static final int OnSwipe_springDamping = 0x2444;
        public static final int OnSwipe_springMass = 0x2445;
        public static final int OnSwipe_springStiffness = 0x2446;
        public static final int OnSwipe_springStopThreshold = 0x2447;
        public static final int OnSwipe_touchAnchorId = 0x2448;
        public static final int OnSwipe_touchAnchorSide = 0x2449;
        public static final int OnSwipe_touchRegionId = 0x244a;
        public static final int PayButtonAttributes_buttonTheme = 0x244b;
        /**
         * PayButtonAttributes_cornerRadius and MaterialButton_cornerRadius share an attribute name
         * but have different values (0x244c and 0x2317). Each group's constant must be used with
         * its own group.
         */
        public static final int PayButtonAttributes_cornerRadius = 0x244c;
        public static final int PopupWindow_android_popupAnimationStyle = 0x244d;
        public static final int PopupWindow_android_popupBackground = 0x244e;
        public static final int PopupWindow_overlapAnchor = 0x244f;
        public static final int PopupWindowBackgroundState_state_above_anchor = 0x2450;
        public static final int PropertySet_android_alpha = 0x2451;
        public static final int PropertySet_android_visibility = 0x2452;
        public static final int PropertySet_layout_constraintTag = 0x2453;
        public static final int PropertySet_motionProgress = 0x2454;
        public static final int PropertySet_visibilityMode = 0x2455;
        public static final int RadialViewGroup_materialCircleRadius = 0x2456;
        public static final int RangeSlider_minSeparation = 0x2457;
        public static final int RangeSlider_values = 0x2458;
        public static final int RecycleListView_paddingBottomNoButtons = 0x2459;
        public static final int RecycleListView_paddingTopNoTitle = 0x245a;
        public static final int RecyclerView_android_clipToPadding = 0x245b;
        public static final int RecyclerView_android_descendantFocusability = 0x245c;
        public static final int RecyclerView_android_orientation = 0x245d;
        public static final int RecyclerView_fastScrollEnabled = 0x245e;
        /**
         * This is the highest value in the block, 0x245f. Any field appended after it would take
         * 0x2460 under the one-per-line rule.
         */
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x245f;
    }
}
