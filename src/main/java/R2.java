/**
 * Groups named int constants into nested holder classes, one per label such as color, dimen or
 * styleable, so other code can name an entry as R2.color.red or R2.anim.shake. Every field is
 * static, final and set from an integer literal, which makes it a Java constant variable: it may
 * be used as an annotation element value or a switch case label, and Java copies the value into
 * each class that reads it. Renumbering an entry therefore only reaches readers once they are
 * recompiled. Inside each nested class the values rise strictly, by one from entry to entry except
 * at a few jumps, and the classes hold separate ranges: anim 1 to 60, array 61 to 66, attr 67 to
 * 1438, bool 1439 to 1447, color 1448 to 2768, dimen 3499 to 3664, style 6959 to 7236 and
 * styleable 7676 to 9673. So no two constants here share a value. There are no methods, and the
 * fields cannot be reassigned, so no call order or shared state is involved.
 */
public final class R2 {
    /**
     * Holds 1333 entries named Owner_attribute, valued 7676 to 9673 in four runs: 7676 to 8129,
     * 8255 to 8419, 8957 to 8961 and 8965 to 9673. One attribute name under several owners gets a
     * separate value each time. For example ActionBar_title is 7707, CollapsingToolbarLayout_title
     * is 8113 and Toolbar_title is 9654, while attr.title is 1338. An entry here can never stand
     * in for the attr constant with the same suffix, or for one under another owner.
     */
    public static final class styleable {
        /**
         * Lowest styleable value. The style class ends at 0x1c44 (7236), so no constant here takes
         * 7237 through 7675. The AbstractSpinnerView entries fill 7676 to 7679.
         */
        public static final int AbstractSpinnerView_default_text = 7676;
        public static final int AbstractSpinnerView_error_text = 7677;
        public static final int AbstractSpinnerView_is_required = 7678;
        public static final int AbstractSpinnerView_spinner_title = 7679;
        /**
         * The ActionBar entries run from 7680 to 7708, 29 values. The same suffix under ActionMode
         * gets another number: ActionBar_height is 7693 but ActionMode_height is 7714, 21 higher,
         * because 20 entries sit between them.
         */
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
         * The android_ part of a name gets no range of its own. This entry takes 7709, right after
         * ActionBar_titleTextStyle at 7708, and is numbered like every other entry.
         */
        public static final int ActionBarLayout_android_layout_gravity = 7709;
        public static final int ActionMenuItemView_android_minWidth = 7710;
        /**
         * ActionMode spans 7711 to 7716. ActionMode_background (7711) and ActionBar_background
         * (7680) differ by 31, so code that picks one of them by owner must use the full name.
         */
        public static final int ActionMode_background = 7711;
        public static final int ActionMode_backgroundSplit = 7712;
        public static final int ActionMode_closeItemLayout = 7713;
        public static final int ActionMode_height = 7714;
        public static final int ActionMode_subtitleTextStyle = 7715;
        public static final int ActionMode_titleTextStyle = 7716;
        /**
         * Each of these two ActivityChooserView entries is one above the last, 7717 and 7718, so
         * the run from the ActionMode entries goes on without a break.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 7717;
        public static final int ActivityChooserView_initialActivityCount = 7718;
        /**
         * ActivityNavigator holds 7719 to 7723. ActivityNavigator_action is 7719 and attr.action
         * is 69, two unrelated numbers for the same suffix.
         */
        public static final int ActivityNavigator_action = 7719;
        public static final int ActivityNavigator_android_name = 7720;
        public static final int ActivityNavigator_data = 7721;
        public static final int ActivityNavigator_dataPattern = 7722;
        public static final int ActivityNavigator_targetPackage = 7723;
        /**
         * AlertDialog covers 7724 to 7731, eight values. AlertDialog_showTitle (7730) and
         * attr.showTitle (1135) are different numbers.
         */
        public static final int AlertDialog_android_layout = 7724;
        public static final int AlertDialog_buttonIconDimen = 7725;
        public static final int AlertDialog_buttonPanelSideLayout = 7726;
        public static final int AlertDialog_listItemLayout = 7727;
        public static final int AlertDialog_listLayout = 7728;
        public static final int AlertDialog_multiChoiceItemLayout = 7729;
        public static final int AlertDialog_showTitle = 7730;
        public static final int AlertDialog_singleChoiceItemLayout = 7731;
        /**
         * AnimatedStateListDrawableCompat fills 7732 to 7737. StateListDrawable has the same six
         * suffixes in the same order at 9449 to 9454. Each pair is exactly 1717 apart, for example
         * 9449 minus 7732, but only because both blocks count up by one.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 7732;
        public static final int AnimatedStateListDrawableCompat_android_dither = 7733;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 7734;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 7735;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 7736;
        public static final int AnimatedStateListDrawableCompat_android_visible = 7737;
        /**
         * The Item and Transition entries go on from 7738 to 7743. Both have an android_drawable
         * entry, 7738 and 7740, and they are not the same constant.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 7738;
        public static final int AnimatedStateListDrawableItem_android_id = 7739;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 7740;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 7741;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 7742;
        public static final int AnimatedStateListDrawableTransition_android_toId = 7743;
        /**
         * AppBarLayout spans 7744 to 7752, nine entries. AppBarLayout_elevation (7747) is a
         * different number from BottomAppBar_elevation (7963) and MaterialButton_elevation
         * (0x2318, which is 8984).
         */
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
         * The four state entries take 7753 to 7756. The attr constants with the same suffixes,
         * state_collapsed to state_lifted, are 1175, 1176, 1180 and 1181, so the attr values have
         * gaps where these have none.
         */
        public static final int AppBarLayoutStates_state_collapsed = 7753;
        public static final int AppBarLayoutStates_state_collapsible = 7754;
        public static final int AppBarLayoutStates_state_liftable = 7755;
        public static final int AppBarLayoutStates_state_lifted = 7756;
        /**
         * These AppBarLayout_Layout entries come after the AppBarLayoutStates ones, not beside the
         * other AppBarLayout entries. Entries sharing a leading name are not always grouped
         * together, so find an entry by its full name, not by where it sits.
         */
        public static final int AppBarLayout_Layout_layout_scrollEffect = 7757;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 7758;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 7759;
        /**
         * AppCompatImageView fills 7760 to 7763. The AppCompatSeekBar tick entries follow at 7764
         * to 7767 without a gap.
         */
        public static final int AppCompatImageView_android_src = 7760;
        public static final int AppCompatImageView_srcCompat = 7761;
        public static final int AppCompatImageView_tint = 7762;
        public static final int AppCompatImageView_tintMode = 7763;
        public static final int AppCompatSeekBar_android_thumb = 7764;
        public static final int AppCompatSeekBar_tickMark = 7765;
        public static final int AppCompatSeekBar_tickMarkTint = 7766;
        public static final int AppCompatSeekBar_tickMarkTintMode = 7767;
        /**
         * AppCompatTextHelper spans 7768 to 7774. AppCompatTextView_android_textAppearance then
         * takes 7775, so the two owners' textAppearance entries are consecutive numbers but
         * different constants.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 7768;
        public static final int AppCompatTextHelper_android_drawableEnd = 7769;
        public static final int AppCompatTextHelper_android_drawableLeft = 7770;
        public static final int AppCompatTextHelper_android_drawableRight = 7771;
        public static final int AppCompatTextHelper_android_drawableStart = 7772;
        public static final int AppCompatTextHelper_android_drawableTop = 7773;
        public static final int AppCompatTextHelper_android_textAppearance = 7774;
        /**
         * AppCompatTextView holds 22 entries, 7775 to 7796. TextAppearance_textAllCaps (9529) and
         * attr.textAllCaps (1241) are each different from AppCompatTextView_textAllCaps at 7795.
         */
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
        /**
         * AppCompatTheme is the largest group, 127 entries from 7797 to 7923. No fixed offset
         * links these to attr. AppCompatTheme_actionButtonStyle minus attr.actionButtonStyle is
         * 7808 minus 81, which is 7727. But attr.actionLayout at 83 has no theme counterpart, so
         * actionMenuTextAppearance gives 7810 minus 84, which is 7726.
         */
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
        /**
         * The android_ entries are placed among the other names, not in a block of their own. This
         * one takes 7834, between alertDialogTheme (7833) and autoCompleteTextViewStyle (7836),
         * with android_windowIsFloating at 7835 between them.
         */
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
        /**
         * The color entries of the theme run consecutively from 7847 to 7856. Nothing in this
         * class links them to the values in the color class, which starts at 1448.
         */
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
        /**
         * AppCompatTheme_selectableItemBackground is 7894 and attr.selectableItemBackground is
         * 1109. The borderless variant follows each one by exactly one, 7895 and 1110, which only
         * happens because each of those runs counts up by one.
         */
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
        /**
         * The window entries close the theme group at 7914 to 7923. attr.windowActionBar to
         * attr.windowNoTitle fill 1423 to 1432, ten values in both places.
         */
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
        /**
         * Badge spans 7924 to 7950, 27 entries. Badge_verticalOffset (7949) and
         * attr.verticalOffset (1407) are different numbers.
         */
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
        /**
         * BaseProgressIndicator covers 7951 to 7960. BaseProgressIndicator_trackThickness (7960)
         * and attr.trackThickness (1378) are not the same.
         */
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
        /**
         * BottomAppBar holds 17 entries, 7961 to 7977. BottomAppBar_backgroundTint (7962) is one
         * of many backgroundTint entries, each with its own value, such as
         * MaterialButton_backgroundTint at 0x2315 (8981).
         */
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
        /**
         * BottomNavigationView takes 7978 to 7982. Its shapeAppearance pair, 7981 and 7982, is one
         * of several pairs ending in shapeAppearance and shapeAppearanceOverlay, and in each pair
         * the two values differ by one.
         */
        public static final int BottomNavigationView_android_minHeight = 7978;
        public static final int BottomNavigationView_compatShadowEnabled = 7979;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 7980;
        public static final int BottomNavigationView_shapeAppearance = 7981;
        public static final int BottomNavigationView_shapeAppearanceOverlay = 7982;
        /**
         * BottomSheetBehavior_Layout spans 24 entries, 7983 to 8006. SideSheetBehavior_Layout
         * starts with the same android_elevation suffix but at 9385, and has only 8 entries.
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
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 7995;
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
        /**
         * ButtonBarLayout_allowStacking is a one-entry group at 8007. Capability follows at 8008.
         */
        public static final int ButtonBarLayout_allowStacking = 8007;
        /**
         * The two Capability entries, 8008 and 8009, match attr.queryPatterns (1071) and
         * attr.shortcutMatchRequired (1125) in suffix only.
         */
        public static final int Capability_queryPatterns = 8008;
        public static final int Capability_shortcutMatchRequired = 8009;
        /**
         * CardView fills 8010 to 8022, 13 values. CardView_contentPadding (8018) and
         * ShapeableImageView_contentPadding (9374) are different.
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
         * Carousel spans 8023 to 8033. All eleven suffixes start with carousel_, and the numbers
         * run by one as in every other group.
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
        /**
         * CheckedTextView covers 8034 to 8037. Chip takes the next value, 8038, so there is no gap
         * between owners.
         */
        public static final int CheckedTextView_android_checkMark = 8034;
        public static final int CheckedTextView_checkMarkCompat = 8035;
        public static final int CheckedTextView_checkMarkTint = 8036;
        public static final int CheckedTextView_checkMarkTintMode = 8037;
        /**
         * Chip is a 42-entry group, 8038 to 8079. Chip_rippleColor is 8074,
         * MaterialButton_rippleColor 0x231f (8991) and attr.rippleColor 1093.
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
         * ChipGroup spans 8080 to 8086. ChipGroup_selectionRequired (8084) and
         * MaterialButtonToggleGroup_selectionRequired (0x2327, 8999) are different constants.
         */
        public static final int ChipGroup_checkedChip = 8080;
        public static final int ChipGroup_chipSpacing = 8081;
        public static final int ChipGroup_chipSpacingHorizontal = 8082;
        public static final int ChipGroup_chipSpacingVertical = 8083;
        public static final int ChipGroup_selectionRequired = 8084;
        public static final int ChipGroup_singleLine = 8085;
        public static final int ChipGroup_singleSelection = 8086;
        /**
         * CircularProgressIndicator takes 8087 to 8089, and the clock groups go on from 8090.
         */
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 8087;
        public static final int CircularProgressIndicator_indicatorInset = 8088;
        public static final int CircularProgressIndicator_indicatorSize = 8089;
        /**
         * The ClockFaceView and ClockHandView entries run from 8090 to 8094.
         * ClockHandView_materialCircleRadius (8093) is not RadialViewGroup_materialCircleRadius
         * (0x2456, 9302).
         */
        public static final int ClockFaceView_clockFaceBackgroundColor = 8090;
        public static final int ClockFaceView_clockNumberTextColor = 8091;
        public static final int ClockHandView_clockHandColor = 8092;
        public static final int ClockHandView_materialCircleRadius = 8093;
        public static final int ClockHandView_selectorSize = 8094;
        /**
         * CollapsingToolbarLayout holds 24 entries, 8095 to 8118. The two
         * CollapsingToolbarLayout_Layout entries follow directly at 8119 and 8120.
         */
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
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 8119;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 8120;
        /**
         * ColorStateListItem fills 8121 to 8125. Names that differ only by android_ get separate
         * values one apart in this group: alpha is 8121 and android_alpha 8122, android_lStar is
         * 8124 and lStar 8125.
         */
        public static final int ColorStateListItem_alpha = 8121;
        public static final int ColorStateListItem_android_alpha = 8122;
        public static final int ColorStateListItem_android_color = 8123;
        public static final int ColorStateListItem_android_lStar = 8124;
        public static final int ColorStateListItem_lStar = 8125;
        /**
         * CompoundButton ends the first styleable run at 8129. The next entry jumps to 8255.
         */
        public static final int CompoundButton_android_button = 8126;
        public static final int CompoundButton_buttonCompat = 8127;
        public static final int CompoundButton_buttonTint = 8128;
        public static final int CompoundButton_buttonTintMode = 8129;
        /**
         * The run restarts at 8255, so no constant here takes 8130 through 8254, 125 values.
         * Counting entries from the top of the class stops giving the value past this point.
         * ConstraintLayout_Layout has 115 entries, 8255 to 8369.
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
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 8280;
        public static final int ConstraintLayout_Layout_barrierDirection = 8281;
        public static final int ConstraintLayout_Layout_barrierMargin = 8282;
        public static final int ConstraintLayout_Layout_chainUseRtl = 8283;
        public static final int ConstraintLayout_Layout_circularflow_angles = 8284;
        public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 8285;
        public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 8286;
        public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 8287;
        public static final int ConstraintLayout_Layout_circularflow_viewCenter = 8288;
        /**
         * ConstraintLayout_Layout_constraintSet is 8289, a separate constant from the
         * State_constraints entry at 9448.
         */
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
        /**
         * ConstraintLayout_Layout_layoutDescription is 8311, while MotionLayout_layoutDescription
         * is 0x23d2, which is 9170. The suffixes match but the values do not.
         */
        public static final int ConstraintLayout_Layout_layoutDescription = 8311;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 8312;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 8313;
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
         * The ReactiveGuide entries take 8370 to 8373. The attr constants with the same suffixes
         * are 1079 to 1082, so each pair is 7291 apart. That holds only for these four.
         */
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 8370;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 8371;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 8372;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 8373;
        /**
         * The two placeholder entries take 8374 and 8375. attr.placeholder_emptyVisibility is
         * 1047.
         */
        public static final int ConstraintLayout_placeholder_content = 8374;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 8375;
        /**
         * ConstraintOverride holds 44 entries, 8376 to 8419. Many suffixes also appear under
         * ConstraintLayout_Layout with other values, for example flow_firstHorizontalBias at 8292
         * there and at 8411 here.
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
         * Last decimal value of the second run, 8419. The next entry is written in hex and does
         * not follow on by one.
         */
        public static final int ConstraintOverride_flow_lastHorizontalBias = 8419;
        /**
         * The hex values start here: 0x22fd is 8957, since 0x2200 is 8704 and 0xfd is 253. So no
         * constant here takes 8420 through 8956, 537 values. Whether a value is written in hex or
         * decimal does not change its meaning.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 0x22fd;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 0x22fe;
        public static final int MaterialAlertDialog_backgroundInsetStart = 0x22ff;
        public static final int MaterialAlertDialog_backgroundInsetTop = 0x2300;
        /**
         * This entry ends at 0x2301, which is 8961. The next entry starts at 0x2305, so 0x2302 to
         * 0x2304, which are 8962 to 8964, are not used by any constant here.
         */
        public static final int MaterialAlertDialog_backgroundTint = 0x2301;
        /**
         * MaterialAlertDialogTheme takes 0x2305 to 0x2307, which is 8965 to 8967. From here the
         * values rise by one, with no further jump, up to the last styleable entry.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 0x2305;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 0x2306;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 0x2307;
        /**
         * MaterialAutoCompleteTextView spans 0x2308 to 0x230e, which is 8968 to 8974, seven
         * entries.
         */
        public static final int MaterialAutoCompleteTextView_android_inputType = 0x2308;
        public static final int MaterialAutoCompleteTextView_android_popupElevation = 0x2309;
        public static final int MaterialAutoCompleteTextView_dropDownBackgroundTint = 0x230a;
        public static final int MaterialAutoCompleteTextView_simpleItemLayout = 0x230b;
        public static final int MaterialAutoCompleteTextView_simpleItemSelectedColor = 0x230c;
        public static final int MaterialAutoCompleteTextView_simpleItemSelectedRippleColor = 0x230d;
        public static final int MaterialAutoCompleteTextView_simpleItems = 0x230e;
        /**
         * MaterialButton holds 22 entries from 0x230f to 0x2324, which is 8975 to 8996: 0x2324
         * minus 0x230f is 0x15, which is 21, and adding one gives the count.
         * MaterialButton_cornerRadius (0x2317) is not PayButtonAttributes_cornerRadius (0x244c).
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
        /**
         * MaterialButtonToggleGroup fills 0x2325 to 0x2328. The last of these is exactly 9000,
         * since 0x2300 is 8960 and 0x28 is 40.
         */
        public static final int MaterialButtonToggleGroup_android_enabled = 0x2325;
        public static final int MaterialButtonToggleGroup_checkedButton = 0x2326;
        public static final int MaterialButtonToggleGroup_selectionRequired = 0x2327;
        public static final int MaterialButtonToggleGroup_singleSelection = 0x2328;
        /**
         * MaterialCalendar spans 0x2329 to 0x2333, which is 9001 to 9011. Its yearStyle entries
         * (0x2331 to 0x2333) are different constants from attr.yearSelectedStyle to
         * attr.yearTodayStyle (1434 to 1436).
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
        /**
         * MaterialCalendarItem covers 0x2334 to 0x233d, which is 9012 to 9021, ten entries. Its
         * android_inset entries are separate from MaterialButton's, which are 0x2311 to 0x2314.
         */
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
        /**
         * MaterialCardView holds 13 entries, 0x233e to 0x234a, which is 9022 to 9034.
         * MaterialCardView_state_dragged (0x2348) and attr.state_dragged (1177) are different
         * numbers.
         */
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
        public static final int MaterialCardView_state_dragged = 0x2348;
        public static final int MaterialCardView_strokeColor = 0x2349;
        public static final int MaterialCardView_strokeWidth = 0x234a;
        /**
         * MaterialCheckBox spans 0x234b to 0x2355, which is 9035 to 9045.
         * MaterialCheckBox_buttonTint (0x2350) is not MaterialRadioButton_buttonTint (0x235d) or
         * CompoundButton_buttonTint (8128).
         */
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
         * The two state entries take 0x2356 and 0x2357 (9046 and 9047). TextFieldState_state_error
         * is 9551 and attr.state_error is 1178, so each state_error name is a different number.
         */
        public static final int MaterialCheckBoxStates_state_error = 0x2356;
        public static final int MaterialCheckBoxStates_state_indeterminate = 0x2357;
        /**
         * MaterialDivider fills 0x2358 to 0x235c, which is 9048 to 9052.
         * MaterialDivider_dividerInsetEnd (0x2359) is not NavigationView_dividerInsetEnd (0x2414).
         */
        public static final int MaterialDivider_dividerColor = 0x2358;
        public static final int MaterialDivider_dividerInsetEnd = 0x2359;
        public static final int MaterialDivider_dividerInsetStart = 0x235a;
        public static final int MaterialDivider_dividerThickness = 0x235b;
        public static final int MaterialDivider_lastItemDecorated = 0x235c;
        /**
         * MaterialRadioButton_useMaterialThemeColors is 0x235e (9054). The same suffix is 0x2355
         * (9045) under MaterialCheckBox, 9484 under SwitchMaterial and 1403 in attr.
         */
        public static final int MaterialRadioButton_buttonTint = 0x235d;
        public static final int MaterialRadioButton_useMaterialThemeColors = 0x235e;
        /**
         * The two MaterialShape entries take 0x235f and 0x2360 (9055 and 9056). The switch group
         * then starts at 0x2361.
         */
        public static final int MaterialShape_shapeAppearance = 0x235f;
        public static final int MaterialShape_shapeAppearanceOverlay = 0x2360;
        /**
         * MaterialSwitch covers 0x2361 to 0x2367, which is 9057 to 9063. Its thumbIcon entries are
         * not attr.thumbIcon to attr.thumbIconTintMode (1313 to 1316).
         */
        public static final int MaterialSwitch_thumbIcon = 0x2361;
        public static final int MaterialSwitch_thumbIconSize = 0x2362;
        public static final int MaterialSwitch_thumbIconTint = 0x2363;
        public static final int MaterialSwitch_thumbIconTintMode = 0x2364;
        public static final int MaterialSwitch_trackDecoration = 0x2365;
        public static final int MaterialSwitch_trackDecorationTint = 0x2366;
        public static final int MaterialSwitch_trackDecorationTintMode = 0x2367;
        /**
         * The lineHeight names show android_ and plain variants side by side.
         * MaterialTextAppearance has android_lineHeight at 0x2369 and lineHeight at 0x236a, and
         * MaterialTextView repeats the pattern at 0x236b and 0x236d.
         */
        public static final int MaterialTextAppearance_android_letterSpacing = 0x2368;
        public static final int MaterialTextAppearance_android_lineHeight = 0x2369;
        public static final int MaterialTextAppearance_lineHeight = 0x236a;
        public static final int MaterialTextView_android_lineHeight = 0x236b;
        public static final int MaterialTextView_android_textAppearance = 0x236c;
        public static final int MaterialTextView_lineHeight = 0x236d;
        /**
         * MaterialTimePicker fills 0x236e to 0x2370. MaterialToolbar goes on from 0x2371 to
         * 0x2375, which is 9073 to 9077.
         */
        public static final int MaterialTimePicker_backgroundTint = 0x236e;
        public static final int MaterialTimePicker_clockIcon = 0x236f;
        public static final int MaterialTimePicker_keyboardIcon = 0x2370;
        public static final int MaterialToolbar_logoAdjustViewBounds = 0x2371;
        public static final int MaterialToolbar_logoScaleType = 0x2372;
        public static final int MaterialToolbar_navigationIconTint = 0x2373;
        public static final int MaterialToolbar_subtitleCentered = 0x2374;
        public static final int MaterialToolbar_titleCentered = 0x2375;
        /**
         * MenuGroup spans 0x2376 to 0x237b, which is 9078 to 9083. Its android_ entries are
         * separate from MenuItem's, for example android_id here is 0x2378 and under MenuItem it is
         * 0x2385.
         */
        public static final int MenuGroup_android_checkableBehavior = 0x2376;
        public static final int MenuGroup_android_enabled = 0x2377;
        public static final int MenuGroup_android_id = 0x2378;
        public static final int MenuGroup_android_menuCategory = 0x2379;
        public static final int MenuGroup_android_orderInCategory = 0x237a;
        public static final int MenuGroup_android_visible = 0x237b;
        /**
         * MenuItem holds 23 entries, 0x237c to 0x2392, which is 9084 to 9106: 0x2392 minus 0x237c
         * is 0x16, which is 22, and adding one gives 23. MenuItem_showAsAction (0x2391) is not
         * attr.showAsAction (1128).
         */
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
        /**
         * MenuView covers 0x2393 to 0x239b, nine entries. MenuView_subMenuArrow (0x239b) and
         * attr.subMenuArrow (1188) are different numbers.
         */
        public static final int MenuView_android_headerBackground = 0x2393;
        public static final int MenuView_android_horizontalDivider = 0x2394;
        public static final int MenuView_android_itemBackground = 0x2395;
        public static final int MenuView_android_itemIconDisabledAlpha = 0x2396;
        public static final int MenuView_android_itemTextAppearance = 0x2397;
        public static final int MenuView_android_verticalDivider = 0x2398;
        public static final int MenuView_android_windowAnimationStyle = 0x2399;
        public static final int MenuView_preserveIconSpacing = 0x239a;
        public static final int MenuView_subMenuArrow = 0x239b;
        /**
         * MockView spans 0x239c to 0x23a1. Every suffix starts with mock_, and the numbering is
         * the same as elsewhere.
         */
        public static final int MockView_mock_diagonalsColor = 0x239c;
        public static final int MockView_mock_label = 0x239d;
        public static final int MockView_mock_labelBackgroundColor = 0x239e;
        public static final int MockView_mock_labelColor = 0x239f;
        public static final int MockView_mock_showDiagonals = 0x23a0;
        public static final int MockView_mock_showLabel = 0x23a1;
        /**
         * Motion fills 0x23a2 to 0x23ac. animateRelativeTo (0x23a3) and animate_relativeTo
         * (0x23a4) differ only by an underscore, yet they are separate constants one apart.
         */
        public static final int Motion_animateCircleAngleTo = 0x23a2;
        public static final int Motion_animateRelativeTo = 0x23a3;
        public static final int Motion_animate_relativeTo = 0x23a4;
        public static final int Motion_drawPath = 0x23a5;
        public static final int Motion_motionPathRotate = 0x23a6;
        public static final int Motion_motionStagger = 0x23a7;
        public static final int Motion_pathMotionArc = 0x23a8;
        public static final int Motion_quantizeMotionInterpolator = 0x23a9;
        public static final int Motion_quantizeMotionPhase = 0x23aa;
        public static final int Motion_quantizeMotionSteps = 0x23ab;
        public static final int Motion_transitionEasing = 0x23ac;
        /**
         * MotionEffect covers 0x23ad to 0x23b4, eight entries. The two MotionHelper entries follow
         * at 0x23b5 and 0x23b6.
         */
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
        /**
         * MotionLabel holds 25 entries, 0x23b7 to 0x23cf, which is 9143 to 9167. Its text and
         * texture suffixes match attr constants such as textPanX (1299), which are numbered on
         * their own.
         */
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
        /**
         * MotionLayout spans 0x23d0 to 0x23d5. MotionLayout_motionProgress (0x23d4) is not
         * PropertySet_motionProgress (0x2454).
         */
        public static final int MotionLayout_applyMotionScene = 0x23d0;
        public static final int MotionLayout_currentState = 0x23d1;
        public static final int MotionLayout_layoutDescription = 0x23d2;
        public static final int MotionLayout_motionDebug = 0x23d3;
        public static final int MotionLayout_motionProgress = 0x23d4;
        public static final int MotionLayout_showPaths = 0x23d5;
        public static final int MotionScene_defaultDuration = 0x23d6;
        public static final int MotionScene_layoutDuringTransition = 0x23d7;
        /**
         * The MotionTelltales entries take 0x23d8 to 0x23da. attr.telltales_tailColor to
         * attr.telltales_velocityMode are 1238 to 1240.
         */
        public static final int MotionTelltales_telltales_tailColor = 0x23d8;
        public static final int MotionTelltales_telltales_tailScale = 0x23d9;
        public static final int MotionTelltales_telltales_velocityMode = 0x23da;
        /**
         * NavAction covers 0x23db to 0x23e5, eleven entries. NavAction_popEnterAnim is 0x23e0 and
         * attr.popEnterAnim is 1049.
         */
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
        /**
         * NavArgument fills 0x23e6 to 0x23e9. NavDeepLink follows at 0x23ea to 0x23ed, and
         * NavDeepLink_action (0x23ea) is not ActivityNavigator_action (7719).
         */
        public static final int NavArgument_android_defaultValue = 0x23e6;
        public static final int NavArgument_android_name = 0x23e7;
        public static final int NavArgument_argType = 0x23e8;
        public static final int NavArgument_nullable = 0x23e9;
        public static final int NavDeepLink_action = 0x23ea;
        public static final int NavDeepLink_android_autoVerify = 0x23eb;
        public static final int NavDeepLink_mimeType = 0x23ec;
        public static final int NavDeepLink_uri = 0x23ed;
        /**
         * The one-entry groups NavGraphNavigator, NavHost, NavHostFragment and NavInclude take
         * 0x23ee to 0x23f1, which is 9198 to 9201.
         */
        public static final int NavGraphNavigator_startDestination = 0x23ee;
        public static final int NavHost_navGraph = 0x23ef;
        public static final int NavHostFragment_defaultNavHost = 0x23f0;
        public static final int NavInclude_graph = 0x23f1;
        /**
         * NavigationBarActiveIndicator spans 0x23f2 to 0x23f6. Its android_color entry (0x23f2) is
         * not ColorStateListItem_android_color (8123).
         */
        public static final int NavigationBarActiveIndicator_android_color = 0x23f2;
        public static final int NavigationBarActiveIndicator_android_height = 0x23f3;
        public static final int NavigationBarActiveIndicator_android_width = 0x23f4;
        public static final int NavigationBarActiveIndicator_marginHorizontal = 0x23f5;
        public static final int NavigationBarActiveIndicator_shapeAppearance = 0x23f6;
        /**
         * NavigationBarView holds 16 entries, 0x23f7 to 0x2406. The step from 0x23ff (9215) to
         * 0x2400 (9216) is still one, though the hex digits roll over.
         */
        public static final int NavigationBarView_activeIndicatorLabelPadding = 0x23f7;
        public static final int NavigationBarView_backgroundTint = 0x23f8;
        public static final int NavigationBarView_elevation = 0x23f9;
        public static final int NavigationBarView_itemActiveIndicatorStyle = 0x23fa;
        public static final int NavigationBarView_itemBackground = 0x23fb;
        public static final int NavigationBarView_itemIconSize = 0x23fc;
        public static final int NavigationBarView_itemIconTint = 0x23fd;
        public static final int NavigationBarView_itemPaddingBottom = 0x23fe;
        public static final int NavigationBarView_itemPaddingTop = 0x23ff;
        public static final int NavigationBarView_itemRippleColor = 0x2400;
        public static final int NavigationBarView_itemTextAppearanceActive = 0x2401;
        public static final int NavigationBarView_itemTextAppearanceActiveBoldEnabled = 0x2402;
        public static final int NavigationBarView_itemTextAppearanceInactive = 0x2403;
        public static final int NavigationBarView_itemTextColor = 0x2404;
        public static final int NavigationBarView_labelVisibilityMode = 0x2405;
        public static final int NavigationBarView_menu = 0x2406;
        /**
         * NavigationRailView covers 0x2407 to 0x240e, eight entries. Its headerLayout (0x2407) is
         * not NavigationView_headerLayout (0x2418) or SearchView_headerLayout (9351).
         */
        public static final int NavigationRailView_headerLayout = 0x2407;
        public static final int NavigationRailView_itemMinHeight = 0x2408;
        public static final int NavigationRailView_menuGravity = 0x2409;
        public static final int NavigationRailView_paddingBottomSystemWindowInsets = 0x240a;
        public static final int NavigationRailView_paddingStartSystemWindowInsets = 0x240b;
        public static final int NavigationRailView_paddingTopSystemWindowInsets = 0x240c;
        public static final int NavigationRailView_shapeAppearance = 0x240d;
        public static final int NavigationRailView_shapeAppearanceOverlay = 0x240e;
        /**
         * NavigationView holds 36 entries, 0x240f to 0x2432: 0x2432 minus 0x240f is 0x23, which is
         * 35, and adding one gives 36. NavigationView_menu (0x242b) is not NavigationBarView_menu
         * (0x2406) or Toolbar_menu (9647).
         */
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
        /**
         * The three Navigator entries take 0x2433 to 0x2435. Navigator_route (0x2435) and
         * attr.route (1097) are different.
         */
        public static final int Navigator_android_id = 0x2433;
        public static final int Navigator_android_label = 0x2434;
        public static final int Navigator_route = 0x2435;
        /**
         * The two OnClick entries are 0x2436 and 0x2437. OnClick_targetId is a separate constant
         * from attr.targetId (1236).
         */
        public static final int OnClick_clickAction = 0x2436;
        public static final int OnClick_targetId = 0x2437;
        /**
         * OnSwipe spans 19 entries, 0x2438 to 0x244a. The spring entries at 0x2443 to 0x2447 are
         * not attr.springBoundary to attr.springStopThreshold (1157 to 1161).
         */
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
        /**
         * The two PayButtonAttributes entries are 0x244b and 0x244c. The PopupWindow group follows
         * directly at 0x244d.
         */
        public static final int PayButtonAttributes_buttonTheme = 0x244b;
        public static final int PayButtonAttributes_cornerRadius = 0x244c;
        public static final int PopupWindow_android_popupAnimationStyle = 0x244d;
        public static final int PopupWindow_android_popupBackground = 0x244e;
        public static final int PopupWindow_overlapAnchor = 0x244f;
        /**
         * PopupWindowBackgroundState_state_above_anchor is 0x2450, which is 9296, while
         * attr.state_above_anchor is 1174.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 0x2450;
        /**
         * PropertySet fills 0x2451 to 0x2455. PropertySet_visibilityMode (0x2455) and
         * attr.visibilityMode (1414) are different.
         */
        public static final int PropertySet_android_alpha = 0x2451;
        public static final int PropertySet_android_visibility = 0x2452;
        public static final int PropertySet_layout_constraintTag = 0x2453;
        public static final int PropertySet_motionProgress = 0x2454;
        public static final int PropertySet_visibilityMode = 0x2455;
        public static final int RadialViewGroup_materialCircleRadius = 0x2456;
        /**
         * The two RangeSlider entries take 0x2457 and 0x2458. RangeSlider_values is not
         * attr.values (1406).
         */
        public static final int RangeSlider_minSeparation = 0x2457;
        public static final int RangeSlider_values = 0x2458;
        public static final int RecycleListView_paddingBottomNoButtons = 0x2459;
        public static final int RecycleListView_paddingTopNoTitle = 0x245a;
        /**
         * RecyclerView is the one group written in both forms: 0x245b to 0x245f, which is 9307 to
         * 9311, then 9312 to 9318, twelve values that rise by one.
         */
        public static final int RecyclerView_android_clipToPadding = 0x245b;
        public static final int RecyclerView_android_descendantFocusability = 0x245c;
        public static final int RecyclerView_android_orientation = 0x245d;
        public static final int RecyclerView_fastScrollEnabled = 0x245e;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x245f;
        /**
         * Decimal notation starts again. 0x245f is 9311, since 0x2400 is 9216 and 0x5f is 95, so
         * 9312 is simply the next value with no gap.
         */
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 9312;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 9313;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 9314;
        public static final int RecyclerView_layoutManager = 9315;
        public static final int RecyclerView_reverseLayout = 9316;
        public static final int RecyclerView_spanCount = 9317;
        public static final int RecyclerView_stackFromEnd = 9318;
        /**
         * RoundedFrameLayout_radius (9319) is not attr.radius (1074). The next two single entries
         * take 9320 and 9321.
         */
        public static final int RoundedFrameLayout_radius = 9319;
        public static final int ScrimInsetsFrameLayout_insetForeground = 9320;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 9321;
        /**
         * SearchBar covers 9322 to 9334, thirteen entries. SearchBar_hideNavigationIcon (9330) and
         * SearchView_hideNavigationIcon (9352) differ.
         */
        public static final int SearchBar_android_hint = 9322;
        public static final int SearchBar_android_text = 9323;
        public static final int SearchBar_android_textAppearance = 9324;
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
        /**
         * SearchView holds 29 entries, 9335 to 9363. SearchView_searchIcon (9358) and
         * attr.searchIcon (1105) are different numbers.
         */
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
        /**
         * ShapeAppearance spans 9364 to 9373. The corner entries for the four corners are numbered
         * by one, in the order the names appear.
         */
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
        /**
         * ShapeableImageView covers 9374 to 9384, eleven entries. Its strokeColor (9383) is one of
         * several, alongside MaterialButton_strokeColor (0x2322) and SearchBar_strokeColor (9332).
         */
        public static final int ShapeableImageView_contentPadding = 9374;
        public static final int ShapeableImageView_contentPaddingBottom = 9375;
        public static final int ShapeableImageView_contentPaddingEnd = 9376;
        public static final int ShapeableImageView_contentPaddingLeft = 9377;
        public static final int ShapeableImageView_contentPaddingRight = 9378;
        public static final int ShapeableImageView_contentPaddingStart = 9379;
        public static final int ShapeableImageView_contentPaddingTop = 9380;
        public static final int ShapeableImageView_shapeAppearance = 9381;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 9382;
        public static final int ShapeableImageView_strokeColor = 9383;
        public static final int ShapeableImageView_strokeWidth = 9384;
        /**
         * SideSheetBehavior_Layout takes 9385 to 9392. Its draggable entry is 9389, while
         * BottomSheetBehavior_Layout_behavior_draggable is 7987.
         */
        public static final int SideSheetBehavior_Layout_android_elevation = 9385;
        public static final int SideSheetBehavior_Layout_android_maxHeight = 9386;
        public static final int SideSheetBehavior_Layout_android_maxWidth = 9387;
        public static final int SideSheetBehavior_Layout_backgroundTint = 9388;
        public static final int SideSheetBehavior_Layout_behavior_draggable = 9389;
        public static final int SideSheetBehavior_Layout_coplanarSiblingViewId = 9390;
        public static final int SideSheetBehavior_Layout_shapeAppearance = 9391;
        public static final int SideSheetBehavior_Layout_shapeAppearanceOverlay = 9392;
        /**
         * SignInButton fills 9393 to 9395. SignInButton_scopeUris is not attr.scopeUris (1100).
         */
        public static final int SignInButton_buttonSize = 9393;
        public static final int SignInButton_colorScheme = 9394;
        public static final int SignInButton_scopeUris = 9395;
        /**
         * Slider holds 30 entries, 9396 to 9425. Slider_trackHeight (9423) and attr.trackHeight
         * (1375) are different.
         */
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
        /**
         * The Snackbar entries take 9426 to 9428. SnackbarLayout continues from 9429 to 9438, and
         * its shapeAppearance pair is 9437 and 9438.
         */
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
        /**
         * Spinner covers 9439 to 9443. Spinner_popupTheme (9443) is not ActionBar_popupTheme
         * (7702), Toolbar_popupTheme (9650) or attr.popupTheme (1056).
         */
        public static final int Spinner_android_dropDownWidth = 9439;
        public static final int Spinner_android_entries = 9440;
        public static final int Spinner_android_popupBackground = 9441;
        public static final int Spinner_android_prompt = 9442;
        public static final int Spinner_popupTheme = 9443;
        /**
         * StarRatingView spans 9444 to 9446. attr.text_color, attr.text_size and
         * attr.use_large_stars are 1302, 1303 and 1405.
         */
        public static final int StarRatingView_text_color = 9444;
        public static final int StarRatingView_text_size = 9445;
        public static final int StarRatingView_use_large_stars = 9446;
        /**
         * The two State entries take 9447 and 9448. StateListDrawable then runs 9449 to 9454 and
         * StateListDrawableItem takes 9455.
         */
        public static final int State_android_id = 9447;
        public static final int State_constraints = 9448;
        public static final int StateListDrawable_android_constantSize = 9449;
        public static final int StateListDrawable_android_dither = 9450;
        public static final int StateListDrawable_android_enterFadeDuration = 9451;
        public static final int StateListDrawable_android_exitFadeDuration = 9452;
        public static final int StateListDrawable_android_variablePadding = 9453;
        public static final int StateListDrawable_android_visible = 9454;
        public static final int StateListDrawableItem_android_drawable = 9455;
        /**
         * StateSet_defaultState is the single entry at 9456. SubsamplingScaleImageView follows at
         * 9457.
         */
        public static final int StateSet_defaultState = 9456;
        /**
         * SubsamplingScaleImageView covers 9457 to 9462. Its src entry (9460) is not attr.src
         * (1162) or AppCompatImageView_android_src (7760).
         */
        public static final int SubsamplingScaleImageView_assetName = 9457;
        public static final int SubsamplingScaleImageView_panEnabled = 9458;
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 9459;
        public static final int SubsamplingScaleImageView_src = 9460;
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 9461;
        public static final int SubsamplingScaleImageView_zoomEnabled = 9462;
        /**
         * SvgImageView holds seven entries, 9463 to 9469, all with the b_ prefix. They are
         * numbered by one like the others.
         */
        public static final int SvgImageView_b_background = 9463;
        public static final int SvgImageView_b_color = 9464;
        public static final int SvgImageView_b_icon = 9465;
        public static final int SvgImageView_b_text = 9466;
        public static final int SvgImageView_b_text_color = 9467;
        public static final int SvgImageView_b_text_size = 9468;
        public static final int SvgImageView_b_text_style = 9469;
        /**
         * SwitchCompat spans 9470 to 9483, fourteen entries. SwitchCompat_thumbTint (9479) is not
         * attr.thumbTint (1321).
         */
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
        /**
         * TabItem takes 9485 to 9487. TabLayout follows at 9488.
         */
        public static final int TabItem_android_icon = 9485;
        public static final int TabItem_android_layout = 9486;
        public static final int TabItem_android_text = 9487;
        /**
         * TabLayout holds 27 entries, 9488 to 9514. attr.tabBackground to attr.tabUnboundedRipple
         * span 1207 to 1235 and include tabSecondaryStyle and tabStyle, which have no entry here,
         * so the offset between the two sets changes partway.
         */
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
         * TextAppearance covers 9515 to 9530, sixteen entries. It has both android_fontFamily
         * (9515) and fontFamily (9527) as separate constants.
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
        /**
         * TextEffects spans 9531 to 9544. TextEffects_textOutlineColor (9543) is not
         * MotionLabel_textOutlineColor (0x23c8) or attr.textOutlineColor (1297).
         */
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
        /**
         * TextField fills 9545 to 9550. The style class has TextField at 0x1b83 (7043), so the
         * bare names R2.style.TextField and R2.styleable.TextField_error belong to different
         * constants.
         */
        public static final int TextField_android_paddingBottom = 9545;
        public static final int TextField_android_paddingEnd = 9546;
        public static final int TextField_android_paddingStart = 9547;
        public static final int TextField_android_paddingTop = 9548;
        public static final int TextField_error = 9549;
        public static final int TextField_regex = 9550;
        public static final int TextFieldState_state_error = 9551;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 9552;
        /**
         * TextInputLayout holds 74 entries, 9553 to 9626, the second-largest group. Its prefix and
         * suffix text entries are not attr.prefixText and attr.suffixText (1058 and 1199).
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
        /**
         * TextLabel takes 9627 to 9629. TextLabel_required (9629) and attr.required (1090) are
         * different, and R2.style.TextLabel is 0x1b86.
         */
        public static final int TextLabel_android_text = 9627;
        public static final int TextLabel_android_textColor = 9628;
        public static final int TextLabel_required = 9629;
        /**
         * ThemeEnforcement spans 9630 to 9632. Its android_textAppearance is one more of the
         * several textAppearance entries, each with its own value.
         */
        public static final int ThemeEnforcement_android_textAppearance = 9630;
        public static final int ThemeEnforcement_enforceMaterialTheme = 9631;
        public static final int ThemeEnforcement_enforceTextAppearance = 9632;
        /**
         * Toolbar holds 30 entries, 9633 to 9662. Toolbar_titleMargin (9655) and attr.titleMargin
         * (1342) are different numbers.
         */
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
        /**
         * Tooltip covers 9663 to 9671. Tooltip_showMarker (9671) is not attr.showMarker (1131).
         */
        public static final int Tooltip_android_layout_margin = 9663;
        public static final int Tooltip_android_minHeight = 9664;
        public static final int Tooltip_android_minWidth = 9665;
        public static final int Tooltip_android_padding = 9666;
        public static final int Tooltip_android_text = 9667;
        public static final int Tooltip_android_textAppearance = 9668;
        public static final int Tooltip_android_textColor = 9669;
        public static final int Tooltip_backgroundTint = 9670;
        public static final int Tooltip_showMarker = 9671;
        /**
         * Transform takes 9672 and 9673. The rotation entry, 9673, is the highest value in the
         * class.
         */
        public static final int Transform_android_elevation = 9672;
        public static final int Transform_android_rotation = 9673;
    }

