import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * The window of the screen program (z_mt_n.form_n): the character grid of the current program
 * (z_mt_n.program_n), painted from its paint_list_n, with a vertical bar on the right and a
 * horizontal bar below. A column is x_size_k+1 pixels wide, a line y_size_k high. getGraphics()
 * and paint() hand out a Graphics already moved to the grid's origin (the frame insets, plus 1
 * because line 1 starts at pixel -1), so z_mt_n.fill_rect_geta_v fills with no further offset.
 * Keys, clicks on START rows and the bars go to the program (main_v, scroll_y_v, scroll_x_v).
 * Built only by the screen start; needs a display.
 */
public class ii_form_l extends Frame {
    public static final int x_size_k = 10;
    public static final int y_size_k = 22;
    ii_z_l z_n;
    ii_z_mt_l z_mt_n;
    public ii_scroll_l x_scroll_n = new ii_scroll_l(Scrollbar.HORIZONTAL);
    public ii_scroll_l y_scroll_n = new ii_scroll_l(Scrollbar.VERTICAL);

    public ii_form_l(ii_z_l z_n, ii_z_mt_l z_mt_n) {
        this.z_n = z_n;
        this.z_mt_n = z_mt_n;
        setLayout(new BorderLayout());
        add(y_scroll_n, BorderLayout.EAST);
        add(x_scroll_n, BorderLayout.SOUTH);
        setResizable(false);
        // Without this, TAB would be taken for focus traversal and never reach key_v as key 9.
        setFocusTraversalKeysEnabled(false);
        setBackground(z_n.Brush_nx[2]);
        // The default size is 80 columns of 11 pixels plus 40, by 25 lines of 22 plus 60, which
        // gives 920 x 610 pixels.
        setSize(80 * (x_size_k + 1) + 40, 25 * y_size_k + 60);

        // the largest grid the desktop holds, in cells
        Rectangle desktop_n = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
        // For example, a 1920 x 1080 desktop gives (1920-40)/11 = 170 columns and (1080-80)/22 =
        // 45 lines.
        z_mt_n.form_x_desktop = (desktop_n.width - 40) / (x_size_k + 1);
        z_mt_n.form_y_desktop = (desktop_n.height - 80) / y_size_k;
        z_mt_n.font_org_i = z_n.Font_n.getSize();

        addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                key_v(e);
            }
            public void keyTyped(KeyEvent e) {
                char_v(e);
            }
        });
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                mouse_v(e);
            }
        });
        y_scroll_n.addAdjustmentListener(new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent e) {
                if (null != z_mt_n.program_n) {
                    // The bar's value starts at 0 and scroll_y_v takes it plus 1, just as
                    // keyboard_scroll_v passes offset + 1.
                    z_mt_n.program_n.scroll_y_v(e.getValue() + 1, 2);
                    end_v();
                }
            }
        });
        x_scroll_n.addAdjustmentListener(new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent e) {
                if (null != z_mt_n.program_n) {
                    z_mt_n.program_n.scroll_x_v(e.getValue());
                    end_v();
                }
            }
        });
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // sw_program is cleared before end_v, so the start sees the close within this same
                // event.
                z_n.sw_program = 0;
                end_v();
            }
        });
    }

    // the window's Graphics, moved to the grid's origin (null while the window has no peer)
    public Graphics getGraphics() {
        Graphics g = super.getGraphics();
        if (null != g) {
            Insets insets = getInsets();
            // This is the same shift as paint() makes. If the two differ, fills drawn through
            // getGraphics and through paint land a pixel apart.
            g.translate(insets.left, insets.top + 1);
        }
        return g;
    }

    public void paint(Graphics g) {
        Insets insets = getInsets();
        g.translate(insets.left, insets.top + 1);
        paint_v(g);
        // Shifting back leaves the Graphics as AWT passed it in.
        g.translate(-insets.left, -insets.top - 1);
    }

    // no clearing first: the paint list fills every cell
    public void update(Graphics g) {
        paint(g);
    }

    void paint_v(Graphics g) {
        if (null == z_mt_n.program_n) {
            return;
        }
        z_mt_n.x_window_size = getWidth();
        z_mt_n.y_window_size = getHeight();
        z_n.Graphics_n = g;
        z_mt_n.program_n.paint_list_n.on_paint_v(z_n, z_mt_n, g, 0, x_size_k, y_size_k, null, 0, 0, 0);
        z_mt_n.listbox_n.on_paint_v(g);
    }

    // paints everything now, from z_mt_n.program_n.paint_list_n
    public void repaint_v() {
        // Without a peer, getGraphics returns null, and dispose below would fail on it.
        if (!isDisplayable()) {
            return;
        }
        Graphics g = getGraphics();
        paint_v(g);
        g.dispose();
    }

    /**
     * Sizes the window to the program's form_x_max x form_y_max cells and sets the bars: the
     * horizontal one to form_right_max columns when the form is wider (sw_x_scroll 1), the
     * vertical one to y_maximum/y_largechange (lines for sw_y_scroll 1; 0,0 for a grid until
     * its SQL runs).
     */
    public void resize_v(int sw) {
        ii_program_l program_n = z_mt_n.program_n;
        if (!isDisplayable()) {
            // addNotify creates the peer, so getInsets below returns the real frame borders rather
            // than zeros.
            addNotify();
        }
        x_scroll_n.set_max_large_v(1 == program_n.sw_x_scroll ? program_n.form_right_max : 0, program_n.form_x_max);
        y_scroll_n.set_max_large_v(program_n.y_maximum, program_n.y_largechange);
        Insets insets = getInsets();
        // For example, a form of 80 x 25 cells is insets + 880 + bar width wide and insets + 1 +
        // 550 + bar height high.
        setSize(insets.left + program_n.form_x_max * (x_size_k + 1) + y_scroll_n.getPreferredSize().width + insets.right,
                insets.top + 1 + program_n.form_y_max * y_size_k + x_scroll_n.getPreferredSize().height + insets.bottom);
        validate();
        z_mt_n.x_window_size = getWidth();
        z_mt_n.y_window_size = getHeight();
    }

    // scrolls so that the field taking input is in view
    public void keyboard_scroll_v() {
        ii_program_l program_n = z_mt_n.program_n;
        ii_keyboard_l keyboard_n = program_n.keyboard_n;
        if (!isDisplayable() || null == keyboard_n.now_n) {
            return;
        }
        int y = keyboard_n.line + keyboard_n.now_n.line;
        int x = keyboard_n.column + keyboard_n.now_n.column;
        // Lines above scroll_y_line_top never scroll, so a field there needs no offset.
        if (1 == program_n.sw_y_scroll && y >= program_n.scroll_y_line_top) {
            int offset = program_n.scroll_y_offset;
            if (y - offset < program_n.scroll_y_line_top) {
                offset = y - program_n.scroll_y_line_top;
            } else if (y - offset > program_n.form_y_max) {
                offset = y - program_n.form_y_max;
            }
            if (offset != program_n.scroll_y_offset) {
                program_n.scroll_y_v(offset + 1, 0);
            }
        }
        // Horizontal scrolling applies only to fields below the SET lines (click_set_bottom).
        if (1 == program_n.sw_x_scroll && y > program_n.click_set_bottom) {
            int offset = program_n.scroll_x_offset;
            if (x - offset < 1) {
                offset = x - 1;
            } else if (x + keyboard_n.now_n.length0 - 1 - offset > program_n.form_x_max) {
                offset = x + keyboard_n.now_n.length0 - 1 - program_n.form_x_max;
            }
            if (offset != program_n.scroll_x_offset) {
                program_n.scroll_x_v(offset);
            }
        }
    }

    /**
     * Keys that leave or move (TAB, ENTER, ESC, F3 as 29, End, Home, arrows) go to main_v. The
     * field's text is committed first (through the open list box, or key_down_i) except for ESC,
     * left, up and Shift+TAB, which go back without a check. PageUp/PageDown scroll the rows,
     * Backspace edits.
     */
    void key_v(KeyEvent e) {
        ii_program_l program_n = z_mt_n.program_n;
        if (null == program_n || null == program_n.now_n) {
            return;
        }
        int key = e.getKeyCode();
        boolean sw1 = e.isShiftDown();
        if (KeyEvent.VK_F3 == key) {
            // F3 becomes 29, the same key mouse_v sends when a row is clicked.
            key = 29;
        }
        if (KeyEvent.VK_PAGE_UP == key) {
            program_n.scroll_y_page_up_v(2);
            end_v();
            return;
        } else if (KeyEvent.VK_PAGE_DOWN == key) {
            program_n.scroll_y_page_down_v(2);
            end_v();
            return;
        } else if (KeyEvent.VK_BACK_SPACE == key) {
            program_n.keyboard_n.back_v();
            repaint_v();
            return;
        } else if (!z_n.equal_b(key, 9, 10, 27, 29, 35, 36, 37, 38, 39, 40)) {
            return;
        }
        e.consume();
        if (!z_n.equal_b(key, 27, 37, 38) && !(9 == key && sw1)) {
            if (0 != z_mt_n.listbox_n.sw) {
                // With the list open, the list checks the value instead of key_down_i. On false
                // the cursor stays and main_v is not called.
                if (!z_mt_n.listbox_n.key_down_b(key)) {
                    repaint_v();
                    return;
                }
            } else if (0 != program_n.keyboard_n.key_down_i(key, sw1, e.isControlDown())) {
                repaint_v();
                return;
            }
        }
        program_n.main_v(key, sw1, 1);
        end_v();
    }

    // a typed character goes into the field
    void char_v(KeyEvent e) {
        char c = e.getKeyChar();
        // Characters below space and DEL are dropped, and Ctrl or Alt combinations are not text.
        // Backspace arrives through key_v instead.
        if (null == z_mt_n.program_n || ' ' > c || 127 == c || KeyEvent.CHAR_UNDEFINED == c
            || e.isControlDown() || e.isAltDown()) {
            return;
        }
        z_mt_n.program_n.keyboard_n.char_v(c);
        repaint_v();
    }

    // a click on a START row chooses that row (click_line_cnt, click_column_cnt, then key 29)
    void mouse_v(MouseEvent e) {
        ii_program_l program_n = z_mt_n.program_n;
        requestFocus();
        // line_offset divides below, so a 0 would be a division by zero.
        if (null == program_n || !z_n.equal_b(program_n.now_kind_s, "START") || 0 >= program_n.line_offset) {
            return;
        }
        Insets insets = getInsets();
        ii_zz_l x_zz = new ii_zz_l();
        ii_zz_l y_zz = new ii_zz_l();
        // For example, x 55 pixels past the left inset is 55/11 + 1 = column 6.
        x_zz.i = (e.getX() - insets.left) / (x_size_k + 1) + 1;
        y_zz.i = (e.getY() - insets.top) / y_size_k + 1;
        if (!program_n.scroll_set_b(x_zz, y_zz)) {
            return;
        }
        int first = program_n.line_start + program_n.form_occurs_start;
        if (y_zz.i < first || 1 > x_zz.i) {
            return;
        }
        int line_cnt = (y_zz.i - first) / program_n.line_offset + 1;
        // A column_offset of 0 means the rows have only one column.
        int column_cnt = 0 < program_n.column_offset ? (x_zz.i - 1) / program_n.column_offset + 1 : 1;
        if (line_cnt > program_n.line_occurs || column_cnt > program_n.column_occurs) {
            return;
        }
        // The chosen cell is stored before main_v(29), which handles it like F3.
        program_n.click_line_cnt = line_cnt;
        program_n.click_column_cnt = column_cnt;
        program_n.sw_click_program_b = true;
        program_n.main_v(29, false, 1);
        end_v();
    }

    // after each event handed to the program: the start switches programs, then paints
    void end_v() {
        ixmenu_l.end_v();
    }
}
