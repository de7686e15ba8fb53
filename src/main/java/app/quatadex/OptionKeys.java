/*
 * Holds twelve static b1.b_2 constants built once at class load, in the same shape as
 * MenuStateKeys: a fixed int, a member of ToolbarIcons or GalveDorContent, and false. The twelve
 * ints are all distinct.
 */
package app.quatadex;

public abstract class OptionKeys {
    public static final b1.b_2 searchIcon;
    public static final b1.b_2 backArrow;
    public static final b1.b_2 galveDorTitle;
    public static final b1.b_2 favoriteIcon;
    public static final b1.b_2 allowButton;
    public static final b1.b_2 routeButtonIcon;
    public static final b1.b_2 animatedRouteLabel;
    public static final b1.b_2 animatedRouteTint;
    public static final b1.b_2 animatedLogo;
    public static final b1.b_2 animatedGalveDorIcon;
    public static final b1.b_2 searchTitle;
    public static final b1.b_2 closeIcon;

    static {
        Object ignored = b1.c_2.a;
        // Assignment order differs from declaration order, and each field is set exactly once in
        // this block.
        galveDorTitle = new b1.b_2(665864217, ToolbarIcons.GalveDorTitle, false);
        backArrow = new b1.b_2(-2140138504, ToolbarIcons.BackArrow, false);
        favoriteIcon = new b1.b_2(-403137081, ToolbarIcons.FavoriteIcon, false);
        // These six entries take their member from GalveDorContent, while the other six use
        // ToolbarIcons.
        allowButton = new b1.b_2(1973356131, GalveDorContent.allowButton, false);
        routeButtonIcon = new b1.b_2(-1487473848, GalveDorContent.routeButtonIcon, false);
        animatedRouteLabel = new b1.b_2(-1317049645, GalveDorContent.animatedRouteLabel, false);
        animatedRouteTint = new b1.b_2(-1437802742, GalveDorContent.animatedRouteTint, false);
        animatedLogo = new b1.b_2(1911483640, GalveDorContent.animatedLogo, false);
        animatedGalveDorIcon = new b1.b_2(801125679, GalveDorContent.animatedGalveDorIcon, false);
        searchTitle = new b1.b_2(968451413, ToolbarIcons.SearchTitle, false);
        searchIcon = new b1.b_2(799894277, ToolbarIcons.SearchIcon, false);
        closeIcon = new b1.b_2(-1881402916, ToolbarIcons.CloseIcon, false);
    }
}
