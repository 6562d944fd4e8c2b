/**
 * R2 holds only static final int fields set to literals, so each is a compile-time constant. The
 * compiler copies the value into every class that reads it, so changing a number here has no
 * effect on already compiled callers until they are rebuilt.
 */
public final class R2 {
  /**
   * Names follow the pattern Owner_attribute, for example SearchBar_strokeWidth. The values rise
   * by exactly one per field in name order, from 9312 to 9673, so no two fields share a value. An
   * inserted field would shift every value after it unless the numbering is kept by hand.
   */
  public static final class styleable {
    /**
     * This is the lowest value in styleable. Code that assumes the block starts here must change
     * if a field is added before it.
     */
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 9312;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 9313;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 9314;

    public static final int RecyclerView_layoutManager = 9315;

    public static final int RecyclerView_reverseLayout = 9316;

    /**
     * Fields with the same attribute suffix under different owners are separate constants with
     * different values. RecyclerView_spanCount is 9317 and is not interchangeable with any other
     * owner's field.
     */
    public static final int RecyclerView_spanCount = 9317;

    public static final int RecyclerView_stackFromEnd = 9318;

    public static final int RoundedFrameLayout_radius = 9319;

    public static final int ScrimInsetsFrameLayout_insetForeground = 9320;

    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 9321;

    /**
     * Some names carry an android_ segment after the owner, such as SearchBar_android_hint. That
     * segment is part of the field name and is distinct from a similarly named field without it,
     * like SearchView_queryHint.
     */
    public static final int SearchBar_android_hint = 9322;

    public static final int SearchBar_android_text = 9323;

    public static final int SearchBar_android_textAppearance = 9324;

    /**
     * SearchBar_backgroundTint (9325) and SearchView_backgroundTint (9346) share a suffix but
     * differ by 21. Look up the field by its full name rather than by its suffix.
     */
    public static final int SearchBar_backgroundTint = 9325;

    public static final int SearchBar_defaultMarginsEnabled = 9326;

    public static final int SearchBar_defaultScrollFlagsEnabled = 9327;

    public static final int SearchBar_elevation = 9328;

    public static final int SearchBar_forceDefaultNavigationOnClickListener = 9329;

    public static final int SearchBar_hideNavigationIcon = 9330;

    public static final int SearchBar_navigationIconTint = 9331;

    public static final int SearchBar_strokeColor = 9332;

    public static final int SearchBar_strokeWidth = 9333;

    public static final int SearchBar_tintNavigationIcon = 9334;

    public static final int SearchView_android_focusable = 9335;

    public static final int SearchView_android_hint = 9336;

    public static final int SearchView_android_imeOptions = 9337;

    public static final int SearchView_android_inputType = 9338;

    public static final int SearchView_android_maxWidth = 9339;

    public static final int SearchView_android_text = 9340;

    public static final int SearchView_android_textAppearance = 9341;

    public static final int SearchView_animateMenuItems = 9342;

    public static final int SearchView_animateNavigationIcon = 9343;

    public static final int SearchView_autoShowKeyboard = 9344;

    public static final int SearchView_backHandlingEnabled = 9345;

    public static final int SearchView_backgroundTint = 9346;

    public static final int SearchView_closeIcon = 9347;

    public static final int SearchView_commitIcon = 9348;

    public static final int SearchView_defaultQueryHint = 9349;

    public static final int SearchView_goIcon = 9350;

    public static final int SearchView_headerLayout = 9351;

    public static final int SearchView_hideNavigationIcon = 9352;

    public static final int SearchView_iconifiedByDefault = 9353;

    public static final int SearchView_layout = 9354;

    public static final int SearchView_queryBackground = 9355;

    public static final int SearchView_queryHint = 9356;

    public static final int SearchView_searchHintIcon = 9357;

    public static final int SearchView_searchIcon = 9358;

    public static final int SearchView_searchPrefixText = 9359;

    public static final int SearchView_submitBackground = 9360;

    public static final int SearchView_suggestionRowLayout = 9361;

