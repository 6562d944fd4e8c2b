/**
 * Every field here is a static final int initialised with a literal, so it is a compile-time
 * constant. The Java compiler copies such values into each class that reads them. After changing a
 * number, every class that uses it must be recompiled, or it keeps the old value.
 */
public final class R2 {
    /**
     * Animation entries run from 1 to 60 with no gaps. They are sorted by name and numbered in
     * that order. A new name put in its sorted place needs every later value, including those in
     * array, to move up by one, or it breaks the run.
     */
    public static final class anim {
        /**
         * The first animation value is 1, not 0. Zero is never used as an identifier anywhere in
         * this class.
         */
        public static final int abc_fade_in = 1;

        public static final int abc_fade_out = 2;

        public static final int abc_grow_fade_in_from_bottom = 3;

        public static final int abc_popup_enter = 4;

        public static final int abc_popup_exit = 5;

        public static final int abc_shrink_fade_out_from_bottom = 6;

        public static final int abc_slide_in_bottom = 7;

        public static final int abc_slide_in_top = 8;

        public static final int abc_slide_out_bottom = 9;

        public static final int abc_slide_out_top = 10;

        public static final int abc_tooltip_enter = 11;

        public static final int abc_tooltip_exit = 12;

        public static final int bounce_animation = 13;

        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 14;

        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 15;

        public static final int btn_checkbox_to_checked_icon_null_animation = 16;

        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 17;

        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 18;

        public static final int btn_checkbox_to_unchecked_icon_null_animation = 19;

        public static final int btn_radio_to_off_mtrl_dot_group_animation = 20;

        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 21;

        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 22;

        public static final int btn_radio_to_on_mtrl_dot_group_animation = 23;

        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 24;

        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 25;

        public static final int design_bottom_sheet_slide_in = 26;

        public static final int design_bottom_sheet_slide_out = 27;

        public static final int design_snackbar_in = 28;

        public static final int design_snackbar_out = 29;

        public static final int error_balloon_in = 30;

        public static final int error_balloon_out = 31;

        public static final int error_shake = 32;

        public static final int fragment_fast_out_extra_slow_in = 33;

        public static final int hold = 34;

        public static final int linear_indeterminate_line1_head_interpolator = 35;

        public static final int linear_indeterminate_line1_tail_interpolator = 36;

        public static final int linear_indeterminate_line2_head_interpolator = 37;

        public static final int linear_indeterminate_line2_tail_interpolator = 38;

        public static final int m3_bottom_sheet_slide_in = 39;

        public static final int m3_bottom_sheet_slide_out = 40;

        public static final int m3_motion_fade_enter = 41;

        public static final int m3_motion_fade_exit = 42;

        public static final int m3_side_sheet_enter_from_left = 43;

        public static final int m3_side_sheet_enter_from_right = 44;

        public static final int m3_side_sheet_exit_to_left = 45;

        public static final int m3_side_sheet_exit_to_right = 46;

        public static final int mtrl_bottom_sheet_slide_in = 47;

        public static final int mtrl_bottom_sheet_slide_out = 48;

        public static final int mtrl_card_lowers_interpolator = 49;

        public static final int nav_default_enter_anim = 50;

        public static final int nav_default_exit_anim = 51;

        public static final int nav_default_pop_enter_anim = 52;

        public static final int nav_default_pop_exit_anim = 53;

        public static final int op_fade_in = 54;

        public static final int op_fade_out = 55;

        public static final int q_n_a_bounce_animation = 56;

        public static final int review_report_abuse_bounce_animation = 57;

        public static final int shake = 58;

        public static final int slide_in_right = 59;

        /**
         * 60 is the last animation value. The array group starts at 61, right after it, so adding
         * an animation without renumbering would collide with the first array entry.
         */
        public static final int slide_out_right = 60;
    }

    /**
     * Array entries continue the sequence from 61 to 66, again sorted by name. Their values depend
     * on how many animation entries come before them.
     */
    public static final class array {
        public static final int assume_strong_biometrics_models = 61;

        public static final int crypto_fingerprint_fallback_prefixes = 62;

