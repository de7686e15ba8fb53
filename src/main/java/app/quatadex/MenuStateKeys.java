/*
 * Holds four static b1.b_2 constants built once at class load, each from a fixed int, a member of
 * ToolbarIcons or GalveDorContent, and false.
 */
package app.quatadex;

public abstract class MenuStateKeys {
    public static final b1.b_2 favoriteTitle;
    public static final b1.b_2 backButton;
    public static final b1.b_2 moreIcon;
    public static final b1.b_2 routeButton;

    static {
        Object ignored = b1.c_2.a;
        favoriteTitle = new b1.b_2(-1729538314, ToolbarIcons.FavoriteTitle, false);
        backButton = new b1.b_2(189022711, ToolbarIcons.BackButton, false);
        moreIcon = new b1.b_2(361462159, ToolbarIcons.MoreIcon, false);
        routeButton = new b1.b_2(1012257617, GalveDorContent.routeButton, false);
    }
}