    public static final int SearchView_useDrawerArrowDrawable = 9362;

    public static final int SearchView_voiceIcon = 9363;

    public static final int ShapeAppearance_cornerFamily = 9364;

    public static final int ShapeAppearance_cornerFamilyBottomLeft = 9365;

    public static final int ShapeAppearance_cornerFamilyBottomRight = 9366;

    public static final int ShapeAppearance_cornerFamilyTopLeft = 9367;

    public static final int ShapeAppearance_cornerFamilyTopRight = 9368;

    public static final int ShapeAppearance_cornerSize = 9369;

    public static final int ShapeAppearance_cornerSizeBottomLeft = 9370;

    public static final int ShapeAppearance_cornerSizeBottomRight = 9371;

    public static final int ShapeAppearance_cornerSizeTopLeft = 9372;

    public static final int ShapeAppearance_cornerSizeTopRight = 9373;

    public static final int ShapeableImageView_contentPadding = 9374;

    public static final int ShapeableImageView_contentPaddingBottom = 9375;

    public static final int ShapeableImageView_contentPaddingEnd = 9376;

    public static final int ShapeableImageView_contentPaddingLeft = 9377;

    public static final int ShapeableImageView_contentPaddingRight = 9378;

    public static final int ShapeableImageView_contentPaddingStart = 9379;

    public static final int ShapeableImageView_contentPaddingTop = 9380;

    /**
     * ShapeableImageView_shapeAppearance (9381) and ShapeableImageView_shapeAppearanceOverlay
     * (9382) are adjacent only because of name ordering. Nothing in this class ties the two values
     * together.
     */
    public static final int ShapeableImageView_shapeAppearance = 9381;

    public static final int ShapeableImageView_shapeAppearanceOverlay = 9382;

    public static final int ShapeableImageView_strokeColor = 9383;

    public static final int ShapeableImageView_strokeWidth = 9384;

    public static final int SideSheetBehavior_Layout_android_elevation = 9385;

    public static final int SideSheetBehavior_Layout_android_maxHeight = 9386;

    public static final int SideSheetBehavior_Layout_android_maxWidth = 9387;

    public static final int SideSheetBehavior_Layout_backgroundTint = 9388;

    public static final int SideSheetBehavior_Layout_behavior_draggable = 9389;

    public static final int SideSheetBehavior_Layout_coplanarSiblingViewId = 9390;

    public static final int SideSheetBehavior_Layout_shapeAppearance = 9391;

    public static final int SideSheetBehavior_Layout_shapeAppearanceOverlay = 9392;

    public static final int SignInButton_buttonSize = 9393;

    public static final int SignInButton_colorScheme = 9394;

    public static final int SignInButton_scopeUris = 9395;

    public static final int Slider_android_enabled = 9396;

    public static final int Slider_android_stepSize = 9397;

    public static final int Slider_android_value = 9398;

    public static final int Slider_android_valueFrom = 9399;

    public static final int Slider_android_valueTo = 9400;

    public static final int Slider_haloColor = 9401;

    public static final int Slider_haloRadius = 9402;

    public static final int Slider_labelBehavior = 9403;

    public static final int Slider_labelStyle = 9404;

    public static final int Slider_minTouchTargetSize = 9405;

    public static final int Slider_thumbColor = 9406;

    public static final int Slider_thumbElevation = 9407;

    public static final int Slider_thumbHeight = 9408;

    public static final int Slider_thumbRadius = 9409;

    public static final int Slider_thumbStrokeColor = 9410;

    public static final int Slider_thumbStrokeWidth = 9411;

    public static final int Slider_thumbTrackGapSize = 9412;

    public static final int Slider_thumbWidth = 9413;

    public static final int Slider_tickColor = 9414;

    public static final int Slider_tickColorActive = 9415;

    public static final int Slider_tickColorInactive = 9416;

    public static final int Slider_tickRadiusActive = 9417;

    public static final int Slider_tickRadiusInactive = 9418;

    public static final int Slider_tickVisible = 9419;

    public static final int Slider_trackColor = 9420;

