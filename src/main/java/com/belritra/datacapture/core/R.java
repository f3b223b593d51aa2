package com.belritra.datacapture.core;

public final class R {
  private R() {}

  public static final class attr {
    public static final int sc_actionButtonDrawable = 0x7f040409;
    public static final int sc_backgroundColor = 0x7f04040a;
    public static final int sc_borderColor = 0x7f04040b;
    public static final int sc_buttonsDrawableTint = 0x7f04040f;
    public static final int sc_clearButtonDrawable = 0x7f040410;
    public static final int sc_disabledBackgroundColor = 0x7f040411;
    public static final int sc_disabledHelperTextColor = 0x7f040412;
    public static final int sc_disabledHintColor = 0x7f040413;
    public static final int sc_disabledLabelColor = 0x7f040414;
    public static final int sc_disabledTextColor = 0x7f040415;
    public static final int sc_errorBackgroundColor = 0x7f040416;
    public static final int sc_errorBorderColor = 0x7f040417;
    public static final int sc_errorBorderColorSelected = 0x7f040418;
    public static final int sc_errorText = 0x7f040419;
    public static final int sc_errorTextColor = 0x7f04041a;
    public static final int sc_fadingEdgeEndColor = 0x7f04041b;
    public static final int sc_fadingEdgeHeight = 0x7f04041c;
    public static final int sc_fadingEdgeStartColor = 0x7f04041d;
    public static final int sc_focusedBorderColor = 0x7f04041e;
    public static final int sc_helperText = 0x7f04041f;
    public static final int sc_helperTextColor = 0x7f040420;
    public static final int sc_hintColor = 0x7f040421;
    public static final int sc_isError = 0x7f040422;
    public static final int sc_isRequired = 0x7f040423;
    public static final int sc_label = 0x7f040424;
    public static final int sc_labelColor = 0x7f040425;
    public static final int sc_showActionButton = 0x7f040426;
    public static final int sc_showClearButton = 0x7f040427;
    public static final int sc_size = 0x7f040428;
    public static final int sc_textColor = 0x7f04042a;

    private attr() {}
  }

  public static final class color {
    public static final int sc_black_900 = 0x7f060335;
    public static final int sc_carousel_card_background_color = 0x7f060336;
    public static final int sc_default_ripple = 0x7f060338;
    public static final int sc_uikit_border_danger = 0x7f060341;
    public static final int sc_uikit_border_danger_light = 0x7f060342;
    public static final int sc_uikit_border_interactive = 0x7f060343;
    public static final int sc_uikit_border_primary = 0x7f060344;
    public static final int sc_uikit_border_secondary = 0x7f060345;
    public static final int sc_uikit_border_transparent_25 = 0x7f060346;
    public static final int sc_uikit_icon_primary = 0x7f060350;
    public static final int sc_uikit_surface_default = 0x7f06035f;
    public static final int sc_uikit_surface_default_disabled = 0x7f060360;
    public static final int sc_uikit_surface_default_pressed = 0x7f060361;
    public static final int sc_uikit_surface_disabled = 0x7f060362;
    public static final int sc_uikit_surface_forms_default = 0x7f060363;
    public static final int sc_uikit_surface_forms_error = 0x7f060364;
    public static final int sc_uikit_surface_interactive = 0x7f060365;
    public static final int sc_uikit_surface_interactive_pressed = 0x7f060366;
    public static final int sc_uikit_text_danger = 0x7f060367;
    public static final int sc_uikit_text_disabled = 0x7f060368;
    public static final int sc_uikit_text_hint = 0x7f060369;
    public static final int sc_uikit_text_hint_disabled = 0x7f06036a;
    public static final int sc_uikit_text_inverted = 0x7f06036b;
    public static final int sc_uikit_text_primary = 0x7f06036c;
    public static final int sc_uikit_text_secondary = 0x7f06036d;
    public static final int sc_uikit_textfield_separator = 0x7f06036e;

    private color() {}
  }