        public static final int crypto_fingerprint_fallback_vendors = 63;

        public static final int delay_showing_prompt_models = 64;

        public static final int hide_fingerprint_instantly_prefixes = 65;

        /**
         * 66 is the highest value below the attr range. The numbers from 67 to 1045 are not used
         * in this class.
         */
        public static final int keyguard_biometric_and_credential_exclude_vendors = 66;
    }

    /**
     * Attribute entries run from 1046 to 1438 with no gaps, sorted by name. The same rule as above
     * applies: a new entry in sorted position pushes every later value up by one.
     */
    public static final class attr {
        /**
         * The attr block starts at 1046, not at 67. Numbering only has to stay unique and in order
         * within this block, not follow on from the array group.
         */
        public static final int placeholderTextColor = 1046;

        public static final int placeholder_emptyVisibility = 1047;

        public static final int polarRelativeTo = 1048;

        public static final int popEnterAnim = 1049;

        public static final int popExitAnim = 1050;

        public static final int popUpTo = 1051;

        public static final int popUpToInclusive = 1052;

        public static final int popUpToSaveState = 1053;

        public static final int popupMenuBackground = 1054;

        public static final int popupMenuStyle = 1055;

        public static final int popupTheme = 1056;

        public static final int popupWindowStyle = 1057;

        public static final int prefixText = 1058;

        public static final int prefixTextAppearance = 1059;

        public static final int prefixTextColor = 1060;

        public static final int preserveIconSpacing = 1061;

        public static final int pressedTranslationZ = 1062;

        public static final int progressBarPadding = 1063;

        public static final int progressBarStyle = 1064;

        public static final int progressDestination = 1065;

        public static final int quantizeMotionInterpolator = 1066;

        public static final int quantizeMotionPhase = 1067;

        public static final int quantizeMotionSteps = 1068;

        public static final int queryBackground = 1069;

        public static final int queryHint = 1070;

        public static final int queryPatterns = 1071;

        public static final int quickScaleEnabled = 1072;

        public static final int radioButtonStyle = 1073;

        public static final int radius = 1074;

        public static final int rangeFillColor = 1075;

        public static final int ratingBarStyle = 1076;

        public static final int ratingBarStyleIndicator = 1077;

        public static final int ratingBarStyleSmall = 1078;

        public static final int reactiveGuide_animateChange = 1079;

        public static final int reactiveGuide_applyToAllConstraintSets = 1080;

        public static final int reactiveGuide_applyToConstraintSet = 1081;

        public static final int reactiveGuide_valueId = 1082;

        public static final int recyclerViewStyle = 1083;

        public static final int regex = 1084;

        public static final int region_heightLessThan = 1085;

        public static final int region_heightMoreThan = 1086;

        public static final int region_widthLessThan = 1087;

        public static final int region_widthMoreThan = 1088;

        public static final int removeEmbeddedFabElevation = 1089;

        public static final int required = 1090;

        public static final int restoreState = 1091;

        public static final int reverseLayout = 1092;

        public static final int rippleColor = 1093;

        public static final int rotationCenterId = 1094;

        public static final int round = 1095;

        public static final int roundPercent = 1096;

        public static final int route = 1097;

        public static final int saturation = 1098;

        public static final int scaleFromTextSize = 1099;

        public static final int scopeUris = 1100;

        public static final int scrimAnimationDuration = 1101;

        public static final int scrimBackground = 1102;

        public static final int scrimVisibleHeightTrigger = 1103;

        public static final int searchHintIcon = 1104;

        public static final int searchIcon = 1105;

        public static final int searchPrefixText = 1106;

        public static final int searchViewStyle = 1107;

        public static final int seekBarStyle = 1108;

        public static final int selectableItemBackground = 1109;

        public static final int selectableItemBackgroundBorderless = 1110;

        public static final int selectionRequired = 1111;

        public static final int selectorSize = 1112;

        public static final int setsTag = 1113;

        public static final int shapeAppearance = 1114;

        public static final int shapeAppearanceCornerExtraLarge = 1115;