    public static final int Slider_trackColorActive = 9421;

    public static final int Slider_trackColorInactive = 9422;

    public static final int Slider_trackHeight = 9423;

    public static final int Slider_trackInsideCornerSize = 9424;

    public static final int Slider_trackStopIndicatorSize = 9425;

    public static final int Snackbar_snackbarButtonStyle = 9426;

    public static final int Snackbar_snackbarStyle = 9427;

    public static final int Snackbar_snackbarTextViewStyle = 9428;

    public static final int SnackbarLayout_actionTextColorAlpha = 9429;

    public static final int SnackbarLayout_android_maxWidth = 9430;

    public static final int SnackbarLayout_animationMode = 9431;

    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 9432;

    public static final int SnackbarLayout_backgroundTint = 9433;

    public static final int SnackbarLayout_backgroundTintMode = 9434;

    public static final int SnackbarLayout_elevation = 9435;

    public static final int SnackbarLayout_maxActionInlineWidth = 9436;

    public static final int SnackbarLayout_shapeAppearance = 9437;

    public static final int SnackbarLayout_shapeAppearanceOverlay = 9438;

    public static final int Spinner_android_dropDownWidth = 9439;

    public static final int Spinner_android_entries = 9440;

    public static final int Spinner_android_popupBackground = 9441;

    public static final int Spinner_android_prompt = 9442;

    public static final int Spinner_popupTheme = 9443;

    public static final int StarRatingView_text_color = 9444;

    public static final int StarRatingView_text_size = 9445;

    public static final int StarRatingView_use_large_stars = 9446;

    public static final int State_android_id = 9447;

    public static final int State_constraints = 9448;

    public static final int StateListDrawable_android_constantSize = 9449;

    public static final int StateListDrawable_android_dither = 9450;

    public static final int StateListDrawable_android_enterFadeDuration = 9451;

    public static final int StateListDrawable_android_exitFadeDuration = 9452;

    public static final int StateListDrawable_android_variablePadding = 9453;

    public static final int StateListDrawable_android_visible = 9454;

    public static final int StateListDrawableItem_android_drawable = 9455;

    public static final int StateSet_defaultState = 9456;

    public static final int SubsamplingScaleImageView_assetName = 9457;

    public static final int SubsamplingScaleImageView_panEnabled = 9458;

    public static final int SubsamplingScaleImageView_quickScaleEnabled = 9459;

    public static final int SubsamplingScaleImageView_src = 9460;

    public static final int SubsamplingScaleImageView_tileBackgroundColor = 9461;

    public static final int SubsamplingScaleImageView_zoomEnabled = 9462;

    public static final int SvgImageView_b_background = 9463;

    public static final int SvgImageView_b_color = 9464;

    public static final int SvgImageView_b_icon = 9465;

    public static final int SvgImageView_b_text = 9466;

    public static final int SvgImageView_b_text_color = 9467;

    public static final int SvgImageView_b_text_size = 9468;

    public static final int SvgImageView_b_text_style = 9469;

    public static final int SwitchCompat_android_textOff = 9470;

    public static final int SwitchCompat_android_textOn = 9471;

    public static final int SwitchCompat_android_thumb = 9472;

    public static final int SwitchCompat_showText = 9473;

    public static final int SwitchCompat_splitTrack = 9474;

    public static final int SwitchCompat_switchMinWidth = 9475;

    public static final int SwitchCompat_switchPadding = 9476;

    public static final int SwitchCompat_switchTextAppearance = 9477;

    public static final int SwitchCompat_thumbTextPadding = 9478;

    public static final int SwitchCompat_thumbTint = 9479;

    public static final int SwitchCompat_thumbTintMode = 9480;

    public static final int SwitchCompat_track = 9481;

    public static final int SwitchCompat_trackTint = 9482;

    public static final int SwitchCompat_trackTintMode = 9483;

    public static final int SwitchMaterial_useMaterialThemeColors = 9484;

    public static final int TabItem_android_icon = 9485;

    public static final int TabItem_android_layout = 9486;

    public static final int TabItem_android_text = 9487;