    /**
     * Holds 278 entries written in hex, 0x1b2f to 0x1c44, which is 6959 to 7236, with no jumps.
     * The dimen class ends at 3664, so no constant here takes 3665 through 6958.
     */
    public static final class style {
        /**
         * The first style value: 0x1b2f is 6959, since 0x1b00 is 6912 and 0x2f is 47.
         */
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x1b2f;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x1b30;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x1b31;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x1b32;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x1b33;
        public static final int TextAppearance_AppCompat_Widget_Switch = 0x1b34;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x1b35;
        public static final int TextAppearance_Compat_Notification = 0x1b36;
        public static final int TextAppearance_Compat_Notification_Info = 0x1b37;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x1b38;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x1b39;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x1b3a;
        public static final int TextAppearance_Compat_Notification_Media = 0x1b3b;
        public static final int TextAppearance_Compat_Notification_Time = 0x1b3c;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x1b3d;
        public static final int TextAppearance_Compat_Notification_Title = 0x1b3e;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x1b3f;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x1b40;
        public static final int TextAppearance_Design_Counter = 0x1b41;
        public static final int TextAppearance_Design_Counter_Overflow = 0x1b42;
        public static final int TextAppearance_Design_Error = 0x1b43;
        public static final int TextAppearance_Design_HelperText = 0x1b44;
        public static final int TextAppearance_Design_Hint = 0x1b45;
        public static final int TextAppearance_Design_Placeholder = 0x1b46;
        public static final int TextAppearance_Design_Prefix = 0x1b47;
        public static final int TextAppearance_Design_Snackbar_Message = 0x1b48;
        public static final int TextAppearance_Design_Suffix = 0x1b49;
        public static final int TextAppearance_Design_Tab = 0x1b4a;
        /**
         * The M3_Sys_Typescale entries take 0x1b4b to 0x1b59. The Material3 entries that follow,
         * 0x1b5c to 0x1b6e, use the same size names but different values.
         */
        public static final int TextAppearance_M3_Sys_Typescale_BodyLarge = 0x1b4b;
        public static final int TextAppearance_M3_Sys_Typescale_BodyMedium = 0x1b4c;
        public static final int TextAppearance_M3_Sys_Typescale_BodySmall = 0x1b4d;
        public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge = 0x1b4e;
        public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium = 0x1b4f;
        public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall = 0x1b50;
        public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 0x1b51;
        public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 0x1b52;
        public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 0x1b53;
        public static final int TextAppearance_M3_Sys_Typescale_LabelLarge = 0x1b54;
        public static final int TextAppearance_M3_Sys_Typescale_LabelMedium = 0x1b55;
        public static final int TextAppearance_M3_Sys_Typescale_LabelSmall = 0x1b56;
        public static final int TextAppearance_M3_Sys_Typescale_TitleLarge = 0x1b57;
        public static final int TextAppearance_M3_Sys_Typescale_TitleMedium = 0x1b58;
        public static final int TextAppearance_M3_Sys_Typescale_TitleSmall = 0x1b59;
        public static final int TextAppearance_Material3_ActionBar_Subtitle = 0x1b5a;
        public static final int TextAppearance_Material3_ActionBar_Title = 0x1b5b;
        public static final int TextAppearance_Material3_BodyLarge = 0x1b5c;
        public static final int TextAppearance_Material3_BodyMedium = 0x1b5d;
        public static final int TextAppearance_Material3_BodySmall = 0x1b5e;
        public static final int TextAppearance_Material3_DisplayLarge = 0x1b5f;
        public static final int TextAppearance_Material3_DisplayMedium = 0x1b60;
        public static final int TextAppearance_Material3_DisplaySmall = 0x1b61;
        public static final int TextAppearance_Material3_HeadlineLarge = 0x1b62;
        public static final int TextAppearance_Material3_HeadlineMedium = 0x1b63;
        public static final int TextAppearance_Material3_HeadlineSmall = 0x1b64;
        public static final int TextAppearance_Material3_LabelLarge = 0x1b65;
        public static final int TextAppearance_Material3_LabelMedium = 0x1b66;
        public static final int TextAppearance_Material3_LabelSmall = 0x1b67;
        public static final int TextAppearance_Material3_MaterialTimePicker_Title = 0x1b68;
        public static final int TextAppearance_Material3_SearchBar = 0x1b69;
        public static final int TextAppearance_Material3_SearchView = 0x1b6a;
        public static final int TextAppearance_Material3_SearchView_Prefix = 0x1b6b;
        public static final int TextAppearance_Material3_TitleLarge = 0x1b6c;
        public static final int TextAppearance_Material3_TitleMedium = 0x1b6d;
        public static final int TextAppearance_Material3_TitleSmall = 0x1b6e;
        public static final int TextAppearance_MaterialComponents_Badge = 0x1b6f;
        public static final int TextAppearance_MaterialComponents_Body1 = 0x1b70;
        public static final int TextAppearance_MaterialComponents_Body2 = 0x1b71;
        public static final int TextAppearance_MaterialComponents_Button = 0x1b72;
        public static final int TextAppearance_MaterialComponents_Caption = 0x1b73;
        public static final int TextAppearance_MaterialComponents_Chip = 0x1b74;
        public static final int TextAppearance_MaterialComponents_Headline1 = 0x1b75;
        public static final int TextAppearance_MaterialComponents_Headline2 = 0x1b76;
        public static final int TextAppearance_MaterialComponents_Headline3 = 0x1b77;
        public static final int TextAppearance_MaterialComponents_Headline4 = 0x1b78;
        public static final int TextAppearance_MaterialComponents_Headline5 = 0x1b79;
        public static final int TextAppearance_MaterialComponents_Headline6 = 0x1b7a;
        public static final int TextAppearance_MaterialComponents_Overline = 0x1b7b;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 0x1b7c;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 0x1b7d;
        public static final int TextAppearance_MaterialComponents_TimePicker_Title = 0x1b7e;
        public static final int TextAppearance_MaterialComponents_Tooltip = 0x1b7f;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x1b80;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x1b81;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x1b82;
        /**
         * TextField is 0x1b83, which is 7043: 0x1b83 minus 0x1b2f is 0x54, which is 84, and 6959
         * plus 84 is 7043. Five names after it have no underscore: TextInputEditTextStyle,
         * TextInputLayoutStyle, TextLabel and TextView.
         */
        public static final int TextField = 0x1b83;
        public static final int TextInputEditTextStyle = 0x1b84;
        public static final int TextInputLayoutStyle = 0x1b85;
        public static final int TextLabel = 0x1b86;
        public static final int TextView = 0x1b87;
        public static final int TextView_BlockTitle = 0x1b88;
        public static final int TextView_BlockViewAll = 0x1b89;
        public static final int TextView_DeveloperSpotTitle = 0x1b8a;
        public static final int TextView_Link = 0x1b8b;
        public static final int TextView_Secondary = 0x1b8c;
        public static final int TextView_SectionHeader = 0x1b8d;
        /**
         * The ThemeOverlay entries run from 0x1b8e (7054) to 0x1bff (7167), 114 values, and come
         * before the Theme_ entries. A name's position is not a sure guide to its value, so look
         * entries up by name.
         */
        public static final int ThemeOverlay_AppCompat = 0x1b8e;
        public static final int ThemeOverlay_AppCompat_ActionBar = 0x1b8f;
        public static final int ThemeOverlay_AppCompat_Dark = 0x1b90;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x1b91;
        public static final int ThemeOverlay_AppCompat_DayNight = 0x1b92;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 0x1b93;
        public static final int ThemeOverlay_AppCompat_Dialog = 0x1b94;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x1b95;
        public static final int ThemeOverlay_AppCompat_Light = 0x1b96;
        public static final int ThemeOverlay_Design_TextInputEditText = 0x1b97;
        public static final int ThemeOverlay_Material3 = 0x1b98;
        public static final int ThemeOverlay_Material3_ActionBar = 0x1b99;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView = 0x1b9a;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 0x1b9b;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 0x1b9c;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 0x1b9d;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 0x1b9e;
        public static final int ThemeOverlay_Material3_BottomAppBar = 0x1b9f;
        public static final int ThemeOverlay_Material3_BottomAppBar_Legacy = 0x1ba0;
        public static final int ThemeOverlay_Material3_BottomNavigationView = 0x1ba1;
        public static final int ThemeOverlay_Material3_BottomSheetDialog = 0x1ba2;
        public static final int ThemeOverlay_Material3_Button = 0x1ba3;
        public static final int ThemeOverlay_Material3_Button_ElevatedButton = 0x1ba4;
        public static final int ThemeOverlay_Material3_Button_IconButton = 0x1ba5;
        public static final int ThemeOverlay_Material3_Button_IconButton_Filled = 0x1ba6;
        public static final int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal = 0x1ba7;
        public static final int ThemeOverlay_Material3_Button_TextButton = 0x1ba8;
        public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 0x1ba9;
        public static final int ThemeOverlay_Material3_Button_TonalButton = 0x1baa;
        public static final int ThemeOverlay_Material3_Chip = 0x1bab;
        public static final int ThemeOverlay_Material3_Chip_Assist = 0x1bac;
        public static final int ThemeOverlay_Material3_Dark = 0x1bad;
        public static final int ThemeOverlay_Material3_Dark_ActionBar = 0x1bae;
        public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 0x1baf;
        public static final int ThemeOverlay_Material3_DayNight_SideSheetDialog = 0x1bb0;
        public static final int ThemeOverlay_Material3_Dialog = 0x1bb1;
        public static final int ThemeOverlay_Material3_Dialog_Alert = 0x1bb2;
        public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 0x1bb3;
        public static final int ThemeOverlay_Material3_DynamicColors_Dark = 0x1bb4;
        public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 0x1bb5;
        public static final int ThemeOverlay_Material3_DynamicColors_Light = 0x1bb6;
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary = 0x1bb7;
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary = 0x1bb8;
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface = 0x1bb9;
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary = 0x1bba;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 0x1bbb;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 0x1bbc;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 0x1bbd;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 0x1bbe;
        public static final int ThemeOverlay_Material3_HarmonizedColors = 0x1bbf;
        public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 0x1bc0;
        public static final int ThemeOverlay_Material3_Light = 0x1bc1;
        public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 0x1bc2;
        public static final int ThemeOverlay_Material3_MaterialAlertDialog = 0x1bc3;
        public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 0x1bc4;
        public static final int ThemeOverlay_Material3_MaterialCalendar = 0x1bc5;
        public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 0x1bc6;
        public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 0x1bc7;
        public static final int ThemeOverlay_Material3_MaterialTimePicker = 0x1bc8;
        public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 0x1bc9;
        public static final int ThemeOverlay_Material3_NavigationRailView = 0x1bca;
        public static final int ThemeOverlay_Material3_NavigationView = 0x1bcb;
        public static final int ThemeOverlay_Material3_PersonalizedColors = 0x1bcc;
        public static final int ThemeOverlay_Material3_Search = 0x1bcd;
        public static final int ThemeOverlay_Material3_SideSheetDialog = 0x1bce;
        public static final int ThemeOverlay_Material3_Snackbar = 0x1bcf;
        public static final int ThemeOverlay_Material3_TabLayout = 0x1bd0;
        public static final int ThemeOverlay_Material3_TextInputEditText = 0x1bd1;
        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 0x1bd2;
        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 0x1bd3;
        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 0x1bd4;
        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 0x1bd5;
        public static final int ThemeOverlay_Material3_Toolbar_Surface = 0x1bd6;
        public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 0x1bd7;
        public static final int ThemeOverlay_MaterialComponents = 0x1bd8;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 0x1bd9;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 0x1bda;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 0x1bdb;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 0x1bdc;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 0x1bdd;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x1bde;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x1bdf;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x1be0;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 0x1be1;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 0x1be2;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x1be3;
        public static final int ThemeOverlay_MaterialComponents_Dark = 0x1be4;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 0x1be5;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 0x1be6;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 0x1be7;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 0x1be8;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x1be9;
        public static final int ThemeOverlay_MaterialComponents_Light = 0x1bea;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x1beb;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x1bec;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 0x1bed;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 0x1bee;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 0x1bef;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 0x1bf0;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 0x1bf1;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 0x1bf2;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 0x1bf3;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 0x1bf4;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 0x1bf5;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 0x1bf6;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x1bf7;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 0x1bf8;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x1bf9;
        public static final int ThemeOverlay_MaterialComponents_TimePicker = 0x1bfa;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 0x1bfb;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 0x1bfc;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 0x1bfd;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 0x1bfe;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 0x1bff;
        /**
         * Theme_AppCompat is 0x1c00, which is 7168, one above 0x1bff. The hex rollover keeps the
         * step of one.
         */
        public static final int Theme_AppCompat = 0x1c00;
        public static final int Theme_AppCompat_CompactMenu = 0x1c01;
        public static final int Theme_AppCompat_DayNight = 0x1c02;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x1c03;
        public static final int Theme_AppCompat_DayNight_Dialog = 0x1c04;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x1c05;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x1c06;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x1c07;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 0x1c08;
        public static final int Theme_AppCompat_Dialog = 0x1c09;
        public static final int Theme_AppCompat_DialogWhenLarge = 0x1c0a;
        public static final int Theme_AppCompat_Dialog_Alert = 0x1c0b;
        public static final int Theme_AppCompat_Dialog_MinWidth = 0x1c0c;
        public static final int Theme_AppCompat_Empty = 0x1c0d;
        public static final int Theme_AppCompat_Light = 0x1c0e;
        public static final int Theme_AppCompat_Light_DarkActionBar = 0x1c0f;
        public static final int Theme_AppCompat_Light_Dialog = 0x1c10;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x1c11;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 0x1c12;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x1c13;
        public static final int Theme_AppCompat_Light_NoActionBar = 0x1c14;
        public static final int Theme_AppCompat_NoActionBar = 0x1c15;
        public static final int Theme_Design = 0x1c16;
        public static final int Theme_Design_BottomSheetDialog = 0x1c17;
        public static final int Theme_Design_Light = 0x1c18;
        public static final int Theme_Design_Light_BottomSheetDialog = 0x1c19;
        public static final int Theme_Design_Light_NoActionBar = 0x1c1a;
        public static final int Theme_Design_NoActionBar = 0x1c1b;
        public static final int Theme_Material3_Dark = 0x1c1c;
        public static final int Theme_Material3_Dark_BottomSheetDialog = 0x1c1d;
        public static final int Theme_Material3_Dark_Dialog = 0x1c1e;
        public static final int Theme_Material3_Dark_DialogWhenLarge = 0x1c1f;
        public static final int Theme_Material3_Dark_Dialog_Alert = 0x1c20;
        public static final int Theme_Material3_Dark_Dialog_MinWidth = 0x1c21;
        public static final int Theme_Material3_Dark_NoActionBar = 0x1c22;
        public static final int Theme_Material3_Dark_SideSheetDialog = 0x1c23;
        public static final int Theme_Material3_DayNight = 0x1c24;
        public static final int Theme_Material3_DayNight_BottomSheetDialog = 0x1c25;
        public static final int Theme_Material3_DayNight_Dialog = 0x1c26;
        public static final int Theme_Material3_DayNight_DialogWhenLarge = 0x1c27;
        public static final int Theme_Material3_DayNight_Dialog_Alert = 0x1c28;
        public static final int Theme_Material3_DayNight_Dialog_MinWidth = 0x1c29;
        public static final int Theme_Material3_DayNight_NoActionBar = 0x1c2a;
        public static final int Theme_Material3_DayNight_SideSheetDialog = 0x1c2b;
        public static final int Theme_Material3_DynamicColors_Dark = 0x1c2c;
        public static final int Theme_Material3_DynamicColors_Dark_NoActionBar = 0x1c2d;
        public static final int Theme_Material3_DynamicColors_DayNight = 0x1c2e;
        public static final int Theme_Material3_DynamicColors_DayNight_NoActionBar = 0x1c2f;
        public static final int Theme_Material3_DynamicColors_Light = 0x1c30;
        public static final int Theme_Material3_DynamicColors_Light_NoActionBar = 0x1c31;
        public static final int Theme_Material3_Light = 0x1c32;
        public static final int Theme_Material3_Light_BottomSheetDialog = 0x1c33;
        public static final int Theme_Material3_Light_Dialog = 0x1c34;
        public static final int Theme_Material3_Light_DialogWhenLarge = 0x1c35;
        public static final int Theme_Material3_Light_Dialog_Alert = 0x1c36;
        public static final int Theme_Material3_Light_Dialog_MinWidth = 0x1c37;
        public static final int Theme_Material3_Light_NoActionBar = 0x1c38;
        public static final int Theme_Material3_Light_SideSheetDialog = 0x1c39;
        public static final int Theme_MaterialComponents = 0x1c3a;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 0x1c3b;
        public static final int Theme_MaterialComponents_Bridge = 0x1c3c;
        public static final int Theme_MaterialComponents_CompactMenu = 0x1c3d;
        public static final int Theme_MaterialComponents_DayNight = 0x1c3e;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 0x1c3f;
        public static final int Theme_MaterialComponents_DayNight_Bridge = 0x1c40;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 0x1c41;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 0x1c42;
        public static final int Theme_MaterialComponents_DayNight_Dialog = 0x1c43;
        /**
         * Last style value, 0x1c44, which is 7236. The styleable class starts 440 higher, at 7676.
         */
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 0x1c44;
    }

