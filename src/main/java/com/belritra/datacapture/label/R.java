package com.belritra.datacapture.label;

public final class R {

  private R() {
  }

  public static final class color {

    private color() {
    }

    public static final int sc_validation_flow_highlighted_field_color = 2131100527;
    public static final int sc_validation_flow_semitransparent_container_color = 2131100528;
  }

  public static final class drawable {

    private drawable() {
    }

    public static final int sc_ic_keyboard = 2131231146;
    public static final int sc_ic_pause = 2131231156;
    public static final int sc_ic_target_scan = 2131231192;
    public static final int sc_ic_validation_clear = 2131231202;
    public static final int sc_ic_validation_scan = 2131231203;
    public static final int sc_validation_button_back = 2131231237;
    public static final int sc_validation_pause_text_background = 2131231238;
  }

  public static final class id {

    private id() {
    }

    public static final int sc_label_capture_validation_flow_button_clear = 2131296854;
    public static final int sc_label_capture_validation_flow_button_finish = 2131296855;
    public static final int sc_label_capture_validation_flow_button_pause = 2131296856;
    public static final int sc_label_capture_validation_flow_buttons_row = 2131296857;
    public static final int sc_label_capture_validation_flow_container_button_clear = 2131296858;
    public static final int sc_label_capture_validation_flow_container_button_finish = 2131296859;
    public static final int sc_label_capture_validation_flow_container_button_pause = 2131296860;
    public static final int sc_label_capture_validation_flow_fields_columns = 2131296861;
    public static final int sc_label_capture_validation_flow_fields_panel = 2131296862;
    public static final int sc_label_capture_validation_flow_fields_panel_spacer = 2131296863;
    public static final int sc_label_capture_validation_flow_semitransparent_container = 2131296864;
  }

  public static final class layout {

    private layout() {
    }

    public static final int sc_label_capture_validation_flow_buttons_row = 2131493041;
  }

  public static final class string {

    private string() {
    }

    public static final int sc_validation_flow_multi_instance_field_title = 2131952472;
    public static final int sc_validation_flow_optional_field_title = 2131952473;
  }
}
