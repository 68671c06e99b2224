package cn.qqtheme.framework;

public final class R
{
  public static final class drawable
  {
    public static final int color_picker_cursor_bottom = 2130837621;
    public static final int color_picker_cursor_top = 2130837622;
    public static final int file_picker_file = 2130837633;
    public static final int file_picker_folder = 2130837634;
    public static final int file_picker_home = 2130837635;
    public static final int file_picker_updir = 2130837636;
  }

  public static final class style
  {
    public static final int Animation_Popup = 2131230866;
  }
}