    public static final int TabLayout_tabBackground = 9488;

    public static final int TabLayout_tabContentStart = 9489;

    public static final int TabLayout_tabGravity = 9490;

    public static final int TabLayout_tabIconTint = 9491;

    public static final int TabLayout_tabIconTintMode = 9492;

    public static final int TabLayout_tabIndicator = 9493;

    public static final int TabLayout_tabIndicatorAnimationDuration = 9494;

    public static final int TabLayout_tabIndicatorAnimationMode = 9495;

    public static final int TabLayout_tabIndicatorColor = 9496;

    public static final int TabLayout_tabIndicatorFullWidth = 9497;

    public static final int TabLayout_tabIndicatorGravity = 9498;

    public static final int TabLayout_tabIndicatorHeight = 9499;

    public static final int TabLayout_tabInlineLabel = 9500;

    public static final int TabLayout_tabMaxWidth = 9501;

    public static final int TabLayout_tabMinWidth = 9502;

    public static final int TabLayout_tabMode = 9503;

    public static final int TabLayout_tabPadding = 9504;

    public static final int TabLayout_tabPaddingBottom = 9505;

    public static final int TabLayout_tabPaddingEnd = 9506;

    public static final int TabLayout_tabPaddingStart = 9507;

    public static final int TabLayout_tabPaddingTop = 9508;

    public static final int TabLayout_tabRippleColor = 9509;

    public static final int TabLayout_tabSelectedTextAppearance = 9510;

    public static final int TabLayout_tabSelectedTextColor = 9511;

    public static final int TabLayout_tabTextAppearance = 9512;

    public static final int TabLayout_tabTextColor = 9513;

    public static final int TabLayout_tabUnboundedRipple = 9514;

    /**
     * TextAppearance_android_fontFamily (9515) and TextAppearance_fontFamily (9527) are two
     * different constants, 12 apart. Use the one whose name matches the attribute being read.
     */
    public static final int TextAppearance_android_fontFamily = 9515;

    public static final int TextAppearance_android_shadowColor = 9516;

    public static final int TextAppearance_android_shadowDx = 9517;

    public static final int TextAppearance_android_shadowDy = 9518;

    public static final int TextAppearance_android_shadowRadius = 9519;

    public static final int TextAppearance_android_textColor = 9520;

    public static final int TextAppearance_android_textColorHint = 9521;

    public static final int TextAppearance_android_textColorLink = 9522;

    public static final int TextAppearance_android_textFontWeight = 9523;

    public static final int TextAppearance_android_textSize = 9524;

    public static final int TextAppearance_android_textStyle = 9525;

    public static final int TextAppearance_android_typeface = 9526;

    public static final int TextAppearance_fontFamily = 9527;

    public static final int TextAppearance_fontVariationSettings = 9528;

    public static final int TextAppearance_textAllCaps = 9529;

    public static final int TextAppearance_textLocale = 9530;

    public static final int TextEffects_android_fontFamily = 9531;

    public static final int TextEffects_android_shadowColor = 9532;

    public static final int TextEffects_android_shadowDx = 9533;

    public static final int TextEffects_android_shadowDy = 9534;

    public static final int TextEffects_android_shadowRadius = 9535;

    public static final int TextEffects_android_text = 9536;

    public static final int TextEffects_android_textSize = 9537;

    public static final int TextEffects_android_textStyle = 9538;

    public static final int TextEffects_android_typeface = 9539;

    public static final int TextEffects_borderRound = 9540;

    public static final int TextEffects_borderRoundPercent = 9541;

    public static final int TextEffects_textFillColor = 9542;

    public static final int TextEffects_textOutlineColor = 9543;

    public static final int TextEffects_textOutlineThickness = 9544;

    public static final int TextField_android_paddingBottom = 9545;

    public static final int TextField_android_paddingEnd = 9546;

    public static final int TextField_android_paddingStart = 9547;

    public static final int TextField_android_paddingTop = 9548;

    public static final int TextField_error = 9549;

    public static final int TextField_regex = 9550;

