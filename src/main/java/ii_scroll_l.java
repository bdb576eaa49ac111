import java.awt.Scrollbar;

/**
 * One scroll bar of the window (form_n.x_scroll_n, form_n.y_scroll_n). get_max() and get_large()
 * give back exactly what set_max_large_v stored, so 0 still means "no scrolling"; the AWT bar
 * gets the maximum max+1 and the visible amount large, so its values run from 0 to max-large+1.
 * Built only by ii_form_l (an AWT Scrollbar needs a display).
 */
public class ii_scroll_l extends Scrollbar {
    int max = 0;
    int large = 0;

    public ii_scroll_l(int orientation) {
        super(orientation);
        setFocusable(false);
        set_max_large_v(0, 0);
    }

    public int get_max() {
        return max;
    }

    public int get_large() {
        return large;
    }

    // (0,0) turns the bar off
    public void set_max_large_v(int max, int large) {
        this.max = max;
        this.large = large;
        // The visible amount is at least 1. Example: max 100, large 20 gives maximum 101, visible
        // 20, and values 0..81.
        int visible = 1 > large ? 1 : large;
        // The maximum never falls below the visible amount; (0,0) gives maximum 1, visible 1, and
        // 0 as the only value.
        setValues(getValue(), visible, 0, max + 1 > visible ? max + 1 : visible);
        setBlockIncrement(visible);
        // max 0 disables the bar as well as emptying it.
        setEnabled(0 < max);
    }

    // moves the thumb; AWT raises no adjustment event for a value set by the program
    public void set_value_v(int value) {
        setValue(value);
    }
}
