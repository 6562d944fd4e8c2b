/**
 * Holds int constants only and has no methods or state. Every field is a compile-time constant, so
 * javac copies its value into each class that reads it. Changing a number here has no effect on
 * code compiled against the old value until that code is recompiled too.
 */
public final class R2 {
    /**
     * Each name joins a group prefix and an attribute name with an underscore, for example
     * AppBarLayout plus expanded. Within this class the values are distinct and run without gaps
     * from 7676 to 7995, which gives 320 entries. A new entry that reuses a number would make two
     * names equal, so a switch over them would fail to compile.
     */
    public static final class styleable {
        /**
         * This is the lowest value in the class. Every later field counts up by one from here,
         * apart from the AppBarLayout_Layout block noted below.
         */
        public static final int AbstractSpinnerView_default_text = 7676;
        public static final int AbstractSpinnerView_error_text = 7677;
        public static final int AbstractSpinnerView_is_required = 7678;
        public static final int AbstractSpinnerView_spinner_title = 7679;
        public static final int ActionBar_background = 7680;
        public static final int ActionBar_backgroundSplit = 7681;
        public static final int ActionBar_backgroundStacked = 7682;
        public static final int ActionBar_contentInsetEnd = 7683;
        public static final int ActionBar_contentInsetEndWithActions = 7684;
        public static final int ActionBar_contentInsetLeft = 7685;
        public static final int ActionBar_contentInsetRight = 7686;
        public static final int ActionBar_contentInsetStart = 7687;
        public static final int ActionBar_contentInsetStartWithNavigation = 7688;
        public static final int ActionBar_customNavigationLayout = 7689;
        public static final int ActionBar_displayOptions = 7690;
        public static final int ActionBar_divider = 7691;
        public static final int ActionBar_elevation = 7692;
        public static final int ActionBar_height = 7693;
        public static final int ActionBar_hideOnContentScroll = 7694;
        public static final int ActionBar_homeAsUpIndicator = 7695;
        public static final int ActionBar_homeLayout = 7696;
        public static final int ActionBar_icon = 7697;
        public static final int ActionBar_indeterminateProgressStyle = 7698;
        public static final int ActionBar_itemPadding = 7699;
        public static final int ActionBar_logo = 7700;
        public static final int ActionBar_navigationMode = 7701;
        public static final int ActionBar_popupTheme = 7702;
        public static final int ActionBar_progressBarPadding = 7703;
        public static final int ActionBar_progressBarStyle = 7704;
        public static final int ActionBar_subtitle = 7705;
        public static final int ActionBar_subtitleTextStyle = 7706;
        public static final int ActionBar_title = 7707;
        public static final int ActionBar_titleTextStyle = 7708;
        /**
         * A group can hold a single entry. ActionBarLayout and ActionMenuItemView each get exactly
         * one number, and the next group carries on with the following value.
         */
        public static final int ActionBarLayout_android_layout_gravity = 7709;
        public static final int ActionMenuItemView_android_minWidth = 7710;
        public static final int ActionMode_background = 7711;
        public static final int ActionMode_backgroundSplit = 7712;
        public static final int ActionMode_closeItemLayout = 7713;
        public static final int ActionMode_height = 7714;
        public static final int ActionMode_subtitleTextStyle = 7715;
        public static final int ActionMode_titleTextStyle = 7716;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 7717;
        public static final int ActivityChooserView_initialActivityCount = 7718;
        public static final int ActivityNavigator_action = 7719;
        public static final int ActivityNavigator_android_name = 7720;
        public static final int ActivityNavigator_data = 7721;
        public static final int ActivityNavigator_dataPattern = 7722;
        public static final int ActivityNavigator_targetPackage = 7723;
        public static final int AlertDialog_android_layout = 7724;
        public static final int AlertDialog_buttonIconDimen = 7725;
        public static final int AlertDialog_buttonPanelSideLayout = 7726;
        public static final int AlertDialog_listItemLayout = 7727;
        public static final int AlertDialog_listLayout = 7728;
        public static final int AlertDialog_multiChoiceItemLayout = 7729;
        public static final int AlertDialog_showTitle = 7730;
        public static final int AlertDialog_singleChoiceItemLayout = 7731;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 7732;
        public static final int AnimatedStateListDrawableCompat_android_dither = 7733;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 7734;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 7735;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 7736;
        public static final int AnimatedStateListDrawableCompat_android_visible = 7737;
        public static final int AnimatedStateListDrawableItem_android_drawable = 7738;
        public static final int AnimatedStateListDrawableItem_android_id = 7739;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 7740;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 7741;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 7742;
        public static final int AnimatedStateListDrawableTransition_android_toId = 7743;
        public static final int AppBarLayout_android_background = 7744;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 7745;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 7746;
        public static final int AppBarLayout_elevation = 7747;
        public static final int AppBarLayout_expanded = 7748;
        public static final int AppBarLayout_liftOnScroll = 7749;
        public static final int AppBarLayout_liftOnScrollColor = 7750;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 7751;
        public static final int AppBarLayout_statusBarForeground = 7752;
        /**
         * The declaration order does not follow the numbers here. These three take 7757 to 7759,
         * which skips the 7753 to 7756 range used by the AppBarLayoutStates block just below. Code
         * that assumes source order matches numeric order would go wrong at this spot.
         */
        public static final int AppBarLayout_Layout_layout_scrollEffect = 7757;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 7758;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 7759;
        /**
         * These four fill the gap left above, 7753 to 7756. Counting resumes at 7760 with
         * AppCompatImageView.
         */
        public static final int AppBarLayoutStates_state_collapsed = 7753;
        public static final int AppBarLayoutStates_state_collapsible = 7754;
        public static final int AppBarLayoutStates_state_liftable = 7755;
        public static final int AppBarLayoutStates_state_lifted = 7756;
        public static final int AppCompatImageView_android_src = 7760;
        public static final int AppCompatImageView_srcCompat = 7761;
        public static final int AppCompatImageView_tint = 7762;
        public static final int AppCompatImageView_tintMode = 7763;
        public static final int AppCompatSeekBar_android_thumb = 7764;
        public static final int AppCompatSeekBar_tickMark = 7765;
        public static final int AppCompatSeekBar_tickMarkTint = 7766;
        public static final int AppCompatSeekBar_tickMarkTintMode = 7767;
        public static final int AppCompatTextHelper_android_drawableBottom = 7768;
        public static final int AppCompatTextHelper_android_drawableEnd = 7769;
        public static final int AppCompatTextHelper_android_drawableLeft = 7770;
        public static final int AppCompatTextHelper_android_drawableRight = 7771;
        public static final int AppCompatTextHelper_android_drawableStart = 7772;
        public static final int AppCompatTextHelper_android_drawableTop = 7773;
        public static final int AppCompatTextHelper_android_textAppearance = 7774;
        public static final int AppCompatTextView_android_textAppearance = 7775;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 7776;
        public static final int AppCompatTextView_autoSizeMinTextSize = 7777;
        public static final int AppCompatTextView_autoSizePresetSizes = 7778;
        public static final int AppCompatTextView_autoSizeStepGranularity = 7779;
        public static final int AppCompatTextView_autoSizeTextType = 7780;
        public static final int AppCompatTextView_drawableBottomCompat = 7781;
        public static final int AppCompatTextView_drawableEndCompat = 7782;
        public static final int AppCompatTextView_drawableLeftCompat = 7783;
        public static final int AppCompatTextView_drawableRightCompat = 7784;
        public static final int AppCompatTextView_drawableStartCompat = 7785;
        public static final int AppCompatTextView_drawableTint = 7786;
        public static final int AppCompatTextView_drawableTintMode = 7787;
        public static final int AppCompatTextView_drawableTopCompat = 7788;
        public static final int AppCompatTextView_emojiCompatEnabled = 7789;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 7790;
        public static final int AppCompatTextView_fontFamily = 7791;
        public static final int AppCompatTextView_fontVariationSettings = 7792;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 7793;
        public static final int AppCompatTextView_lineHeight = 7794;
        public static final int AppCompatTextView_textAllCaps = 7795;
        public static final int AppCompatTextView_textLocale = 7796;
        public static final int AppCompatTheme_actionBarDivider = 7797;
        public static final int AppCompatTheme_actionBarItemBackground = 7798;
        public static final int AppCompatTheme_actionBarPopupTheme = 7799;
        public static final int AppCompatTheme_actionBarSize = 7800;
        public static final int AppCompatTheme_actionBarSplitStyle = 7801;
        public static final int AppCompatTheme_actionBarStyle = 7802;
        public static final int AppCompatTheme_actionBarTabBarStyle = 7803;
        public static final int AppCompatTheme_actionBarTabStyle = 7804;
        public static final int AppCompatTheme_actionBarTabTextStyle = 7805;
        public static final int AppCompatTheme_actionBarTheme = 7806;
        public static final int AppCompatTheme_actionBarWidgetTheme = 7807;
        public static final int AppCompatTheme_actionButtonStyle = 7808;
        public static final int AppCompatTheme_actionDropDownStyle = 7809;
        public static final int AppCompatTheme_actionMenuTextAppearance = 7810;
        public static final int AppCompatTheme_actionMenuTextColor = 7811;
        public static final int AppCompatTheme_actionModeBackground = 7812;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 7813;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 7814;
        public static final int AppCompatTheme_actionModeCloseDrawable = 7815;
        public static final int AppCompatTheme_actionModeCopyDrawable = 7816;
        public static final int AppCompatTheme_actionModeCutDrawable = 7817;
        public static final int AppCompatTheme_actionModeFindDrawable = 7818;
        public static final int AppCompatTheme_actionModePasteDrawable = 7819;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 7820;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 7821;
        public static final int AppCompatTheme_actionModeShareDrawable = 7822;
        public static final int AppCompatTheme_actionModeSplitBackground = 7823;
        public static final int AppCompatTheme_actionModeStyle = 7824;
        public static final int AppCompatTheme_actionModeTheme = 7825;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 7826;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 7827;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 7828;
        public static final int AppCompatTheme_activityChooserViewStyle = 7829;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 7830;
        public static final int AppCompatTheme_alertDialogCenterButtons = 7831;
        public static final int AppCompatTheme_alertDialogStyle = 7832;
        public static final int AppCompatTheme_alertDialogTheme = 7833;
        public static final int AppCompatTheme_android_windowAnimationStyle = 7834;
        public static final int AppCompatTheme_android_windowIsFloating = 7835;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 7836;
        public static final int AppCompatTheme_borderlessButtonStyle = 7837;
        public static final int AppCompatTheme_buttonBarButtonStyle = 7838;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 7839;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 7840;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 7841;
        public static final int AppCompatTheme_buttonBarStyle = 7842;
        public static final int AppCompatTheme_buttonStyle = 7843;
        public static final int AppCompatTheme_buttonStyleSmall = 7844;
        public static final int AppCompatTheme_checkboxStyle = 7845;
        public static final int AppCompatTheme_checkedTextViewStyle = 7846;
        public static final int AppCompatTheme_colorAccent = 7847;
        public static final int AppCompatTheme_colorBackgroundFloating = 7848;
        public static final int AppCompatTheme_colorButtonNormal = 7849;
        public static final int AppCompatTheme_colorControlActivated = 7850;
        public static final int AppCompatTheme_colorControlHighlight = 7851;
        public static final int AppCompatTheme_colorControlNormal = 7852;
        public static final int AppCompatTheme_colorError = 7853;
        public static final int AppCompatTheme_colorPrimary = 7854;
        public static final int AppCompatTheme_colorPrimaryDark = 7855;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 7856;
        public static final int AppCompatTheme_controlBackground = 7857;
        public static final int AppCompatTheme_dialogCornerRadius = 7858;
        public static final int AppCompatTheme_dialogPreferredPadding = 7859;
        public static final int AppCompatTheme_dialogTheme = 7860;
        public static final int AppCompatTheme_dividerHorizontal = 7861;
        public static final int AppCompatTheme_dividerVertical = 7862;
        public static final int AppCompatTheme_dropDownListViewStyle = 7863;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 7864;
        public static final int AppCompatTheme_editTextBackground = 7865;
        public static final int AppCompatTheme_editTextColor = 7866;
        public static final int AppCompatTheme_editTextStyle = 7867;
        public static final int AppCompatTheme_homeAsUpIndicator = 7868;
        public static final int AppCompatTheme_imageButtonStyle = 7869;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 7870;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 7871;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 7872;
        public static final int AppCompatTheme_listDividerAlertDialog = 7873;
        public static final int AppCompatTheme_listMenuViewStyle = 7874;
        public static final int AppCompatTheme_listPopupWindowStyle = 7875;
        public static final int AppCompatTheme_listPreferredItemHeight = 7876;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 7877;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 7878;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 7879;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 7880;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 7881;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 7882;
        public static final int AppCompatTheme_panelBackground = 7883;
        public static final int AppCompatTheme_panelMenuListTheme = 7884;
        public static final int AppCompatTheme_panelMenuListWidth = 7885;
        public static final int AppCompatTheme_popupMenuStyle = 7886;
        public static final int AppCompatTheme_popupWindowStyle = 7887;
        public static final int AppCompatTheme_radioButtonStyle = 7888;
        public static final int AppCompatTheme_ratingBarStyle = 7889;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 7890;
        public static final int AppCompatTheme_ratingBarStyleSmall = 7891;
        public static final int AppCompatTheme_searchViewStyle = 7892;
        public static final int AppCompatTheme_seekBarStyle = 7893;
        public static final int AppCompatTheme_selectableItemBackground = 7894;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 7895;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 7896;
        public static final int AppCompatTheme_spinnerStyle = 7897;
        public static final int AppCompatTheme_switchStyle = 7898;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 7899;
        public static final int AppCompatTheme_textAppearanceListItem = 7900;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 7901;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 7902;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 7903;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 7904;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 7905;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 7906;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 7907;
        public static final int AppCompatTheme_textColorSearchUrl = 7908;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 7909;
        public static final int AppCompatTheme_toolbarStyle = 7910;
        public static final int AppCompatTheme_tooltipForegroundColor = 7911;
        public static final int AppCompatTheme_tooltipFrameBackground = 7912;
        public static final int AppCompatTheme_viewInflaterClass = 7913;
        public static final int AppCompatTheme_windowActionBar = 7914;
        public static final int AppCompatTheme_windowActionBarOverlay = 7915;
        public static final int AppCompatTheme_windowActionModeOverlay = 7916;
        public static final int AppCompatTheme_windowFixedHeightMajor = 7917;
        public static final int AppCompatTheme_windowFixedHeightMinor = 7918;
        public static final int AppCompatTheme_windowFixedWidthMajor = 7919;
        public static final int AppCompatTheme_windowFixedWidthMinor = 7920;
        public static final int AppCompatTheme_windowMinWidthMajor = 7921;
        public static final int AppCompatTheme_windowMinWidthMinor = 7922;
        public static final int AppCompatTheme_windowNoTitle = 7923;
        public static final int Badge_autoAdjustToWithinGrandparentBounds = 7924;
        public static final int Badge_backgroundColor = 7925;
        public static final int Badge_badgeGravity = 7926;
        public static final int Badge_badgeHeight = 7927;
        public static final int Badge_badgeRadius = 7928;
        public static final int Badge_badgeShapeAppearance = 7929;
        public static final int Badge_badgeShapeAppearanceOverlay = 7930;
        public static final int Badge_badgeText = 7931;
        public static final int Badge_badgeTextAppearance = 7932;
        public static final int Badge_badgeTextColor = 7933;
        public static final int Badge_badgeVerticalPadding = 7934;
        public static final int Badge_badgeWidePadding = 7935;
        public static final int Badge_badgeWidth = 7936;
        public static final int Badge_badgeWithTextHeight = 7937;
        public static final int Badge_badgeWithTextRadius = 7938;
        public static final int Badge_badgeWithTextShapeAppearance = 7939;
        public static final int Badge_badgeWithTextShapeAppearanceOverlay = 7940;
        public static final int Badge_badgeWithTextWidth = 7941;
        public static final int Badge_horizontalOffset = 7942;
        public static final int Badge_horizontalOffsetWithText = 7943;
        public static final int Badge_largeFontVerticalOffsetAdjustment = 7944;
        public static final int Badge_maxCharacterCount = 7945;
        public static final int Badge_maxNumber = 7946;
        public static final int Badge_number = 7947;
        public static final int Badge_offsetAlignmentMode = 7948;
        public static final int Badge_verticalOffset = 7949;
        public static final int Badge_verticalOffsetWithText = 7950;
        public static final int BaseProgressIndicator_android_indeterminate = 7951;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 7952;
        public static final int BaseProgressIndicator_indicatorColor = 7953;
        public static final int BaseProgressIndicator_indicatorTrackGapSize = 7954;
        public static final int BaseProgressIndicator_minHideDelay = 7955;
        public static final int BaseProgressIndicator_showAnimationBehavior = 7956;
        public static final int BaseProgressIndicator_showDelay = 7957;
        public static final int BaseProgressIndicator_trackColor = 7958;
        public static final int BaseProgressIndicator_trackCornerRadius = 7959;
        public static final int BaseProgressIndicator_trackThickness = 7960;
        public static final int BottomAppBar_addElevationShadow = 7961;
        public static final int BottomAppBar_backgroundTint = 7962;
        public static final int BottomAppBar_elevation = 7963;
        public static final int BottomAppBar_fabAlignmentMode = 7964;
        public static final int BottomAppBar_fabAlignmentModeEndMargin = 7965;
        public static final int BottomAppBar_fabAnchorMode = 7966;
        public static final int BottomAppBar_fabAnimationMode = 7967;
        public static final int BottomAppBar_fabCradleMargin = 7968;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 7969;
        public static final int BottomAppBar_fabCradleVerticalOffset = 7970;
        public static final int BottomAppBar_hideOnScroll = 7971;
        public static final int BottomAppBar_menuAlignmentMode = 7972;
        public static final int BottomAppBar_navigationIconTint = 7973;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 7974;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 7975;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 7976;
        public static final int BottomAppBar_removeEmbeddedFabElevation = 7977;
        public static final int BottomNavigationView_android_minHeight = 7978;
        public static final int BottomNavigationView_compatShadowEnabled = 7979;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 7980;
        public static final int BottomNavigationView_shapeAppearance = 7981;
        public static final int BottomNavigationView_shapeAppearanceOverlay = 7982;
        /**
         * The BottomSheetBehavior_Layout prefix contains its own underscore. Splitting a name at
         * the first underscore does not give the group name for this block or for
         * AppBarLayout_Layout.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 7983;
        public static final int BottomSheetBehavior_Layout_android_maxHeight = 7984;
        public static final int BottomSheetBehavior_Layout_android_maxWidth = 7985;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 7986;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 7987;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 7988;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 7989;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 7990;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 7991;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 7992;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 7993;
        public static final int BottomSheetBehavior_Layout_behavior_significantVelocityThreshold = 7994;
        /**
         * This is the highest value in the class, 7995. A new entry that must not collide with any
         * number here has to sit outside 7676 to 7995.
         */
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 7995;
    }
}
