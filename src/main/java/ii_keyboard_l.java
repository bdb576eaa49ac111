import java.awt.Graphics;

/**
 * Typing into the field that waits for input (one per program, ii_program_l.keyboard_n).
 * The text being typed is the field's own now_n.data_s: keyboard_v shows it unedited (display
 * mode 0) with the caret after it, char_v and back_v change it, key_down_i commits it through
 * ii_data_l.set_i when a key leaves the field. The first typed character replaces the old value
 * (z_mt_n.sw_keyboard 0 means nothing was typed in this field yet); Backspace edits it.
 * The constructor only keeps z_n and z_mt_n, so a batch or CGI run can build one without a window.
 */
public class ii_keyboard_l {
    ii_z_l z_n;
    ii_z_mt_l z_mt_n;
    // the field taking input, and the line and column offsets keyboard_v was given
    public ii_data_l now_n = null;
    public int line = 0;
    public int column = 0;
    public String kind_s = "";
    // caret index inside the field (0-based), and whether the caret is shown
    int unicode = 0;
    boolean sw_caret_b = false;

    public ii_keyboard_l(ii_z_l z_n, ii_z_mt_l z_mt_n) {
        this.z_n = z_n;
        this.z_mt_n = z_mt_n;
    }

    /**
     * Starts input on now_n at screen line line+now_n.line, column column+now_n.column. A
     * non-zero sw_caret_keep on the same field keeps the edit in progress.
     */
    public void keyboard_v(ii_data_l now_n, int line, int column, int sw, int sw_caret_keep, String kind_s) {
        // Even when the edit is kept, the caret index below is reset to the end of the text.
        boolean sw_keep_b = 0 != sw_caret_keep && this.now_n == now_n;
        this.now_n = now_n;
        this.line = line;
        this.column = column;
        this.kind_s = kind_s;
        unicode = z_n.length(now_n.data_s);
        sw_caret_b = true;
        if (!sw_keep_b) {
            z_mt_n.program_n.display_v(0, now_n, line, column);
        }
    }

    /**
     * Commits the typed text of the field for a key that leaves it. 0 = accepted; otherwise the
     * set_i code (5 or 9) with the error shown on the message line, and the cursor stays. An empty
     * field stays empty. Never calls main_v.
     */
    public int key_down_i(int key, boolean sw1, boolean sw2) {
        // An empty field returns 0 without calling set_i, so an empty value is never checked here.
        if (null == now_n || z_n.equal_b(now_n.data_s, "")) {
            return 0;
        }
        // err_s is cleared so that an older message is not shown as set_i's. If set_i leaves none,
        // a generic one is built.
        z_n.err_s = "";
        int code = now_n.set_i(now_n.data_s, z_n);
        if (0 != code) {
            if (z_n.equal_b(z_n.err_s, "")) {
                z_n.err_s = "bad value (" + now_n.name_s + ") \"" + now_n.data_s + "\"";
            }
            error_v();
        }
        return code;
    }

    // enters s as if it had been typed
    public void auto_v(int sw, String s) {
        if (null == now_n) {
            return;
        }
        now_n.data_s = s;
        unicode = z_n.length(s);
        z_mt_n.sw_keyboard = 1;
        z_mt_n.program_n.display_v(0, now_n, line, column);
    }

    // one typed character (from the window)
    public void char_v(char c) {
        if (null == now_n || !sw_caret_b) {
            return;
        }
        char type1_c = z_n.get_c(now_n.type1_s, 0);
        // Types 9, D, T and E take digits only; '+' also takes '.', and '-' takes '.' and '-'.
        if (z_n.equal_b(type1_c, '9', 'D', 'T', 'E') && !Character.isDigit(c)) {
            return;
        } else if ('+' == type1_c && !Character.isDigit(c) && '.' != c) {
            return;
        } else if ('-' == type1_c && !Character.isDigit(c) && '.' != c && '-' != c) {
            return;
        } else if (z_n.equal_b(type1_c, 'A', 'C', 'M', 'U', 'Z')) {
            // The text is upper-cased before the length check below.
            c = z_n.to_upper_c(c);
        }
        // While sw_keyboard is 0, the first character replaces the shown value instead of being
        // appended.
        String s = (0 == z_mt_n.sw_keyboard ? "" : now_n.data_s) + c;
        // length1 limits typing except for types '+', '-' and 'F', which use length0. A limit of 0
        // means no limit; with a limit of 5, a sixth character is refused.
        int limit = (0 < now_n.length1 && !z_n.equal_b(type1_c, '+', '-', 'F')) ? now_n.length1 : now_n.length0;
        if (0 < limit && limit < z_n.form_length(s)) {
            return;
        }
        edit_v(s);
    }

    // Backspace (from the window)
    public void back_v() {
        if (null == now_n || !sw_caret_b || 0 == z_n.length(now_n.data_s)) {
            return;
        }
        edit_v(z_n.substring_s(now_n.data_s, 0, z_n.length(now_n.data_s) - 1));
    }

    void edit_v(String s) {
        now_n.data_s = s;
        unicode = z_n.length(s);
        z_mt_n.sw_keyboard = 1;
        z_mt_n.program_n.display_v(0, now_n, line, column);
        // An open list is narrowed after each edit; key 0 only filters the rows already read.
        if (0 != z_mt_n.listbox_n.sw) {
            z_mt_n.listbox_n.listbox(line, column, 0);
        }
    }

    // z_n.err_s on the message line in 'R' (not while the password is asked)
    public void error_v() {
        ii_program_l program_n = z_mt_n.program_n;
        if (z_n.equal_b(program_n.now_kind_s, "PASSWORD")) {
            return;
        }
        program_n.msg_data_n.org_Brush_n = z_n.Brush_n('R');
        program_n.msg_data_n.data_s = z_n.err_s;
        program_n.display_v(0, program_n.msg_data_n, 2, 4);
    }

    // 0: the caret goes off (it is gone with the next paint)
    public void caret_v(int sw) {
        if (0 == sw) {
            sw_caret_b = false;
        }
    }

    // draws the caret after a paint, in z_n.Graphics_n (the last thing ii_paint_list_l.on_paint_v does)
    public void caret_v() {
        Graphics g = z_n.Graphics_n;
        if (!sw_caret_b || null == now_n || null == g) {
            return;
        }
        ii_program_l program_n = z_mt_n.program_n;
        int cell = ii_form_l.x_size_k + 1;
        int y = line + now_n.line;
        int y2 = y - program_n.offset_y_i(y, 1);
        // A scrolled line that lands above scroll_y_line_top is hidden, so no caret is drawn.
        if (y2 < y && y2 < program_n.scroll_y_line_top) {
            return;
        }
        int left = (column + now_n.column - program_n.offset_x_i(y) - 1) * cell;
        int x = left + z_n.form_length(z_n.set_display_s(now_n.type2_c, now_n.data_s)) * cell;
        // The caret stays inside the field. For example, with length0 5 it is at most at left + 53
        // pixels.
        if (0 < now_n.length0 && x > left + now_n.length0 * cell - 2) {
            x = left + now_n.length0 * cell - 2;
        }
        g.setColor(z_n.Brush_nx[0]);
        // The line top (y2-1)*22-1 matches the one ii_paint_l uses.
        g.fillRect(x, (y2 - 1) * ii_form_l.y_size_k - 1, 2, ii_form_l.y_size_k);
    }

    // the caret index inside the field, 0-based (_INPUT_POSITION is 1 + this)
    public int get_unicode() {
        return unicode;
    }
}