    public static final int TextFieldState_state_error = 9551;

    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 9552;

    /**
     * The TextInputLayout group is the largest block here, running from 9553 to 9626 (74 fields).
     */
    public static final int TextInputLayout_android_enabled = 9553;

    public static final int TextInputLayout_android_hint = 9554;

    public static final int TextInputLayout_android_maxEms = 9555;

    public static final int TextInputLayout_android_maxWidth = 9556;

    public static final int TextInputLayout_android_minEms = 9557;

    public static final int TextInputLayout_android_minWidth = 9558;

    public static final int TextInputLayout_android_textColorHint = 9559;

    public static final int TextInputLayout_boxBackgroundColor = 9560;

    public static final int TextInputLayout_boxBackgroundMode = 9561;

    public static final int TextInputLayout_boxCollapsedPaddingTop = 9562;

    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 9563;

    public static final int TextInputLayout_boxCornerRadiusBottomStart = 9564;

    public static final int TextInputLayout_boxCornerRadiusTopEnd = 9565;

    public static final int TextInputLayout_boxCornerRadiusTopStart = 9566;

    public static final int TextInputLayout_boxStrokeColor = 9567;

    public static final int TextInputLayout_boxStrokeErrorColor = 9568;

    public static final int TextInputLayout_boxStrokeWidth = 9569;

    public static final int TextInputLayout_boxStrokeWidthFocused = 9570;

    public static final int TextInputLayout_counterEnabled = 9571;

    public static final int TextInputLayout_counterMaxLength = 9572;

    public static final int TextInputLayout_counterOverflowTextAppearance = 9573;

    public static final int TextInputLayout_counterOverflowTextColor = 9574;

    public static final int TextInputLayout_counterTextAppearance = 9575;

    public static final int TextInputLayout_counterTextColor = 9576;

    public static final int TextInputLayout_cursorColor = 9577;

    public static final int TextInputLayout_cursorErrorColor = 9578;

    public static final int TextInputLayout_endIconCheckable = 9579;

    public static final int TextInputLayout_endIconContentDescription = 9580;

    public static final int TextInputLayout_endIconDrawable = 9581;

    public static final int TextInputLayout_endIconMinSize = 9582;

    public static final int TextInputLayout_endIconMode = 9583;

    public static final int TextInputLayout_endIconScaleType = 9584;

    public static final int TextInputLayout_endIconTint = 9585;

    public static final int TextInputLayout_endIconTintMode = 9586;

    public static final int TextInputLayout_errorAccessibilityLiveRegion = 9587;

    public static final int TextInputLayout_errorContentDescription = 9588;

    public static final int TextInputLayout_errorEnabled = 9589;

    public static final int TextInputLayout_errorIconDrawable = 9590;

    public static final int TextInputLayout_errorIconTint = 9591;

    public static final int TextInputLayout_errorIconTintMode = 9592;

    public static final int TextInputLayout_errorTextAppearance = 9593;

    public static final int TextInputLayout_errorTextColor = 9594;

    public static final int TextInputLayout_expandedHintEnabled = 9595;

    public static final int TextInputLayout_helperText = 9596;

    public static final int TextInputLayout_helperTextEnabled = 9597;

    public static final int TextInputLayout_helperTextTextAppearance = 9598;

    public static final int TextInputLayout_helperTextTextColor = 9599;

    public static final int TextInputLayout_hintAnimationEnabled = 9600;

    public static final int TextInputLayout_hintEnabled = 9601;

    public static final int TextInputLayout_hintTextAppearance = 9602;

    public static final int TextInputLayout_hintTextColor = 9603;

    public static final int TextInputLayout_passwordToggleContentDescription = 9604;

    public static final int TextInputLayout_passwordToggleDrawable = 9605;

    public static final int TextInputLayout_passwordToggleEnabled = 9606;

    public static final int TextInputLayout_passwordToggleTint = 9607;

    public static final int TextInputLayout_passwordToggleTintMode = 9608;

    public static final int TextInputLayout_placeholderText = 9609;