        public static final int shapeAppearanceCornerExtraSmall = 1116;

        public static final int shapeAppearanceCornerLarge = 1117;

        public static final int shapeAppearanceCornerMedium = 1118;

        public static final int shapeAppearanceCornerSmall = 1119;

        public static final int shapeAppearanceLargeComponent = 1120;

        public static final int shapeAppearanceMediumComponent = 1121;

        public static final int shapeAppearanceOverlay = 1122;

        public static final int shapeAppearanceSmallComponent = 1123;

        public static final int shapeCornerFamily = 1124;

        public static final int shortcutMatchRequired = 1125;

        public static final int shouldRemoveExpandedCorners = 1126;

        public static final int showAnimationBehavior = 1127;

        public static final int showAsAction = 1128;

        public static final int showDelay = 1129;

        public static final int showDividers = 1130;

        public static final int showMarker = 1131;

        public static final int showMotionSpec = 1132;

        public static final int showPaths = 1133;

        public static final int showText = 1134;

        public static final int showTitle = 1135;

        public static final int shrinkMotionSpec = 1136;

        public static final int sideSheetDialogTheme = 1137;

        public static final int sideSheetModalStyle = 1138;

        public static final int simpleItemLayout = 1139;

        public static final int simpleItemSelectedColor = 1140;

        public static final int simpleItemSelectedRippleColor = 1141;

        public static final int simpleItems = 1142;

        public static final int singleChoiceItemLayout = 1143;

        public static final int singleLine = 1144;

        public static final int singleSelection = 1145;

        public static final int sizePercent = 1146;

        public static final int sliderStyle = 1147;

        public static final int snackbarButtonStyle = 1148;

        public static final int snackbarStyle = 1149;

        public static final int snackbarTextViewStyle = 1150;

        public static final int spanCount = 1151;

        public static final int spinBars = 1152;

        public static final int spinnerDropDownItemStyle = 1153;

        public static final int spinnerStyle = 1154;

        /**
         * This name uses underscores while its neighbours use camel case. It is still sorted by
         * its exact spelling, so it sits between spinnerStyle and splitTrack and takes the number
         * that order gives it.
         */
        public static final int spinner_title = 1155;

        public static final int splitTrack = 1156;

        public static final int springBoundary = 1157;

        public static final int springDamping = 1158;

        public static final int springMass = 1159;

        public static final int springStiffness = 1160;

        public static final int springStopThreshold = 1161;

        public static final int src = 1162;

        public static final int srcCompat = 1163;

        public static final int stackFromEnd = 1164;

        public static final int staggered = 1165;

        public static final int startDestination = 1166;

        public static final int startIconCheckable = 1167;

        public static final int startIconContentDescription = 1168;

        public static final int startIconDrawable = 1169;

        public static final int startIconMinSize = 1170;

        public static final int startIconScaleType = 1171;

        public static final int startIconTint = 1172;

        public static final int startIconTintMode = 1173;

        public static final int state_above_anchor = 1174;

        public static final int state_collapsed = 1175;

        public static final int state_collapsible = 1176;

        public static final int state_dragged = 1177;

        public static final int state_error = 1178;

        public static final int state_indeterminate = 1179;

        public static final int state_liftable = 1180;

        public static final int state_lifted = 1181;

        public static final int state_with_icon = 1182;

        public static final int statusBarBackground = 1183;

        public static final int statusBarForeground = 1184;

        public static final int statusBarScrim = 1185;

        public static final int strokeColor = 1186;

        public static final int strokeWidth = 1187;

        public static final int subMenuArrow = 1188;

        public static final int subheaderColor = 1189;

        public static final int subheaderInsetEnd = 1190;

        public static final int subheaderInsetStart = 1191;

        public static final int subheaderTextAppearance = 1192;

        public static final int submitBackground = 1193;

        public static final int subtitle = 1194;

        public static final int subtitleCentered = 1195;

        public static final int subtitleTextAppearance = 1196;

        public static final int subtitleTextColor = 1197;

        public static final int subtitleTextStyle = 1198;

