/*
 * Value pair of a drawable resource id and a string resource id, compared field by field. It also
 * holds the fixed three-entry menu of route, detail and delete items.
 */
package app.quatadex;

import com.lorvaria.citizens.R;

import java.util.Arrays;
import java.util.List;

public final class GalveDorMenuItem {
    public final int iconRes;
    public final int labelRes;

    public GalveDorMenuItem(int icon, int label) {
        this.iconRes = icon;
        this.labelRes = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GalveDorMenuItem)) return false;
        GalveDorMenuItem o = (GalveDorMenuItem) other;
        return iconRes == o.iconRes && labelRes == o.labelRes;
    }

    @Override
    public final int hashCode() {
        // Combines both ids as iconRes * 31 + labelRes, consistent with equals.
        return iconRes * 31 + labelRes;
    }

    /**
     * Arrays.asList gives a fixed-size list, so adding or removing entries throws
     * UnsupportedOperationException.
     */
    public static final List<GalveDorMenuItem> menuItems = Arrays.asList(
            new GalveDorMenuItem[]{
                    new GalveDorMenuItem(R.drawable.ic_route, R.string.see_route),
                    new GalveDorMenuItem(R.drawable.ic_more_horiz, R.string.detail),
                    new GalveDorMenuItem(R.drawable.ic_delete, R.string.delete_trash_bank)
            }
    );

    @Override
    public final String toString() {
        return "DropDownGalveDorFavoriteMenu(icon=" + iconRes + ", label=" + labelRes + ")";
    }
}