    public static final int TextInputLayout_placeholderTextAppearance = 9610;

    public static final int TextInputLayout_placeholderTextColor = 9611;

    public static final int TextInputLayout_prefixText = 9612;

    public static final int TextInputLayout_prefixTextAppearance = 9613;

    public static final int TextInputLayout_prefixTextColor = 9614;

    public static final int TextInputLayout_shapeAppearance = 9615;

    public static final int TextInputLayout_shapeAppearanceOverlay = 9616;

    public static final int TextInputLayout_startIconCheckable = 9617;

    public static final int TextInputLayout_startIconContentDescription = 9618;

    public static final int TextInputLayout_startIconDrawable = 9619;

    public static final int TextInputLayout_startIconMinSize = 9620;

    public static final int TextInputLayout_startIconScaleType = 9621;

    public static final int TextInputLayout_startIconTint = 9622;

    public static final int TextInputLayout_startIconTintMode = 9623;

    public static final int TextInputLayout_suffixText = 9624;

    public static final int TextInputLayout_suffixTextAppearance = 9625;

    public static final int TextInputLayout_suffixTextColor = 9626;

    public static final int TextLabel_android_text = 9627;

    public static final int TextLabel_android_textColor = 9628;

    public static final int TextLabel_required = 9629;

    public static final int ThemeEnforcement_android_textAppearance = 9630;

    public static final int ThemeEnforcement_enforceMaterialTheme = 9631;

    public static final int ThemeEnforcement_enforceTextAppearance = 9632;

    public static final int Toolbar_android_gravity = 9633;

    public static final int Toolbar_android_minHeight = 9634;

    public static final int Toolbar_buttonGravity = 9635;

    public static final int Toolbar_collapseContentDescription = 9636;

    public static final int Toolbar_collapseIcon = 9637;

    public static final int Toolbar_contentInsetEnd = 9638;

    public static final int Toolbar_contentInsetEndWithActions = 9639;

    public static final int Toolbar_contentInsetLeft = 9640;

    public static final int Toolbar_contentInsetRight = 9641;

    public static final int Toolbar_contentInsetStart = 9642;

    public static final int Toolbar_contentInsetStartWithNavigation = 9643;

    public static final int Toolbar_logo = 9644;

    public static final int Toolbar_logoDescription = 9645;

    public static final int Toolbar_maxButtonHeight = 9646;

    public static final int Toolbar_menu = 9647;

    public static final int Toolbar_navigationContentDescription = 9648;

    public static final int Toolbar_navigationIcon = 9649;

    public static final int Toolbar_popupTheme = 9650;

    public static final int Toolbar_subtitle = 9651;

    public static final int Toolbar_subtitleTextAppearance = 9652;

    public static final int Toolbar_subtitleTextColor = 9653;

    public static final int Toolbar_title = 9654;

    public static final int Toolbar_titleMargin = 9655;

    public static final int Toolbar_titleMarginBottom = 9656;

    public static final int Toolbar_titleMarginEnd = 9657;

    public static final int Toolbar_titleMarginStart = 9658;

    public static final int Toolbar_titleMarginTop = 9659;

    public static final int Toolbar_titleMargins = 9660;

    public static final int Toolbar_titleTextAppearance = 9661;

    public static final int Toolbar_titleTextColor = 9662;

    public static final int Tooltip_android_layout_margin = 9663;

    public static final int Tooltip_android_minHeight = 9664;

    public static final int Tooltip_android_minWidth = 9665;

    public static final int Tooltip_android_padding = 9666;

    public static final int Tooltip_android_text = 9667;

    public static final int Tooltip_android_textAppearance = 9668;

    public static final int Tooltip_android_textColor = 9669;

    public static final int Tooltip_backgroundTint = 9670;

    public static final int Tooltip_showMarker = 9671;

    public static final int Transform_android_elevation = 9672;

    /**
     * This is the highest value in styleable, 9673, giving 362 fields in total from 9312.
     * Appending a field in name order after this one keeps every existing value unchanged.
     */
    public static final int Transform_android_rotation = 9673;
  }
}