        public static final int suffixText = 1199;

        public static final int suffixTextAppearance = 1200;

        public static final int suffixTextColor = 1201;

        public static final int suggestionRowLayout = 1202;

        public static final int switchMinWidth = 1203;

        public static final int switchPadding = 1204;

        public static final int switchStyle = 1205;

        public static final int switchTextAppearance = 1206;

        public static final int tabBackground = 1207;

        public static final int tabContentStart = 1208;

        public static final int tabGravity = 1209;

        public static final int tabIconTint = 1210;

        public static final int tabIconTintMode = 1211;

        public static final int tabIndicator = 1212;

        public static final int tabIndicatorAnimationDuration = 1213;

        public static final int tabIndicatorAnimationMode = 1214;

        public static final int tabIndicatorColor = 1215;

        public static final int tabIndicatorFullWidth = 1216;

        public static final int tabIndicatorGravity = 1217;

        public static final int tabIndicatorHeight = 1218;

        public static final int tabInlineLabel = 1219;

        public static final int tabMaxWidth = 1220;

        public static final int tabMinWidth = 1221;

        public static final int tabMode = 1222;

        public static final int tabPadding = 1223;

        public static final int tabPaddingBottom = 1224;

        public static final int tabPaddingEnd = 1225;

        public static final int tabPaddingStart = 1226;

        public static final int tabPaddingTop = 1227;

        public static final int tabRippleColor = 1228;

        public static final int tabSecondaryStyle = 1229;

        public static final int tabSelectedTextAppearance = 1230;

        public static final int tabSelectedTextColor = 1231;

        public static final int tabStyle = 1232;

        public static final int tabTextAppearance = 1233;

        public static final int tabTextColor = 1234;

        public static final int tabUnboundedRipple = 1235;

        public static final int targetId = 1236;

        public static final int targetPackage = 1237;

        public static final int telltales_tailColor = 1238;

        public static final int telltales_tailScale = 1239;

        public static final int telltales_velocityMode = 1240;

        public static final int textAllCaps = 1241;

        public static final int textAppearanceBody1 = 1242;

        public static final int textAppearanceBody2 = 1243;

        public static final int textAppearanceBodyLarge = 1244;

        public static final int textAppearanceBodyMedium = 1245;

        public static final int textAppearanceBodySmall = 1246;

        public static final int textAppearanceButton = 1247;

        public static final int textAppearanceCaption = 1248;

        public static final int textAppearanceDisplayLarge = 1249;

        public static final int textAppearanceDisplayMedium = 1250;

        public static final int textAppearanceDisplaySmall = 1251;

        public static final int textAppearanceHeadline1 = 1252;

        public static final int textAppearanceHeadline2 = 1253;

        public static final int textAppearanceHeadline3 = 1254;

        public static final int textAppearanceHeadline4 = 1255;

        public static final int textAppearanceHeadline5 = 1256;

        public static final int textAppearanceHeadline6 = 1257;

        public static final int textAppearanceHeadlineLarge = 1258;

        public static final int textAppearanceHeadlineMedium = 1259;

        public static final int textAppearanceHeadlineSmall = 1260;

        public static final int textAppearanceLabelLarge = 1261;

        public static final int textAppearanceLabelMedium = 1262;

        public static final int textAppearanceLabelSmall = 1263;

        public static final int textAppearanceLargePopupMenu = 1264;

        public static final int textAppearanceLineHeightEnabled = 1265;

        public static final int textAppearanceListItem = 1266;

        public static final int textAppearanceListItemSecondary = 1267;

        public static final int textAppearanceListItemSmall = 1268;

        public static final int textAppearanceOverline = 1269;

        public static final int textAppearancePopupMenuHeader = 1270;

        public static final int textAppearanceSearchResultSubtitle = 1271;

        public static final int textAppearanceSearchResultTitle = 1272;

        public static final int textAppearanceSmallPopupMenu = 1273;

        public static final int textAppearanceSubtitle1 = 1274;

        public static final int textAppearanceSubtitle2 = 1275;

        public static final int textAppearanceTitleLarge = 1276;