  public static final class dimen {
    public static final int sc_textfield_icon_button_touch_target = 0x7f070359;
    public static final int sc_textfield_icon_padding = 0x7f07035a;
    public static final int sc_textfield_icon_touch_target_small = 0x7f07035b;
    public static final int sc_uikit_body_medium_letter_spacing = 0x7f07035c;
    public static final int sc_uikit_body_medium_line_height = 0x7f07035d;
    public static final int sc_uikit_body_medium_text_size = 0x7f07035e;
    public static final int sc_uikit_body_xs_letter_spacing = 0x7f07035f;
    public static final int sc_uikit_body_xs_line_height = 0x7f070360;
    public static final int sc_uikit_body_xs_text_size = 0x7f070361;
    public static final int sc_uikit_label_medium_letter_spacing = 0x7f07037b;
    public static final int sc_uikit_label_medium_line_height = 0x7f07037c;
    public static final int sc_uikit_label_medium_text_size = 0x7f07037d;
    public static final int sc_uikit_textfield_border_width = 0x7f070381;
    public static final int sc_uikit_textfield_border_width_focused = 0x7f070382;
    public static final int sc_uikit_textfield_corner_radius = 0x7f070383;
    public static final int sc_uikit_textfield_helper_margin_top = 0x7f070384;
    public static final int sc_uikit_textfield_input_height_large = 0x7f070385;
    public static final int sc_uikit_textfield_input_height_regular = 0x7f070386;
    public static final int sc_uikit_textfield_input_height_small = 0x7f070387;
    public static final int sc_uikit_textfield_label_margin_bottom = 0x7f070388;
    public static final int sc_uikit_textfield_padding_left = 0x7f070389;
    public static final int sc_uikit_textfield_padding_right = 0x7f07038a;

    private dimen() {}
  }

  public static final class drawable {
    public static final int sc_arrow_down = 0x7f080152;
    public static final int sc_collapse_button_background = 0x7f080171;
    public static final int sc_hint_view_background = 0x7f08017f;
    public static final int sc_ic_arrow_down = 0x7f080180;
    public static final int sc_ic_arrow_left = 0x7f080181;
    public static final int sc_ic_arrow_right = 0x7f080182;
    public static final int sc_ic_arrow_up = 0x7f080183;
    public static final int sc_ic_camera_primary = 0x7f080190;
    public static final int sc_ic_camera_primary_pressed = 0x7f080191;
    public static final int sc_ic_camera_secondary = 0x7f080192;
    public static final int sc_ic_camera_secondary_pressed = 0x7f080193;
    public static final int sc_ic_carousel_single_scan = 0x7f080194;
    public static final int sc_ic_checkmark = 0x7f080195;
    public static final int sc_ic_chevron_down = 0x7f080197;
    public static final int sc_ic_chevron_left = 0x7f080198;
    public static final int sc_ic_chevron_right = 0x7f080199;
    public static final int sc_ic_chevron_up = 0x7f08019a;
    public static final int sc_ic_delete = 0x7f08019d;
    public static final int sc_ic_exclamation_mark = 0x7f0801a0;
    public static final int sc_ic_expired_item = 0x7f0801a2;
    public static final int sc_ic_fragile_item = 0x7f0801a3;
    public static final int sc_ic_hint_check = 0x7f0801a7;
    public static final int sc_ic_hint_exclamation_mark = 0x7f0801a8;
    public static final int sc_ic_inspect_item = 0x7f0801a9;
    public static final int sc_ic_low_stock = 0x7f0801ac;
    public static final int sc_ic_minus = 0x7f0801ad;
    public static final int sc_ic_plus = 0x7f0801b5;
    public static final int sc_ic_print = 0x7f0801b6;
    public static final int sc_ic_question_mark = 0x7f0801b7;
    public static final int sc_ic_slash = 0x7f0801bc;
    public static final int sc_ic_star_filled = 0x7f0801cc;
    public static final int sc_ic_star_half_filled = 0x7f0801cd;
    public static final int sc_ic_star_outlined = 0x7f0801ce;
    public static final int sc_ic_to_pick = 0x7f0801d9;
    public static final int sc_ic_torch_off = 0x7f0801dc;
    public static final int sc_ic_torch_off_pressed = 0x7f0801dd;
    public static final int sc_ic_torch_on = 0x7f0801de;
    public static final int sc_ic_torch_on_pressed = 0x7f0801df;
    public static final int sc_ic_user_swipe = 0x7f0801e1;
    public static final int sc_ic_wrong_item = 0x7f0801e4;
    public static final int sc_ic_x_mark = 0x7f0801e5;
    public static final int sc_ic_zoomed_in = 0x7f0801e6;
    public static final int sc_ic_zoomed_in_pressed = 0x7f0801e7;
    public static final int sc_ic_zoomed_out = 0x7f0801e8;
    public static final int sc_ic_zoomed_out_pressed = 0x7f0801e9;
    public static final int sc_item_card_background = 0x7f0801f0;
    public static final int sc_label_validation_accept_scan = 0x7f0801f1;
    public static final int sc_label_validation_cancel_scan = 0x7f0801f2;
    public static final int sc_label_validation_restart_scan = 0x7f0801f3;
    public static final int sc_line = 0x7f0801f4;
    public static final int sc_uikit_textfield_divider = 0x7f080204;

