package app.quatadex;

public abstract class MenuStateKeys {
    public static final b1.b_2 pinnedMenuKey;
    public static final b1.b_2 sortMenuKey;
    public static final b1.b_2 share_menuKey;
    public static final b1.b_2 filter_menuKey;

    static {
        ToolbarIcons lockTitle = ToolbarIcons.FavoriteTitle;
        // Reading this field forces b1.c_2 to be initialized before any key is built.
        Object ignored = b1.c_2.a;
        pinnedMenuKey = new b1.b_2(-1729538314, lockTitle, false);
        sortMenuKey = new b1.b_2(189022711, ToolbarIcons.BackButton, false);
        share_menuKey = new b1.b_2(361462159, ToolbarIcons.MoreIcon, false);
        filter_menuKey = new b1.b_2(1012257617, GalveDorContent.routeButton, false);
    }
}