        public static final int textAppearanceTitleMedium = 1277;

        public static final int textAppearanceTitleSmall = 1278;

        public static final int textBackground = 1279;

        public static final int textBackgroundPanX = 1280;

        public static final int textBackgroundPanY = 1281;

        public static final int textBackgroundRotate = 1282;

        public static final int textBackgroundZoom = 1283;

        public static final int textColorAlertDialogListItem = 1284;

        public static final int textColorSearchUrl = 1285;

        public static final int textEndPadding = 1286;

        public static final int textFillColor = 1287;

        public static final int textInputFilledDenseStyle = 1288;

        public static final int textInputFilledExposedDropdownMenuStyle = 1289;

        public static final int textInputFilledStyle = 1290;

        public static final int textInputLayoutFocusedRectEnabled = 1291;

        public static final int textInputOutlinedDenseStyle = 1292;

        public static final int textInputOutlinedExposedDropdownMenuStyle = 1293;

        public static final int textInputOutlinedStyle = 1294;

        public static final int textInputStyle = 1295;

        public static final int textLocale = 1296;

        public static final int textOutlineColor = 1297;

        public static final int textOutlineThickness = 1298;

        public static final int textPanX = 1299;

        public static final int textPanY = 1300;

        public static final int textStartPadding = 1301;

        /**
         * Names with underscores, such as text_color and text_size, are sorted by character: the
         * underscore comes after every capital and before every lowercase letter. That is why they
         * follow textStartPadding and come before textureBlurFactor.
         */
        public static final int text_color = 1302;

        public static final int text_size = 1303;

        public static final int textureBlurFactor = 1304;

        public static final int textureEffect = 1305;

        public static final int textureHeight = 1306;

        public static final int textureWidth = 1307;

        public static final int theme = 1308;

        public static final int thickness = 1309;

        public static final int thumbColor = 1310;

        public static final int thumbElevation = 1311;

        public static final int thumbHeight = 1312;

        public static final int thumbIcon = 1313;

        public static final int thumbIconSize = 1314;

        public static final int thumbIconTint = 1315;

        public static final int thumbIconTintMode = 1316;

        public static final int thumbRadius = 1317;

        public static final int thumbStrokeColor = 1318;

        public static final int thumbStrokeWidth = 1319;

        public static final int thumbTextPadding = 1320;

        public static final int thumbTint = 1321;

        public static final int thumbTintMode = 1322;

        public static final int thumbTrackGapSize = 1323;

        public static final int thumbWidth = 1324;

        public static final int tickColor = 1325;

        public static final int tickColorActive = 1326;

        public static final int tickColorInactive = 1327;

        public static final int tickMark = 1328;

        public static final int tickMarkTint = 1329;

        public static final int tickMarkTintMode = 1330;

        public static final int tickRadiusActive = 1331;

        public static final int tickRadiusInactive = 1332;

        public static final int tickVisible = 1333;

        public static final int tileBackgroundColor = 1334;

        public static final int tint = 1335;

        public static final int tintMode = 1336;

        public static final int tintNavigationIcon = 1337;

        public static final int title = 1338;

        public static final int titleCentered = 1339;

        public static final int titleCollapseMode = 1340;

        public static final int titleEnabled = 1341;

        public static final int titleMargin = 1342;

        public static final int titleMarginBottom = 1343;

        public static final int titleMarginEnd = 1344;

        public static final int titleMarginStart = 1345;

        public static final int titleMarginTop = 1346;

        public static final int titleMargins = 1347;

        public static final int titlePositionInterpolator = 1348;

        public static final int titleTextAppearance = 1349;

        public static final int titleTextColor = 1350;

        public static final int titleTextEllipsize = 1351;

        public static final int titleTextStyle = 1352;

        public static final int toggleCheckedStateOnClick = 1353;

        public static final int toolbarId = 1354;

        public static final int toolbarNavigationButtonStyle = 1355;

        public static final int toolbarStyle = 1356;

        public static final int toolbarSurfaceStyle = 1357;