    private drawable() {}
  }

  public static final class id {
    public static final int contentText = 0x7f0900b5;
    public static final int editText = 0x7f0900f4;
    public static final int editTextHint = 0x7f0900f5;
    public static final int errorText = 0x7f0900ff;
    public static final int iconImageView = 0x7f090140;
    public static final int iconView = 0x7f090141;
    public static final int imageView = 0x7f09014f;
    public static final int image_line = 0x7f090150;
    public static final int large = 0x7f090161;
    public static final int regular = 0x7f090216;
    public static final int sc_action_button = 0x7f090227;
    public static final int sc_animator_tag = 0x7f090228;
    public static final int sc_buttons_container = 0x7f09023d;
    public static final int sc_carousel_button_bar = 0x7f09023e;
    public static final int sc_carousel_collapse_button = 0x7f09023f;
    public static final int sc_clear_button = 0x7f090240;
    public static final int sc_edit_text = 0x7f090247;
    public static final int sc_helper_text = 0x7f090252;
    public static final int sc_input_container = 0x7f090253;
    public static final int sc_label = 0x7f090255;
    public static final int sc_label_wrapper = 0x7f090261;
    public static final int sc_overlay_container = 0x7f090263;
    public static final int sc_required_label = 0x7f090267;
    public static final int small = 0x7f09029e;
    public static final int textView = 0x7f0902e0;
    public static final int titleText = 0x7f0902fb;

    private id() {}
  }

  public static final class integer {
    public static final int sc_uikit_body_medium_weight = 0x7f0a0046;
    public static final int sc_uikit_body_xs_weight = 0x7f0a0047;
    public static final int sc_uikit_label_medium_weight = 0x7f0a004b;
    public static final int belritra_thread_priority = 0x7f0a004d;

    private integer() {}
  }

  public static final class layout {
    public static final int sc_card_carousel_editable_item = 0x7f0c00a9;
    public static final int sc_card_carousel_editable_item_flat = 0x7f0c00aa;
    public static final int sc_card_carousel_text_item = 0x7f0c00ab;
    public static final int sc_hint_view = 0x7f0c00ac;
    public static final int sc_hint_view_v2 = 0x7f0c00ad;
    public static final int sc_uikit_textfield = 0x7f0c00b5;

    private layout() {}
  }

  public static final class raw {
    public static final int sc_beep = 0x7f12000c;

    private raw() {}
  }

  public static final class string {
    public static final int sc_cards_carousel_collapse_cards = 0x7f130338;
    public static final int sc_cards_carousel_collapse_cards_content_description = 0x7f130339;
    public static final int sc_cards_carousel_loading = 0x7f13033a;
    public static final int sc_cd_camera_control = 0x7f13033b;
    public static final int sc_cd_torch_control = 0x7f13033c;
    public static final int sc_cd_zoom_control = 0x7f13033d;
    public static final int sc_design_library_dependency_check = 0x7f13033e;
    public static final int sc_hardware_acceleration_required = 0x7f130344;
    public static final int sc_invalid_format = 0x7f130346;
    public static final int sc_try_reinstall = 0x7f130354;
    public static final int sc_uikit_textfield_cd_action_button = 0x7f130355;
    public static final int sc_uikit_textfield_cd_clear_button = 0x7f130356;
    public static final int sc_uikit_textfield_required = 0x7f130357;

