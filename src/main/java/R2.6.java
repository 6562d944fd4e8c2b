/**
 * Holds int constants grouped by kind in nested classes, one per named entry. Every field is
 * static final with a literal value, so each one is a compile-time constant. The compiler copies
 * the number into any class that reads it. After a value changes here, every class that refers to
 * it must be recompiled, or it keeps the old number.
 */
public final class R2 {

    /**
     * Colour entries. The values run without gaps from 1448 to 1680 in the order the fields are
     * declared. No two fields share a value, so code that maps a value back to one entry gets a
     * single answer.
     */
    public static final class color {

        /**
         * Because this is a compile-time constant, it can appear where Java requires one, such as
         * an annotation argument or a switch case label. A non-final field, or one computed at run
         * time, would not compile in those places.
         */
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

        /**
         * A new entry keeps the alphabetical order of the names. It takes a value not already used
         * in this class, so the existing numbers do not move.
         */
        public static final int activity_background = 1476;

        public static final int androidx_core_ripple_material_light = 1477;

        public static final int androidx_core_secondary_text_default_material_light = 1478;

        /**
         * Each name here is unique within color. The same name in dimen is a separate constant
         * with its own value, because the nested classes are separate namespaces.
         */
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

        /**
         * The entries are sorted by full name, with no grouping by prefix. So this group of names
         * sits between color_primary and com_smart_login_code only because of that ordering.
         */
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

        /**
         * Inserting an entry in the middle and renumbering the ones after it changes the value of
         * every later field. Classes compiled against the old numbers would then silently point at
         * a different entry.
         */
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

        /**
         * The m3_ entries continue the same run of values. Example: this one is 1649, which is
         * 1448 plus the 201 entries declared before it.
         */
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

        /**
         * This is the last colour value shown, 1680. So the colour range covers 233 entries, from
         * 1448 to 1680 inclusive.
         */
        public static final int m3_dynamic_dark_hint_foreground = 1680;
    }

    /**
     * Dimension entries. These values run without gaps from 3499 to 3664, so this range covers 166
     * entries. It does not overlap the colour range, so a value alone tells which nested class it
     * came from.
     */
    public final static class dimen {

        /**
         * The blank lines between fields carry no meaning. Only the name and the literal value
         * matter to code that uses these constants.
         */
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


        public static final int mtrl_high_ripple_default_alpha = 3516;


        public static final int mtrl_high_ripple_focused_alpha = 3517;


        public static final int mtrl_high_ripple_hovered_alpha = 3518;


        public static final int mtrl_high_ripple_pressed_alpha = 3519;


        public static final int mtrl_low_ripple_default_alpha = 3520;


        public static final int mtrl_low_ripple_focused_alpha = 3521;


        public static final int mtrl_low_ripple_hovered_alpha = 3522;


        public static final int mtrl_low_ripple_pressed_alpha = 3523;


        /**
         * Names keep their original casing and spelling. Code that refers to them must match
         * exactly, for example mtrl_tooltip_arrowSize with a capital S.
         */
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
         * The values follow declaration order. Example: notification_action_icon_size is 3598
         * because it follows the 99 entries from 3499 to 3597.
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
         * These entries get no special handling. Like every other field here, each one is just a
         * name bound to a fixed int.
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
         * This is the last dimension value shown, 3664. An entry added after it would take the
         * next unused value, 3665, so that no earlier number has to change.
         */
        public static final int tooltip_y_offset_touch = 3664;

    }
}
