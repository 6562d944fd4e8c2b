/**
 * Every field here is a public static final int with a literal value, so Java inlines it into any
 * class that reads it. A changed value only takes effect in callers once they are recompiled.
 */
public final class R2 {

    /**
     * Constant holder only, with no state or behaviour. Each name is a group prefix, an underscore
     * and an attribute name, such as CardView_cardElevation. The value is a plain int with no
     * structure encoded in it.
     */
    public static final class styleable {
        /**
         * Values rise by one as the names run in alphabetical order. Code that compares these ints
         * should still match on exact values, not on order or distance.
         */
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 7996;
        public static final int BottomSheetBehavior_Layout_marginLeftSystemWindowInsets = 7997;
        public static final int BottomSheetBehavior_Layout_marginRightSystemWindowInsets = 7998;
        public static final int BottomSheetBehavior_Layout_marginTopSystemWindowInsets = 7999;
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 8000;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 8001;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 8002;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 8003;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 8004;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 8005;
        public static final int BottomSheetBehavior_Layout_shouldRemoveExpandedCorners = 8006;
        public static final int ButtonBarLayout_allowStacking = 8007;
        public static final int Capability_queryPatterns = 8008;
        public static final int Capability_shortcutMatchRequired = 8009;
        /**
         * Names with "android_" after the group prefix sit in the same numbering as the other
         * attributes of that group, such as CardView_cardBackgroundColor. They need no separate
         * handling.
         */
        public static final int CardView_android_minHeight = 8010;
        public static final int CardView_android_minWidth = 8011;
        public static final int CardView_cardBackgroundColor = 8012;
        public static final int CardView_cardCornerRadius = 8013;
        public static final int CardView_cardElevation = 8014;
        public static final int CardView_cardMaxElevation = 8015;
        public static final int CardView_cardPreventCornerOverlap = 8016;
        public static final int CardView_cardUseCompatPadding = 8017;
        public static final int CardView_contentPadding = 8018;
        public static final int CardView_contentPaddingBottom = 8019;
        public static final int CardView_contentPaddingLeft = 8020;
        public static final int CardView_contentPaddingRight = 8021;
        public static final int CardView_contentPaddingTop = 8022;
        /**
         * Some attribute names repeat the group name, as in Carousel_carousel_alignment. The full
         * constant name is what must match at the point of use, so keep it exactly as written when
         * referencing it.
         */
        public static final int Carousel_carousel_alignment = 8023;
        public static final int Carousel_carousel_backwardTransition = 8024;
        public static final int Carousel_carousel_emptyViewsBehavior = 8025;
        public static final int Carousel_carousel_firstView = 8026;
        public static final int Carousel_carousel_forwardTransition = 8027;
        public static final int Carousel_carousel_infinite = 8028;
        public static final int Carousel_carousel_nextState = 8029;
        public static final int Carousel_carousel_previousState = 8030;
        public static final int Carousel_carousel_touchUpMode = 8031;
        public static final int Carousel_carousel_touchUp_dampeningFactor = 8032;
        public static final int Carousel_carousel_touchUp_velocityThreshold = 8033;
        public static final int CheckedTextView_android_checkMark = 8034;
        public static final int CheckedTextView_checkMarkCompat = 8035;
        public static final int CheckedTextView_checkMarkTint = 8036;
        public static final int CheckedTextView_checkMarkTintMode = 8037;
        /**
         * The Chip entries run from 8038 to 8079, 42 values in a row. Adding or removing one here
         * without shifting the rest would break the one-step sequence.
         */
        public static final int Chip_android_checkable = 8038;
        public static final int Chip_android_ellipsize = 8039;
        public static final int Chip_android_maxWidth = 8040;
        public static final int Chip_android_text = 8041;
        public static final int Chip_android_textAppearance = 8042;
        public static final int Chip_android_textColor = 8043;
        public static final int Chip_android_textSize = 8044;
        public static final int Chip_checkedIcon = 8045;
        public static final int Chip_checkedIconEnabled = 8046;
        public static final int Chip_checkedIconTint = 8047;
        public static final int Chip_checkedIconVisible = 8048;
        public static final int Chip_chipBackgroundColor = 8049;
        public static final int Chip_chipCornerRadius = 8050;
        public static final int Chip_chipEndPadding = 8051;
        public static final int Chip_chipIcon = 8052;
        public static final int Chip_chipIconEnabled = 8053;
        public static final int Chip_chipIconSize = 8054;
        public static final int Chip_chipIconTint = 8055;
        public static final int Chip_chipIconVisible = 8056;
        public static final int Chip_chipMinHeight = 8057;
        public static final int Chip_chipMinTouchTargetSize = 8058;
        public static final int Chip_chipStartPadding = 8059;
        public static final int Chip_chipStrokeColor = 8060;
        public static final int Chip_chipStrokeWidth = 8061;
        public static final int Chip_chipSurfaceColor = 8062;
        public static final int Chip_closeIcon = 8063;
        public static final int Chip_closeIconEnabled = 8064;
        public static final int Chip_closeIconEndPadding = 8065;
        public static final int Chip_closeIconSize = 8066;
        public static final int Chip_closeIconStartPadding = 8067;
        public static final int Chip_closeIconTint = 8068;
        public static final int Chip_closeIconVisible = 8069;
        public static final int Chip_ensureMinTouchTargetSize = 8070;
        public static final int Chip_hideMotionSpec = 8071;
        public static final int Chip_iconEndPadding = 8072;
        public static final int Chip_iconStartPadding = 8073;
        public static final int Chip_rippleColor = 8074;
        public static final int Chip_shapeAppearance = 8075;
        public static final int Chip_shapeAppearanceOverlay = 8076;
        public static final int Chip_showMotionSpec = 8077;
        public static final int Chip_textEndPadding = 8078;
        public static final int Chip_textStartPadding = 8079;
        /**
         * ChipGroup starts right after the last Chip entry. The sequence orders by full name, so
         * "Chip_" entries come before "ChipGroup_".
         */
        public static final int ChipGroup_checkedChip = 8080;
        public static final int ChipGroup_chipSpacing = 8081;
        public static final int ChipGroup_chipSpacingHorizontal = 8082;
        public static final int ChipGroup_chipSpacingVertical = 8083;
        public static final int ChipGroup_selectionRequired = 8084;
        public static final int ChipGroup_singleLine = 8085;
        public static final int ChipGroup_singleSelection = 8086;
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 8087;
        public static final int CircularProgressIndicator_indicatorInset = 8088;
        public static final int CircularProgressIndicator_indicatorSize = 8089;
        public static final int ClockFaceView_clockFaceBackgroundColor = 8090;
        public static final int ClockFaceView_clockNumberTextColor = 8091;
        public static final int ClockHandView_clockHandColor = 8092;
        public static final int ClockHandView_materialCircleRadius = 8093;
        public static final int ClockHandView_selectorSize = 8094;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 8095;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 8096;
        public static final int CollapsingToolbarLayout_collapsedTitleTextColor = 8097;
        public static final int CollapsingToolbarLayout_contentScrim = 8098;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 8099;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 8100;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 8101;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 8102;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 8103;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 8104;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 8105;
        public static final int CollapsingToolbarLayout_expandedTitleTextColor = 8106;
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 8107;
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 8108;
        public static final int CollapsingToolbarLayout_maxLines = 8109;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 8110;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 8111;
        public static final int CollapsingToolbarLayout_statusBarScrim = 8112;
        public static final int CollapsingToolbarLayout_title = 8113;
        public static final int CollapsingToolbarLayout_titleCollapseMode = 8114;
        public static final int CollapsingToolbarLayout_titleEnabled = 8115;
        public static final int CollapsingToolbarLayout_titlePositionInterpolator = 8116;
        public static final int CollapsingToolbarLayout_titleTextEllipsize = 8117;
        public static final int CollapsingToolbarLayout_toolbarId = 8118;
        /**
         * Nested group names like CollapsingToolbarLayout_Layout continue the parent group's run
         * without a break. Here that is 8118 to 8119.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 8119;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 8120;
        /**
         * Both ColorStateListItem_alpha and ColorStateListItem_android_alpha exist, and so do the
         * two lStar forms. They are distinct constants with distinct values and are not
         * interchangeable.
         */
        public static final int ColorStateListItem_alpha = 8121;
        public static final int ColorStateListItem_android_alpha = 8122;
        public static final int ColorStateListItem_android_color = 8123;
        public static final int ColorStateListItem_android_lStar = 8124;
        public static final int ColorStateListItem_lStar = 8125;
        public static final int CompoundButton_android_button = 8126;
        public static final int CompoundButton_buttonCompat = 8127;
        public static final int CompoundButton_buttonTint = 8128;
        public static final int CompoundButton_buttonTintMode = 8129;
        /**
         * The numbering jumps here from 8129 to 8255, so the values are not one dense range. Don't
         * compute a constant from another one by adding an offset across this point.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 8255;
        public static final int ConstraintLayout_Layout_android_layout_height = 8256;
        public static final int ConstraintLayout_Layout_android_layout_margin = 8257;
        public static final int ConstraintLayout_Layout_android_layout_marginBottom = 8258;
        public static final int ConstraintLayout_Layout_android_layout_marginEnd = 8259;
        public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 8260;
        public static final int ConstraintLayout_Layout_android_layout_marginLeft = 8261;
        public static final int ConstraintLayout_Layout_android_layout_marginRight = 8262;
        public static final int ConstraintLayout_Layout_android_layout_marginStart = 8263;
        public static final int ConstraintLayout_Layout_android_layout_marginTop = 8264;
        public static final int ConstraintLayout_Layout_android_layout_marginVertical = 8265;
        public static final int ConstraintLayout_Layout_android_layout_width = 8266;
        public static final int ConstraintLayout_Layout_android_maxHeight = 8267;
        public static final int ConstraintLayout_Layout_android_maxWidth = 8268;
        public static final int ConstraintLayout_Layout_android_minHeight = 8269;
        public static final int ConstraintLayout_Layout_android_minWidth = 8270;
        public static final int ConstraintLayout_Layout_android_orientation = 8271;
        public static final int ConstraintLayout_Layout_android_padding = 8272;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 8273;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 8274;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 8275;
        public static final int ConstraintLayout_Layout_android_paddingRight = 8276;
        public static final int ConstraintLayout_Layout_android_paddingStart = 8277;
        public static final int ConstraintLayout_Layout_android_paddingTop = 8278;
        public static final int ConstraintLayout_Layout_android_visibility = 8279;
        /**
         * Because these are compile-time constants, they can be used as case labels in a switch
         * statement. Two constants with the same value would make such a switch fail to compile.
         * All values shown are distinct.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 8280;
        public static final int ConstraintLayout_Layout_barrierDirection = 8281;
        public static final int ConstraintLayout_Layout_barrierMargin = 8282;
        public static final int ConstraintLayout_Layout_chainUseRtl = 8283;
        public static final int ConstraintLayout_Layout_circularflow_angles = 8284;
        public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 8285;
        public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 8286;
        public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 8287;
        public static final int ConstraintLayout_Layout_circularflow_viewCenter = 8288;
        public static final int ConstraintLayout_Layout_constraintSet = 8289;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 8290;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 8291;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 8292;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 8293;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 8294;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 8295;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 8296;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 8297;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 8298;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 8299;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 8300;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 8301;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 8302;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 8303;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 8304;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 8305;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 8306;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 8307;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 8308;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 8309;
        public static final int ConstraintLayout_Layout_guidelineUseRtl = 8310;
        public static final int ConstraintLayout_Layout_layoutDescription = 8311;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 8312;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 8313;
        /**
         * The four "_creator" entries (Baseline, Bottom, Left, Right, Top) are ordinary constants
         * like their neighbours. Nothing in this class ties them to the "to...Of" entries beside
         * them.
         */
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 8314;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 8315;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 8316;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 8317;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 8318;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 8319;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 8320;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 8321;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 8322;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 8323;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 8324;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 8325;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 8326;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 8327;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 8328;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 8329;
        public static final int ConstraintLayout_Layout_layout_constraintHeight = 8330;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 8331;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 8332;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 8333;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 8334;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 8335;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 8336;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 8337;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 8338;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 8339;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 8340;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 8341;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 8342;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 8343;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 8344;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 8345;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 8346;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 8347;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 8348;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 8349;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 8350;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 8351;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 8352;
        public static final int ConstraintLayout_Layout_layout_constraintWidth = 8353;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 8354;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 8355;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 8356;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 8357;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 8358;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 8359;
        public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 8360;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 8361;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 8362;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 8363;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 8364;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 8365;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 8366;
        public static final int ConstraintLayout_Layout_layout_marginBaseline = 8367;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 8368;
        public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 8369;
        /**
         * ConstraintLayout_ReactiveGuide and ConstraintLayout_placeholder follow
         * ConstraintLayout_Layout in the same run, 8370 to 8375. The break in the sequence appears
         * only before ConstraintLayout_Layout_android_elevation.
         */
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 8370;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 8371;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 8372;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 8373;
        public static final int ConstraintLayout_placeholder_content = 8374;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 8375;
        /**
         * ConstraintOverride repeats many attribute names found under ConstraintLayout_Layout,
         * such as barrierDirection and the flow_ entries. The values differ, for example 8281
         * versus 8406, so a constant from one group must not stand in for the same-named one from
         * the other.
         */
        public static final int ConstraintOverride_android_alpha = 8376;
        public static final int ConstraintOverride_android_elevation = 8377;
        public static final int ConstraintOverride_android_id = 8378;
        public static final int ConstraintOverride_android_layout_height = 8379;
        public static final int ConstraintOverride_android_layout_marginBottom = 8380;
        public static final int ConstraintOverride_android_layout_marginEnd = 8381;
        public static final int ConstraintOverride_android_layout_marginLeft = 8382;
        public static final int ConstraintOverride_android_layout_marginRight = 8383;
        public static final int ConstraintOverride_android_layout_marginStart = 8384;
        public static final int ConstraintOverride_android_layout_marginTop = 8385;
        public static final int ConstraintOverride_android_layout_width = 8386;
        public static final int ConstraintOverride_android_maxHeight = 8387;
        public static final int ConstraintOverride_android_maxWidth = 8388;
        public static final int ConstraintOverride_android_minHeight = 8389;
        public static final int ConstraintOverride_android_minWidth = 8390;
        public static final int ConstraintOverride_android_orientation = 8391;
        public static final int ConstraintOverride_android_rotation = 8392;
        public static final int ConstraintOverride_android_rotationX = 8393;
        public static final int ConstraintOverride_android_rotationY = 8394;
        public static final int ConstraintOverride_android_scaleX = 8395;
        public static final int ConstraintOverride_android_scaleY = 8396;
        public static final int ConstraintOverride_android_transformPivotX = 8397;
        public static final int ConstraintOverride_android_transformPivotY = 8398;
        public static final int ConstraintOverride_android_translationX = 8399;
        public static final int ConstraintOverride_android_translationY = 8400;
        public static final int ConstraintOverride_android_translationZ = 8401;
        public static final int ConstraintOverride_android_visibility = 8402;
        public static final int ConstraintOverride_animateCircleAngleTo = 8403;
        public static final int ConstraintOverride_animateRelativeTo = 8404;
        public static final int ConstraintOverride_barrierAllowsGoneWidgets = 8405;
        public static final int ConstraintOverride_barrierDirection = 8406;
        public static final int ConstraintOverride_barrierMargin = 8407;
        public static final int ConstraintOverride_chainUseRtl = 8408;
        public static final int ConstraintOverride_constraint_referenced_ids = 8409;
        public static final int ConstraintOverride_drawPath = 8410;
        public static final int ConstraintOverride_flow_firstHorizontalBias = 8411;
        public static final int ConstraintOverride_flow_firstHorizontalStyle = 8412;
        public static final int ConstraintOverride_flow_firstVerticalBias = 8413;
        public static final int ConstraintOverride_flow_firstVerticalStyle = 8414;
        public static final int ConstraintOverride_flow_horizontalAlign = 8415;
        public static final int ConstraintOverride_flow_horizontalBias = 8416;
        public static final int ConstraintOverride_flow_horizontalGap = 8417;
        public static final int ConstraintOverride_flow_horizontalStyle = 8418;
        /**
         * This is the last entry in the class, at 8419. Any new entry after it in name order would
         * take the next value unless the numbering is changed as a whole.
         */
        public static final int ConstraintOverride_flow_lastHorizontalBias = 8419;
    }
}