    private string() {}
  }

  public static final class style {
    public static final int ScDefaultBelritraHintStyle = 0x7f140181;
    public static final int sc_Button = 0x7f1404a8;
    public static final int sc_ButtonBase = 0x7f1404ad;

    private style() {}
  }

  public static final class styleable {
    public static final int BelritraFadingEdgesScrollView_sc_fadingEdgeEndColor = 0;
    public static final int BelritraFadingEdgesScrollView_sc_fadingEdgeHeight = 1;
    public static final int BelritraFadingEdgesScrollView_sc_fadingEdgeStartColor = 2;
    public static final int BelritraTextFieldView_android_enabled = 0;
    public static final int BelritraTextFieldView_android_hint = 2;
    public static final int BelritraTextFieldView_android_text = 1;
    public static final int BelritraTextFieldView_sc_actionButtonDrawable = 3;
    public static final int BelritraTextFieldView_sc_backgroundColor = 4;
    public static final int BelritraTextFieldView_sc_borderColor = 5;
    public static final int BelritraTextFieldView_sc_buttonsDrawableTint = 6;
    public static final int BelritraTextFieldView_sc_clearButtonDrawable = 7;
    public static final int BelritraTextFieldView_sc_disabledBackgroundColor = 8;
    public static final int BelritraTextFieldView_sc_disabledHelperTextColor = 9;
    public static final int BelritraTextFieldView_sc_disabledHintColor = 10;
    public static final int BelritraTextFieldView_sc_disabledLabelColor = 11;
    public static final int BelritraTextFieldView_sc_disabledTextColor = 12;
    public static final int BelritraTextFieldView_sc_errorBackgroundColor = 13;
    public static final int BelritraTextFieldView_sc_errorBorderColor = 14;
    public static final int BelritraTextFieldView_sc_errorBorderColorSelected = 15;
    public static final int BelritraTextFieldView_sc_errorText = 16;
    public static final int BelritraTextFieldView_sc_errorTextColor = 17;
    public static final int BelritraTextFieldView_sc_focusedBorderColor = 18;
    public static final int BelritraTextFieldView_sc_helperText = 19;
    public static final int BelritraTextFieldView_sc_helperTextColor = 20;
    public static final int BelritraTextFieldView_sc_hintColor = 21;
    public static final int BelritraTextFieldView_sc_isError = 22;
    public static final int BelritraTextFieldView_sc_isRequired = 23;
    public static final int BelritraTextFieldView_sc_label = 24;
    public static final int BelritraTextFieldView_sc_labelColor = 25;
    public static final int BelritraTextFieldView_sc_showActionButton = 26;
    public static final int BelritraTextFieldView_sc_showClearButton = 27;
    public static final int BelritraTextFieldView_sc_size = 28;
    public static final int BelritraTextFieldView_sc_textColor = 29;
    public static final int[] BelritraFadingEdgesScrollView = { 0x7f04041b, 0x7f04041c, 0x7f04041d };
    public static final int[] BelritraTextFieldView =
        {
            0x101000e, 0x101014f, 0x1010150, 0x7f040409, 0x7f04040a, 0x7f04040b, 0x7f04040f, 0x7f040410, 0x7f040411,
            0x7f040412, 0x7f040413, 0x7f040414, 0x7f040415, 0x7f040416, 0x7f040417, 0x7f040418, 0x7f040419, 0x7f04041a,
            0x7f04041e, 0x7f04041f, 0x7f040420, 0x7f040421, 0x7f040422, 0x7f040423, 0x7f040424, 0x7f040425, 0x7f040426,
            0x7f040427, 0x7f040428, 0x7f04042a };

    private styleable() {}
  }
}
