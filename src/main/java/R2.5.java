/**
 * Holder of int constants only, with nothing to create or call. Every field is static final with a
 * literal value, so Java treats each one as a compile-time constant. That lets code use these
 * names in switch case labels and annotation arguments. It also means the value is copied into
 * every class that reads it. Changing a number here has no effect on those classes until they are
 * recompiled too.
 */
public final class R2 {
  /**
   * Style ids, one int per name. The nested class name is lower case on purpose: callers refer to
   * it as R2.style.<name>, so renaming it breaks every reference. The values rise by exactly one
   * per line, from 0x1b2f on the first entry to 0x1c44 on the last. That is 0x1c44 - 0x1b2f + 1 =
   * 278 entries, matching the 278 fields. The names are in plain character order, which is why all
   * ThemeOverlay_ names come before Theme_: 'O' is 0x4F and '_' is 0x5F. A new entry added in
   * sorted position would shift every later value by one. Any value already compiled into another
   * class would then point at the wrong style, so rebuild everything that reads this class after
   * any change.
   */
  public static final class style {
    /**
     * First value of the run. It continues straight on from 0x1b2e, so it may clash with ids
     * defined outside this class. Keep it unique among every id it may be compared with.
     */
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x1b2f;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x1b30;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x1b31;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x1b32;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x1b33;
    public static final int TextAppearance_AppCompat_Widget_Switch=0x1b34;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x1b35;
    public static final int TextAppearance_Compat_Notification=0x1b36;
    public static final int TextAppearance_Compat_Notification_Info=0x1b37;
    public static final int TextAppearance_Compat_Notification_Info_Media=0x1b38;
    public static final int TextAppearance_Compat_Notification_Line2=0x1b39;
    public static final int TextAppearance_Compat_Notification_Line2_Media=0x1b3a;
    public static final int TextAppearance_Compat_Notification_Media=0x1b3b;
    public static final int TextAppearance_Compat_Notification_Time=0x1b3c;
    public static final int TextAppearance_Compat_Notification_Time_Media=0x1b3d;
    public static final int TextAppearance_Compat_Notification_Title=0x1b3e;
    public static final int TextAppearance_Compat_Notification_Title_Media=0x1b3f;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x1b40;
    public static final int TextAppearance_Design_Counter=0x1b41;
    public static final int TextAppearance_Design_Counter_Overflow=0x1b42;
    public static final int TextAppearance_Design_Error=0x1b43;
    public static final int TextAppearance_Design_HelperText=0x1b44;
    public static final int TextAppearance_Design_Hint=0x1b45;
    public static final int TextAppearance_Design_Placeholder=0x1b46;
    public static final int TextAppearance_Design_Prefix=0x1b47;
    public static final int TextAppearance_Design_Snackbar_Message=0x1b48;
    public static final int TextAppearance_Design_Suffix=0x1b49;
    public static final int TextAppearance_Design_Tab=0x1b4a;
    public static final int TextAppearance_M3_Sys_Typescale_BodyLarge=0x1b4b;
    public static final int TextAppearance_M3_Sys_Typescale_BodyMedium=0x1b4c;
    public static final int TextAppearance_M3_Sys_Typescale_BodySmall=0x1b4d;
    public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge=0x1b4e;
    public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium=0x1b4f;
    public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall=0x1b50;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge=0x1b51;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium=0x1b52;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall=0x1b53;
    public static final int TextAppearance_M3_Sys_Typescale_LabelLarge=0x1b54;
    public static final int TextAppearance_M3_Sys_Typescale_LabelMedium=0x1b55;
    public static final int TextAppearance_M3_Sys_Typescale_LabelSmall=0x1b56;
    public static final int TextAppearance_M3_Sys_Typescale_TitleLarge=0x1b57;
    public static final int TextAppearance_M3_Sys_Typescale_TitleMedium=0x1b58;
    public static final int TextAppearance_M3_Sys_Typescale_TitleSmall=0x1b59;
    public static final int TextAppearance_Material3_ActionBar_Subtitle=0x1b5a;
    public static final int TextAppearance_Material3_ActionBar_Title=0x1b5b;
    public static final int TextAppearance_Material3_BodyLarge=0x1b5c;
    public static final int TextAppearance_Material3_BodyMedium=0x1b5d;
    public static final int TextAppearance_Material3_BodySmall=0x1b5e;
    public static final int TextAppearance_Material3_DisplayLarge=0x1b5f;
    public static final int TextAppearance_Material3_DisplayMedium=0x1b60;
    public static final int TextAppearance_Material3_DisplaySmall=0x1b61;
    public static final int TextAppearance_Material3_HeadlineLarge=0x1b62;
    public static final int TextAppearance_Material3_HeadlineMedium=0x1b63;
    public static final int TextAppearance_Material3_HeadlineSmall=0x1b64;
    public static final int TextAppearance_Material3_LabelLarge=0x1b65;
    public static final int TextAppearance_Material3_LabelMedium=0x1b66;
    public static final int TextAppearance_Material3_LabelSmall=0x1b67;
    public static final int TextAppearance_Material3_MaterialTimePicker_Title=0x1b68;
    public static final int TextAppearance_Material3_SearchBar=0x1b69;
    public static final int TextAppearance_Material3_SearchView=0x1b6a;
    public static final int TextAppearance_Material3_SearchView_Prefix=0x1b6b;
    public static final int TextAppearance_Material3_TitleLarge=0x1b6c;
    public static final int TextAppearance_Material3_TitleMedium=0x1b6d;
    public static final int TextAppearance_Material3_TitleSmall=0x1b6e;
    public static final int TextAppearance_MaterialComponents_Badge=0x1b6f;
    public static final int TextAppearance_MaterialComponents_Body1=0x1b70;
    public static final int TextAppearance_MaterialComponents_Body2=0x1b71;
    public static final int TextAppearance_MaterialComponents_Button=0x1b72;
    public static final int TextAppearance_MaterialComponents_Caption=0x1b73;
    public static final int TextAppearance_MaterialComponents_Chip=0x1b74;
    public static final int TextAppearance_MaterialComponents_Headline1=0x1b75;
    public static final int TextAppearance_MaterialComponents_Headline2=0x1b76;
    public static final int TextAppearance_MaterialComponents_Headline3=0x1b77;
    public static final int TextAppearance_MaterialComponents_Headline4=0x1b78;
    public static final int TextAppearance_MaterialComponents_Headline5=0x1b79;
    public static final int TextAppearance_MaterialComponents_Headline6=0x1b7a;
    public static final int TextAppearance_MaterialComponents_Overline=0x1b7b;
    public static final int TextAppearance_MaterialComponents_Subtitle1=0x1b7c;
    public static final int TextAppearance_MaterialComponents_Subtitle2=0x1b7d;
    public static final int TextAppearance_MaterialComponents_TimePicker_Title=0x1b7e;
    public static final int TextAppearance_MaterialComponents_Tooltip=0x1b7f;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x1b80;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x1b81;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x1b82;
    /**
     * TextField through TextView_SectionHeader take 0x1b83 to 0x1b8d. Those are eleven values with
     * no gap, in sorted order between the TextAppearance_ and ThemeOverlay_ groups.
     */
    public static final int TextField=0x1b83;
    public static final int TextInputEditTextStyle=0x1b84;
    public static final int TextInputLayoutStyle=0x1b85;
    public static final int TextLabel=0x1b86;
    public static final int TextView=0x1b87;
    public static final int TextView_BlockTitle=0x1b88;
    public static final int TextView_BlockViewAll=0x1b89;
    public static final int TextView_DeveloperSpotTitle=0x1b8a;
    public static final int TextView_Link=0x1b8b;
    public static final int TextView_Secondary=0x1b8c;
    public static final int TextView_SectionHeader=0x1b8d;
    /**
     * ThemeOverlay_ names run from here, at 0x1b8e, to 0x1bff just before Theme_AppCompat. That is
     * 0x1bff - 0x1b8e + 1 = 114 entries.
     */
    public static final int ThemeOverlay_AppCompat=0x1b8e;
    public static final int ThemeOverlay_AppCompat_ActionBar=0x1b8f;
    public static final int ThemeOverlay_AppCompat_Dark=0x1b90;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x1b91;
    public static final int ThemeOverlay_AppCompat_DayNight=0x1b92;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x1b93;
    public static final int ThemeOverlay_AppCompat_Dialog=0x1b94;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x1b95;
    public static final int ThemeOverlay_AppCompat_Light=0x1b96;
    public static final int ThemeOverlay_Design_TextInputEditText=0x1b97;
    public static final int ThemeOverlay_Material3=0x1b98;
    public static final int ThemeOverlay_Material3_ActionBar=0x1b99;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView=0x1b9a;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox=0x1b9b;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense=0x1b9c;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox=0x1b9d;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense=0x1b9e;
    public static final int ThemeOverlay_Material3_BottomAppBar=0x1b9f;
    public static final int ThemeOverlay_Material3_BottomAppBar_Legacy=0x1ba0;
    public static final int ThemeOverlay_Material3_BottomNavigationView=0x1ba1;
    public static final int ThemeOverlay_Material3_BottomSheetDialog=0x1ba2;
    public static final int ThemeOverlay_Material3_Button=0x1ba3;
    public static final int ThemeOverlay_Material3_Button_ElevatedButton=0x1ba4;
    public static final int ThemeOverlay_Material3_Button_IconButton=0x1ba5;
    public static final int ThemeOverlay_Material3_Button_IconButton_Filled=0x1ba6;
    public static final int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal=0x1ba7;
    public static final int ThemeOverlay_Material3_Button_TextButton=0x1ba8;
    public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar=0x1ba9;
    public static final int ThemeOverlay_Material3_Button_TonalButton=0x1baa;
    public static final int ThemeOverlay_Material3_Chip=0x1bab;
    public static final int ThemeOverlay_Material3_Chip_Assist=0x1bac;
    public static final int ThemeOverlay_Material3_Dark=0x1bad;
    public static final int ThemeOverlay_Material3_Dark_ActionBar=0x1bae;
    public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog=0x1baf;
    public static final int ThemeOverlay_Material3_DayNight_SideSheetDialog=0x1bb0;
    public static final int ThemeOverlay_Material3_Dialog=0x1bb1;
    public static final int ThemeOverlay_Material3_Dialog_Alert=0x1bb2;
    public static final int ThemeOverlay_Material3_Dialog_Alert_Framework=0x1bb3;
    public static final int ThemeOverlay_Material3_DynamicColors_Dark=0x1bb4;
    public static final int ThemeOverlay_Material3_DynamicColors_DayNight=0x1bb5;
    public static final int ThemeOverlay_Material3_DynamicColors_Light=0x1bb6;
    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary=0x1bb7;
    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary=0x1bb8;
    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface=0x1bb9;
    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary=0x1bba;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Primary=0x1bbb;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary=0x1bbc;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Surface=0x1bbd;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary=0x1bbe;
    public static final int ThemeOverlay_Material3_HarmonizedColors=0x1bbf;
    /**
     * Names that differ only by a suffix such as _Empty or _Dense still get their own distinct
     * value. Two names never share a number here, so a switch over these constants has no
     * duplicate case labels.
     */
    public static final int ThemeOverlay_Material3_HarmonizedColors_Empty=0x1bc0;
    public static final int ThemeOverlay_Material3_Light=0x1bc1;
    public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework=0x1bc2;
    public static final int ThemeOverlay_Material3_MaterialAlertDialog=0x1bc3;
    public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered=0x1bc4;
    public static final int ThemeOverlay_Material3_MaterialCalendar=0x1bc5;
    public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen=0x1bc6;
    public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton=0x1bc7;
    public static final int ThemeOverlay_Material3_MaterialTimePicker=0x1bc8;
    public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText=0x1bc9;
    public static final int ThemeOverlay_Material3_NavigationRailView=0x1bca;
    public static final int ThemeOverlay_Material3_NavigationView=0x1bcb;
    public static final int ThemeOverlay_Material3_PersonalizedColors=0x1bcc;
    public static final int ThemeOverlay_Material3_Search=0x1bcd;
    public static final int ThemeOverlay_Material3_SideSheetDialog=0x1bce;
    public static final int ThemeOverlay_Material3_Snackbar=0x1bcf;
    public static final int ThemeOverlay_Material3_TabLayout=0x1bd0;
    public static final int ThemeOverlay_Material3_TextInputEditText=0x1bd1;
    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox=0x1bd2;
    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense=0x1bd3;
    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox=0x1bd4;
    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense=0x1bd5;
    public static final int ThemeOverlay_Material3_Toolbar_Surface=0x1bd6;
    public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon=0x1bd7;
    public static final int ThemeOverlay_MaterialComponents=0x1bd8;
    public static final int ThemeOverlay_MaterialComponents_ActionBar=0x1bd9;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=0x1bda;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=0x1bdb;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=0x1bdc;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=0x1bdd;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x1bde;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x1bdf;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x1be0;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=0x1be1;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=0x1be2;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=0x1be3;
    public static final int ThemeOverlay_MaterialComponents_Dark=0x1be4;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x1be5;
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=0x1be6;
    public static final int ThemeOverlay_MaterialComponents_Dialog=0x1be7;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x1be8;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x1be9;
    public static final int ThemeOverlay_MaterialComponents_Light=0x1bea;
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x1beb;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x1bec;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x1bed;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x1bee;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x1bef;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x1bf0;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x1bf1;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x1bf2;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=0x1bf3;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x1bf4;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x1bf5;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x1bf6;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x1bf7;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x1bf8;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x1bf9;
    public static final int ThemeOverlay_MaterialComponents_TimePicker=0x1bfa;
    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display=0x1bfb;
    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText=0x1bfc;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary=0x1bfd;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=0x1bfe;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x1bff;
    /**
     * Theme_ entries start at 0x1c00, one past the last ThemeOverlay_ value 0x1bff. The round
     * number comes only from the count of entries before it, not from any grouping rule.
     */
    public static final int Theme_AppCompat=0x1c00;
    public static final int Theme_AppCompat_CompactMenu=0x1c01;
    public static final int Theme_AppCompat_DayNight=0x1c02;
    public static final int Theme_AppCompat_DayNight_DarkActionBar=0x1c03;
    public static final int Theme_AppCompat_DayNight_Dialog=0x1c04;
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x1c05;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x1c06;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x1c07;
    public static final int Theme_AppCompat_DayNight_NoActionBar=0x1c08;
    public static final int Theme_AppCompat_Dialog=0x1c09;
    public static final int Theme_AppCompat_DialogWhenLarge=0x1c0a;
    public static final int Theme_AppCompat_Dialog_Alert=0x1c0b;
    public static final int Theme_AppCompat_Dialog_MinWidth=0x1c0c;
    public static final int Theme_AppCompat_Empty=0x1c0d;
    public static final int Theme_AppCompat_Light=0x1c0e;
    public static final int Theme_AppCompat_Light_DarkActionBar=0x1c0f;
    public static final int Theme_AppCompat_Light_Dialog=0x1c10;
    public static final int Theme_AppCompat_Light_DialogWhenLarge=0x1c11;
    public static final int Theme_AppCompat_Light_Dialog_Alert=0x1c12;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x1c13;
    public static final int Theme_AppCompat_Light_NoActionBar=0x1c14;
    public static final int Theme_AppCompat_NoActionBar=0x1c15;
    public static final int Theme_Design=0x1c16;
    public static final int Theme_Design_BottomSheetDialog=0x1c17;
    public static final int Theme_Design_Light=0x1c18;
    public static final int Theme_Design_Light_BottomSheetDialog=0x1c19;
    public static final int Theme_Design_Light_NoActionBar=0x1c1a;
    public static final int Theme_Design_NoActionBar=0x1c1b;
    public static final int Theme_Material3_Dark=0x1c1c;
    public static final int Theme_Material3_Dark_BottomSheetDialog=0x1c1d;
    public static final int Theme_Material3_Dark_Dialog=0x1c1e;
    public static final int Theme_Material3_Dark_DialogWhenLarge=0x1c1f;
    public static final int Theme_Material3_Dark_Dialog_Alert=0x1c20;
    public static final int Theme_Material3_Dark_Dialog_MinWidth=0x1c21;
    public static final int Theme_Material3_Dark_NoActionBar=0x1c22;
    public static final int Theme_Material3_Dark_SideSheetDialog=0x1c23;
    public static final int Theme_Material3_DayNight=0x1c24;
    public static final int Theme_Material3_DayNight_BottomSheetDialog=0x1c25;
    public static final int Theme_Material3_DayNight_Dialog=0x1c26;
    public static final int Theme_Material3_DayNight_DialogWhenLarge=0x1c27;
    public static final int Theme_Material3_DayNight_Dialog_Alert=0x1c28;
    public static final int Theme_Material3_DayNight_Dialog_MinWidth=0x1c29;
    public static final int Theme_Material3_DayNight_NoActionBar=0x1c2a;
    public static final int Theme_Material3_DayNight_SideSheetDialog=0x1c2b;
    public static final int Theme_Material3_DynamicColors_Dark=0x1c2c;
    public static final int Theme_Material3_DynamicColors_Dark_NoActionBar=0x1c2d;
    public static final int Theme_Material3_DynamicColors_DayNight=0x1c2e;
    public static final int Theme_Material3_DynamicColors_DayNight_NoActionBar=0x1c2f;
    public static final int Theme_Material3_DynamicColors_Light=0x1c30;
    public static final int Theme_Material3_DynamicColors_Light_NoActionBar=0x1c31;
    public static final int Theme_Material3_Light=0x1c32;
    public static final int Theme_Material3_Light_BottomSheetDialog=0x1c33;
    public static final int Theme_Material3_Light_Dialog=0x1c34;
    public static final int Theme_Material3_Light_DialogWhenLarge=0x1c35;
    public static final int Theme_Material3_Light_Dialog_Alert=0x1c36;
    public static final int Theme_Material3_Light_Dialog_MinWidth=0x1c37;
    public static final int Theme_Material3_Light_NoActionBar=0x1c38;
    public static final int Theme_Material3_Light_SideSheetDialog=0x1c39;
    public static final int Theme_MaterialComponents=0x1c3a;
    public static final int Theme_MaterialComponents_BottomSheetDialog=0x1c3b;
    public static final int Theme_MaterialComponents_Bridge=0x1c3c;
    public static final int Theme_MaterialComponents_CompactMenu=0x1c3d;
    public static final int Theme_MaterialComponents_DayNight=0x1c3e;
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=0x1c3f;
    public static final int Theme_MaterialComponents_DayNight_Bridge=0x1c40;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x1c41;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x1c42;
    public static final int Theme_MaterialComponents_DayNight_Dialog=0x1c43;
    /**
     * Last value in the run. An entry sorted after this name would take 0x1c45 and leave all
     * earlier values unchanged. This is the only insert position that does not renumber others.
     */
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x1c44;
  }
}