    /**
     * Holds 628 entries in two runs: 1448 to 1680 (233 values) and 2374 to 2768 (395 values). It
     * begins one above the last bool value, 1447.
     */
    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark = 1448;
        public static final int abc_background_cache_hint_selector_material_light = 1449;
        public static final int abc_btn_colored_borderless_text_material = 1450;
        public static final int abc_btn_colored_text_material = 1451;
        public static final int abc_color_highlight_material = 1452;
        public static final int abc_decor_view_status_guard = 1453;
        public static final int abc_decor_view_status_guard_light = 1454;
        public static final int abc_hint_foreground_material_dark = 1455;
        public static final int abc_hint_foreground_material_light = 1456;
        public static final int abc_input_method_navigation_guard = 1457;
        public static final int abc_primary_text_disable_only_material_dark = 1458;
        public static final int abc_primary_text_disable_only_material_light = 1459;
        public static final int abc_primary_text_material_dark = 1460;
        public static final int abc_primary_text_material_light = 1461;
        public static final int abc_search_url_text = 1462;
        public static final int abc_search_url_text_normal = 1463;
        public static final int abc_search_url_text_pressed = 1464;
        public static final int abc_search_url_text_selected = 1465;
        public static final int abc_secondary_text_material_dark = 1466;
        public static final int abc_secondary_text_material_light = 1467;
        public static final int abc_tint_btn_checkable = 1468;
        public static final int abc_tint_default = 1469;
        public static final int abc_tint_edittext = 1470;
        public static final int abc_tint_seek_thumb = 1471;
        public static final int abc_tint_spinner = 1472;
        public static final int abc_tint_switch_track = 1473;
        public static final int accent_material_dark = 1474;
        public static final int accent_material_light = 1475;
        public static final int activity_background = 1476;
        public static final int androidx_core_ripple_material_light = 1477;
        public static final int androidx_core_secondary_text_default_material_light = 1478;
        public static final int background = 1479;
        public static final int background_darker = 1480;
        public static final int background_floating_material_dark = 1481;
        public static final int background_floating_material_light = 1482;
        public static final int background_material_dark = 1483;
        public static final int background_material_light = 1484;
        public static final int base_black = 1485;
        public static final int base_blue = 1486;
        public static final int base_green = 1487;
        public static final int base_green_darker = 1488;
        public static final int base_red = 1489;
        public static final int base_white = 1490;
        public static final int base_white_darker = 1491;
        public static final int base_yellow = 1492;
        public static final int base_yellow_bright = 1493;
        public static final int biometric_error_color = 1494;
        public static final int bright_foreground_disabled_material_dark = 1495;
        public static final int bright_foreground_disabled_material_light = 1496;
        public static final int bright_foreground_inverse_material_dark = 1497;
        public static final int bright_foreground_inverse_material_light = 1498;
        public static final int bright_foreground_material_dark = 1499;
        public static final int bright_foreground_material_light = 1500;
        public static final int brown = 1501;
        public static final int browser_actions_bg_grey = 1502;
        public static final int browser_actions_divider_color = 1503;
        public static final int browser_actions_text_color = 1504;
        public static final int browser_actions_title_color = 1505;
        public static final int bundle_strip = 1506;
        public static final int button_divider_black = 1507;
        public static final int button_green_background = 1508;
        public static final int button_green_background_darker = 1509;
        public static final int button_material_dark = 1510;
        public static final int button_material_light = 1511;
        public static final int button_without_bg_text = 1512;
        public static final int call_notification_answer_color = 1513;
        public static final int call_notification_decline_color = 1514;
        public static final int cardview_dark_background = 1515;
        public static final int cardview_light_background = 1516;
        public static final int cardview_shadow_end_color = 1517;
        public static final int cardview_shadow_start_color = 1518;
        public static final int checkbox_active = 1519;
        public static final int checkbox_disabled = 1520;
        public static final int checkbox_inactive = 1521;
        public static final int color_accent = 1522;
        public static final int color_edit_text_stroke_color = 1523;
        public static final int color_primary = 1524;
        public static final int com_facebook_blue = 1525;
        public static final int com_facebook_button_background_color = 1526;
        public static final int com_facebook_button_background_color_disabled = 1527;
        public static final int com_facebook_button_background_color_pressed = 1528;
        public static final int com_facebook_button_send_background_color = 1529;
        public static final int com_facebook_button_send_background_color_pressed = 1530;
        public static final int com_facebook_button_text_color = 1531;
        public static final int com_facebook_device_auth_text = 1532;
        public static final int com_facebook_likeboxcountview_border_color = 1533;
        public static final int com_facebook_likeboxcountview_text_color = 1534;
        public static final int com_facebook_likeview_text_color = 1535;
        public static final int com_facebook_messenger_blue = 1536;
        public static final int com_facebook_primary_button_disabled_text_color = 1537;
        public static final int com_facebook_primary_button_pressed_text_color = 1538;
        public static final int com_facebook_primary_button_text_color = 1539;
        public static final int com_facebook_send_button_text_color = 1540;
        public static final int com_smart_login_code = 1541;
        public static final int common_google_signin_btn_text_dark = 1542;
        public static final int common_google_signin_btn_text_dark_default = 1543;
        public static final int common_google_signin_btn_text_dark_disabled = 1544;
        public static final int common_google_signin_btn_text_dark_focused = 1545;
        public static final int common_google_signin_btn_text_dark_pressed = 1546;
        public static final int common_google_signin_btn_text_light = 1547;
        public static final int common_google_signin_btn_text_light_default = 1548;
        public static final int common_google_signin_btn_text_light_disabled = 1549;
        public static final int common_google_signin_btn_text_light_focused = 1550;
        public static final int common_google_signin_btn_text_light_pressed = 1551;
        public static final int common_google_signin_btn_tint = 1552;
        public static final int dark_blue = 1553;
        public static final int dark_blue_darker = 1554;
        public static final int dark_grey = 1555;
        public static final int deals_down_arrow_color = 1556;
        public static final int deals_tablet_text = 1557;
        public static final int default_accent_color = 1558;
        public static final int default_background = 1559;
        public static final int default_divider = 1560;
        public static final int default_edit_text_cursor = 1561;
        public static final int default_error = 1562;
        public static final int default_grey = 1563;
        public static final int default_primary_text = 1564;
        public static final int default_secondary_text = 1565;
        public static final int default_sing_in_menu_color = 1566;
        public static final int default_status_bar = 1567;
        public static final int default_stroke = 1568;
        public static final int default_text_color = 1569;
        public static final int default_text_disabled = 1570;
        public static final int default_view_all_btn = 1571;
        public static final int design_bottom_navigation_shadow_color = 1572;
        public static final int design_box_stroke_color = 1573;
        public static final int design_dark_default_color_background = 1574;
        public static final int design_dark_default_color_error = 1575;
        public static final int design_dark_default_color_on_background = 1576;
        public static final int design_dark_default_color_on_error = 1577;
        public static final int design_dark_default_color_on_primary = 1578;
        public static final int design_dark_default_color_on_secondary = 1579;
        public static final int design_dark_default_color_on_surface = 1580;
        public static final int design_dark_default_color_primary = 1581;
        public static final int design_dark_default_color_primary_dark = 1582;
        public static final int design_dark_default_color_primary_variant = 1583;
        public static final int design_dark_default_color_secondary = 1584;
        public static final int design_dark_default_color_secondary_variant = 1585;
        public static final int design_dark_default_color_surface = 1586;
        public static final int design_default_color_background = 1587;
        public static final int design_default_color_error = 1588;
        public static final int design_default_color_on_background = 1589;
        public static final int design_default_color_on_error = 1590;
        public static final int design_default_color_on_primary = 1591;
        public static final int design_default_color_on_secondary = 1592;
        public static final int design_default_color_on_surface = 1593;
        public static final int design_default_color_primary = 1594;
        public static final int design_default_color_primary_dark = 1595;
        public static final int design_default_color_primary_variant = 1596;
        public static final int design_default_color_secondary = 1597;
        public static final int design_default_color_secondary_variant = 1598;
        public static final int design_default_color_surface = 1599;
        public static final int design_error = 1600;
        public static final int design_fab_shadow_end_color = 1601;
        public static final int design_fab_shadow_mid_color = 1602;
        public static final int design_fab_shadow_start_color = 1603;
        public static final int design_fab_stroke_end_inner_color = 1604;
        public static final int design_fab_stroke_end_outer_color = 1605;
        public static final int design_fab_stroke_top_inner_color = 1606;
        public static final int design_fab_stroke_top_outer_color = 1607;
        public static final int design_icon_tint = 1608;
        public static final int design_snackbar_background_color = 1609;
        public static final int dim_foreground_disabled_material_dark = 1610;
        public static final int dim_foreground_disabled_material_light = 1611;
        public static final int dim_foreground_material_dark = 1612;
        public static final int dim_foreground_material_light = 1613;
        public static final int disabled = 1614;
        public static final int disabled_transparent = 1615;
        public static final int divider_color = 1616;
        public static final int divider_color_light = 1617;
        public static final int dvor_black_background = 1618;
        public static final int dvor_disabled_text_color = 1619;
        public static final int error_color = 1620;
        public static final int error_color_material_dark = 1621;
        public static final int error_color_material_light = 1622;
        public static final int error_dialog_background = 1623;
        public static final int error_dialog_icon = 1624;
        public static final int error_dialog_message = 1625;
        public static final int error_dialog_title = 1626;
        public static final int facebook_blue = 1627;
        public static final int facebook_blue_darker = 1628;
        public static final int foreground_material_dark = 1629;
        public static final int foreground_material_light = 1630;
        public static final int grey_bright = 1631;
        public static final int grey_dark = 1632;
        public static final int grey_primary = 1633;
        public static final int grey_secondary = 1634;
        public static final int grey_tertiary = 1635;
        public static final int grey_tertiary_40 = 1636;
        public static final int header_background = 1637;
        public static final int header_icon = 1638;
        public static final int header_shadow = 1639;
        public static final int highlighted_text_material_dark = 1640;
        public static final int highlighted_text_material_light = 1641;
        public static final int hyper_link = 1642;
        public static final int infinite_page_indicator_dot_color = 1643;
        public static final int light_blue = 1644;
        public static final int light_yellow = 1645;
        public static final int loading_view_label = 1646;
        public static final int loading_view_progress = 1647;
        public static final int logo = 1648;
        public static final int m3_appbar_overlay_color = 1649;
        public static final int m3_assist_chip_icon_tint_color = 1650;
        public static final int m3_assist_chip_stroke_color = 1651;
        public static final int m3_bottom_sheet_drag_handle_color = 1652;
        public static final int m3_button_background_color_selector = 1653;
        public static final int m3_button_foreground_color_selector = 1654;
        public static final int m3_button_outline_color_selector = 1655;
        public static final int m3_button_ripple_color = 1656;
        public static final int m3_button_ripple_color_selector = 1657;
        public static final int m3_calendar_item_disabled_text = 1658;
        public static final int m3_calendar_item_stroke_color = 1659;
        public static final int m3_card_foreground_color = 1660;
        public static final int m3_card_ripple_color = 1661;
        public static final int m3_card_stroke_color = 1662;
        public static final int m3_checkbox_button_icon_tint = 1663;
        public static final int m3_checkbox_button_tint = 1664;
        public static final int m3_chip_assist_text_color = 1665;
        public static final int m3_chip_background_color = 1666;
        public static final int m3_chip_ripple_color = 1667;
        public static final int m3_chip_stroke_color = 1668;
        public static final int m3_chip_text_color = 1669;
        public static final int m3_dark_default_color_primary_text = 1670;
        public static final int m3_dark_default_color_secondary_text = 1671;
        public static final int m3_dark_highlighted_text = 1672;
        public static final int m3_dark_hint_foreground = 1673;
        public static final int m3_dark_primary_text_disable_only = 1674;
        public static final int m3_default_color_primary_text = 1675;
        public static final int m3_default_color_secondary_text = 1676;
        public static final int m3_dynamic_dark_default_color_primary_text = 1677;
        public static final int m3_dynamic_dark_default_color_secondary_text = 1678;
        public static final int m3_dynamic_dark_highlighted_text = 1679;
        public static final int m3_dynamic_dark_hint_foreground = 1680;
        /**
         * The run restarts at 2374, so no constant here takes 1681 through 2373, 693 values. In
         * this run names compare character by character: amber400 (2374) comes before amber50
         * (2375), which comes before amber500 (2376).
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
        /**
         * The two error entries (2457 and 2458) sit between the deeppurple and googblue families.
         * These are ordinary members of the run and take the same step of one.
         */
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
        /**
         * quantum_grey runs from 2519 to 2529, then greyblack1000 and greywhite1000 take 2530 and
         * 2531 before the indigo family begins.
         */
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
        /**
         * The white entries take 2694 to 2698. quantum_black_100 to quantum_black_text sit
         * earlier, at 2385 to 2389.
         */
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
         * red is 2714, one above quantum_yellowA700 at 2713, so the quantum block and the plain
         * names share one run.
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
         * Last color value, 2768. The dimen class starts at 3499, so no constant here takes 2769
         * through 3498.
         */
        public static final int youtube_red = 2768;
    }

    /**
     * Holds 166 entries from 3499 to 3664 with no jumps. Like the other classes, these are plain
     * ints, so Java will not stop a dimen constant being passed where a color or style constant is
     * expected.
     */
    public static final class dimen {
        public static final int mtrl_extended_fab_elevation = 3499;
        public static final int mtrl_extended_fab_end_padding = 3500;
        public static final int mtrl_extended_fab_end_padding_icon = 3501;
        public static final int mtrl_extended_fab_icon_size = 3502;
        public static final int mtrl_extended_fab_icon_text_spacing = 3503;
        public static final int mtrl_extended_fab_min_height = 3504;
        public static final int mtrl_extended_fab_min_width = 3505;
        public static final int mtrl_extended_fab_start_padding = 3506;
        public static final int mtrl_extended_fab_start_padding_icon = 3507;
        public static final int mtrl_extended_fab_top_padding = 3508;
        public static final int mtrl_extended_fab_translation_z_base = 3509;
        public static final int mtrl_extended_fab_translation_z_hovered_focused = 3510;
        public static final int mtrl_extended_fab_translation_z_pressed = 3511;
        public static final int mtrl_fab_elevation = 3512;
        public static final int mtrl_fab_min_touch_target = 3513;
        public static final int mtrl_fab_translation_z_hovered_focused = 3514;
        public static final int mtrl_fab_translation_z_pressed = 3515;
        /**
         * The ripple alpha entries take 3516 to 3523, high ones first, then low. Within each set
         * they follow the order default, focused, hovered, pressed.
         */
        public static final int mtrl_high_ripple_default_alpha = 3516;
        public static final int mtrl_high_ripple_focused_alpha = 3517;
        public static final int mtrl_high_ripple_hovered_alpha = 3518;
        public static final int mtrl_high_ripple_pressed_alpha = 3519;
        public static final int mtrl_low_ripple_default_alpha = 3520;
        public static final int mtrl_low_ripple_focused_alpha = 3521;
        public static final int mtrl_low_ripple_hovered_alpha = 3522;
        public static final int mtrl_low_ripple_pressed_alpha = 3523;
        public static final int mtrl_min_touch_target_size = 3524;
        public static final int mtrl_navigation_bar_item_default_icon_size = 3525;
        public static final int mtrl_navigation_bar_item_default_margin = 3526;
        public static final int mtrl_navigation_elevation = 3527;
        public static final int mtrl_navigation_item_horizontal_padding = 3528;
        public static final int mtrl_navigation_item_icon_padding = 3529;
        public static final int mtrl_navigation_item_icon_size = 3530;
        public static final int mtrl_navigation_item_shape_horizontal_margin = 3531;
        public static final int mtrl_navigation_item_shape_vertical_margin = 3532;
        public static final int mtrl_navigation_rail_active_text_size = 3533;
        public static final int mtrl_navigation_rail_compact_width = 3534;
        public static final int mtrl_navigation_rail_default_width = 3535;
        public static final int mtrl_navigation_rail_elevation = 3536;
        public static final int mtrl_navigation_rail_icon_margin = 3537;
        public static final int mtrl_navigation_rail_icon_size = 3538;
        public static final int mtrl_navigation_rail_margin = 3539;
        public static final int mtrl_navigation_rail_text_bottom_margin = 3540;
        public static final int mtrl_navigation_rail_text_size = 3541;
        public static final int mtrl_progress_circular_inset = 3542;
        public static final int mtrl_progress_circular_inset_extra_small = 3543;
        public static final int mtrl_progress_circular_inset_medium = 3544;
        public static final int mtrl_progress_circular_inset_small = 3545;
        public static final int mtrl_progress_circular_radius = 3546;
        public static final int mtrl_progress_circular_size = 3547;
        public static final int mtrl_progress_circular_size_extra_small = 3548;
        public static final int mtrl_progress_circular_size_medium = 3549;
        public static final int mtrl_progress_circular_size_small = 3550;
        public static final int mtrl_progress_circular_track_thickness_extra_small = 3551;
        public static final int mtrl_progress_circular_track_thickness_medium = 3552;
        public static final int mtrl_progress_circular_track_thickness_small = 3553;
        public static final int mtrl_progress_indicator_full_rounded_corner_radius = 3554;
        public static final int mtrl_progress_track_thickness = 3555;
        public static final int mtrl_shape_corner_size_large_component = 3556;
        public static final int mtrl_shape_corner_size_medium_component = 3557;
        public static final int mtrl_shape_corner_size_small_component = 3558;
        public static final int mtrl_slider_halo_radius = 3559;
        public static final int mtrl_slider_label_padding = 3560;
        public static final int mtrl_slider_label_radius = 3561;
        public static final int mtrl_slider_label_square_side = 3562;
        public static final int mtrl_slider_thumb_elevation = 3563;
        public static final int mtrl_slider_thumb_radius = 3564;
        public static final int mtrl_slider_tick_min_spacing = 3565;
        public static final int mtrl_slider_tick_radius = 3566;
        public static final int mtrl_slider_track_height = 3567;
        public static final int mtrl_slider_track_side_padding = 3568;
        public static final int mtrl_slider_widget_height = 3569;
        public static final int mtrl_snackbar_action_text_color_alpha = 3570;
        public static final int mtrl_snackbar_background_corner_radius = 3571;
        public static final int mtrl_snackbar_background_overlay_color_alpha = 3572;
        public static final int mtrl_snackbar_margin = 3573;
        public static final int mtrl_snackbar_message_margin_horizontal = 3574;
        public static final int mtrl_snackbar_padding_horizontal = 3575;
        public static final int mtrl_switch_text_padding = 3576;
        public static final int mtrl_switch_thumb_elevation = 3577;
        public static final int mtrl_switch_thumb_icon_size = 3578;
        public static final int mtrl_switch_thumb_size = 3579;
        public static final int mtrl_switch_track_height = 3580;
        public static final int mtrl_switch_track_width = 3581;
        public static final int mtrl_textinput_box_corner_radius_medium = 3582;
        public static final int mtrl_textinput_box_corner_radius_small = 3583;
        public static final int mtrl_textinput_box_label_cutout_padding = 3584;
        public static final int mtrl_textinput_box_stroke_width_default = 3585;
        public static final int mtrl_textinput_box_stroke_width_focused = 3586;
        public static final int mtrl_textinput_counter_margin_start = 3587;
        public static final int mtrl_textinput_end_icon_margin_start = 3588;
        public static final int mtrl_textinput_outline_box_expanded_padding = 3589;
        public static final int mtrl_textinput_start_icon_margin_end = 3590;
        public static final int mtrl_toolbar_default_height = 3591;
        public static final int mtrl_tooltip_arrowSize = 3592;
        public static final int mtrl_tooltip_cornerSize = 3593;
        public static final int mtrl_tooltip_minHeight = 3594;
        public static final int mtrl_tooltip_minWidth = 3595;
        public static final int mtrl_tooltip_padding = 3596;
        public static final int mtrl_transition_shared_axis_slide_distance = 3597;
        /**
         * The notification entries run from 3598 to 3612. notification_action_icon_size and
         * notification_action_text_size are neighbours, 3598 and 3599.
         */
        public static final int notification_action_icon_size = 3598;
        public static final int notification_action_text_size = 3599;
        public static final int notification_big_circle_margin = 3600;
        public static final int notification_content_margin_start = 3601;
        public static final int notification_large_icon_height = 3602;
        public static final int notification_large_icon_width = 3603;
        public static final int notification_main_column_padding_top = 3604;
        public static final int notification_media_narrow_margin = 3605;
        public static final int notification_right_icon_size = 3606;
        public static final int notification_right_side_padding_top = 3607;
        public static final int notification_small_icon_background_padding = 3608;
        public static final int notification_small_icon_size_as_large = 3609;
        public static final int notification_subtext_size = 3610;
        public static final int notification_top_pad = 3611;
        public static final int notification_top_pad_large_text = 3612;
        /**
         * The op_ entries take 3613 to 3622, ten values. The pay_ entries follow directly at 3623.
         */
        public static final int op_activity_horizontal_margin = 3613;
        public static final int op_activity_vertical_margin = 3614;
        public static final int op_default_margin = 3615;
        public static final int op_default_margin_small = 3616;
        public static final int op_default_row_height = 3617;
        public static final int op_dialog_default_radius = 3618;
        public static final int op_widget_button_height = 3619;
        public static final int op_widget_cancel_button_height = 3620;
        public static final int op_widget_edittext_height = 3621;
        public static final int op_widget_primary_button_height = 3622;
        public static final int pay_button_generic_min_height = 3623;
        public static final int pay_button_generic_min_width = 3624;
        public static final int pay_image_generic_height = 3625;
        public static final int pay_image_generic_width = 3626;
        /**
         * The places_autocomplete entries span 3627 to 3640, fourteen values.
         */
        public static final int places_autocomplete_button_padding = 3627;
        public static final int places_autocomplete_overlay_padding = 3628;
        public static final int places_autocomplete_powered_by_google_height = 3629;
        public static final int places_autocomplete_prediction_height = 3630;
        public static final int places_autocomplete_prediction_primary_text = 3631;
        public static final int places_autocomplete_prediction_secondary_text = 3632;
        public static final int places_autocomplete_progress_horizontal_margin = 3633;
        public static final int places_autocomplete_progress_size = 3634;
        public static final int places_autocomplete_search_bar_button_padding = 3635;
        public static final int places_autocomplete_search_bar_margin = 3636;
        public static final int places_autocomplete_search_bar_padding = 3637;
        public static final int places_autocomplete_search_input_padding = 3638;
        public static final int places_autocomplete_search_input_text = 3639;
        public static final int places_autocomplete_vertical_dropdown = 3640;
        public static final int product_price_size = 3641;
        public static final int product_row_width = 3642;
        public static final int product_vertical_flag_margin = 3643;
        public static final int site_wide_banner_height = 3644;
        public static final int sliding_pane_detail_pane_width = 3645;
        public static final int small_size = 3646;
        /**
         * The star entries run from 3647 to 3652. The styleable StarRatingView entries are at 9444
         * to 9446 and are not related to these numbers.
         */
        public static final int star_icon = 3647;
        public static final int star_layout_width = 3648;
        public static final int star_layout_width_large = 3649;
        public static final int star_margin_end = 3650;
        public static final int star_text = 3651;
        public static final int star_text_margin_start = 3652;
        public static final int subtitle_corner_radius = 3653;
        public static final int subtitle_outline_width = 3654;
        public static final int subtitle_shadow_offset = 3655;
        public static final int subtitle_shadow_radius = 3656;
        public static final int tooltip_corner_radius = 3657;
        public static final int tooltip_horizontal_padding = 3658;
        public static final int tooltip_margin = 3659;
        public static final int tooltip_precise_anchor_extra_offset = 3660;
        public static final int tooltip_precise_anchor_threshold = 3661;
        public static final int tooltip_vertical_padding = 3662;
        public static final int tooltip_y_offset_non_touch = 3663;
        /**
         * Last dimen value, 3664.
         */
        public static final int tooltip_y_offset_touch = 3664;
    }

    /**
     * Holds nine entries, 1439 to 1447, which fill the space between attr (last 1438) and color
     * (first 1448) with no gap on either side.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1439;
        public static final int abc_allow_stacked_button_bar = 1440;
        public static final int abc_config_actionMenuItemAllCaps = 1441;
        public static final int enable_system_alarm_service_default = 1442;
        public static final int enable_system_foreground_service_default = 1443;
        public static final int enable_system_job_service_default = 1444;
        public static final int is_phone = 1445;
        public static final int mtrl_btn_textappearance_all_caps = 1446;
        public static final int workmanager_test_configuration = 1447;
    }

    /**
     * Holds 430 entries in two runs: 67 to 103 (37 values) and 1046 to 1438 (393 values). It
     * starts one above the last array value, 66. SharedValue and SharedValueId come first, before
     * the lowercase names, at 67 and 68.
     */
    public static final class attr {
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
        public static final int actionProviderClass = 103;
        /**
         * The run restarts at 1046, so no constant here takes 104 through 1045, 942 values. The
         * gap also changes the offset to matching styleable entries: the ReactiveGuide entries are
         * 7291 above these, while AppCompatTheme entries are 7726 or 7727 above theirs.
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
        /**
         * shapeAppearance is 1114 and shapeAppearanceOverlay 1122. The corner and component
         * variants sit between them, so these two are not one apart here as they are in each
         * styleable pair.
         */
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
        /**
         * The state entries fill 1174 to 1182. state_with_icon at 1182 has no styleable entry with
         * that suffix.
         */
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
        /**
         * The ui entries span 1391 to 1398, eight values. No styleable entry here uses these
         * suffixes.
         */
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
         * Last attr value, 1438. The bool class picks up at 1439.
         */
        public static final int zoomEnabled = 1438;
    }

    /**
     * Holds the lowest values in the class, 1 to 60, sixty entries with no jumps. array starts at
     * 61.
     */
    public static final class anim {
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
        /**
         * The four nav_default entries take 50 to 53. NavAction_enterAnim and its siblings in
         * styleable (0x23dd to 0x23e1) are other numbers.
         */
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
        public static final int slide_out_right = 60;
    }

    /**
     * Holds six entries, 61 to 66, between the last anim value (60) and the first attr value (67).
     */
    public static final class array {
        public static final int assume_strong_biometrics_models = 61;
        public static final int crypto_fingerprint_fallback_prefixes = 62;
        public static final int crypto_fingerprint_fallback_vendors = 63;
        public static final int delay_showing_prompt_models = 64;
        public static final int hide_fingerprint_instantly_prefixes = 65;
        public static final int keyguard_biometric_and_credential_exclude_vendors = 66;
    }
}