        public static final int toolbarTextColorStyle = 1358;

        public static final int tooltipForegroundColor = 1359;

        public static final int tooltipFrameBackground = 1360;

        public static final int tooltipStyle = 1361;

        public static final int tooltipText = 1362;

        public static final int topInsetScrimEnabled = 1363;

        public static final int touchAnchorId = 1364;

        public static final int touchAnchorSide = 1365;

        public static final int touchRegionId = 1366;

        public static final int track = 1367;

        public static final int trackColor = 1368;

        public static final int trackColorActive = 1369;

        public static final int trackColorInactive = 1370;

        public static final int trackCornerRadius = 1371;

        public static final int trackDecoration = 1372;

        public static final int trackDecorationTint = 1373;

        public static final int trackDecorationTintMode = 1374;

        public static final int trackHeight = 1375;

        public static final int trackInsideCornerSize = 1376;

        public static final int trackStopIndicatorSize = 1377;

        public static final int trackThickness = 1378;

        public static final int trackTint = 1379;

        public static final int trackTintMode = 1380;

        public static final int transformPivotTarget = 1381;

        public static final int transitionDisable = 1382;

        public static final int transitionEasing = 1383;

        public static final int transitionFlags = 1384;

        public static final int transitionPathRotate = 1385;

        public static final int transitionShapeAppearance = 1386;

        public static final int triggerId = 1387;

        public static final int triggerReceiver = 1388;

        public static final int triggerSlack = 1389;

        public static final int ttcIndex = 1390;

        public static final int uiCompass = 1391;

        public static final int uiMapToolbar = 1392;

        public static final int uiRotateGestures = 1393;

        public static final int uiScrollGestures = 1394;

        public static final int uiScrollGesturesDuringRotateOrZoom = 1395;

        public static final int uiTiltGestures = 1396;

        public static final int uiZoomControls = 1397;

        public static final int uiZoomGestures = 1398;

        public static final int upDuration = 1399;

        public static final int uri = 1400;

        public static final int useCompatPadding = 1401;

        public static final int useDrawerArrowDrawable = 1402;

        public static final int useMaterialThemeColors = 1403;

        public static final int useViewLifecycle = 1404;

        /**
         * use_large_stars follows useViewLifecycle for the same reason: the underscore sorts after
         * capital letters.
         */
        public static final int use_large_stars = 1405;

        public static final int values = 1406;

        public static final int verticalOffset = 1407;

        public static final int verticalOffsetWithText = 1408;

        public static final int viewInflaterClass = 1409;

        public static final int viewTransitionMode = 1410;

        public static final int viewTransitionOnCross = 1411;

        public static final int viewTransitionOnNegativeCross = 1412;

        public static final int viewTransitionOnPositiveCross = 1413;

        public static final int visibilityMode = 1414;

        public static final int voiceIcon = 1415;

        public static final int warmth = 1416;

        public static final int waveDecay = 1417;

        public static final int waveOffset = 1418;

        public static final int wavePeriod = 1419;

        public static final int wavePhase = 1420;

        public static final int waveShape = 1421;

        public static final int waveVariesBy = 1422;

        public static final int windowActionBar = 1423;

        public static final int windowActionBarOverlay = 1424;

        public static final int windowActionModeOverlay = 1425;

        public static final int windowFixedHeightMajor = 1426;

        public static final int windowFixedHeightMinor = 1427;

        public static final int windowFixedWidthMajor = 1428;

        public static final int windowFixedWidthMinor = 1429;

        public static final int windowMinWidthMajor = 1430;

        public static final int windowMinWidthMinor = 1431;

        public static final int windowNoTitle = 1432;

        public static final int windowTransitionStyle = 1433;

        public static final int yearSelectedStyle = 1434;

        public static final int yearStyle = 1435;

        public static final int yearTodayStyle = 1436;

        public static final int zOrderOnTop = 1437;

        /**
         * 1438 is the highest value in the class. Appending a new attribute after this one in
         * sorted order means giving it 1439, with no other value needing to change.
         */
        public static final int zoomEnabled = 1438;
    }

}
